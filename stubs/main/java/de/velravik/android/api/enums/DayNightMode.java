/*
 * Stand-in for the map engine's missing class de.velravik.android.api.enums.DayNightMode
 * (the engine's own class is not available). Only what the code calls.
 */
package de.velravik.android.api.enums;

public enum DayNightMode {
	DAY_MODE, NIGHT_MODE
}
