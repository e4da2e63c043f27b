/*
 * Parses the app's deep links by splitting them on slashes, so that the double slash after the
 * scheme does not shift the part numbers.
 */
package ru.calbelia.mammals.view.common;

import java.util.ArrayList;
import java.util.List;

public class Utils {

	/**
	 * A deep link is app://<page>/id=<n>. Its parts are split on "/" with empty parts skipped: part 0
	 * is the scheme, 1 the page, 2 id=<n>. Null for a null link or a missing part.
	 */
	public static String parseDeepLink(String deepLink, int part) {
		if (deepLink == null || part < 0) return null;

		List<String> parts = new ArrayList<>();
		for (String item : deepLink.split("/")) {
			if (!item.isEmpty()) parts.add(item);
		}
		return part < parts.size() ? parts.get(part) : null;
	}

	/**
	 * The value after key= in that part, or null.
	 */
	public static String parseDeepLink(String deepLink, int part, String key) {
		String value = parseDeepLink(deepLink, part);
		if (value == null || !value.startsWith(key + "=")) return null;

		// Example: part id=12 with key id gives 12. A bare id= gives an empty string, not null.
		return value.substring(key.length() + 1);
	}
}
