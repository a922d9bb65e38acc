/*
 * Part of the stand-in for the map engine's native library (see MapEngine): Robolectric shadow of
 * de.velravik.android.api.Licence, answering its native methods: the licence check always refuses, online too, and makes no key.
 */
package de.dralalin.android.standin.map;

import de.velravik.android.api.Licence;
import de.velravik.android.api.Task;
import de.velravik.android.api.enums.ApiError;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Licence.class, isInAndroidSdk = false)
public class ShadowLicence {
    static final String REFUSED = "no licence for this device";

    @Implementation
    protected static ApiError checkLicence() {
        return ApiError.GENERAL_ERROR;
    }

    @Implementation
    protected static ApiError getLastError() {
        return ApiError.GENERAL_ERROR;
    }

    @Implementation
    protected static String getHardwareKey() {
        return "";
    }

    /** The online request is refused as well; the task reports its error to the licence listener. */
    @Implementation
    protected static Task<Void> requireLicenceOnline() {
        Task<Void> task = MapEngine.finished(ApiError.GENERAL_ERROR, REFUSED, null, Void.class);
        MapEngine.reportFinished(Licence.class, task, MapEngine::licenceRefused);
        return task;
    }
}
