package de.cyrilin.app.nav;

import android.content.Intent;
import android.net.Uri;

public class FalkConnector extends AbsNavConnector {

    @Override
    public Intent createCoordinateIntent(String name, double lat, double lon) {
        // A plain geo URI names no app, so the package has to be set explicitly.
        String uri = "geo:" + lat + "," + lon;
        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        //aufgrund uri wird paketname nicht gesetzt aber bei uns sinds halt Falk Karten
        navigation.setPackage("de.falk.maps");
        return navigation;
    }

    @Override
    protected String getMarketPackage() {
        return "de.falk.maps";
    }

    @Override
    public String getName() {
        return "Falk Maps";
    }

}
