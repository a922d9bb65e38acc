/*
 * Shows the appointment-search start screen: a location label, a what-search entry, horizontal
 * quick-search buttons, a retargeting ad banner and a short transactions history. onCreateView
 * inflates the binding, and onViewCreated wires the clicks, fills the location label and calls
 * initLtContent. initLtContent observes the location summary for initFastSearch, requests one
 * retargeting for inflateBanner and observes the transactions history. The location label is
 * written from several places: start-up, tablet map moves, suggestion picks, the locate button and
 * the dialog's OK button, so whichever callback finishes last decides the text.
 * showLocationChangeDialog fills locationChangeEditText and the fragment field, which whereAdapter
 * then reads.
 */
package de.dralalin.android.app

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableList
import de.dralalin.android.app.adBanner.AdBanner
import de.dralalin.android.app.data.searches.DirectoryWhatWhereSearch
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.databinding.FragmentTbAppointmentsBinding
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.fastSearch.FastSearchAdapter
import de.dralalin.android.app.fastSearch.FastSearchItem
import de.dralalin.android.app.location.GeoLocationInfo
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation
import de.dralalin.android.glide.KGlide
import de.dralalin.android.nativebooking.TransactionsHistoryRepository
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tracking.Wipe
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.velravik.android.api.Position
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.localtops.client.model.QuickSearch
import de.cyrilin.localtops.client.model.Retargeting
import de.cyrilin.localtops.client.model.RetargetingContextEnum
import de.cyrilin.localtops.data.ActionTypes
import de.cyrilin.localtops.tools.ActionUtils
import de.cyrilin.localtops.tools.LtCall
import de.cyrilin.localtops.tools.LtImages
import de.cyrilin.tb.client.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate")
class TBAppointmentsFragment : Fragment() {
    /**
     * Set in onCreateView; every other method reaches views through it, so none of them may run
     * before onCreateView.
     */
    internal lateinit var binding: FragmentTbAppointmentsBinding

    private var navController: NavController? = null

    /**
     * The location dialog currently shown, kept so whereAdapter can dismiss it when a suggestion
     * is picked.
     */
    private var fragment: It2mAlertDialogFragment? = null
    /**
     * Set only inside the dialog's custom view listener, so it stays null until the location
     * dialog has been opened once.
     */
    var locationChangeEditText: EditText? = null
    /**
     * Created enabled, so once registered in onStart it takes over every back press while this
     * view is alive.
     */
    private val backPressedCallback = AppointmentServiceBackPressedCallback()

