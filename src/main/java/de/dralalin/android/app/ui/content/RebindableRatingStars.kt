/*
 * Holds a nullable rating and count as a self-binding model for the rating-stars layout. It
 * derives a fill fraction and a star drawable from the rating. The companion adds a binding
 * adapter for the constraint width percent.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import de.dralalin.android.app.databinding.DbBoundRatingstarsBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.ui.userplatform.RatingImages

class RebindableRatingStars(
    val zeroToFive: Float?,
    val count: Int?,
    val clickHandler: View.OnClickListener? = null
) : Rebindable.SelfBinding.Ctor<RebindableRatingStars, DbBoundRatingstarsBinding>(DbBoundRatingstarsBinding::inflate, DbBoundRatingstarsBinding::setSelf) {

    companion object {

        @JvmStatic
        @BindingAdapter("layout_constraintWidth_percent")
        fun setConstraintPercent(view: View, percent: Float) {
            // The cast throws ClassCastException unless the parent is a ConstraintLayout, and
            // assigning the params back makes the view apply the new percent.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = percent
            view.layoutParams = params
        }
    }

    /**
     * Both values below treat a null rating as 0f, so only this flag separates a missing rating
     * from a real zero.
     */
    val ratingAvailable: Boolean = zeroToFive != null
    // rounds the rating to half stars and scales it to 0..1
    val zeroToOneRoundedToHalfStars: Float = Math.round(2 * (zeroToFive ?: 0f)) / 10f
    /**
     * For example, 3.7 stars gives round(7.4) = 7 above, so 0.7.
     */
    val starsImage: Int = RatingImages.getRatingDrawableResourceID("yellow", zeroToFive ?: 0f)
}
