/*
 * Part of the stand-in for the map engine's native library (see MapEngine): Robolectric shadow of
 * de.velravik.android.api.HandleUtils, answering its native methods (a handle's identity).
 */
package de.dralalin.android.standin.map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "de.velravik.android.api.HandleUtils", isInAndroidSdk = false)
public class ShadowHandleUtils {
    @Implementation
    protected static int getHash(int handle) {
        return handle;
    }

    @Implementation
    protected static int isIdentical(int handle, int another) {
        return handle == another ? 1 : 0;
    }

    @Implementation
    protected static int duplicateHandle(int handle) {
        return handle;
    }

    /** Handles stay valid: a duplicate shares its handle. */
    @Implementation
    protected static int hndRelease(int handle) {
        return 0;
    }
}
