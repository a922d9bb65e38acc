/*
 * Tags how a location was obtained; LocationClient assigns FINE or COARSE.
 */
package de.melrorex.tracking.mobile.android;

enum LocationType {
    FINE,
    COARSE,
    USER
}
