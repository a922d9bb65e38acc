/*
 * Exposes the toolbar binding's inflate function as an internal, explicitly typed function value.
 */
package de.dralalin.android.app.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup
import de.dralalin.android.app.databinding.BindableToolbarBinding

internal val RebindableToolbarInflate: (LayoutInflater, ViewGroup?, Boolean) -> BindableToolbarBinding = BindableToolbarBinding::inflate
