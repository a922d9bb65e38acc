package de.dralalin.android.consent

import de.cyrilin.app.androidlog.Log
import kotlin.math.min

// The log tag is the simple class name, cut and padded to a fixed width.
fun Any.logdebug(message: () -> String) {
    // Only active at debug level or finer; the message lambda is not evaluated otherwise.
    if (Log.getLogLevel() <= Log.DEBUG) {
        val LOG_CLASS_LENGTH = 23
        val className = this.javaClass.name
        // Keeps at most 23 characters after the last dot, e.g. "ConsentManagementRequests" (25)
        // becomes "ConsentManagementReques".
        val s = className.substring(
            className.lastIndexOf('.') + 1,
            min(className.lastIndexOf('.') + 1 + LOG_CLASS_LENGTH, className.length)
        )
        // Padding gives every tag the same 23-character width, so log columns line up.
        Log.debug(
            s.padEnd(LOG_CLASS_LENGTH, ' '), message()
        )
    }
}

// Short id of an object: '#' plus the last hex digits of its identity hash code.
fun Any?.logid(len: Int = 3): String =
    "#" + (this?.let { "${System.identityHashCode(it).toString(16)}".takeLast(len) } ?: "null")
