// Stand-in for the IOMb measurement library (de.daltalix.lib.iomb; not in the tree, not served).
// Only what ZensusTracking and IOMBATSetup call. It takes what the app sends and sends nothing.
// IOMBATSetup's fixed properties hand assigned values to y1.a.a(assigned, current); it accepts them.
package de.daltalix.lib.iomb

object y1 {
    object a {
        @JvmStatic
        fun a(assigned: Any?, current: Any?) {
        }
    }
}
