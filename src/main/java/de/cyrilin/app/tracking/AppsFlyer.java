/*
 * Configures the AppsFlyer SDK for the application and exposes static calls to switch tracking,
 * send named events and read the AppsFlyer user id. init stores the Application in a static field
 * that the other methods read, so it must run before them. The conversion and attribution
 * callbacks only write debug logs.
 */
package de.cyrilin.app.tracking;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

public class AppsFlyer {

    public static final String TAG = "AppsFlyer";
    /**
     * Set only by init; setEnabled, track and getAppsFlyerID dereference it.
     */
    private static Application app;

    public synchronized static void init(Application app, String key, boolean enabled) {
        AppsFlyer.app = app;
        // IMEI and Android ID collection are switched off before the SDK is initialised.
        AppsFlyerLib.getInstance().setCollectIMEI(false);
        AppsFlyerLib.getInstance().setCollectAndroidID(false);
        // Only logs what it receives, and skips null maps.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                Log.d(TAG, "onInstallConversionDataLoaded");
                if (conversionData != null) {
                    Log.d(TAG, conversionData.toString());
                    Log.d(TAG, conversionData.keySet().toString());
                    Log.d(TAG, conversionData.values().toString());
                }
            }

            @Override
            public void onInstallConversionFailure(String errorMessage) {
                // A null message is logged as the text "null".
                if (errorMessage == null) {
                    Log.d(TAG, "null");
                } else {
                    Log.d(TAG, errorMessage);
                }
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                Log.d(TAG, "onAppOpenAttribution");
                if (conversionData != null) {
                    Log.d(TAG, conversionData.toString());
                    Log.d(TAG, conversionData.keySet().toString());
                    Log.d(TAG, conversionData.values().toString());
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                if (errorMessage == null) {
                    Log.d(TAG, "null");
                } else {
                    Log.d(TAG, errorMessage);
                }
            }
        };
        AppsFlyerLib.getInstance().setDebugLog(true);
        // The SDK is initialised and started before setEnabled, which stops it again when enabled
        // is false. The launch is reported only when tracking stays on.
        AppsFlyerLib.getInstance().init(key, conversionListener, AppsFlyer.app);
        AppsFlyerLib.getInstance().startTracking(AppsFlyer.app);
        setEnabled(enabled);
        if (enabled) {
            AppsFlyerLib.getInstance().trackAppLaunch(app.getBaseContext(), key);
        }
    }

    public static void setEnabled(boolean enable){
        Log.i(TAG, "setEnabled: "+enable);
        // Both calls take the negated flag: enable=false passes true to stopTracking and to
        // setDeviceTrackingDisabled, and enable=true passes false to both.
        AppsFlyerLib.getInstance().stopTracking(!enable,app.getApplicationContext());
        AppsFlyerLib.getInstance().setDeviceTrackingDisabled(!enable);
    }

    public static void track(String key){
        // Sends the named event without a values map.
        AppsFlyerLib.getInstance().trackEvent(app.getApplicationContext(), key, null);
    }

    public static String getAppsFlyerID(){
        return AppsFlyerLib.getInstance().getAppsFlyerUID(app.getBaseContext());
    }
}
