/*
 * Part of the stand-in for the map engine's native library (see MapEngine): Robolectric shadow of
 * de.velravik.android.api.Projection, answering its native methods (WGS84 and the internal coordinates).
 */
package de.dralalin.android.standin.map;

import de.velravik.android.api.Position;
import de.velravik.android.api.Projection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Projection.class, isInAndroidSdk = false)
public class ShadowProjection {
    @Implementation
    protected static Position WGS84ToInternalCoordinates(Position wgs84) {
        return MapEngine.toInternal(wgs84);
    }

    @Implementation
    protected static Position internalCoordinatesToWGS84(Position internal) {
        return MapEngine.toWgs84(internal);
    }
}