    /**
     * Quick-search button texts that are never shown here. The last entry is a semicolon list
     * split into separate strings, so for example "Polizei" is excluded on its own. Matching is
     * exact, including the hyphen-and-space spellings.
     */
    private val excludeAppointmentCatButtonStrings = ImmutableList.of(
        "Benzinpreise", "Kinos/Filme", "Kinoprogramm", "Apotheken", "Geld- automaten",
        "Notfall- nummern", "Pannenservice", "Autover- mietung", "Auto", "Bäckerei", "Cafes", "Bars",
        *"Krankenhaus;Museen;Polizei;Telekom- munikation;Immobilien;Ämter;Behörden und Verwaltung;Rund ums Auto".split(";".toRegex())
            .toTypedArray()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTbAppointmentsBinding.inflate(inflater)

        // On a layout with the map on the right, the customizable toolbar is hidden instead of
        // being bound.
        if (!App.mapOnRight) {
            binding.toolbar = RebindableToolbar(
                title = null,
                showBack = true,
                onBackAction = null,
                showLogo = false,
                showBurgerMenu = true,
                backgroundColor = resources.getColor(R.color.white)
            )
        } else {
            binding.customizabletoolbar.visibility = View.GONE
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        onLocationChanged(LocationService.readDeviceOrExplicitLocation.value)
        val ownLocation = LocationService.readDeviceOrExplicitLocation.value
        val initialLocationString = ownLocation.detailedOrLocationName()
        binding.txtLocation.text = initialLocationString
        binding.etSearchWhat.setOnClickListener {
            // The caller tag lets the where/what screen know it was opened from appointments.
            navController?.navigate(NavTbDirections.toWhereWhat().setCaller("appointments"))
        }
        binding.btnSetLocation.setOnClickListener {
            showLocationChangeDialog()
        }
        binding.btnInfoForBusiness.setOnClickListener {
            Wipe.action("Terminservice-Mehrinformationen")
            IntentTool.forceURLInBrowser(
                context, "https://www.directory.example/Terminbuchung"
            )
        }
        initLtContent()
        // Only on tablets with the map on the right: each new map center is passed to
        // onTabletMapMoved, and null centers are skipped.
        if (App.mapOnRight) App.tabletMap?.ldMapCenter?.observe(viewLifecycleOwner) { p ->
            p?.let { onTabletMapMoved(it) }
        }
        val appointmentsTs = findFragmentTrackingState()
        appointmentsTs.wipeTrackPage("Termin-Suche")
    }

    override fun onStart() {
        super.onStart()
        activity?.apply {
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }
        // Refreshes the transactions history each time the fragment starts; initLtContent's
        // observer redraws the short presentation when new data arrives.
        context?.let { TransactionsHistoryRepository.reload(it, false) }
    }

    fun onTabletMapMoved(position: Position) {
        // Positions with a latitude of exactly 0.0 are ignored and trigger no reverse geocoding.
        if (position.latitude == 0.0) return
        // Reverse-geocodes the map center asynchronously; the label changes only if a non-empty
        // location name comes back.
        LocationService.implicitUserGeoTruth.updateReverseGeocoding(with(LatLonUtils) { position.asLatLon() }) { gli ->
            if (gli != null && !Nullsafe.isEmpty(gli.locationName)) {
                val s = activity?.getString(R.string.cat_search_header2, gli.locationName)
                // The formatted header is the bare location name, as set below.
                if (binding.txtLocation.text != s) {
                    binding.txtLocation.text = gli.locationName
                }
            }
        }
    }

    private fun initLtContent() {
        // With no connection, none of the content below is set up: no quick searches, no banner
        // and no transactions observer, and it is not retried later.
        if (!DeviceInfo.isInternetConnected(activity)) return
        val act = activity as TBMainActivity
        // Observed with the view lifecycle as owner, so updates arrive only while this view exists.
        act.getSummaryForLocationLiveData().observe(viewLifecycleOwner) { summary ->
            if (summary != null && summary.quicksearches != null) {
                // The server quick searches are passed through the environment's modifyServerSsb
                // before filtering.
                val mss = ConfSchemaState.environment.read(act).modifyServerSsb(summary.quicksearches)
                initFastSearch(mss)
            }
        }

        val ownLocation = LocationService.readDeviceOrExplicitLocation.value
        // Asks for banners for the device or explicit location in the appointments start-page
        // block; the callback runs only on success.
        LtApiAsync().retargetingsContextLocationLatLonGetAsync(
            RetargetingContextEnum.TERMINE_STARTSEITE_BLOCK_1,
            ownLocation.lat, ownLocation.lon, "", "", false,
            LtCall.ifSuccess { getRetargetingsOkHttpResponse ->
                val list = getRetargetingsOkHttpResponse.model.data
                // Only the first retargeting is used; an empty or null list leaves the banner area
                // as it is.
                val firstEl = list?.firstOrNull()
                firstEl?.let {
                    // Switches to the main dispatcher before inflateBanner touches views.
                    GlobalScope.launch(Dispatchers.Main) {
                        inflateBanner(it)
                    }
                }
            }
        )
        // Each emitted history list is wrapped in a new short presentation bound to the view.
        TransactionsHistoryRepository.transactionsLiveData.observe(
            viewLifecycleOwner
        ) { u -> binding.transactionsHistory.it = TransactionsHistoryShortPresentation(u, act) }
    }

    //fills the appointments ad banner from the retargeting
    internal fun inflateBanner(retargeting: Retargeting) {
        // With no headline, the top text, bottom text, icon and description are hidden, so only
        // the background image shows.
        if (!Nullsafe.hasText(retargeting.headline1)) {
            binding.adBannerAppointments.bannerTopText.visibility = View.GONE
            binding.adBannerAppointments.bannerBottomText.visibility = View.GONE
            binding.adBannerAppointments.bannerIcon.visibility = View.GONE
            binding.adBannerAppointments.tvAdBannerDescription.visibility = View.GONE
        }

        // Loads the 800x328 JPEG variant of the retargeting image into the banner background.
        KGlide.intoviewAndLted(binding.adBannerAppointments.background,
                LtImages.retargetings.getImageUrlJpeg(retargeting.image, 800, 328, 100),
                Conspicuity.ContextEnum.STARTSEITE, Conspicuity.InterfaceEnum.LOCAL_TOPS,
                true, retargeting)

        binding.adBannerAppointments.setAdBannerData(
                AdBanner(retargeting) { adBannerView: View?, _: AdBanner ->
                    Log.debug("TBOfferFragment", "AdBanner clicked!")

                    // A null action type is resolved as the type "empty", and the result then
                    // depends on how ActionUtils maps that value.
                    val ta: ActionTypes.TbAction = if (retargeting.actionType != null) {
                        ActionUtils.getTbAction(retargeting.actionType.value, retargeting.action)
                    } else {
                        ActionUtils.getTbAction(
                            "empty", retargeting.action
                        )
                    }
                    // Click tracking fires before the action is carried out, whatever the action
                    // type.
                    if (Nullsafe.hasText(retargeting.actionTracking)) {
                        Wipe.action(retargeting.actionTracking)
                    }

                    when (ta) {
                        ActionTypes.TbAction.WEBSITE -> {
                            // "this" here is the fragment, so the tracked ID is the fragment's
                            // view id.
                            Wipe.action(String.format("LBS-AS-ID%s Url Click", this.id))
                            Wipe.page("MMP -  Webview URL: " + retargeting.action)
                            Wipe.website(retargeting.action)
                            IntentTool.invokeURI(this.activity, retargeting.action)
                        }
                        // Search and offer actions both open the offers screen; they differ only
                        // in the toast and the tracking call.
                        ActionTypes.TbAction.SEARCH -> {
                            Toast.makeText(context, "Search for offers", Toast.LENGTH_SHORT).show()
                            (activity as TBMainActivity?)!!.navigateToOffers()
                        }
                        ActionTypes.TbAction.OFFER -> {
                            Wipe.action(String.format("LBS-Button-ID%s View", this.id))
                            (activity as TBMainActivity?)!!.navigateToOffers()
                        }
                        ActionTypes.TbAction.NOTHING -> Log.verbose(
                            "TBOffersFragment", "No action needed, ActionType equals NOTHING"
                        )
                        else -> {
                            Log.error(
                                "TBOffersFragment", "An error ocurred while the user clicked the Adbanner: \n" + "Could not identify actionType"
                            )
                    }
                }
            }
        )

        // The banner block is shown only after its data is set, so it stays hidden when no
        // retargeting arrives.
        binding.areaStartAppointments.visibility = View.VISIBLE
        // View tracking is sent once each time a banner is inflated.
        if (StringFormatTool.hasText(retargeting.viewTracking)) {
            Wipe.action(retargeting.viewTracking)
        }
    }

    private fun initFastSearch(quicksearches: List<QuickSearch>?) {
        // Keeps a quick search only if it is non-null, not in the excluded button list and flagged
        // as an appointment search; a null flag counts as false. A null button text survives the
        // exclusion check and becomes an empty label.
        val fastSearchItems: List<FastSearchItem>? = quicksearches?.filterNotNull()?.filter {
            !excludeAppointmentCatButtonStrings.contains(it.buttonText) && (it.isAppointmentSearch == true)
        }?.map {
            FastSearchItem(
                FastSearchItem.EFastSearchType.CUSTOM,
                it.buttonText ?: "",
                it.searchText
            )
        }
        // With nothing left to show, the adapter is removed so earlier buttons disappear.
        if (fastSearchItems.isNullOrEmpty()) {
            binding.fastSearchItemContainerAppointments.adapter = null
        } else {
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            val fastSearchClick = FastSearchAdapter.FastSearchClick { fsi, _ ->
                val ownLocation = LocationService.readDeviceOrExplicitLocation.value
                // The search uses the item's action when present, else its button text; for
                // example, text "Zahnarzt" with a null action searches "Zahnarzt".
                val whatSearchTerm = fsi.action ?: fsi.text
                val whatDisplayTerm = fsi.action ?: fsi.text
                val tbSearch = DirectoryWhatWhereSearch(
                    whatSearchTerm,
                    TbSearchLocation(null, null, null, ownLocation),
                    20, true, whatDisplayTerm, false, true
                )
                // Registers the search in SearchesRepository and passes the returned key to the
                // hit list, which loads it from there.
                val entry = SearchesRepository.instance.executedKey(tbSearch, true, 0)
                navController?.navigate(NavTbDirections.actionGlobalToHitlist(entry))
            }
            val fsa = FastSearchAdapter(fastSearchItems, fastSearchClick)
            binding.fastSearchItemContainerAppointments.apply {
                layoutManager = linearLayoutManager
                adapter = fsa
                addItemDecoration(FastSearchItem.FastSearchItemSpacing(4))
            }
        }
    }

    private fun onLocationChanged(locationInfo: GeoLocationInfo) {
        binding.txtLocation.text = locationInfo.locationName
        // The tablet map is moved only when the given location is the current device or explicit
        // one; note that updateMapLonLat takes longitude first.
        if (LocationService.readDeviceOrExplicitLocation.value == locationInfo) {
            if (App.mapOnRight) App.tabletMap
                ?.apply {
                    this.currentLocationInfo = locationInfo
                    this.updateMapLonLat(locationInfo.lon, locationInfo.lat)
                }
        }
    }

    /**
     * Handles a tapped location suggestion: it fills the input and the label at once, then
     * replaces the label with the geocoded name once that arrives; a null result blanks the label.
     */
    internal val whereAdapter = WhereSearchSuggestionAdapter(null) { item ->
        locationChangeEditText?.setText(item.displayText)
        binding.txtLocation.text = item.displayText
        LocationService.updateFromExplicitSelectionWithOptionalGeocoding(
            item.region
        ) { gli ->
            binding.txtLocation.text = gli?.locationName
        }
        // Closes the dialog without going through its OK handler, so no second geocoding runs.
        fragment?.dismiss()
    }

    private fun showLocationChangeDialog() {
        fragment = It2mAlertDialogFragment(
            It2mAlertDialogData.Builder()
                .title(getString(R.string.change_location))
                .message(getString(R.string.hint_location_input))
                .positiveButton(getString(R.string.ok))
                .negativeButton(getString(R.string.cancel))
                .customViewId(R.layout.view_edit_preferred_location)
                .customViewListener { cv, _, _ ->
                    locationChangeEditText =
                        cv.findViewById(R.id.et_cfgdialog_location)
                    val suggestionsRecycler = cv.findViewById<RecyclerView>(R.id.autocomplete_inline_recycler)
                    // The same adapter instance is reused across dialogs, so old suggestions can
                    // remain until the text is cleared.
                    suggestionsRecycler.adapter = whereAdapter
                    locationChangeEditText?.requestFocus()
                    cv.findViewById<ImageView?>(R.id.iv_locate)
                        ?.setOnClickListener {
                            // Locates the device, asking for permission if needed; on success the
                            // label and the stored last location are updated, while a null result
                            // changes nothing.
                            LocationService.locateWithPermissionRequest(
                                activity, true
                            ) { gli ->
                                if (gli != null) {
                                    binding.txtLocation.text = gli.detailedOrLocationName()
                                    // The configuration is changed in place and then saved, so the
                                    // last location survives restarts.
                                    DatabaseManager.configuration.apply {
                                        lastLocLat = gli.lat
                                        lastLocLon = gli.lon
                                        lastLocAcc = gli.accuracy
                                        lastLocAlt = gli.altitude
                                        lastLocAddr = gli.detailedOrLocationName()
                                    }.run { DatabaseManager.modifyConfig(this) }
                                }
                            }
                        }
                    locationChangeEditText?.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(editable: Editable?) {
                            // Clearing the input also clears the suggestion list.
                            if (editable.isNullOrEmpty()) {
                                whereAdapter.suggestionItems = null
                                whereAdapter.notifyDataSetChanged()
                            }
                        }

                        override fun beforeTextChanged(
                            text: CharSequence?, start: Int, count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            text: CharSequence?, start: Int, before: Int, count: Int
                        ) {
                            // Offline, typing neither changes the list's visibility nor requests
                            // suggestions.
                            if (!DeviceInfo.isInternetConnected(activity)) return
                            // Text of only spaces matches neither branch: visibility stays as it
                            // was and a request is still sent with that text.
                            when {
                                !text.isNullOrBlank() -> suggestionsRecycler.visibility = View.VISIBLE
                                text.isNullOrEmpty() -> {
                                    suggestionsRecycler.visibility = View.GONE
                                    return
                                }
                            }
                            try {
                                // The callback may arrive off the main thread, so its results are
                                // posted to the main looper before the adapter is touched.
                                TbClientPartner.getInstance()
                                    .searchSuggestionLocation(
                                        text.toString(),
                                        SimpleApiCallback.Ctor { suggestions, _, _, _ ->
                                            if (suggestions != null) {
                                                Handler(
                                                    Looper.getMainLooper()
                                                ).post {
                                                    whereAdapter.suggestionItems = (
                                                        suggestions.suggestions!!.map { suggestion ->
                                                            WhereSearchSuggestionItem(
                                                                suggestion
                                                            )
                                                        })
                                                    // A layout manager is attached lazily on the first
                                                    // result and then kept.
                                                    if (suggestionsRecycler.layoutManager == null) {
                                                        suggestionsRecycler.layoutManager =
                                                            LinearLayoutManager(context)
                                                    }
                                                    whereAdapter.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                    )
                            } catch (e: ApiException) {
                                // Only an ApiException thrown while starting the request is caught
                                // here; failures reported later reach the callback as null
                                // suggestions and are ignored.
                                e.printStackTrace()
                            }
                        }
                    })
                }
                .build(),
            object : It2mAlertDialogFragment.DialogEventListener {
                // The soft keyboard is hidden on dismiss, cancel and OK alike.
                override fun onDismiss(dialog: DialogInterface) {
                    (activity as TBMainActivity?)!!.hideSoftKeyboard()
                }

                override fun onNegativeClicked() {
                    (activity as TBMainActivity?)!!.hideSoftKeyboard()
                }

                override fun onPositiveClicked() {
                    // Trimmed input that ends up empty gives null, so no geocoding is started; for
                    // example, "  Köln " is geocoded as "Köln".
                    val sCity =
                        KtUtils.trimmedOrNull(locationChangeEditText?.text.toString())
                    // On a geocoding result the label shows the short location name, while the
                    // stored address keeps the detailed one.
                    if (sCity != null) LocationService.geocode(sCity, true) { gli ->
                        if (gli != null) {
                            binding.txtLocation.text = gli.locationName
                            DatabaseManager.configuration.apply {
                                lastLocLat = gli.lat
                                lastLocLon = gli.lon
                                lastLocAcc = gli.accuracy
                                lastLocAlt = gli.altitude
                                lastLocAddr = gli.detailedOrLocationName()
                            }.run { DatabaseManager.modifyConfig(this) }
                        }
                    }
                    (activity as TBMainActivity?)!!.hideSoftKeyboard()
                }
            }
        )
        // Shown with the parent fragment manager and no tag.
        fragment?.show(parentFragmentManager, null)
    }

    inner class AppointmentServiceBackPressedCallback : OnBackPressedCallback(true) {

        /**
         * Back always leads to the start screen instead of popping the navigation stack.
         */
        override fun handleOnBackPressed() {
            (activity as TBMainActivity).navigateToStart()
        }
    }
}
