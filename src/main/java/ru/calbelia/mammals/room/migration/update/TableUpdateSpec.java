/*
 * Keeps favourite species across a rebuild. extract records the name and latin name of every
 * spec_cards row whose favoriteId is '1'. insert finds each saved pair in the reloaded table by
 * name and latin, not by id, and sets that row's favoriteId to 1.
 */
package ru.calbelia.mammals.room.migration.update;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import ru.calbelia.mammals.repository.model.SpecCard;
import ru.calbelia.mammals.room.migration.models.Entity;

import timber.log.Timber;

public class TableUpdateSpec extends BaseTableUpdate<SpecCard> implements BaseTableUpdate.Updates {

    private static final String TABLE_NAME = "spec_cards";

    private static final String COLUMN_ID = "id";
    private static final String COLUMN_FAVORITE = "favoriteId"; // favorite
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_LATIN = "latin";

    private static final String QUERY_EXTRACT = "SELECT * FROM spec_cards WHERE `favoriteId` = '1' ORDER BY `order`";
    private static final String WHERE_UPDATE = "`id` = ?";

    private static final String QUERY_INSERT = "SELECT id, name, latin,  favoriteId FROM spec_cards" +
            " WHERE `name` = ? AND `latin` = ?";

    public TableUpdateSpec() {
        super(TABLE_NAME);
    }

    @Override
    public boolean insert(SupportSQLiteDatabase database) {
        boolean success = false;
        try {
            // An empty list, which happens when the user had no favourites, returns false even
            // though nothing needed restoring.
            if (list == null || list.isEmpty() || database == null) {
                return success;
            }
            success = true;
            for (final SpecCard currentSpec : list) {
                if (currentSpec == null) {
                    // fail
                    success = false;
                    continue;
                }
                // Name and latin together select the row; when several rows match, only the first
                // gets the flag.
                Cursor cursor = database.query(QUERY_INSERT,
                        new Object[]{currentSpec.getName(), currentSpec.getLatin()});
                // A favourite with no matching row in the new data is skipped, and the whole call
                // reports false.
                if (cursor.getCount() == 0) {
                    // fail
                    success = false;
                    cursor.close();
                    continue;
                }
                cursor.moveToFirst();
                final long id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
                cursor.close();
                ContentValues cv = new ContentValues();
                cv.put(COLUMN_FAVORITE, 1);
                int updatedRows = database.update(TABLE_NAME,
                        SQLiteDatabase.CONFLICT_ABORT,
                        cv, WHERE_UPDATE, new String[]{String.valueOf(id)});
                // if 0, then fail
                if (updatedRows == 0) {
                    success = false;
                }
            }
        } catch (Exception e) {
            Timber.d(e);
            success = false;
        }
        return success;
    }

    @Override
    public boolean extract(Context context, SupportSQLiteDatabase database, List<Entity> currentEntities) {
        boolean success = false;
        try {
            // The context is not needed here; only the database and the table's presence in the
            // old schema are checked.
            if (database == null || !isExists(currentEntities)) {
                return success;
            }
            Cursor cursor = database.query(QUERY_EXTRACT);
            // Finding no favourites still counts as success, with an empty list.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Only name and latin are kept; every extracted row already has favoriteId '1' by
                // the query.
                final int cn = cursor.getColumnIndex(COLUMN_NAME);
                final int cl = cursor.getColumnIndex(COLUMN_LATIN);
                while (!cursor.isAfterLast()) {
                    final String name = cursor.getString(cn);
                    final String latin = cursor.getString(cl);
                    SpecCard currentSpec = new SpecCard();
                    currentSpec.setName(name);
                    currentSpec.setLatin(latin);
                    list.add(currentSpec);
                    cursor.moveToNext();
                }
            }
            cursor.close();
            success = true;
        } catch (Exception e) {
            Timber.d(e);
        }
        return success;
    }
}
