/*
 * Process-wide state: a registered tablet map fragment makes mapOnRight true; isDebug is always
 * false.
 */
package de.dralalin.android.app

/**
 * App-global variables and functions
 */
object App {
    @JvmField
    var tabletMap: TBTabletMapFragment<*, *, *, *>? = null

    val mapOnRight: Boolean
        get() = tabletMap != null

    val isDebug: Boolean
        get() = false
}
