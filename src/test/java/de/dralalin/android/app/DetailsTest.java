package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.dralalin.android.app.data.searches.DirectoryDetailsSearch;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.structure.SearchesRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/** An entry's details screen, opened the way the favourites and last actions open it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DetailsTest {

    @Test
    public void unknownEntryShowsErrorMessage() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            open(main, "nice-NONE");
            assertNotNull("error shown", await(main, main.getString(R.string.error_errmsg)));
        }
    }

    @SuppressWarnings("rawtypes")
    private static void open(TBMainActivity main, String niceId) {
        QueryBuilder key = (QueryBuilder) SearchesRepository.getInstance()
            .executedKey(new DirectoryDetailsSearch(niceId, null), true, 0);
        main.getNavController().navigate(NavTbDirections.actionGlobalToDetails(key, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.db_details_fragment, main.getNavController().getCurrentDestination().getId());
    }

    /** Waits up to 10 s for a shown view whose text is {@code text}, letting the server answer. */
    static View await(TBMainActivity main, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View v = find(main.getWindow().getDecorView(), text);
            if (v != null) {
                return v;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

}
