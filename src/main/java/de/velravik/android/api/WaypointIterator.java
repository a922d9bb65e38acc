/*
 * Binds a native iterator handle to IteratorImpl, with Waypoint.class as the element type.
 */
package de.velravik.android.api;

final class WaypointIterator extends IteratorImpl<Waypoint> {

    public WaypointIterator(Integer nativeHandle) {
        super(nativeHandle, Waypoint.class);
    }

}
