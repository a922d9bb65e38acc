/*
 * Part of the stand-in for the map engine's native library (see MapEngine): Robolectric shadow of
 * de.velravik.android.api.PoiCategory, answering its native methods: one top category without sub-categories (the stand-in has no POI data).
 */
package de.dralalin.android.standin.map;

import de.velravik.android.api.Mapviewer;
import de.velravik.android.api.PoiCategory;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = PoiCategory.class, isInAndroidSdk = false)
public class ShadowPoiCategory {
    @Implementation
    protected static PoiCategory getToplevelCategory() {
        return ReflectionHelpers.callConstructor(PoiCategory.class, ClassParameter.from(Integer.class, MapEngine.rootCategory()));
    }

    @Implementation
    protected static PoiCategory getCurrentlyVisibleCategory(Mapviewer mapviewer) {
        return getToplevelCategory();
    }

    @Implementation
    protected Iterable<PoiCategory> getSubCategories() {
        return MapEngine.iterable(new ArrayList<>(), PoiCategory.class);
    }

    @Implementation
    protected boolean hasSubCategories() {
        return false;
    }

    @Implementation
    protected String getName() {
        return "";
    }

    @Implementation
    protected String getTypeIdStr() {
        return "";
    }
}
