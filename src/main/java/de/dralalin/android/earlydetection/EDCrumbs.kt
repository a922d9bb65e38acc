/*
 * Keeps a short, process-wide trail of key/value breadcrumbs, such as navigation targets and class
 * names, so they can be attached to error reports. Each public push path first checks that
 * LtedBase is enabled or not yet known, or that debug logging is on. pushInternal then collapses
 * repeats and trims the shared deque. snapshot copies the deque into a Snapshot, which renders
 * each entry as a key or key:value string.
 */
package de.dralalin.android.earlydetection

import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import de.dralalin.android.utils.tools.KLog
import de.dralalin.android.utils.tools.logdebug
import de.cyrilin.localtops.earlydetection.LtedBase
import java.util.function.Supplier

data class EDCrumbs(@SerializedName("k") val key: String, @SerializedName("v") val value: String?) {

    companion object {
        /**
         * Upper bound on kept entries; a change takes effect at the next push, because the
         * trimming step reads it there.
         */
        var historyLen = 10
        /**
         * Longest run of consecutive entries that may share one key.
         */
        var sameKeyLen = 2

        /**
         * The constructor argument only sets the initial capacity; the length bound is enforced in
         * pushInternal.
         */
        internal val history: ArrayDeque<EDCrumbs> = ArrayDeque(historyLen)

        fun snapshot(): Snapshot {
            return Snapshot(history.toList())
        }

        fun push(key: String, toStringable: Any?) {
            if (LtedBase.instance().isEnabledOrNotYetKnown() || KLog.DEBUG.active) pushInternal(key, toStringable)
        }

        @Suppress("MemberVisibilityCanBePrivate")
        private fun pushInternal(key: String, toStringable: Any?) {
            try {
                val s = toStringable?.toString()
                val crumbs = EDCrumbs(key, s)
                if (history.isEmpty()) {
                    //  lastOrNull ist die neuere Version, jüngere Abschnitte kommen am Ende
                } else {
                    // When the key matches the newest entry, a null-valued newest entry is
                    // replaced and an equal value is ignored. Once the last sameKeyLen entries all
                    // share the key, the oldest of them is removed before appending. With
                    // sameKeyLen 2, [a:1, a:2] plus a:3 gives [a:2, a:3].
                    if (history.lastOrNull()?.key == key) {
                        if (history.lastOrNull()!!.value == null) {
                            history.removeLast()
                            history.addLast(crumbs)
                            return
                        } else if (history.lastOrNull()!!.value == s) {
                            return
                        } else if (history.size >= sameKeyLen) {
                            val lastElems = history.subList(history.size - sameKeyLen, history.size)
                            if (!lastElems.all { it.key == key }) {
                                // nichts tun
                            } else {
                                lastElems.removeAt(0)
                                history.addLast(crumbs)
                                return
                            }
                        }
                    }
                    // An equal earlier crumb means the trail has returned to that point, so
                    // everything after it is cut and nothing is added: [x, y, z] plus y gives [x,
                    // y].
                    val pos = history.indexOfLast { next: EDCrumbs ->
                        next == crumbs
                    }
                    if (pos > -1) {
                        while ((pos + 1) < history.size) history.removeLast()
                        return
                    }
                    // Drops the oldest entries until one slot is free, so with historyLen 10 a
                    // full trail still holds 10 entries after the add.
                    while (history.size >= historyLen)
                        history.removeFirstOrNull()
                }
                history.addLast(crumbs)
            } finally {
                // Runs after the early returns too, logging every entry as JSON.
                if (KLog.DEBUG.active) {
                    val gson = GsonBuilder().disableHtmlEscaping().create()
                    logdebug(this) {
                        "EDCrumb after push " + history.map { gson.toJson(it) }.joinToString(prefix = "\n  ", separator = "\n  ")
                    }
                }
            }
        }

        fun clear() {
            history.clear()
        }

        fun pushClassname(key: String, sample: Any) {
            push(key, sample.javaClass.simpleName)
        }

        fun pushNavigation(resources: Resources, navDestination: NavDestination, arguments: Bundle?) {
            if (LtedBase.instance().isEnabledOrNotYetKnown() || KLog.DEBUG.active)
                // The key is navto: plus the destination's resource entry name; the value is the
                // Bundle's toString, or null when there are no arguments.
                pushInternal("navto:" + resources.getResourceEntryName(navDestination.id), arguments?.toString())
        }

        fun notifyBackstackChange(fragment: Fragment) {
            if (LtedBase.instance().isEnabledOrNotYetKnown() || KLog.DEBUG.active) {
                val currentEntry = fragment.findNavController().currentBackStackEntry
                // Nothing is pushed when the nav controller has no current back stack entry.
                if (currentEntry != null) pushNavigation(fragment.resources, currentEntry.destination, currentEntry.arguments)
            }
        }
    }

    /**
     * A null value prints as key:null here, whereas Snapshot leaves off the colon and value.
     */
    override fun toString(): String = key + ":" + value


    class Snapshot(val list: List<EDCrumbs>) : Supplier<List<String>> {
        internal fun jsonable(): List<String> {
            return list.map { if (it.value == null) it.key else it.key + ":" + it.value }
        }

        /**
         * Each call returns a fresh mutable copy, so callers cannot change the snapshot's list.
         */
        override fun get(): List<String> {
            return jsonable().toMutableList()
        }
    }
}
