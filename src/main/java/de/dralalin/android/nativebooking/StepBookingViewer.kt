/*
 * Builds the booking form inside the common scrolling step layout and keeps StepBookingData in
 * step with what the user types. Each text edit stores the new value and rechecks whether the book
 * button may be used. When displayed, the form shows the stored contact fields together with the
 * time slot chosen in the StepDateTimeData step of the same transaction. Booking asks for
 * confirmation in a dialog first, and only a positive answer tracks the action, advances the
 * funnel, marks the step done and refreshes the fragment.
 */
package de.dralalin.android.nativebooking

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText

import de.dralalin.android.app.R
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.model.FunnelStep

import java.text.ParseException
import java.util.Date

class StepBookingViewer(creationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks, data: StepBookingData) : AbsStepViewer<StepBookingData, String>(creationCallbacks, data, R.layout.ltappointment_step_common_scrolling) {
    private val name: TextInputEditText
    private val lastname: TextInputEditText
    private val mail: TextInputEditText
    private val phone: TextInputEditText

    private val book: View
    private val img: ImageView
    private val text: TextView
    private val cancel: TextView

    private val day: TextView
    private val from: TextView
    private val to: TextView
    private val main: TextView
    private val secondary: TextView

    private val descriptionBuilder = StepDateTimeViewer.DescriptionBuilder()

    init {
        // Inflated without attaching, then added to the common container explicitly.
        val scrollContent = creationCallbacks.inflater.inflate(R.layout.ltappointment_step_booking, commonStepSpecificContainer, false)
        commonStepSpecificContainer.addView(scrollContent)

        name = scrollContent.findViewById(R.id.ltapp_booking_name)
        lastname = scrollContent.findViewById(R.id.ltapp_booking_lastname)
        mail = scrollContent.findViewById(R.id.ltapp_booking_mail)
        phone = scrollContent.findViewById(R.id.ltapp_booking_phone)

        book = scrollContent.findViewById(R.id.ltapp_booking_book)
        img = scrollContent.findViewById(R.id.ltapp_booking_book_img)
        text = scrollContent.findViewById(R.id.ltapp_booking_book_text)
        cancel = scrollContent.findViewById(R.id.ltapp_booking_cancel)

        day = scrollContent.findViewById(R.id.ltapp_time_day)
        from = scrollContent.findViewById(R.id.ltapp_time_details_from)
        to = scrollContent.findViewById(R.id.ltapp_time_details_to)
        main = scrollContent.findViewById(R.id.ltapp_time_details_main)
        secondary = scrollContent.findViewById(R.id.ltapp_time_details_secondary)
        scrollContent.findViewById<View>(R.id.ic_arrow_right).setVisibility(View.INVISIBLE)
        text.setText(data.transaction.buttonText)
        img.setImageResource(data.transaction.drawableId)
        // Resource id 0 means no image, so the image view is removed from the layout instead of
        // staying empty.
        if (data.transaction.drawableId == 0) {
            img.setVisibility(View.GONE)
        }

        book.setOnClickListener(View.OnClickListener { bookClicked() })
        cancel.setOnClickListener(View.OnClickListener { bookAborted() })

        // Each watcher copies its field's text into StepBookingData and then re-evaluates the book
        // button.
        name.addTextChangedListener(ApplyChangeWatcher(TextChanged { newText: String? -> data.name = newText }))
        lastname.addTextChangedListener(ApplyChangeWatcher(TextChanged { newText: String? -> data.lastname = newText }))
        mail.addTextChangedListener(ApplyChangeWatcher(TextChanged { newText: String? -> data.mail = newText }))
        phone.addTextChangedListener(ApplyChangeWatcher(TextChanged { newText: String? -> data.phone = newText }))
    }

