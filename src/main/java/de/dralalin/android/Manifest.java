/*
 * Holds a permission name as a string constant for other code to reference.
 */
package de.dralalin.android;

public final class Manifest {
	public static final class permission {
		public static final String SDK_EVENT_PERMISSION_TB = "de.evlavo.cdand.sdk.SDK_EVENT_PERMISSION_TB";
	}
}
