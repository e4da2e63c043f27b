/*
 * Receives the book of a tapped entry, so the page decides where the tap leads.
 */
package ru.calbelia.mammals.view.book.adapter;

import ru.calbelia.mammals.repository.model.Book;

public interface BButtonCallback {

	void onClick(Book book);

}
