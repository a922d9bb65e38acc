/*
 * Checks the ways into the main activity other than the launcher. Intents are first resolved
 * against the manifest through Robolectric's package manager, then delivered to a running activity
 * with newIntent, and the resulting navigation destination is compared by resource entry name.
 * shortcutIntents rebuilds the launcher's shortcut intents by parsing the XML that the activity's
 * meta-data names, and open delivers one link and checks its screen in one step. The consent test
 * launches twice and relies on the choice stored by the first launch being read by the second.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import de.dralalin.android.app.location.LocationService;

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
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

/** Ways into the app other than the launcher: web links, app shortcuts; and the consent screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EntryTest {
    /**
     * The namespace under which the shortcut XML's android: attributes are read.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void unknownLinksAreNotTaken() throws Exception {
        Intent foreign = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.other.example/Favoriten"));
        // An empty result means no activity's intent filter accepts that host, so the system would
        // not offer the app for the link.
        assertTrue("a foreign host does not reach the app",
            context().getPackageManager().queryIntentActivities(foreign, 0).isEmpty());
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            // An accepted host with a path that no matcher knows leaves the app on the start
            // screen.
            c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/Unbekannt")));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.tb_start_fragment, c.get().getNavController().getCurrentDestination().getId());
        }
    }

    /** Each static shortcut of the manifest reaches the app and opens its screen (fuel stations need a position, my place is the my-place part's). */
    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        // Three of the five shortcuts map to a screen checked here; the other two are only checked
        // to resolve to the main activity.
        Map<String, Integer> screens = new HashMap<>();
        screens.put("shortcut_appointments", R.id.tb_appointments_fragment);
        screens.put("shortcut_offers", R.id.tb_offers_fragment);
        screens.put("shortcut_reverse", R.id.tb_reverse_search_fragment);
        List<Intent> shortcuts = shortcutIntents();
        // Adding or removing a shortcut in the manifest changes this count and fails here first.
        assertEquals(5, shortcuts.size());
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            for (Intent shortcut : shortcuts) {
                ResolveInfo target = context().getPackageManager().resolveActivity(shortcut, 0);
                assertTrue(shortcut + " reaches the app", target != null && TBMainActivity.class.getName().equals(target.activityInfo.name));
                // The launchaction_key extra from the XML selects the screen.
                Integer screen = screens.get(shortcut.getStringExtra("launchaction_key"));
                if (screen != null) {
                    c.newIntent(shortcut);
                    shadowOf(Looper.getMainLooper()).idle();
                    // The message is the shortcut's key, so a failure names the shortcut that
                    // opened the wrong screen.
                    assertEquals(shortcut.getStringExtra("launchaction_key"), context().getResources().getResourceEntryName(screen),
                        context().getResources().getResourceEntryName(c.get().getNavController().getCurrentDestination().getId()));
                }
            }
        }
    }

    /**
     * The fuel shortcut lists the stations around the device, once located on the start screen. The
     * device's position is named by the map engine, so this runs behind the engine's licence check.
     */
    @Test
    public void fuelShortcutListsTheStationsAroundTheDevice() throws Exception {
        try (ActivityController<TBMainActivity> c = MapStart.launchBehindLicenceCheck()) {
            TBMainActivity main = c.get();
            // Each test is a new process: no position asked for yet.
            ReflectionHelpers.setField(LocationService.Companion.getDeviceGeoTruth(), "lastRequested", null);
            LocationChangeTest.grantLocation();
            LocationChangeTest.setDevicePosition(50.7374, 7.0982);
            TBStartFragment start = LocationChangeTest.openLocationDialog(main);
            LocationChangeTest.locate();
            // Waits on the start screen's location text, set once the position has been turned
            // into a place name.
            AppStart.waitFor("located in Bonn", () -> start.binding.txtLocation.getText().toString().contains("Bonn"));
            AppStart.drain();
            // The same intent the fuel shortcut builds: the main activity with launchaction_key
            // set to shortcut_fuel.
            c.newIntent(new Intent(Intent.ACTION_VIEW).setClassName(AppStart.PACKAGE, TBMainActivity.class.getName())
                .putExtra("launchaction_key", "shortcut_fuel"));
            // The request path carries the position set above, 50.7374 and 7.0982, so the stations
            // are asked for around the device.
            AppStart.request("GET", "/fuelStations/location/50.7374/7.0982/");
            DetailsTest.assertShown(main, "Rheinöl Tankstelle Bonn-Süd");
            assertEquals(R.id.db_hitlist_fragment, main.getNavController().getCurrentDestination().getId());
        }
    }

    /**
     * The web links of the matchers that other tests leave aside: the sections of the site, the
     * stations, cinemas and films by id, the films near a place, the emergency pharmacies nearby,
     * a person by first and last name, the offers and a quotation form by its template; the
     * privacy page opens in the browser.
     */
    @Test
    public void webLinksOpenTheirScreens() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // A person link gives first and last name joined by "--" in one path segment, followed
            // by the town.
            open(c, "https://www.dralalin.de/Personen/Jonas--Weber/Jena", R.id.db_hitlist_fragment);
            DetailsTest.assertShown(main, "Jonas Weber");
            open(c, "https://www.listings.example/R%C3%BCckw%C3%A4rts-Suche", R.id.tb_reverse_search_fragment);
            open(c, "https://www.listings.example/Vorwahlen", R.id.tb_area_code_search_fragment);
            open(c, "https://www.listings.example/Postleitzahlen/", R.id.tb_zip_search_fragment);
            open(c, "https://www.listings.example/Notfallnummern", R.id.tb_emergency_hitlist_fragment);
            open(c, "https://www.listings.example/Benzinpreise", R.id.db_hitlist_fragment);
            // The fuel page without a station id asks for the stations around the location, with
            // no coordinates in the link.
            AppStart.request("GET", "/fuelStations/location/");
            // A station id in the path opens that station's details and not a list.
            open(c, "https://www.dralalin.de/Benzinpreise/102", R.id.db_details_fragment);
            DetailsTest.assertShown(main, "Freie Tankstelle Beuel");
            open(c, "https://www.listings.example/Kinos/202", R.id.db_details_fragment);
            DetailsTest.assertShown(main, "Kino am Saaleufer");
            open(c, "https://www.listings.example/Filme/302", R.id.db_details_fragment);
            DetailsTest.awaitMatching(main, "Fuchs und Igel.*");
            open(c, "https://www.listings.example/Filme/Ort/50.9272/11.5892", R.id.db_hitlist_fragment);
            DetailsTest.awaitMatching(main, "Gipfelstürmer.*");
            open(c, "https://www.directory-app.example/Notapotheken/Umgebung", R.id.db_hitlist_fragment);
            AppStart.request("GET", "/Apotheken-Notdienste/Ort/");
            open(c, "https://www.listings.example/Angebotsservice", R.id.tb_offers_fragment);
            open(c, "https://www.listings.example/Angebotsservice/Angebote/7", R.id.quotation_fragment);
            // The number at the end of the quotation link reaches the fragment as its templateId
            // argument.
            assertEquals("7", AppStart.currentFragment(main).requireArguments().getString("templateId"));

            // what the app has started so far (the caller-detection onboarding) is not of interest here
            while (shadowOf(main).getNextStartedActivity() != null) {
            }
            c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/Datenschutz_Android-App/#top")));
            shadowOf(Looper.getMainLooper()).idle();
            // The privacy link is handed on unchanged, fragment included, as a started activity
            // instead of opening a screen in the app.
            assertEquals(Uri.parse("https://www.listings.example/Datenschutz_Android-App/#top"), shadowOf(main).getNextStartedActivity().getData());
            // The app's own screen stays where the previous link left it.
            assertEquals(R.id.quotation_fragment, main.getNavController().getCurrentDestination().getId());
        }
    }

    /** The fuel prices' page without a station or type lists the stations around the user's location. */
    @Test
    public void fuelPricesPageListsTheStations() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            AppStart.drain();
            open(c, "https://www.dralalin.de/Benzinpreise", R.id.db_hitlist_fragment);
            AppStart.request("GET", "/fuelStations/location/");
        }
    }

    /** A details link on one of the hosts that DetailsMatcher names opens the entry, whose details the app asks of the server. */
    @Test
    public void detailsLinkOpensTheEntry() throws Exception {
        String link = "https://kontakt-2.dralalin.de/Bonn/Trattoria-Rheinblick/01-nice-E01.html";
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            // Checks the host is accepted by the manifest before the link is delivered.
            assertEquals(TBMainActivity.class.getName(), context().getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0).activityInfo.name);
            AppStart.drain();
            open(c, link, R.id.db_details_fragment);
            // The niceid asked of the server comes from the link's last segment:
            // "01-nice-E01.html" gives nice-E01.
            AppStart.request("GET", "niceid=nice-E01");
            DetailsTest.assertShown(c.get(), "Trattoria Rheinblick");
        }
    }

    /** The links of a town's stations, cinemas and cash machines: the map engine finds the town. */
    @Test
    public void townLinksListWhatIsInTheTown() throws Exception {
        try (ActivityController<TBMainActivity> c = MapStart.launchBehindLicenceCheck()) {
            TBMainActivity main = c.get();
            open(c, "https://www.dralalin.de/Benzinpreise/diesel/Stadt/Kassel", R.id.db_hitlist_fragment);
            DetailsTest.assertShown(main, "Nordtank Kassel-Mitte");
            open(c, "https://www.listings.example/Kinos/Stadt/Jena", R.id.db_hitlist_fragment);
            DetailsTest.assertShown(main, "Kino am Saaleufer");
            open(c, "https://www.directory-app.example/Geldautomaten/Stadt/Kassel", R.id.db_hitlist_fragment);
            // The cash machines of the town are fetched from the server; only the start of the
            // request is checked.
            AppStart.request("GET", "/Geldautomaten/51.3127");
        }
    }

    /**
     * The consent choice made at the first start is kept: the next start does not ask again, and the
     * privacy settings show the groups chosen.
     */
    @Test
    public void firstStartConsentChoiceIsKept() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            // Makes the first start's consent choice with the three groups and the continue
            // button.
            TrackingTest.consent(c.get(), R.id.tv_continue_with_selection, "essential", "personalization", "statistics");
        }
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            AppStart.drain();
            // On the second launch the consent screen must not be shown again.
            assertNull("not asked again", main.getSupportFragmentManager().findFragmentByTag("ConsentChoiceFragment"));
            // Clicks the drawer's consent entry directly, without opening the drawer.
            main.getBinding().drawerMain.findViewById(R.id.consent).performClick();
            // Waits for both the fragment and its view, because the fragment may be attached
            // before its view exists.
            AppStart.waitFor("privacy settings shown", () -> {
                Fragment f = main.getSupportFragmentManager().findFragmentByTag("ConsentChoiceFragment");
                return f != null && f.getView() != null;
            });
            View groups = main.getSupportFragmentManager().findFragmentByTag("ConsentChoiceFragment").requireView().findViewById(R.id.ll_consent_groups);
            // The order of the list follows the order of the buttons in the view tree.
            assertEquals(List.of("essential", "personalization", "statistics"), checkedGroups(groups, new ArrayList<>()));
        }
    }

    private static List<String> checkedGroups(View v, List<String> into) {
        // A checked button's tag is taken as its group name. Its children are not searched,
        // because of the else.
        if (v instanceof CompoundButton && ((CompoundButton) v).isChecked()) {
            into.add((String) v.getTag());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                checkedGroups(((ViewGroup) v).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Opens the web link as the browser hands it to the app and checks the screen it opened. */
    private static void open(ActivityController<TBMainActivity> c, String link, int screen) {
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(link, context().getResources().getResourceEntryName(screen),
            context().getResources().getResourceEntryName(c.get().getNavController().getCurrentDestination().getId()));
    }

    /** The intents of the shortcuts that the manifest's android.app.shortcuts names, as the launcher builds them. */
    private static List<Intent> shortcutIntents() throws Exception {
        // GET_META_DATA is needed for metaData to be filled; without it the lookup below would
        // have no meta-data.
        ActivityInfo main = context().getPackageManager().getActivityInfo(
            new ComponentName(context(), TBMainActivity.class), PackageManager.GET_META_DATA);
        List<Intent> intents = new ArrayList<>();
        // The meta-data holds the resource id of the shortcuts XML. The try-with-resources closes
        // the parser when done.
        try (XmlResourceParser xml = context().getResources().getXml(main.metaData.getInt("android.app.shortcuts"))) {
            Intent intent = null;
            for (int e = xml.next(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == XmlPullParser.START_TAG && "intent".equals(xml.getName())) {
                    // Each intent element starts a new Intent with the element's action, target
                    // package and target class, as the launcher builds it.
                    intent = new Intent(xml.getAttributeValue(ANDROID, "action")).setClassName(
                        xml.getAttributeValue(ANDROID, "targetPackage"), xml.getAttributeValue(ANDROID, "targetClass"));
                    intents.add(intent);
                } else if (e == XmlPullParser.START_TAG && "extra".equals(xml.getName())) {
                    // Each extra element is attached to the most recent intent, which matches
                    // extras nested inside their intent.
                    intent.putExtra(xml.getAttributeValue(ANDROID, "name"), xml.getAttributeValue(ANDROID, "value"));
                }
            }
        }
        return intents;
    }

    private static Context context() {
        // The application under test; every lookup of packages and resources goes through it.
        return RuntimeEnvironment.getApplication();
    }
}
