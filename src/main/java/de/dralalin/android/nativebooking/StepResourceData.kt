/*
 * Supplies the resource-selection step of the appointment flow. loadData requests the company's
 * resources asynchronously, using the provider, publisher and company id held by the transaction,
 * and its completion callback hands the response to doneLoading. listFromResponse turns that
 * response into the list of choices, and createViewer builds the StepResourceViewer that shows
 * them.
 */
package de.dralalin.android.nativebooking

import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.ProxyAppointmentGetResources
import de.cyrilin.localtops.client.model.Resource
import de.cyrilin.localtops.client.model.Step
import de.cyrilin.localtops.tools.LtCall

class StepResourceData(transaction: LtAppointmentData, step: Step) : AbsStepSelectorData<StepResourceData, Resource, ProxyAppointmentGetResources>(transaction, step) {
    override fun createViewer(viewCreationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks): AbsStepViewer<StepResourceData, ProxyAppointmentGetResources> {
        return StepResourceViewer(viewCreationCallbacks, this)
    }

    override fun listFromResponse(model: ProxyAppointmentGetResources?): List<Resource> {
        // A null response or null data both yield an empty list.
        return model?.data ?: emptyList()
    }

    override fun loadData(view: LtAppointmentData.OnShowTransaction) = IdentityAwareCall(view, { it ->
        LtApiAsync().proxyAppointmentProviderCompaniesPublisherCompanyResourcesGetAsync(
                transaction.provider,
                transaction.publisher,
                transaction.companyId,
                LtCall.withAllArgs(it)
        )
    }, LtCall.inAnyCaseNullable {
        // A failure is only logged here.
        if (it!!.isFailure) {
            Log.debug("StepResourceData", "failed loading ", it.exception, LtParsedApiException(it))
        }
        // Loading still completes after a failure, using the returned model or else a fresh, empty
        // ProxyAppointmentGetResources.
        doneLoading(it.model ?: ProxyAppointmentGetResources(), view)
    })
}
