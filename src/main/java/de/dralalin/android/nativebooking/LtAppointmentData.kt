/*
 * Holds the state of one booking flow for a company: it asks a remote API for the company, turns
 * the company's step schedule into an ordered list of step data objects, and records whether a
 * fallback is needed or an abort message should be shown. loadBaseData starts the request and
 * returns a cancellable handle. Its callback fills company and dataSteps, then either refreshes
 * the view or starts loading the first step and shows the view as busy. findData and findSelected
 * search dataSteps by class, so they return null until loading has succeeded. isRequireFallback
 * starts true when companyId is null and is also set whenever the company can't be loaded or
 * yields no steps.
 */
package de.dralalin.android.nativebooking

import android.view.View
import androidx.annotation.StringRes

import com.google.common.collect.ImmutableList
import com.squareup.okhttp.Call

import de.dralalin.android.R
import de.dralalin.android.earlydetection.EDDatasource
import de.dralalin.android.earlydetection.EarlyDetection
import de.dralalin.android.nativebooking.AllowedStepSequences.StepName
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.CompanyInfo
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.localtops.client.model.ProxyAppointmentGetCompany
import de.cyrilin.localtops.client.model.Step
import de.cyrilin.localtops.tools.LtCall

import java.io.Serializable
import java.util.ArrayList

