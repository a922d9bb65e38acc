/*
 * Maps the location logging modes to the integer codes 0 and 1, and back again.
 */
package de.velravik.android.api;

public enum LocationLogMode {
	APP(0), APP_WITH_DELAY(1);

	private final int intVal;

	private LocationLogMode(int intVal) {
		this.intVal = intVal;
	}

	public int getIntVal() {
		return this.intVal;
	}

	public static LocationLogMode getByInt(int value) {
		// Stays null when no mode has the given code, so getByInt(2) returns null.
		LocationLogMode returnValue = null;
		for (LocationLogMode mode : LocationLogMode.values())
			if (value == mode.getIntVal()) {
				returnValue = mode;
				break;
			}
		return returnValue;
	}
}
