/*
 * Supplies the service-selection step. loadData first reads the id of the staff member chosen in
 * the staff step from the transaction. It then requests the company's services for that staff
 * member, along with the transaction's provider, publisher and company id. The completion callback
 * passes the response to doneLoading, listFromResponse converts it into the list of choices, and
 * createViewer builds the StepServiceViewer.
 */
package de.dralalin.android.nativebooking

import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.api.LtApiAll
import de.cyrilin.localtops.client.model.ProxyAppointmentGetServices
import de.cyrilin.localtops.client.model.Service
import de.cyrilin.localtops.client.model.Step
import de.cyrilin.localtops.tools.LtCall

class StepServiceData(transaction: LtAppointmentData, step: Step) : AbsStepSelectorData<StepServiceData, Service, ProxyAppointmentGetServices>(transaction, step) {
    override fun listFromResponse(model: ProxyAppointmentGetServices?): List<Service> {
        // A null response or null data both yield an empty list.
        return model?.data ?: emptyList()
    }

    override fun createViewer(viewCreationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks): StepServiceViewer {
        return StepServiceViewer(viewCreationCallbacks, this)
    }

    override fun loadData(view: LtAppointmentData.OnShowTransaction): AbsStepData<StepServiceData, ProxyAppointmentGetServices>.IdentityAwareCall {
        // The staff id is read once, when loadData is called and before the request is built. The
        // request lambda captures that value.
        val selectedStaff = transaction.findSelected(StepStaffData::class.java) { it.id }
        return IdentityAwareCall(view, { it ->
            LtApiAll().proxyAppointmentProviderCompaniesPublisherCompanyServicesGetAsync(
                    transaction.provider,
                    transaction.publisher,
                    transaction.companyId,
                    selectedStaff,
                    LtCall.withAllArgs(it)
            )
        }, LtCall.inAnyCaseNullable {
            if (it!!.isFailure) {
                Log.debug("StepResourceData", "failed loading ", it.exception, LtParsedApiException(it))
            }
            // A failure is only logged. doneLoading still receives the model or, when there is
            // none, an empty ProxyAppointmentGetServices.
            doneLoading(it.model ?: ProxyAppointmentGetServices(), view)
        })

    }
}
