/*
 * Once the view first attaches to a window, finds the fragment tracking state from the binding's
 * root, stores it on the binding tag and hands it to the feature tracking.
 */
package de.dralalin.android.app.databinding

import android.view.View
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.app.tracking.findFragmentTrackingState

class TrackingAttachListener(
  private val attachedView: View,
  private val binding: Rebindable.TagOfBinding<*>,
  private val featureTracking: TrackingState.FeatureTracking,
) : View.OnAttachStateChangeListener {

  override fun onViewAttachedToWindow(view: View) {
    // Unregistering first makes this run only once.
    attachedView.removeOnAttachStateChangeListener(this)
    val trackingState = binding.binding.root.findFragmentTrackingState()
    binding.knownTrackingState = trackingState
    featureTracking.withTracking(trackingState)
  }

  override fun onViewDetachedFromWindow(view: View) {
  }
}
