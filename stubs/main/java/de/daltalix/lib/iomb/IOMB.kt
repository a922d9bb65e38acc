// Stand-in for the IOMb measurement library (de.daltalix.lib.iomb; not in the tree, not served).
// Only what ZensusTracking and IOMBATSetup call. It takes what the app sends and sends nothing;
// the events its measurements took can be read back (loggedEvents).
package de.daltalix.lib.iomb

import de.daltalix.lib.iomb.measurements.Measurement
import de.daltalix.lib.iomb.measurements.iomb.IOMBSetup
import io.reactivex.Observable

object IOMB {
    private val logged = mutableListOf<IOLViewEvent>()

    /**
     * Emits a measurement that accepts every event and keeps it.
     */
    @JvmStatic
    fun create(setup: IOMBSetup): Observable<Measurement> = Observable.just(object : Measurement {
        override fun logEvent(event: IOLViewEvent) {
            synchronized(logged) { logged.add(event) }
        }
    })

    /** The events the measurements have taken so far, oldest first. */
    @JvmStatic
    fun loggedEvents(): List<IOLViewEvent> = synchronized(logged) { logged.toList() }

    @JvmStatic
    fun delete(type: Measurement.Type) {
    }
}
