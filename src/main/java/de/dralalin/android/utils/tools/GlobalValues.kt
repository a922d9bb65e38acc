/*
 * Holds a compile-time constant and three mutable strings for the whole process; the strings start
 * empty in every new process and keep whatever is assigned until it ends.
 */
package de.dralalin.android.utils.tools

/**
 * Constants and launch-time values shared by the app.
 */
object GlobalValues {

    const val WIPE_ID = "tb-android"

    /**
     * Prefill values for the login forms, set from the launch intent in debug builds only; empty
     * otherwise.
     */
    var LAUNCH_PREFILL_MYTB_USER = ""
    var LAUNCH_PREFILL_MYTB_PASS = ""
    var LAUNCH_OVERRIDE_MYTB_ALLOWED_CHARS = ""
}
