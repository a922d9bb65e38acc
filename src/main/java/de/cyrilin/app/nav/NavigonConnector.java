/*
 * Builds launch intents for the Navigon Select app. Coordinates and addresses both go out on the
 * same custom START_PUBLIC action and differ only in their extras. No package is set, so the
 * system picks whatever handles that action.
 */
package de.cyrilin.app.nav;

import android.content.Intent;

public class NavigonConnector extends AbsNavConnector {
    @Override
    public String getName() {
        return "Navigon Select";
    }

    @Override
    protected String getMarketPackage() {
        return "com.navigon.navigator_select";
    }

    @Override
    public Intent createCoordinateIntent(String streetName, double latitude, double longitude) {
        Intent intent = new Intent("android.intent.action.navigon.START_PUBLIC");
        // Both coordinates go out as float extras, so only about seven significant digits of each
        // double survive.
        intent.putExtra("latitude", (float) latitude);
        intent.putExtra("longitude", (float) longitude);
        return intent;
    }

    @Override
    public void withAddressIntent(String name, String street, String houseNumber, String zip, String city, IntentCallback callback) {
        Intent intent = new Intent("android.intent.action.navigon.START_PUBLIC");
        // The name and streetName parameters are not sent at all.
        intent.putExtra("free_text_address", getAddress(street, houseNumber, zip, city));
        callback.withIntent(intent);
    }
}
