/*
 * Sends coordinates to TomTom as a geo: view URI, such as geo:48.1,11.5; the street name is
 * ignored.
 */
package de.cyrilin.app.nav;

import android.content.Intent;
import android.net.Uri;

public class TomTomConnector extends AbsNavConnector {
    @Override
    public String getName() {
        return "Tom Tom";
    }

    @Override
    protected String getMarketPackage() {
        return "com.tomtom.gplay.navapp";
    }

    @Override
    public Intent createCoordinateIntent(String streetName, double latitude, double longitude) {
        String uri = "geo:" + latitude + "," + longitude;
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        // The package is applied through specifyPackage rather than a direct setPackage call.
        specifyPackage(intent);
        return intent;
    }

}
