/*
 * Keeps the outcome as two nullable values that the checks below test independently; nothing
 * prevents both being set.
 */
package de.dralalin.android.datasource

/**
 * Holds a result and/or an error.
 */
class ResultErrorPair<T, E>(val result: T?, val error: E?) {

    fun hasResult(): Boolean {
        return result != null
    }

    fun hasError(): Boolean {
        return error != null
    }

    /**
     * True only when both are null, which is what the no-argument constructor produces.
     */
    val isEmpty: Boolean
        get() = result == null && error == null

    constructor() : this(null, null)
}
