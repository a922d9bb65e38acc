/*
 * Binds an image item by sizing and spacing its root view from optional dp values, then loading or
 * clearing the image by URL. bind writes density-scaled margins and dimensions into the root's
 * existing MarginLayoutParams and assigns them back so the change is applied. A specific side
 * margin wins over its vertical or horizontal fallback, which wins over zero. The inflate
 * reference supplies the generated binding that bind then fills.
 */
package de.dralalin.android.app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.dralalin.android.app.ui.content.EdViewHelper
import de.dralalin.android.glide.KGlide
import de.cyrilin.localtops.client.model.Conspicuity
import kotlin.math.roundToInt

class RebindableImage(
  val imageUrl: String?,
  val topMarginDp: Int? = null,
  val bottomMarginDp: Int? = null,
  val startMarginDp: Int? = null,
  val endMarginDp: Int? = null,
  val verticalMarginDp: Int? = null,
  val horizontalMarginDp: Int? = null,
  val heightDp: Int? = null,
  val widthDp: Int? = null,
) : Rebindable<RebindableImage, BindableImageBinding> {

  // Scales a dp value by the density; MATCH_PARENT and WRAP_CONTENT are passed through unchanged.
  private fun dimDp(factor: Float, dpOr: Int?, setter: (Int) -> Unit) {
    // A null dimension leaves the current height or width as it was, whereas a null margin resets
    // to zero.
    if (dpOr != null) {
      setter(
        if (dpOr != ViewGroup.LayoutParams.WRAP_CONTENT && dpOr != ViewGroup.LayoutParams.MATCH_PARENT) {
          (dpOr.toFloat() * factor).roundToInt()
        } else {
          dpOr
        }
      )
    }
  }

  override fun bind(binding: BindableImageBinding, content: RebindableImage) {
    binding.it = this@RebindableImage

    val density = binding.root.context.resources.displayMetrics.density
    val root = binding.root
    // The cast throws if the root's layout params are not MarginLayoutParams.
    val lp = root.layoutParams as ViewGroup.MarginLayoutParams
    // For example, topMarginDp null, verticalMarginDp 8 and density 2.5 give 20 px.
    lp.topMargin = ((topMarginDp ?: verticalMarginDp ?: 0).toFloat() * density).roundToInt()
    lp.bottomMargin = ((bottomMarginDp ?: verticalMarginDp ?: 0).toFloat() * density).roundToInt()
    lp.marginStart = ((startMarginDp ?: horizontalMarginDp ?: 0).toFloat() * density).roundToInt()
    lp.marginEnd = ((endMarginDp ?: horizontalMarginDp ?: 0).toFloat() * density).roundToInt()
    dimDp(density, heightDp) { lp.height = it }
    dimDp(density, widthDp) { lp.width = it }
    root.layoutParams = lp

    binding.imageView.let {
      // A null or blank URL clears the image view and sets it gone so it takes no space; otherwise
      // it is made visible and loaded.
      if (imageUrl.isNullOrBlank()) {
        KGlide.clear(it)
        it.isGone = true
      } else {
        it.isVisible = true
        KGlide.intoviewAndLted(
          it,
          imageUrl,
          EdViewHelper.contextForView(it),
          Conspicuity.InterfaceEnum.DIRECTORY_WEB_SERVICE,
        )
      }
    }
  }

  override val raw: RebindableImage
    get() = this

  override val generatedBindingInflate: (
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ) -> BindableImageBinding
    get() = BindableImageBinding::inflate
}
