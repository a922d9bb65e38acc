/*
 * A RecyclerView that lets a pluggable finder name one descendant view that should get touches
 * itself. When the touch's raw screen position lies inside that view's visible screen rectangle,
 * interception is declined, so the gesture reaches the child instead of the list's own handling.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TouchDispatchingRecycler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    fun interface EagerDescendandsFinder { fun find(rv: TouchDispatchingRecycler, e: MotionEvent) : View? }
    /**
     * The default finder returns null, so the recycler behaves like a plain RecyclerView until a
     * finder is assigned.
     */
    var touchEagerDescendandsFinder: EagerDescendandsFinder = EagerDescendandsFinder { _, _ -> null }
    fun findDelegateTarget(e: MotionEvent): View? = touchEagerDescendandsFinder.find(this, e)

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Have delegate handle eagerly
        if (e == null) return false
        val delegateTarget = findDelegateTarget(e)
        if (delegateTarget != null) {
            // getGlobalVisibleRect yields screen coordinates, matching rawX/rawY rather than
            // view-local x/y; a raw point (120, 480) inside rect [100,400]-[300,600] skips
            // interception.
            Rect().let {
                delegateTarget.getGlobalVisibleRect(it)
                if (it.contains(e.rawX.toInt(), e.rawY.toInt())) {
                    // Abort recycler traversal and have descendand receive leftover touch events
                    return false
                }
            }
        }
        // With no target, or a touch outside it, the normal recycler interception applies.
        return super.onInterceptTouchEvent(e)
    }
}
