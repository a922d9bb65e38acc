/*
 * Small view helpers. The color lookup and text appearance calls pass straight through to the
 * platform methods, while setupCompositeDrawable sizes a drawable to match a text height and
 * offsets it by dp values.
 */
package de.dralalin.android.utils.tools

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView
import kotlin.jvm.JvmStatic

object CompatTool {

    @JvmStatic
    fun getColor(context: Context, resId: Int): Int {
        return context.getColor(resId)
    }

    fun setTextAppearance(tv: TextView, styleId: Int) {
        tv.setTextAppearance(styleId)
    }

    /**
     * Returns null for null input. The height becomes textSize times scale and the width keeps the
     * intrinsic aspect ratio. The offsets are converted from dp to pixels and truncated. Example:
     * a 48x24 drawable with textSize 20, scale 1.5 and zero offsets gets bounds 0, 0, 60, 30.
     */
    fun setupCompositeDrawable(context: Context, drawable: Drawable?, textSize: Float, scale: Float, offsetVertical: Float, offsetHorizontal: Float): Drawable? {
        if (drawable == null) {
            return null
        }
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        // Move the image to the desired location
        // Aspects of the original picture
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        val resources = context.resources
        val px = resources.displayMetrics

        // The image takes the value from the text
        val textLarge = textSize * scale

        // Distance from the edge
        val offsetTopPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offsetVertical, px)
        val offsetLeftPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offsetHorizontal, px)

        // Final display boundaries
        val left = offsetLeftPx.toInt()
        val top = offsetTopPx.toInt()

        // Width over height is computed in float, so a 48x24 image gives a ratio of 2.0 before it
        // is multiplied by the text height.
        val right = left + intrinsicWidth.toFloat() / intrinsicHeight * textLarge
        val bottom = top + textLarge

        // Positioning the picture
        drawable.setBounds(left, top, right.toInt(), bottom.toInt())

        return drawable
    }
}
