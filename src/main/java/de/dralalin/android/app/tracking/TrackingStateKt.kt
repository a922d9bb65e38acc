@file:JvmName("TrackingStateKt")

package de.dralalin.android.app.tracking

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider

/**
 * Extension function to resolve the TrackingState of the fragment containing this view.
 */
fun View.findFragmentTrackingState(): TrackingState = ViewModelProvider(findFragment<Fragment>()).get(TrackingState::class.java)


fun Fragment.findFragmentTrackingState(): TrackingState = ViewModelProvider(this).get(TrackingState::class.java)

// Callers also use the form findFragmentTrackingState(view) / findFragmentTrackingState(fragment).
@JvmName("findFragmentTrackingStateOfView")
fun findFragmentTrackingState(view: View): TrackingState = view.findFragmentTrackingState()

@JvmName("findFragmentTrackingStateOfFragment")
fun findFragmentTrackingState(fragment: Fragment): TrackingState = fragment.findFragmentTrackingState()

/**
 * Returns null instead of creating a ViewModel for a fragment that is not added, since
 * ViewModelProvider needs a fragment with a manager.
 */
fun Fragment.findFragmentTrackingStateNullable(): TrackingState? = if (isAdded && null != fragmentManager) ViewModelProvider(this).get(TrackingState::class.java) else null



/**
 * Extension function to pass delegation of Tracking information from a View to a Fragment that might need the view to initially exist first.
 */
fun View.trackWhenAttached(featureTracking: TrackingState.FeatureTracking) {
    // findFragment only works for a view inside a fragment's hierarchy, so the lookup is delayed
    // until the view is attached.
    if (ViewCompat.isAttachedToWindow(this)) {
        featureTracking.withTracking(this.findFragmentTrackingState())
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(view: View) {
            }

            override fun onViewAttachedToWindow(view: View) {
                // The listener is removed first so the tracking runs only once, even if the view
                // is detached and attached again.
                removeOnAttachStateChangeListener(this)
                featureTracking.withTracking(findFragmentTrackingState())
            }
        })
    }
}
