/*
 * Room migration from version 2 to 3 that runs the shared rebuild, carrying favourite species and
 * setting values across.
 */
package ru.calbelia.mammals.room.migration;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.mammals.room.migration.update.TableUpdateSettings;
import ru.calbelia.mammals.room.migration.update.TableUpdateSpec;
import ru.calbelia.mammals.view.common.BaseProgress;

public class Migration2To3 extends BaseMigration {


    public Migration2To3(Context context, BaseProgress progress) {
        super(context, progress, 2, 3);
        // Registration order sets the order of extraction and write-back.
        updates.add(new TableUpdateSpec());
        updates.add(new TableUpdateSettings());
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        migration(database);
    }
}
