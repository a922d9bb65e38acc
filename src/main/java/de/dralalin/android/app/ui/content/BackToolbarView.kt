/*
 * Shows a toolbar whose title follows the current navigation destination. Construction registers
 * an attach listener, and each attach binds a RebindableToolbar into this frame through
 * Rebindable.adapterBind while it still has no child.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.findNavController
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.Rebindable

class BackToolbarView(
  context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
  : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  constructor(context: Context) : this(context, null, 0, 0)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
      context,
      attrs,
      defStyleAttr,
      0)

  init {
    addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        // the toolbar is only added once, when the view is attached without children
        if (childCount == 0) {
          // The label is read from whatever destination is current at attach time, and is null
          // when there is no back stack entry; findNavController needs this view to sit inside a
          // navigation host.
          val destination = findNavController().currentBackStackEntry?.destination
          Rebindable.adapterBind(
              this@BackToolbarView,
              RebindableToolbar(
                  title = destination?.label,
                  backgroundColor = resources.getColor(R.color.background_toolbar)))
        }
      }

      override fun onViewDetachedFromWindow(v: View) {
        // NOP
      }

    })
  }
}
