/*
 * Robolectric tests that drive the app's main activity through an entry's details screen. Each
 * test launches the activity, opens an entry (mostly from a search link and a tapped hit), clicks
 * rows and then checks the shown texts, started intents, dialogs, alarms or requests the server
 * received. Results arrive from the server asynchronously, so the helpers at the end poll: they
 * idle the main looper, search the visible view tree depth first and sleep between tries.
 * openByLink empties the queue of started activities, so each test's getNextStartedActivity sees
 * only what its own clicks start.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.data.searches.DirectoryDetailsSearch;
import de.dralalin.android.app.data.structure.AdwHitlistModel;
import de.dralalin.android.app.data.structure.OpeningRemindersList;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.structure.SearchesRepository;
import de.dralalin.android.app.ui.content.AddToFav;
import de.dralalin.android.app.ui.content.DbDetailsFragment;
import de.dralalin.android.app.ui.content.DwTbItem;
import de.dralalin.android.app.ui.content.TBWeatherForecastPositionsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/** An entry's details screen and what it offers, opened from a search's hit list or by the entry's id. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DetailsTest {

    @Test
    public void hitOfASearchShowsItsDetails() throws Exception {
        // The controller is closed by try-with-resources, so each test ends with its own activity
        // torn down.
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            openByLink(c, "Trattoria/Bonn", "Trattoria Rheinblick");
            assertShown(main, "Rheingasse 12, 53113 Bonn");
            // Tuesday: two ranges of the entry's opening times; Monday: closed
            assertShown(main, main.getString(R.string.open_day_from_to, "", "11:30", "14:30").trim());
            assertShown(main, main.getString(R.string.open_day_from_to, "", "17:30", "22:00").trim());
            assertShown(main, main.getString(R.string.closed));
            assertShown(main, "Familiengeführt seit 1985, mit Terrasse am Rhein.");
            assertShown(main, "Girocard");
            assertShown(main, "Pasta");
        }
    }

    @Test
    public void callAndCalendarRowsHandOnTheEntry() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Trattoria/Bonn", "Trattoria Rheinblick");
            // await finds the label's text view; clickable climbs to the row that holds the
            // listener, since the text itself may not take clicks.
            clickable(await(main, main.getString(R.string.call_x_execute, "0228 4711001"))).performClick();
            Intent dial = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // Spaces are removed before the suffix check, and the leading 0 is left off: "tel:0228
            // 4711001" and "tel:+492284711001" both end in "2284711001" and pass.
            assertTrue(dial.getDataString(), dial.getDataString().startsWith("tel:") && dial.getDataString().replace(" ", "").endsWith("2284711001"));

            clickable(await(main, main.getString(R.string.action_save_in_calendar))).performClick();
            Intent calendar = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_INSERT, calendar.getAction());
            assertEquals(main.getString(R.string.appointment_with, "Trattoria Rheinblick"), calendar.getStringExtra(CalendarContract.Events.TITLE));
            // The event location is street and city only, not the full address line with house
            // number and postcode shown on the screen.
            assertEquals("Rheingasse, Bonn", calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        }
    }

    /** Beside the main call: the further numbers, the mail and the homepage, each a line that hands it on. */
    @Test
    public void furtherNumbersMailAndHomepageAreLinesOfTheDetails() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Zahnarzt/Bonn", "Zahnarztpraxis Dr. Lindner");
            // The further number is its own line, so its exact text is searched rather than the
            // call label format.
            clickable(await(main, "0171 4711002")).performClick();
            Intent dial = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // Both plain and percent-encoded spaces are stripped; this suffix keeps the leading 0,
            // so "tel:0171%204711002" becomes "tel:01714711002" and passes.
            assertTrue(dial.getDataString(), dial.getDataString().replace(" ", "").replace("%20", "").endsWith("01714711002"));
            assertShown(main, "0228 4711003");
            // the main number only as the call line
            assertNull(find(main.getWindow().getDecorView(), "0228 4711002"));

            clickable(await(main, "praxis@lindner-zahn.example")).performClick();
            // The started intent wraps the mailto intent in EXTRA_INTENT, as a chooser does, so
            // the inner intent is checked.
            Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("mailto", mail.getScheme());
            // For "mailto:praxis@lindner-zahn.example" the scheme-specific part is the address
            // alone.
            assertEquals("praxis@lindner-zahn.example", mail.getData().getSchemeSpecificPart());
            clickable(await(main, "https://lindner-zahn.example")).performClick();
            assertEquals("https://lindner-zahn.example", shadowOf(main).getNextStartedActivity().getDataString());
        }
    }

    /** The screen turns while the contact button's dialog is open: the details stay, and the button opens it again. */
    @Test
    public void contactDialogOpenWhileTheScreenTurnsOpensAgainAfterwards() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            openByLink(c, "Trattoria/Bonn", "Trattoria Rheinblick").findViewById(R.id.fab_details_contact).performClick();
            AppStart.idle();
            // Finding the back button in the newest dialog shows that it is the contact dialog.
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.fab_back));
            // recreate destroys and rebuilds the activity as a configuration change does;
            // afterwards c.get() returns the new instance, so main from before is not reused.
            c.recreate();
            AppStart.idle();
            assertShown(c.get(), "Rheingasse 12, 53113 Bonn");
            c.get().findViewById(R.id.fab_details_contact).performClick();
            AppStart.idle();
            // The newest dialog must be the one opened after recreation, and showing with its back
            // button visible.
            assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.fab_back).isShown());
        }
    }

    @Test
    public void routeGoesToTheChosenNavigationApp() throws Exception {
        // Runs before launch, so the activity starts with those settings in place.
        AppStart.writeServerSettings();
        // A package with this name is installed so the navigation choice lists it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed("com.waze"));
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Trattoria/Bonn", "Trattoria Rheinblick");
            clickable(await(main, main.getString(R.string.nav_start))).performClick();
            // The app's chooser is a dialog, so its entries are searched in the newest dialog's
            // views, not in the activity's.
            clickable(awaitInDialog("Waze")).performClick();
            // asked whether to remember the choice: no
            clickable(awaitInDialog(main.getString(R.string.no))).performClick();
            AppStart.idle();
            Intent route = shadowOf(main).getNextStartedActivity();
            // Waze gets the entry's latitude and longitude with navigate=yes, and the intent is
            // bound to that package.
            assertEquals("waze://?ll=50.7369,7.1031&navigate=yes", route.getDataString());
            assertEquals("com.waze", route.getPackage());
        }
    }

    /** Google Maps as the navigation app gets the route once. */
    @Test
    public void routeWithGoogleMapsStartsOneNavigation() throws Exception {
        AppStart.writeServerSettings();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed("com.google.android.apps.maps"));
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Trattoria/Bonn", "Trattoria Rheinblick");
            clickable(await(main, main.getString(R.string.nav_start))).performClick();
            clickable(awaitInDialog("Google Maps")).performClick();
            clickable(awaitInDialog(main.getString(R.string.no))).performClick();
            AppStart.idle();
            Intent route = shadowOf(main).getNextStartedActivity();
            assertTrue(route.getDataString(), route.getDataString().startsWith("google.navigation:q=Rheingasse"));
            // Once the single route intent has been taken, the queue is empty, which proves no
            // second navigation was started.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void favouriteIsKeptAtTheServerAndRemovedAgain() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Zahnarzt/Bonn", "Zahnarztpraxis Dr. Lindner");
            assertShown(main, main.getString(R.string.add_favorite));
            // as a user does, wait until the page has settled: the number of others who keep the
            // entry has arrived
            AddToFav fav = ((DwTbItem) ((AdwHitlistModel<?, ?, ?, ?>) ((DbDetailsFragment<?, ?, ?, ?>) AppStart.currentFragment(main))
                .getViewmodel().getResult().getValue()).getWrappeds().get(0)).getAddToFav();
            // Polls until the favourite count is no longer null, meaning that part of the page has
            // been loaded.
            AppStart.waitFor("peer count read", () -> fav.getLiveState().getValue().getFavedCount() != null);
            AppStart.drain();
            main.findViewById(R.id.fav_toggle_area).performClick();
            // The POST the server received must carry the entry's record id in its JSON body.
            String added = AppStart.request("POST", "/favourites/directory").getBody().clone().readUtf8();
            assertTrue(added, added.contains("\"record\":\"nice-E02\""));
            assertShown(main, main.getString(R.string.remove_favorite));

            main.findViewById(R.id.fav_toggle_area).performClick();
            // Removing it sends a DELETE below the same favourites path.
            AppStart.request("DELETE", "/favourites/directory/");
            assertShown(main, main.getString(R.string.add_favorite));
        }
    }

    @Test
    public void reminderIsSetForTheNextOpening() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Trattoria/Bonn", "Trattoria Rheinblick");
            View reminder = clickable(await(main, main.getString(R.string.reminder_opening_inactive)));
            reminder.performClick();
            AppStart.idle();
            // The reminder is looked up in the app's reminder list by the entry's id.
            OpeningRemindersList.Reminder set = OpeningRemindersList.Companion.getOrCreate(main).getReminderByNiceID("nice-E01");
            assertNotNull("reminder kept", set);
            Calendar at = Calendar.getInstance();
            at.setTime(set.getToRemind());
            // the entry opens Tuesday to Thursday at 11:30 and 17:30, Friday 11:30, weekends 12:00; Monday closed
            int day = at.get(Calendar.DAY_OF_WEEK);
            // Formats hour and minute with two digits each; 11 and 30 give "11:30", 9 and 5 give
            // "09:05".
            String time = String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
            // Any day but Monday is accepted; Saturday and Sunday must be 12:00, the other days
            // 11:30 or 17:30. The day and time are the failure message.
            assertTrue(day + " " + time, day != Calendar.MONDAY
                && (day == Calendar.SATURDAY || day == Calendar.SUNDAY ? time.equals("12:00") : time.equals("11:30") || time.equals("17:30")));
            assertTrue("in the future", set.getToRemind().getTime() > System.currentTimeMillis());
            // Setting the reminder schedules exactly one alarm.
            assertEquals(1, shadowOf(main.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
            assertShown(main, main.getString(R.string.reminder_opening_active));

            // Tapping the now active row turns the reminder off again.
            clickable(await(main, main.getString(R.string.reminder_opening_active))).performClick();
            AppStart.idle();
            assertNull(OpeningRemindersList.Companion.getOrCreate(main).getReminderByNiceID("nice-E01"));
            assertShown(main, main.getString(R.string.reminder_opening_inactive));
        }
    }

    @Test
    public void fromHereSearchListsWhatIsNearTheEntry() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Bäckerei/Kassel", "Bäckerei Körner");
            // "Restaurant" is one of the searches offered from the entry; tapping it leads to a
            // hit list.
            clickable(await(main, "Restaurant")).performClick();
            AppStart.idle();
            assertEquals(R.id.db_hitlist_fragment, main.getNavController().getCurrentDestination().getId());
            // the restaurant in Kassel, not the ones in Bonn
            assertShown(main, "Pizzeria Bella Napoli");
            // Absence of the Bonn restaurant shows that the search used the entry's place, not a
            // place kept from the earlier search.
            assertNull(find(main.getWindow().getDecorView(), "Trattoria Rheinblick"));
        }
    }

    @Test
    public void weatherWidgetShowsTheWeatherAtTheEntryAndOpensItsForecast() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Trattoria/Bonn", "Trattoria Rheinblick");
            // The whole text must match, so "21°" or "-3°" is found, but "21 °C" is not.
            View temperature = awaitMatching(main, "-?\\d+°");
            // Removing the degree sign leaves a signed integer: "-3°" gives -3.
            int now = Integer.parseInt(((TextView) temperature).getText().toString().replace("°", ""));
            clickable(temperature).performClick();
            AppStart.idle();
            assertEquals(R.id.tb_weather_forecast_fragment, main.getNavController().getCurrentDestination().getId());
            // every three hours of the five days the server forecasts for the weather data's
            // nearest place (Bonn's humidity); the tiles of the first day show eight different hours
            assertShown(main, "78 %");
            RecyclerView tiles = main.findViewById(R.id.forecast_item_container);
            // Five days at three-hour steps are 5 × 8 = 40 tiles.
            assertEquals(40, tiles.getAdapter().getItemCount());
            Set<String> hours = new HashSet<>();
            for (int i = 0; i < 8; i++) {
                // A view holder only exists for laid-out positions, so each tile is scrolled to
                // and the looper idled before its holder is read.
                tiles.scrollToPosition(i);
                AppStart.idle();
                hours.add(((TBWeatherForecastPositionsAdapter.ForecastItemViewHolder) tiles.findViewHolderForAdapterPosition(i)).getBinding().time1.getText().toString());
            }
            // Eight distinct times among the first eight tiles mean no hour repeats; the set is
            // the failure message.
            assertEquals(hours.toString(), 8, hours.size());
            // the forecast starts now: its first entry, shown first, has the widget's current temperature
            assertNotNull(find(main.findViewById(R.id.forecast_details), main.getString(R.string.temp_value, now)));
        }
    }

    @Test
    public void unratedEntryShowsNoRatingLineAndOffersAReview() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = openByLink(c, "Friseure/Bonn", "Salon Haarwerk");
            // The parent of the ratings label is the row searched below.
            View ratings = (View) await(main, main.getString(R.string.ratings)).getParent();
            // Matches any text in the row holding "null" or a one-decimal number such as "4.5",
            // which would be an average; there must be none.
            assertNull("no average", findMatching(ratings, ".*(null|\\d\\.\\d).*"));
            ratings.findViewById(R.id.btn_create_golocal_review).performClick();
            AppStart.idle();
            assertEquals(R.id.review_create_fragment, main.getNavController().getCurrentDestination().getId());
        }
    }

    @Test
    public void unknownEntryShowsErrorMessage() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // Opened by id through navigation, not through a hit list.
            open(main, "nice-NONE");
            assertNotNull("error shown", await(main, main.getString(R.string.error_errmsg)));
        }
    }

    /** Opens the hit list of a web search link ("term/place") as the browser hands it to the app. */
    static void searchByLink(ActivityController<TBMainActivity> c, String termAndPlace) {
        // The term and place are appended to the search path, and the activity receives the view
        // intent as a new intent.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dralalin.de/Suche/" + termAndPlace)));
        AppStart.idle();
        assertEquals(R.id.db_hitlist_fragment, c.get().getNavController().getCurrentDestination().getId());
    }

    /** Opens the hit list of the link and the details of the hit with the given name. */
    static TBMainActivity openByLink(ActivityController<TBMainActivity> c, String termAndPlace, String name) throws InterruptedException {
        searchByLink(c, termAndPlace);
        // Assumes the hit with this name is shown within the wait; the tapped row opens its
        // details.
        clickable(await(c.get(), name)).performClick();
        AppStart.idle();
        // what the app has started so far (the caller-detection onboarding) is not of interest here
        while (shadowOf(c.get()).getNextStartedActivity() != null) {
        }
        assertEquals(R.id.db_details_fragment, c.get().getNavController().getCurrentDestination().getId());
        return c.get();
    }

    /**
     * A minimal package description with an application info carrying the same package name,
     * enough for the package manager shadow to install it.
     */
    private static PackageInfo installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        return info;
    }

    /** Waits for a view with the text in the dialog shown last. */
    static View awaitInDialog(String text) throws InterruptedException {
        // Tries at most 50 times with 50 ms pauses, about 2.5 s, then fails; while no dialog
        // exists, the try just counts as a miss.
        for (int i = 0; i < 50; i++) {
            AppStart.idle();
            Dialog d = ShadowDialog.getLatestDialog();
            View v = d == null ? null : find(d.getWindow().getDecorView(), text);
            if (v != null) {
                return v;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog shows \"" + text + "\"");
    }

    @SuppressWarnings("rawtypes")
    private static void open(TBMainActivity main, String niceId) {
        // Gets the query key for a details search of this id from the repository and hands it to
        // the global action to the details destination.
        QueryBuilder key = (QueryBuilder) SearchesRepository.getInstance()
            .executedKey(new DirectoryDetailsSearch(niceId, null), true, 0);
        main.getNavController().navigate(NavTbDirections.actionGlobalToDetails(key, 0));
        // Idles the main looper once, with no waiting for the server; the check below only needs
        // the destination.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.db_details_fragment, main.getNavController().getCurrentDestination().getId());
    }

    static void assertShown(TBMainActivity main, String text) throws InterruptedException {
        // await yields null after its time runs out, which this turns into a failure naming the
        // text.
        assertTrue("\"" + text + "\" shown", await(main, text) != null);
    }

    /** Waits up to 20 s for a shown view whose text is {@code text}, letting the server answer. */
    static View await(TBMainActivity main, String text) throws InterruptedException {
        // 200 tries with 100 ms pauses give about 20 s; idling first runs the tasks posted to the
        // main looper, so arrived results are on screen before the tree is searched.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View v = find(main.getWindow().getDecorView(), text);
            if (v != null) {
                return v;
            }
            Thread.sleep(100);
        }
        // Returns null instead of failing; callers check for it or pass it on.
        return null;
    }

    /** Waits up to 20 s for a shown text view whose whole text matches the pattern. */
    static View awaitMatching(TBMainActivity main, String pattern) throws InterruptedException {
        // Same timing as await, but fails with the pattern instead of returning null.
        for (int i = 0; i < 200; i++) {
            AppStart.idle();
            View v = findMatching(main.getWindow().getDecorView(), pattern);
            if (v != null) {
                return v;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nothing shown matches " + pattern);
    }

    /**
     * Depth first in child order, returning the first match; for any view not VISIBLE, its whole
     * subtree is skipped.
     */
    private static View findMatching(View v, String pattern) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // matches needs the entire text to match, so patterns that look for a part wrap it in
        // ".*".
        if (v instanceof TextView && ((TextView) v).getText().toString().matches(pattern)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findMatching(((ViewGroup) v).getChildAt(i), pattern);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters of any CharSequence, so styled text matches too;
        // only text views are compared, other views are only descended into.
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

    /** The view itself or its nearest ancestor that takes clicks. */
    static View clickable(View v) {
        // Climbs until a view has click listeners or the parent is no longer a View, as at the
        // root; with no listener on the way, the topmost view is returned.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }
}
