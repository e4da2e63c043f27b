/*
 * Adds two optional visual changes to the base book button, driven by the callback's mode flags
 * and the stored payment-access flag. After the base constructor runs, spec mode shows a demo
 * badge on demo books when paid access is off. Home mode dims the search-card entry until access
 * is granted.
 */
package ru.calbelia.mammals.view.book.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.calbelia.mammals.R;
import ru.calbelia.mammals.repository.PrefRepository;
import ru.calbelia.mammals.repository.model.Book;
import ru.calbelia.mammals.view.common.Utils;

import timber.log.Timber;

public class CButtonType extends BButtonType {

	public CButtonType(LinearLayout layout, Book obj, PrefRepository prefs, int count, int fontSize, CButtonCallback callback) {
		super(layout, obj, prefs, count, fontSize, callback);

		setupDemo(button, obj, callback);
		setupSearch(button, obj, callback);
	}

	protected void setupSearch(View button, Book obj, CButtonCallback callback) {
		try {

			if (callback == null || !callback.isHome()) return;

			// homePage
			String title = obj.getShortText();
			// Alpha control applies only to the item with this exact title whose deep link part 1
			// is search_card, and any other button keeps its look.
			if (!"Определитель".equals(title)) return;
			String page = Utils.parseDeepLink(obj.getDeepLink(), 1);
			if (!"search_card".equals(page)) return;

			// alpha control
			ImageView image = button.findViewById(R.id.item_image);
			TextView text = button.findViewById(R.id.item_text);
			if (image == null || text == null) return;

			if (prefs.getPaymentAccess()) {

				image.setAlpha(1.0f);
				text.setAlpha(1.0f);

			} else {

				// Without access, the icon drops to half opacity and the label to three quarters.
				image.setAlpha(0.5f);
				text.setAlpha(0.75f);
			}

		} catch (Exception e) { Timber.d(e); }
	}

	protected void setupDemo(View button, Book obj, CButtonCallback callback) {
		try {

			if (callback == null || !callback.isSpec()) return;

			if (button == null ) return;
			View demoFrame = button.findViewById(R.id.frame_demo_text);
			if (demoFrame == null) return;
			demoFrame.setVisibility(View.GONE);	// hide by default
			// The badge is shown only for a demo book while paid access is off, and a null prefs
			// or book leaves it hidden.
			if (prefs == null || obj == null || !obj.isDemo() ||  prefs.getPaymentAccess() == true) return;
			demoFrame.setVisibility(View.VISIBLE);

		} catch (Exception e) { Timber.d(e); }
	}

}
