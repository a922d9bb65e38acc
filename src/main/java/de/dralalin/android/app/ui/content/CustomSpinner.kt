/*
 * Spinner that also tells onItemSelectedListener when the already selected position is chosen
 * again, which the base class does not report. Its detach logic clears the adapter and calls one
 * optional callback with true. This runs on a real detach and also each time the shown view's
 * window regains focus while shouldBeDetached is true.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class CustomSpinner : AppCompatSpinner {

  constructor(context: Context?) : super(context!!)

  constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

  constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs,
      defStyle)

  override fun setSelection(position: Int, animate: Boolean) {
    // The check must come before super, which updates selectedItemPosition. A listener must be set
    // before a repeated selection, or the !! throws.
    val sameSelected = position == selectedItemPosition
    super.setSelection(position, animate)
    if (sameSelected) {
      onItemSelectedListener!!
          .onItemSelected(
              this, selectedView, position, selectedItemId)
    }
  }

  override fun setSelection(position: Int) {
    val sameSelected = position == selectedItemPosition
    super.setSelection(position)
    if (sameSelected) {
      onItemSelectedListener!!
          .onItemSelected(
              this, selectedView, position, selectedItemId)
    }
  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    super.onWindowFocusChanged(hasWindowFocus)
    // shouldBeDetached starts true, so unless setShouldBeDetached(false) is called, regaining
    // focus drops the adapter every time.
    if (hasWindowFocus && isShown && shouldBeDetached) {
      onDetachedFromWindow()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    adapter = null
    onDetachListener?.invoke(true)
  }

  private var onDetachListener: ((detached: Boolean) -> Unit)? = null

  /**
   * Replaces any earlier listener; only one is kept.
   */
  fun addOnDetachListener(listener: (detached: Boolean) -> Unit) {
    onDetachListener = listener
  }

  private var shouldBeDetached = true

  fun setShouldBeDetached(shouldBeDetached: Boolean) {
    this.shouldBeDetached = shouldBeDetached
  }
}
