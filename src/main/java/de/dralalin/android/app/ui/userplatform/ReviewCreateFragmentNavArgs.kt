/*
 * Supplies a fragment's argument Bundle on demand as a function, and throws IllegalStateException
 * when the fragment has no arguments.
 */
package de.dralalin.android.app.ui.userplatform

import android.os.Bundle
import androidx.fragment.app.Fragment

class ReviewCreateFragmentNavArgs(private val fragment: Fragment): () -> Bundle {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
