/*
 * Event severity levels; only CriticalError prints differently from its constant name.
 */
package de.cyrilin.app.localtops.features.earlydetection;

/* Fehlerebene
 */
public enum EDLevel {
Information
, Warning
, Error
, CriticalError {
    @Override public String toString() {
        return "Critical error";
    }
}
, Crash
}
