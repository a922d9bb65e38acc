/*
 * Shows a non-cancelable dialog listing the consent groups held by ConsentManagement, one switch
 * per group, and stores the user's choice back through ConsentManagement. showConsentChoice adds
 * the fragment under a fixed tag that alreadyShowing looks up. onViewCreated then builds the group
 * and item views from cData, pre-checks switches from the locally stored selected ids and collects
 * every switch into the shared switches list. That list drives saving and restoring checked state
 * across recreation, and it decides the selection when the user continues. Either button hands the
 * chosen groups and the close handler to ConsentManagement, marks that the user has selected, and
 * dismisses the dialog.
 */
package de.dralalin.android.consent

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import de.dralalin.android.consent.databinding.FragmentConsentChoiceBinding
import de.dralalin.android.consent.databinding.ViewConsentGroupBinding
import de.dralalin.android.consent.databinding.ViewConsentItemBinding
import de.cyrilin.localtops.client.model.ConsentGroup
import de.cyrilin.localtops.tools.LtCall

class ConsentChoiceFragment : DialogFragment() {

    private lateinit var binding: FragmentConsentChoiceBinding

    /**
     * When set, onGetLayoutInflater wraps the context in this theme. It has to be assigned before
     * the fragment's inflater is first requested, or the views inflate unthemed.
     */
    var themeResId: Int? = null
    /**
     * Passed unchanged to ConsentManagement.storeSelection when either button closes the dialog.
     */
    private var doOnClose: LtCall.OnAnyHandler<Void?>? = null

    /**
     * Holds one switch per group built in onViewCreated. The tag of each switch is its
     * consentGroupId, and save, restore and continueWithSelection all read that tag.
     */
    val switches = mutableListOf<SwitchCompat>()

