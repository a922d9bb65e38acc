/*
 * Adapts Rebindable.Companion.shortlog to a function value that takes a View.
 */
package de.dralalin.android.app.databinding

import android.view.View

internal object ShortLogOfView : (View) -> String {
    override fun invoke(c: View) = Rebindable.Companion.shortlog(c)
}
