/*
 * Binder that sets a LinkedInModel as the it variable of the linkedin binding.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.BindableLinkedinBinding

@Suppress("FunctionName")
internal fun LinkedInModelBinder() = { binding: BindableLinkedinBinding, model: DwTbItem.LinkedInModel ->
    binding.it = model
}
