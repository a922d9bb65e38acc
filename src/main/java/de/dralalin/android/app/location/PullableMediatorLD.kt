/*
 * A MediatorLiveData whose getter, while nothing observes it, re-runs the supplied read and stores
 * the result, so pulled values are current.
 */
package de.dralalin.android.app.location

import androidx.lifecycle.MediatorLiveData

open class PullableMediatorLD<T>(private val manualRead: () -> T) : MediatorLiveData<T>() {
  override fun getValue(): T? {
    return if (hasActiveObservers()) {
      super.getValue()
    } else {
      refreshEvenIfUnobserved()
    }
  }

  fun refreshEvenIfUnobserved(): T {
    val old = stateEvenIfOutdated()
    val now = manualRead()
    // Identity check: a new value is set only when the read returns a different object, so the
    // same instance notifies nobody.
    if (now !== old) {
      setValue(now)
    }
    stateEvenIfOutdated()
    return now
  }

  fun stateEvenIfOutdated(): T? {
    return super.getValue()
  }
}
