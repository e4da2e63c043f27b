/*
 * Room DAO with one query that lists a page's books sorted by the quoted order column. The
 * page-type test is written in SQL, so one statement serves both page types.
 */
package ru.calbelia.mammals.room;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import ru.calbelia.mammals.repository.model.Book;

@Dao
public interface BookDao {

    /**
     * The books of a home_card page by homeId, of a spec_card page by specId; none for other pages.
     */
    @Query("SELECT * FROM books WHERE (:page = 'home_card' AND homeId = :id)"
            + " OR (:page = 'spec_card' AND specId = :id) ORDER BY `order`")
    List<Book> pageBooks(String page, long id);
}
