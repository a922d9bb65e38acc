/*
 * Robolectric tests change the location on the start screen and on the search screen and check the
 * place, address or weather the app then shows and the search it sends. MapStart provides the
 * licence-checked launch and confirms typed places in the location dialog; own-position tests
 * first grant permissions and give the shadow LocationManager a GPS position, then press the
 * dialog's locate button. GPS is switched on both on the system location manager and on the
 * manager DeviceInfo keeps in a static field, because the app may read either. openLocationDialog
 * is also used by LocalTopsTest to change places.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import de.dralalin.android.utils.tools.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Changing the location on the start screen, behind the map engine's licence check: by a typed
 * place (the engine geocodes it) or by the device's own position (the engine names the nearest
 * address), also after the app was in the background (the weather follows it); a place typed
 * on the search screen after locating there is the place searched.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LocationChangeTest {

    @Test
    public void typedPlaceBecomesTheLocation() throws Exception {
        try (ActivityController<TBMainActivity> c = MapStart.launchBehindLicenceCheck()) {
            TBStartFragment start = openLocationDialog(c.get());
            MapStart.confirmPlace("Jena");
            // The text is polled because the geocoded place is applied asynchronously;
            // contentEquals compares the CharSequence without converting it.
            AppStart.waitFor("the start screen shows Jena", () -> "Jena".contentEquals(start.binding.txtLocation.getText()));
        }
    }

    @Test
    public void ownPositionIsNamedByItsNearestAddress() throws Exception {
        try (ActivityController<TBMainActivity> c = MapStart.launchBehindLicenceCheck()) {
            // Permission and position are set before locate is pressed, so no permission request
            // interrupts the locating.
            grantLocation();
            setDevicePosition(50.92812, 11.58821);
            TBStartFragment start = openLocationDialog(c.get());
            locate();
            // The message is built once before waiting, so on failure it shows the text from
            // before locating, not the last text seen.
            AppStart.waitFor("the start screen shows the nearest address, not " + start.binding.txtLocation.getText(),
                () -> "Markt, Jena".contentEquals(start.binding.txtLocation.getText()));
        }
    }

    @Test
    public void ownPositionNeedsTheLocationPermissionAndGps() throws Exception {
        try (ActivityController<TBMainActivity> c = MapStart.launchBehindLicenceCheck()) {
            TBMainActivity main = c.get();
            openLocationDialog(main);
            locate();
            // locate without permission makes the activity request it; the recorded request is
            // answered with denials to drive the app's refusal path.
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            // The looper runs so the toast posted in response to the denial is shown before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(main.getString(R.string.missing_permission_name_location), ShadowToast.getTextOfLatestToast());

            // Now permission is granted but GPS is off, so locating must end in the deactivated
            // message instead.
            grantLocation();
            gps(false);
            locate();
            assertEquals(main.getString(R.string.msg_location_deactivated), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void weatherFollowsAPlaceChosenAfterTheAppWasInTheBackground() throws Exception {
        try (ActivityController<TBMainActivity> c = MapStart.launchBehindLicenceCheck()) {
            TBStartFragment start = openLocationDialog(c.get());
            MapStart.confirmPlace("Jena");
            AppStart.waitFor("the start screen shows Jena", () -> "Jena".contentEquals(start.binding.txtLocation.getText()));
            // Pending requests are drained and the looper run so Jena's weather is on screen
            // before it is read as the earlier value.
            AppStart.drain();
            shadowOf(Looper.getMainLooper()).idle();
            String before = start.binding.txtWeatherTemp.getText().toString();
            // Pausing and stopping, then restarting and resuming the controller puts the app
            // through the background and back.
            c.pause().stop();
            c.restart().resume();
            // start still refers to the fragment from before the restart, so the test relies on
            // that instance being the one whose weather text changes.
            openLocationDialog(c.get());
            MapStart.confirmPlace("Bonn");
            AppStart.waitFor("the start screen shows the weather of Bonn, not " + before,
                () -> !before.contentEquals(start.binding.txtWeatherTemp.getText()));
        }
    }

    @Test
    public void placeTypedAfterLocatingIsThePlaceSearched() throws Exception {
        try (ActivityController<TBMainActivity> c = MapStart.launchBehindLicenceCheck()) {
            TBMainActivity main = c.get();
            grantLocation();
            setDevicePosition(50.92812, 11.58821);
            ((TBStartFragment) AppStart.currentFragment(main)).binding.etSearchWhat.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View search = AppStart.currentFragment(main).requireView();
            TextView where = search.findViewById(R.id.et_search_where);
            // With the where field empty, this button locates the device; its result is awaited by
            // the Jena in the name.
            search.findViewById(R.id.iv_locate_or_clear_where).performClick();
            AppStart.waitFor("the where field names the own position", () -> where.getText().toString().contains("Jena"));
            ((TextView) search.findViewById(R.id.et_search_what)).setText("Pizza");
            where.setText("Bonn");
            // The looper runs so the typed texts are applied before the search is started.
            shadowOf(Looper.getMainLooper()).idle();
            search.findViewById(R.id.tv_find).performClick();
            // The search must go to the typed place, Bonn, not to the located position.
            AppStart.request("GET", "/suche/Pizza/Bonn");
        }
    }

    /**
     * Returns the start fragment so callers can read its binding after the dialog closes.
     */
    static TBStartFragment openLocationDialog(TBMainActivity main) {
        TBStartFragment start = (TBStartFragment) AppStart.currentFragment(main);
        start.binding.btnSetLocation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return start;
    }

    /** The dialog's button that takes the device's own position. */
    static void locate() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_locate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Grants through the application's shadow, so the app's permission checks pass without a
     * request.
     */
    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static LocationManager device() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Switches GPS on or off, also for the location manager that the app keeps (DeviceInfo). */
    private static void gps(boolean on) {
        shadowOf(device()).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        LocationManager kept = ReflectionHelpers.getStaticField(DeviceInfo.class, "locationManager");
        shadowOf(kept).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** The device's GPS reports this position. */
    static void setDevicePosition(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        gps(true);
        shadowOf(device()).simulateLocation(fix);
    }
}
