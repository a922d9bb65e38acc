/*
 * Holds one configuration menu with its UI and storage, and caches which state is active: the
 * stored JSON flags when the menu accepts an activation key, or defaults otherwise. Reads go
 * through current, which builds the cached InitializedState on first use from the menu's
 * activation key. That state parses S from the JSON once, can reparse after the JSON object is
 * changed in place, and can write it back to storage.
 */
package de.dralalin.android.app.debug.confschema

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import de.dralalin.android.utils.tools.logdebug

class ConfMenuEnvironment<S : StateBase<S, C>, C, H>(
    val menu: MenuBase<S, C>,
    val ui: ConfMenuUi<S, C, H>,
    val storageView: StringStorageView<C>
) {
    private var ifInitialized: InitializedState? = null

    val fallbackState: S by lazy {
        menu.newState(this, false)
    }

    fun onActivationKeyUpdated(potentialActivationKey: String?, c: C): Boolean = startOrReuseForActivationKey(potentialActivationKey, c).canDeviateFromDefaults

    /**
     * Rebuilds only when activation status changes. An accepted key with no state or a default
     * state loads the stored JSON, or an empty object. A rejected or null key with no state or a
     * JSON state switches to defaults. Every other case returns the cached state, so prev is
     * non-null at the end.
     */
    internal fun startOrReuseForActivationKey(potentialActivationKey: String?, c: C): InitializedState {
        val isNew = potentialActivationKey != null && menu.checkForActivationKey(potentialActivationKey)
        val prev = this.ifInitialized
        if (isNew) {
            if (prev == null || !prev.canDeviateFromDefaults) {
                val json = readStored(c) ?: JsonObject()
                return InitializedState(this, json, c).also {
                    this.ifInitialized = it
                    logdebug(this, RuntimeException("whenset"), { "whenset: init special2number" })
                    menu.applyInAnyCaseConsumers(json, it.state, c)
                }
            }
        } else {
            if (prev == null || prev.canDeviateFromDefaults) {
                return InitializedState(this, null, c).also {
                    this.ifInitialized = it
                    logdebug(this, { "whenset: init nonspecialnumber" })
                    menu.applyInAnyCaseConsumers(null, it.state, c)
                }
            }
        }
        return prev!!

    }

    internal fun readStored(c: C): JsonObject? {
        val str: String? = storageView.asStorage(c).load(menu.activatedFlagsKey)
        // Blank or missing text, and JSON that is not an object, give null. Malformed text makes
        // parseString throw.
        return if (str.isNullOrBlank()) {
            null
        } else {
            val json = JsonParser.parseString(str)
            (json as? JsonObject)
        }
    }

    internal fun writeStored(json: JsonObject?, c: C) {
        val str = if (json == null) {
            null
        } else {
            Gson().toJson(json)
        }
        storageView.asStorage(c).store(menu.activatedFlagsKey, str)
    }

    /**
     * Unlike the overload, this never initializes and reports false before first use.
     */
    fun isSpecialActive() = ifInitialized?.jsonState != null

    fun isSpecialActive(c: C) = current(c).jsonState != null

    internal fun refreshAfterChangeToJson(c: C): S = current(c).reparse(c)

    fun read(c: C): S = current(c).state

    private fun current(c: C): InitializedState =
        this.ifInitialized ?: startOrReuseForActivationKey(menu.readActivationKey(c), c)

    fun readWithFlags(c: C): Pair<JsonObject?, S> {
        val x = current(c)
        return x.jsonState to x.state
    }

    fun currentFlags(c: C): JsonObject? = current(c).jsonState

    /**
     * Without a cache or a context, this falls back to a lazily built state that is never cached
     * as the active one.
     */
    fun readOrDefault(c: C?): S =
        ifInitialized?.state ?: if (c != null) read(c) else fallbackState

    inner class InitializedState(
        internal val holder: ConfMenuEnvironment<S, C, H>,
        internal val jsonState: JsonObject?,
        c: C
    ) {
        var state: S = holder.menu.parseState(holder, c, jsonState)

        val canDeviateFromDefaults get() = jsonState != null
        fun reparse(c: C): S {
            state = holder.menu.parseState(holder, c, jsonState)
            return state
        }
        fun store(c:C) {
            holder.writeStored(jsonState, c)
        }

    }
}
