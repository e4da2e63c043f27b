/*
 * Single activity that tracks connectivity and shows one page per deep link. onCreate registers a
 * network listener whose observer copies the state into connected. It then opens the database on a
 * worker thread, so that creating or migrating the file can drive the progress bar. Only after
 * that does it add BookFragment. open starts a new instance of this activity for another link, so
 * each page sits on the back stack. onDestroy undoes what onCreate registered.
 */
package ru.calbelia.mammals.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import ru.calbelia.mammals.App;
import ru.calbelia.mammals.R;
import ru.calbelia.mammals.di.AppModule_ProvideNetworkViewModelFactory;
import ru.calbelia.mammals.network.NetworkViewModel;
import ru.calbelia.mammals.view.book.BookFragment;
import ru.calbelia.mammals.view.common.BaseProgress;

/**
 * Shows the page of its intent's deep link, the home page when there is none, once the database
 * is prepared off the main thread.
 */
public class MainActivity extends FragmentActivity {

	public static final String HOME = "app://home_card/id=1";

	private NetworkViewModel networkViewModel;
	// No state before the first callback counts as offline.
	private boolean connected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		App app = (App) getApplication();

		networkViewModel = AppModule_ProvideNetworkViewModelFactory.create(app.getModule()).get();
		NetworkViewModel.registerNetworkAgent(this, networkViewModel);
		networkViewModel.getConnectedLiveData().observe(this, networkViewModel.setConnectedObserver(value -> connected = value));

		ProgressBar bar = findViewById(R.id.progress);
		BaseProgress progress = new BaseProgress(bar);
		String link = getIntent().getDataString() != null ? getIntent().getDataString() : HOME;
		new Thread(() -> {
			// getWritableDatabase makes Room create or migrate the file now, off the main thread,
			// rather than during the fragment's first query.
			app.getDatabase(progress).getOpenHelper().getWritableDatabase();
			runOnUiThread(() -> {
				// The activity may have closed while the database was opening, and committing a
				// fragment to a destroyed activity would throw.
				if (isDestroyed()) return;
				bar.setVisibility(View.GONE);
				// commitAllowingStateLoss is used because this callback can arrive after
				// onSaveInstanceState.
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.container, BookFragment.newInstance(link))
						.commitAllowingStateLoss();
			});
		}).start();
	}

	@Override
	protected void onDestroy() {
		NetworkViewModel.unRegisterNetworkAgent(this, networkViewModel, true);
		networkViewModel.clearConnectedObserver();
		super.onDestroy();
	}

	public boolean isConnected() {
		return connected;
	}

	public void open(String deepLink) {
		// Uses an explicit component with the link as data, so the new activity reads it through
		// getIntent().getDataString().
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink), this, MainActivity.class));
	}
}
