/*
 * Gives the first list item extra space above it and paints that space with a solid color. The
 * size of the space is the bottom margin of the first view, within the item's top three layout
 * levels, that has any vertical margin. getItemOffsets finds that view and stores the margin in
 * offset. onDraw later reads offset to paint a band from the top of the canvas down to where the
 * first item's space ends, so the band shrinks as the list scrolls or the item is translated.
 */
package de.dralalin.android.utils.tools

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * This decorator will add margin-bottom to first cell in the list
 */
class AddBottomMarginToTopDecoration(background: Int) : RecyclerView.ItemDecoration() {

    private val background: Paint
    private val tmpBounds = Rect()

    /**
     * Shared between getItemOffsets and onDraw. It keeps the last value found for the first item,
     * and 0 means nothing is painted.
     */
    private var offset: Int = 0

    init {
        val paint = Paint()
        paint.color = background
        this.background = paint
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item other than a matching first item gets no top offset.
        outRect.top = 0

        findDescendantWithMarginIfFirst(view)?.let { descendant ->
            outRect.top = (descendant.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            offset = outRect.top
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        if (offset > 0 && parent.childCount > 0) {
            parent.getChildAt(0).let { child ->
                child.layoutParams.let { lp ->
                    if (lp is RecyclerView.LayoutParams && lp.viewLayoutPosition == 0) {
                        parent.getDecoratedBoundsWithMargins(child, tmpBounds)
                        // Example: with offset 24 and the first item at rest, the decorated top is
                        // 0, so the band spans 0 to 24. After scrolling up 10 pixels it spans 0 to
                        // 14, and past 24 pixels it clamps to 0 and nothing is drawn.
                        val offsetTop = max(0f, offset + tmpBounds.top + child.translationY)
                        if (offsetTop > 0f) {
                            c.drawRect(0f, 0f, c.width.toFloat(), offsetTop, background)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null unless the view sits at layout position 0. It then checks the cell root and its
     * first child, then that child's first child (three levels in all, since maxDepth counts down
     * from 3). It returns the first view whose top plus bottom margin is positive, and stops with
     * null when a level is not a ViewGroup or has no child.
     */
    private fun findDescendantWithMarginIfFirst(recyclerCellRoot: View): View? {
        (recyclerCellRoot.layoutParams as? RecyclerView.LayoutParams)?.let { lp ->
            if (lp.viewLayoutPosition != 0) {
                return null
            }

            var v: View = recyclerCellRoot
            var maxDepth = 3
            do {
                ((v.layoutParams as? ViewGroup.MarginLayoutParams))?.let { mlp ->
                    if (mlp.topMargin + mlp.bottomMargin > 0) {
                        return v
                    }
                }
                v = (v as? ViewGroup)?.getChildAt(0) ?: return null
            } while (--maxDepth > 0)
        }
        return null
    }
}
