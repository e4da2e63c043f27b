/*
 * Rebuilds a Room database between two schema versions instead of altering tables in place.
 * Registered table updates first save selected rows from the old tables. The tables listed in
 * schemas/<startVersion>.json are then dropped and those in schemas/<endVersion>.json are created.
 * The bundled database.json is loaded into the new tables, and the updates write their saved
 * values back. The order matters: extraction must come before the drop, and the write-back must
 * come after the reload, because it finds rows by matching content in the fresh data.
 */
package ru.calbelia.mammals.room.migration;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.calbelia.mammals.repository.common.AssetsManager;
import ru.calbelia.mammals.repository.model.AutoCard;
import ru.calbelia.mammals.room.migration.models.Entity;
import ru.calbelia.mammals.room.migration.models.Index;
import ru.calbelia.mammals.room.migration.models.Schema;
import ru.calbelia.mammals.room.migration.update.BaseTableUpdate;
import ru.calbelia.mammals.view.common.BaseProgress;

import timber.log.Timber;

public class BaseMigration extends Migration {

    /**
     * Used to read the schema and data assets from the app package.
     */
    protected final Context context;
    protected final BaseProgress progress;
    /**
     * Filled by subclass constructors; each entry runs extract before the drop and insert after
     * the reload, in list order.
     */
    protected List<BaseTableUpdate.Updates> updates;

    public BaseMigration(Context context, BaseProgress progress, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        this.context = context;
        this.progress = progress;
        this.updates = new ArrayList<>();
    }

