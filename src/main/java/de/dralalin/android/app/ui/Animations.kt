/*
 * Expands and collapses a view by changing its layout height frame by frame, and hides it with
 * GONE at the end of a collapse. Expand grows the height from 1 px to a target height, and
 * collapse shrinks it from the measured height to zero. The first collapse stores the view's
 * height as a tag under R.string.heightkey, and later expands use that value instead of the
 * measured height. Both directions set the duration to 100 ms plus 2 ms per dp of height.
 */
package de.dralalin.android.app.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

import de.dralalin.android.app.R

object Animations {

    /**
     * Forwards with animation turned on.
     */
    fun expand(v: View) {
        expand(v, true)
    }


    fun expand(v: View, animate: Boolean = true) {
        // Width is fixed to the parent's width when the parent is a View, and height is
        // unconstrained, so measuredHeight is the full content height whatever layoutParams.height
        // holds now.
        v.measure(
            (v.parent as? View)?.let { View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY) }
                ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The stored tag takes priority and is never cleared here, so a view that was collapsed
        // once keeps expanding to that first stored height.
        val targetHeight = if(v.getTag(R.string.heightkey) != null) v.getTag(R.string.heightkey) as Int else v.measuredHeight
        v.visibility = View.VISIBLE
        // Without animation the height becomes a fixed pixel value, unlike the animated path,
        // which ends at WRAP_CONTENT.
        if (!animate) {
            v.layoutParams.height = targetHeight
            return
        }
        v.layoutParams.height = 1
        val animation: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // The frame at 0 is skipped, so the height stays at the 1 px set above.
                if (interpolatedTime == 0f) return
                // For example, a 300 px target at 0.5 gives 150 px; the last frame switches to
                // WRAP_CONTENT so the view can follow later content changes.
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // Duration grows with the height in dp
        animation.duration = (100 + (targetHeight / v.context.resources.displayMetrics.density).toInt() * 2).toLong()
        // With density 2 and a 300 px target: 300 / 2 = 150 dp, and 100 + 150 * 2 = 400 ms.
        v.startAnimation(animation)
    }

    fun collapse(v: View) {
        collapse(v, true)
    }

    fun collapse(v: View, animate: Boolean = true) {
        // This is the height from the last measure pass, so a view that was never measured
        // collapses from 0.
        val initialHeight = v.measuredHeight


        // Only the first collapse stores the height, so a later collapse cannot overwrite it with
        // a smaller height.
        if (v.getTag(R.string.heightkey) == null) {
            v.setTag(R.string.heightkey, initialHeight)
        }

        // This only hides the view; layoutParams.height is left as it was.
        if (!animate) {
            v.visibility = View.GONE
            return
        }


        val animation: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // The last frame hides the view and leaves the height at its last interpolated
                // value; expand resets it before showing the view.
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    // For example, 200 px at 0.25 gives 200 - 50 = 150 px.
                    v.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Duration grows with the height in dp
        animation.duration = (100 + (initialHeight / v.context.resources.displayMetrics.density).toInt() * 2).toLong()
        v.startAnimation(animation)

    }

}
