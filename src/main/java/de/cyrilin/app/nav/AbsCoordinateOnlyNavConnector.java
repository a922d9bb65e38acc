package de.cyrilin.app.nav;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;

import de.cyrilin.app.androidlog.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Zusätzlich zu AbsNavConnector wird die Möglichkeit bereitgestellt das Ziel in
 * Form von Koordinaten darzustellen.
 *
 * Android.Geocoder wird im speziellen benutzt um Adressen in Koordinaten umzuwandeln.
 */
public abstract class AbsCoordinateOnlyNavConnector extends AbsNavConnector {

    static final String TAG = "AbsCoordinateOnlyNavConnector";

    Geocoder geocoder;

    /**
     * Erzeugt bei der Installationsprüfung auch einen Geocoder welcher auch benutzt wird
     * um Koordinaten zum Geocoden anzufordern.
     *
     * @param context
     */
    @Override
    protected void refreshInstallationStatus(Context context) {
        // The geocoder is created only once and is kept on later refreshes.
        if (geocoder == null) {
            geocoder = new Geocoder(context, Locale.GERMAN);
        }
        super.refreshInstallationStatus(context);
    }

    /**
     * The Handler binds to the looper of the thread that constructs this connector, so the
     * geocoding runs on that thread.
     */
    Handler handler = new Handler();

    /**
     * Übergibt an den Geocoder einen Request um Koordinaten von der Adresse zu erhalten, aus
     * denen dann der Koordinaten-Intent erzeugt wird. Schlägt das fehl, wird null geliefert.
     *
     * @see #refreshInstallationStatus(Context)
     */
    @Override
    public void withAddressIntent(final String name, String strasse, String hnr,
                                  String zip, String ort,
                                  final IntentCallback callback) {
        final String address = getAddress(strasse, hnr, zip, ort);

        //geocoding is posted to the handler's thread
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Asks for at most one result, the best match.
                    List<Address> res = geocoder.getFromLocationName(address, 1);
                    if (res != null && !res.isEmpty()) {
                        Address a = res.get(0);
                        if (a.hasLatitude() && a.hasLongitude()) {
                            Intent intent = createCoordinateIntent(name, a.getLatitude(), a.getLongitude());
                            callback.withIntent(intent);
                            return;
                        }
                    }
                } catch (IOException e) {
                    // Only IOException is caught; any other exception from geocoding escapes and
                    // the callback is not called.
                    Log.debug(TAG, "failed to geocode ", e, address);
                }
                callback.withIntent(null);
            }
        });
    }
}
