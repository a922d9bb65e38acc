/*
 * Builds, only when invoked, a message naming the lifecycle owner found from the view tree.
 */
package de.dralalin.android.app.databinding

import androidx.lifecycle.LifecycleOwner

internal class FoundOwnerMessage(private val foundFromViewTree: LifecycleOwner?) : () -> String {
  override fun invoke(): String = "found LCO from viewtree: $foundFromViewTree"
}
