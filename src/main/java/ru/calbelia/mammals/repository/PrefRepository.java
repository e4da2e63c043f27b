/*
 * Wraps the default SharedPreferences for two things: whether the user has paid, and a timer per
 * sound that lets that sound through once per 30-second window. Each sound id gets its own key, so
 * the windows of different sounds are independent. checkSoundDemoTime both tests the window and
 * restarts it, so a call that passes has already used up the next window.
 */
package ru.calbelia.mammals.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Locale;

/**
 * The app's default preferences: payment access and the sound demo windows.
 */
public class PrefRepository {

    /**
     * Written by nothing in the app: billing is not part of it, so it answers unpaid.
     */
    private static final String KEY_PAYMENT_ACCESS = "payment_access_key";
    /**
     * Formatted with the sound id, so id 7 gives sound_demo_time_7_key. Locale.ENGLISH keeps the
     * digits ASCII whatever the device locale is.
     */
    private static final String KEY_SOUND_DEMO_TIME = "sound_demo_time_%d_key";
    /**
     * In milliseconds, so 30 seconds.
     */
    private static final long SOUND_DEMO_TIME_LIMIT = 30000;

    private final SharedPreferences prefs;

    public PrefRepository(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * -1 when the text is null or no number.
     */
    public long toLong(String text, int radix) {
        try {
            return Long.parseLong(text, radix);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public boolean getPaymentAccess() {
        return prefs.getBoolean(KEY_PAYMENT_ACCESS, false);
    }

    /**
     * When the demo window of that sound began, in ms; 0 when never.
     */
    public long getSoundDemoTime(long id) {
        return prefs.getLong(String.format(Locale.ENGLISH, KEY_SOUND_DEMO_TIME, id), 0);
    }

    public long getSoundDemoTimeLimit() {
        return SOUND_DEMO_TIME_LIMIT;
    }

    /**
     * False inside the sound's demo window; otherwise a new window begins now and it is true.
     */
    public boolean checkSoundDemoTime(long id) {
        long now = System.currentTimeMillis();
        // Example: a window began at 100000 and now is 120000; 20000 < 30000, so the call is
        // refused. At 130000 the difference equals the limit and a new window starts. An id never
        // used reads 0, so its first call always passes.
        if (now - getSoundDemoTime(id) < getSoundDemoTimeLimit()) {
            return false;
        }
        // apply() writes to disk asynchronously, but the in-memory preferences already hold the
        // new start time for the next check.
        prefs.edit().putLong(String.format(Locale.ENGLISH, KEY_SOUND_DEMO_TIME, id), now).apply();
        return true;
    }
}
