/*
 * Relies fully on the base class behaviour, supplying only its package and display name.
 */
package de.cyrilin.app.nav;

public class HereConnector extends AbsNavConnector {
    @Override
    protected String getMarketPackage() {
        return "com.here.app.maps";
    }

    @Override
    public String getName() {
        return "Here Maps";
    }
}
