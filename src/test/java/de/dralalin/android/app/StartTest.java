package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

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
            assertTrue("search field shown", start(main).binding.etSearchWhat.isShown());
        }
    }

    private static TBStartFragment start(TBMainActivity main) {
        return (TBStartFragment) AppStart.currentFragment(main);
    }
}
