/*
 * Supplies the introductory booking step: it uses one shared placeholder Step, creates a
 * StepIntroViewer for itself and reports itself as loaded without fetching anything.
 */
package de.dralalin.android.nativebooking

import de.cyrilin.localtops.client.model.CompanyInfo
import de.cyrilin.localtops.client.model.Step

class StepIntroData(transaction:LtAppointmentData, val company:CompanyInfo): AbsStepData<StepIntroData, Void>(transaction, introPlaceholder) {
    companion object {
        val introPlaceholder:Step=Step.Modifiable()
    }
    override fun createViewer(viewCreationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks): StepIntroViewer
            = StepIntroViewer(viewCreationCallbacks, this)

    override fun hasLoaded(): Boolean=true
}
