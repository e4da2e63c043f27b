/*
 * Room migration from version 1 to 2 that runs the shared rebuild, carrying favourite species and
 * setting values across.
 */
package ru.calbelia.mammals.room.migration;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.mammals.room.migration.update.TableUpdateSettings;
import ru.calbelia.mammals.room.migration.update.TableUpdateSpec;
import ru.calbelia.mammals.view.common.BaseProgress;

public class Migration1To2 extends BaseMigration {

    public Migration1To2(Context context, BaseProgress progress) {
        super(context, progress, 1, 2);
        // The species update runs before the settings update in both passes.
        updates.add(new TableUpdateSpec());
        updates.add(new TableUpdateSettings());
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        migration(database);
    }
}
