/*
 * Robolectric tests drive the main activity through the start screen, deep links and the hit list,
 * and check what it shows against requests the test server recorded and against expectations
 * computed in the test itself. Each test launches through AppStart or MapStart, waits for the
 * relevant request with AppStart.request, and then polls the view tree with awaitIn, namesInList
 * or AppStart.waitFor, because server answers reach the UI only after the main looper runs.
 * Expected deal lists come from DEALS filtered and sorted with the haversine helper km, so the
 * assertions hold wherever the start place lies. localTops exposes the LocalTops dispatcher so
 * tests can read the registrations and reports it has kept.
 */
package de.dralalin.android.app;

import static de.dralalin.android.app.DetailsTest.assertShown;
import static de.dralalin.android.app.DetailsTest.await;
import static de.dralalin.android.app.DetailsTest.awaitInDialog;
import static de.dralalin.android.app.DetailsTest.clickable;
import static de.dralalin.android.app.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.debug.ManualLtedOption;
import de.dralalin.android.standin.StandInServers;
import de.dralalin.android.standin.localtops.LocalTopsDispatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The LocalTops jobs: the start screen's quick searches, teasers and offers count, fuel prices,
 * cinemas and their films, local services and the empty answer; each shows what the LocalTops
 * stand-in computed from the place and choices given.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LocalTopsTest {

    /**
     * Only the token and the place come from the recorded request, so the test does not depend on
     * which start place the app chose.
     */
    @Test
    public void startScreenShowsTheServersQuickSearchesAndTheTeasersOfThePlace() throws Exception {
        // what earlier tests asked is not of interest
        AppStart.server();
        AppStart.drain();
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // the summary is asked for at the start place by the client the app registered
            RecordedRequest summary = AppStart.request("GET", "/summary/location/");
            // The token is checked against the registrations the LocalTops dispatcher kept; the
            // token itself is the failure message, so a mismatch shows which one arrived.
            String token = summary.getRequestUrl().queryParameter("token");
            assertTrue(token, localTops().registrations().stream().anyMatch(r -> token.equals(r.get("token").getAsString())));
            // The path ends in latitude then longitude, so a request to
            // /summary/location/50.7374/7.0982 yields lat 50.7374 and lon 7.0982.
            List<String> place = summary.getRequestUrl().pathSegments();
            double lat = Double.parseDouble(place.get(place.size() - 2));
            double lon = Double.parseDouble(place.get(place.size() - 1));
            // the server's quick searches replace the built-in ones ("Restaurant")
            assertShown(main, "Restaurants");
            // find returns null when no view under the container shows the text, so this passes
            // only if the built-in quick search is gone.
            assertNull(DetailsTest.find(main.findViewById(R.id.default_catsearch_container), "Restaurant"));
            // the teaser without a place, and those of Bonn and Kassel only within 50 km of the start place
            View teasers = main.findViewById(R.id.offer_csb_container);
            // The teaser without a place is expected at every start place, so waiting for it shows
            // the teasers have loaded before the presence or absence of the others is judged.
            awaitIn(teasers, "Zahnärzte");
            // Comparing the condition with presence covers both outcomes: started at Bonn's
            // coordinates, km gives 0 and Restaurants must show, while Kassel is about 180 km away
            // and Bäckereien must be absent.
            assertEquals(km(lat, lon, 50.7374, 7.0982) <= 50, DetailsTest.find(teasers, "Restaurants") != null);
            assertEquals(km(lat, lon, 51.3127, 9.4797) <= 50, DetailsTest.find(teasers, "Bäckereien") != null);
        }
    }

    /** The deals valid today (vendor, place); the one in Jena ran out yesterday. */
    private static final Object[][] DEALS = {
        {"Trattoria Rheinblick", 50.7369, 7.1031}, {"Salon Haarwerk", 50.7389, 7.1247}, {"Bäckerei Körner", 51.3141, 9.4905},
        {"Café Mainufer", 50.1050, 8.6800}, {"Buchladen an der Hauptwache", 50.1140, 8.6800}, {"Backstube Saalfeld & Sohn", 50.9289, 11.5861}};

    /**
     * The expected tile count and list are derived from DEALS and the start place, not fixed in
     * the test.
     */
    @Test
    public void localDealsOfTheStartPlaceFromTheStartScreensTile() throws Exception {
        AppStart.server();
        AppStart.drain();
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // the deals are asked for at the start place
            List<String> place = AppStart.request("GET", "/offers/location/").getRequestUrl().pathSegments();
            double lat = Double.parseDouble(place.get(place.size() - 2));
            double lon = Double.parseDouble(place.get(place.size() - 1));
            List<String> near = new ArrayList<>();
            // Casting d[1] and d[2] to double unboxes the Double literals of DEALS; an integer
            // coordinate there would throw ClassCastException. From Bonn's start place this keeps
            // Trattoria Rheinblick (about 0.35 km) and then Salon Haarwerk (about 1.9 km); the
            // others are more than 100 km away.
            Arrays.stream(DEALS).filter(d -> km(lat, lon, (double) d[1], (double) d[2]) <= 50)
                .sorted(Comparator.comparingDouble(d -> km(lat, lon, (double) d[1], (double) d[2])))
                .forEach(d -> near.add((String) d[0]));
            // Without a deal near the start place the count check and near.get(0) below would have
            // nothing to test.
            assertTrue("deals near the start place " + lat + "," + lon, !near.isEmpty());
            // the tile counts the deals not yet seen and opens those within 50 km, nearest first
            View tile = clickable(awaitIn(main.findViewById(R.id.offer_csb_container), main.getString(R.string.local_deals)));
            // The count is searched inside the tile that holds the label; with the Bonn example it
            // must read "2".
            assertTrue("count shown", DetailsTest.find(tile, String.valueOf(near.size())) != null);
            tile.performClick();
            idle();
            assertEquals(R.id.db_hitlist_fragment, main.getNavController().getCurrentDestination().getId());
            // the nearest first, as namesInList waits for its first name; the others and the one run out are not listed
            List<String> names = new ArrayList<>(near);
            // names is the expected list followed by every other deal and the run-out one, so
            // namesInList reports any of them that show up; equality with near proves both the
            // order and that the others are missing.
            Arrays.stream(DEALS).map(d -> (String) d[0]).filter(n -> !near.contains(n)).forEach(names::add);
            names.add("Restaurant Saaleblick");
            assertEquals(near, namesInList(main, names.toArray(new String[0])));

            // the nearest deal seen in its details is no longer counted on the tile
            list(main).scrollToPosition(0);
            // namesInList scrolled through every row, so the list is scrolled back to the top
            // before the nearest deal is looked for.
            clickable(awaitIn(list(main), near.get(0))).performClick();
            idle();
            assertEquals(R.id.db_details_fragment, main.getNavController().getCurrentDestination().getId());
            // Waiting for the acknowledgement request makes sure the server has it before the
            // count is asked for again.
            AppStart.request("GET", "/acknowledged");
            // Two back presses: the first leaves the details for the hit list, the second leaves
            // the hit list for the start screen.
            main.getOnBackPressedDispatcher().onBackPressed();
            main.getOnBackPressedDispatcher().onBackPressed();
            idle();
            // Returning to the start screen asks for the deals again; this waits for that request
            // before the tile is polled.
            AppStart.request("GET", "/offers/location/");
            // The old count must vanish, and with more than one deal the count one lower must
            // appear; with a single deal the tile may show no number at all, so only the old "1"
            // has to go. With two deals near, "2" must give way to "1".
            AppStart.waitFor("count after one deal was seen", () -> !dealsTileShows(main, String.valueOf(near.size()))
                && (near.size() == 1 || dealsTileShows(main, String.valueOf(near.size() - 1))));
        }
    }

    /**
     * A new place brings the offers count and the teasers of that place to the start screen
     * (Bonn has two deals, Kassel one); Kassel's teaser searches its bakeries there.
     */
    @Test
    public void placeChangeBringsItsOffersCountAndTeasers() throws Exception {
        // The location dialog needs the map engine, so this launch goes through the licence check.
        try (ActivityController<TBMainActivity> c = MapStart.launchBehindLicenceCheck()) {
            TBMainActivity main = c.get();
            View tiles = main.findViewById(R.id.offer_csb_container);
            LocationChangeTest.openLocationDialog(main);
            MapStart.confirmPlace("Bonn");
            awaitIn(tiles, "Restaurants");
            // The count arrives after the teasers, so it is polled rather than asserted once.
            AppStart.waitFor("two deals in Bonn", () -> dealsTileShows(main, "2"));
            LocationChangeTest.openLocationDialog(main);
            MapStart.confirmPlace("Kassel");
            View teaser = awaitIn(tiles, "Bäckereien");
            AppStart.waitFor("one deal in Kassel", () -> dealsTileShows(main, "1"));

            // The Kassel teaser is clicked, so the hit list must show the bakery at Kassel and not
            // the other one about 150 km away.
            clickable(teaser).performClick();
            idle();
            assertEquals(R.id.db_hitlist_fragment, main.getNavController().getCurrentDestination().getId());
            assertEquals(Arrays.asList("Bäckerei Körner"), namesInList(main, "Bäckerei Körner", "Backstube Saalfeld & Sohn"));
        }
    }

    /** A film's cinema opens with the film's shows there. */
    @Test
    public void filmsCinemaOpensWithItsSchedule() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // link opens the film list for Bonn's coordinates directly through a view intent.
            link(c, "https://www.listings.example/Filme/Ort/50.7374/7.0982");
            clickable(await(main, "Die Brücke im Nebel - 2D")).performClick();
            idle();
            clickable(await(main, "Rheinlichtspiele")).performClick();
            idle();
            // The schedule times are checked only after the request for this cinema and film was
            // made.
            AppStart.request("GET", "/cinemas/201/schedule/movies/301");
            assertShown(main, "17:30");
            assertShown(main, "20:15");
        }
    }

    @Test
    public void fuelPricesNearThePlaceForTheChosenFuelType() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            link(c, "https://www.dralalin.de/Benzinpreise/diesel/Ort/50.7374/7.0982");
            // the stations of Bonn that sell diesel, nearest first, with their diesel prices
            assertEquals(Arrays.asList("Rheinöl Tankstelle Bonn-Süd", "1,65", "Freie Tankstelle Beuel", "1,63"),
                namesInList(main, "Rheinöl Tankstelle Bonn-Süd", "1,65", "Freie Tankstelle Beuel", "1,63", "Nordtank Kassel-Mitte"));

            // Choosing another fuel type in the dialog leads to a new request carrying
            // brand=supere10, matched here by that fragment of the URL.
            main.findViewById(R.id.btn_fuel_types).performClick();
            clickable(awaitInDialog("Super E10")).performClick();
            idle();
            AppStart.request("GET", "brand=supere10");
            assertShown(main, "1,70");
            assertShown(main, "1,68");

            // The station's details must show its prices of all fuel types, not only the chosen
            // one.
            clickable(await(main, "Freie Tankstelle Beuel")).performClick();
            idle();
            assertEquals(R.id.db_details_fragment, main.getNavController().getCurrentDestination().getId());
            // all prices of the station, the lowest E10 price of a week ago and its opening hours
            assertShown(main, "0,89");
            assertShown(main, "1,64");
            // The opening hours are built from the app's own format with an empty day and trimmed,
            // so spacing around the missing day does not enter the expected text.
            assertShown(main, main.getString(R.string.open_day_from_to, "", "08:00", "22:00").trim());
        }
    }

    @Test
    public void cinemasNearThePlaceShowTheirFilms() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            link(c, "https://www.listings.example/Kinos/Ort/50.7374/7.0982");
            clickable(await(main, "Rheinlichtspiele")).performClick();
            idle();
            assertEquals(R.id.db_details_fragment, main.getNavController().getCurrentDestination().getId());
            // its films (in any version)
            assertShown(main, "Die Brücke im Nebel - 2D");
            assertShown(main, "Night Harbour - OmU");
            // The whole window is searched, so the Jena cinema's film must appear nowhere on the
            // screen.
            assertNull("a film of the cinema in Jena", DetailsTest.find(main.getWindow().getDecorView(), "Gipfelstürmer - 3D"));
        }
    }

    @Test
    public void localServicesNearThePlaceNearestFirst() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            link(c, "https://www.listings.example/Dienste/ladestationen/Ort/50.7374/7.0982");
            // The third name must not show at all, while the first two must show in this order.
            assertEquals(Arrays.asList("Ladepunkt Marktgarage", "Schnelllader Beuel"),
                namesInList(main, "Ladepunkt Marktgarage", "Schnelllader Beuel", "Ladesäule Königsplatz"));
            // the entries' plug under the filter's name
            assertShown(main, "Stecker");

            // the plug filter: CCS only
            AppStart.drain();
            // The filter dialog is opened from the button labelled with the app's own string, then
            // CCS is chosen and saved in the latest dialog.
            clickable(await(main, main.getString(R.string.all_filters))).performClick();
            idle();
            clickable(awaitInDialog("CCS")).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_save_filter).performClick();
            idle();
            // The request is looked for by its path and the plug parameter checked; the drain
            // before the filter was set keeps the first listing's request from matching.
            assertEquals("ccs", AppStart.request("GET", "/genericcontent/ladestationen/").getRequestUrl().queryParameter("plug"));
            // The old rows stay until the filtered answer arrives, so the list is polled until the
            // non-CCS charger is gone before the rows are read.
            AppStart.waitFor("only the CCS charger listed", () -> DetailsTest.find(list(main), "Ladepunkt Marktgarage") == null);
            assertEquals(Arrays.asList("Schnelllader Beuel"), namesInList(main, "Schnelllader Beuel", "Ladepunkt Marktgarage"));
        }
    }

    @Test
    public void placeWithNothingNearGetsTheAppsEmptyMessage() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // Hamburg's coordinates (53.5511/9.9937) have no stations in the test data, so the
            // listing must be empty.
            link(c, "https://www.dralalin.de/Benzinpreise/diesel/Ort/53.5511/9.9937");
            // The message is only checked after the empty answer was requested, so an empty list
            // shown before loading cannot pass the test.
            AppStart.request("GET", "/fuelStations/location/53.5511/9.9937/");
            assertShown(main, main.getString(R.string.no_hits_found_errmsg));
        }
    }

    @Test
    public void earlyErrorReportReachesTheServer() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            // the debug menu's "LTED manuell auslösen"
            new ManualLtedOption().invoke(c.get());
            // The report reaches the server asynchronously, so the dispatcher's kept reports are
            // polled until one with the expected context, request and message is there.
            AppStart.waitFor("report kept by the server", () -> {
                try {
                    return localTops().conspicuities().stream().anyMatch(r -> "Startseite".equals(r.get("context").getAsString())
                        && "urn:1".equals(r.get("request").getAsString())
                        && r.get("customData").getAsString().contains("\"m\": \"Manually triggered LTED #1\""));
                } catch (IOException e) {
                    // localTops declares IOException; it is rethrown as AssertionError so a failed
                    // read fails the test instead of being swallowed.
                    throw new AssertionError(e);
                }
            });
        }
    }

    /**
     * Delivers the URL as a view intent to the already running activity, runs the main looper, and
     * requires the hit list to be the current destination, which every link used here opens.
     */
    private static void link(ActivityController<TBMainActivity> c, String url) {
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        idle();
        assertEquals(R.id.db_hitlist_fragment, c.get().getNavController().getCurrentDestination().getId());
    }

    /**
     * Tries up to 200 times with 100 ms pauses, about 20 seconds, running the main looper each
     * time so posted UI updates apply; it returns the first view found under the container and
     * throws AssertionError with the text when time runs out.
     */
    private static View awaitIn(View container, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            View v = DetailsTest.find(container, text);
            if (v != null) {
                return v;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("\"" + text + "\" not shown");
    }

    /** Whether the start screen's deals tile shows the text (its count). */
    private static boolean dealsTileShows(TBMainActivity main, String text) {
        View label = DetailsTest.find(main.findViewById(R.id.offer_csb_container), main.getString(R.string.local_deals));
        return label != null && DetailsTest.find(clickable(label), text) != null;
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The cast requires the server's dispatcher to be StandInServers.Routing; any other dispatcher
     * throws ClassCastException.
     */
    static LocalTopsDispatcher localTops() throws IOException {
        return ((StandInServers.Routing) AppStart.server().getDispatcher()).localTops();
    }

    /**
     * Looks in the current fragment's view, so it finds the hit list only while a fragment with
     * that list is shown; requireView throws if the fragment has no view.
     */
    private static RecyclerView list(TBMainActivity main) {
        return AppStart.currentFragment(main).requireView().findViewById(R.id.rv_tb_hitlist);
    }

    /** Which of the names the hit list's rows show, in the list's order; waits for the first to show. */
    private static List<String> namesInList(TBMainActivity main, String... names) throws InterruptedException {
        awaitIn(AppStart.currentFragment(main).requireView(), names[0]);
        List<String> found = new ArrayList<>();
        RecyclerView rv = list(main);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            idle();
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(p);
            for (String name : names) {
                if (h != null && DetailsTest.find(h.itemView, name) != null) {
                    found.add(name);
                }
            }
        }
        return found;
    }
}
