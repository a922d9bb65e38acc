/*
 * Starts asynchronous address lookups through the Geocoder API and routes each finished task's
 * results to the callback given when it was started. The constructor registers the instance for
 * Geocoder task events. Each start method records its task in listenerMap, and taskFinished looks
 * the task up, copies the results into a list and calls the callback.
 */
package de.dralalin.tbcommon.map;

import de.velravik.android.api.BaseTask;
import de.velravik.android.api.Geocoder;
import de.velravik.android.api.Position;
import de.velravik.android.api.Task;
import de.velravik.android.api.TaskListener;
import de.velravik.android.api.Waypoint;
import de.velravik.android.api.enums.ApiError;
import de.cyrilin.app.androidlog.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeocoderTask implements TaskListener {
	
	public static interface IGeocodingFinished {
		void onAddressFound(List<Waypoint> waypoints);
	}

	
	private static final String TAG = "PoiSearchTester";

	/**
	 * Keys are the task objects returned by Geocoder. Entries are added on each start and are not
	 * removed here.
	 */
	Map<Task, IGeocodingFinished> listenerMap = null;
	
	
	public GeocoderTask() {
		listenerMap = new HashMap<Task, GeocoderTask.IGeocodingFinished>();
		
		Geocoder.registerTaskListener(this);
	}
	
	public void startGeocodeExpression(String expression, IGeocodingFinished listener) {
		Task<Iterable<Waypoint>> x = Geocoder.listAddressExpression(expression, "D");
		
		listenerMap.put(x, listener);
	}
	
	public void startReverseGeocode(Position pos, IGeocodingFinished listener) {
		// Asks for exactly one address nearest to pos.
		Task<Iterable<Waypoint>> t = Geocoder.getNearestAddressByCount(pos, 1);
		listenerMap.put(t, listener);
	}	
	
	@Override
	public void taskFinished(BaseTask task) {
		Task<Iterable<Waypoint>> useTask = (Task<Iterable<Waypoint>>)task;
		
		if (task.getReturnValue() == ApiError.OK) {
			Iterable<Waypoint> waypointsIt = useTask.getResult();
			
			List<Waypoint> waypointList = new ArrayList<Waypoint>();
			
			for (Waypoint w : waypointsIt) {
				waypointList.add(w);
			}
			
			// A finished task that was not started through this instance has no entry, so it
			// produces no call.
			IGeocodingFinished listener = listenerMap.get(task);
			if (listener != null) {
				listener.onAddressFound(waypointList);
			}
		} else {
			// On any result other than OK the error is only logged and the callback is not called.
			Log.error(TAG, "Geooding Error: {} {}", task.getReturnValue(), task.getLastErrorDescription());
		}
	}
	
	@Override
	public void taskProgress(BaseTask task) {	
		
	}

}
