// Stand-in for the IOMb measurement library (de.daltalix.lib.iomb; not in the tree, not served).
// Only what ZensusTracking and IOMBATSetup call. It takes what the app sends and sends nothing.
package de.daltalix.lib.iomb

import de.daltalix.lib.iomb.measurements.Measurement
import de.daltalix.lib.iomb.measurements.iomb.IOMBSetup
import io.reactivex.Observable

object IOMB {
    /**
     * Emits a measurement that accepts every event.
     */
    @JvmStatic
    fun create(setup: IOMBSetup): Observable<Measurement> = Observable.just(object : Measurement {
        override fun logEvent(event: IOLViewEvent) {
        }
    })

    @JvmStatic
    fun delete(type: Measurement.Type) {
    }
}
