/*
 * Supplies the linkedin note binding's generated inflate function as an inflater taking inflater,
 * parent and attachToParent.
 */
package de.dralalin.android.app.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup
import de.dralalin.android.app.databinding.BindableLinkedinNoteBinding

@Suppress("FunctionName")
internal fun NoticeInflateableInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BindableLinkedinNoteBinding =
    BindableLinkedinNoteBinding::inflate
