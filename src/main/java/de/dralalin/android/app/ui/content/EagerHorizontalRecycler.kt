/*
 * RecyclerView that takes every gesture first and then decides whether it is its own horizontal
 * scroll or belongs to its children. onInterceptTouchEvent claims each stream and stops the parent
 * from intercepting. onTouchEvent records the down point and then waits for a move. A mostly
 * horizontal move is captured and the children get a cancel; a mostly vertical move gives the
 * gesture up and replays down and move to them. A gesture that is never captured is replayed to
 * the children as down and up. redispatch raises isRedispatching while copies pass through
 * dispatchTouchEvent, so both handlers let those copies reach the children.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class EagerHorizontalRecycler : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Sets the base class's own scroll slop; the axis decision below uses the separate
        // scaledTouchSlop read from the view configuration.
        setScrollingTouchSlop(TOUCH_SLOP_DEFAULT)

        itemAnimator = null

        ViewConfiguration.get(context).let {
            scaledTouchSlop = it.scaledTouchSlop
        }
    }

    /**
     * -1 means no down has been recorded, and the move branch checks this before comparing
     * offsets.
     */
    private var posDownX = -1f
    private var posDownY = -1f

    /**
     * Set once a drag is claimed as horizontal; it then blocks the vertical give-up branch.
     */
    private var captured = false

    /**
     * Set once a vertical drag has been handed to the children; later moves are ignored until a
     * down, cancel or up resets it.
     */
    private var abandoned = false

    private var scaledTouchSlop: Int = 0

    /**
     * True only while redispatch runs, so the copies it sends are neither intercepted nor handled
     * here.
     */
    private var isRedispatching = false

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean =
        if (e == null) {
            super.onInterceptTouchEvent(e)
        } else {
            if (isRedispatching) {
                // Replayed copies pass through to the children, and the parent may intercept
                // again.
                parent.requestDisallowInterceptTouchEvent(false)
                false
            } else {
                // Returning true sends the rest of the stream straight to onTouchEvent, so these
                // flags reset once per gesture; super still sees the event so its scroll state
                // stays in step.
                captured = false
                abandoned = false
                parent.requestDisallowInterceptTouchEvent(true)
                super.onInterceptTouchEvent(e)
                true
            }
        }

    /**
     * Focus goes straight to descendants, never to this view itself.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        onRequestFocusInDescendants(direction, previouslyFocusedRect)

    override fun onTouchEvent(e: MotionEvent?): Boolean =
        if (e == null) {
            super.onInterceptTouchEvent(e)
        } else if (isRedispatching) {
            false
        } else if (e.action == MotionEvent.ACTION_CANCEL) {
            // Clearing the down point too means moves without a fresh down skip the axis check.
            abandoned = false
            captured = false
            posDownX = -1f
            posDownY = -1f
            false
        } else if (e.action == MotionEvent.ACTION_DOWN) {
            posDownX = e.x
            posDownY = e.y
            captured = false
            abandoned = false
            super.onTouchEvent(e)
        } else if (abandoned) {
            // May only be left abandoned after an action-up, i.e. when the event handling has ended > must be reset
            false
        } else if ((e.action == MotionEvent.ACTION_MOVE) && (posDownX > -1f)) {
            val dX = e.x - posDownX
            val dY = e.y - posDownY
            // Horizontal wins when the x offset passes the slop and exceeds the y offset: with
            // slop 8, dX 12 and dY 5 captures, while dX 6 does not.
            if (abs(dX) > scaledTouchSlop && abs(dX) > abs(dY)) {
                captured = true
                abandoned = false
                // A cancel copy ends any press the children had started before the drag was
                // claimed.
                redispatch(e) { cancelEvent ->
                    cancelEvent.action = MotionEvent.ACTION_CANCEL
                    dispatchTouchEvent(cancelEvent)
                }
                super.onTouchEvent(e)
                true
            } else if (!captured && abs(dY) > scaledTouchSlop) {
                if (!abandoned) {
                    abandoned = true
                    captured = false
                    redispatch(e) { replayEvent ->
                        replayEvent.setLocation(posDownX, posDownY)
                        replayEvent.action = MotionEvent.ACTION_DOWN
                        dispatchTouchEvent(replayEvent)

                        replayEvent.setLocation(e.x, e.y)
                        replayEvent.action = MotionEvent.ACTION_MOVE
                        dispatchTouchEvent(replayEvent)
                    }
                }
                false
            } else {
                super.onTouchEvent(e)
            }
        } else if (e.action == MotionEvent.ACTION_UP) {
            // Up lets the parent intercept again for the next gesture.
            parent.requestDisallowInterceptTouchEvent(false)
            // If the gesture was abandoned, the children already got the down, so only the up is
            // replayed; otherwise the replay sends down at the recorded point, then up at the
            // release point.
            if (!captured) {
                // Not captured > replay down and up to the children
                redispatch(e) { replayEvent ->
                    if (!abandoned) {
                        replayEvent.setLocation(posDownX, posDownY)
                        replayEvent.action = MotionEvent.ACTION_DOWN
                        dispatchTouchEvent(replayEvent)
                    }
                    replayEvent.setLocation(e.x, e.y)
                    replayEvent.action = MotionEvent.ACTION_UP
                    dispatchTouchEvent(replayEvent)
                }
            } else {
                super.onTouchEvent(e)
            }
            abandoned = false
            captured = false
            true
        } else {
            // Any other event is consumed
            true
        }


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    private fun redispatch(
        original: MotionEvent,
        dispatchCopy: (MotionEvent) -> Unit
    ) {
        // The copy takes the changed action and location, so the original event is never altered;
        // the flag is cleared before the copy is recycled.
        MotionEvent.obtain(original).let {
            isRedispatching = true
            dispatchCopy(it)
            isRedispatching = false

            it.recycle()
        }
    }
}
