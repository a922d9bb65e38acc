/*
 * Stand-in for the map engine's missing class de.velravik.android.api.IwSensorManager
 * (the engine's own class is not available). Only the members the code calls.
 */
package de.velravik.android.api;

public class IwSensorManager {
	public void uninit() {
	}
}
