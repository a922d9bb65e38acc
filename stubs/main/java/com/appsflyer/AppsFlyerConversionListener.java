// Stand-in for the AppsFlyer SDK's AppsFlyerConversionListener (no served version fits both callers).
// The app overrides callbacks of two SDK generations (4.x: onInstallConversion*, 5.x: onConversionData*),
// so every callback is a default no-op method. The stand-in library never calls them.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    default void onInstallConversionDataLoaded(Map<String, String> conversionData) {
    }

    default void onInstallConversionFailure(String errorMessage) {
    }

    default void onConversionDataSuccess(Map<String, Object> conversionData) {
    }

    default void onConversionDataFail(String errorMessage) {
    }

    default void onAppOpenAttribution(Map<String, String> attributionData) {
    }

    default void onAttributionFailure(String errorMessage) {
    }
}
