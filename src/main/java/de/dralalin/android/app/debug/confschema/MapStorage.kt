/*
 * An in-memory HashMap that serves as both view and storage. asStorage ignores its argument and
 * returns this same map, a missing key loads as null, and toString prints one entry per line.
 */
package de.dralalin.android.app.debug.confschema

import com.google.common.base.Joiner
import java.util.HashMap

internal class MapStorage : StringStorageView<Void?>, StringStorageView.StringStorage<Void?> {
    private val map = HashMap<String, String?>()
    override fun load(key: String): String? {
        return map[key]
    }

    override fun store(key: String, value: String?) {
        map.put(key, value)
    }

    override fun asStorage(source: Void?): StringStorageView.StringStorage<Void?> {
        return this
    }

    override fun toString(): String {
        return "{\n " + Joiner.on("\n ").join(map.entries) + "\n}"
    }
}
