/*
 * Connector that starts driving directions through a magicearth URI scheme, addressed to its own
 * package.
 */
package de.cyrilin.app.nav;

import android.content.Intent;
import android.net.Uri;

public class MagicEarthConnector extends AbsNavConnector {


    @Override
    public Intent createCoordinateIntent(String name, double lat, double lon) {
        String uri = "magicearth://?drive_to&lat="+lat+"&lon="+lon;
        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        navigation.setPackage(getMarketPackage());
        return navigation;
    }

    @Override
    protected String getMarketPackage() {
        return "com.generalmagic.magicearth";
    }

    @Override
    public String getName() {
        return "Magic Earth";
    }
}
