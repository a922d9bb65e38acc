/*
 * Binder that sets a LinkedInModel as the it variable of the linkedin note binding.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.BindableLinkedinNoteBinding

@Suppress("FunctionName")
internal fun NoticeInflateableBinder() =
    { binding: BindableLinkedinNoteBinding, model: DwTbItem.LinkedInModel ->
        binding.it = model
    }
