/*
 * Runs POI searches around a position through the PoiSearch API and delivers each search's results
 * to the callback passed with it. A new instance registers for both POI and task events.
 * doPoiSearch records the returned task in listenerMap, and taskFinished copies a successful
 * task's results into a list and calls the recorded callback. Failed searches are only logged.
 */
package de.dralalin.tbcommon.map;

import de.velravik.android.api.BaseTask;
import de.velravik.android.api.PoiCategory;
import de.velravik.android.api.PoiSearch;
import de.velravik.android.api.PoiSearchListener;
import de.velravik.android.api.PoiSource;
import de.velravik.android.api.Position;
import de.velravik.android.api.Task;
import de.velravik.android.api.TaskListener;
import de.velravik.android.api.Waypoint;
import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.PoiHandlingCallbackType;
import de.cyrilin.app.androidlog.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoiSearcher implements PoiSearchListener, TaskListener {
	public static interface IPoiSearchFinished {
		void onPoiFound(List<Waypoint> pois);
	}
	
	private static final String TAG = "PoiSearchTester";
	
	/**
	 * Static, so every PoiSearcher instance shares this task-to-callback map.
	 */
	private static Map<Task, IPoiSearchFinished> listenerMap = new HashMap<Task, IPoiSearchFinished>();;
	
	public PoiSearcher() {
		PoiSearch.registerPoiSearchListener(this);
		PoiSearch.registerTaskListener(this);
		
	}
	
	public void doPoiSearch(Position location, List<PoiCategory> categoryList, int radius, IPoiSearchFinished listener) {

		// radius and categoryList are passed to the search unchanged.
		Task<Iterable<Waypoint>> searchTask = PoiSearch.searchPoisAroundPoint(location, radius, categoryList, "");
		
		listenerMap.put(searchTask, listener);
	}

	@Override
	public boolean poiNotificationReceived(Waypoint waypoint) {
		return false;
	}

	@Override
	public boolean poiHandling(PoiHandlingCallbackType type, PoiSource source) {
		
		// Only logs the source name; the type argument is not used.
		Log.debug(TAG, "PoiSource: {}", source.getName());
		
		return false;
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
			
			// A task with no recorded callback finishes without any call.
			IPoiSearchFinished listener = listenerMap.get(task);
			if (listener != null) {
				listener.onPoiFound(waypointList);
			}
		} else {
			Log.error(TAG, "PoiSearchError: {} {}", task.getReturnValue(), task.getLastErrorDescription());
		}
	}
	
	@Override
	public void taskProgress(BaseTask task) {
		
	}


}
