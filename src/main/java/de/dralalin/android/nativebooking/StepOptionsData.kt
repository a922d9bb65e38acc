/*
 * Holds the options step's user input, quantity and repeats, and the description text built from
 * them. haveResource looks up the resource selected in the resource step and falls back to a
 * shared empty Resource, so callers always get a non-null value.
 */
package de.dralalin.android.nativebooking

import de.dralalin.android.nativebooking.LtAppointmentFragment.StepViewCreationCallbacks
import de.cyrilin.localtops.client.model.Resource
import de.cyrilin.localtops.client.model.Step

class StepOptionsData(transaction:LtAppointmentData, step: Step): AbsStepData<StepOptionsData, Void>(transaction, step) {
    /**
     * User input for desired quantity
     */
    var quantity:Int = 0

    /**
     * computed properties, user input
     */
    var repeats:Int = 0

    /**
     * computed text
     */
    var description:String?=null
        set(value) {field= value}

    /**
     * computed property
     */
    private var resource:Resource?=null

    /**
     * The first result is cached, so later calls return it even if the selection in the resource
     * step changes.
     */
    fun haveResource(): Resource {
        return resource?:(transaction.findSelected(StepResourceData::class.java)?: nullResource).also { resource = it }
    }



    override fun createViewer(viewCreationCallbacks: StepViewCreationCallbacks): StepOptionsViewer
            = StepOptionsViewer(viewCreationCallbacks, this)

    override fun hasLoaded(): Boolean=true

    companion object {
        private val nullResource:Resource=Resource.Modifiable()
    }

}
