package de.velravik.android.api;

import android.content.Context;

import de.velravik.android.api.enums.ApiError;

import java.util.concurrent.Callable;

/**
 * Singleton that initializes the native API: it stores the context information,
 * checks the API folders, registers the listeners, starts the API thread and
 * runs the native init on it.
 */
public class ApiHelper extends ApiHelperCommon {

    /**
     * Created on the first Instance() call. The JVM runs the holder's class initialization only
     * once.
     */
    private static final class InstanceHolder {
        static final ApiHelper INSTANCE = new ApiHelper();
    }

    public static ApiHelper Instance() {
        return InstanceHolder.INSTANCE;
    }

    private ApiHelper() {
    }

    public ApiError initialize(final Context context, final ApiInitListener apiInitListener) {

        Log.d("ApiHelper", "initialize");

        if (context == null) {
            return ApiError.WRONG_PARAM;
        }

        // Repeated calls return OK and do not add the listener again.
        if (isApiInitialized()) {
            return ApiError.OK;
        }

        IwMapViewManager.Instance().emptyIwMapViewMap();

        storeContextInfosForNativeAPI(context);

        //check path
        if (!checkApiFolders()) {
            // Returns before any listener is registered or any thread is started.
            return ApiError.WRONG_PATH;
        }

        //register licence listener and add init listener to the list
        Licence.registerLicenceListener(this);
        initListenerList.add(apiInitListener);

        //add listener
        Api.registerApiListener(this);

        uninitLocationAndSensorManager();

        //Start thread
        startApiThread();
        // The API thread must exist before queueing. Initialization is not waited for, so this
        // returns null. The error reaches listeners through onApiInitFinished. checkApiInit is
        // false because the API is not yet initialized.
        return new ApiCallHelper<>(new Callable<ApiError>() {


            @Override
            public ApiError call() throws Exception {
                ApiError err = doApiInit();
                onApiInitFinished(err, Api.getLastErrorDescription());
                return err;
            }

        }, false).execute(false);
    }

    @Override
    protected ApiError doApiInit() {
        return Api.init(apiDataPath, apiResourcePath, apiMapservicexml);
    }
}
