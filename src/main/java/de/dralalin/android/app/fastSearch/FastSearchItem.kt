/*
 * Holds one quick-search entry: its type, cleaned display text and optional action string. A
 * nested item decoration puts the same spacing on every side of each row.
 */
package de.dralalin.android.app.fastSearch

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FastSearchItem(val type: EFastSearchType, textToClean: String, val action: String?) {

    enum class EFastSearchType {
        MAP_SEARCH,
        REVERSE_SEARCH,
        ZIP_SEARCH,
        AREA_CODE_SEARCH,
        EMERGENCY_NUMBERS,
        CUSTOM
    }

    /**
     * Every "- " is removed, so "Area- code" becomes "Areacode".
     */
    val text: String = textToClean.replace("- ", "")

    class FastSearchItemSpacing(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each item gets the spacing on all four sides, so neighbours sit twice the spacing
            // apart, for example 8 at the edges and 16 between items.
            outRect.left = spacing
            outRect.right = spacing
            outRect.top = spacing
            outRect.bottom = spacing
        }
    }

}
