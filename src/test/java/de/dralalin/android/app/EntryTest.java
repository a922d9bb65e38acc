package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/** Ways into the app other than the launcher: web links, app shortcuts; and the consent screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EntryTest {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void unknownLinksAreNotTaken() throws Exception {
        Intent foreign = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.other.example/Favoriten"));
        assertTrue("a foreign host does not reach the app",
            context().getPackageManager().queryIntentActivities(foreign, 0).isEmpty());
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/Unbekannt")));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.tb_start_fragment, c.get().getNavController().getCurrentDestination().getId());
        }
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
