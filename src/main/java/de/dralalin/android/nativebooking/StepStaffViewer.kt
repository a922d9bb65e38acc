/*
 * Shows each staff member of the staff step as a list row with picture, name, phone and e-mail
 * inside the shared non-scrolling step layout. Item clicks are reported to funnel analysis as the
 * staff-selection step.
 */
package de.dralalin.android.nativebooking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import de.dralalin.android.app.R
import de.dralalin.android.glide.KGlide
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.localtops.client.model.ProxyAppointmentGetStaff
import de.cyrilin.localtops.client.model.Staff

class StepStaffViewer(creationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks, data: StepStaffData) : AbsStepSelectorViewer<StepStaffData,Staff,ProxyAppointmentGetStaff>(creationCallbacks, data, R.layout.ltappointment_step_common_nonscrolling) {
    override fun onItemClicked() {
        // Nothing is recorded when no funnel analysis helper is present.
        funnelAnalysisHelper?.setStep(FunnelStep.STAFFSELECT)
    }
    override fun createStepSpecificViewHolder(viewGroup: ViewGroup, viewType: Int): AbsHolder {
        // Passing false for attachToRoot leaves adding the row view to the list container.
        return Holder(LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.ltappointment_stepitem_staff, viewGroup, false))
    }
    inner class Holder(itemView: View) : AbsHolder(itemView) {
        /**
         * The child views are looked up once per holder and reused each time the row is bound to
         * another staff member.
         */
        private val image: ImageView = itemView.findViewById(R.id.ltapp_item_image)
        private val name: TextView = itemView.findViewById(R.id.item_name)
        private val phone: TextView = itemView.findViewById(R.id.item_phone)
        private val mail: TextView = itemView.findViewById(R.id.item_mail)

        override fun bindChoice() {
            // A choice must already be bound, because the !! calls throw if bindChoice runs before
            // one is set. The staff object itself is passed along with its picture.
            KGlide.intoviewAndLtedJ(image, boundChoice!!.picture, Conspicuity.ContextEnum.DETAILSEITE, Conspicuity.InterfaceEnum.LOCAL_TOPS, true, boundChoice)
            showOrHideText(name,  boundChoice!!.name)
            showOrHideText(phone,  boundChoice!!.phone)
            showOrHideText(mail,  boundChoice!!.email)
        }
    }
}
