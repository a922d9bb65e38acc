/*
 * Part of the stand-in for the map engine's native library (see MapEngine): Robolectric shadow of
 * de.velravik.android.api.Task, answering its native methods (the iterator of a task's result).
 */
package de.dralalin.android.standin.map;

import de.velravik.android.api.Task;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Task.class, isInAndroidSdk = false)
public class ShadowTask extends ShadowBaseTask {
    @Implementation
    protected int getResultObject() {
        return data().iterator;
    }
}
