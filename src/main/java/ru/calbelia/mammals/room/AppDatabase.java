/*
 * Room database of three entities at schema version 3, kept in mammals.db. build registers four
 * migrations, so Room can move the file one version up or down between 1 and 3, and each step
 * reports to the same progress bar. build also fills a newly created file from the bundled JSON.
 * build makes a new instance on every call; App keeps the single one.
 */
package ru.calbelia.mammals.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.mammals.repository.model.Book;
import ru.calbelia.mammals.repository.model.SettingCard;
import ru.calbelia.mammals.repository.model.SpecCard;
import ru.calbelia.mammals.room.migration.BaseMigration;
import ru.calbelia.mammals.room.migration.Migration1To2;
import ru.calbelia.mammals.room.migration.Migration2To1;
import ru.calbelia.mammals.room.migration.Migration2To3;
import ru.calbelia.mammals.room.migration.Migration3To2;
import ru.calbelia.mammals.view.common.BaseProgress;

@Database(entities = {Book.class, SpecCard.class, SettingCard.class}, version = 3)
public abstract class AppDatabase extends RoomDatabase {

    public static final String NAME = "mammals.db";

    public abstract BookDao bookDao();

    /**
     * A new database is filled from assets/database.json; an older or newer one is migrated.
     */
    public static AppDatabase build(Context context, BaseProgress progress) {
        // Room chains these by version. A file at version 1 runs 1To2 and then 2To3. The downward
        // steps are chosen only when the requested version is below the file's version.
        return Room.databaseBuilder(context, AppDatabase.class, NAME)
                .addMigrations(new Migration1To2(context, progress), new Migration2To1(context, progress),
                        new Migration2To3(context, progress), new Migration3To2(context, progress))
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        // Throwing makes the open fail, instead of leaving a created database that
                        // is empty and that later queries would read as having no books.
                        if (!BaseMigration.insert(context, db, progress, "database.json", false)) {
                            throw new IllegalStateException("Cannot insert database.json");
                        }
                    }
                })
                .build();
    }
}
