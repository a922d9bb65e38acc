/*
 * Turns Geocoder's task callbacks into one lambda per request. Each start method moves to the main
 * thread, starts a Geocoder task and stores its listener in listenerMap keyed by that task. The
 * single TaskListener registered in init posts each finished task to the main thread, removes its
 * listener and calls it with a list of waypoints on OK or with null on any error. The map is only
 * read and written on the main thread.
 */
package de.dralalin.android.map

import android.os.Handler
import android.os.Looper

import de.dralalin.android.utils.tools.logerror
import de.velravik.android.api.BaseTask
import de.velravik.android.api.Geocoder
import de.velravik.android.api.Position
import de.velravik.android.api.Task
import de.velravik.android.api.TaskListener
import de.velravik.android.api.Waypoint
import de.velravik.android.api.enums.ApiError

object GeocoderBridge {
    private val listenerMap = hashMapOf<Task<*>, (List<Waypoint>?) -> Unit>()

    private val mainLooper = Looper.getMainLooper()
    private val handler = Handler(mainLooper)

    @Suppress("UNCHECKED_CAST")
    private val iwListener = object : TaskListener {
        override fun taskProgress(task: BaseTask?) {}
        override fun taskFinished(task: BaseTask?) {
            // Posting queues the lookup behind the current main-thread work. So a task that
            // finishes right after it was created still finds its listener, which is stored in
            // that same main-thread step.
            handler.post {
                val finishedTask = task as? Task<*>
                    ?: return@post
                // Removing means each listener is called at most once.
                val listener = listenerMap.remove(finishedTask)
                if (listener == null) {
                    logerror { "Geooding for unknown request: ${finishedTask.returnValue} ${finishedTask.lastErrorDescription}" }
                    return@post
                }
                if (finishedTask.returnValue == ApiError.OK) {
                    // A null result on success becomes an empty list, so null reaches the listener
                    // only for errors.
                    val result = (finishedTask.result as Iterable<Waypoint>?)
                        ?.toList() ?: emptyList()
                    listener(result)
                } else {
                    logerror { "Geooding Error: ${finishedTask.returnValue} ${finishedTask.lastErrorDescription}" }
                    listener(null)
                }
            }
        }
    }

    init {
        Geocoder.registerTaskListener(iwListener)
    }

    fun startGeocodeExpression(expression: String?, listener: (List<Waypoint>?) -> Unit) {
        // Calls itself again on the main thread with the same arguments. The caller returns at
        // once and the listener runs later.
        if (!mainLooper.isCurrentThread) {
            handler.post {
                startGeocodeExpression(expression, listener)
            }
            return
        }
        val task = Geocoder.listAddressExpression(expression, "D")
        // When no task could be created, the listener is called at once with null and nothing is
        // stored.
        if (task == null) {
            listener(null)
            return
        }
        listenerMap[task] = listener
    }

    fun startReverseGeocode(pos: Position?, listener: (List<Waypoint>?) -> Unit) {
        if (!mainLooper.isCurrentThread) {
            handler.post {
                startReverseGeocode(pos, listener)
            }
            return
        }
        val task = Geocoder.getNearestAddressByCount(pos, 1)
        if (task == null) {
            listener(null)
            return
        }
        listenerMap[task] = listener
    }
}
