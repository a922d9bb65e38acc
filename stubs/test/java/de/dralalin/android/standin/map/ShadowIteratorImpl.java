/*
 * Part of the stand-in for the map engine's native library (see MapEngine): Robolectric shadow of
 * de.velravik.android.api.IteratorImpl, answering its native methods (walking a list of handles).
 */
package de.dralalin.android.standin.map;

import de.velravik.android.api.IteratorImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = IteratorImpl.class, isInAndroidSdk = false)
public class ShadowIteratorImpl {
    private static MapEngine.IteratorData of(int handle) {
        MapEngine.IteratorData it = MapEngine.get(handle, MapEngine.IteratorData.class);
        return it != null ? it : new MapEngine.IteratorData(new java.util.ArrayList<>());
    }

    @Implementation
    protected int itrBegin(int handle) {
        MapEngine.IteratorData it = of(handle);
        synchronized (it) {
            it.next = 0;
        }
        return 0;
    }

    /** The next handle, 0 at the end. */
    @Implementation
    protected int itrGetNext(int handle) {
        MapEngine.IteratorData it = of(handle);
        synchronized (it) {
            return it.next < it.items.size() ? it.items.get(it.next++) : 0;
        }
    }

    @Implementation
    protected int itrGetAt(int handle, int index) {
        MapEngine.IteratorData it = of(handle);
        synchronized (it) {
            return index >= 0 && index < it.items.size() ? it.items.get(index) : 0;
        }
    }

    @Implementation
    protected int itrGetCount(int handle) {
        return of(handle).items.size();
    }
}
