/*
 * Shows the result of the final booking step. Construction inflates the outro layout into the
 * shared step container, binds its views, hides the date block and shows the company name as the
 * headline. displayLoaded asks the data to load if needed, then takes one of two paths. With an
 * error text it shows the message and a back button that clears the outcome and resets the
 * personal-data step. On success it reloads the transaction history, builds a confirmation text
 * from the selected time's resource, service and staff, and fills in the day and times. It also
 * wires a finish button and an action that opens a calendar-insert screen.
 */
package de.dralalin.android.nativebooking

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import de.dralalin.android.app.R
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.localtops.client.model.ProxyAppointmentPostAppointment

import java.text.ParseException

class StepOutroViewer(
    creationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks,
    data: StepOutroData
) : AbsStepViewer<StepOutroData, ProxyAppointmentPostAppointment>(
    creationCallbacks,
    data,
    R.layout.ltappointment_step_common_scrolling
) {
    /**
     * Builds the two-line summary of the selected slot; it is refilled for each successful display
     * through resetFor.
     */
    private val descriptionBuilder: StepDateTimeViewer.DescriptionBuilder
    private val description: TextView

    private val datetime: View
    private val day: TextView
    private val from: TextView
    private val to: TextView
    private val content: View

    private val main: TextView
    private val secondary: TextView

    private val button: ImageView
    private val saveInCalendar: Button

    init {
        this.descriptionBuilder = StepDateTimeViewer.DescriptionBuilder()

        val inflater = creationCallbacks.inflater
        // The view is inflated with attachToRoot false and then added explicitly, so the
        // container's layout params apply without attaching it twice.
        val content = inflater.inflate(
            R.layout.ltappointment_step_outro,
            commonStepSpecificContainer, false
        )
        this.commonStepSpecificContainer.addView(content)

        this.description = content!!.findViewById(R.id.ltapp_step_description_markup)

        this.datetime = content.findViewById(R.id.ltap_stepitem_datetime)
        this.day = content.findViewById(R.id.ltapp_time_day)
        this.from = content.findViewById(R.id.ltapp_time_details_from)
        this.to = content.findViewById(R.id.ltapp_time_details_to)
        this.main = content.findViewById(R.id.ltapp_time_details_main)
        this.secondary = content.findViewById(R.id.ltapp_time_details_secondary)
        this.content = content.findViewById(R.id.ltapp_step_outro_content)
        // INVISIBLE rather than GONE, so the arrow keeps its space in the shared item layout.
        content.findViewById<View>(R.id.ic_arrow_right).visibility = View.INVISIBLE
        button = content.findViewById(R.id.ltapp_outro_button)
        saveInCalendar = content.findViewById(R.id.ltapp_outro_calendar)

        // The date block starts hidden and is shown only on the success path of displayLoaded.
        datetime.visibility = View.GONE
        val company = data.transaction.company
        // Requires the transaction's company to be non-null; a null company throws during
        // construction.
        showOrHideText(this.commonHeadline, company!!.name)
    }

    /**
     * Besides the base handling, both the content and the action button are hidden.
     */
    override fun displayMissing() {
        super.displayMissing()
        content.visibility = View.GONE
        button.visibility = View.GONE
    }

    override fun displayLoaded() {
        // When loadIfNecessary returns false, only the content is hidden and the method returns
        // before the button or texts are touched.
        if (!data.loadIfNecessary(fragment)) {
            content.visibility = View.GONE
            return
        }
        content.visibility = View.VISIBLE
        button.visibility = View.VISIBLE

        // A non-null missing means the booking failed or a precondition was not met.
        if (data.missing != null) {
            datetime.visibility = View.GONE
            showOrHideText(description, Nullsafe.nonemptyOr(data.missing, "Fehlgeschlagen"))
            button.setImageResource(de.dralalin.android.R.drawable.tsg_nativebooking_arrow_red_left_bg_round)
            // Retry: clearing both fields makes hasLoaded false, the booking step is reset so its
            // data is entered again, and updateView re-renders the flow.
            button.setOnClickListener {
                data.missing = null
                data.bookedId = null
                val booking = data.transaction.findData(
                    StepBookingData::class.java
                )
                if (booking != null) {
                    booking.reset()
                }
                fragment.updateView()
            }
        } else {
            val context: Context? = fragment.context
            if (context != null) {
                // The history reload needs a context, so it is skipped when the fragment has none.
                TransactionsHistoryRepository.reload(context, true)
            }

            datetime.visibility = View.VISIBLE
            saveInCalendar.visibility = View.VISIBLE
            // Without date-time data an empty RenderableTime is used, so the lines below read its
            // fields without null checks on the object.
            val dateTime: StepDateTimeData.RenderableTime =
                data.transaction.findData(StepDateTimeData::class.java)?.selected
                    ?: StepDateTimeData.RenderableTime.empty
            val what = StringBuilder()
            // The resource name is used as the amount label, or an empty string when there is no
            // resource or name.
            var amount = if (dateTime.resource == null) "" else dateTime.resource.name ?: ""
            // Worked numbers: a quantity of 3 gives "3 Personen", while a quantity of 1 drops the
            // last two letters and gives "1 Person".
            if (dateTime.resource != null && amount == "Personen") {
                val visits = if (dateTime.optionsStep == null) 0 else dateTime.optionsStep.quantity
                // a single visitor gets the singular form
                amount = if (visits > 1) visits.toString() +
                        " " + amount else visits.toString() + " " + amount.substring(
                    0,
                    amount.length - 2
                )
            }
            // Each available part (resource, then service, then staff) appends its own formatted
            // markup, so absent parts leave no text.
            if (dateTime.resource != null) {
                what.append(
                    fragment.getString(
                        de.dralalin.android.R.string.ltap_booking_confirmation_resource_markup,
                        amount
                    )
                )
            }
            if (dateTime.service != null) {
                what.append(
                    fragment.getString(
                        de.dralalin.android.R.string.ltap_booking_confirmation_service_markup,
                        dateTime.service.name
                    )
                )
            }
            if (dateTime.staff != null) {
                what.append(
                    fragment.getString(
                        de.dralalin.android.R.string.ltap_booking_confirmation_staff_markup,
                        dateTime.staff.name
                    )
                )
            }

            // The texts start empty; if parsing throws, they keep whatever was assigned before the
            // failure, and a null day sets both to null.
            var dayLong: String? = ""
            var dayAbbr: String? = ""
            try {
                dayLong =
                    if (dateTime.day == null) null else StepDateTimeViewer.dayLongFormat!!.format(
                        StepDateTimeViewer.dayShortFormatMinus!!.parse(dateTime.day.day)
                    )
                dayAbbr =
                    if (dateTime.day == null) null else StepDateTimeViewer.dayShortFormat!!.format(
                        StepDateTimeViewer.dayShortFormatMinus!!.parse(dateTime.day.day)
                    )
            } catch (e: ParseException) {
                // an unparseable day keeps the texts assigned so far
            }
            // slotFrom is always formatted; a missing end is marked by a slotTo of -1 and leaves
            // timeTo null.
            val timeFrom: String = StepDateTimeViewer.timeFormat!!.format(dateTime.slotFrom)
            val timeTo =
                if (dateTime.slotTo == -1L) null else StepDateTimeViewer.timeFormat!!.format(
                    dateTime.slotTo
                )

            // The confirmation line combines the built text, the short day and the start time, and
            // it is rendered as HTML.
            showOrHideHtml(
                description,
                fragment.getString(
                    de.dralalin.android.R.string.ltap_booking_confirmation_what_date_time,
                    what.toString(),
                    dayAbbr,
                    timeFrom
                )
            )

            showOrHideText(day, dayLong)
            showOrHideText(from, timeFrom)
            showOrHideText(to, timeTo)

            // resetFor must run before getFirst and getSecond, so both lines describe the current
            // slot.
            descriptionBuilder.resetFor(dateTime)

            showOrHideText(main, descriptionBuilder.getFirst())
            showOrHideText(secondary, descriptionBuilder.getSecond())

            button.setImageResource(de.dralalin.android.R.drawable.tsg_nativebooking_tick_green_bg_round)
            // On success the button becomes a green tick that closes the booking flow.
            button.setOnClickListener {
                fragment.leave()
            }
            // The funnel is marked DONE only when an analysis helper is present.
            funnelAnalysisHelper?.setStep(FunnelStep.DONE)

            val company = data.transaction.company
            // The calendar insert uses the slot's start and end times, the day's time zone, a
            // title with the company name, and the address.
            saveInCalendar.setOnClickListener {
                val intent =
                    Intent(Intent.ACTION_INSERT)
                intent.setType("vnd.android.cursor.item/event")
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, dateTime.slotFrom)
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, dateTime.slotTo)
                intent.putExtra(
                    Events.EVENT_TIMEZONE,
                    dateTime.day!!.timezone
                )
                intent.putExtra(
                    Events.TITLE,
                    fragment.getString(R.string.appointment_with, company!!.name)
                )
                // The location is the street plus a space, followed by the city; without a street,
                // only the city is used.
                intent.putExtra(
                    Events.EVENT_LOCATION,
                    (if (company.street == null) "" else company.street + " ") + company.city
                )
                fragment.startActivity(intent)
            }
        }
    }
}
