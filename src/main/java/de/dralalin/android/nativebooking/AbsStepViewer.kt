/*
 * Builds the shared step layout and fills its common parts: transaction and step headlines, HTML
 * step text, company links and service logo. The constructor inflates the common layout, adds it
 * hidden to the step container and looks up the common views; subclasses place their own content
 * in commonStepSpecificContainer. displayCommonAndStepSpecific fills the common parts, then asks
 * the data to load and calls displayLoaded or displayMissing depending on the answer.
 */
package de.dralalin.android.nativebooking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import de.dralalin.android.app.R
import de.dralalin.android.glide.KGlide
import de.dralalin.android.utils.localtops.FunnelAnalysisHelper
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.localtops.client.model.CompanyInfo
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.localtops.client.model.PrivacyLinks
import de.cyrilin.localtops.client.model.ServiceInfo

/**
 * Base class for everything view-related on the transaction step level of MVC
 */
abstract class AbsStepViewer<D : AbsStepData<D, P>, P : Any>(creationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks, val data: D, commonLayout: Int) {

        val stepRootView: View

        val commonStepSpecificContainer: FrameLayout
        protected val transactionHeadline: TextView
        protected val commonHeadline: TextView
        protected val commonText: TextView
        protected val commonFurther: TextView
        protected val commonPrivacy: TextView
        protected val bannerServiceFrom: ImageView
        val fragment: LtAppointmentFragment
                var funnelAnalysisHelper: FunnelAnalysisHelper? = null

    /**
     * Default leaves the step-specific area unchanged while data is loading or missing.
     */
    protected open fun displayMissing() {
    }

    fun displayCommonAndStepSpecific() {
        val transaction: LtAppointmentData? = fragment.transaction
        // The fragment must have a transaction here; a null one throws.
        val companyInfo: CompanyInfo? = transaction!!.company
        if (companyInfo != null) {
            val links: PrivacyLinks? = companyInfo.links
            showOrHideLink(commonFurther, links?.furtherInformations)
            showOrHideLink(commonPrivacy, links?.privacyStatement)
            val serviceInfo: ServiceInfo? = companyInfo.serviceInfo
            // Without service info the logo view is left as it was.
            if (serviceInfo != null) {
                KGlide.intoviewAndLtedJ(bannerServiceFrom, serviceInfo.logo, Conspicuity.ContextEnum.DETAILSEITE, Conspicuity.InterfaceEnum.LOCAL_TOPS, false, serviceInfo)
            }
        } else {
            showOrHideLink(commonFurther, null)
            showOrHideLink(commonPrivacy, null)
        }

        showOrHideText(transactionHeadline, data.transaction.buttonText)
        showOrHideText(commonHeadline, data.step.headline)
        showOrHideHtml(commonText, data.step.text)
        // The fragment must implement OnShowTransaction, since the data reports load results back
        // to it; for example, a step whose call is in flight gets displayMissing now.
        if (data.loadIfNecessary(fragment as LtAppointmentData.OnShowTransaction)) {
            displayLoaded()
        } else {
            displayMissing()
        }
    }

    abstract fun displayLoaded()
    open fun clear() {
        data.clear()
    }

    protected fun showOrHideHtml(view: TextView, text: CharSequence?) {
        // Blank or null text hides the view; other text is parsed as HTML in legacy mode before
        // display.
        showOrHideText(view, if (Nullsafe.hasText(text)) HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY) else null)
    }

    protected fun showOrHideText(view: TextView, text: CharSequence?) {
        if (Nullsafe.hasText(text)) {
            view.visibility = View.VISIBLE
            view.text = text
        } else {
            view.visibility = View.GONE
            // Text is cleared as well, so a hidden view keeps no value from an earlier display.
            view.text = null
        }
    }

    private fun showOrHideLink(view: View?, url: String?) {
        if (Nullsafe.hasText(url)) {
            view!!.visibility = View.VISIBLE
            view.setOnClickListener(View.OnClickListener { v: View? ->
                val context: Context? = fragment.context
                // The URL is checked again at click time; the listener opens it with an
                // ACTION_VIEW intent only when the fragment has a context.
                if (context != null && Nullsafe.hasText(url)) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                }
            })
        } else {
            view!!.visibility = View.GONE
        }
    }

    init {
        val rootHost = creationCallbacks.stepContainer
        // Inflated with attachToRoot false and added explicitly below, so stepRootView is the
        // layout's own root.
        stepRootView =
            creationCallbacks.inflater.inflate(commonLayout, rootHost, false)
        // Starts hidden; nothing here makes it visible.
        stepRootView.setVisibility(View.GONE)
        commonStepSpecificContainer = stepRootView.findViewById(R.id.ltapp_step_specifc_content)
        transactionHeadline = stepRootView.findViewById(R.id.ltapp_step_transaction)
        commonHeadline = stepRootView.findViewById(R.id.ltapp_step_headline)
        commonText = stepRootView.findViewById(R.id.ltapp_step_text)
        commonFurther = stepRootView.findViewById(R.id.ltapp_booking_service_more_info)
        commonPrivacy = stepRootView.findViewById(R.id.ltapp_booking_service_privacy)
        bannerServiceFrom = stepRootView.findViewById(R.id.ltapp_booking_service_label_logo)
        rootHost.addView(stepRootView)
        // Assigned last; it is only read later, inside displayCommonAndStepSpecific and link click
        // listeners.
        fragment = creationCallbacks.fragment
    }
}
