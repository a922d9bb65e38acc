package de.melrorex.tracking.mobile.android;

/**
 * Handle to a tracked event.
 */
public interface EventHandle {
    Long id();

    TrackableEvent.Type type();
}
