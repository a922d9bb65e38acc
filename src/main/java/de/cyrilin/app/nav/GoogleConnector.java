/*
 * Relies fully on the base class behaviour, supplying only its package and display name.
 */
package de.cyrilin.app.nav;

public class GoogleConnector extends AbsNavConnector {
    @Override
    protected String getMarketPackage() {
        return "com.google.android.apps.maps";
    }

    @Override
    public String getName() {
        return "Google Maps";
    }
}
