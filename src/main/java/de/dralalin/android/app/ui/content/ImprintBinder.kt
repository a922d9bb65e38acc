/*
 * Binder that sets a clickable imprint text as the it variable of the imprint binding.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.BindableImprintBinding
import de.dralalin.android.app.databinding.ClickableText

@Suppress("FunctionName")
internal fun ImprintBinder() = { binding: BindableImprintBinding, text: ClickableText ->
    binding.it = text
}
