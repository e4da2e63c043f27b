/*
 * Inflates one entry row, fills its text and wires its tap. button and prefs are protected fields,
 * and this class itself never reads prefs.
 */
package ru.calbelia.mammals.view.book.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.calbelia.mammals.R;
import ru.calbelia.mammals.repository.PrefRepository;
import ru.calbelia.mammals.repository.model.Book;

/**
 * One entry button: the book's text at fontSize and a placeholder image, put at position count of
 * the layout. A tap goes to the callback.
 */
public class BButtonType {

	protected final View button;
	protected final PrefRepository prefs;

	public BButtonType(LinearLayout layout, Book obj, PrefRepository prefs, int count, int fontSize, BButtonCallback callback) {
		this.prefs = prefs;
		// attachToRoot is false because the view is added explicitly below, at a chosen index.
		button = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_button, layout, false);

		TextView text = button.findViewById(R.id.item_text);
		text.setText(obj.getShortText());
		text.setTextSize(fontSize);

		button.setOnClickListener(v -> callback.onClick(obj));
		// count must lie between 0 and the layout's child count, or addView throws
		// IndexOutOfBoundsException.
		layout.addView(button, count);
	}

}
