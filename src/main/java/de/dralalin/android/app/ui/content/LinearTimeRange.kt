/*
 * Drawable that marks a time span on a 24-hour scale across its width as a thick rounded line,
 * with a text label beneath it. It uses one shared Paint, so its alpha and color filter apply to
 * both the line and the label.
 */
package de.dralalin.android.app.ui.content

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import de.dralalin.android.utils.tools.DeviceInfo

class LinearTimeRange(
    var timeText: String,
    var fromHours: Float,
    var toHours: Float,
    var color: Int = Color.BLACK,
    var textColor: Int = Color.BLACK): Drawable() {
    val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        strokeWidth = 13f
        pathEffect = PathEffect()
        style = Paint.Style.STROKE
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val w = bounds.width()
        paint.color = color

        // an end of 0 means midnight at the end of the day
        if(toHours.equals(0f)) toHours = 24f

        // Example: a width of 480 px gives 20 px per hour, so 8 to 12 draws from x 160 to 240 at
        // 25 dp down. Only the bounds width is used, and positions start at the canvas origin.
        val pxPerStunde = w.toFloat() / 24
        val y = DeviceInfo.dpToPx(25).toFloat()
        canvas.drawLine(fromHours*pxPerStunde, y,toHours*pxPerStunde, y, paint)

        paint.color = textColor
        paint.strokeWidth = 2f
        paint.textSize = DeviceInfo.dpToPx(12).toFloat()
        // center the label under the range, kept inside the drawable's width
        var x = fromHours*pxPerStunde + (toHours*pxPerStunde - fromHours*pxPerStunde)/2 - DeviceInfo.dpToPx(35)
        // The label is taken as 70 dp wide, so its left edge is kept between 0 and width minus 70
        // dp.
        if(x>w - DeviceInfo.dpToPx(70)){
            x = (w - DeviceInfo.dpToPx(70)).toFloat()
        }else if(x<0){
            x = 0f
        }
        val y2 = DeviceInfo.dpToPx(45).toFloat()
        canvas.drawText(timeText, x, y2, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
