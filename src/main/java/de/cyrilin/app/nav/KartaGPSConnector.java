/*
 * Connector whose coordinate intent is a plain geo URI rather than the base class's
 * google.navigation form.
 */
package de.cyrilin.app.nav;

import android.content.Intent;
import android.net.Uri;

public class KartaGPSConnector extends AbsNavConnector {

    @Override
    protected String getMarketPackage() {
        return "com.kartatech.karta.gps";
    }

    @Override
    public Intent createCoordinateIntent(String name, double lat, double lon) {
        //geo:50.12341234,7.512341234
        String uri = "geo:" + lat + "," + lon ;
        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the intent to its own package keeps other geo handlers from receiving it; lat
        // 50.1 and lon 7.5 give geo:50.1,7.5.
        navigation.setPackage(getMarketPackage());
        return navigation;
    }

    @Override
    public String getName() {
        return "GPS Navigation, Offline-Karten, Routenplaner";
    }
}
