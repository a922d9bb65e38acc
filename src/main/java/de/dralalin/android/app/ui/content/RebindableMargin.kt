/*
 * Wraps another rebindable item in a layout whose root view gets margins given in dp, converted to
 * pixels with the screen density on every bind.
 */
package de.dralalin.android.app.ui.content

import android.view.ViewGroup
import de.dralalin.android.app.databinding.BindableMarginBinding
import de.dralalin.android.app.databinding.Rebindable
import kotlin.math.roundToInt

/**
 * add some margin to what this instance is bound to
 */
open class RebindableMargin(
    val content: Rebindable<*, *>,
    val topDp: Int? = null,
    val bottomDp: Int? = null,
    val startDp: Int? = null,
    val endDp: Int? = null,
    val verticalDp: Int? = null,
    val horizontalDp: Int? = null
) : Rebindable.SelfBinding.Ctor<RebindableMargin, BindableMarginBinding>(
    BindableMarginBinding::inflate,
    BindableMarginBinding::setIt
) {
    /**
     * Each side takes its own value first, then the shared vertical or horizontal value, then 0;
     * all values are read from this instance, not from the content argument.
     */
    override fun bind(binding: BindableMarginBinding, content: RebindableMargin) {
        super.bind(binding, content)
        val displayDensity = binding.root.context.resources.displayMetrics.density
        binding.root.also {
            val params = (it.layoutParams as ViewGroup.MarginLayoutParams)
            // With topDp null, verticalDp 8 and density 2.625, the top margin becomes 21 px.
            params.topMargin = ((this.topDp ?: this.verticalDp ?: 0) * displayDensity).roundToInt()
            params.bottomMargin =
                ((this.bottomDp ?: this.verticalDp ?: 0) * displayDensity).roundToInt()
            params.setMarginStart(
                ((this.startDp ?: this.horizontalDp ?: 0) * displayDensity).roundToInt()
            )
            params.setMarginEnd(
                ((this.endDp ?: this.horizontalDp ?: 0) * displayDensity).roundToInt()
            )
            // Assigning the params back makes the view lay out again with the new margins.
            it.layoutParams = params
        }
    }
}
