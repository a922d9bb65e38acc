/*
 * Maps a source object to key/value string storage. The companion offers a
 * SharedPreferences-backed view for Context and one shared in-memory map.
 */
package de.dralalin.android.app.debug.confschema

import android.content.Context

interface StringStorageView<S> {
    interface StringStorage<S> {
        fun load(key: String): String?
        fun store(key: String, value: String?)
    }

    fun asStorage(source: S): StringStorage<S>

    companion object {
        val contextAsStorage: StringStorageView<Context> = ContextAsStorage()
        val globalMapStorage: StringStorageView<Void?> = MapStorage()
    }
}
