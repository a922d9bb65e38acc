/*
 * Builds an LtAppointmentData from the navigation arguments in onCreate, and in onViewCreated
 * either starts loading the base data behind a cancellable progress dialog or renders at once. The
 * data object calls back through OnShowTransaction (updateView and setBusy). updateView picks the
 * step to show, creates a viewer for each step object once and keeps it in an identity map, then
 * hides the previously shown viewer. onDestroyView drops the viewers, the binding and the pending
 * call, while the transaction stays on the fragment so a new view renders from it again.
 */
package de.dralalin.android.nativebooking

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.databinding.LtappointmentFragmentBinding
import de.dralalin.android.utils.dialogs.Dialogs
import de.dralalin.android.utils.localtops.FunnelAnalysisHelper
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.localtops.client.model.FunnelType

import java.util.IdentityHashMap

/**
 * Native online booking: loads the company's schedule ([LtAppointmentData.loadBaseData]) and shows
 * one step at a time, the first step that is not done. Without a usable schedule the fallback URL
 * is opened in the web view instead.
 */
class LtAppointmentFragment : Fragment(), LtAppointmentData.OnShowTransaction {

    /**
     * What a step viewer needs to inflate itself into this fragment's step container.
     */
    interface StepViewCreationCallbacks {
        val inflater: LayoutInflater
        val stepContainer: ViewGroup
        val fragment: LtAppointmentFragment
    }

    /**
     * Created in onCreate and kept across view recreation; null only before onCreate has run.
     */
    var transaction: LtAppointmentData? = null
        private set

