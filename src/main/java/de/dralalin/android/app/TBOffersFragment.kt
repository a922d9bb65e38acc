/*
 * Shows the offers start screen: fixed quick-pick trade buttons, a dropdown dialog of quotation
 * templates loaded from the server, an optional retargeting banner, and buttons that start an
 * inquiry or open a partner page. Each of these entry points ends in startQuotation, which checks
 * for an activity and a connection and then navigates to the quotation screen with an optional
 * template id. The view is set up in onCreateView, then onViewCreated resolves the NavController
 * before the shortcuts, banner, dropdown and template load are wired. The loaded templates live in
 * tradeFieldAdapter, which every selection dialog reuses.
 */
package de.dralalin.android.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.adBanner.AdBanner
import de.dralalin.android.app.databinding.FragmentTbOffersBinding
import de.dralalin.android.app.fastSearch.FastSearchAdapter
import de.dralalin.android.app.fastSearch.FastSearchItem
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.content.EdViewHelper
import de.dralalin.android.app.ui.content.OfferFieldSuggestionAdapter
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.glide.KGlide
import de.dralalin.android.quotations.QuotationFragment
import de.dralalin.android.quotations.QuotationRequests
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.api.RetargetingsApi
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.localtops.client.model.GetRetargetings
import de.cyrilin.localtops.client.model.ProxyQuotationGetTemplates
import de.cyrilin.localtops.client.model.QuotationTemplate
import de.cyrilin.localtops.client.model.Retargeting
import de.cyrilin.localtops.client.model.RetargetingContextEnum
import de.cyrilin.localtops.data.ActionTypes
import de.cyrilin.localtops.tools.ActionUtils
import de.cyrilin.localtops.tools.LtCall
import de.cyrilin.localtops.tools.LtImages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment for the offers tab; back presses are taken over so that they lead to the start screen
 * instead of popping this destination.
 */
class TBOffersFragment : Fragment() {
    private lateinit var binding: FragmentTbOffersBinding
    private var navController: NavController? = null
    private val backPressedCallback = OfferServiceBackPressedCallback()
    /**
     * Fixed shortcut entries; the third value of each is later passed unchanged to startQuotation
     * as the template id.
     */
    private val fastSearchItemList = listOf(
        FastSearchItem(FastSearchItem.EFastSearchType.CUSTOM, "Maler", "7"),
        FastSearchItem(FastSearchItem.EFastSearchType.CUSTOM, "Garten", "15"),
        FastSearchItem(FastSearchItem.EFastSearchType.CUSTOM, "Bodenbelag", "27"),
        FastSearchItem(FastSearchItem.EFastSearchType.CUSTOM, "Elektriker", "13"),
        FastSearchItem(FastSearchItem.EFastSearchType.CUSTOM, "Fenster", "2")
    )

    /**
     * Kept so that the adapter callback can close the dialog once a trade has been picked; it is
     * replaced on each showSelectionDialog call.
     */
    private var tradeListDialog: It2mAlertDialogFragment? = null

    /** Types of trades to display in the dropdown. */
    private var listTemplates = listOf<NamedItem>()