    var shouldShowFullScreen = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConsentChoiceBinding.inflate(inflater)
        // Back press and outside touches do not close the dialog, so only the two buttons below
        // can end it.
        setCancelable(false)
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return themeResId?.let { themeResId ->
            super.onGetLayoutInflater(savedInstanceState)
                .cloneInContext(ContextThemeWrapper(requireContext(), themeResId))
        } ?: super.onGetLayoutInflater(savedInstanceState)
    }

    fun setDoOnClose(doOnCloseP: LtCall.OnAnyHandler<Void?>?) {
        doOnClose = doOnCloseP
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only String tags are kept, so a checked switch whose tag is not a String is not saved.
        outState.putStringArrayList("checkedGroupsInView", ArrayList(switches
            .filter { it.isChecked }
            .mapNotNull { it.tag as? String }))
    }

    /**
     * The framework calls this after onViewCreated, so switches is already filled when saved state
     * is applied here.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            val groupsToCheck = it.getStringArrayList("checkedGroupsInView")
            groupsToCheck?.let { groupsToCheck ->
                for (sw in switches) {
                    // Every switch ends up checked exactly when its tag is in the saved list. The
                    // essential switch was saved as checked, so it stays checked.
                    sw?.isChecked = groupsToCheck.contains(sw.tag as? String)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored ids form one comma-separated string. For example, "ads,stats" becomes
        // ["ads","stats"]. With no stored value the list is empty, so every non-essential switch
        // starts unchecked.
        val selected = ConsentManagement.getInstance().readLocalUserSelectedIds()?.split(",") ?: emptyList()

        // Cleared before rebuilding so that the list never holds switches from an earlier view.
        switches.clear()

        // Gruppen nur aufbauen, wenn sie noch nicht im Layout sind
        if (binding.llConsentGroups.childCount == 0) {
            ConsentManagement.getInstance().cData?.let { cData ->

                binding.tvIntro.movementMethod = LinkMovementMethod.getInstance()
                binding.tvIntro.text = Html.fromHtml(cData.introductionText)

                cData.consentGroups?.forEach { group ->

                    val groupBinding = ViewConsentGroupBinding.inflate(
                        layoutInflater,
                        binding.llConsentGroups,
                        false
                    )

                    groupBinding.tvConsentGroupTitle.text = group.title ?: ""
                    groupBinding.swGroupSelected.tag = group.consentGroupId

                    // The essential group is forced on and locked, so it is always part of
                    // continueWithSelection's result.
                    if (group.consentGroupId == "essential") {
                        groupBinding.swGroupSelected.isChecked = true
                        groupBinding.swGroupSelected.isEnabled = false
                    } else {
                        groupBinding.swGroupSelected.setOnCheckedChangeListener { _, isChecked ->
                            logdebug { (if (group.consentGroupId?.startsWith("perso") == true) "consentreset" else "consent_eset") + " [LISTEN:${group.consentGroupId}]${groupBinding.swGroupSelected.logid()}  <- ${isChecked}\n${Log.getStackTraceString(RuntimeException())}" }
                        }
                        groupBinding.swGroupSelected.isChecked = group.consentGroupId in selected
                        groupBinding.swGroupSelected.isEnabled = true
                    }
                    switches.add(groupBinding.swGroupSelected)

                    groupBinding.tvConsentGroupDescription.movementMethod = LinkMovementMethod.getInstance()
                    groupBinding.tvConsentGroupDescription.text = Html.fromHtml(group.description)

                    // Item details start hidden, and the more/less toggle below switches their
                    // visibility together with its label and arrow.
                    groupBinding.llConsentItems.visibility = View.GONE

                    group.items?.forEach { item ->
                        val itemBinding = ViewConsentItemBinding.inflate(layoutInflater)
                        itemBinding.tvConsentItemTitle.text = item.title
                        itemBinding.tvConsentItemDescription.text = Html.fromHtml(item.description)
                        itemBinding.tvConsentItemDescription.movementMethod = LinkMovementMethod.getInstance()
                        groupBinding.llConsentItems.addView(itemBinding.root)
                    }
                    // Groups without items get no toggle text or click listener.
                    if (!group.items.isNullOrEmpty()) {
                        groupBinding.tvMoreInfoTitle.text = getString(R.string.consent_more)
                        groupBinding.tvMoreInfoTitle.setOnClickListener {
                            if (groupBinding.llConsentItems.visibility == View.GONE) {
                                groupBinding.tvMoreInfoTitle.text = getString(R.string.consent_less)
                                groupBinding.llConsentItems.visibility = View.VISIBLE
                                groupBinding.ivMoreInfoOpen.setImageResource(R.drawable.arrow_up_consent)
                            } else {
                                groupBinding.llConsentItems.visibility = View.GONE
                                groupBinding.tvMoreInfoTitle.text = getString(R.string.consent_more)
                                groupBinding.ivMoreInfoOpen.setImageResource(R.drawable.arrow_down_consent)
                            }
                        }
                    }

                    binding.llConsentGroups.addView(groupBinding.root)
                }
            }
        }

        binding.tvAcceptAll.setOnClickListener {
            acceptAll()
        }

        binding.tvContinueWithSelection.setOnClickListener {
            continueWithSelection()
        }

        view.bringToFront()
    }

    override fun onStart() {
        super.onStart()
        ConsentManagement.getInstance().setScreenShown()

        // On tablets showConsentChoice turns this off, so the dialog keeps its default window size
        // instead of filling the screen.
        if (shouldShowFullScreen) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    fun showConsentChoice(manager: FragmentManager, isTablet: Boolean) {
        // Must run before the transaction, because onStart reads the flag when the dialog becomes
        // visible.
        shouldShowFullScreen = !isTablet
        manager.beginTransaction()
            .add(this, "ConsentChoiceFragment")
            .commitAllowingStateLoss()
    }

    private fun acceptAll() {
        // Stores every group from cData no matter how the switches are set.
        storeSelection(ConsentManagement.getInstance().cData?.consentGroups ?: emptyList())
        ConsentManagement.getInstance().setUserHasSelected()
    }

    private fun continueWithSelection() {
        // Ids come from the checked switches' tags and are trimmed. Only groups in cData whose
        // consentGroupId matches one of them are stored.
        val selectedIds = switches.filter { it.isChecked }.map { (it.tag as String).trim() }
        storeSelection(ConsentManagement.getInstance().cData?.consentGroups?.filter { group -> group.consentGroupId in selectedIds } ?: emptyList())
        ConsentManagement.getInstance().setUserHasSelected()
    }

    private fun storeSelection(selectedGroups: List<ConsentGroup>) {
        // The selection is handed over before the dialog is dismissed. Both callers then call
        // setUserHasSelected after this returns.
        ConsentManagement.getInstance().storeSelection(selectedGroups, doOnClose)
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Uses the same tag that showConsentChoice adds the fragment under.
         */
        fun alreadyShowing(manager: FragmentManager): Boolean {
            return manager.findFragmentByTag("ConsentChoiceFragment") != null
        }
    }
}
