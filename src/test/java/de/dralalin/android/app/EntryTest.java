package de.dralalin.android.app;

import static de.dralalin.android.app.SettingsTest.drain;
import static de.dralalin.android.app.SettingsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import de.cyrilin.localtops.tools.LocalTopsStorage;
import de.dralalin.android.app.deeplinks.ShortcutLauncherMatcher;
import de.dralalin.android.consent.ConsentManagement;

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

    private static View consentScreen(TBMainActivity main) throws InterruptedException {
        waitFor("consent screen with its groups", () -> consent(main) != null && consent(main).getView() != null
            && consent(main).requireView().findViewWithTag("tracking") != null);
        return consent(main).requireView();
    }

    private static Fragment consent(TBMainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("ConsentChoiceFragment");
    }

    /** The intent of a static shortcut of res/xml/shortcuts.xml, as the launcher builds it. */
    private static Intent shortcut(String id) throws Exception {
        XmlResourceParser p = context().getResources().getXml(R.xml.shortcuts);
        String current = null;
        Intent intent = null;
        for (int e = p.next(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e != XmlPullParser.START_TAG) continue;
            if ("shortcut".equals(p.getName())) {
                current = p.getAttributeValue(ANDROID, "shortcutId");
            } else if ("intent".equals(p.getName()) && id.equals(current)) {
                intent = new Intent(p.getAttributeValue(ANDROID, "action")).setComponent(new ComponentName(
                    p.getAttributeValue(ANDROID, "targetPackage"), p.getAttributeValue(ANDROID, "targetClass")));
            } else if ("extra".equals(p.getName()) && intent != null && id.equals(current)) {
                intent.putExtra(p.getAttributeValue(ANDROID, "name"), p.getAttributeValue(ANDROID, "value"));
            }
        }
        assertTrue("shortcut " + id, intent != null);
        return intent;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
