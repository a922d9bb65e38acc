// Stand-in for the AppsFlyer SDK's AppsFlyerLib (no served version has the API both callers use).
// Only the members the app calls. It takes the settings and events, keeps nothing and sends nothing.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    public void startTracking(Context context) {
    }

    public void trackAppLaunch(Context context, String devKey) {
    }

    /**
     * In the AppsFlyer SDK, passing true here stops all of the SDK's tracking until it is called
     * again with false, but this stub ignores both arguments.
     */
    public void stopTracking(boolean isTrackingStopped, Context context) {
    }

    public void setDeviceTrackingDisabled(boolean disabled) {
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    /**
     * No id is ever assigned here, so this is always null.
     */
    public String getAppsFlyerUID(Context context) {
        return null;
    }

    public void setCollectIMEI(boolean collect) {
    }

    public void setCollectAndroidID(boolean collect) {
    }

    public void setDebugLog(boolean debug) {
    }
}
