/*
 * Robolectric tests that drive the directory searches through the app's real screens, the way a
 * user taps and types, against the mock search server. Each test opens the app with
 * AppStart.launch inside try-with-resources and acts through the helpers at the bottom. Those
 * helpers look views up only in the current fragment's view, and call AppStart.idle after each
 * action so the main looper runs what the action started. Answers arrive on other threads, so
 * awaitText and clickItem poll the screen every 50 ms, at most 200 times. Some tests wrap or
 * replace the server's dispatcher and put the previous one back in a finally block.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.dralalin.android.app.androidutil.FontLoader;
import de.dralalin.android.app.data.structure.RubricIconData;
import de.dralalin.android.datasource.tbclient.TbClientPartner;


import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The directory search jobs, started from the start screen (or the web link) as a user does; the
 * hit lists show what the stand-in search server computed from the typed input.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DirectorySearchTest {

    @Test
    public void whatWhereSearchWithSuggestionsListsTheHitsOfThePickedPlace() throws Exception {
        // Closing the controller at the end of the try block ends this activity before the next
        // test starts its own.
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // Clicking the what field on the start screen opens the where/what search form; the
            // later tv_find click and the hit-list check depend on being on that form.
            click(main, start(main).binding.etSearchWhat);
            // the where field opens with the start place, whose place suggestions are asked for at
            // once; their answer hides the list, so a user who types after it sees the what suggestions
            AppStart.request("GET", "/suggestor/location/");
            awaitSearchServerAnswers();
            type(main, R.id.et_search_what, "Zahn");
            // clickItem matches a row only when one of its texts equals the suggestion exactly, so
            // a row that merely contains the word is not picked.
            clickItem(main, R.id.suggestions_container, "Zahnärzte");
            assertEquals("Zahnärzte", text(main, R.id.et_search_what));
            pickPlace(main, "Bon", "Bonn");
            // The search has to start after both fields are filled, because it reads the where
            // text that pickPlace checked.
            click(main, view(main, R.id.tv_find));
            assertEquals(R.id.db_hitlist_fragment, main.getNavController().getCurrentDestination().getId());
            awaitText(main, R.id.rv_tb_hitlist, "Zahnarztpraxis Dr. Lindner");
            assertFalse("only hits in Bonn", shown(main, R.id.rv_tb_hitlist).contains("Zahnärzte am Markt"));
            // the hits have no logo: their logo letters, the one of the dentists' rubric, take the app's font
            Typeface font = FontLoader.INSTANCE.getOrLoadFontAsset(main, "fonts/tb_rub_font.ttf");
            assertNotNull("the logo font shipped", font);
            // findViewById on the list searches its rows depth-first and returns the first match,
            // so this is the letter view of the first bound hit.
            TextView letter = view(main, R.id.rv_tb_hitlist).findViewById(R.id.db_bound_image_textview);
            assertEquals(font, letter.getTypeface());
            assertEquals(String.valueOf(RubricIconData.INSTANCE.getIdToChar().get(91900)), letter.getText().toString());
            assertTrue("letter shown", letter.isShown());
        }
    }

    @Test
    public void longHitListShowsEveryHitWhenScrolledToItsEnd() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            searchNationwide(main, "*");
            awaitText(main, R.id.rv_tb_hitlist, "Trattoria Rheinblick");
            // 19 hits nationwide; the last one is shown once the list is scrolled to its end
            RecyclerView list = (RecyclerView) view(main, R.id.rv_tb_hitlist);
            // At most 100 tries of scroll, idle and a 50 ms sleep. Each try jumps to the adapter's
            // current last position and stops as soon as the last hit's name is among the shown
            // texts.
            for (int i = 0; i < 100 && !shown(main, R.id.rv_tb_hitlist).contains("Saale-Apotheke"); i++) {
                // getItemCount is read again on each try, so the jump still reaches the end if the
                // count has changed since the last try.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                AppStart.idle();
                Thread.sleep(50);
            }
            // If the loop ended without the name, this gives up to 10 s more and fails with the
            // texts the list shows.
            awaitText(main, R.id.rv_tb_hitlist, "Saale-Apotheke");
        }
    }

    @Test
    public void quickSearchButtonSearchesAroundTheChosenPlace() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            click(main, start(main).binding.etSearchWhat);
            pickPlace(main, "Kas", "Kassel");
            // Popping the search form returns to the start screen, where the category buttons are.
            // The picked place stays in effect for them, so "Restaurants" searches near Kassel.
            main.getNavController().popBackStack();
            AppStart.idle();
            clickItem(main, R.id.default_catsearch_container, "Restaurants");
            awaitText(main, R.id.rv_tb_hitlist, "Pizzeria Bella Napoli");
            assertFalse("only hits near Kassel", shown(main, R.id.rv_tb_hitlist).contains("Trattoria Rheinblick"));
        }
    }

    @Test
    public void reversePhoneSearchFindsTheOwnerOfTheNumber() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // Fast-search position 0 opens the reverse phone form; positions 1, 2 and 3 open the
            // postcode, area-code and emergency screens in the other tests.
            click(main, fastSearchButton(main, 0));
            type(main, R.id.et_phone_input, "0561 4712002");
            click(main, view(main, R.id.tv_find_reverse));
            awaitText(main, R.id.rv_tb_hitlist, "Bäckerei Körner");
            assertFalse(shown(main, R.id.rv_tb_hitlist).contains("Pizzeria Bella Napoli"));
        }
    }

    @Test
    public void postcodeSearchListsThePostcodesOfTheStreet() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            click(main, fastSearchButton(main, 1));
            type(main, R.id.et_city_zip_input, "Kassel");
            type(main, R.id.et_street_input, "Rasenallee");
            click(main, view(main, R.id.tv_find_zip));
            // Postcode and area-code results share one list destination, unlike the what/where
            // hits.
            assertEquals(R.id.db_hitlist_area_code_zip_fragment, main.getNavController().getCurrentDestination().getId());
            awaitText(main, R.id.rv_tb_hitlist, "34128");
            assertFalse(shown(main, R.id.rv_tb_hitlist).contains("34117"));
        }
    }

    @Test
    public void areaCodeSearchFindsTheCodeOfAPlaceAndThePlaceOfACode() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            click(main, fastSearchButton(main, 2));
            type(main, R.id.et_city_area_input, "Jena");
            click(main, view(main, R.id.tv_find_areacode));
            assertEquals(R.id.db_hitlist_area_code_zip_fragment, main.getNavController().getCurrentDestination().getId());
            awaitText(main, R.id.rv_tb_hitlist, "03641");
            // A count of exactly 1 shows that a place with one code gets a single row, not one row
            // per match.
            assertEquals("one line per code", 1, ((RecyclerView) view(main, R.id.rv_tb_hitlist)).getAdapter().getItemCount());
            // Popping returns to the area-code form, so the field keeps its id and the same search
            // button starts the reverse lookup from a code.
            main.getNavController().popBackStack();
            AppStart.idle();
            type(main, R.id.et_city_area_input, "0560");
            click(main, view(main, R.id.tv_find_areacode));
            awaitText(main, R.id.rv_tb_hitlist, "Hessisch Lichtenau");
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

    @Test
    public void emergencyPharmaciesAndCashMachinesNearAPlace() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // openLink hands the link to the running activity as a new ACTION_VIEW intent, as a
            // tapped web link would, without going through the start screen.
            openLink(c, "https://www.directory-app.example/Notapotheken/Ort/51.3127/9.4797");
            awaitText(main, R.id.rv_tb_hitlist, "Apotheke am Königsplatz");
            // on duty today from 08:30 to 08:30 of the next day: until tomorrow, or from–to before it begins
            String duty = "(bis morgen |\\d\\d\\.\\d\\d\\.\\d{4}, )08:30 Uhr.*";
            String rows = shown(main, R.id.rv_tb_hitlist);
            // String.matches must cover the whole string, and (?s) lets dot also match line
            // breaks. So the leading ".*" allows any rows before the duty text in the joined list
            // texts.
            assertTrue(rows, rows.matches("(?s).*Notdienst: " + duty));
            assertFalse(rows.contains("Saale-Apotheke"));
            clickItem(main, R.id.rv_tb_hitlist, "Apotheke am Königsplatz");
            assertEquals(R.id.db_details_fragment, main.getNavController().getCurrentDestination().getId());
            awaitText(main, "Königsplatz 1, 34117 Kassel, Mitte");
            String details = shown(main, R.id.db_hitopening);
            // Here the pattern has no leading wildcard, so the opening-times view must start with
            // the duty label itself.
            assertTrue(details, details.matches("(?s)Notdienstzeiten: " + duty));
            openLink(c, "https://www.directory-app.example/Geldautomaten/Ort/51.3127/9.4797");
            awaitText(main, R.id.rv_tb_hitlist, "Sparkasse Kassel, Geldautomat Königsplatz");
            // within 20 km: not the machines in Bonn, 130 km away
            assertFalse(shown(main, R.id.rv_tb_hitlist).contains("Sparkasse Bonn"));
            // the machine's distance box starts the route: the navigation apps are offered
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            // The machine's name view sits directly in its row, so its parent is the row, and the
            // distance box is looked up inside that row only.
            View atm = (View) textView(view(main, R.id.rv_tb_hitlist), "Sparkasse Kassel, Geldautomat Königsplatz").getParent();
            // touch dispatches a real finger tap at the box's centre, so the route is started by
            // whatever listener the drawn box answers to.
            touch(main, atm.findViewById(R.id.tv_distance));
            // Comparing with the dialog seen before the tap proves a new dialog opened, not one
            // left over from earlier.
            assertTrue("route offered", ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void filterShowsItsGroupsAndTheHeadersButtonsSortAndOpenTheMap() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            searchNationwide(main, "Zahnärzte");
            awaitText(main, R.id.rv_tb_hitlist, "Zahnärzte am Markt");
            awaitText(main, main.getString(R.string.all_filters));
            // The filter link is found among the shown texts of the current fragment and tapped
            // where it is drawn.
            touch(main, textView(AppStart.currentFragment(main).requireView(), main.getString(R.string.all_filters)));
            // The filter opens as a dialog, so its contents are searched in the dialog window's
            // decor view and not in the fragment.
            View filters = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            for (int group : new int[] {R.string.branches, R.string.keywords, R.string.ratings}) {
                // Each group title must be one of the dialog's visible texts exactly; hidden
                // groups are not collected and would fail this check.
                assertTrue(main.getString(group), texts(filters).contains(main.getString(group)));
            }
            click(main, filters.findViewById(R.id.btn_save_filter));
            assertFalse("applied and closed", ShadowDialog.getLatestDialog().isShowing());

            // The sort and map buttons are looked up in the whole activity, because they belong to
            // the list's header.
            touch(main, main.findViewById(R.id.btn_sort));
            // The "Name" choice is picked through DetailsTest's dialog helpers, which are shared
            // with that test class.
            click(main, DetailsTest.clickable(DetailsTest.awaitInDialog("Name")));
            AppStart.request("GET", "sort=Name");
            // the map opens for a list with hits: a user taps it once the sorted list is counted
            AppStart.waitFor("sorted hits counted", () -> ((TextView) main.findViewById(R.id.tv_dirhit_header_count)).length() > 0);
            touch(main, main.findViewById(R.id.btn_map));
            assertEquals(R.id.tb_map_fragment, main.getNavController().getCurrentDestination().getId());
        }
    }

    /** The screen turns while the filter is open: the hit list stays, and its filter opens and applies again. */
    @Test
    public void filterOpenWhileTheScreenTurnsOpensAgainAfterwards() throws Exception {
        // Until the recreate, the activity is read through c.get() each time, so nothing keeps
        // hold of the instance that is thrown away.
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            searchNationwide(c.get(), "Zahnärzte");
            awaitText(c.get(), c.get().getString(R.string.all_filters));
            touch(c.get(), textView(AppStart.currentFragment(c.get()).requireView(), c.get().getString(R.string.all_filters)));
            // recreate destroys and rebuilds the activity as a screen rotation does. The new
            // instance is fetched only afterwards, and the filter must be found and opened on it.
            c.recreate();
            TBMainActivity main = c.get();
            awaitText(main, main.getString(R.string.all_filters));
            touch(main, textView(AppStart.currentFragment(main).requireView(), main.getString(R.string.all_filters)));
            View filters = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(texts(filters).contains(main.getString(R.string.branches)));
            click(main, filters.findViewById(R.id.btn_save_filter));
            assertFalse("applied and closed", ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void placeOptionsOfferTheOtherPlacesOfTheSameName() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            search(main, "Zahnärzte", "Zentrum");
            awaitText(main, R.id.rv_tb_hitlist, "Zahnarztpraxis Dr. Lindner");
            String question = main.getString(R.string.place_question, "Bonn");
            awaitText(main, question);
            tap(main, textView(AppStart.currentFragment(main).requireView(), question));
            assertEquals(R.id.place_options_fragment, main.getNavController().getCurrentDestination().getId());
            clickItem(main, R.id.rv_place_options, "Jena");
            awaitText(main, R.id.rv_tb_hitlist, "Zahnärzte am Markt");
            assertFalse(shown(main, R.id.rv_tb_hitlist).contains("Zahnarztpraxis Dr. Lindner"));
        }
    }

    @Test
    public void placeOptionWithUnreadableCoordinatesIsSearchedByItsName() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // the search server writes the places' coordinates with a decimal comma
            Dispatcher standIn = AppStart.server().getDispatcher();
            AppStart.server().setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    MockResponse answer = standIn.dispatch(request);
                    // Only answers to the search path carry the region list; every other request
                    // passes through unchanged.
                    if (!request.getPath().startsWith("/tb/suche/")) {
                        return answer;
                    }
                    // readUtf8 uses up the answer's body buffer, so the changed JSON is put back
                    // with setBody.
                    JsonObject json = JsonParser.parseString(answer.getBody().readUtf8()).getAsJsonObject();
                    for (JsonElement region : json.getAsJsonObject("regionList").getAsJsonArray("regions")) {
                        for (String coordinate : new String[] {"lat", "lon"}) {
                            // Each region's lat and lon string gets its dots replaced by commas. A
                            // value like "50.92" becomes "50,92", which a number parser expecting
                            // a dot cannot read.
                            region.getAsJsonObject().addProperty(coordinate, region.getAsJsonObject().get(coordinate).getAsString().replace('.', ','));
                        }
                    }
                    return answer.setBody(json.toString());
                }
            });
            // The try/finally puts the usual dispatcher back even when a wait or assert fails, so
            // the later requests of this test get normal answers.
            try {
                search(main, "Zahnärzte", "Zentrum");
                String question = main.getString(R.string.place_question, "Bonn");
                awaitText(main, question);
                tap(main, textView(AppStart.currentFragment(main).requireView(), question));
                clickItem(main, R.id.rv_place_options, "Jena");
                // Jena's hits still arrive, so the pick must have fallen back to searching by the
                // place's name when its coordinates could not be read.
                awaitText(main, R.id.rv_tb_hitlist, "Zahnärzte am Markt");
            } finally {
                AppStart.server().setDispatcher(standIn);
            }
        }
    }

    @Test
    public void searchHistoryOffersTheLastSearch() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            search(main, "Pizza", "Bonn");
            awaitText(main, R.id.rv_tb_hitlist, "Trattoria Rheinblick");
            // One pop leaves the hit list for the search form, where the what field is shown
            // again.
            back(main);
            // Clearing the what field lets the form show the last searches instead of suggestions
            // for a typed word.
            type(main, R.id.et_search_what, "");
            clickItem(main, R.id.last_searches_container, "Pizza");
            assertEquals("Pizza", text(main, R.id.et_search_what));
        }
    }

    @Test
    public void emptyInputsGetTheAppsMessages() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            click(main, start(main).binding.etSearchWhat);
            // A what made only of spaces counts as empty, so the app shows its message and stays
            // on the form.
            type(main, R.id.et_search_what, "  ");
            click(main, view(main, R.id.tv_find));
            // assertToast checks both the latest toast's text and that navigation did not leave
            // the form.
            assertToast(main, R.string.no_subject, R.id.tb_where_what_fragment);
            back(main);

            click(main, fastSearchButton(main, 0));
            click(main, view(main, R.id.tv_find_reverse));
            assertToast(main, R.string.no_valid_phonenumber, R.id.tb_reverse_search_fragment);
            back(main);

            click(main, fastSearchButton(main, 1));
            click(main, view(main, R.id.tv_find_zip));
            assertToast(main, R.string.msg_please_provide_input, R.id.tb_zip_search_fragment);
            type(main, R.id.et_city_zip_input, "Kassel");
            // A city and house number without a street get the more specific no_street message,
            // not the general input message above.
            type(main, R.id.et_hnr_input, "12");
            click(main, view(main, R.id.tv_find_zip));
            assertToast(main, R.string.no_street, R.id.tb_zip_search_fragment);
            back(main);

            click(main, fastSearchButton(main, 2));
            click(main, view(main, R.id.tv_find_areacode));
            assertToast(main, R.string.msg_please_provide_input, R.id.tb_area_code_search_fragment);
        }
    }

    @Test
    public void searchesWithoutHitsSayTheListIsEmpty() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // Jena, picked, becomes the start place: a search there goes with its coordinates, and
            // LocalTops has a retargeting for the term
            click(main, start(main).binding.etSearchWhat);
            // Picking Jena here makes it the start place, and back returns to the start screen so
            // the next search starts from there with Jena's coordinates.
            pickPlace(main, "Jen", "Jena");
            back(main);
            click(main, start(main).binding.etSearchWhat);
            type(main, R.id.et_search_what, "Pizza");
            click(main, view(main, R.id.tv_find));
            awaitText(main, main.getString(R.string.no_hits_found_errmsg));
            AppStart.drain();
            // Two pops leave the empty hit list and the search form, because search() needs the
            // start screen as the current fragment.
            back(main);
            back(main);

            search(main, "Sternwarte", "Bonn");
            awaitText(main, main.getString(R.string.no_hits_found_errmsg));
            back(main);
            back(main);

            click(main, fastSearchButton(main, 1));
            type(main, R.id.et_city_zip_input, "Atlantis");
            click(main, view(main, R.id.tv_find_zip));
            awaitText(main, main.getString(R.string.no_hits_found_errmsg));
        }
    }

    @Test
    public void serverErrorOffersARetryThatShowsTheHits() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // failRequests makes search-path requests fail and returns the dispatcher it replaced,
            // kept here so it can be put back.
            Dispatcher standIn = AppStart.failRequests(path -> path.startsWith("/tb/suche/"));
            try {
                search(main, "Pizza", "Bonn");
                awaitText(main, main.getString(R.string.error_errmsg));
            } finally {
                // The usual dispatcher is put back before the retry, so the retry gets real hits
                // while the first attempt got the error.
                AppStart.server().setDispatcher(standIn);
            }
            // The retry label is tapped through its nearest clickable ancestor, because the text
            // view itself may have no listener.
            tap(main, textView(AppStart.currentFragment(main).requireView(), main.getString(R.string.retry_search)));
            awaitText(main, R.id.rv_tb_hitlist, "Trattoria Rheinblick");
        }
    }

    /** Opens the search screen from the start screen, types what and where and starts the search. */
    private static void search(TBMainActivity main, String what, String where) throws InterruptedException {
        click(main, start(main).binding.etSearchWhat);
        type(main, R.id.et_search_what, what);
        type(main, R.id.et_search_where, where);
        click(main, view(main, R.id.tv_find));
        // Precondition: the current fragment must be the start screen, or the cast in start()
        // fails.
        assertEquals(R.id.db_hitlist_fragment, main.getNavController().getCurrentDestination().getId());
    }

    /** Searches for what with an empty where field, that is nationwide. */
    private static void searchNationwide(TBMainActivity main, String what) throws InterruptedException {
        click(main, start(main).binding.etSearchWhat);
        type(main, R.id.et_search_what, what);
        // The clear button empties the prefilled where text, so the search has no place and covers
        // the whole country.
        click(main, view(main, R.id.iv_clear_where));
        click(main, view(main, R.id.tv_find));
    }

    /** Types the start of a place into the where field and picks the suggested place. */
    private static void pickPlace(TBMainActivity main, String typed, String place) throws Exception {
        // Waiting first lets the answer for the prefilled place's suggestions arrive before
        // typing, so that late answer cannot hide the new suggestion list.
        awaitSearchServerAnswers();
        click(main, view(main, R.id.iv_clear_where));
        type(main, R.id.et_search_where, typed);
        clickItem(main, R.id.suggestions_container, place);
        assertEquals(place, text(main, R.id.et_search_where));
    }

    /**
     * Waits until the app's requests to the search server are answered (the screen asks for
     * suggestions of its prefilled place as it opens), as a user waits for the screen to settle.
     */
    private static void awaitSearchServerAnswers() throws Exception {
        // This is the API client's own HTTP call dispatcher (the older com.squareup.okhttp
        // package), not the mock server's Dispatcher. It is written out in full because that name
        // is already imported from okhttp3.
        com.squareup.okhttp.Dispatcher calls = TbClientPartner.Companion.getInstance().getDefaultApi().getApiClient().getHttpClient().getDispatcher();
        // The client counts as settled only when no call is running and none is queued.
        AppStart.waitFor("search server answered", () -> calls.getRunningCallCount() + calls.getQueuedCallCount() == 0);
        AppStart.idle();
    }

    private static void openLink(ActivityController<TBMainActivity> c, String link) {
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        AppStart.idle();
    }

    private static void assertToast(TBMainActivity main, int message, int stayOn) {
        assertEquals(main.getString(message), ShadowToast.getTextOfLatestToast());
        // Entry names are compared instead of raw ids, so a failure names both destinations in
        // readable form.
        assertEquals(main.getResources().getResourceEntryName(stayOn),
            main.getResources().getResourceEntryName(main.getNavController().getCurrentDestination().getId()));
    }

    private static void back(TBMainActivity main) {
        main.getNavController().popBackStack();
        AppStart.idle();
    }

    private static TBStartFragment start(TBMainActivity main) {
        return (TBStartFragment) AppStart.currentFragment(main);
    }

    private static View view(TBMainActivity main, int id) {
        // The lookup covers only the current fragment's view. A view in a dialog or in the
        // activity's header is not found here.
        View v = AppStart.currentFragment(main).requireView().findViewById(id);
        assertTrue("view " + main.getResources().getResourceEntryName(id) + " shown", v != null);
        return v;
    }

    private static String text(TBMainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }

    private static void type(TBMainActivity main, int id, String text) {
        ((TextView) view(main, id)).setText(text);
        AppStart.idle();
    }

    private static void click(TBMainActivity main, View v) {
        v.performClick();
        AppStart.idle();
    }

    /** Taps a shown text: the click goes to the nearest view that takes clicks. */
    private static void tap(TBMainActivity main, View v) {
        // Climbs from the text to the first ancestor with a click listener. This needs some
        // ancestor to take clicks.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(main, v);
    }

    /** Taps the middle of where the view is shown, as a finger does: the view drawn on top there gets it. */
    private static void touch(TBMainActivity main, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre is taken in window coordinates. For example, a view at (100, 200) sized 80 by
        // 40 is touched at (140, 220).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = main.getWindow().getDecorView();
        // The touch goes into the decor view, so normal hit testing picks the topmost view at that
        // point, as it does for a finger.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP event comes 50 ms after DOWN at the same point, which reads as a tap and not a
        // long press or a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.idle();
    }

    private static View fastSearchButton(TBMainActivity main, int position) {
        RecyclerView list = start(main).binding.fastSearchItemContainer;
        // Scrolling binds the button's row first; findViewHolderForAdapterPosition only finds rows
        // that are laid out.
        list.scrollToPosition(position);
        AppStart.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits up to 10 s for a row of the list that shows exactly this text, and clicks it. */
    private static void clickItem(TBMainActivity main, int listId, String text) throws InterruptedException {
        // Up to 200 tries 50 ms apart, so about 10 s. The list is looked up again each time,
        // because its rows can be rebuilt when answers arrive.
        for (int i = 0; i < 200; i++) {
            AppStart.idle();
            ViewGroup list = (ViewGroup) view(main, listId);
            for (int p = 0; p < list.getChildCount(); p++) {
                // Only direct children count as rows. Their visible texts, nested ones included,
                // are compared for equality, and the row itself gets the click.
                if (texts(list.getChildAt(p)).contains(text)) {
                    click(main, list.getChildAt(p));
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no row \"" + text + "\"; list shows: " + shown(main, listId));
    }

    private static TextView textView(View root, String text) {
        // The search is depth-first and matches only a shown text view whose whole text equals the
        // given one.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Only a search started at the window's top view fails with an assertion. Recursive calls
        // and other roots return null, so a parent can keep looking in its next child.
        if (root == root.getRootView()) {
            throw new AssertionError("\"" + text + "\" not shown");
        }
        return null;
    }

    /** Waits up to 10 s for the shown screen to contain the text (answers arrive on other threads). */
    private static void awaitText(TBMainActivity main, String text) throws InterruptedException {
        awaitText(main, 0, text);
    }

    private static void awaitText(TBMainActivity main, int within, String text) throws InterruptedException {
        // seen keeps the last snapshot so the failure message shows what the screen held at the
        // end.
        String seen = "";
        for (int i = 0; i < 200; i++) {
            AppStart.idle();
            seen = shown(main, within);
            if (seen.contains(text)) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("\"" + text + "\" not shown; screen shows: " + seen);
    }

    /** The texts that the current screen (or one of its views) shows. */
    private static String shown(TBMainActivity main, int within) {
        // A within of 0 means the whole current fragment, since a resource id is never 0. The
        // texts are joined with " | " so one contains call covers every row.
        return String.join(" | ", texts(within == 0 ? AppStart.currentFragment(main).requireView() : view(main, within)));
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden texts
        // never count as shown.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out, and texts are added in tree order, parents before their
        // children.
        if (v instanceof TextView && ((TextView) v).length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
