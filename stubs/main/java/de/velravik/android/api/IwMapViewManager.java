/*
 * Stand-in for the map engine's missing class de.velravik.android.api.IwMapViewManager
 * (the engine's own class is not available). Only the members the code calls, and the map of the
 * attached map views by their id that it manages for the engine (IwMapView adds and removes
 * itself; the engine's POI search looks at the waypoints these views show).
 */
package de.velravik.android.api;

import java.util.HashMap;
import java.util.Map;

public class IwMapViewManager {
	private static final IwMapViewManager INSTANCE = new IwMapViewManager();

	private final Map<Integer, IwMapView> iwMapViews = new HashMap<Integer, IwMapView>();

	public static IwMapViewManager Instance() {
		return INSTANCE;
	}

	public void emptyIwMapViewMap() {
		synchronized (iwMapViews) {
			iwMapViews.clear();
		}
	}

	void addIwMapView(final IwMapView view) {
		synchronized (iwMapViews) {
			iwMapViews.put(view.getIwId(), view);
		}
	}

	void removeIwMapView(final IwMapView view) {
		synchronized (iwMapViews) {
			iwMapViews.remove(view.getIwId());
		}
	}
}
