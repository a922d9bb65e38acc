/*
 * Stand-in for the map engine's missing class de.velravik.android.api.enums.ObliqueDirection
 * (the engine's own class is not available). Only what the code calls; written in the style
 * of de.velravik.android.api.LocationLogMode.
 */
package de.velravik.android.api.enums;

public enum ObliqueDirection {
	;

	private final int intVal;

	private ObliqueDirection(int intVal) {
		this.intVal = intVal;
	}

	public int getIntVal() {
		return this.intVal;
	}

	public static ObliqueDirection getByInt(int value) {
		ObliqueDirection returnValue = null;
		for (ObliqueDirection mode : ObliqueDirection.values())
			if (value == mode.getIntVal()) {
				returnValue = mode;
				break;
			}
		return returnValue;
	}
}
