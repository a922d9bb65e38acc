/*
 * Robolectric tests run the map search after the licence check: the map is moved with its location
 * dialog, a search is started, and the request path is compared with the map's centre. Searching
 * drains the recorded requests first, so the AppStart.request or drain that follows sees only what
 * the new search caused. assertSearchedAround reads latitude and longitude from the search path
 * and requires them within 1e-4 degrees of the centre. shownHit and collect turn the fully visible
 * row of the hit sheet into one string of its texts for waiting on which hit is shown.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.velravik.android.api.IwMapView;
import de.velravik.android.api.Position;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The map search, behind the map engine's licence check: a typed place moves the map and the
 * search there; the stand-in search server's hits around the map centre are shown, and a tap on a
 * hit's marker and then on the hit opens that entry's details.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MapSearchTest {

    @Test
    public void typedPlaceMovesTheSearchThere() throws Exception {
        try (ActivityController<TBMainActivity> c = MapStart.launchBehindLicenceCheck()) {
            TBMainActivity main = c.get();
            TBMapSearchFragment<?, ?, ?, ?> map = MapStart.openMapSearch(main);
            moveTo(map, "Kassel");
            search(map, "Apotheken");
            assertNotNull(DetailsTest.await(main, "Apotheke am Königsplatz"));
            // The path prefix only finds the search; the coordinates are checked against the map
            // centre instead of fixed values.
            assertSearchedAround(map, AppStart.request("GET", "/suche/Apotheken/Ort/"));

            moveTo(map, "Bonn");
            // A known place moves the map centre exactly onto its geocoded coordinates, checked to
            // 1e-6 degrees.
            Position bonn = MapStart.centre(map.binding.mapSearch);
            assertEquals(50.7374, bonn.getLatitude(), 1e-6);
            assertEquals(7.0982, bonn.getLongitude(), 1e-6);
            assertSearchedAround(map, AppStart.request("GET", "/suche/Apotheken/Ort/50.7374/7.0982/"));
            assertNotNull(DetailsTest.await(main, "Rhein-Apotheke"));
        }
    }

    @Test
    public void tapOnAHitsMarkerAndOnTheHitOpensItsDetails() throws Exception {
        try (ActivityController<TBMainActivity> c = MapStart.launchBehindLicenceCheck()) {
            TBMainActivity main = c.get();
            TBMapSearchFragment<?, ?, ?, ?> map = MapStart.openMapSearch(main);
            moveTo(map, "Hermannstraße Bonn");
            search(map, "Apotheken");
            // Premium and non-premium markers are kept in separate lists, so both are counted.
            AppStart.waitFor("two markers", () -> map.tbMap.getListPremiumWPs().size() + map.tbMap.getListNonPremiumWPs().size() == 2);

            RecyclerView hits = map.binding.bottomSheetMapSearchHitlist.rvBottomSheetMapHitlist;
            AppStart.waitFor("the first hit shown", () -> shownHit(hits).contains("Rhein-Apotheke"));
            // Tapping the map at these coordinates must bring that hit to the fully visible row of
            // the sheet.
            MapStart.tap(map.binding.mapSearch, 50.7395, 7.1232);
            AppStart.waitFor("the tapped hit shown", () -> shownHit(hits).contains("Beueler Stadt-Apotheke"));
            ((LinearLayoutManager) hits.getLayoutManager()).findViewByPosition(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.db_details_fragment, main.getNavController().getCurrentDestination().getId());
            assertNotNull(DetailsTest.await(main, "Beueler Stadt-Apotheke"));
        }
    }

    @Test
    public void unknownPlaceLeavesTheMapAndTheSearchWhereTheyWere() throws Exception {
        try (ActivityController<TBMainActivity> c = MapStart.launchBehindLicenceCheck()) {
            TBMainActivity main = c.get();
            TBMapSearchFragment<?, ?, ?, ?> map = MapStart.openMapSearch(main);
            moveTo(map, "Jena");
            search(map, "Apotheken");
            // The first search's request must have arrived before the centre is taken as the state
            // to keep.
            AppStart.request("GET", "/suche/Apotheken/Ort/");
            Position before = MapStart.centre(map.binding.mapSearch);

            moveTo(map, "Atlantis");
            // The map must not move for a place that cannot be geocoded; Position is compared with
            // equals.
            assertEquals(before, MapStart.centre(map.binding.mapSearch));
            // drain returns what was recorded since the last drain, which must hold no search
            // path.
            assertFalse("no new search", AppStart.drain().contains("/suche/"));
            assertNotNull(DetailsTest.await(main, "Saale-Apotheke"));
        }
    }

    @Test
    public void draggingTheMapSearchesAroundItsNewCentreOnceItMovedFarEnough() throws Exception {
        try (ActivityController<TBMainActivity> c = MapStart.launchBehindLicenceCheck()) {
            TBMainActivity main = c.get();
            TBMapSearchFragment<?, ?, ?, ?> map = MapStart.openMapSearch(main);
            moveTo(map, "Bonn");
            search(map, "Apotheken");
            AppStart.request("GET", "/suche/Apotheken/Ort/");
            // the hits have arrived and are on the map before it is dragged
            assertNotNull(DetailsTest.await(main, "Rhein-Apotheke"));
            IwMapView view = map.binding.mapSearch;

            // 30 px are less than 200 m at this zoom: the search stays
            Position before = MapStart.centre(view);
            // A negative horizontal drag moves the centre east, so the longitude grows, as the
            // assertion requires.
            MapStart.drag(view, -30, 0);
            assertTrue("moved a little", MapStart.centre(view).getLongitude() > before.getLongitude());
            // The small drag stays under the distance that starts a search, so nothing new may be
            // recorded.
            assertFalse("no new search", AppStart.drain().contains("/suche/"));

            // 160 px are about 1 km
            before = MapStart.centre(view);
            MapStart.drag(view, -160, 0);
            Position after = MapStart.centre(view);
            // 0.01 degrees of longitude at Bonn's latitude is about 0.7 km, so this checks the
            // drag moved the map far.
            assertTrue("moved east", after.getLongitude() > before.getLongitude() + 0.01);
            // After the large drag the new search must be sent around the new centre.
            assertSearchedAround(map, AppStart.request("GET", "/suche/Apotheken/Ort/"));
        }
    }

    /** Changes the location with the map search's location dialog. */
    private static void moveTo(TBMapSearchFragment<?, ?, ?, ?> map, String place) throws Exception {
        map.binding.tvChangeLocMapSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MapStart.confirmPlace(place);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Recorded requests are drained before the search, so only its own requests are seen
     * afterwards.
     */
    private static void search(TBMapSearchFragment<?, ?, ?, ?> map, String what) throws Exception {
        AppStart.drain();
        map.binding.etMapSearch.setText(what);
        map.binding.tvFindMapSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the hit that the hit sheet shows whole. */
    private static String shownHit(RecyclerView hits) {
        LinearLayoutManager lm = (LinearLayoutManager) hits.getLayoutManager();
        View shown = lm.findViewByPosition(lm.findFirstCompletelyVisibleItemPosition());
        StringBuilder texts = new StringBuilder();
        if (shown != null) {
            collect(shown, texts);
        }
        return texts.toString();
    }

    /**
     * Walks the view tree depth first and appends each TextView's text followed by " | ", so one
     * row gives all its texts in layout order.
     */
    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The search went to the map's centre. */
    private static void assertSearchedAround(TBMapSearchFragment<?, ?, ?, ?> map, RecordedRequest request) {
        // Splitting drops trailing empty strings, so with the radius as the last segment the
        // latitude and longitude are the third and second from the end.
        String[] p = request.getRequestUrl().encodedPath().split("/");
        // .../suche/{what}/Ort/{lat}/{lon}/{radius}
        Position centre = MapStart.centre(map.binding.mapSearch);
        double lat = Double.parseDouble(p[p.length - 3]);
        double lon = Double.parseDouble(p[p.length - 2]);
        // 1e-4 degrees is about 11 m of latitude, so the search must be sent essentially at the
        // centre.
        assertTrue(request.getPath() + " around " + centre,
            Math.abs(lat - centre.getLatitude()) < 1e-4 && Math.abs(lon - centre.getLongitude()) < 1e-4);
    }
}
