/*
 * Supplies the imprint binding's generated inflate function as an inflater taking inflater, parent
 * and attachToParent.
 */
package de.dralalin.android.app.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup
import de.dralalin.android.app.databinding.BindableImprintBinding

@Suppress("FunctionName")
internal fun ImprintInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BindableImprintBinding =
    BindableImprintBinding::inflate
