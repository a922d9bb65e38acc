/*
 * Finds which screen context a view belongs to by walking up its parents to a view id registered
 * for a ContextEnum, else ALLGEMEIN, and caches hits in a view tag. The companion object is the
 * shared instance holding the three screen roots.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import android.view.ViewGroup
import de.dralalin.android.app.R
import de.cyrilin.localtops.client.model.Conspicuity.ContextEnum

open class EdViewHelper protected constructor(vararg pairs: Pair<ContextEnum, List<Int>>) {

    /**
     * Inverts the pairs into an id-to-context map. Listing an id twice for the same context is
     * accepted, but listing it for two different contexts makes construction throw.
     */
    private val knownParentsMap: Map<Int, ContextEnum> = mutableMapOf<Int, ContextEnum>().let { map ->
        pairs.forEach { (contextType, ids) ->
            ids.forEach { id ->
                map[id]?.also { old ->
                    if (contextType != old) {
                        throw RuntimeException("duplicate types $old vs $contextType for id $id")
                    }
                }
                map[id] = contextType
            }
        }
        map.toMap()
    }

    fun contextForView(view: View?): ContextEnum {
        var current = view
        var lastParent: View? = null
        while (current != null) {
            // A cached tag on any ancestor, not only the starting view, ends the walk.
            current.getTag(R.id.view_context_lookup_cache).let { if (it is ContextEnum) return it }
            if (current.id != View.NO_ID) {
                knownParentsMap[current.id]?. let {
                    lastParent?.setTag(R.id.view_context_lookup_cache, it)
                    view?.setTag(R.id.view_context_lookup_cache, it)
                    return it
                }
            }
            current = current.parent as? View
            // Records the first ancestor, from the grandparent up, that has more than one child.
            // Caching at that branch point lets lookups from its other children stop there.
            if (lastParent == null && (current?.parent as? ViewGroup)?.childCount ?: 0 > 1) {
                lastParent = current?.parent as View
            }
        }
        return ContextEnum.ALLGEMEIN
    }

    companion object : EdViewHelper(
        // STARTSEITE
        ContextEnum.STARTSEITE to listOf(
            R.id.root_fragment_startpage,
        ),
        // TREFFERLISTE
        ContextEnum.TREFFERLISTE to listOf(
            R.id.root_fragment_hitlist,
        ),
        // DETAILSEITE
        ContextEnum.DETAILSEITE to listOf(
            R.id.root_fragment_details,
        ),
    )
}
