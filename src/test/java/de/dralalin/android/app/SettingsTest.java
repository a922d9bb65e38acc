/*
 * Exercises the drawer's settings, legal pages and support form the way a user reaches them. Each
 * step clicks a view, idles the main looper and asserts the NavController's destination, view
 * state, stored values or requests seen by the MockWebServer through AppStart. openFromDrawer,
 * find, click, enterInDialog and clickInDialog are the shared steps; some of them are also used
 * elsewhere in the package. Tests that check persistence launch the activity a second time and
 * read the values back. Tests that change process-wide settings switch them back before ending, so
 * later tests start from the defaults.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.cleverdialer.CdExtendedSettingsActivity;
import de.dralalin.android.app.data.structure.SearchesRepository;
import de.dralalin.android.app.debug.ConfSchemaState;
import de.dralalin.android.app.tools.TBNavConnectors;
import de.dralalin.android.app.ui.ButtonHeaderTextSelected;
import de.daltalix.lib.IOLSession;
import de.daltalix.lib.IOLSessionType;
import de.daltalix.lib.iomb.IOMB;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import okhttp3.mockwebserver.Dispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The drawer's settings, legal texts and support entries, as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsTest {

    @Test
    public void imprintAndAppointmentTermsOpenInTheWebView() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // The legals screen is reached through its drawer entry. openFromDrawer asserts the
            // destination before anything is clicked.
            View legals = openFromDrawer(main, R.id.legals, R.id.tb_legals_fragment);
            legals.findViewById(R.id.info_imprint).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.tb_web_view_fragment, main.getNavController().getCurrentDestination().getId());
            WebView web = AppStart.currentFragment(main).requireView().findViewById(R.id.fragment_webview);
            // The whole URL is compared, including its fragment.
            assertEquals("https://www.directory-app.example/Impressum#cmpnoscreen", shadowOf(web).getLastLoadedUrl());
            main.getOnBackPressedDispatcher().onBackPressed();
            // After going back, the legals screen is opened again through the drawer. The entry is
            // found by its label, and its nearest clickable view is clicked.
            click(find(openFromDrawer(main, R.id.legals, R.id.tb_legals_fragment), main.getString(R.string.transaction_info)));
            web = AppStart.currentFragment(main).requireView().findViewById(R.id.fragment_webview);
            assertEquals("https://www.directory-app.example/Nutzungsbedingungen/Terminservice#cmpnoscreen", shadowOf(web).getLastLoadedUrl());
        }
    }

    /** The terms of use and the social-login information are pages of the app's own assets: each shows its heading. */
    @Test
    public void bundledLegalPagesShowTheirHeadings() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // The heading is read from the bundled page itself, so a wrong asset file fails here
            // even if the web view loaded something.
            assertEquals("Nutzungsbedingungen", heading(main, R.string.terms_of_use));
            main.getOnBackPressedDispatcher().onBackPressed();
            assertEquals("Datenschutzhinweis Social Login", heading(main, R.string.social_login_info));
        }
    }

    /** Taps the legal texts' entry of that label and reads the heading of the page that the web view loads. */
    private static String heading(TBMainActivity main, int label) throws Exception {
        // The matching text view is clicked directly, without climbing to a clickable ancestor, so
        // the entry's own text view must take the click.
        find(openFromDrawer(main, R.id.legals, R.id.tb_legals_fragment), main.getString(label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = AppStart.currentFragment(main).requireView().findViewById(R.id.fragment_webview);
        // Removing the asset URL prefix leaves the path inside the assets. A URL from anywhere
        // else leaves a name that open() cannot find, and the test fails with an IOException.
        String asset = shadowOf(web).getLastLoadedUrl().replace("file:///android_asset/", "");
        try (InputStream page = main.getAssets().open(asset)) {
            // "." does not match line breaks, so a heading split over lines is not found and null
            // is returned. The greedy group would span up to the last "</h1>" on the same line.
            Matcher h1 = Pattern.compile("<h1>(.*)</h1>").matcher(new String(page.readAllBytes(), StandardCharsets.UTF_8));
            return h1.find() ? h1.group(1) : null;
        }
    }

    @Test
    public void supportMessageReachesTheServer() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            View form = openFromDrawer(main, R.id.contact_support, R.id.tb_support_fragment);
            Spinner category = form.findViewById(R.id.input_category);
            // The form is filled only after the category spinner holds all three loaded channels;
            // otherwise setSelection could hit an empty adapter.
            AppStart.waitFor("channels loaded", () -> category.getAdapter() != null && category.getAdapter().getCount() == 3);
            // Picks the second entry, which the request body below must name as channel "2".
            category.setSelection(1);
            ((EditText) form.findViewById(R.id.input_mail)).setText("anna@example.org");
            ((EditText) form.findViewById(R.id.input_subject)).setText("Frage");
            ((EditText) form.findViewById(R.id.input_message)).setText("Hallo");
            // Requests from opening the form are discarded, so the wait below matches the POST
            // caused by the click.
            AppStart.drain();
            form.findViewById(R.id.contact_support_button).performClick();
            // Reading the okio buffer consumes it. Reading a clone leaves the recorded body
            // intact.
            String body = AppStart.request("POST", "/feedback/user").getBody().clone().readUtf8();
            assertTrue(body, body.contains("anna@example.org") && body.contains("Frage") && body.contains("\"channel\":\"2\""));
            // Polls, because navigation back to the start screen follows the server's answer.
            AppStart.waitFor("back at the start screen", () -> main.getNavController().getCurrentDestination().getId() == R.id.tb_start_fragment);
        }
    }

    @Test
    public void supportMessageIsSentWhenTheChannelsCouldNotBeLoaded() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // Requests to the channels path fail from now on. The previous dispatcher is returned
            // and restored in the finally block, so later requests get normal answers.
            Dispatcher standIn = AppStart.failRequests(path -> path.contains("/feedback/user/channels"));
            try {
                View form = openFromDrawer(main, R.id.contact_support, R.id.tb_support_fragment);
                // Waits until the failing channels request has arrived, so the form is filled only
                // after the load has failed.
                AppStart.request("GET", "/feedback/user/channels");
                ((EditText) form.findViewById(R.id.input_mail)).setText("anna@example.org");
                ((EditText) form.findViewById(R.id.input_subject)).setText("Frage");
                AppStart.drain();
                form.findViewById(R.id.contact_support_button).performClick();
                // Without loaded channels the body still carries the mail and the subject, and no
                // channel is checked.
                String body = AppStart.request("POST", "/feedback/user").getBody().clone().readUtf8();
                assertTrue(body, body.contains("anna@example.org") && body.contains("Frage"));
            } finally {
                AppStart.server().setDispatcher(standIn);
            }
        }
    }

    @Test
    public void supportFormWithoutMailIsNotSentAndMarksTheMissingField() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            View form = openFromDrawer(main, R.id.contact_support, R.id.tb_support_fragment);
            ((EditText) form.findViewById(R.id.input_subject)).setText("Frage");
            // Clears earlier requests, so the check below looks only at what the click caused.
            AppStart.drain();
            form.findViewById(R.id.contact_support_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, form.findViewById(R.id.mandatory_error).getVisibility());
            // Only the missing mail field's title turns red. The filled subject keeps the normal
            // colour, which shows the marking is per field.
            assertEquals(ContextCompat.getColor(main, R.color.red), ((TextView) form.findViewById(R.id.input_mail_title)).getCurrentTextColor());
            assertEquals(ContextCompat.getColor(main, R.color.text_high_contrast), ((TextView) form.findViewById(R.id.input_subject_title)).getCurrentTextColor());
            // The drained request lines must not contain the form's POST.
            assertFalse("nothing sent", AppStart.drain().contains("POST /localtops/feedback/user"));
            // The form stays open.
            assertEquals(R.id.tb_support_fragment, main.getNavController().getCurrentDestination().getId());
        }
    }

    /** Dark mode and the own number, each chosen in the settings, are applied and read back after a restart. */
    @Test
    public void darkModeAndOwnNumberAreStoredAndApplied() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            View settings = openFromDrawer(c.get(), R.id.settings, R.id.tb_settings_fragment);
            // Each listed row must have a non-empty title. A row is either the title TextView
            // itself or a view that holds one with the id text_header.
            for (int row : new int[] {R.id.map_settings, R.id.own_number, R.id.fuel_type, R.id.nav_reset_group, R.id.notifications,
                    R.id.tv_darkmode_setting_title, R.id.tv_delete_search_history, R.id.tv_title_background_services,
                    R.id.tv_cdsettings_test, R.id.tv_background_upload_setting_title, R.id.tv_zensus_setting_title}) {
                View v = settings.findViewById(row);
                TextView title = v instanceof TextView ? (TextView) v : v.findViewById(R.id.text_header);
                assertFalse("a title of each row", title.getText().toString().isEmpty());
            }
            // a tap on the row's title reaches the row that takes it
            click(settings.findViewById(R.id.tv_darkmode_setting_title));
            // idleFor also runs tasks posted with a delay of up to 300 ms, which a plain idle
            // would leave waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            // The activity's configuration must carry the night bits too, not only the default
            // mode.
            assertEquals(Configuration.UI_MODE_NIGHT_YES, c.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

            // The settings view is fetched again from the current fragment, so later lookups do
            // not use the view read before the mode change.
            settings = AppStart.currentFragment(c.get()).requireView();
            enterInDialog(settings, R.id.own_number, "01701234567");
            assertEquals("01701234567", ((ButtonHeaderTextSelected) settings.findViewById(R.id.own_number)).getSelectedText());
            assertEquals(c.get().getString(R.string.the_number_is_saved), ((ButtonHeaderTextSelected) settings.findViewById(R.id.own_number)).getInfoText());
        }
        // A second launch in the same test reads the values back from storage.
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            View settings = openFromDrawer(c.get(), R.id.settings, R.id.tb_settings_fragment);
            assertTrue(((CheckBox) settings.findViewById(R.id.cb_darkmode_setting)).isChecked());
            assertEquals("01701234567", ((ButtonHeaderTextSelected) settings.findViewById(R.id.own_number)).getSelectedText());
            // the stored setting lives in a process-wide object here: switched off for the next tests
            settings.findViewById(R.id.dark_mode_setting).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        }
    }

    /** A switch of the notification preferences is stored, and the choices reach LocalTops as the screen is left. */
    @Test
    public void notificationSwitchIsStoredAndSentOnLeaving() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            View settings = openFromDrawer(main, R.id.settings, R.id.tb_settings_fragment);
            settings.findViewById(R.id.notifications).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.notification_prefs_fragment, main.getNavController().getCurrentDestination().getId());
            PreferenceFragmentCompat prefs = (PreferenceFragmentCompat) AppStart.currentFragment(main);
            SwitchPreferenceCompat fuel = prefs.findPreference(main.getString(R.string.pref_notif_fuel_key));
            RecyclerView list = prefs.getListView();
            assertTrue(fuel.isChecked());
            // The item at adapter position 1 is clicked. The next check expects it to be the fuel
            // switch, which was on.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The default of true means a missing key also fails, so the false value must really
            // have been stored.
            assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean(main.getString(R.string.pref_notif_fuel_key), true));
            // Clears earlier requests, so the POST waited for below is the one sent on leaving.
            AppStart.drain();
            // Going back leaves the preference screen; that is when the choices are posted.
            main.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.tb_settings_fragment, main.getNavController().getCurrentDestination().getId());
            String body = AppStart.request("POST", "/clients/attributes").getBody().clone().readUtf8();
            assertTrue(body, body.contains("65533"));
        }
    }

    /** An own number with other characters than digits is refused: the row names it and nothing is stored. */
    @Test
    public void ownNumberWithLettersIsNotStored() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            View settings = openFromDrawer(c.get(), R.id.settings, R.id.tb_settings_fragment);
            enterInDialog(settings, R.id.own_number, "0170-12ab");
            ButtonHeaderTextSelected row = settings.findViewById(R.id.own_number);
            // The info text is the formatted error resource containing the rejected input itself.
            assertEquals(c.get().getString(R.string.the_number_is_not_valid_no_save_errmsg, "0170-12ab"), row.getInfoText());
            // An empty selected text shows that nothing was taken over.
            assertEquals("", row.getSelectedText());
        }
        // After a relaunch the row shows the no-number text, so the invalid number was not stored
        // either.
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            View settings = openFromDrawer(c.get(), R.id.settings, R.id.tb_settings_fragment);
            assertEquals(c.get().getString(R.string.no_number_available), ((ButtonHeaderTextSelected) settings.findViewById(R.id.own_number)).getInfoText());
        }
    }

    /** The navigation app and the fuel type, each picked from its dialog, are shown and read back after a restart. */
    @Test
    public void navigationAppAndFuelTypeAreStored() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // A package with this name is registered in the shadow package manager, so the
            // navigation connectors can offer it as an app.
            PackageInfo maps = new PackageInfo();
            maps.packageName = "com.google.android.apps.maps";
            maps.applicationInfo = new ApplicationInfo();
            maps.applicationInfo.packageName = maps.packageName;
            shadowOf(main.getPackageManager()).installPackage(maps);
            // Each test is a new process: the connectors look at the installed apps again.
            TBNavConnectors.Companion.getInstance().getConnectorsForceUpdate(main);
            View settings = openFromDrawer(main, R.id.settings, R.id.tb_settings_fragment);
            settings.findViewById(R.id.nav_reset_group).performClick();
            // clickInDialog polls until the dialog lists the entry, then clicks it or its
            // clickable ancestor.
            clickInDialog("Google Maps");
            settings.findViewById(R.id.fuel_type).performClick();
            clickInDialog("Diesel");
        }
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            View settings = openFromDrawer(c.get(), R.id.settings, R.id.tb_settings_fragment);
            assertEquals("Google Maps", ((ButtonHeaderTextSelected) settings.findViewById(R.id.nav_reset_group)).getSelectedText());
            assertEquals("Diesel", ((ButtonHeaderTextSelected) settings.findViewById(R.id.fuel_type)).getSelectedText());
        }
    }

    /** Deleting the search history in the settings empties the history of the search screen; the caller-detection entry opens its settings. */
    @Test
    public void searchHistoryIsDeletedAndCallerDetectionSettingsOpen() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            ((TBStartFragment) AppStart.currentFragment(main)).binding.etSearchWhat.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View search = AppStart.currentFragment(main).requireView();
            ((TextView) search.findViewById(R.id.et_search_what)).setText("Pizza");
            ((TextView) search.findViewById(R.id.et_search_where)).setText("Bonn");
            // Running a search adds "Pizza" to the history. Going back returns to the search
            // screen, where the history list is waited for.
            search.findViewById(R.id.tv_find).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            main.getNavController().popBackStack();
            AppStart.waitFor("Pizza in the history", () -> historyShows(main, "Pizza"));

            View settings = openFromDrawer(main, R.id.settings, R.id.tb_settings_fragment);
            settings.findViewById(R.id.delete_search_history).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Polls for the toast, because the delete finishes only after later looper turns.
            AppStart.waitFor("deleted", () -> main.getString(R.string.search_histroy_deleted).equals(ShadowToast.getTextOfLatestToast()));
            main.getNavController().popBackStack();
            shadowOf(Looper.getMainLooper()).idle();
            // Going back from the settings returns to the search screen, where the history must no
            // longer list "Pizza".
            assertEquals(R.id.tb_where_what_fragment, main.getNavController().getCurrentDestination().getId());
            assertFalse(historyShows(main, "Pizza"));

            settings = openFromDrawer(main, R.id.settings, R.id.tb_settings_fragment);
            settings.findViewById(R.id.cd_settings).performClick();
            // getNextStartedActivity returns the intent of the activity started by the click,
            // whose component must be the caller-detection settings.
            assertEquals(CdExtendedSettingsActivity.class.getName(),
                shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * The census and photo-upload switches are stored and read back after a restart; with the census
     * switched off a search is measured by AGOF only.
     */
    @Test
    public void censusAndPhotoUploadSwitchesAreStoredAndTheCensusStops() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // All tracking is accepted first, so both measurements run and only the census switch
            // can stop the census.
            TrackingTest.consent(main, R.id.tv_accept_all);
            View settings = openFromDrawer(main, R.id.settings, R.id.tb_settings_fragment);
            // The defaults: the census switch is on and the photo upload switch is off.
            assertTrue(((CheckBox) settings.findViewById(R.id.cb_zensus_setting)).isChecked());
            assertFalse(((CheckBox) settings.findViewById(R.id.cb_background_upload_setting)).isChecked());
            settings.findViewById(R.id.zensus_setting).performClick();
            settings.findViewById(R.id.upload_setting).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The counts are taken before the search, so only events caused by the search are
            // compared.
            int census = IOMB.loggedEvents().size();
            int agof = IOLSession.getSessionForType(IOLSessionType.SZM).loggedEvents().size();
            TrackingTest.search(c, TrackingTest.PIZZA_IN_BONN, "Trattoria Rheinblick");
            // Waits until the SZM session has logged more events. This shows the search was
            // measured before the census count is checked.
            AppStart.waitFor("AGOF measured the hit list", () -> IOLSession.getSessionForType(IOLSessionType.SZM).loggedEvents().size() > agof);
            assertEquals("no census", census, IOMB.loggedEvents().size());
        }
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            View settings = openFromDrawer(c.get(), R.id.settings, R.id.tb_settings_fragment);
            assertFalse(((CheckBox) settings.findViewById(R.id.cb_zensus_setting)).isChecked());
            assertTrue(((CheckBox) settings.findViewById(R.id.cb_background_upload_setting)).isChecked());
            // the stored settings live in a process-wide object here: switched back for the next tests
            settings.findViewById(R.id.zensus_setting).performClick();
            settings.findViewById(R.id.upload_setting).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean historyShows(TBMainActivity main, String text) {
        // Idles first, so pending list updates are applied before the history is read.
        shadowOf(Looper.getMainLooper()).idle();
        View history = AppStart.currentFragment(main).requireView().findViewById(R.id.last_searches_container);
        // The container must be shown and must hold a text view whose whole text is the given
        // text.
        return history.isShown() && find(history, text) != null;
    }

    /**
     * A test server's activation code as own number turns the test mode on: the drawer offers the
     * debug menu, whose option makes the results per page settable; the number set there (at most 100) is the page size.
     */
    @Test
    public void debugMenuInTestModeMakesResultsPerPageSettable() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            View settings = openFromDrawer(main, R.id.settings, R.id.tb_settings_fragment);
            // Before the test mode is on, the results-per-page row is hidden.
            assertEquals(View.GONE, settings.findViewById(R.id.hititem_per_page).getVisibility());
            View debug = openDebugMenu(main);
            // Turning the option on asks for a restart through a toast.
            click(find(debug, "Treffer pro Seite einstellbar"));
            assertEquals(main.getString(R.string.require_restart), ShadowToast.getTextOfLatestToast());

            settings = openFromDrawer(main, R.id.settings, R.id.tb_settings_fragment);
            // 250 is entered. The row must show 100, so larger values are cut to that upper bound.
            enterInDialog(settings, R.id.hititem_per_page, "250");
            assertEquals("at most 100", "100", ((ButtonHeaderTextSelected) settings.findViewById(R.id.hititem_per_page)).getSelectedText());
            assertEquals(main.getString(R.string.hititemperpage_value_set), ((ButtonHeaderTextSelected) settings.findViewById(R.id.hititem_per_page)).getInfoText());
            // The stored value reaches the search repository's page configuration, not only the
            // row's text.
            assertEquals(100, SearchesRepository.getInstance().getPageCfg().pageSize);
            // a search that sends its page size: the cash machines near a place
            AppStart.drain();
            // A deep link for cash machines near a coordinate is opened as a new intent. It starts
            // a search request that carries the page size.
            c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.directory-app.example/Geldautomaten/Ort/51.3127/9.4797")));
            // The page size goes out as the ps query parameter.
            assertEquals("100", AppStart.request("GET", "/Geldautomaten/").getRequestUrl().queryParameter("ps"));
        } finally {
            // Each test is a new process, which reads the test mode afresh.
            ReflectionHelpers.setField(ConfSchemaState.Companion.getEnvironment(), "ifInitialized", null);
        }
    }

    /**
     * Turns the test mode on with a test server's activation code as own number and opens the debug
     * menu that the drawer then offers. The test resets ConfSchemaState's environment at its end.
     */
    static View openDebugMenu(TBMainActivity main) {
        // Entering this code as own number is what switches the test mode on before the drawer is
        // checked.
        enterInDialog(openFromDrawer(main, R.id.settings, R.id.tb_settings_fragment), R.id.own_number, "ACTIVATING_CODE_TEST");
        // Opened without its slide animation, whose frames Robolectric does not run.
        main.getBinding().drawerLayout.openDrawer(GravityCompat.END, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The drawer must now show the debug section, or the debug entry below could not be
        // clicked.
        assertEquals(View.VISIBLE, main.getBinding().drawerMain.findViewById(R.id.layout_debug_mode).getVisibility());
        return openFromDrawer(main, R.id.debug_settings, R.id.tb_debug_settings_fragment);
    }

    /** Clicks the settings row, types the value into its dialog and confirms it. */
    private static void enterInDialog(View settings, int row, String value) {
        // The row's click opens a dialog. The latest dialog must be an AlertDialog with a number
        // field, or the cast or the lookup fails.
        settings.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_cfgdialog_number)).setText(value);
        // Confirming runs the row's handling of the value. The idle below lets its result reach
        // the row.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, or the nearest one around it that takes clicks. */
    static void click(View v) {
        // Climbs while the view has no click listener and its parent is a View. At the root it
        // stops and clicks the root, even without a listener.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the shown dialog to offer the text and clicks it (or the view around it that takes clicks). */
    static void clickInDialog(String text) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable. The condition
        // stores the match while it checks.
        View[] found = new View[1];
        AppStart.waitFor("dialog offers " + text, () -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            // Only the latest dialog is searched, and only while it is showing, so an old
            // dismissed dialog is never clicked.
            return d != null && d.isShowing() && (found[0] = find(d.getWindow().getDecorView(), text)) != null;
        });
        click(found[0]);
    }

    /** The first text view, shown or not, whose whole text is {@code text}. */
    static View find(View v, String text) {
        // contentEquals compares the whole text with the characters of a styled text, so "Diesel"
        // does not match "Diesel Plus". The search is depth-first and returns the first match in
        // child order.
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

    /** Clicks a drawer entry and returns the view of the screen it opens. */
    static View openFromDrawer(TBMainActivity main, int entry, int destination) {
        // The entry is clicked on the drawer's view without opening the drawer. The destination is
        // asserted before the new fragment's root view is returned.
        main.getBinding().drawerMain.findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(destination, main.getNavController().getCurrentDestination().getId());
        return AppStart.currentFragment(main).requireView();
    }

}
