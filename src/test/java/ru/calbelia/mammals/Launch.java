/*
 * Reuses MainActivityTest.start and entries to start the app and list what the page shows, so it
 * prints rather than asserts. Each line gives an entry's text, the alpha of its image and of its
 * text, which show whether an entry is dimmed for unpaid use, and whether its demo badge is
 * visible.
 */
package ru.calbelia.mammals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.calbelia.mammals.view.MainActivity;
import ru.calbelia.mammals.view.MainActivityTest;

/**
 * Starts the app under Robolectric, its host: the launcher activity with -Dlink as its deep link
 * when one is given, and prints each entry of the page that it shows. Kept out of the test run:
 * mvn -B test -Dtest=Launch -Dlink=app://spec_card/id=1
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // A missing property gives null, so start launches with no data and the home page shows.
        MainActivity activity = MainActivityTest.start(System.getProperty("link")).get();
        // Uses the same fallback to HOME as MainActivity, so the printed page is the one shown.
        System.out.println("page " + (activity.getIntent().getData() != null ? activity.getIntent().getData() : MainActivity.HOME));
        for (View entry : MainActivityTest.entries(activity)) {
            // Assumes every entry has the item_text, item_image and frame_demo_text views, as
            // inflated entries do.
            System.out.printf("%s | image alpha %.2f | text alpha %.2f | demo badge %s%n",
                    ((TextView) entry.findViewById(R.id.item_text)).getText(),
                    entry.findViewById(R.id.item_image).getAlpha(), entry.findViewById(R.id.item_text).getAlpha(),
                    entry.findViewById(R.id.frame_demo_text).getVisibility() == View.VISIBLE ? "shown" : "hidden");
        }
    }
}
