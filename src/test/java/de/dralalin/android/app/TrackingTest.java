/*
 * Drives the app end to end and checks which tracking arrives where, depending on the consent
 * choice. Each test launches the app, answers the consent dialog with consent, opens a search
 * through a view intent with search, calls from the hit list and opens the details. It then
 * compares only what arrived after a recorded count: the TrackerDispatcher's events and items, the
 * SZM session's logged events through agof(), IOMB.loggedEvents(), and HTTP requests seen through
 * AppStart.request and AppStart.drain. Another test sends the install referrer broadcast and reads
 * the result from shared preferences.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import de.daltalix.lib.IOLSession;
import de.daltalix.lib.IOLSessionType;
import de.daltalix.lib.iomb.IOMB;
import de.dralalin.android.standin.OutsideHosts;
import de.dralalin.android.standin.tracking.TrackerDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Tracking as the app sets it going and as the consent choice allows it: the tracker of
 * utils.tracking.Wipe (its collection server stand-in), the audience measurements (AGOF through
 * de.daltalix.lib, census through its iomb part, both started by androidx.startup) and LocalTops'
 * action tracking (the LocalTops stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TrackingTest {
    static final String PIZZA_IN_BONN = "https://www.dralalin.de/Suche/Pizza/Bonn";
    /**
     * The only string the two measurement logs may show for the hit list and for the details.
     */
    static final String CONTENT_PAGE = "Appeared Suchmaschinen / Verzeichnisse";
    /**
     * Assigned in outsideHosts before each test, from the hosts started there.
     */
    private TrackerDispatcher tracker;

    @Before
    public void outsideHosts() throws Exception {
        tracker = OutsideHosts.start().tracker();
    }

    @Test
    public void withConsentASearchAndADetailsViewReachTheTrackers() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            consent(main, R.id.tv_accept_all);
            // The counts are taken after the consent choice, so since() later sees only what the
            // search and the call add, not the tracking of start-up or consent.
            int events = tracker.events().size(), agof = agof().size(), census = IOMB.loggedEvents().size();
            search(c, PIZZA_IN_BONN, "Trattoria Rheinblick");
            callFromHitList(main);
            // The call must have produced a POST on the CallStart action path.
            assertNotNull("action tracked at LocalTops", AppStart.request("POST", "/feedback/trackings/actions/CallStart"));
            // The call event is polled with waitFor instead of read once, because it may arrive
            // after the tap has returned.
            AppStart.waitFor("call tracked", () -> since(tracker.eventNames(), events).contains("action Anruf"));
            List<String> sent = since(tracker.eventNames(), events);
            assertTrue(sent.toString(), sent.containsAll(List.of("page Trefferliste", "search Suche")));
            // Looks through all items, not only those after the count, for one whose evi.itd is
            // E01.
            assertTrue("the hit of the search", tracker.items().stream().anyMatch(i -> "E01".equals(i.get("evi.itd"))));
            // Both measurement logs must have grown and hold only CONTENT_PAGE. IOMB events go
            // through strings first, so both lists compare the same way.
            assertContentPagesOnly(since(agof(), agof));
            assertContentPagesOnly(since(strings(IOMB.loggedEvents()), census));

            // the hit's details: the tracker's details page with the entry's type, and the measurements' content page
            int pages = tracker.events().size(), agofPages = agof().size(), censusPages = IOMB.loggedEvents().size();
            openDetails(main, pages);
            // The entry type is matched on the raw event maps by their ev.i and ev.v keys, not
            // through eventNames.
            AppStart.waitFor("entry type tracked", () -> since(tracker.events(), pages).stream()
                .anyMatch(e -> "DS_Eintragstyp".equals(e.get("ev.i")) && "gewerblich".equals(e.get("ev.v"))));
            // one content page for the one view of the details
            assertEquals(List.of(CONTENT_PAGE), since(agof(), agofPages));
            // Exactly one entry in each log: a second one would mean the single details view was
            // measured twice.
            assertEquals(List.of(CONTENT_PAGE), since(strings(IOMB.loggedEvents()), censusPages));
        }
    }

    @Test
    public void refusedConsentKeepsMeasurementAndLocalTopsTrackingOff() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // Draining before the choice means that requests sent during start-up are not counted
            // in the later checks.
            AppStart.drain();
            // With no group named, every enabled switch is turned off before continuing.
            consent(main, R.id.tv_continue_with_selection);
            // The body is cloned before readUtf8 so that reading does not use up the recorded
            // request's buffer.
            String attributes = AppStart.request("POST", "/clients/attributes").getBody().clone().readUtf8();
            assertTrue(attributes, attributes.contains("\"consentAgof\":false") && attributes.contains("\"consentAdjust\":false"));
            int agof = agof().size();
            search(c, PIZZA_IN_BONN, "Trattoria Rheinblick");
            callFromHitList(main);
            // callFromHitList drained just before tapping, so this drain holds only what the call
            // sent. None of it may contain /feedback/trackings/.
            assertFalse("no LocalTops action tracking", AppStart.drain().contains("/feedback/trackings/"));
            // The count is taken now, so openDetails waits for a page event of the details view
            // itself.
            openDetails(main, tracker.events().size());
            assertFalse("no LocalTops tracking of the details", AppStart.drain().contains("/feedback/trackings/"));
            // An empty list means nothing was logged in the agof() session during the search, the
            // call and the details.
            assertEquals(List.of(), since(agof(), agof));
        }
    }

    /** The privacy settings in the drawer reopen the consent choice; a group switched off stops its tracking. */
    @Test
    public void switchingAGroupOffInThePrivacySettingsStopsItsTracking() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            consent(main, R.id.tv_accept_all);
            // The drawer's consent entry opens the choice again, so consent is called a second
            // time to answer it.
            main.getBinding().drawerMain.findViewById(R.id.consent).performClick();
            // The three named tags are switched on and every other enabled switch off, including
            // the group that the later assertion calls statistics.
            consent(main, R.id.tv_continue_with_selection, "essential", "personalization", "marketing");
            AppStart.drain();
            int agof = agof().size();
            search(c, PIZZA_IN_BONN, "Trattoria Rheinblick");
            callFromHitList(main);
            assertNotNull("LocalTops tracking still on", AppStart.request("POST", "/feedback/trackings/actions/"));
            // The agof() count was taken after the second choice, so only the search and the call
            // are checked.
            assertEquals("statistics off", List.of(), since(agof(), agof));
        }
    }

    /** The store's install referrer reaches the tracker's install listener, which keeps it for the tracker. */
    @Test
    public void installReferrerFromTheStoreIsKeptForTheTracker() throws Exception {
        // No activity is launched in this test; only the server settings are written before the
        // broadcast.
        AppStart.writeServerSettings();
        Context app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast to receivers of the app's own package.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(AppStart.PACKAGE)
            .putExtra("referrer", "utm_source=standin&utm_medium=link"));
        // Idling the main looper delivers the broadcast before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=standin&utm_medium=link",
            app.getSharedPreferences("wipe_prefs", Context.MODE_PRIVATE).getString("conversion_referrer", null));
    }

    /** The consent choice as the dialog offers it: the named groups switched on, the others off. */
    static void consent(TBMainActivity main, int button, String... groupsOn) throws InterruptedException {
        // A one-element array lets the lambda hand back the fragment it found.
        Fragment[] dialog = new Fragment[1];
        // Waits for the view as well as the fragment, because a dialog fragment found by its tag
        // may not have created its view yet.
        AppStart.waitFor("consent choice shown", () ->
            (dialog[0] = main.getSupportFragmentManager().findFragmentByTag("ConsentChoiceFragment")) != null && dialog[0].getView() != null);
        View view = dialog[0].requireView();
        for (CompoundButton group : switches(view.findViewById(R.id.ll_consent_groups), new ArrayList<>())) {
            // Disabled switches keep their state, so a group the dialog locks stays as it is
            // whatever groupsOn says.
            if (group.isEnabled()) {
                // Each switch's tag is taken as its group name; with no groupsOn, every enabled
                // switch is turned off.
                group.setChecked(List.of(groupsOn).contains((String) group.getTag()));
            }
        }
        view.findViewById(button).performClick();
        // Returns only once the dialog is gone, so the caller acts on the screen behind it.
        AppStart.waitFor("consent choice closed", () -> main.getSupportFragmentManager().findFragmentByTag("ConsentChoiceFragment") == null);
    }

    /**
     * Collects every CompoundButton below v, depth-first, into the given list and returns that
     * list. The children of a CompoundButton are not searched.
     */
    private static List<CompoundButton> switches(View v, List<CompoundButton> into) {
        if (v instanceof CompoundButton) {
            into.add((CompoundButton) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                switches(((ViewGroup) v).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Opens a web link of the app and waits for the hit list to show the entry. */
    static void search(ActivityController<TBMainActivity> c, String link, String entry) throws InterruptedException {
        // newIntent hands the link to the running activity instead of starting a new one.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(entry + " listed", DetailsTest.await(c.get(), entry));
        // Checked after the entry has been found, so the hit list is what the link leads to.
        assertEquals(R.id.db_hitlist_fragment, c.get().getNavController().getCurrentDestination().getId());
    }

    private static void callFromHitList(TBMainActivity main) throws Exception {
        // Draining first separates what the tap sends from earlier requests.
        AppStart.drain();
        // The call button is found by its visible text, R.string.call_execute, which must appear
        // in the hit list.
        tap(DetailsTest.await(main, main.getString(R.string.call_execute)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the details of the hit and waits for the tracker's page event of the details view. */
    private void openDetails(TBMainActivity main, int eventsBefore) throws InterruptedException {
        tap(DetailsTest.await(main, "Trattoria Rheinblick"));
        assertEquals(R.id.db_details_fragment, main.getNavController().getCurrentDestination().getId());
        // eventsBefore is the count the caller took before this tap, so an earlier page Details
        // event cannot satisfy the wait.
        AppStart.waitFor("details page tracked", () -> since(tracker.eventNames(), eventsBefore).contains("page Details"));
    }

    /** Taps a text: the click goes to the nearest view that takes clicks. */
    static void tap(View text) {
        View v = text;
        // Walks up the parents until one has a click listener, so the text must have such an
        // ancestor.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertContentPagesOnly(List<String> measured) {
        // Fails on an empty list as well as on any entry other than CONTENT_PAGE.
        assertTrue("hit list measured: " + measured, !measured.isEmpty() && measured.stream().allMatch(CONTENT_PAGE::equals));
    }

    private static List<String> agof() {
        // The logged events of the SZM session, turned into strings.
        return strings(IOLSession.getSessionForType(IOLSessionType.SZM).loggedEvents());
    }

    private static List<String> strings(List<?> events) {
        List<String> out = new ArrayList<>();
        // The comparisons see only toString, so an event matches CONTENT_PAGE only if it prints
        // exactly that text.
        events.forEach(e -> out.add(e.toString()));
        return out;
    }

    private static <T> List<T> since(List<T> all, int from) {
        // A view from index from to the end; with 7 events and from 5 it holds the last two, and a
        // from beyond the size throws IndexOutOfBoundsException.
        return all.subList(from, all.size());
    }
}
