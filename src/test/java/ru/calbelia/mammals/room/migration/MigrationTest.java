/*
 * Runs the migrations under Robolectric on a database freshly created from the bundled data, after
 * applying user changes to it. The first test checks that those changes survive a move down to
 * version 1 and back up to 3. The second forces a step to fail and checks that the old rows are
 * still there. Values are read back as text through small query helpers.
 */
package ru.calbelia.mammals.room.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.Cursor;
import android.widget.ProgressBar;

import androidx.preference.PreferenceManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.calbelia.mammals.room.AppDatabase;
import ru.calbelia.mammals.view.common.BaseProgress;

@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Uses a horizontal style because an indeterminate bar ignores setProgress, and then the final
     * progress could not be asserted.
     */
    private final ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    private final BaseProgress progress = new BaseProgress(bar);

    /**
     * The app's fresh database with the user's data: a favourite species, a changed setting row and
     * a stored preference for another setting key.
     */
    private SupportSQLiteDatabase userDatabase() {
        // Opening the writable database runs the create callback, which fills every table from
        // database.json.
        SupportSQLiteDatabase db = AppDatabase.build(context, progress).getOpenHelper().getWritableDatabase();
        db.execSQL("UPDATE spec_cards SET favoriteId = 1 WHERE name = ?", new Object[]{"Лисица"});
        db.execSQL("UPDATE books SET textURL = ? WHERE shortText = ?", new Object[]{"22", "common_font_size_key"});
        // The books row for this key holds 10 from the bundled data, as the failing-step test
        // shows. After migrating, the value expected there is this preference's 25.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("quiz_best_number_key", "25").commit();
        return db;
    }

    private static String value(SupportSQLiteDatabase db, String sql, String arg) {
        try (Cursor cursor = db.query(sql, new Object[]{arg})) {
            // Reads the first column as text, so integer columns compare as strings such as 1.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static void assertUserDataKept(SupportSQLiteDatabase db, String quizNumber) {
        String favourite = "SELECT favoriteId FROM spec_cards WHERE name = ?";
        String setting = "SELECT textURL FROM books WHERE shortText = ?";
        assertEquals("1", value(db, favourite, "Лисица"));
        // The species left alone keeps 0, which shows that only the chosen row was changed.
        assertEquals("0", value(db, favourite, "Волк"));
        assertEquals("22", value(db, setting, "common_font_size_key"));
        assertEquals(quizNumber, value(db, setting, "quiz_best_number_key"));
        // A setting nobody touched keeps its bundled value of 1.
        assertEquals("1", value(db, setting, "quiz_show_image_key"));
    }

    @Test
    public void migrationsDownAndUpKeepFavouritesAndSettings() throws Exception {
        SupportSQLiteDatabase db = userDatabase();
        // what Room runs when an older build opens this database
        new Migration3To2(context, progress).migrate(db);
        assertUserDataKept(db, "25");
        new Migration2To1(context, progress).migrate(db);
        assertUserDataKept(db, "25");
        // Marks the file as version 1, so the next open sees an old database and runs the upward
        // migrations.
        db.setVersion(1);
        // Closes the file before a new Room instance opens it.
        db.close();

        // the app's own database at version 3 runs 1 to 2 and 2 to 3, then Room validates the schema
        assertUserDataKept(AppDatabase.build(context, progress).getOpenHelper().getWritableDatabase(), "25");
        // After the upward steps, the shared bar ends full at 100.
        assertEquals(100, bar.getProgress());
    }

    @Test
    public void failedStepRollsBackToTheOldDatabase() {
        SupportSQLiteDatabase db = userDatabase();
        // there is no schemas/4.json, so creating the new tables fails after the old ones are dropped;
        // Room must get the error rather than take the migration as done
        assertThrows(IllegalStateException.class, () -> new BaseMigration(context, progress, 3, 4).migrate(db));
        // Expects the bundled 10, not the preference's 25, so the failed step left the original
        // rows as they were.
        assertUserDataKept(db, "10");
        // All eight book rows are still present after the failure.
        assertEquals("8", value(db, "SELECT count(*) FROM books WHERE id > ?", "0"));
    }
}
