/*
 * Supplies the linkedin binding's generated inflate function as an inflater taking inflater,
 * parent and attachToParent.
 */
package de.dralalin.android.app.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup
import de.dralalin.android.app.databinding.BindableLinkedinBinding

@Suppress("FunctionName")
internal fun LinkedInModelInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BindableLinkedinBinding =
    BindableLinkedinBinding::inflate
