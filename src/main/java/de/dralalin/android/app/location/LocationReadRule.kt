/*
 * Re-runs the read function whenever any source LiveData emits, even unobserved, and falls back to
 * a direct read.
 */
package de.dralalin.android.app.location

import androidx.lifecycle.LiveData

class LocationReadRule(
  private vararg val sources: LiveData<*>,
  private val readImplementation: () -> GeoLocationInfo
) {
  private val mld = PullableMediatorLD {
    readNow()
  }.apply {
    for (data in sources) {
      addSource(data) {
        refreshEvenIfUnobserved()
      }
    }
  }

  fun readNow(): GeoLocationInfo {
    return readImplementation()
  }

  val livedata: LiveData<GeoLocationInfo>
    get() = mld

  val value: GeoLocationInfo
    get() {
      // With no observers the getter itself re-reads, so readNow runs only while observed and
      // still unset.
      return livedata.value ?: readNow()
    }
}
