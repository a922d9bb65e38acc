/*
 * Opens Sygic through its own URI scheme for both coordinates and addresses. The fields are
 * pipe-separated and end with the drive mode.
 */
package de.cyrilin.app.nav;

import android.content.Intent;
import android.net.Uri;

public class SygicConnector extends AbsCoordinateOnlyNavConnector {
    @Override
    public String getName() {
        return "Sygic";
    }

    @Override
    protected String getMarketPackage() {
        return "com.sygic.aura";
    }


    @Override
    public Intent createCoordinateIntent(String streetName, double latitude, double longitude) {
        // Longitude comes before latitude here; for example, lat 48.1 and lon 11.5 give
        // coordinate|11.5|48.1|drive.
        String uri = "com.sygic.aura://coordinate|" + longitude + "|" + latitude + "|drive";
        return new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Override
    public void withAddressIntent(String name, String street, String houseNumber, String zip, String city, IntentCallback callback) {
        // The country is fixed to Deutschland, each address part goes through opt before joining,
        // and name is not used.
        String uri = "com.sygic.aura://address|Deutschland|" + opt(city) + "|" + opt(zip) + "|" + opt(street) + "|" + opt(houseNumber) + "|drive";
        callback.withIntent(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