    /** Adapter to provide list of [NamedItem.toString] for filtering. Be sure to call [notifyDataSetChanged]
     * after updating [NamedItem] entries.
     *
     * Selecting one will call startQuotation.
     */
    val tradeFieldAdapter = OfferFieldSuggestionAdapter(emptyList()) { item ->
        val templateId = item.raw.id.toString()

        // Only the part before the first " (" is used for tracking, so a name such as "Maler
        // (innen)" is tracked as "Maler"; a null name skips tracking but still starts the
        // quotation.
        val suggestionName = item.raw.name?.split(" (")?.get(0)
        if (suggestionName != null){
            val wipeName = "Angebotsfunktion_${suggestionName}_anfordern_Dropdown"
            Wipe.action(wipeName)
        }

        startQuotation(templateId)
        // Closes the dialog after navigation has been requested; this does nothing when no dialog
        // has been shown.
        tradeListDialog?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTbOffersBinding.inflate(inflater)
        // The branded toolbar is set up only when App.mapOnRight is false; otherwise the toolbar
        // container is hidden completely.
        if (!App.mapOnRight) {
            binding.toolbar = RebindableToolbar(
                onBackAction = null,
                dynamicBlock = null,
                titleRes = null,
                title = null,
                showBack = false,
                showLogo = true,
                showBurgerMenu = true,
                backgroundColor = context?.let {
                    ContextCompat.getColor(
                        it, R.color.white
                    )
                }
            )
        } else {
            binding.customizabletoolbar.visibility = View.GONE
        }

        binding.buttonSendInquiry.setOnClickListener {
            Log.debug("TBOffersFragment", "ButtonSendInquiry clicked!")
            val wipeName = "Angebotsfunktion_Start_anfordern"
            Wipe.action(wipeName)
            // A null template id opens the quotation flow without a preselected trade.
            startQuotation(null)
        }

        binding.buttonBecomePartner.setOnClickListener {
            Log.debug("TBOffersFragment", "ButtonBecomePartner clicked!")
            activity?.let { IntentTool.forceURLInBrowser(it, "https://www.listings.example/Firmeneintrag") }
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before the init calls, because every click path they install reaches
        // startQuotation, which navigates through this controller.
        navController = Navigation.findNavController(view)
        initShortcuts()
        initBanner()
        initDropdown()
        // Asynchronous, so the dropdown list stays empty until the response arrives.
        loadData()
        findFragmentTrackingState().wipeTrackPage("Termin-Suche")
    }

    override fun onStart() {
        super.onStart()
        // Binding the callback to viewLifecycleOwner removes it automatically when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * Requests the template list. Unsuccessful responses are ignored, so the previous list stays
     * in place.
     */
    private fun loadData() {
        QuotationRequests.getQuotationTemplatesList(
            LtCall.inAnyCase<ProxyQuotationGetTemplates> { resp ->
                if (resp.isSuccessful) {
                    // A null model or null data becomes an empty list, and entries with a blank id
                    // or name are dropped before they are wrapped. For example, three templates,
                    // one with an empty name, yield two items.
                    onDataReady(resp.model?.data.orEmpty().asSequence()
                                    .filter { !it.id.isNullOrBlank() && !it.name.isNullOrBlank() }
                                    .map { NamedItem(it) }
                                    .toList()
                    )
                }
            }
        )
    }

    /**
     * Stores the list and pushes it into the shared adapter; notifyDataSetChanged is needed
     * because the adapter is not told about the new items otherwise.
     */
    private fun onDataReady(
        listTemplates: List<NamedItem>
    ) {
        this@TBOffersFragment.listTemplates = listTemplates
        tradeFieldAdapter.suggestionItems = listTemplates
        tradeFieldAdapter.notifyDataSetChanged()
    }

    /**
     * Fetches retargetings for this screen at the device or explicitly chosen location and shows
     * only the first one.
     */
    private fun initBanner() {
        val location = LocationService.readDeviceOrExplicitLocation.value
        val retargetingsApi = RetargetingsApi()
        retargetingsApi.retargetingsContextLocationLatLonGetAsync(
            RetargetingContextEnum.ANGEBOTE_STARTSEITE_BLOCK_1,
            location.lat,
            location.lon,
            "",
            "",
            false,
            LtCall.ifSuccess<GetRetargetings> { resp ->
                val payload = resp.model.data
                if (payload != null && payload.isNotEmpty()) {
                    val retargeting = payload[0]
                    // The result is handed back to the main thread through lifecycleScope, so no
                    // view is touched off the main thread, and the work is cancelled if the
                    // fragment's lifecycle ends first.
                    lifecycleScope.launch(Dispatchers.Main) {
                        inflateBanner(retargeting)
                    }
                }
            }
        )
    }

    /**
     * Fills the banner view from one retargeting, wires its click actions, and makes the banner
     * area visible.
     */
    fun inflateBanner(retargeting: Retargeting) {
        // Without a headline the text parts and icon are hidden, but the background image and
        // click handling are still set.
        if (!Nullsafe.hasText(retargeting.headline1)) {
            binding.adBannerInquiry.bannerTopText.visibility = View.GONE
            binding.adBannerInquiry.bannerBottomText.visibility = View.GONE
            binding.adBannerInquiry.bannerIcon.visibility = View.GONE
            binding.adBannerInquiry.tvAdBannerDescription.visibility = View.GONE
        }
        // Loads the background image requested at 800 by 328 pixels.
        KGlide.intoviewAndLted(
            binding.adBannerInquiry.background, LtImages.retargetings.getImageUrlJpeg(retargeting.image, 800, 328, 100),
            EdViewHelper.contextForView(binding.root), Conspicuity.InterfaceEnum.LOCAL_TOPS, true, retargeting
        )
        // The click handler resolves the action type from the retargeting, sends its own tracking
        // first, and then dispatches on the type.
        val banner = AdBanner(retargeting) { _, _ ->
            Log.debug("TBOfferFragment", "AdBanner clicked!")
            // A null action type is resolved through the placeholder key "empty" together with the
            // action string.
            val actionType = if (retargeting.actionType != null) ActionUtils.getTbAction(
                retargeting.actionType.value,
                retargeting.action
            ) else ActionUtils.getTbAction("empty", retargeting.action)
            if (Nullsafe.hasText(retargeting.actionTracking)) Wipe.action(retargeting.actionTracking)
            // OFFER and SEARCH both lead to the offers screen through the hosting activity;
            // WEBSITE tracks the URL and opens it; any other result is only logged.
            when (actionType) {
                ActionTypes.TbAction.OFFER -> {
                    Wipe.action("LBS-Button-ID${id} View")
                    val activity = activity as TBMainActivity?
                    activity!!.navigateToOffers()
                }
                ActionTypes.TbAction.WEBSITE -> {
                    Wipe.action("LBS-AS-ID${id} Url Click")
                    Wipe.website(retargeting.action)
                    findFragmentTrackingState().wipeTrackPage("MMP -  Webview")
                    IntentTool.invokeURI(activity, retargeting.action)
                }
                ActionTypes.TbAction.SEARCH -> {
                    Toast.makeText(context, "Search for offers", Toast.LENGTH_SHORT)
                        .show()
                    val activity = activity as TBMainActivity?
                    activity!!.navigateToOffers()
                }
                else -> Log.error(
                    "TBOffersFragment",
                    "An error ocurred while the user clicked the Adbanner: " +
                            "\nCould not identify actionType"
                )
            }
        }
        binding.adBannerInquiry.setAdBannerData(banner)
        // The retargeting area is shown only after a banner has been bound, so it stays hidden
        // when no retargeting arrives.
        binding.areaInquiryRetargeting.setVisibility(View.VISIBLE)
        // View tracking is sent only when the retargeting provides a tracking text.
        if (!StringFormatTool.hasText(retargeting.viewTracking)) {
            return
        }
        Wipe.action(retargeting.viewTracking)
    }

    /**
     * Sets up the horizontal shortcut row built from fastSearchItemList.
     */
    private fun initShortcuts() {
        val horizontalLayoutManager = LinearLayoutManager(activity)
        horizontalLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.fastSearchItemContainer.layoutManager = horizontalLayoutManager

        // The item's action value is used as the template id, and tracking is sent only when the
        // fragment still has a context.
        val adapter = FastSearchAdapter(fastSearchItemList) { item, _ ->
            if (context != null) {
                startQuotation(item.action)
                val wipeName = "Angebotsfunktion_${item.text}_anfordern_Button"
                Wipe.action(wipeName)
            }

        }
        binding.fastSearchItemContainer.adapter = adapter
        // Adds spacing between the shortcut buttons.
        binding.fastSearchItemContainer.addItemDecoration(FastSearchItem.FastSearchItemSpacing(4))
    }

    /**
     * Makes the trade text view act as a button that opens the selection dialog.
     */
    private fun initDropdown() {
        binding.tvFieldOfTrade.let { tv ->
            tv.setText(R.string.hint_field_of_trade)
            tv.setOnClickListener {
                showSelectionDialog()
            }
        }
    }

    /**
     * A new dialog is built on every click. It reuses tradeFieldAdapter, so it always lists the
     * templates loaded most recently; the only button, labelled cancel, just closes it.
     */
    private fun showSelectionDialog() {
        tradeListDialog = It2mAlertDialogFragment(
            It2mAlertDialogData
                .Builder()
                .title(getString(R.string.hint_field_of_trade))
                .positiveButton(getString(R.string.cancel))
                .customViewId(R.layout.view_offers_selection_list)
                .customViewListener { v, _, _ ->
					v.findViewById<RecyclerView>(R.id.offer_field_recycler)?.let { rv ->
						rv.layoutManager = LinearLayoutManager(rv.context)
						rv.adapter = tradeFieldAdapter
					}
                }
                .build()
        )
        tradeListDialog?.show(parentFragmentManager, null)
    }

    /**
     * Returns silently when there is no activity, and shows a toast without navigating when there
     * is no internet connection.
     */
    private fun startQuotation(templateId: String?) {
        activity?.let {
            if (!DeviceInfo.isInternetConnected(it)) {
                ToastTool.showToast(R.string.no_internet_connection_errmsg, it)
                return
            }
        } ?: return
        // Passes the template id, which may be null, along with the red colour scheme; nothing
        // happens if navController was never set.
        navController?.navigate(R.id.action_offer_to_quotation, bundleOf(
            "templateId" to templateId,
            "colorScheme" to QuotationFragment.EColorScheme.RED
        ))
    }

    /**
     * Enabled from construction, so it handles every back press while the view is alive.
     */
    inner class OfferServiceBackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as TBMainActivity).navigateToStart()
        }
    }

    /**
     * Wraps a template so that the adapter's filtering and display can use its name through
     * toString.
     */
    class NamedItem(val raw: QuotationTemplate) {
        /**
         * A null name yields an empty string, though loadData already drops entries with a blank
         * name.
         */
        override fun toString() = raw.name.orEmpty()
    }
}
