/*
 * Gives reports that have no real exception a throwable, and so a stack trace, to work with.
 */
package de.cyrilin.localtops.earlydetection;

public class EarlyDetectionDummyException extends RuntimeException {
    public EarlyDetectionDummyException() { super("null exception"); }
    public EarlyDetectionDummyException(String message) { super(message); }
}
