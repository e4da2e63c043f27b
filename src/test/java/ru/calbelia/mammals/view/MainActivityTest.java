/*
 * Drives MainActivity under Robolectric against the real bundled database. It covers the home page
 * contents, the hiding of the progress bar, connectivity tracking and unregistering, the class
 * check in the network factory, the dimming of the paid search entry, the demo badge on species
 * pages, and the limit on sound entries. Data loads on worker threads, so start polls the main
 * looper until entries appear. Network changes are simulated by calling the registered
 * ConnectivityManager callbacks, and payment by writing the preference key that PrefRepository
 * reads.
 */
package ru.calbelia.mammals.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.mammals.R;
import ru.calbelia.mammals.network.NetworkViewModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Starts the launcher activity as Android does, with the link as its data, and waits until
     * its page shows entries.
     */
    public static ActivityController<MainActivity> start(String link) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // With no data, the activity falls back to its home link.
        if (link != null) intent.setData(Uri.parse(link));
        // setup() runs create, start and resume and makes the activity visible, so the database
        // thread has already started.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Up to 200 rounds of 50 ms, about 10 seconds. Each idle runs the posted fragment commit
        // and the posted button creation.
        for (int i = 0; i < 200 && entries(controller.get()).isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    public static List<View> entries(MainActivity activity) {
        List<View> entries = new ArrayList<>();
        LinearLayout layout = activity.findViewById(R.id.book_layout);
        // layout is null until the fragment's view exists, which gives an empty list.
        for (int i = 0; layout != null && i < layout.getChildCount(); i++) entries.add(layout.getChildAt(i));
        return entries;
    }

    private static View entry(MainActivity activity, String text) {
        for (View entry : entries(activity)) {
            if (text.equals(((TextView) entry.findViewById(R.id.item_text)).getText().toString())) return entry;
        }
        // Fails the test instead of returning null, so a missing entry is reported by its text.
        throw new AssertionError("no entry " + text);
    }

    private static void setNetwork(MainActivity activity, boolean available) {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // Calls every callback the activity registered, as the system would on a network change,
        // then idles the main looper so posted updates reach the observer.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (available) callback.onAvailable(manager.getActiveNetwork());
            else callback.onLost(manager.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String tap(MainActivity activity, String text) {
        entry(activity, text).performClick();
        // Null means the tap started no activity, that is, the entry refused to open.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getDataString();
    }

    private static void setPaid() {
        // commit writes synchronously, so the next start or tap sees the paid state.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("payment_access_key", true).commit();
    }

    @Test
    public void startShowsHomePageFromDatabase() throws Exception {
        MainActivity activity = start(null).get();
        List<String> texts = new ArrayList<>();
        for (View entry : entries(activity)) texts.add(((TextView) entry.findViewById(R.id.item_text)).getText().toString());
        // The order here follows the order column of the home page's books.
        assertEquals(List.of("Определитель", "Волк", "Голос волка"), texts);
        // The progress bar is hidden once the database is ready.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void connectivityFollowsDefaultNetworkUntilDestroyed() throws Exception {
        ActivityController<MainActivity> controller = start(null);
        MainActivity activity = controller.get();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // Offline before any callback, which matches the default value of connected.
        assertFalse(activity.isConnected());
        setNetwork(activity, true);
        assertTrue(activity.isConnected());
        setNetwork(activity, false);
        assertFalse(activity.isConnected());

        controller.pause().stop().destroy();
        // onDestroy must unregister the callback, leaving none in the shadow manager.
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void networkFactoryRefusesOtherClasses() {
        // The factory builds only NetworkViewModel and refuses every other ViewModel class.
        new NetworkViewModel.Factory().create(OtherViewModel.class);
    }

    public static class OtherViewModel extends ViewModel {
    }

    @Test
    public void searchEntryIsDimmedUntilPaid() throws Exception {
        MainActivity activity = start(null).get();
        View search = entry(activity, "Определитель");
        // While unpaid, the search entry's image is at half alpha and its text at 0.75, while
        // other entries stay opaque.
        assertEquals(0.5f, search.findViewById(R.id.item_image).getAlpha(), 0);
        assertEquals(0.75f, search.findViewById(R.id.item_text).getAlpha(), 0);
        assertEquals(1.0f, entry(activity, "Волк").findViewById(R.id.item_image).getAlpha(), 0);

        setPaid();
        // A new start rebuilds the buttons now that payment is set.
        search = entry(start(null).get(), "Определитель");
        assertEquals(1.0f, search.findViewById(R.id.item_image).getAlpha(), 0);
        assertEquals(1.0f, search.findViewById(R.id.item_text).getAlpha(), 0);
    }

    @Test
    public void speciesPageShowsDemoBadgeWhileUnpaidAndOpensEntries() throws Exception {
        MainActivity activity = start("app://spec_card/id=1").get();
        // While unpaid, a demo book shows the badge and a book that is not demo does not.
        assertEquals(View.VISIBLE, entry(activity, "Вой").findViewById(R.id.frame_demo_text).getVisibility());
        assertEquals(View.GONE, entry(activity, "Следы").findViewById(R.id.frame_demo_text).getVisibility());
        // A link to another species page opens without any payment check.
        assertEquals("app://spec_card/id=2", tap(activity, "Следы"));

        setPaid();
        activity = start("app://spec_card/id=1").get();
        assertEquals(View.GONE, entry(activity, "Вой").findViewById(R.id.frame_demo_text).getVisibility());
    }

    @Test
    public void soundEntryKeepsDemoLimit() throws Exception {
        MainActivity activity = start(null).get();
        // Offline and unpaid, the sound is refused and the toast carries the no-network message.
        assertNull(tap(activity, "Голос волка"));
        assertEquals(activity.getString(R.string.text_demo_no_network), ShadowToast.getTextOfLatestToast());

        setNetwork(activity, true);
        // Online, the first tap opens the sound and starts its 30-second window, so the tap right
        // after it is refused.
        assertEquals("app://sound_card/id=1", tap(activity, "Голос волка"));
        assertNull(tap(activity, "Голос волка"));
        String toast = ShadowToast.getTextOfLatestToast();
        // The message carries a count of seconds. Both 29 and 30 are accepted because some time
        // passes between the two taps.
        assertTrue(toast, toast.equals(activity.getString(R.string.text_demo_version_time, 29L))
                || toast.equals(activity.getString(R.string.text_demo_version_time, 30L)));

        setPaid();
        setNetwork(activity, false);
        // Once paid, the sound opens even offline and inside the window.
        assertEquals("app://sound_card/id=1", tap(activity, "Голос волка"));
    }
}
