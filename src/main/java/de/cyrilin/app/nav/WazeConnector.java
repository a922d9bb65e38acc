package de.cyrilin.app.nav;

import android.content.Intent;
import android.net.Uri;

public class WazeConnector extends AbsCoordinateOnlyNavConnector {
    @Override
    public String getName() {
        return "Waze";
    }

    @Override
    protected String getMarketPackage() {
        return "com.waze";
    }

    @Override
    public Intent createCoordinateIntent(String streetName, double latitude, double longitude) {
        String uri = "waze://?ll=" + latitude + "," + longitude + "&navigate=yes";
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        // Delivery is restricted to the Waze package itself.
        intent.setPackage(getMarketPackage());
        return intent;
    }
}
