/*
 * Downgrade from version 3 to 2 that drops the version 3 tables and rebuilds the version 2 tables.
 */
package ru.calbelia.mammals.room.migration;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.mammals.room.migration.update.TableUpdateSettings;
import ru.calbelia.mammals.room.migration.update.TableUpdateSpec;
import ru.calbelia.mammals.view.common.BaseProgress;

public class Migration3To2 extends BaseMigration {


    public Migration3To2(Context context, BaseProgress progress) {
        super(context, progress, 3, 2);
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
