/*
 * Opens OsmAnd at a coordinate through a standard geo: view URI; for example, latitude 48.1 and
 * longitude 11.5 give geo:48.1,11.5.
 */
package de.cyrilin.app.nav;

import android.content.Intent;
import android.net.Uri;

public class OSMAndConnector extends AbsNavConnector {
    @Override
    public String getName() {
        return "OsmAnd";
    }

    @Override
    protected String getMarketPackage() {
        return "net.osmand";
    }

    @Override
    public Intent createCoordinateIntent(String streetName, double latitude, double longitude) {
        String uri = "geo:" + latitude + "," + longitude;
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package stops other apps that handle geo: URIs from taking the intent.
        intent.setPackage(getMarketPackage());
        return intent;
    }
}
