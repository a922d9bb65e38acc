/*
 * Waits for the view's first attach to a window, then looks up a lifecycle owner through the
 * binding tag and passes it, possibly null, to the callback.
 */
package de.dralalin.android.app.databinding

import android.view.View
import androidx.lifecycle.LifecycleOwner

class LifecycleOwnerAttachListener(
  private val attachedView: View,
  private val binding: Rebindable.TagOfBinding<*>,
  private val todo: (LifecycleOwner?) -> Unit,
) : View.OnAttachStateChangeListener {
  override fun onViewAttachedToWindow(view: View) {
    // Unregistering first makes the lookup run once.
    attachedView.removeOnAttachStateChangeListener(this)
    val found = binding.findAndSetLifecycleOwner(null)
    todo(found)
  }

  override fun onViewDetachedFromWindow(view: View) {
  }
}
