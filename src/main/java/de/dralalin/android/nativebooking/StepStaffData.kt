/*
 * Loads the staff members available for the service chosen earlier in the appointment transaction,
 * turns the response into a list for the selector base class, and supplies the matching viewer.
 * The staff request depends on the service selection, so loadData must run after that step has
 * stored a selection in the transaction.
 */
package de.dralalin.android.nativebooking

import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.ProxyAppointmentGetStaff
import de.cyrilin.localtops.client.model.Staff
import de.cyrilin.localtops.client.model.Step
import de.cyrilin.localtops.tools.LtCall

class StepStaffData(transaction: LtAppointmentData, step: Step) : AbsStepSelectorData<StepStaffData, Staff, ProxyAppointmentGetStaff>(transaction, step) {
    override fun loadData(view: LtAppointmentData.OnShowTransaction): IdentityAwareCall {
        // The service id is read once, when loading starts, and captured by the request lambda. A
        // later change of the service choice needs a new loadData call.
        val selectedServiceId = transaction.findSelected(StepServiceData::class.java) { it.id }
        return IdentityAwareCall(
            view,
            { call ->
                LtApiAsync().proxyAppointmentProviderCompaniesPublisherCompanyStaffGetAsync(
                    transaction.provider,
                    transaction.publisher,
                    transaction.companyId,
                    selectedServiceId,
                    LtCall.withAllArgs(call)
                )
            },
            LtCall.inAnyCaseNullable call@{ any: LtCall.Outcome.Any<ProxyAppointmentGetStaff>? ->
                if(any!!.isFailure) {
                    Log.debug("StepResourceData", "failed loading ", any.exception, LtParsedApiException(any))
                }
                // A failed or empty response still finishes loading, with an empty model, so
                // listFromResponse yields an empty list instead of the step getting no result.
                return@call doneLoading(any.model ?: ProxyAppointmentGetStaff(), view)
            } as LtCall<ProxyAppointmentGetStaff>
        )
    }
    override fun listFromResponse(model: ProxyAppointmentGetStaff?): List<Staff> = model?.data?: emptyList()
    override fun createViewer(viewCreationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks) =
        StepStaffViewer(viewCreationCallbacks, this)
}