    private var binding: LtappointmentFragmentBinding? = null
    /**
     * Keys are compared by reference, so two step objects that are equal still get separate
     * viewers.
     */
    private val viewers = IdentityHashMap<AbsStepData<*, *>, AbsStepViewer<*, *>>()
    /**
     * The viewer whose root is currently visible; it is hidden when another step is shown.
     */
    private var shownViewer: AbsStepViewer<*, *>? = null
    private var busyDialog: ProgressDialog? = null
    /**
     * The pending base-data load, cancelled when the view is destroyed.
     */
    private var baseDataCall: AppointmentCancellable? = null
    private var funnelAnalysisHelper: FunnelAnalysisHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        val args = LtAppointmentFragmentArgs.fromBundle(requireArguments())
        transaction = LtAppointmentData(
            args.companyId, args.provider, args.publisher, args.fallbackUrl,
            args.buttonText, args.drawableId, args.record
        )
        funnelAnalysisHelper = FunnelAnalysisHelper(funnelType(args.provider), args.funnelStartStep)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = LtappointmentFragmentBinding.inflate(inflater, container, false)
        binding = b
        b.tvBindableToolbarTitle.text = transaction?.buttonText
        b.toolbarLtappointment.setNavigationOnClickListener { leave() }
        b.buttonCancelAppointment.setOnClickListener { leave() }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads only when no company is known yet and no fallback is required. After view
        // recreation with the data already loaded, it renders at once.
        val t = transaction ?: return
        if (t.company == null && !t.isRequireFallback) {
            // The dialog gets the call, so dismissing it with back cancels the load.
            baseDataCall = t.loadBaseData(this).also { setBusy(R.string.loading_data, it) }
        } else {
            updateView()
        }
    }

    override fun onDestroyView() {
        // Closes the dialog first, because its cancel listener still refers to the call that is
        // cancelled next.
        setBusy(R.string.loading_data, null)
        baseDataCall?.cancel()
        baseDataCall = null
        // The viewers own views of the old binding, so they must go with it; the next view creates
        // them anew.
        viewers.clear()
        shownViewer = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows the first step that is not done, or the fallback when the transaction requires it.
     */
    override fun updateView() {
        val t = transaction ?: return
        val b = binding ?: return
        // Any callback ends the busy state; a step with a call in flight reopens it at the end.
        setBusy(R.string.loading_data, null)
        // The abort message is shown even when a fallback follows, and it is skipped while
        // detached from a context.
        t.abortMessage()?.let { message ->
            context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
        }
        if (t.isRequireFallback) {
            openFallback(t)
            return
        }
        // Shows the first step not done; if all are done, the last one; with no steps, nothing.
        // For steps [A done, B open, C open] this shows B, and with all three done it shows C.
        val step = t.dataSteps.firstOrNull { !it.isDone() } ?: t.dataSteps.lastOrNull() ?: return
        // Created on first display and reused afterwards, so going back to a step keeps its views
        // and state.
        val viewer = viewers.getOrPut(step) {
            step.createViewer(creationCallbacks(b)).also { it.funnelAnalysisHelper = funnelAnalysisHelper }
        }
        // Visibility changes only when the step changes; the same viewer is still redrawn below
        // because its data may have changed.
        if (viewer !== shownViewer) {
            shownViewer?.stepRootView?.visibility = View.GONE
            viewer.stepRootView.visibility = View.VISIBLE
            shownViewer = viewer
        }
        viewer.displayCommonAndStepSpecific()
        // A step with a call in flight shows the dialog again, tied to that call.
        step.identityAwareCall?.let { setBusy(R.string.loading_data, it) }
    }

    /**
     * Shows a progress dialog that cancels [call] when dismissed; a null call hides it.
     */
    override fun setBusy(progressTextId: Int, call: AppointmentCancellable?) {
        // Detaches and closes the previous dialog before anything new is shown, so at most one
        // dialog exists at a time.
        busyDialog?.setOnCancelListener(null)
        busyDialog?.dismiss()
        busyDialog = null
        // Without an activity no new dialog can be shown, but the old one has already been closed.
        val activity = activity ?: return
        if (call != null) {
            busyDialog = Dialogs.showProgressDialog(activity, progressTextId).also {
                it.setCancelable(true)
                it.setOnCancelListener { call.cancel() }
            }
        }
    }

    /**
     * Closes the booking screen.
     */
    fun leave() {
        setBusy(R.string.loading_data, null)
        try {
            // findNavController throws IllegalStateException when the fragment is not hosted by
            // navigation; the fragment manager's back stack is used then.
            NavHostFragment.findNavController(this).popBackStack()
        } catch (e: IllegalStateException) {
            parentFragmentManager.popBackStack()
        }
    }

    private fun openFallback(t: LtAppointmentData) {
        // With no URL text, for example the empty fallbackUrl used by showNewDummyInstance, the
        // screen just closes.
        if (!Nullsafe.hasText(t.url)) {
            leave()
            return
        }
        val navController = NavHostFragment.findNavController(this)
        // Pops the booking screen first so the web view replaces it and back does not return here.
        navController.popBackStack()
        navController.navigate(
            R.id.action_global_webview,
            bundleOf("url" to t.url, "linksInBrowser" to false, "addShadow" to true)
        )
    }

    /**
     * Each viewer gets its own object whose values are captured at creation.
     */
    private fun creationCallbacks(b: LtappointmentFragmentBinding) = object : StepViewCreationCallbacks {
        override val inflater: LayoutInflater = layoutInflater
        override val stepContainer: ViewGroup = b.ltappStepContainer
        override val fragment: LtAppointmentFragment = this@LtAppointmentFragment
    }

    companion object {
        /**
         * Compared in lower case, so "Resmio" gives RESMIOBOOKING; a null or unknown provider
         * gives AGENDIZEBOOKING.
         */
        private fun funnelType(provider: String?): FunnelType = when (provider?.lowercase()) {
            "resmio" -> FunnelType.RESMIOBOOKING
            "bookingkit" -> FunnelType.BOOKINGKITBOOKING
            else -> FunnelType.AGENDIZEBOOKING
        }

        /**
         * Opens a booking for test companies (debug menu): [aGrpId] is the company, [system] the
         * provider, [ltid] the publisher and [tenantSlug] the record, if any.
         */
        @JvmStatic
        fun showNewDummyInstance(aGrpId: String, system: String, ltid: String, tenantSlug: String?, activity: FragmentActivity?) {
            (activity as? TBMainActivity)?.navigateToNativeBooking(
                bundleOf(
                    "companyId" to aGrpId,
                    "provider" to system,
                    "publisher" to ltid,
                    "fallbackUrl" to "",
                    "buttonText" to activity.getString(R.string.transaction_appointment_book),
                    "drawableId" to R.drawable.calendar_white,
                    "funnelStartStep" to FunnelStep.SOURCERESULTITEM,
                    "record" to (tenantSlug ?: "")
                )
            )
        }
    }
}
