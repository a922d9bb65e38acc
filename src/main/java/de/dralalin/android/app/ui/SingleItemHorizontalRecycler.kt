/*
 * Turns a horizontal RecyclerView into a pager that shows and snaps to one item at a time, keeping
 * the current position in the indexNavi LiveData. It installs a DbRecyclerAdapter subclass that
 * remembers which holder sits at which adapter position and reports newly shown items through
 * onDisplayed. When manual scrolling is allowed, three listeners share one gesture-state object.
 * The touch listener records where the finger went, the fling listener decides between moving one
 * item and snapping back, and the scroll listener resolves drags that end without a fling. Every
 * path ends in setIndex, which emits a new IndexNav, notifies onDisplayed and scrolls while adding
 * the adapter's front-loading offset.
 */
package de.dralalin.android.app.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.NetworkState
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.databinding.DbRecyclerAdapter
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter
import de.dralalin.android.app.ui.content.DbFetchmoreFailable
import de.dralalin.android.utils.tools.logdebug
import java.util.WeakHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * indexFromTouchEvent is only written by a decided fling. needsRelayoutToAdjustSize only matters
 * when manual scrolling is enabled, because the scroll listener that reads it is installed only
 * then.
 */
class SingleItemHorizontalRecycler<U, W : AdwItemWrapper<U, W>>(
    val lco: LifecycleOwner,
    val networkState: LiveData<NetworkState>,
    val rv: RecyclerView,
    val indexNavi: MutableLiveData<IndexNav> = MutableLiveData(),
    val indexFromTouchEvent: MutableLiveData<Int> = MutableLiveData(-1),
    val wrappedContents:LiveData<TransformedPagedList<Rebindable<W, *>>>,
    val disableManualScroll: Boolean,
    val needsRelayoutToAdjustSize: Boolean,
    val onDisplayed: ((Rebindable<W, *>, Int) -> Unit)?

) {
    /**
     * Lets touch scrolling be switched off while keeping the linear layout behaviour; both
     * orientations report no scrolling while the flag is false.
     */
    class PausableScrollLinearLayoutManager : LinearLayoutManager {

        constructor(context: Context) : super(context) {}
        constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
            context,
            orientation,
            reverseLayout
        ) {
        }

        constructor(
            context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int
        ) : super(context, attrs, defStyleAttr, defStyleRes) {
        }

        /**
         * Starts false, so a RecyclerView using this manager cannot be scrolled by touch until
         * setScrollEnabled(true) is called, as init does when manual scrolling is allowed.
         */
        private var isScrollEnabled = false
        fun setScrollEnabled(flag: Boolean) {
            this.isScrollEnabled = flag
        }

        override fun canScrollHorizontally(): Boolean {
            return isScrollEnabled && super.canScrollHorizontally()
        }

        override fun canScrollVertically(): Boolean {
            return isScrollEnabled && super.canScrollVertically()
        }
    }

    /**
     * Compared by identity to avoid calling onDisplayed twice in a row for the same item; written
     * by both onBindViewHolder and setIndex.
     */
    private var lastOnDisplayedItem: Rebindable<W, *>? = null

    /**
     * Maps each bound holder to the adapter position it was last bound to. Weak keys let discarded
     * holders drop out, and rebinding a holder overwrites its position.
     */
    private val boundHolders = WeakHashMap<DbRecyclerAdapter.Holder<ViewDataBinding>, Int>()

    init {

        // Uses RecyclerView's paging touch slop, so a finger must travel further before the
        // movement counts as a scroll.
        rv.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)

        // Requires a LinearLayoutManager to be set before construction; any other manager makes
        // this cast fail.
        val lm = rv.layoutManager as LinearLayoutManager
        // Children are measured anew on every layout pass instead of reusing cached sizes.
        lm.isMeasurementCacheEnabled = false
        rv.adapter =
            object : DbRecyclerAdapter(
                lco,
                wrappedContents as LiveData<TransformedPagedList<SimpleBindableRecyclerAdapter.RecyclerRebindable<*, *>>>,
                networkState,
                rv,
                { _ -> DbFetchmoreFailable.Default(true) }
            ) {

                override fun onBindViewHolder(holder: Holder<in ViewDataBinding>, position: Int) {
                    super.onBindViewHolder(holder, position)
                    boundHolders.put(holder as Holder<ViewDataBinding>, position)
                    val idx = index
                    logdebug {
                        "(Overflow?) onBindViewHolder position = $position idx = $idx | ${wrappedContents.value?.size ?: "null"} itemCount = $itemCount | ${wrappedContents.value?.hashCode() ?: "null"}"
                    }

                    // Adapter positions include leading rows, so subtract the offset to get the
                    // list index. With offset 1, position 3 maps to item 2, and any position in
                    // the leading rows or past the end gives null.
                    val listIdx = position - frontLoadingOffset()
                    val item =
                        wrappedContents.value?.let { if (listIdx in 0 until it.size) it.get(listIdx) else null }


                    // Identity check, so an equal but distinct item still triggers onDisplayed.
                    val alreadyDone = lastOnDisplayedItem === item

                    if (onDisplayed != null && item != null && !alreadyDone) {
                        onDisplayed.invoke(item, listIdx)
                        lastOnDisplayedItem = item
                    }

                }
            }

        // If the view has no lifecycle owner yet, data updates are never observed here. The
        // lambda's lco shadows the constructor's lco.
        rv.findViewTreeLifecycleOwner()?.also { lco ->
            wrappedContents.observe(lco, {
                // Captures the index at update time and re-applies it with force, which re-emits
                // IndexNav, calls onDisplayed again and scrolls back to the same index over the
                // new list. The post runs in a later main-thread message.
                val idx = index
                logdebug { "(Overflow?) wrappedContents value updated $idx | ${it?.hashCode() ?: 0}" }
                Handler(Looper.getMainLooper()).post {
                    setIndex(idx, force = true)
                }
            })
        }

        (lm as? PausableScrollLinearLayoutManager)?.setScrollEnabled(!disableManualScroll)

        if (!disableManualScroll) {
            // state of the current touch gesture, used to snap to a single item
            val fnu = object {
                // -1 means no gesture is being tracked; it is reset when scrolling goes idle.
                var pressedX: Int = -1
                var releasedX: Int = 0
                var minTouch = 0
                var maxTouch = 0
                // Holds the pressedX of a gesture that has already been resolved, so the fling and
                // idle handlers never both act on one gesture.
                var actingOnStart = -1
                // True when a fling ran, or when the previous scroll state was DRAGGING.
                var settlingFromDrag = false

                val onTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {

                    override fun onInterceptTouchEvent(
                        rv: RecyclerView,
                        e: MotionEvent
                    ): Boolean {
                        // Uses raw screen X and always returns the superclass result, so it only
                        // observes and never takes over the touch stream.
                        when (e.action) {
                            MotionEvent.ACTION_DOWN -> {
                                pressedX = e.rawX.toInt()
                                releasedX = pressedX
                                minTouch = pressedX
                                maxTouch = pressedX
                                actingOnStart = -1
                            }
                            MotionEvent.ACTION_UP -> {
                                releasedX = e.rawX.toInt()
                                minTouch = min(minTouch, e.rawX.toInt())
                                maxTouch = max(maxTouch, e.rawX.toInt())
                            }
                            MotionEvent.ACTION_MOVE -> {
                                minTouch = min(minTouch, e.rawX.toInt())
                                maxTouch = max(maxTouch, e.rawX.toInt())
                            }
                        }
                        return super.onInterceptTouchEvent(rv, e)
                    }

                }

                val onFlingListener = object : RecyclerView.OnFlingListener() {
                    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                        // Returning false lets RecyclerView run its own fling.
                        if (actingOnStart == pressedX) {
                            //already acted on this touch, the onScrollListener takes over.

                            return false
                        } else {
                            settlingFromDrag = true
                            // Positive when the finger moved left. RecyclerView passes fling
                            // velocity negated from finger motion, so a consistent leftward swipe
                            // gives both values a positive sign.
                            val movedPixels = pressedX - releasedX
                            if (abs(velocityX) < abs(velocityY)) {
                                return false
                            }
                            // For a 1080 px wide view, a swipe under 270 px snaps back to the
                            // current item.
                            val swipeAndSettleMinPixels = rv.width / 4
                            if (abs(movedPixels) < swipeAndSettleMinPixels) {

                                actingOnStart = pressedX
                                setIndex(index, smooth = true, force = false, note = "unfling not enough of screen")
                            } else if (abs(movedPixels) < (maxTouch - minTouch) * 3 / 4)
                            {

                                actingOnStart = pressedX
                                setIndex(index, smooth = true, force = false, note = "unfling too undecided (amount)")
                            } else if (movedPixels.sign != velocityX.sign) {

                                actingOnStart = pressedX
                                setIndex(index, smooth = true, force = false, note = "unfling too undecided (direction)")
                            } else {
                                // Clamps to one step, so movedPixels 500 at index 4 targets 5.
                                // setIndex ignores targets outside the list, so nothing moves at
                                // either end.
                                val delta = max(-1, min(1, movedPixels))
                                val targetIndex = index + delta
                                actingOnStart = pressedX
                                setIndex(targetIndex, smooth = true, force = false, note = "fling decided")
                                indexFromTouchEvent.value = targetIndex
                            }

                            // Consumes the fling so RecyclerView does not continue scrolling on
                            // its own.
                            return true
                        }
                    }

                }



                val onScrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            //we decide where we end up


                            if (pressedX >= 0 && actingOnStart != pressedX) {
                                // If some item is fully in view, it jumps there without animation
                                // and marks the gesture handled.
                                val firstCompletelyVisibleItemPos = lm.findFirstCompletelyVisibleItemPosition()
                                if (firstCompletelyVisibleItemPos > -1) {
                                    //goto that item, and act as if we had initiated a fling onto it

                                    actingOnStart = pressedX

                                    setIndex(
                                        firstCompletelyVisibleItemPos,
                                        false,
                                        false,
                                        note = "firstcompletely flip"
                                    )

                                } else {

                                    val movedPixels = pressedX - releasedX

                                    // A drag under half the width returns to the current item.
                                    if (abs(movedPixels) < recyclerView.width / 2) {
                                        //flip back to item we came from
                                        val firstItemPos = index

                                        actingOnStart = pressedX

                                        setIndex(
                                            firstItemPos,
                                            smooth = true,
                                            force = false,
                                            note = "flip back"
                                        )

                                    } else if (settlingFromDrag) {

                                        val delta = max(-1, min(1, movedPixels))
                                        val targetIndex = index + delta
                                        actingOnStart = pressedX
                                        setIndex(targetIndex, true, false, note = "from onScrollStateChanged quasifling")

                                    } else {
                                        val firstItemPos = index

                                        actingOnStart = pressedX
                                        setIndex(
                                            firstItemPos,
                                            smooth = true,
                                            force = false,
                                            note = "fallback flip"
                                        )
                                    }
                                }
                            } else {
                                // Runs when no gesture is pending or it was already handled. If
                                // more than one item is partly visible, it jumps back onto the
                                // current index (0 if none is set).
                                val llm = (rv.layoutManager) as LinearLayoutManager

                                if(llm.findFirstVisibleItemPosition() != llm.findLastVisibleItemPosition()) {
                                    setIndex(indexNavi.value?.effectiveIndex ?: 0, smooth = false, force = false, note = "SCROLL_STATE_IDLE on partial")
                                }
                            }

                            // Clears gesture state so the next ACTION_DOWN starts fresh.
                            pressedX = -1
                            actingOnStart = -1
                            releasedX = -1

                        }

                        // Records whether the state just entered is DRAGGING; this is read at the
                        // next state change, and onFling may set it to true in between.
                        settlingFromDrag = newState == RecyclerView.SCROLL_STATE_DRAGGING
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (needsRelayoutToAdjustSize)
                            lm.requestLayout()
                    }
                }
            }

            rv.addOnItemTouchListener(fnu.onTouchListener)

            rv.onFlingListener = fnu.onFlingListener

            rv.addOnScrollListener(fnu.onScrollListener)
        }
        lm.isItemPrefetchEnabled = true
    }

    /**
     * -1 until a first IndexNav has been emitted.
     */
    val index: Int
        get() = indexNavi.value?.effectiveIndex ?: -1

    fun setIndex(value: Int, smooth: Boolean = false, force: Boolean = false, note: String? = null) {
        val navi = indexNavi.value
        logdebug { "(Overflow?) setIndex $navi | $value" }
        // Rejects negative values. Before any IndexNav exists, the list-size bound is skipped.
        if (value >= 0 && (navi==null || value < (wrappedContents.value?.size ?: 0))) {
            // A new IndexNav is emitted when none exists yet, when the index changes, or when the
            // caller forces it; otherwise only scrolling happens.
            val force = (navi == null || navi.effectiveIndex != value) || force
            if (force) {
                // Keeps the previous totalHitCount. On the first emission it is Int.MAX_VALUE,
                // which leaves rightActive true.
                indexNavi.value = IndexNav(navi?.totalHitCount ?: Int.MAX_VALUE, value, this)
                wrappedContents.value?.get(value)?.also { previewItem ->
                    onDisplayed?.invoke(previewItem, value)
                    // Recording the item here stops the next bind of the same item from calling
                    // onDisplayed again.
                    lastOnDisplayedItem = previewItem
                }
            }

            val atadapter = rv.adapter as? DbRecyclerAdapter
            val offset = atadapter?.frontLoadingOffset() ?: 0

             rv.visibility = View.VISIBLE
            // Converts the list index to an adapter position by adding the leading-row offset.
            val actuallyJumpToIndex = value + offset
              var idxToScrollTo = actuallyJumpToIndex
            val lm = rv.layoutManager as LinearLayoutManager
            if (smooth) {
                val firstVisible = lm.findFirstVisibleItemPosition()
                val lastVisible =  lm.findLastVisibleItemPosition()
                // For a target far outside the visible range, it jumps to the neighbouring
                // position and then animates only the last step. With the first visible at 10 and
                // a target of 3, it jumps to 4 and smooth-scrolls to 3 in a later message.
                if (idxToScrollTo < firstVisible - 1) {
                    idxToScrollTo++
                    rv.scrollToPosition(idxToScrollTo)
                    rv.post { rv.smoothScrollToPosition(actuallyJumpToIndex) }
                } else if (idxToScrollTo > lastVisible + 1) {
                    idxToScrollTo--
                    rv.scrollToPosition(idxToScrollTo)
                    rv.post { rv.smoothScrollToPosition(actuallyJumpToIndex) }
                } else {
                    rv.smoothScrollToPosition(idxToScrollTo)
                }
            } else {
                rv.scrollToPosition(idxToScrollTo)
            }

        }

    }
    /**
     * Out-of-range targets are ignored by setIndex.
     */
    fun browseLeft() {
        setIndex(index - 1, true, note = "left")
    }
    fun browseRight() {
        setIndex(index +1, true, note = "right")
    }

    /**
     * Immutable snapshot emitted through indexNavi. It carries the recycler so its left and right
     * handlers can navigate it, and leftActive and rightActive are fixed when it is created.
     */
    data class IndexNav(
        val totalHitCount: Int = 0,
        val effectiveIndex: Int = 0,
        val targetRecycler: SingleItemHorizontalRecycler<*, *>,
        val suppress: Boolean = false,
    ) {
        val leftActive = effectiveIndex > 0
        val rightActive = effectiveIndex < totalHitCount-1
        fun onLeft(v: View) {
            if (leftActive) targetRecycler.browseLeft()
        }
        fun onRight(v: View) {
            if (rightActive) targetRecycler.browseRight()
        }

        /**
         * Shown 1-based, so effectiveIndex 0 with 12 hits reads "1 / 12".
         */
        override fun toString(): String {
            return "${effectiveIndex + 1} / $totalHitCount"
        }
    }

    /**
     * Position is an adapter position, including the front offset. It returns the first holder
     * whose last bind matches, or null. If several stale entries share a position, which one is
     * found depends on WeakHashMap's unspecified order.
     */
    fun boundHolderForPosition(pos: Int): DbRecyclerAdapter.Holder<ViewDataBinding>? {
        val glue = boundHolders.entries.find { it.value==pos }

        return glue?.key
    }
}
