/*
 * Part of the stand-in for the map engine's native library (see MapEngine): Robolectric shadow of
 * de.velravik.android.api.Api, answering its native methods (start, stop, server values, version).
 */
package de.dralalin.android.standin.map;

import de.velravik.android.api.Api;
import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.SystemAttribute;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Api.class, isInAndroidSdk = false)
public class ShadowApi {
    /** Starts the engine on its data folder, which the app unpacked from its asset. */
    @Implementation
    protected static ApiError init(String dataPath, String resourcePath, String mapServicesXml) {
        return MapEngine.start(dataPath);
    }

    @Implementation
    protected static ApiError uninitialize() {
        MapEngine.stop();
        return ApiError.OK;
    }

    @Implementation
    protected static String getSystemAttributeNative(SystemAttribute attribute) {
        return attribute == SystemAttribute.API_VERSION ? MapEngine.apiVersion() : null;
    }

    @Implementation
    protected static ApiError setServerValue(String key, String value) {
        MapEngine.setServerValue(key, value);
        return ApiError.OK;
    }

    @Implementation
    protected static String getServerValueNative(String key) {
        return MapEngine.serverValue(key);
    }

    @Implementation
    protected static ApiError setPowerSavingModeNative(int mode, boolean active) {
        return ApiError.OK;
    }

    @Implementation
    protected static ApiError enableNetworkConnectionsNative(boolean enable) {
        return ApiError.OK;
    }

    @Implementation
    protected static ApiError getLastError() {
        return ApiError.OK;
    }

    @Implementation
    protected static String getLastErrorDescription() {
        return "";
    }
}
