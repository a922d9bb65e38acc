/*
 * Four run states: warm-up, running, then success or failure.
 */
package de.dralalin.android.app.data.structure

enum class Status {
    WARMUP, RUNNING, SUCCESS, FAILED
}
