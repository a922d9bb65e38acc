/*
 * Shows the service-selection step as a list of service items. createStepSpecificViewHolder
 * inflates one item layout for each inner Holder, and bindChoice fills that layout's image, name,
 * HTML description, price and duration from the service bound to the holder. onItemClicked records
 * the service-selection funnel step, but only when a funnelAnalysisHelper is present.
 */
package de.dralalin.android.nativebooking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import de.dralalin.android.app.R
import de.dralalin.android.glide.KGlide
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.localtops.client.model.ProxyAppointmentGetServices
import de.cyrilin.localtops.client.model.Service

class StepServiceViewer(
        creationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks,
        data: StepServiceData
) : AbsStepSelectorViewer<StepServiceData, Service, ProxyAppointmentGetServices>(
        creationCallbacks, data, R.layout.ltappointment_step_common_nonscrolling) {

    override fun onItemClicked() {
        funnelAnalysisHelper?.setStep(FunnelStep.SERVICESELECT)
    }

    override fun createStepSpecificViewHolder(viewGroup: ViewGroup, viewType: Int): AbsStepSelectorViewer<StepServiceData, Service, ProxyAppointmentGetServices>.AbsHolder {
        return Holder(LayoutInflater.from(viewGroup.context).inflate(R.layout.ltappointment_stepitem_service, viewGroup, false))
    }

    inner class Holder(itemView: View) : AbsStepSelectorViewer<StepServiceData, Service, ProxyAppointmentGetServices>.AbsHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.ltapp_item_image)
        val name: TextView = itemView.findViewById(R.id.item_name)
        val description: TextView = itemView.findViewById(R.id.item_description)
        val price: TextView = itemView.findViewById(R.id.item_price)
        val duration: TextView = itemView.findViewById(R.id.item_duration)
        /**
         * boundChoice must be set before this runs. Every field is passed to showOrHideText or
         * showOrHideHtml, with null wherever there is nothing to show.
         */
        override fun bindChoice() {
            KGlide.intoviewAndLtedJ(
                    image, boundChoice!!.picture, Conspicuity.ContextEnum.DETAILSEITE, Conspicuity.InterfaceEnum.LOCAL_TOPS, true, boundChoice)
            showOrHideText(name, boundChoice!!.name)
            showOrHideHtml(description, boundChoice!!.description)
            // Only a positive price is shown. The company's currency is appended, with EUR
            // replaced by the euro sign, so 25 in EUR reads 25€. A zero, negative or missing price
            // passes null.
            showOrHideText(price, boundChoice!!.price?.takeIf { it > 0 }?.let {
                "${it}${Nullsafe.string(data.transaction.company!!.currency).replace("EUR", "\u20ac")}"
            })

            // Under 60 the minutes-only string gets the value itself, so 45 gives 45. Otherwise
            // the value is split with division and remainder: 90 gives 1 and 30 for the
            // hours-and-minutes string. A missing or non-positive duration passes null.
            boundChoice!!.duration?.takeIf { it > 0 }?.let {
                //todo use plural
                val msg = if (it < 60) {
                    duration.context.getString(de.dralalin.android.R.string.ltap_duration_min, it)
                } else {
                    duration.context.getString(de.dralalin.android.R.string.ltap_duration_h_min, it / 60, it % 60)
                }
                showOrHideText(duration, msg)
            } ?: showOrHideText(duration, null)
        }
    }
}