    override fun displayLoaded() {
        // This runs after the constructor set a click listener, which makes the button clickable,
        // so here the real state is applied. The setText calls below fire the watchers, which
        // store each field again and recheck validity after every one.
        checkValidity()

        name.setText(data.name)
        lastname.setText(data.lastname)
        mail.setText(data.mail)
        phone.setText(data.phone)

        val sdat = data.transaction.findData(StepDateTimeData::class.java)
        if (sdat != null) {
            val slot = sdat.selected

            // A day that fails to parse skips only the day line; the time and description lines
            // below still update.
            try {
                val day: Date? = StepDateTimeViewer.dayShortFormatMinus?.parse(slot?.day?.day ?: "")
                // The day line gets text only when the slot has a day and the long format exists;
                // otherwise null is passed.
                showOrHideText(this.day, if ((slot?.day != null) && (StepDateTimeViewer.dayLongFormat != null)) StepDateTimeViewer.dayLongFormat!!.format(day ?: "") else null)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            showOrHideText(from, StepDateTimeViewer.timeFormat?.format(slot?.slotFrom))
            // A slotTo of -1, or a missing slot, passes null so that no end time is shown.
            showOrHideText(to, if ((slot?.slotTo ?: -1L) == -1L) null else StepDateTimeViewer.timeFormat?.format(slot?.slotTo))

            // resetFor has to run before getFirst and getSecond, which read the state it sets for
            // this slot.
            descriptionBuilder.resetFor(slot)
            showOrHideText(main, descriptionBuilder.getFirst())
            showOrHideText(secondary, descriptionBuilder.getSecond())
        }
    }

    /**
     * The dialog is titled with the transaction's button text and shows the legal notice with yes
     * and no buttons.
     */
    private fun bookClicked() {
        val ctx = fragment.context
        val btd = It2mAlertDialogData.Builder()
            .title(data.transaction.buttonText)
            .message(ctx!!, de.dralalin.android.R.string.ltap_booking_legals_dialog)
            .negativeButton(ctx, de.dralalin.android.R.string.ltap_booking_legals_dialog_no)
            .positiveButton(ctx, de.dralalin.android.R.string.ltap_booking_legals_dialog_yes)
            .build()

        val listener: It2mAlertDialogFragment.DialogEventListener = object : It2mAlertDialogFragment.DialogEventListener {
            override fun onPositiveClicked() {
                Wipe.action(String.format("%s-Terminbuchung: Termin buchen", data.transaction.provider))
                funnelAnalysisHelper?.setStep(FunnelStep.GATHER)
                // Marking the step done before updateView lets the refreshed fragment see the
                // finished step.
                data.done()
                fragment.updateView()
            }


            // Declining or dismissing leaves the step open and the form unchanged.
            override fun onNegativeClicked() {
                // nothing
            }

            override fun onDismiss(dialog: DialogInterface?) {
                // nothing
            }
        }

        It2mAlertDialogFragment(btd, listener).show(fragment.activity!!.supportFragmentManager, TAG)
    }

    private fun bookAborted() {
        // The provider name is formatted into the tracked action, and then the fragment is left.
        Wipe.action(String.format("%s-Terminbuchung: Abbrechen", data.transaction.provider))
        fragment.leave()
    }

    /**
     * Sets both clickability and colour, so the button looks green and usable only while every
     * field has text.
     */
    private fun checkValidity() {
        if (data.isValid) {
            book.setClickable(true)
            book.setBackgroundResource(de.dralalin.android.R.drawable.vd_background_green_rounded)
        } else {
            book.setClickable(false)
            book.setBackgroundResource(de.dralalin.android.R.drawable.vd_background_graydark_rounded)
        }
    }

    private inner class ApplyChangeWatcher(val onchanged: TextChanged) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // nothing
        }

        /**
         * Only the finished edit is acted on: the text is passed on first, and validity is checked
         * after the data holds it.
         */
        override fun afterTextChanged(s: Editable?) {
            onchanged.changed(s.toString())
            checkValidity()
        }
    }

    /**
     * Declared as a fun interface so that the constructor can pass lambdas for each field.
     */
    fun interface TextChanged {
        fun changed(newText: String?)
    }

    companion object {
        var TAG: String = "StepBookingViewer"
    }
}
