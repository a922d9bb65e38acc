package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * The directory search jobs, started from the start screen as a user does; the hit lists show what
 * the stand-in search server computed from the typed input.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DirectorySearchTest {

    @Test
    public void emptyWhatGetsTheAppsMessage() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            click(main, start(main).binding.etSearchWhat);
            type(main, R.id.et_search_what, "  ");
            click(main, view(main, R.id.tv_find));
            assertEquals(main.getString(R.string.no_subject), ShadowToast.getTextOfLatestToast());
            assertEquals(R.id.tb_where_what_fragment, main.getNavController().getCurrentDestination().getId());
        }
    }

    @Test
    public void emergencyNumbersAreListed() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            click(main, fastSearchButton(main, 3));
            awaitText(main, "Allgemeine Notrufnummern");
        }
    }

    private static TBStartFragment start(TBMainActivity main) {
        return (TBStartFragment) AppStart.currentFragment(main);
    }

    private static View view(TBMainActivity main, int id) {
        View v = AppStart.currentFragment(main).requireView().findViewById(id);
        assertTrue("view " + main.getResources().getResourceEntryName(id) + " shown", v != null);
        return v;
    }

    private static void type(TBMainActivity main, int id, String text) {
        ((TextView) view(main, id)).setText(text);
        idle();
    }

    private static void click(TBMainActivity main, View v) {
        v.performClick();
        idle();
    }

    private static View fastSearchButton(TBMainActivity main, int position) {
        RecyclerView list = start(main).binding.fastSearchItemContainer;
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 10 s for the shown screen to contain the text (answers arrive on other threads). */
    private static void awaitText(TBMainActivity main, String text) throws InterruptedException {
        awaitText(main, 0, text);
    }

    private static void awaitText(TBMainActivity main, int within, String text) throws InterruptedException {
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < 200; i++) {
            idle();
            seen.setLength(0);
            collect(within == 0 ? AppStart.currentFragment(main).requireView() : view(main, within), seen);
            if (seen.indexOf(text) >= 0) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("\"" + text + "\" not shown; screen shows: " + seen);
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
