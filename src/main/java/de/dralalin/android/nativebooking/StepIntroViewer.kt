/*
 * Shows the company introduction step. The constructor inflates the intro layout into the common
 * container, keeps its text views and wires the next button to mark the step done and refresh the
 * fragment. displayLoaded fills the views from the transaction's company and leaves them untouched
 * when no company is set.
 */
package de.dralalin.android.nativebooking

import android.view.View
import android.widget.TextView

import de.dralalin.android.app.R
import de.dralalin.android.nativebooking.LtAppointmentFragment.StepViewCreationCallbacks
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.localtops.client.model.CompanyInfo

class StepIntroViewer(creationCallbacks: StepViewCreationCallbacks, data:StepIntroData)
    : AbsStepViewer<StepIntroData, Void>(creationCallbacks, data, R.layout.ltappointment_step_common_scrolling) {

    private val companyName:TextView
    private val address:TextView
    private val description:TextView
    private val nextButton:View

    init {
        val view:View=creationCallbacks.inflater.inflate(R.layout.ltappointment_step_intro, commonStepSpecificContainer, false)
        companyName=view.findViewById(R.id.ltapp_step_companyname)
        address=view.findViewById(R.id.ltapp_step_address)
        description=view.findViewById(R.id.ltapp_step_description_markup)
        nextButton=view.findViewById(R.id.ltapp_next)
        commonStepSpecificContainer.addView(view)
        nextButton.setOnClickListener {
            data.done()
            fragment.updateView()
        }
    }

    override fun displayLoaded() {
        val company: CompanyInfo = data.transaction.company?:return
        showOrHideText(companyName, company.name)
        val address = with(StringBuilder()) {
            append(Nullsafe.string(company.street))
            // A line break is added only after a non-empty street when a zip or city follows;
            // street and city without a zip give two lines, and without a street there is no
            // break.
            append(if (isNotEmpty() && (Nullsafe.hasText(company.zip) || Nullsafe.hasText(company.city))) "\n" else "")
            append(Nullsafe.string(company.zip))
            append(if (Nullsafe.hasText(company.zip)) " " else "")
            append(Nullsafe.string(company.city))
        }
        showOrHideText(this.address, address)
        showOrHideHtml(description, company.description)
    }


}
