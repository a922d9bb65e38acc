/*
 * Keeps a set of community numbers stored as JSON and tests whether a Region's community number is
 * in it. init starts a JsonStoredSet AsyncTask that loads the set in the background. get, apply
 * and update then block on that task's result, so init must run first: get throws before it, and
 * update does nothing. An update changes the loaded set in place under the task's lock, then
 * schedules a background save that cancels any earlier save still pending.
 */
package de.dralalin.android.app.data.structure

import android.content.Context
import android.os.AsyncTask

import com.google.common.base.Function
import com.google.common.base.Predicate
import com.google.common.collect.ImmutableSet
import com.google.common.reflect.TypeToken

import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.JsonStorage
import de.cyrilin.tb.client.model.Region

import java.io.Serializable
import java.util.Collections
import java.util.concurrent.ExecutionException

class PlacePreferences(private val jsonName: String): Predicate<Region>, Serializable {

    companion object {
        private val TAG = "PlacePreferences"
        private val extractCommunityNo: Function<Region?, String?> =
            Function { place -> place?.communityNo }
    }

    /**
     * Stays null until init runs. The one task instance then holds the loaded set for this
     * object's lifetime, so later updates show up in its result.
     */
    private var readPlaces: JsonStoredSet? = null

    /**
     * Only the first call creates and starts the loader; later calls are ignored even with another
     * context.
     */
    fun init(ctx: Context?) {
        if (readPlaces == null) {
            readPlaces = JsonStoredSet(ctx, jsonName)
            readPlaces?.execute()
        }
    }

    /**
     * Waits until loading ends. If the wait is interrupted or loading fails, it logs the error and
     * returns an empty set. The returned view wraps the live set, so later updates show through
     * it.
     */
    fun get(): Set<String> {
        if (readPlaces == null) throw IllegalStateException("cannot be used before calling init")
        try {
            return Collections.unmodifiableSet(readPlaces?.get())
        } catch (e: InterruptedException) {
            Log.error(TAG, "error reading from {}", e, readPlaces?.jsonName)
        } catch (e: ExecutionException) {
            Log.error(TAG, "error reading from {}", e, readPlaces?.jsonName)
        }
        return ImmutableSet.of()
    }

    fun update(remove: List<String>?, adds: List<String>?) {
        if (readPlaces != null) readPlaces?.update(remove, adds)
    }

    /**
     * Membership test by community number, so this object can filter regions as a Predicate.
     */
    override fun apply(input: Region?): Boolean {
        val communityNos: Set<String> = get()
        return communityNos.contains(input!!.communityNo)
    }

    /**
     * Regions without a community number are dropped from both lists. For example, remove [1, 2]
     * and add [2] becomes remove [1] and add [2].
     */
    fun updateFromPlacesList(removeRegions: List<Region>?, addRegions: List<Region>?) {
        val toAdd = addRegions?.mapNotNull { it.communityNo }
        var toRemove: List<String>? = removeRegions?.mapNotNull { it.communityNo }
        if (removeRegions != null && toAdd != null && toAdd.isNotEmpty()) { //to avoid both operation on the same id
            toRemove = toRemove?.filter { id -> toAdd.contains(id).not() } //keep only the ids that are not in toAdd
        }
        update(toRemove, toAdd)
    }

    internal class JsonStoredSet(
        private val ctx: Context?,
        val jsonName: String
    ) : AsyncTask<Void, Void, LinkedHashSet<String>>() {
        protected override fun doInBackground(vararg params: Void): LinkedHashSet<String> {
            // With nothing stored (a null load), the set starts empty.
            return JsonStorage.loadFromJson(ctx, (object : TypeToken<LinkedHashSet<String?>?>() {}).type, jsonName)
                ?: return LinkedHashSet<String>()
        }

        /**
         * The latest scheduled save task; the task clears this itself after writing.
         */
        private var pendingWrites: AsyncTask<*, *, *>? = null

        /**
         * get waits for the initial load. changed becomes true if the removals or the additions
         * altered the set, and only then is a save scheduled.
         */
        fun update(remove: List<String>?, adds: List<String>?) {
            try {
                val strings = get()
                var changed = false
                synchronized(this) {
                    if (remove != null) {
                        changed = strings.removeAll(remove)
                    }
                    if (adds != null) {
                        changed = changed or strings.addAll(adds)
                    }
                }
                if (changed) {
                    // cancel(false) keeps an older save that has not started from running, but
                    // does not interrupt one already writing.
                    if (pendingWrites != null) pendingWrites?.cancel(false)
                    pendingWrites = object : AsyncTask<Void, Void, Unit>() {
                        protected override fun doInBackground(vararg params: Void) {
                            // Locks on the same object as the in-place changes above, so the set
                            // is not changed while it is being written.
                            synchronized(
                                this@JsonStoredSet
                            ) { JsonStorage.saveToJson(ctx, strings, jsonName) }
                            pendingWrites = null
                        }
                    }.execute()
                }
            } catch (e: InterruptedException) {
                Log.error(TAG, "error writing to {}", e, jsonName)
            } catch (e: ExecutionException) {
                Log.error(TAG, "error writing to {}", e, jsonName)
            }
        }
    }
}
