/*
 * Holds the contact details entered in the booking step and decides when they are complete. Its
 * viewer writes each field as the user types and reads isValid to enable booking.
 */
package de.dralalin.android.nativebooking

import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.localtops.client.model.Step

class StepBookingData(transaction: LtAppointmentData, step: Step) : AbsStepData<StepBookingData, String>(transaction, step) {
    var name: String? = null
    var lastname: String? = null
    var mail: String? = null
    var phone: String? = null

    override fun isDone(): Boolean {
        return super.isDone()
    }

    override fun setDone(isDone: Boolean) {
        super.setDone(isDone)
    }

    /**
     * One blank field out of the four makes the form invalid, and the viewer then keeps the book
     * button unclickable.
     */
    val isValid: Boolean
        get() = Nullsafe.hasText(name) && Nullsafe.hasText(lastname) && Nullsafe.hasText(mail) && Nullsafe.hasText(phone)

    /**
     * Nothing is fetched for this step, so it always counts as loaded.
     */
    override fun hasLoaded(): Boolean {
        return true
    }

    /**
     * Returns this step followed by an outro step built from it, in that order.
     */
    fun withOutro(): List<AbsStepData<*, *>> {
        return listOf<AbsStepData<*, *>>(this, StepOutroData(this))
    }

    override fun createViewer(viewCreationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks): StepBookingViewer {
        return StepBookingViewer(viewCreationCallbacks, this)
    }
}
