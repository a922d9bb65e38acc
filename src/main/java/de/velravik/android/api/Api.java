package de.velravik.android.api;

import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.Sensor;
import de.velravik.android.api.enums.SystemAttribute;

import java.util.concurrent.Callable;

/**
 * Velravik API main class.
 */
public class Api {

    static {
        // Loaded when the class initializes, so the native methods below are bound before their
        // first call.
        System.loadLibrary("msm");
    }

    private static ApiListener apiListener;

    /**
     * Init method, should be called only from ApiHelper class.
     *
     * @param apiDataPath       The data directory.
     * @param apiResourcePath   The resource directory.
     * @param apiMapservicexml  The MapService xml.
     * @return Error code
     */
    static final native ApiError init(
            final String apiDataPath,
            final String apiResourcePath,
            final String apiMapservicexml);

    /**
     * Uninit method.
     *
     * @return Error code
     */
    static final native ApiError uninitialize();

    /**
     * This static method getSettingsParam allows getting any saved settings parameters
     * from ini-files or registry according to documentation.
     *
     * @param section       section name
     * @param key           key name
     * @param def_value     default value if an entry is not found
     * @return value.
     */
    public static final native String getSettingsParam(
            final String section,
            final String key,
            final String def_value);

    /**
     * This method getServerValue return a server config file value.
     *
     * @param key 'serverkey' value
     * @return the string if it is found in the config file, otherwise nil.
     */
    private static final native String getServerValueNative(final String key);

    /**
     * Unlike the getters below, this runs on the calling thread and is not routed to the API
     * thread.
     */
    public static final native ApiError setServerValue(final String key, final String value);

    /**
     * Native calls are meant to run on the API thread. On that thread the call is made directly.
     * Anywhere else it is queued through ApiCallHelper and the caller blocks until it finishes. If
     * the API is not initialized or cannot be queued, this returns null.
     */
    public static final String getServerValue(final String key) {
        if (ApiHelper.Instance().isCurrentThreadApiThread()) {
            return getServerValueNative(key);
        }
        return new ApiCallHelper<>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getServerValueNative(key);
            }
        }).execute();
    }
    /**
     * This method getSystemAttribute return a system information value.
     *
     * @param attrib {@link SystemAttribute}
     * @return the string if it is found in the config file, otherwise nil.
     *
     */
    private static final native String getSystemAttributeNative(final SystemAttribute attrib);

    public static final String getSystemAttribute(final SystemAttribute attrib) {
        if (ApiHelper.Instance().isCurrentThreadApiThread()) {
            return getSystemAttributeNative(attrib);
        }
        return new ApiCallHelper<>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getSystemAttributeNative(attrib);
            }
        }).execute();
    }

    private static final native ApiError setPowerSavingModeNative(final int powerSavingMode, final boolean powerSavingActive);

    public static final ApiError setPowerSavingMode(final int powerSavingMode, final boolean powerSavingActive) {
        if (ApiHelper.Instance().isCurrentThreadApiThread()) {
            return setPowerSavingModeNative(powerSavingMode, powerSavingActive);
        }
        return new ApiCallHelper<>(new Callable<ApiError>() {
            @Override
            public ApiError call() throws Exception {
                return setPowerSavingModeNative(powerSavingMode, powerSavingActive);
            }
        }).execute();
    }
    private static final native ApiError enableNetworkConnectionsNative(final boolean enable);

    /**
     * Same routing as getServerValue, with the result being the native error code.
     */
    public static final ApiError enableNetworkConnections(final boolean enable) {
        if (ApiHelper.Instance().isCurrentThreadApiThread()) {
            return enableNetworkConnectionsNative(enable);
        }
        return new ApiCallHelper<>(new Callable<ApiError>() {
            @Override
            public ApiError call() throws Exception {
                return enableNetworkConnectionsNative(enable);
            }
        }).execute();
    }

    private static final native boolean IsNetworkConnectionEnabledNative();

    /**
     * Same routing. A call that did not run (ApiCallHelper gives null) counts as false.
     */
    public static final boolean IsNetworkConnectionEnabled() {
        if (ApiHelper.Instance().isCurrentThreadApiThread()) {
            return IsNetworkConnectionEnabledNative();
        }
        final Boolean enabled = new ApiCallHelper<>(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return IsNetworkConnectionEnabledNative();
            }
        }).execute();
        return enabled != null && enabled;
    }

    public static void registerApiListener(final ApiListener apiListener) {
        // Set before initApiCallbacks so the listener is already in place when that runs.
        Api.apiListener = apiListener;
        initApiCallbacks();
    }


    /**
     * This method getLastError return a value of last occurred error as a {@link ApiError}.
     *
     * @return {@link ApiError}
     */
    public static final native ApiError getLastError();

    /**
     * This method getLastErrorDescription return a description of last occurred error as a string.
     *
     * @return string
     */
    public static final native String getLastErrorDescription();

    private static final native void sensorDataNative(
            final Sensor sensor, final double accuracy, final double dx, final double dy, final double dz, final double time);

    /**
     * Also waits for completion when queued, even though there is no result to return.
     */
    public static final void sensorData(final Sensor sensor, final double accuracy, final double dx, final double dy, final double dz, final double time) {
        if (ApiHelper.Instance().isCurrentThreadApiThread()) {
            sensorDataNative(sensor, accuracy, dx, dy, dz, time);
            return;
        }
        new ApiCallHelper<>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                sensorDataNative(sensor, accuracy, dx, dy, dz, time);
                return null;
            }
        }).execute();
    }

    private static native void initApiCallbacks();

}
