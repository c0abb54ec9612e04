/*
 * Robolectric tests of the launcher screen, each starting the app through Start.launch so that the
 * manifest's launcher entry is used. They check that the list's 73 rows match the activity's title
 * array in order. They check that tapping the last row starts CSS_Topic with that topic's URL in
 * the "data" bundle. They also check that the share and rate menu items start a chooser around a
 * plain-text send and a view intent for STORE.
 */
package com.dalvenia;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Rate must match this exactly, while share only needs its text to end with it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.dalvenia";

    @Test
    public void launcherListsTheTopicsInOrder() throws Exception {
        // The cast to MainActivity is needed to reach its title field; it throws
        // ClassCastException if the manifest names another launcher.
        MainActivity main = (MainActivity) Start.launch();
        ListView list = main.findViewById(R.id.lv);
        // Rows are read through the adapter, so all items are counted, not just the row views
        // currently laid out.
        String[] rows = new String[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (String) list.getAdapter().getItem(i);
        }
        assertEquals(73, rows.length);
        assertArrayEquals(main.title, rows);
        assertEquals("CSS Introduction", rows[0]);
        // Index 72 is the last of 73 rows.
        assertEquals("Grid Item", rows[72]);
        assertNotNull(main.findViewById(R.id.adView));
        assertNotNull(Start.menu(main).findItem(R.id.share));
        assertNotNull(Start.menu(main).findItem(R.id.rateus));
    }

    @Test
    public void tappingARowOpensItsTopic() throws Exception {
        AppCompatActivity activity = Start.launch();
        ListView list = activity.findViewById(R.id.lv);
        // Position and id are both 72, the last row, so the expected page is the grid-item one.
        list.performItemClick(null, 72, 72);
        // Robolectric records the intent given to startActivity instead of launching it, and this
        // call takes it off that record.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CSS_Topic.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.w3schools.com/css/css_grid_item.asp",
                intent.getBundleExtra("data").getString("path"));
    }

    @Test
    public void shareOffersTheStoreLink() throws Exception {
        AppCompatActivity activity = Start.launch();
        // performIdentifierAction returns true only when the item's click was handled.
        assertTrue(Start.menu(activity).performIdentifierAction(R.id.share, 0));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // endsWith leaves room for message text before the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void rateOpensTheStorePage() throws Exception {
        AppCompatActivity activity = Start.launch();
        // The return value is not checked here; only the started intent matters.
        Start.menu(activity).performIdentifierAction(R.id.rateus, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }
}
