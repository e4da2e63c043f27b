/*
 * Saves setting values across a rebuild. extract takes the first setting card by order, reads its
 * font-size and quiz rows from books, and stores each row's id and key. The stored value is the
 * SharedPreferences entry for that key when one exists; otherwise it is the database value. insert
 * then looks up each key in the reloaded books table and overwrites its textURL with the saved
 * value.
 */
package ru.calbelia.mammals.room.migration.update;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.calbelia.mammals.repository.model.Book;
import ru.calbelia.mammals.room.migration.models.Entity;

import timber.log.Timber;

public class TableUpdateSettings extends BaseTableUpdate<Book> implements BaseTableUpdate.Updates {

    private static final boolean EXTRACT_FROM_PREFS = true;

    private static final String COLUMN_ID = "id";
    /**
     * The books column shortText holds the setting key and textURL holds its value.
     */
    private static final String COLUMN_KEY = "shortText";
    private static final String COLUMN_VALUE = "textURL";
    private static final String TABLE_BOOKS = "books";
    private static final String TABLE_NAME = "setting_cards";

    private static final String WHERE_UPDATE = "`id` = ?";
    private static final String QUERY_INSERT = "SELECT id,shortText,textURL FROM books WHERE `shortText` = ?";
    private static final String QUERY_CARD_EXTRACT = "SELECT * FROM setting_cards ORDER BY `order`";
    /**
     * The '?' inside quotes is not a bound parameter; extract swaps it for the card id by plain
     * text replacement. The LIKE patterns match keys such as "quiz_total_number_key" through the %
     * wildcards.
     */
    private static final String QUERY_BOOKS_EXTRACT = "SELECT * FROM books WHERE `settingId` = '?' AND  " +
            "(`shortText` = 'common_font_size_key' OR `shortText` LIKE 'quiz_%number%_key' OR `shortText` LIKE 'quiz_%image%_key') " +
            "ORDER BY `order`";

    public TableUpdateSettings() {
        super(TABLE_NAME);
    }

    @Override
    public boolean insert(SupportSQLiteDatabase database) {
        boolean success = false;
        try {
            // An empty list, for example after extract found no setting card, returns false
            // without touching the database.
            if (list == null || list.isEmpty() || database == null) {
                return false;
            }
            // The method starts as successful and turns false on any failed item, but it keeps
            // processing the rest, so one bad item does not block the others.
            success = true;
            for (final Book book : list) {
                if (book == null
                        || TextUtils.isEmpty(book.getShortText())
                        || TextUtils.isEmpty(book.getTextURL())) {
                    // fail
                    success = false;
                    continue;
                }
                // The key is bound as a parameter; if several rows share it, only the first is
                // used.
                Cursor cursor = database.query(QUERY_INSERT, new Object[]{book.getShortText()});
                if (cursor.getCount() == 0) {
                    // fail
                    success = false;
                    cursor.close();
                    continue;
                }
                cursor.moveToFirst();
                // The id is read as a string because it is passed straight back as the where
                // argument.
                final String id = cursor.getString(cursor.getColumnIndex(COLUMN_ID));
                final String key = cursor.getString(cursor.getColumnIndex(COLUMN_KEY));
                cursor.close();
                // update only if the found row has the same key
                if (book.getShortText().equals(key)) {
                    ContentValues cv = new ContentValues();
                    cv.put(COLUMN_VALUE, book.getTextURL());
                    int updatedRows = database.update(TABLE_BOOKS,
                            SQLiteDatabase.CONFLICT_ABORT,
                            cv, WHERE_UPDATE, new String[]{id});
                    // if nothing was updated, then fail
                    if (updatedRows == 0) {
                        success = false;
                    }
                } else {
                    // otherwise fail
                    success = false;
                }
            }
        } catch (Exception e) {
            Timber.d(e);
            success = false;
        }
        return success;
    }

    @SuppressWarnings("SameParameterValue")
    private Map<String, String> correctionMap(String[] attrs) {
        Map<String, String> map = new HashMap<>();
        try {
            if (attrs != null && attrs.length >= 2) {
                for (int i = 0; i < attrs.length; i += 2) {
                    map.put(attrs[i], attrs[i+1]);
                }
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        return map;
    }

    @Override
    public boolean extract(Context context, SupportSQLiteDatabase database, List<Entity> currentEntities) {
        boolean success = false;
        Cursor cursorBooks = null;
        try {
            // A missing context or database, or a settings table absent from the old schema,
            // returns false with an empty list.
            if (context == null || database == null || !isExists(currentEntities)) {
                return success;
            }
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs == null) {
                return success;
            }
            Cursor cursorCards = database.query(QUERY_CARD_EXTRACT);
            // Without any setting card there is no id to filter books by, so nothing is extracted.
            if (cursorCards.getCount() == 0) {
                // fail
                cursorCards.close();
                return success;
            }
            cursorCards.moveToFirst();
            // Only the first card in `order` is used; for example, id "3" turns the filter into
            // `settingId` = '3'.
            final String cardId = cursorCards.getString(cursorCards.getColumnIndex(COLUMN_ID));
            cursorCards.close();

            final String query = QUERY_BOOKS_EXTRACT.replace("?", cardId);
            cursorBooks = database.query(query);
            // The column indices are looked up once, outside the loop over rows.
            final int ci = cursorBooks.getColumnIndex(COLUMN_ID);
            final int ck = cursorBooks.getColumnIndex(COLUMN_KEY);
            final int cv = cursorBooks.getColumnIndex(COLUMN_VALUE);
            if (cursorBooks.getCount() > 0) {
                cursorBooks.moveToFirst();
                while (!cursorBooks.isAfterLast()) {
                    final Book book = new Book();
                    final long id = cursorBooks.getLong(ci);
                    final String key = cursorBooks.getString(ck);
                    final String value = cursorBooks.getString(cv);
                    book.setId(id);
                    book.setShortText(key);
                    // The stored preference wins over the database value. If the preference holds
                    // a non-string value, getString throws; the catch then returns false, and the
                    // list keeps the books added so far.
                    book.setTextURL(prefs.getString(key, value));
                    list.add(book);
                    cursorBooks.moveToNext();
                }
            }
            // The cursor is closed on the normal path here and in the catch otherwise.
            cursorBooks.close();
            success = true;
        } catch (Exception e) {
            Timber.d(e);
            if (cursorBooks != null) {
                cursorBooks.close();
            }
        }
        return success;
    }
}
