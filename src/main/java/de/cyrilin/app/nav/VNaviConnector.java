/*
 * Drives V-Navi through its NAVIGATE action and sends coordinates or address fields as string
 * extras along with the caller's package name. refreshInstallationStatus must run before either
 * builder because it stores that name; until it runs, callingApp is sent as null.
 */
package de.cyrilin.app.nav;

import android.content.Context;
import android.content.Intent;

public class VNaviConnector extends AbsNavConnector {

    /**
     * This field is set only in refreshInstallationStatus and is read by both intent builders.
     */
    protected String packageName;

    @Override
    public String getName() {
        return "V-Navi";
    }
    @Override
    protected void refreshInstallationStatus(Context context) {
        // The base refresh runs first, and only then is the host app's own package recorded.
        super.refreshInstallationStatus(context);
        this.packageName = context.getPackageName();
    }
    @Override
    protected String getMarketPackage() {
        return "de.mapandroute.android.vnavi";
    }

    @Override
    public Intent createCoordinateIntent(String streetName, double latitude, double longitude) {
        Intent intent = new Intent();
        intent.setAction("de.mapandroute.android.vnavi.action.NAVIGATE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the activity start even when the caller is not an Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // x carries longitude and y carries latitude, both as decimal strings, so 11.5 becomes
        // "11.5".
        intent.putExtra("xcoord", "" + longitude);
        intent.putExtra("ycoord", "" + latitude);
        intent.putExtra("projection", "WGS84");
        intent.putExtra("callingApp", packageName);
        return intent;
    }

    @Override
    public void withAddressIntent(String name, String street, String houseNumber, String zip, String city, IntentCallback callback) {
        Intent intent = new Intent();
        intent.setAction("de.mapandroute.android.vnavi.action.NAVIGATE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("callingApp", packageName);
        // The address parts are passed unchanged in separate extras, and name is not sent.
        intent.putExtra("city", city);
        intent.putExtra("postcode", zip);
        intent.putExtra("street", street);
        intent.putExtra("housenumber", houseNumber);
        callback.withIntent(intent);
    }

}
