/*
 * Holds the user's chosen time slot for a booking step whose loading state comes from a companion
 * date step. Selecting a slot stores it and refreshes the transaction view. The step counts as
 * done only while a slot is selected, and reset clears it after the base reset.
 */
package de.dralalin.android.nativebooking

import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.localtops.client.model.Day
import de.cyrilin.localtops.client.model.Resource
import de.cyrilin.localtops.client.model.Service
import de.cyrilin.localtops.client.model.Staff
import de.cyrilin.localtops.client.model.Step
import java.util.Date

class StepDateTimeData(transaction: LtAppointmentData, step: Step, val stepDateData: StepDateData) : AbsStepData<StepDateTimeData, MutableList<StepDateTimeData.RenderableTime>>(transaction, step) {

    /**
     * Null means no slot chosen; isDone and reset depend on this.
     */
    var selected: RenderableTime? = null

    override fun createViewer(viewCreationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks): StepDateTimeViewer {
        return StepDateTimeViewer(viewCreationCallbacks, this)
    }

    override val isLoading: Boolean
        get() = stepDateData.isLoading

    override fun clear() {

    }

    /**
     * Stores first so the refreshed view already sees the new slot; passing null deselects.
     */
    fun select(boundElement: RenderableTime?, view: LtAppointmentData.OnShowTransaction) {
        selected = boundElement
        view.updateView()
    }

    override fun isDone(): Boolean = selected != null

    override fun setDone(done: Boolean) {
        super.setDone(done)
    }

    override fun reset() {
        super.reset()
        selected = null
    }

    override fun hasLoaded(): Boolean {
        return stepDateData.hasLoaded()
    }


    class RenderableTime(val day: Day?, slot: Date?, val isFirstInDay: Boolean, val isLastInDay: Boolean, val service: Service?, val staff: Staff?, val resource: Resource?, val optionsStep: StepOptionsData?) {
        /**
         * Throws when slot is null.
         */
        val slotFrom: Long = slot!!.time
        var slotTo: Long = -1

        init {
            // End of the slot in millis: repeats times the resource duration in minutes, -1 when unknown
            if(optionsStep == null || resource!!.duration == null) {
                slotTo = -1
            } else {
                // Example: repeats 2 and duration 30 give slotFrom + 3,600,000 ms.
                slotTo = slotFrom + (optionsStep.repeats) * Nullsafe.defaultIfNull(resource.duration, 60)!! * 60000
            }
        }

        companion object {
            /**
             * Placeholder at the current time; slotTo stays -1 because optionsStep is null.
             */
            val empty = RenderableTime(null, Date(), false, false, null, null, null, null)
        }
    }
}
