package de.dralalin.android.map

import de.velravik.android.api.BaseTask
import de.velravik.android.api.PoiCategory
import de.velravik.android.api.PoiSearch
import de.velravik.android.api.PoiSearchListener
import de.velravik.android.api.PoiSource
import de.velravik.android.api.Position
import de.velravik.android.api.Task
import de.velravik.android.api.TaskListener
import de.velravik.android.api.Waypoint
import de.velravik.android.api.enums.ApiError
import de.velravik.android.api.enums.PoiHandlingCallbackType
import de.cyrilin.app.androidlog.Log

/**
 * The PoiSearcher implements the PoiSearchListener and TaskListener interfaces,
 * which allows it to receive notifications from MSM about POI search tasks.
 * To start the POI search, the doPoiSearch method is called, in order
 * to start the search around a point with a radius.
 *
 */
class PoiSearcher : PoiSearchListener, TaskListener {
	private val TAG = "PoiSearchTester"
	/**
	 * Entries are removed when their task finishes.
	 */
	private var listenerMap = HashMap<Task<*>, IPoiSearchFinished>()

	init {
		PoiSearch.registerPoiSearchListener(this)
		PoiSearch.registerTaskListener(this)
	}

	fun doPoiSearch(searchPosInternalCoord: Position?, catsToSearch: List<PoiCategory>?, searchRadius: Int, listener: IPoiSearchFinished) {
		val poiSearchTask = PoiSearch.searchPoisAroundPoint(searchPosInternalCoord, searchRadius, catsToSearch, "")
		// The task is registered only after the search has started, so a result delivered before
		// this point finds no listener.
		listenerMap[poiSearchTask] = listener
	}

	/**
	 * Callback method
	 */
	override fun poiHandling(iCbType: PoiHandlingCallbackType?, affectedPoiSource: PoiSource): Boolean {
		Log.debug(TAG, "PoiSource: {}", affectedPoiSource.name)
		// Returning false leaves POI source handling to the library.
		return false
	}

	/**
	 * This method is called when MSM has finished the POI search.
	 */
	override fun taskFinished(task: BaseTask) {
		@Suppress("UNCHECKED_CAST")
		task as Task<Iterable<Waypoint>>

		if (task.returnValue === ApiError.OK) {
			// convert iterable to mutable list
			val list = ArrayList<Waypoint>()
			task.result.forEach(list::add)
			// A finished task with no registered listener is silently dropped.
			listenerMap.remove(task)?.onPoiFound(list)
		} else {
			listenerMap.remove(task)
			// On error the listener is never called, so callers get no failure signal.
			Log.error(TAG, "PoiSearchError: {} {}", task.returnValue, task.lastErrorDescription)
		}
	}

	override fun taskProgress(task: BaseTask?) {
		// ignore
	}

	interface IPoiSearchFinished {
		// some sort of callback when the poi-search has finished
		fun onPoiFound(result: MutableList<Waypoint>)
	}

	override fun poiNotificationReceived(poi: Waypoint?): Boolean = false
}
