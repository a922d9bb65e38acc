/*
 * Wraps the AppsFlyer SDK behind static methods that share one stored Application. init must run
 * first: it stores the app, turns off IMEI and Android ID collection, registers a listener that
 * only logs conversion and attribution callbacks, starts tracking and then applies the enabled
 * flag. setEnabled, track and getAppsFlyerID read the stored app afterwards.
 */
package de.dralalin.android.utils.thirdparty;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

public class AppsFlyer {

    public final static String TAG = "AppsFlyer";
    /**
     * Set only by init; until then it is null, so setEnabled, track and getAppsFlyerID would throw
     * a NullPointerException when they dereference it.
     */
    private static Application app;

    public static synchronized void init(Application app, String appsFlyerDevKey, boolean enabled) {
        AppsFlyer.app = app;

        // Both collection switches are set before the SDK's init and startTracking calls below.
        AppsFlyerLib.getInstance().setCollectIMEI(false);
        AppsFlyerLib.getInstance().setCollectAndroidID(false);

        // Each callback only writes to the debug log; no conversion or attribution data is kept or
        // returned.
        AppsFlyerConversionListener conversionDataListener =
                new AppsFlyerConversionListener() {
                    @Override
                    public void onConversionDataSuccess(Map<String, Object> conversionData) {
                        Log.d(TAG, "onInstallConversionDataLoaded");
                        if (conversionData != null) {
                            Log.d(TAG, conversionData.toString());
                            Log.d(TAG, conversionData.keySet().toString());
                            Log.d(TAG, conversionData.values().toString());
                        }
                    }

                    @Override
                    public void onConversionDataFail(String errorMessage) {
                        // Logs the literal text null instead of passing a null message to Log.d.
                        if (errorMessage == null) {
                            Log.d(TAG, "null");
                        }
                        else {
                            Log.d(TAG, errorMessage);
                        }
                    }

                    @Override
                    public void onAppOpenAttribution(Map<String, String> attributionData) {
                        Log.d(TAG, "onAppOpenAttribution");
                        if (attributionData != null) {
                            Log.d(TAG, attributionData.toString());
                            Log.d(TAG, attributionData.keySet().toString());
                            Log.d(TAG, attributionData.values().toString());
                        }
                    }

                    @Override
                    public void onAttributionFailure(String errorMessage) {
                        if (errorMessage == null) {
                            Log.d(TAG, "null");
                        }
                        else {
                            Log.d(TAG, errorMessage);
                        }
                    }
                };

        AppsFlyerLib.getInstance().setDebugLog(true);
        AppsFlyerLib.getInstance().init(appsFlyerDevKey, conversionDataListener, AppsFlyer.app);

        AppsFlyerLib.getInstance().startTracking(AppsFlyer.app);

        // Runs after startTracking, so init(app, key, false) still starts the SDK and then
        // immediately passes true for stop and for tracking-disabled.
        setEnabled(enabled);

        if (enabled) {
            // The launch is reported only when enabled is true, using the same dev key that was
            // passed to init.
            AppsFlyerLib.getInstance().trackAppLaunch(app.getBaseContext(), appsFlyerDevKey);
        }
    }

    public static void setEnabled(boolean onOff) {
        Log.i(TAG, "setEnabled: " + onOff);
        // Both flags are the inverse of onOff: setEnabled(false) passes true to stopTracking and
        // to setDeviceTrackingDisabled.
        AppsFlyerLib.getInstance().stopTracking(!onOff, app.getApplicationContext());
        AppsFlyerLib.getInstance().setDeviceTrackingDisabled(!onOff);
    }

    public static void track(String targetName) {
        // Sends the event name with a null value map, so no event parameters are attached.
        AppsFlyerLib.getInstance().trackEvent(app.getApplicationContext(), targetName, null);
    }

    public static String getAppsFlyerID() {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(AppsFlyer.app.getBaseContext());
    }
}
