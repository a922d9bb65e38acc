/*
 * Part of the stand-in for the map engine's native library (see MapEngine): Robolectric shadow of
 * de.velravik.android.api.BaseTask, answering its native methods (result and error of a finished task).
 */
package de.dralalin.android.standin.map;

import de.velravik.android.api.BaseTask;
import de.velravik.android.api.enums.ApiError;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = BaseTask.class, isInAndroidSdk = false)
public class ShadowBaseTask {
    @RealObject
    private BaseTask real;

    MapEngine.TaskData data() {
        MapEngine.TaskData t = MapEngine.get(MapEngine.handleOf(real), MapEngine.TaskData.class);
        return t != null ? t : new MapEngine.TaskData(ApiError.GENERAL_ERROR, "unknown task", 0);
    }

    @Implementation
    protected ApiError getReturnValue() {
        return data().result;
    }

    @Implementation
    protected String getLastErrorDescription() {
        return data().error;
    }

    /** Tasks of the stand-in are finished when they are made. */
    @Implementation
    protected double getProgress() {
        return 1.0;
    }

    @Implementation
    protected ApiError joinNative() {
        return ApiError.OK;
    }

    @Implementation
    protected ApiError cancelNative() {
        return ApiError.OK;
    }
}
