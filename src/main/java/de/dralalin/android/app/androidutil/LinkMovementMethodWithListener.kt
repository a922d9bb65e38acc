/*
 * Intercepts finger lifts on links in a TextView's Spannable text and hands the first URLSpan's
 * url to a listener, whose return value becomes the touch result. Other touches, and all touches
 * when the listener is null, go to LinkMovementMethod.
 */
package de.dralalin.android.app.androidutil

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 *
 * To be used with SpannableString :)
 *
 */
class LinkMovementMethodWithListener(private val listener: ILinkClickedListener?) :
        LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (null != listener && event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Converts the touch point to layout coordinates by removing padding and adding
            // scroll, so the offset matches the character under the finger.
            var newX = x - widget.totalPaddingLeft
            var newY = y - widget.totalPaddingTop

            newX += widget.scrollX
            newY += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(newY)
            val off = layout.getOffsetForHorizontal(line, newX.toFloat())
            val link = buffer.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {
                val url: String = link[0].url
                return listener.onLinkClicked(url)
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    fun interface ILinkClickedListener {

        fun onLinkClicked(url: String): Boolean
    }
}
