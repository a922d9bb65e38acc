package de.cyrilin.app.nav;

import android.content.Intent;
import android.net.Uri;

public class NavMiiConnector extends AbsNavConnector {
    @Override
    public Intent createCoordinateIntent(String name, double lat, double lon) {
        //geo:50.12341234,7.512341234
        String uri = "geo:" + lat + "," + lon ;
        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // This literal matches getMarketPackage, so only this app receives the geo URI; for
        // example, lat 50.1 and lon 7.5 give geo:50.1,7.5.
        navigation.setPackage("com.navfree.android.OSM.ALL");
        return navigation;
    }

    @Override
    protected String getMarketPackage() {
        return "com.navfree.android.OSM.ALL";
    }

    @Override
    public String getName() {
        return "Navmii GPS";
    }
}
