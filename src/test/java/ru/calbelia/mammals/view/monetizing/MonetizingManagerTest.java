/*
 * Runs MonetizingManager under Robolectric against the app's default shared preferences to check
 * the per-sound demo window. In isPlayEnabled, 1 means an invalid id, 0 means the sound may play,
 * and 2 means that id's window is still running.
 */
package ru.calbelia.mammals.view.monetizing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.calbelia.mammals.repository.PrefRepository;

@RunWith(RobolectricTestRunner.class)
public class MonetizingManagerTest {

    @Test
    public void playCodesAndTimeLeftFollowTheDemoWindow() {
        PrefRepository prefs = new PrefRepository(RuntimeEnvironment.getApplication());
        MonetizingManager manager = new MonetizingManager(prefs);

        // a bad id never plays and has no time left
        assertEquals(1, manager.isPlayEnabled("x", true));
        assertEquals(1, manager.isPlayEnabled(null, false));
        assertEquals(-1, MonetizingManager.timeToPlay(prefs, "x"));

        // a running window blocks that sound alone
        assertEquals(0, manager.isPlayEnabled("5", true));
        // The first play of 5 stored its start time, so roughly the 30-second window remains.
        long left = MonetizingManager.timeToPlay(prefs, "5");
        // Allowing 29 covers a second ticking over between the play and this call.
        assertTrue(String.valueOf(left), left == 29 || left == 30);
        assertEquals(2, manager.isPlayEnabled("5", true));
        // Sound 6 keeps its own start key, so it is not blocked by 5.
        assertEquals(0, manager.isPlayEnabled("6", true));

        // once the window is over, none is left and the sound plays again
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("sound_demo_time_5_key", System.currentTimeMillis() - 31000).commit();
        // Backdating the stored start by 31 seconds puts it past the 30-second window.
        assertEquals(0, MonetizingManager.timeToPlay(prefs, "5"));
        assertEquals(0, manager.isPlayEnabled("5", true));
    }
}
