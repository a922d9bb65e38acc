/*
 * Stand-in for the map engine's missing class de.velravik.android.api.enums.MapType
 * (the engine's own class is not available). Only what the code calls; written in the style
 * of de.velravik.android.api.LocationLogMode.
 */
package de.velravik.android.api.enums;

public enum MapType {
	// VECTOR is 5: the app stores 5 as its default map type (AppConfiguration.mapType), and its
	// default map type is VECTOR (IWMap.defaultMapType). The other values are only distinct.
	ROAD(1), AIR(2), HYBRID(3), OBLIQUE(4), VECTOR(5);

	private final int intVal;

	private MapType(int intVal) {
		this.intVal = intVal;
	}

	public int getIntVal() {
		return this.intVal;
	}

	public static MapType getByInt(int value) {
		MapType returnValue = null;
		for (MapType mode : MapType.values())
			if (value == mode.getIntVal()) {
				returnValue = mode;
				break;
			}
		return returnValue;
	}
}
