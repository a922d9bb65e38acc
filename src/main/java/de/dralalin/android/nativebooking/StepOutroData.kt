/*
 * Runs the last step of a booking: it collects the selected staff, service, resource, options,
 * time and personal data from the shared transaction and posts them as one appointment request.
 * loadData first checks that a time exists and the personal data is valid. If either check fails
 * it records an error text and makes no call. Otherwise it returns an IdentityAwareCall whose
 * callback stores either the booked id or an error message and then refreshes the view. Exactly
 * one of missing and bookedId ends up set, which is what hasLoaded reports.
 */
package de.dralalin.android.nativebooking

import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.ProxyAppointmentPostAppointment
import de.cyrilin.localtops.client.model.ProxyBookAppointmentRequest
import de.cyrilin.localtops.client.model.Resource
import de.cyrilin.localtops.client.model.Service
import de.cyrilin.localtops.client.model.Staff
import de.cyrilin.localtops.client.model.Step
import de.cyrilin.localtops.tools.LtCall

import java.util.Locale

import org.apache.commons.lang3.time.FastDateFormat

/**
 * The booking argument must not be null: its transaction becomes this step's transaction, and a
 * null throws here.
 */
class StepOutroData(booking: StepBookingData?) :
    AbsStepData<StepOutroData, ProxyAppointmentPostAppointment>(
        booking!!.transaction,
        outroPlaceholder
    ) {
    /**
     * The step counts as loaded once it has an outcome, either an error text or a booked id; both
     * null means no attempt has finished yet.
     */
    override fun hasLoaded(): Boolean {
        return missing != null || bookedId != null
    }

    /**
     * Both outcome fields are cleared, so hasLoaded turns false and the next load posts again.
     */
    override fun clear() {
        super.clear()
        this.missing = null
        this.bookedId = null
    }

    /**
     * Error text shown by the viewer; it is set when a precondition fails or the server rejects
     * the booking.
     */
    var missing: String? = null
    /**
     * The id returned by the server, set only on a successful post that carries a non-empty id.
     */
    var bookedId: String? = null

    override fun loadData(view: LtAppointmentData.OnShowTransaction): AbsStepData<StepOutroData, ProxyAppointmentPostAppointment>.IdentityAwareCall? {
        val staff: Staff? = transaction.findSelected(StepStaffData::class.java)
        val service: Service? = transaction.findSelected(StepServiceData::class.java)
        val resource: Resource? = transaction.findSelected(StepResourceData::class.java)
        val options: StepOptionsData? = transaction.findData(StepOptionsData::class.java)
        val dateTime: StepDateTimeData? = transaction.findData(StepDateTimeData::class.java)
        val booking: StepBookingData? = transaction.findData(StepBookingData::class.java)
        // The outcome is reset before each attempt so that a result from an earlier attempt cannot
        // make hasLoaded true.
        missing = null
        bookedId = null
        // Without a selected time nothing is posted; returning null with missing set lets the
        // viewer show the error straight away.
        if (dateTime == null) {
            missing = "Keine Uhrzeit ausgewählt"
            return null
        }
        // A null or invalid booking step stops the request the same way, with its own error text.
        if (booking == null || !booking.isValid) {
            missing =
                (if (missing == null) "" else "$missing, ") + "Persönliche Angabgen fehlen"
            return null
        }
        // For count, no options step sends null, a quantity of 0 falls back to repeats (quantity 0
        // and repeats 3 sends 3), and any other quantity is sent as is.
        return IdentityAwareCall(
            view,
            { call ->
                LtApiAsync().proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPostAsync(
                    transaction.provider,
                    transaction.publisher,
                    transaction.companyId,
                    ProxyBookAppointmentRequest.Modifiable()
                        .count(if (options == null) null else if (options.quantity == 0) options.repeats else options.quantity)
                        .date(dateTime.selected!!.day!!.day)
                        .time(timeFormat.format(dateTime.selected!!.slotFrom))
                        .firstName(booking.name)
                        .lastName(booking.lastname)
                        .phone(booking.phone)
                        .mail(booking.mail)
                        .service(if (service == null) null else service.id)
                        .staff(if (staff == null) null else staff.id)
                        .resource(if (resource == null) null else resource.id)
                        .apply {
                            // The record is attached only when the transaction's record has text,
                            // so blank values are not sent.
                            if (StringFormatTool.hasText(transaction.record)) {
                                record(transaction.record)
                            }
                        },
                    LtCall.withAllArgs(call)
                )
            },
            LtCall.inAnyCaseNullable<ProxyAppointmentPostAppointment> { result ->
                if (result!!.isSuccessful && result.model!!.data != null && Nullsafe.hasText(
                        result.model!!.data!!.id
                    )
                ) {
                    // This branch needs three things: a successful response, a non-null data
                    // object and a non-empty id.
                    this.bookedId = result.model!!.data!!.id
                    view.updateView()
                } else {
                    // The error text is the response's displaymessage, then its message, then the
                    // parsed exception itself, whichever is first non-empty.
                    val parsed = LtParsedApiException(result)
                    this.missing =
                        (if (this.missing == null) "" else "$missing, ") + Nullsafe.nonemptyOr(
                            parsed.parsedBody.displaymessage,
                            parsed.parsedBody.message,
                            parsed
                        )
                    // Both branches refresh the view, so the viewer moves from the loading state
                    // to the outcome.
                    view.updateView()
                }
            } as LtCall<ProxyAppointmentPostAppointment>
        )
    }

    override fun createViewer(viewCreationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks): StepOutroViewer {
        return StepOutroViewer(viewCreationCallbacks, this)
    }

    companion object {
        /**
         * Day pattern with year, month and day separated by dashes, German locale.
         */
        val dateFormat: FastDateFormat = FastDateFormat.getInstance("yyyy-MM-dd", Locale.GERMAN)

        /**
         * An empty modifiable Step handed to the base class in place of a server-defined step.
         */
        private val outroPlaceholder: Step = Step.Modifiable()

        /**
         * 24-hour time with seconds, used for the request's time field; a slot starting at 14:30
         * is sent as 14:30:00.
         */
        val timeFormat: FastDateFormat = FastDateFormat.getInstance("HH:mm:ss", Locale.GERMAN)
    }
}
