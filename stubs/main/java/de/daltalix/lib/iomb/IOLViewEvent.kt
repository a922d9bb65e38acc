// Stand-in for the IOMb measurement library (de.daltalix.lib.iomb; not in the tree, not served).
// Only what ZensusTracking and IOMBATSetup call. It takes what the app sends and sends nothing.
package de.daltalix.lib.iomb

class IOLViewEvent(val type: IOLViewEventType, val category: String? = null) {
    enum class IOLViewEventType {
        Appeared,
        Refreshed,
        Disappeared
    }

    /** The type and the view name, e.g. "Appeared Startseite". */
    override fun toString(): String = type.name + (category?.let { " $it" } ?: "")
}
