/*
 * Declares an empty package-private class with no members or constants.
 */
package de.melrorex.tracking.mobile.android;

class TrackerConstants {
}
