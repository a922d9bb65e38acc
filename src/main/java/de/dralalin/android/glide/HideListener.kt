/*
 * Glide request listeners that collapse or restore an ImageView's space depending on whether its
 * drawable loaded. Both Glide callbacks route through onTarget. It finds the ImageView, uses the
 * view's GlideCompanionTag to decide whether a failure may set GONE, then calls
 * changeVisibilityWithGone, which may run a strategy's changeVisibility. The companion offers
 * shared strategies that zero the wrapped height or width or toggle visibility, and
 * hideListenerFor picks one from the view's current layout params. InConstraint instead copies a
 * ConstraintLayout child's original anchors and, while hidden, points every anchor at one shared
 * target.
 */
package de.dralalin.android.glide

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logview
import de.dralalin.android.utils.tools.logwarn

/**
 * Implementers supply only changeVisibility; the Glide callbacks and the gone decision come from
 * the default methods.
 */
interface HideListener : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        m: Any?,
        target: Target<Drawable>,
        f: Boolean
    ): Boolean {
        return onTarget(target, false)
    }

    override fun onResourceReady(
        r: Drawable,
        m: Any,
        target: Target<Drawable>?,
        d: DataSource,
        f: Boolean
    ): Boolean {
        return onTarget(target, true)
    }

    /**
     * Called only after the view has been set VISIBLE, so an implementation decides how the view
     * collapses or reappears from that state.
     */
    fun changeVisibility(v: ImageView, hasLoaded: Boolean, gone: Boolean)

    /**
     * GONE short-circuits the strategy, so a failed load with allowGone never touches layout
     * params; otherwise visibility is forced to VISIBLE first, undoing an earlier GONE before the
     * strategy runs.
     */
    fun changeVisibilityWithGone(v: ImageView, hasLoaded: Boolean, gone: Boolean) {
        if (gone) {
            v.visibility = View.GONE
        } else {
            v.visibility = View.VISIBLE
            changeVisibility(v, hasLoaded, gone)
        }
    }

    private fun onTarget(target: Target<Drawable>?, success: Boolean): Boolean {
        when (target) {
            is ImageViewTarget<*> -> target.view.also { v ->
                val gone = !success && GlideCompanionTag.getOrMake(v).allowGone
                changeVisibilityWithGone(v, success, gone)
            }
            else -> logwarn { "not an ImageViewTarget?? $target" }
        }
        // False leaves Glide's own handling in place, so the target still receives the drawable or
        // error placeholder.
        return false
    }

    companion object {

        val fullyGone = object : HideListener {
            override fun changeVisibility(v: ImageView, hasLoaded: Boolean, gone: Boolean) {
                // Example: a failed load without allowGone is set VISIBLE by
                // changeVisibilityWithGone and then GONE here, so this strategy hides the view
                // either way.
                val vis = if (hasLoaded) View.VISIBLE else View.GONE
                if (v.visibility != vis) v.visibility = vis
            }

            override fun toString(): String = "fullyGone"
        }

        val wrapVertical = object : HideListener {
            override fun changeVisibility(v: ImageView, hasLoaded: Boolean, gone: Boolean) {
                // Height 0 collapses the view while it stays VISIBLE; the comparison skips
                // updateLayoutParams, which reassigns the params and requests layout, when the
                // height already matches.
                val h = if (hasLoaded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                if (v.layoutParams.height != h) v.updateLayoutParams {
                    height = h
                }
                // Cleared while collapsed; set on success only if the view's tag enables
                // adjustViewBounds.
                v.adjustViewBounds = hasLoaded && GlideCompanionTag.getOrMake(v).adjustViewBounds
            }

            override fun toString(): String = "wrapVertical"
        }

        val wrapHorizontal = object : HideListener {
            override fun changeVisibility(v: ImageView, hasLoaded: Boolean, gone: Boolean) {
                // Same as wrapVertical, applied to width instead of height.
                val w = if (hasLoaded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                if (v.layoutParams.width != w) v.updateLayoutParams {
                    width = w
                }
                v.adjustViewBounds = hasLoaded && GlideCompanionTag.getOrMake(v).adjustViewBounds
            }

            override fun toString(): String = "wrapHorizontal"
        }

        /** get the most specific possible hide function */
        fun hideListenerFor(v: ImageView): HideListener = v.layoutParams.run {
            // Height is checked first, so a view wrapping both ways gets wrapVertical. The choice
            // reads the params at call time, so a view already collapsed to 0 no longer matches
            // WRAP_CONTENT in that direction.
            when {
                height == ViewGroup.LayoutParams.WRAP_CONTENT -> wrapVertical
                width == ViewGroup.LayoutParams.WRAP_CONTENT -> wrapHorizontal
                else -> fullyGone
            }
        }

        class InConstraint(
            lp0: ConstraintLayout.LayoutParams
            // copied for the life of this object
        ) : HideListener {

            /** pick a set of anchors that should always
             * be used if the image is hidden. */
            val sharedVertical =
                maxOf(
                    lp0.topToTop, lp0.topToBottom,
                    lp0.bottomToBottom, lp0.bottomToTop
                )

            /**
             * Each constraint field holds a view id, the parent id 0, or UNSET (-1). maxOf
             * therefore prefers a sibling id over the parent and yields UNSET only when no anchor
             * is set; sharedVertical is chosen the same way. Example: startToEnd = a sibling id
             * and endToEnd = 0 gives that sibling id.
             */
            val sharedHorizontal =
                maxOf(
                    lp0.startToStart, lp0.startToEnd, lp0.leftToLeft, lp0.leftToRight,
                    lp0.endToEnd, lp0.endToStart, lp0.rightToRight, lp0.rightToLeft,
                )

            /**
             * Built from the constructor argument after the anchors above were read from it; in
             * member code lp0 means this copy, which changeVisibility restores from.
             */
            val lp0 = ConstraintLayout.LayoutParams(lp0)

            override fun toString(): String {
                return "InConstraint(v:$sharedVertical h:$sharedHorizontal)"
            }

            override fun changeVisibility(v: ImageView, hasLoaded: Boolean, gone: Boolean) {
                // adjustViewBounds serves as the shown marker, so repeated successful loads make
                // no change; hiding is always applied. If the tag disables adjustViewBounds, every
                // successful load reapplies the restore.
                if (!hasLoaded || v.adjustViewBounds != hasLoaded) {
                    logdebug { "{HideListener.InConstraint ${if (hasLoaded) "showing " else "-hiding"} ${v.logview()} from $this}" }
                    // Hiding rewrites only the twelve anchor fields and leaves width and height as
                    // they are; showing also restores width and height from lp0.
                    v.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        if (!hasLoaded) {
                            topToTop = sharedVertical
                            topToBottom = sharedVertical
                            bottomToBottom = sharedVertical
                            bottomToTop = sharedVertical
                            startToStart = sharedHorizontal
                            startToEnd = sharedHorizontal
                            leftToLeft = sharedHorizontal
                            leftToRight = sharedHorizontal
                            endToEnd = sharedHorizontal
                            endToStart = sharedHorizontal
                            rightToRight = sharedHorizontal
                            rightToLeft = sharedHorizontal
                        } else {
                            /// let original layoutParams resize
                            topToTop = lp0.topToTop
                            topToBottom = lp0.topToBottom
                            bottomToBottom = lp0.bottomToBottom
                            bottomToTop = lp0.bottomToTop
                            startToStart = lp0.startToStart
                            startToEnd = lp0.startToEnd
                            leftToLeft = lp0.leftToLeft
                            leftToRight = lp0.leftToRight
                            endToEnd = lp0.endToEnd
                            endToStart = lp0.endToStart
                            rightToRight = lp0.rightToRight
                            rightToLeft = lp0.rightToLeft
                            height = lp0.height
                            width = lp0.width
                        }
                    }
                    // Set last so the check above sees the new state: false after hiding, and true
                    // after showing only when the tag enables adjustViewBounds.
                    v.adjustViewBounds = hasLoaded &&
                            GlideCompanionTag.getOrMake(v).adjustViewBounds
                }
            }
        }

    }
}
