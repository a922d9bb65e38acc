/*
 * Part of the stand-in for the map engine's native library (see MapEngine): Robolectric shadow of
 * de.velravik.android.api.MapContent, answering its native methods: a vector and a road map.
 */
package de.dralalin.android.standin.map;

import de.velravik.android.api.MapContent;
import de.velravik.android.api.enums.MapType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = MapContent.class, isInAndroidSdk = false)
public class ShadowMapContent {
    @RealObject
    private MapContent real;

    @Implementation
    protected static Iterable<MapContent> getMapContentListNative() {
        return MapEngine.iterable(MapEngine.contents(), MapContent.class);
    }

    @Implementation
    protected MapType getTypeNative() {
        MapEngine.ContentData c = MapEngine.get(MapEngine.handleOf(real), MapEngine.ContentData.class);
        return c == null ? null : c.type;
    }

    @Implementation
    protected String getDescriptionNative() {
        MapEngine.ContentData c = MapEngine.get(MapEngine.handleOf(real), MapEngine.ContentData.class);
        return c == null ? null : c.description;
    }

    @Implementation
    protected String getFormattedCopyRightNative() {
        return MapEngine.copyright();
    }
}
