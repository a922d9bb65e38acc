/*
 * Presents the options step, where the user picks a quantity and a number of repeats for the
 * chosen resource. The constructor inflates the options layout, writes every picker change
 * straight into StepOptionsData, and wires the next button to build a summary text, mark the step
 * done, report the funnel step and refresh the fragment. displayLoaded shows only the pickers the
 * step enables and sets their values and limits from the resource.
 */
package de.dralalin.android.nativebooking

import android.content.Context
import android.view.View
import android.widget.TextView

import de.dralalin.android.app.R
import de.dralalin.android.nativebooking.LtAppointmentFragment.StepViewCreationCallbacks
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.localtops.client.model.FunnelStep

class StepOptionsViewer(creationCallbacks: StepViewCreationCallbacks, data: StepOptionsData)
    : AbsStepViewer<StepOptionsData, Void>(creationCallbacks, data, R.layout.ltappointment_step_common_scrolling) {

    private val what:TextView
    private val repeatsText:TextView
    private val quantityText:TextView
    private val quantity:SmallPicker
    private val repeats:SmallPicker
    private val durationUnit:TextView
    private val nextButton:View

    init {
        val frag = creationCallbacks.inflater.inflate(R.layout.ltappointment_step_options, commonStepSpecificContainer, false)
        commonStepSpecificContainer.addView(frag)
        what = frag.findViewById<TextView>(R.id.ltapp_options_details_what)
        repeatsText = frag.findViewById<TextView>(R.id.ltapp_options_details_repeats_description)
        quantityText = frag.findViewById<TextView>(R.id.ltapp_options_details_quantity_description)
        quantity = frag.findViewById<SmallPicker>(R.id.ltapp_options_details_quantity)
        repeats = frag.findViewById<SmallPicker>(R.id.ltapp_options_details_repeats)
        durationUnit = frag.findViewById<TextView>(R.id.ltapp_options_details_duration_unit)
        nextButton = frag.findViewById(R.id.ltapp_next)
        // A null picker value leaves the stored number unchanged; the repeats picker below follows
        // the same rule.
        quantity.setOnValueChangedListener { value, _, _ ->
            data.quantity = if (value != null) value.toInt() else data.quantity
        }
        repeats.setOnValueChangedListener { value, _, _ ->
            data.repeats = if (value != null) value.toInt() else data.repeats
        }
        nextButton.setOnClickListener {
            val context: Context = fragment.context ?: return@setOnClickListener
            val sb = StringBuilder()
            val appendFooter: Boolean
            // isQuantity() is a nullable Boolean; comparing with true treats null as false.
            val hasq: Boolean = data.step.isQuantity() == true
            // Quantity enters the summary only above 1; e.g. quantity 3 with no step text gives
            // the fallback label, a space and 3.
            if (hasq && data.quantity > 1) {
                appendFooter = true
                val text = KtUtils.trimmedOrNull(data.step.quantityText)
                sb.append(if (text != null) text else context.getText(de.dralalin.android.R.string.ltap_quantity_fallback))
                sb.append(" ")
                sb.append(data.quantity)
            } else {
                appendFooter = false
            }
            // Repeats enter the summary only above 1, as label, colon, count and the resource's
            // duration unit text.
            val hasd: Boolean = data.step.isDuration() == true
            if (hasd && data.repeats > 1) {
                // appendFooter records only whether the quantity part was written, so the comma
                // appears only when both parts do.
                sb.append(if (appendFooter) ", " else "")
                val text = KtUtils.trimmedOrNull(data.step.durationText)
                sb.append(if (text != null) text else context.getText(de.dralalin.android.R.string.ltap_repeats_fallback))
                sb.append(": ")
                sb.append(data.repeats)
                sb.append(Nullsafe.mappedOr(data.haveResource().duration, { d -> context.getString(de.dralalin.android.R.string.ltap_duration_unit, d) }, ""))
            }
            // description is set before done(), so it is already in place once the step is
            // completed.
            data.description = sb.toString()
            data.done()
            // Copying the nullable funnelAnalysisHelper into a local lets the null check
            // smart-cast it.
            val helper = funnelAnalysisHelper
            if (helper != null) {
                helper.setStep(FunnelStep.RESOURCEOPTIONS)
            }
            fragment.updateView()
        }
    }

    override fun displayLoaded() {
        // Without an attached context the views are left unchanged.
        val context: Context=fragment.context?:return
        val resource= data.haveResource()
        showOrHideText(what, resource.name)
        // Comparing with true hides the quantity views when isQuantity is false or null.
        if (data.step.isQuantity != true) {
            quantity.visibility = View.GONE
            quantityText.visibility = View.GONE
        } else {
            quantity.visibility = View.VISIBLE
            quantityText.visibility = View.VISIBLE
            val text = KtUtils.trimmedOrNull(data.step.quantityText)
            showOrHideText(quantityText, if (text != null) text else context.getText(de.dralalin.android.R.string.ltap_quantity_fallback))
            quantity.setValue(data.quantity)
            // The minimum comes from the resource's minimum and the maximum from its capacity,
            // with 1 and Int.MAX_VALUE as the fallbacks given to Nullsafe.mappedOr.
            quantity.setMinValue(Nullsafe.mappedOr(resource, { obj -> obj!!.minimum }, 1).toInt())
            quantity.setMaxValue(Nullsafe.mappedOr(resource, { obj -> obj!!.capacity }, Int.MAX_VALUE).toInt())
        }
        if (data.step.isDuration != true) {
            repeats.visibility = View.GONE
            repeatsText.visibility = View.GONE
        } else {
            repeats.visibility = View.VISIBLE
            repeatsText.visibility = View.VISIBLE
            val text = KtUtils.trimmedOrNull(data.step.durationText)
            showOrHideText(repeatsText, if (text != null) text else context.getText(de.dralalin.android.R.string.ltap_repeats_fallback))
            repeats.setValue(data.repeats)
            // Repeats always start at 1; the maximum comes from the resource's maxiterations, with
            // Int.MAX_VALUE as the fallback.
            repeats.setMinValue(1)
            repeats.setMaxValue(Nullsafe.mappedOr(resource, { it!!.maxiterations }, Int.MAX_VALUE).toInt())
            showOrHideText(durationUnit, if (resource.duration == null) null else context.getString(de.dralalin.android.R.string.ltap_duration_unit, resource.duration))
            showOrHideText(durationUnit, Nullsafe.mapped(resource.duration) { duration -> context.getString(de.dralalin.android.R.string.ltap_duration_unit, duration) })
        }
    }
}
