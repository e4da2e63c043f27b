/*
 * Shows one page. It parses the page name and id from its deep link and loads the matching books
 * on a worker thread. Once back on the view's thread, it adds one button per book. It answers the
 * buttons' callbacks with the page type. On a tap, a link to a sound page must first pass the
 * monetizing check; every other link, and an allowed sound, opens through MainActivity.open.
 */
package ru.calbelia.mammals.view.book;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.calbelia.mammals.App;
import ru.calbelia.mammals.R;
import ru.calbelia.mammals.repository.model.Book;
import ru.calbelia.mammals.view.MainActivity;
import ru.calbelia.mammals.view.book.adapter.CButtonCallback;
import ru.calbelia.mammals.view.book.adapter.CButtonType;
import ru.calbelia.mammals.view.common.Utils;
import ru.calbelia.mammals.view.monetizing.MonetizingManager;

/**
 * A page of entry buttons, one for each of the page's books.
 */
public class BookFragment extends Fragment implements CButtonCallback {

	private static final String ARG_LINK = "link";
	private static final int FONT_SIZE = 18;

	private String page;

	public static BookFragment newInstance(String deepLink) {
		Bundle args = new Bundle();
		args.putString(ARG_LINK, deepLink);
		BookFragment fragment = new BookFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_book, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		String link = requireArguments().getString(ARG_LINK);
		page = Utils.parseDeepLink(link, 1);
		App app = (App) requireActivity().getApplication();
		// A link with no readable id gives -1 from toLong.
		long id = app.getPrefs().toLong(Utils.parseDeepLink(link, 2, "id"), 10);
		LinearLayout layout = view.findViewById(R.id.book_layout);

		// The activity shows the page once it has prepared the database, so no progress is needed.
		new Thread(() -> {
			// page is the field set above, before this thread starts, so the worker reads its
			// final value.
			List<Book> books = app.getDatabase(null).bookDao().pageBooks(page, id);
			// view.post runs the button creation on the main thread, the only thread that may
			// change views.
			view.post(() -> {
				for (int i = 0; i < books.size(); i++) {
					// Index i places each button after the one before it, which keeps the query's
					// order.
					new CButtonType(layout, books.get(i), app.getPrefs(), i, FONT_SIZE, this);
				}
			});
		}).start();
	}

	@Override
	public boolean isHome() {
		return "home_card".equals(page);
	}

	@Override
	public boolean isSpec() {
		return "spec_card".equals(page);
	}

	@Override
	public void onClick(Book book) {
		MainActivity activity = (MainActivity) requireActivity();
		String link = book.getDeepLink();
		MonetizingManager manager = ((App) activity.getApplication()).getMonetizingManager();
		// Only sound links are checked. All other links open even when the user has not paid.
		if ("sound_card".equals(Utils.parseDeepLink(link, 1))
				&& !MonetizingManager.isPaidPlay(manager, link, activity.isConnected())) {
			String message = manager.paidMessage(this, link, activity.isConnected());
			// An empty or null message means the tap is refused with no toast.
			if (!TextUtils.isEmpty(message)) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			return;
		}
		activity.open(link);
	}
}
