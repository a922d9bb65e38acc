/*
 * Stand-in for the map engine's missing class de.velravik.android.api.IwMapViewManager
 * (the engine's own class is not available). Only the members the code calls.
 * No map views are registered with it here, so there is nothing to empty.
 */
package de.velravik.android.api;

public class IwMapViewManager {
	private static final IwMapViewManager INSTANCE = new IwMapViewManager();

	public static IwMapViewManager Instance() {
		return INSTANCE;
	}

	public void emptyIwMapViewMap() {
	}
}
