/*
 * Exposes the toolbar binding's setIt setter as an internal function reference.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.BindableToolbarBinding

internal val RebindableToolbarSetIt = BindableToolbarBinding::setIt
