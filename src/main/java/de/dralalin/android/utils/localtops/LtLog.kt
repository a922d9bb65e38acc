package de.dralalin.android.utils.localtops

import de.dralalin.android.utils.tools.KLog
import de.cyrilin.localtops.tools.LtCall

fun <T> LtCall.Chainable<T>.andLog(
    caller: Any,
    level: KLog.Level = KLog.INFO,
    message: String? = null
): LtCall.Chainable<T> =
    if (level.isActive) {
        // When the level is inactive no failure handler is added and the chain is returned
        // unchanged.
        ifFailure { level.log(caller, it.exception, message ?: "(andLog)") }
    } else {
        this
    }

fun <T> LtCall.Chainable<T>.andLog(
    caller: Any,
    level: KLog.Level = KLog.INFO,
    message: () -> String
): LtCall.Chainable<T> =
    if (level.isActive) {
        // The message lambda is passed on, so it is built only if a failure is actually logged.
        ifFailure { level.log(caller, it.exception, message) }
    } else {
        this
    }
