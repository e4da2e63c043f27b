/*
 * Decides whether a sound card may play and what notice to show, using the payment-access flag,
 * network state and a per-sound demo timer from PrefRepository. isPlayEnabled returns a code from
 * 0 to 3. isPaidPlay reduces that code to yes or no, and paidMessage turns codes 2 and 3 into
 * strings for sound_card deep links.
 */
package ru.calbelia.mammals.view.monetizing;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import ru.calbelia.mammals.R;
import ru.calbelia.mammals.repository.PrefRepository;
import ru.calbelia.mammals.view.common.Utils;

public class MonetizingManager {

	private final PrefRepository prefs;

	public MonetizingManager(PrefRepository prefs) {
		this.prefs = prefs;
	}

	public static long timeToPlay(PrefRepository prefs, String idString) {
		long id = prefs.toLong(idString, 10);

		// skip wrong id
		if (id < 0) return -1;

		long soundTimer = prefs.getSoundDemoTime(id);
		// This gives the remaining demo time in whole seconds. With a limit of 60000 ms and a
		// timer set 45000 ms ago, 15000 ms remain, which gives 15. A spent limit clamps to 0.
		long dT = System.currentTimeMillis() - soundTimer;
		long timeToPlay = prefs.getSoundDemoTimeLimit() - dT;
		if (timeToPlay < 0) timeToPlay = 0;
		timeToPlay = timeToPlay / 1000;
		return timeToPlay;
	}

	public static boolean isPaidPlay(MonetizingManager manager, String deepLink, boolean isNetwork) {
		if (manager == null) return false;

		if (isPaid(manager.prefs)) return true;

		String idString = Utils.parseDeepLink(deepLink, 2, "id");
		// Paid users pass without the link being parsed, and otherwise only code 0 counts as
		// playable.
		boolean isPlay = manager.isPlayEnabled(idString, isNetwork) == 0;
		return isPlay;
	}

	public static boolean isPaid(PrefRepository prefs) {
		if (prefs == null) return false;

		return prefs.getPaymentAccess();
	}

	public String paidMessage(Fragment fragment, String deepLink, boolean isNetwork) {

		if (fragment == null || prefs == null || TextUtils.isEmpty(deepLink)) return null;

		String page = Utils.parseDeepLink(deepLink, 1);
		String idString = Utils.parseDeepLink(deepLink, 2, "id");	// id for sounds

		if (!"sound_card".equals(page)) return null;

		int result = isPlayEnabled(idString, isNetwork);
		String message = null;

		switch (result) {
			case 0:
				return null;
			case 1:
				return null;
			case 2:
				long timeToPlay = timeToPlay(prefs, idString);
				message = (timeToPlay < 0) ? fragment.getString(R.string.text_demo_version) : fragment.getString(R.string.text_demo_version_time, timeToPlay);
				return message;
			case 3:
				message = fragment.getString(R.string.text_demo_no_network);
				return message;
		}

		return null;
	}

	public int isPlayEnabled(String idString, boolean isNetwork) {
		// 0 - can, 1 - don't, 2 - limit sound demo, 3 - no network for money card
		if (prefs == null) return 1;
		long id = prefs.toLong(idString, 10);

		// skip wrong id
		if (id < 0) return 1;

		if (isPaid(prefs)) return 0;				// paid version

		// Paid access is checked before the network, so it wins over a missing network, and the
		// demo timer is checked last.
		if (!isNetwork) return 3;					// no network

		if (!prefs.checkSoundDemoTime(id)) return 2;	// demo version

		return 0;
	}
}
