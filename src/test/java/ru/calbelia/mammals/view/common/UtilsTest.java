/*
 * Checks that Utils.parseDeepLink splits a link into numbered parts and reads a key=value part by
 * key. A missing part, an absent key or a null link gives null.
 */
package ru.calbelia.mammals.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void parseDeepLinkGivesPartsAndKeysOrNull() {
        String link = "app://sound_card/id=7";
        assertEquals("app:", Utils.parseDeepLink(link, 0));
        assertEquals("sound_card", Utils.parseDeepLink(link, 1));
        // Part 2 is id=7, so asking it for key id gives the text after the equals sign.
        assertEquals("7", Utils.parseDeepLink(link, 2, "id"));
        assertNull(Utils.parseDeepLink(link, 3));
        assertNull(Utils.parseDeepLink("app://home_card", 2, "id"));
        assertNull(Utils.parseDeepLink(link, 2, "name"));
        assertNull(Utils.parseDeepLink(null, 1));
        assertNull(Utils.parseDeepLink(null, 2, "id"));
    }
}
