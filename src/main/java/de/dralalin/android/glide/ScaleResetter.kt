/*
 * Reapplies a view's scale type when Glide reports a load outcome. fitListenerFor returns the
 * prebuilt listener matching the view's scale type at the time of the call, so that value is the
 * one put back later. Both callbacks act only on ImageViewTarget views and change the scale type
 * only when it differs from the stored one.
 */
package de.dralalin.android.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logview

/**
 * RequestListener that puts the expected scaleType back on the target view
 * once the resource is ready, and switches to CENTER_INSIDE on failure.
 *
 * One shared instance exists per scaleType, see [fitListenerFor].
 */
class ScaleResetter(
    /** scaleType restored on the target view when the resource is ready */
    val scaletype: ScaleType
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        (target as? ImageViewTarget<*>)
            ?.view
            ?.let { v ->
                if (v.scaleType != scaletype) {
                    logdebug(KGlide.causeOrSelf(e)) { "scaleType $scaletype from failed $v.viewid()" }
                    v.scaleType = ScaleType.CENTER_INSIDE
                }
            }
        // False lets Glide continue with its own failure handling for the target, such as setting
        // an error drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        (target as? ImageViewTarget<*>)
            ?.view
            ?.let { v ->
                if (v.scaleType != scaletype) {
                    logdebug { "scaleType $scaletype from ready ${v.logview()}" }
                    v.scaleType = scaletype
                }
            }
        // False lets Glide still set the drawable on the target.
        return false
    }

    companion object {
        /**
         * map keeps the order of values(), so each entry's index equals its ScaleType's ordinal,
         * which fitListenerFor relies on.
         */
        private val fitReconstructorForEachScaleType: List<ScaleResetter> =
            ScaleType.values().map(::ScaleResetter)

        /**
         * Returns a shared instance, so every view with the same scale type gets the same listener
         * object.
         */
        fun fitListenerFor(v: ImageView) =
            fitReconstructorForEachScaleType[v.scaleType.ordinal]
                .also {
                    logdebug { "selected for scaleType ${it.scaletype} for ${v.logview()}" }
                }
    }
}
