// Thrown when the tracker is used before it was set up; written from its one caller, TrackedApplication.
package de.melrorex.tracking.mobile.android.exception;

/**
 * Unchecked, so callers can throw it without a throws clause; the message goes to RuntimeException
 * unchanged.
 */
public class TrackerNotInitializedException extends RuntimeException {

    public TrackerNotInitializedException(String message) {
        super(message);
    }
}
