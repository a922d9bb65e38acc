/*
 * Keeps per-ImageView state in the view's tag under a fixed id, and wires that state's listeners
 * into a Glide request. getOrMake returns the instance already stored on the view, or builds a new
 * one whose init stores it there. applyToReqbuilderBeforeCustom forces CENTER scaling and adds the
 * software-layer and scale listeners. When allowGone is set, it also applies the hide listener's
 * visibility change and adds that listener. applyToReqBuilderAfterCustom hands the builder back as
 * is.
 */
package de.dralalin.android.glide

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import com.bumptech.glide.RequestBuilder
import de.dralalin.android.R
import de.dralalin.android.utils.tools.logview

class GlideCompanionTag(val v: ImageView) {

    // the tag is registered before the listeners are created
    init {
        // Kotlin runs init blocks and property initialisers in declaration order, so the tag is
        // already on the view while the listeners below are being built.
        v.setTag(tagId, this)
    }

    //kglide listeners
    val hideListener: HideListener = HideListener.hideListenerFor(v)
    val scaleListener: ScaleResetter = ScaleResetter.fitListenerFor(v)
    var allowGone: Boolean = false
    /**
     * This is read once at construction, while toString reads the live value of adjustViewBounds.
     */
    val adjustViewBounds = v.adjustViewBounds


    /**
     * Reads v.layoutParams directly, so the view must already have layout params.
     */
    override fun toString() = StringBuilder("[GlideCompanionTag state:(w:")
            .append(formatSize(v.layoutParams.width))
            .append(" h:")
            .append(formatSize(v.layoutParams.height))
            .append(v.scaleType.toString().padStart(14))
            .append(if (v.adjustViewBounds) "<adjst>" else "[fixed]")
            .append(' ')
            .append(v.logview())
            .append(" ) listeners:(")
            .append(hideListener)
            .append(' ')
            .append(scaleListener.scaletype.toString().padStart(15))
            .append(")]")
            .toString()

    companion object {

        private val tagId = R.id.kglide_tag

        // If the tag slot is empty or holds another type, a new instance is built and takes over
        // the slot, so a second call returns the same object.
        fun getOrMake(v: ImageView) = v.getTag(tagId) as? GlideCompanionTag ?: GlideCompanionTag(v)

        private fun formatSize(i: Int): String {
            // Pads every value to seven characters, so 120 becomes "    120", the same width as
            // the two labels.
            return when (i) {
                ViewGroup.LayoutParams.WRAP_CONTENT -> ">wrap< "
                ViewGroup.LayoutParams.MATCH_PARENT -> "<match>"
                else                                -> i.toString().padStart(7)
            }
        }

        internal fun RequestBuilder<Drawable>.applyToReqbuilderBeforeCustom(tag: GlideCompanionTag): RequestBuilder<Drawable> {
            var newb = this
            // Read once, so the branch below uses the value current when the builder is prepared.
            val allowGone  = tag.allowGone

            //set scale center so custom scaletype will add matrix to correct center
            tag.v.scaleType = ScaleType.CENTER

            // Each addListener result is kept in newb, so all the listeners end up on the returned
            // builder in this order.
            newb = newb.addListener(KGlide.UniversalSoftwareLayerSetter.instance)
            newb = newb.addListener(tag.scaleListener)
            if (allowGone) {
                tag.hideListener.changeVisibilityWithGone(tag.v,false, false)
                newb = newb.addListener(tag.hideListener)
            }

            return newb
        }

        // Returns the receiver unchanged.
        internal fun RequestBuilder<Drawable>.applyToReqBuilderAfterCustom(tag: GlideCompanionTag): RequestBuilder<Drawable> {

            //no trasformations here
            return this
        }

    }
}
