/*
 * Base for one table's save-and-restore step during a rebuild migration. It holds the target table
 * name and the list of items that extract fills before the drop and that insert reads after the
 * reload, so both calls must go to the same instance.
 */
package ru.calbelia.mammals.room.migration.update;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.mammals.room.migration.models.Entity;

public abstract class BaseTableUpdate<T> {

    protected String tableName;
    protected List<T> list;

    public BaseTableUpdate(String tableName) {
        this.list = new ArrayList<>();
        this.tableName = tableName;
    }

    /**
     * Returns true only when some non-null entity has exactly this table name; a null list gives
     * false.
     */
    protected boolean isExists(List<Entity> entities) {
        if (entities == null) {
            return false;
        }
        for (final Entity ent: entities) {
            if (ent == null) {
                continue;
            }
            if (tableName.equals(ent.getTableName())) {
                return true;
            }
        }
        return false;
    }

    public interface Updates {
        /**
         * Called before the old tables are dropped, with the entities of the old schema.
         */
        boolean extract(Context context, SupportSQLiteDatabase database, List<Entity> currentEntities);
        /**
         * Called after the new tables have been loaded from the bundled data.
         */
        boolean insert(SupportSQLiteDatabase database);
    }
}
