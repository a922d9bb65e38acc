/*
 * Launches the app and uses the NavController to check that the start fragment is the current
 * destination. It then clicks the search field and each fast search button, asserts where each
 * click leads and pops back to the start fragment each time. A second test seeds preference
 * entries of the float form before launch and checks that the app still starts and reads the
 * location back as doubles. After every click or pop the main looper is idled, so navigation has
 * run before the destination is read.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.database.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/** The launcher intent opens the start screen, and its buttons lead to their destinations. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {

    @Test
    public void launcherIntentOpensStartScreen() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            NavController nav = main.getNavController();
            assertEquals(R.id.tb_start_fragment, nav.getCurrentDestination().getId());
            // The start fragment is looked up through start(main) at each use instead of being
            // held in a variable.
            assertTrue("search field shown", start(main).binding.etSearchWhat.isShown());

            // The click, not any typing, must lead to tb_where_what_fragment, and clickAndBack
            // returns to the start screen before the next button.
            clickAndBack(main, start(main).binding.etSearchWhat, R.id.tb_where_what_fragment);
            // The fast search buttons of a phone, in the order TBStartFragment.initFastSearch lists them.
            int[] fastSearchDestinations = {
                R.id.tb_reverse_search_fragment, R.id.tb_zip_search_fragment,
                R.id.tb_area_code_search_fragment, R.id.tb_emergency_hitlist_fragment,
            };
            // i serves both as the adapter position of the button and as the index into the
            // expected destinations, so the array must follow the adapter's order.
            for (int i = 0; i < fastSearchDestinations.length; i++) {
                clickAndBack(main, fastSearchButton(start(main).binding.fastSearchItemContainer, i), fastSearchDestinations[i]);
            }
        }
    }

    /**
     * An older version kept the last device location as float and moved it to double only for a
     * latitude north of the equator: a user in Sydney still has floats there when the app starts.
     */
    @Test
    public void startsOverLocationStoredAsFloatByAnOlderVersion() throws Exception {
        // Preference entries with a negative latitude and an eastern longitude, both as float
        // elements, are passed to launch to be in place when the app starts.
        String older = "    <float name=\"last_location_lat\" value=\"-33.8688\" />\n"
            + "    <float name=\"last_location_lon\" value=\"151.2093\" />\n";
        try (ActivityController<TBMainActivity> c = AppStart.launch(older)) {
            assertEquals(R.id.tb_start_fragment, c.get().getNavController().getCurrentDestination().getId());
            // The float nearest -33.8688 differs from it by at most about 2e-6 (half a float step
            // of 2^-18 at this magnitude), well inside the delta of 1e-4.
            assertEquals(-33.8688, DatabaseManager.INSTANCE.getConfiguration().getLastLocLat(), 1e-4);
            assertEquals(151.2093, DatabaseManager.INSTANCE.getConfiguration().getLastLocLon(), 1e-4);
        }
    }

    private static TBStartFragment start(TBMainActivity main) {
        return (TBStartFragment) AppStart.currentFragment(main);
    }

    private static View fastSearchButton(RecyclerView list, int position) {
        // Scrolling first gives a position outside the visible area a view holder, and idling lets
        // the layout pass run before the lookup.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out; this
        // assertion reports the position instead of a NullPointerException on the next line.
        assertTrue("fast search button " + position + " laid out", holder != null);
        return holder.itemView;
    }

    /** Clicks, checks the destination, then goes back to the start screen. */
    private static void clickAndBack(TBMainActivity main, View button, int destination) {
        NavController nav = main.getNavController();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing resource entry names instead of raw ids makes a failure name both destinations
        // readably.
        assertEquals(main.getResources().getResourceEntryName(destination),
            main.getResources().getResourceEntryName(nav.getCurrentDestination().getId()));
        // The pop must land on the start fragment, because the next button is taken from its
        // binding.
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tb_start_fragment, nav.getCurrentDestination().getId());
    }
}
