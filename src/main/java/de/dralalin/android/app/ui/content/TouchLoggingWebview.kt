/*
 * A WebView whose touch overrides defer to the WebView defaults, except that a null event is never
 * intercepted. Its companion helpers format an event's position and a rect's vertical extent,
 * rounded to tens, as short strings.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min

class TouchLoggingWebview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Rounds to the nearest ten: rawY 123 and y 47 give "120(50),120(50)"; a null event gives
         * an empty string.
         */
        fun MotionEvent?.roundedPos() = this?.let { "${Math.round(it.rawY / 10f) * 10}(${Math.round(it.y / 10f) * 10})," +
                "${Math.round(it.rawY / 10f) * 10}(${Math.round(it.y / 10f) * 10})"
        } ?: ""

        /**
         * Both bounds come from the smaller of top and bottom, floored and ceiled to tens: top
         * 123, bottom 300 gives "[120-130]".
         */
        fun Rect?.roundedYRange() = this?.let { "[${(floor(min(it.top, it.bottom).toDouble() / 10) * 10).toInt()}-${(ceil(min(it.top, it.bottom).toDouble() / 10) * 10).toInt()}]" } ?: ""
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (e == null) return false
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return super.onTouchEvent(e)
    }
}
