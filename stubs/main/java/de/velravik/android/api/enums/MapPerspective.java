/*
 * Stand-in for the map engine's missing class de.velravik.android.api.enums.MapPerspective
 * (the engine's own class is not available). Only what the code calls; written in the style
 * of de.velravik.android.api.LocationLogMode.
 */
package de.velravik.android.api.enums;

public enum MapPerspective {
	// 0 is the perspective that IwMapviewerConfigBase.parseStyleAttributes falls back to.
	PERSPECTIVE_3D(0);

	private final int intVal;

	private MapPerspective(int intVal) {
		this.intVal = intVal;
	}

	public int getIntVal() {
		return this.intVal;
	}

	public static MapPerspective getByInt(int value) {
		MapPerspective returnValue = null;
		for (MapPerspective mode : MapPerspective.values())
			if (value == mode.getIntVal()) {
				returnValue = mode;
				break;
			}
		return returnValue;
	}
}
