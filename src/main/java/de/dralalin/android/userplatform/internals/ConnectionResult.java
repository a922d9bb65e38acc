/*
 * Two outcomes a Result can carry: OK when the HTTP call succeeded, CONNECTION_ERROR otherwise.
 */
package de.dralalin.android.userplatform.internals;

public enum ConnectionResult {
	OK,
	CONNECTION_ERROR
}