class LtAppointmentData(
    val companyId: String?,
    val provider: String?,
    val publisher: String?,
    val url: String?,
    val buttonText: String?,
    val drawableId: Int,
    val record: String?
) : Serializable {

    /**
     * Set only when loading fails with a status other than "Fallback". It is read through
     * abortMessage().
     */
    private var _abortMessage: String? = null
    var company: CompanyInfo? = null
    var isFinished = false
    /**
     * The flow's steps in order. This list is empty until the company loads, and is then replaced
     * as a whole.
     */
    var dataSteps = emptyList<AbsStepData<*, *>>()
    /**
     * Set to true when companyId is null, when the company request fails, or when the schedule
     * yields no steps. Nothing in this class sets it back to false.
     */
    var isRequireFallback = false

    init {
        if (companyId == null) {
            isRequireFallback = true
        }
    }

    fun abortMessage() = this._abortMessage


    interface OnShowTransaction {
        fun updateView()
        fun getString(@StringRes textId: Int, vararg args: Any?): String
        fun setBusy(@StringRes progressTextId: Int, call: AppointmentCancellable?)
        fun getView(): View?
    }

    fun interface ExtractFromSelected<E> {
        fun extract(selectable: E): String
    }

    /**
     * The request is sent as soon as the returned object is built, which happens inside this call.
     * After cancel, any late callback is ignored.
     */
    fun loadBaseData(view: OnShowTransaction): AppointmentCancellable {
        return object : AppointmentCancellable {
            private var cancelled = false
            private val getCompanyCall: Call = LtApiAsync().proxyAppointmentProviderCompaniesPublisherCompanyGetAsync(
                    provider,
                    publisher,
                    companyId,
                    LtCall.inAnyCaseNullable<ProxyAppointmentGetCompany?> { ret ->
                        if (cancelled) return@inAnyCaseNullable
                        // A failed outcome and a success whose model has no data are handled the
                        // same way. The !! assumes that a non-failed outcome always carries a
                        // model.
                        if (ret.isFailure || null==ret.model!!.data) {
                            val parsed = LtParsedApiException(ret.exception)
                            // A "Fallback" status (case-insensitive) only sets the fallback flag.
                            // Any other status stores a message, preferring the server's
                            // displaymessage over the generic string, and logs a warning.
                            if (!"Fallback".equals(parsed.status, ignoreCase = true)) {
                                _abortMessage =
                                    if (Nullsafe.hasText(parsed.displaymessage)) parsed.displaymessage else view.getString(
                                        R.string.ltappointment_remote_error
                                    )
                                EarlyDetection.log(ret.exception, ret.httpStatus,
                                    Conspicuity.LevelEnum.WARNING,
                                    Conspicuity.ContextEnum.ALLGEMEIN,
                                    Conspicuity.CategoryEnum.INTERFACE,
                                    fromAppointmentCall(ret),
                                    null,
                                    "non-fallback failure of ltappointment getCompany",
                                    company
                                )
                            }
                            // Both failure kinds end here: the fallback flag is set and the view
                            // is refreshed so it can react.
                            isRequireFallback = true
                            view.updateView()
                            return@inAnyCaseNullable
                        }

                        company = ret.model!!.data
                        // A null schedule counts as empty, which leads to the fallback branch
                        // below.
                        dataSteps = todosFromSchedule(if (null != company!!.schedule) company!!.schedule!! else emptyList())
                        if (Nullsafe.isEmpty(dataSteps)) {
                            isRequireFallback = true
                            view.updateView()
                        } else {
                            // has at least one member
                            val first: AbsStepData<*, *> =dataSteps[0]
                            // When loadIfNecessary returns false, the view is put into busy state
                            // with the first step's identityAwareCall, cast to
                            // AppointmentCancellable.
                            if (first.loadIfNecessary(view)) {
                                view.updateView()
                            } else {
                                view.setBusy(R.string.loading_data, first.identityAwareCall as AppointmentCancellable)
                            }
                        }
                    })

            override fun call(): Call = getCompanyCall

            /**
             * Cancelling more than once cancels the HTTP call only the first time. The method
             * always returns false.
             */
            override fun cancel(): Boolean {
                if (!cancelled) {
                    cancelled = true
                    getCompanyCall.cancel()
                }
                return false
            }
        }
    }

    /**
     * Turns the selected element of the first step of the given class into a String via the
     * extractor. It returns null when there is no such step or nothing is selected.
     */
    fun <D : AbsStepSelectorData<D, E, M>, E, M> findSelected(
        dataForStepClass: Class<D>,
        extractor: ExtractFromSelected<E>
    ): String? {
        val selected: E? = findSelected(dataForStepClass)
        return if (null != selected) extractor.extract(selected) else null
    }

    fun <D : AbsStepSelectorData<D, E, M>, E, M> findSelected(dataForStepClass: Class<D>): E? {
        return findData(dataForStepClass)?.selected
    }

    /**
     * Returns the first step that is an instance of the given class, so subclasses also match. The
     * isInstance check backs the unchecked cast.
     */
    fun <D : AbsStepData<D, P>, P> findData(dataForStepClass: Class<D>): D? {
        for (maybeD in dataSteps) {
            if (dataForStepClass.isInstance(maybeD)) {
                return maybeD as D
            }
        }
        return null
    }

    /**
     * A step sequence that AllowedStepSequences rejects gives an empty list, which loadBaseData
     * turns into a fallback. When the company description has text, an intro step is put in front.
     * This needs company to be non-null; loadBaseData sets it just before the call.
     */
    private fun todosFromSchedule(schedule: List<Step>): List<AbsStepData<*, *>> {
        return if (!AllowedStepSequences.Companion.instance.isAllowed(schedule)) {
            emptyList()
        } else {
            val wrapped: MutableList<AbsStepData<*, *>> = ArrayList()
            for (step in schedule) {
                wrapped.addAll(wrap(step))
            }
            if (Nullsafe.hasText(company!!.description)) listOf(StepIntroData(this, company!!)).plus(wrapped) else wrapped
        }
    }

    /**
     * Step names are matched exactly, case-sensitive, against the lowercase names. A null or
     * unknown name adds nothing. Date and booking steps return lists, so one schedule step can
     * become several entries.
     */
    private fun wrap(step: Step): List<AbsStepData<*, *>> {
        if (null!=step.step) {
            if (StepName.SERVICE.lowercase == step.step) {
                return ImmutableList.of(StepServiceData(this, step))
            }
            if (StepName.STAFF.lowercase == step.step) {
                return ImmutableList.of(StepStaffData(this, step))
            }
            if (StepName.RESOURCE.lowercase == step.step) {
                return ImmutableList.of(StepResourceData(this, step))
            }
            if (StepName.OPTIONS.lowercase == step.step) {
                return ImmutableList.of(StepOptionsData(this, step))
            }
            if (StepName.DATE.lowercase == step.step) {
                return StepDateData(this, step).withTimeData()
            }
            if (StepName.BOOKING.lowercase == step.step) {
                return StepBookingData(this, step).withOutro()
            }
        }
        return emptyList<AbsStepData<*,*>>()
    }

    companion object {
        /**
         * Tags a log entry with the request URL and the LOCAL_TOPS interface.
         */
        fun fromAppointmentCall(call: LtCall.Outcome<*>) : EDDatasource {
            return EDDatasource.of(call.url, Conspicuity.InterfaceEnum.LOCAL_TOPS)
        }
    }

}
