package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Looper;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.xmlpull.v1.XmlPullParser;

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

    /** Each static shortcut of the manifest reaches the app and opens its screen (fuel stations need a position, my place is the my-place part's). */
    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        Map<String, Integer> screens = new HashMap<>();
        screens.put("shortcut_appointments", R.id.tb_appointments_fragment);
        screens.put("shortcut_offers", R.id.tb_offers_fragment);
        screens.put("shortcut_reverse", R.id.tb_reverse_search_fragment);
        List<Intent> shortcuts = shortcutIntents();
        assertEquals(5, shortcuts.size());
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            for (Intent shortcut : shortcuts) {
                ResolveInfo target = context().getPackageManager().resolveActivity(shortcut, 0);
                assertTrue(shortcut + " reaches the app", target != null && TBMainActivity.class.getName().equals(target.activityInfo.name));
                Integer screen = screens.get(shortcut.getStringExtra("launchaction_key"));
                if (screen != null) {
                    c.newIntent(shortcut);
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals(shortcut.getStringExtra("launchaction_key"), context().getResources().getResourceEntryName(screen),
                        context().getResources().getResourceEntryName(c.get().getNavController().getCurrentDestination().getId()));
                }
            }
        }
    }

    /** The intents of the shortcuts that the manifest's android.app.shortcuts names, as the launcher builds them. */
    private static List<Intent> shortcutIntents() throws Exception {
        ActivityInfo main = context().getPackageManager().getActivityInfo(
            new ComponentName(context(), TBMainActivity.class), PackageManager.GET_META_DATA);
        List<Intent> intents = new ArrayList<>();
        try (XmlResourceParser xml = context().getResources().getXml(main.metaData.getInt("android.app.shortcuts"))) {
            Intent intent = null;
            for (int e = xml.next(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == XmlPullParser.START_TAG && "intent".equals(xml.getName())) {
                    intent = new Intent(xml.getAttributeValue(ANDROID, "action")).setClassName(
                        xml.getAttributeValue(ANDROID, "targetPackage"), xml.getAttributeValue(ANDROID, "targetClass"));
                    intents.add(intent);
                } else if (e == XmlPullParser.START_TAG && "extra".equals(xml.getName())) {
                    intent.putExtra(xml.getAttributeValue(ANDROID, "name"), xml.getAttributeValue(ANDROID, "value"));
                }
            }
        }
        return intents;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
