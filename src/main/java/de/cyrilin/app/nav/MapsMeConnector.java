/*
 * Geocodes addresses through the coordinate-only base class and turns the coordinates into an API
 * request intent. The intent carries a URL, the API version and the calling app's ApplicationInfo.
 */
package de.cyrilin.app.nav;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

public class MapsMeConnector extends AbsCoordinateOnlyNavConnector {

    private ApplicationInfo ctxAppInfo;

    @Override
    protected void refreshInstallationStatus(Context context) {
        //probably not the most beautiful way
        ctxAppInfo = context.getApplicationInfo();
        super.refreshInstallationStatus(context);
    }

    /**
     * Baut einen Maps.me-API-Request (apiVersion 2) mit Name, Rücksprung-URL und Koordinaten.
     *
     * @param name
     * @param lat
     * @param lon
     * @return
     */
    @Override
    public Intent createCoordinateIntent(String name, double lat, double lon) {
        int apiVersion = 2;
        String appBackUrl = "mapswithme.client." + ctxAppInfo.packageName;
        String url = "mapswithme://map" +
                urlencoded("?v=", "" + apiVersion, "") +
                urlencoded("&n=", name, "") +
                urlencoded("&backurl=", appBackUrl, "");

        // Coordinates are appended without encoding, e.g. &ll=50.1,7.5.
        url += "&ll=" + lat + "," + lon;

        Intent intent = new Intent("com.mapswithme.maps.api.request");
        intent.putExtra("com.mapswithme.maps.api.url", url);
        intent.putExtra("com.mapswithme.maps.api.version", apiVersion);
        intent.putExtra("com.mapswithme.maps.api.caller_app_info", ctxAppInfo);
        return intent;
    }

    @Override
    protected String getMarketPackage() {
        return "com.mapswithme.maps.pro";
    }

    @Override
    public String getName() {
        return "Maps.me";
    }
}
