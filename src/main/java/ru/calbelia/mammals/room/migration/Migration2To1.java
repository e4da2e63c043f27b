/*
 * Downgrade from version 2 to 1 that drops the version 2 tables and rebuilds the version 1 tables.
 */
package ru.calbelia.mammals.room.migration;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.mammals.room.migration.update.TableUpdateSettings;
import ru.calbelia.mammals.room.migration.update.TableUpdateSpec;
import ru.calbelia.mammals.view.common.BaseProgress;

public class Migration2To1 extends BaseMigration {

    public Migration2To1(Context context, BaseProgress progress) {
        super(context, progress, 2, 1);
        // The species and settings updates carry favourites and settings back into the rebuilt
        // tables.
        updates.add(new TableUpdateSpec());
        updates.add(new TableUpdateSettings());
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        migration(database);
    }
}
