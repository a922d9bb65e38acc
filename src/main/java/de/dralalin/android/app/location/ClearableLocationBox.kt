/*
 * Wraps a location LiveData so a caller can hide the current reading. clear() records the source's
 * present value and emits null. The read lambda keeps returning null while the source still holds
 * that recorded value, and it drops the record once the source differs.
 */
package de.dralalin.android.app.location

import androidx.lifecycle.LiveData
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logid

class ClearableLocationBox(private val source: LiveData<GeoLocationInfo>) {
    private val mld = object: PullableMediatorLD<GeoLocationInfo?>({
        var t = source.value
        logdebug{"gliLD $this read?: source:${t.logid()}:${t} :: clear:${clearedInstance.logid()}:${clearedInstance.toString()}"}
        if (clearedInstance != null) {
            // The comparison uses data-class equality, so a new but field-for-field equal
            // GeoLocationInfo still counts as the cleared reading.
            if (clearedInstance == t) {
                // clear current reading ...
                t = null
            } else {
                // ... until source has changed
                clearedInstance = null
            }
        }
        t
    }) {
        init {
            // Source emissions are forwarded as they are, without the cleared-instance check that
            // the read lambda applies.
            addSource(source) {
                setValue(it)
            }
        }
    }

    val livedata: LiveData<GeoLocationInfo?>
        get() = mld

    val value: GeoLocationInfo?
        get() = mld.value

    private var clearedInstance: GeoLocationInfo? = null
    fun clear() {
        // If the source holds null, clearedInstance becomes null, so later reads suppress nothing.
        source.value.let {
            clearedInstance = it
            logdebug{"gliLD $this clear: $it :: ${clearedInstance.toString()}"}
            mld.setValue(null)
        }
    }
}