    /**
     * Loads every table described in the asset file, using each AutoCard's keys and value rows,
     * and inserts them row by row. Any failure stops the load at once and returns false, so the
     * tables after the failing one are not filled.
     */
    public static boolean insert(Context context, SupportSQLiteDatabase database, BaseProgress progress, String pathToDatabase, boolean clearFirst) {
        progress.setInit(1.f, 100, 50);
        List<AutoCard> cards = AssetsManager.fromAssets(context, pathToDatabase, AutoCard.class);
        // An unreadable or missing asset returns false before any SQL runs.
        if (cards == null) {
            return false;
        }
        // With foreign-key checks off, tables can be filled in whatever order the asset lists
        // them, even when a child table comes before its parent.
        database.execSQL("PRAGMA foreign_keys=OFF;");
        progress.setInit(cards.size(), 50, 50);
        for (AutoCard card : cards) {
            try {
                if (clearFirst) {
                    database.execSQL("DELETE FROM " + card.getName());
                }
                String name = card.getName();
                String[] keys = card.enclosedKeys();
                try {
                    for (String[] values : card.getValues()) {
                        ContentValues cv = new ContentValues();
                        for (int i = 0; i < keys.length; i++) {
                            // A null cell is stored as the string "0"; for example, keys [id,
                            // name] with values [5, null] insert id=5 and name="0".
                            cv.put(keys[i], values[i] != null ? values[i] : "0");
                        }
                        // CONFLICT_ABORT makes a duplicate key fail; the resulting exception is
                        // caught below and the method returns false.
                        database.insert(name, SQLiteDatabase.CONFLICT_ABORT, cv);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                    return false;
                }
                // Progress advances by one for each completed table, not for each row.
                progress.update(1);
            } catch (Exception e) {
                Timber.d(e);
                return false;
            }
        }
        database.execSQL("PRAGMA foreign_keys=ON;");
        return true;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        migration(database);
    }

    /**
     * Returns null when the schema asset or its database section is missing; the updates then
     * treat their table as absent.
     */
    private List<Entity> entities(Context context, String pathToSchema) {
        final Schema schema = AssetsManager.fromAssetsToSingle(context, pathToSchema, Schema.class);
        if (schema == null || schema.getDatabase() == null) {
            return null;
        }
        return schema.getDatabase().getEntities();
    }

    /**
     * Fails on the first null entity, null index, or empty table name or SQL. Tables created
     * before that failure stay in place until the transaction rolls them back.
     */
    private boolean createTables(Context context, SupportSQLiteDatabase database, String pathToSchema) {
        final Schema schema = AssetsManager.fromAssetsToSingle(context, pathToSchema, Schema.class);
        if (schema == null || schema.getDatabase() == null) {
            return false;
        }
        final List<Entity> entities = schema.getDatabase().getEntities();
        if (entities == null) {
            return false;
        }
        for (Entity entity : entities) {
            if (entity == null) {
                return false;
            }
            final String tableName = entity.getTableName();
            final String createTableSQL = entity.getCreateSql();
            if (TextUtils.isEmpty(tableName) || TextUtils.isEmpty(createTableSQL)) {
                return false;
            }
            // Create table
            database.execSQL(createTableSQL.replaceAll("`\\$\\{TABLE_NAME}`", tableName));
            // Create indices
            final List<Index> indices = entity.getIndices();
            if (indices == null) {
                continue;
            }
            for (Index index : indices) {
                if (index == null) {
                    return false;
                }
                String createIndexSQL = index.getCreateSql();
                if (TextUtils.isEmpty(createIndexSQL)) {
                    return false;
                }
                database.execSQL(createIndexSQL.replaceAll("`\\$\\{TABLE_NAME}`", tableName));
            }
        }
        return true;
    }

    /**
     * Drops every table that the old schema lists; "if exists" keeps a table that is already gone
     * from failing the step.
     */
    private boolean dropTables(Context context, SupportSQLiteDatabase database, String pathToSchema) {
        final Schema schema = AssetsManager.fromAssetsToSingle(context, pathToSchema, Schema.class);
        if (schema == null || schema.getDatabase() == null) {
            return false;
        }
        final List<Entity> entities = schema.getDatabase().getEntities();
        if (entities == null) {
            return false;
        }
        for (Entity entity : entities) {
            if (entity == null) {
                return false;
            }
            final String tableName = entity.getTableName();
            database.execSQL("drop table if exists " + tableName);
        }
        return true;
    }

    protected void migration(SupportSQLiteDatabase database) {
        // Everything below runs in one transaction. Each failure throws before
        // setTransactionSuccessful, so endTransaction rolls back every step, including the drops,
        // and Room gets the error instead of taking the migration as done.
        database.beginTransaction();
        try {

            // 1 check version scheme
            final String versionFrom = String.format(Locale.ENGLISH, "schemas/%d.json", startVersion);
            final String versionTo = String.format(Locale.ENGLISH, "schemas/%d.json", endVersion);

            // 1.1 update table
            if (updates != null && !updates.isEmpty()) {
                // The old schema is passed so that each update can skip itself when its table did
                // not exist in that version.
                final List<Entity> entities = entities(context, versionFrom);
                for (BaseTableUpdate.Updates update : updates) {
                    // The boolean result is ignored; a failed extract leaves that update's list
                    // short or empty.
                    update.extract(context, database, entities);
                }
            }

            // 2 drop old table and index
            if (!dropTables(context, database, versionFrom)) {
                throw new IllegalStateException("Cannot drop the tables of " + versionFrom);
            }

            // 3 create new table and index
            if (!createTables(context, database, versionTo)) {
                throw new IllegalStateException("Cannot create the tables of " + versionTo);
            }

            // 4 insert new database
            if (!insert(context, database, progress, "database.json", false)) {
                throw new IllegalStateException("Cannot insert database.json");
            }

            // 5.1 update table
            if (updates != null && !updates.isEmpty()) {
                for (BaseTableUpdate.Updates update: updates) {
                    // The result is ignored here too, so a failed write-back still lets the
                    // migration commit.
                    update.insert(database);
                }
            }

            // 0 final commit
            database.setTransactionSuccessful();
        } catch (Exception e) {
            // The transaction ends without success and is rolled back; the error goes on to Room.
            Timber.d(e);
            throw e;
        } finally {
            database.endTransaction();
        }
    }
}
