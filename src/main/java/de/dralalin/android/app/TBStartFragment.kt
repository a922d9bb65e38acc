/*
 * Runs the app's start page: a location header, a weather box, a row of quick search shortcuts,
 * category search buttons, teaser and offer buttons, and an ad banner. onViewCreated wires
 * observers on the device-or-explicit location, on the host activity's summary LiveData and on the
 * tablet map center, then starts the weather flow collector. initLtContent starts an asynchronous
 * summary request whose result it writes into the activity's LiveData, which in turn calls
 * onNewSummaryData to fill the banner and replace the static category buttons. Location changes,
 * whether from the dialog, the map or the location service, go through onLocationChanged, which
 * reloads teasers and offers into the shared catSearchAdapter. Both navigate overloads share a
 * flag, so only one navigation runs per start of the fragment.
 */
package de.dralalin.android.app

import android.content.Context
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

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.common.base.Functions
import com.google.common.collect.ImmutableList

import de.dralalin.android.app.adBanner.AdBanner
import de.dralalin.android.app.catSearch.CatSearchAdapter
import de.dralalin.android.app.catSearch.CatSearchButton
import de.dralalin.android.app.catSearch.CatSearchLoader
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.app.databinding.FragmentTbStartBinding
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.fastSearch.FastSearchAdapter
import de.dralalin.android.app.fastSearch.FastSearchItem
import de.dralalin.android.app.location.GeoLocationInfo
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.tools.BewertungsManagement
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.app.ui.content.RetargetingHelper
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.earlydetection.EDDatasource
import de.dralalin.android.earlydetection.EarlyDetection
import de.dralalin.android.glide.KGlide
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.localtops.LtLog.Companion.logAndIfAny
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.KLog
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tracking.TbAdjust
import de.dralalin.android.utils.tracking.Wipe
import de.velravik.android.api.Position
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.localtops.client.model.ListOfRetargetings
import de.cyrilin.localtops.client.model.Retargeting
import de.cyrilin.localtops.client.model.Summary
import de.cyrilin.localtops.client.model.Teaser
import de.cyrilin.localtops.data.ActionTypes
import de.cyrilin.localtops.tools.ActionUtils
import de.cyrilin.localtops.tools.LtImages
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.model.ResultSuggestions

import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import java.util.stream.Collectors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TBStartFragment : Fragment() {
    /**
     * Lock for the check-and-set of navigationRequested; both navigate overloads synchronize on
     * it.
     */
    private val navSync = Object()
    /**
     * Becomes true after the first navigation and is reset only in onStart, so a double tap on a
     * button navigates once and the second tap is dropped.
     */
    private var navigationRequested = false

    /**
     * Assigned in onViewCreated before initSSBs runs; calling initSSBs or onNewSummaryData earlier
     * would throw because this lateinit is still unset.
     */
    private lateinit var confState: ConfSchemaState

    /**
     * The job is cancelled in onStop, and onStart restarts the collector only when this job
     * reports cancelled.
     */
    private var weatherCollectorJob: Job? = null
    /**
     * Replaced with a fresh Main-dispatcher scope on every startWeatherCollector call.
     */
    private var weatherCollectorCoroutine: CoroutineScope? = null
    /**
     * Kept so onDestroyView can unregister it; catSearchAdapter is a fragment field and outlives
     * the view, so without unregistering each recreated view would add another observer that still
     * holds the old views.
     */
    private var ltContentObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Set in onCreateView and replaced each time the view is recreated; callbacks that read it
     * touch whichever binding is current.
     */
    lateinit var binding: FragmentTbStartBinding

    /**
     * Fragment-wide adapter for teaser and offer buttons. It starts empty and CatSearchLoader
     * fills it whenever the location changes. A click first checks connectivity, then branches on
     * the button subtype.
     */
    private val catSearchAdapter: CatSearchAdapter = CatSearchAdapter(
            0,
            listOf<CatSearchButton>(),
            { item, pos, view ->
                if (DeviceInfo.isInternetConnected(context)) {
                    // Teaser buttons run the teaser's own action and tracking.
                    if (item is CatSearchButton.FromTeaser) {
                        performActionForTeaser(item.teaser)
                    } else if (item is CatSearchButton.FromOffers) {
                        // With the map on the right, the implicit location, which includes
                        // map-driven changes, is used; otherwise the device or explicit location
                        // is used.
                        val loc = if (App.mapOnRight) LocationService.implicitOrExplicitOrDeviceFromClearables.value else LocationService.readDeviceOrExplicitLocation.value
                        // Only a non-null query leads to the hit list; a null query ends the click
                        // without navigating.
                        item.executeQuery(view, TbSearchLocation(null, null, null, loc as LatLon), false) { query ->
                            if (query != null) {
                                val dir = TBStartFragmentDirections.actionStartToDbhitlist(query)
                                navigate(dir)
                            }
                        }
                    } else {
                        // Other buttons are only tracked and do not navigate; for example,
                        // buttonText "Ärzte" at position 2 sends "SSB-HK-Ärzte-2".
                        val catsearchAction = String.format("SSB-HK-%s-%s", item.buttonText, pos)
                        Wipe.action(catsearchAction)
                    }

                    Log.debug("CatSearchButtons-Teaser", "Item Clicked! Position: $pos; ButtonText: ${item.buttonText}")
                } else {
                    // The context may already be gone if the fragment is detached, in which case
                    // no toast is shown.
                    context?.let {
                        ToastTool.showToast(R.string.no_internet_connection_errmsg, it)
                    }
                }
            })

    /**
     * Builds the view binding and sets the toolbar; observers and data loading start later, in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTbStartBinding.inflate(inflater)
        // Either hides the toolbar or binds a RebindableToolbar with white as its color; the flags
        // are passed as given.
        if (App.mapOnRight) {
            // suppress the toolbar for mapOnRight
            binding.customizabletoolbar.visibility = View.GONE
        } else {
            binding.toolbar = RebindableToolbar(null, null,
                null, null, false,
                true, true, true,
                resources.getColor(R.color.white))
        }

        // The first-run bubble is shown only when the context resolves to the main activity and
        // the layout has the optional bubble view.
        val main = TBMainActivity.contextToMainActivityOrNull(context)
        if (main != null) {
            binding.homeScreenBubble?.let { main.showHomeScreenUPBubbleOnFirstRun(it.root) }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so every location update refreshes the header and reloads
        // teasers and offers only while the view exists.
        LocationService.readDeviceOrExplicitLocation.livedata.observe(viewLifecycleOwner, ::onLocationChanged)

        // Throws if the host is not TBMainActivity; the later steps depend on that activity's
        // LiveData.
        val main = requireActivity() as TBMainActivity
        if (context == null) {
            Log.debug(TAG, "(onStart) weird null context while nonnull activity in onViewCreated")
        }
        // Must come before initSSBs below, which reads confState.
        confState = ConfSchemaState.environment.read(main)

        // This observer is bound to the view, so it is removed when the view is destroyed and
        // added again each time the view is created.
        main.summaryForLocationLiveData.observe(viewLifecycleOwner) { startData -> onNewSummaryData(startData, main) }
        // Fills the header at once from the current value, without waiting for the observer.
        val locationName = LocationService.readDeviceOrExplicitLocation.value.locationName
        binding.txtLocation.text = locationName
        binding.txtSsbLocation.text = getString(R.string.find_in, locationName)

        // Tapping the search field opens the where/what screen instead of taking typed input here.
        binding.etSearchWhat.setOnClickListener { navigate(R.id.action_start_to_where_what) }

        binding.btnSetLocation.setOnClickListener { showLocationChangeDialog() }
        initFastSearch()
        // Shows the static buttons first; onNewSummaryData later replaces them with the server
        // quick searches.
        initSSBs(CatSearchLoader.staticCSB)
        // Registers the adapter observer and sends the summary request that feeds
        // onNewSummaryData.
        initLtContent(main)
        App.tabletMap?.clearHitlist()
        // Null map centers are dropped here, and so is the center the map had before this view
        // observed it (LiveData hands it over at once; it is no pan of this page, as in
        // DbHitlistFragment); onTabletMapMoved additionally drops a center at latitude 0.
        val mapCenterBeforeObserve = App.tabletMap?.ldMapCenter?.value
        App.tabletMap?.ldMapCenter?.observe(viewLifecycleOwner) {
            if (it != null && it != mapCenterBeforeObserve) {
                onTabletMapMoved(it)
            }
        }
        // Runs on every view creation; the call cancels any previous collector first.
        startWeatherCollector()
    }

    /**
     * Collects the current weather flow on the main thread and redraws the weather box for each
     * emission. Cancelling the old job first keeps two collectors from writing to the same views.
     */
    private fun startWeatherCollector() {
        Log.debug("WeatherRepository", "TBStartFragment onViewCreated " + weatherCollectorJob?.isCancelled + " " + weatherCollectorCoroutine?.isActive)
        weatherCollectorJob?.cancel()
        weatherCollectorCoroutine = CoroutineScope(Dispatchers.Main)
        weatherCollectorJob = weatherCollectorCoroutine?.launch {
            WeatherRepository.currentWeatherFlow.collect { locationWeatherData ->
                if (isActive) {
                    Log.debug(
                        "WeatherRepository",
                        "TBStartFragment collected currentWeatherFlow [${locationWeatherData.location.lat}, ${locationWeatherData.location.lon}] | ${locationWeatherData.data.lastUpdate}"
                    )
                    // Without current data the box is hidden and its click listener removed, so a
                    // stale forecast cannot be opened.
                    if (locationWeatherData.data.current != null) {
                        // The listener captures this emission, so the forecast screen opens with
                        // the most recently collected data.
                        binding.areaWeather.setOnClickListener {
                            Wipe.action("Startseite-Wetter-geklickt")
                            // Navigates directly through the NavController and not through
                            // navigate(), so this tap ignores the navigationRequested flag.
                            Navigation.findNavController(binding.root).navigate(
                                R.id.action_global_to_weather_forecast, bundleOf(
                                    "locationData" to locationWeatherData
                                )
                            )
                        }
                        binding.areaWeather.visibility = View.VISIBLE
                        // The weather icon is shown only when an index is present; the INVISIBLE
                        // branch keeps its space in the layout.
                        if (locationWeatherData.data.current?.weatherIndex != null) {
                            binding.ivWeatherIndex.visibility = View.VISIBLE
                            binding.ivWeatherIndex.setImageResource(
                                WeatherRepository.getIconResource(
                                    locationWeatherData.data.current?.weatherIndex!!, true
                                )
                            )
                        } else {
                            binding.ivWeatherIndex.visibility = View.INVISIBLE
                        }
                        // A missing temperature clears the text, so no value from an earlier
                        // emission stays on screen.
                        if (locationWeatherData.data.current?.temperature != null) {
                            binding.txtWeatherTemp.setText(
                                getString(
                                    R.string.temp_value,
                                    locationWeatherData.data.current?.temperature
                                )
                            )
                        } else {
                            binding.txtWeatherTemp.setText("")
                        }
                    } else {
                        binding.areaWeather.visibility = View.INVISIBLE
                        binding.areaWeather.setOnClickListener(null)
                    }
                }
            }
        }
    }

    /**
     * Reverse-geocodes a map center and updates the header and the buttons only when the resolved
     * name differs from the one shown.
     */
    fun onTabletMapMoved(position: Position) {
        // skip the 0 position
        if (position.latitude == 0.0) {
            return
        }

        // The rest runs in the geocoding callback; a null result or a blank name leaves the page
        // unchanged.
        LocationService.implicitUserGeoTruth.updateReverseGeocoding(
            LatLonUtils.asLatLon(position)) { geoLocationInfo: GeoLocationInfo? ->
            if (geoLocationInfo == null) {
                return@updateReverseGeocoding
            }

            val name = KtUtils.trimmedOrNull(geoLocationInfo.detailedOrLocationName())
            if (name == null) {
                return@updateReverseGeocoding
            }

            // If the fragment has no activity, newheader is null, the check below never matches
            // and the header is rewritten.
            val newheader = activity?.getString(R.string.cat_search_header2, name)
            // cat_search_header2 formats to the bare name, the form that the code below writes
            // into txtLocation.
            if (binding.txtLocation.text == newheader) {
                // the header already shows this location
                return@updateReverseGeocoding
            }

            // The header is written here and again in onLocationChanged, which also moves the map
            // and reloads teasers and offers.
            binding.txtLocation.text = name
            binding.txtSsbLocation.text = getString(R.string.find_in, name)

            onLocationChanged(geoLocationInfo)
        }
    }

    /**
     * Called by the location LiveData observer and by onTabletMapMoved. It updates both header
     * texts, hands the location to the tablet map and reloads the adapter contents.
     */
    fun onLocationChanged(locationInfo: GeoLocationInfo) {
        logdebug({
            "gliLD onLocationChanged " + locationInfo
        })

        val name = locationInfo.detailedOrLocationName()
        binding.txtLocation.text = name
        binding.txtSsbLocation.text = getString(R.string.find_in, name)

        App.tabletMap?.currentLocationInfo = locationInfo
        App.tabletMap?.updateMapLonLat(locationInfo.lon, locationInfo.lat)

        // Both loaders write into catSearchAdapter, and its observer then shows or hides the offer
        // area to match the item count.
        CatSearchLoader.getTeaserCsb(catSearchAdapter, activity, locationInfo)
        CatSearchLoader.getOffers(catSearchAdapter, activity, locationInfo)
    }

    override fun onStart() {
        super.onStart()
        // onStop cancels the job, so this restarts the collector when the page comes back; on the
        // first start the job from onViewCreated is still running and is kept.
        if (weatherCollectorJob?.isCancelled == true) {
            startWeatherCollector()
        }

        // Re-enables navigation once the page is visible again, for example after returning from
        // the hit list.
        navigationRequested = false

        AgofTracking.onStartPageOpened()
        ZensusTracking.onStartPageOpened()
    }

    override fun onStop() {
        super.onStop()
        // Stops weather updates while the page is not visible; onStart resumes them.
        weatherCollectorJob?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in initLtContent, so the next view registers exactly one
        // fresh observer.
        ltContentObserver?.let { catSearchAdapter.unregisterAdapterDataObserver(it) }
        ltContentObserver = null
    }

    /**
     * Shows a dialog with two ways to change the location. Picking a suggestion applies an
     * explicit selection and closes the dialog. Typing text and pressing OK geocodes that text and
     * saves it to the configuration. The AtomicReference lets the OK handler, built outside
     * customViewListener, reach the EditText created inside it.
     */
    private fun showLocationChangeDialog() {
        val locationChangeEditTextRef = AtomicReference<EditText>()
        val changeLocationDialog: It2mAlertDialogFragment = It2mAlertDialogFragment(It2mAlertDialogData.Builder()
                .title(getString(R.string.change_location))
                .message(getString(R.string.hint_location_input))
                .positiveButton(getString(R.string.ok))
                .negativeButton(getString(R.string.cancel))
                .customViewId(R.layout.view_edit_preferred_location)
                .customViewListener { customView, dialog, lco ->
                val editText = customView.findViewById<EditText>(R.id.et_cfgdialog_location)
                // Stored so that onPositiveClicked can later read the typed text.
                locationChangeEditTextRef.set(editText)
                val recyclerView = customView.findViewById<RecyclerView?>(R.id.autocomplete_inline_recycler)
                editText.requestFocus()
                // Picking a suggestion sets the field and the header to its display text and
                // applies its region as an explicit selection.
                val whereSearchSuggestionAdapter = WhereSearchSuggestionAdapter(null) { whereSearchSuggestionItem ->
                    editText.setText(whereSearchSuggestionItem.displayText)
                    binding.txtLocation.text = whereSearchSuggestionItem.displayText
                    val implicitLLocation = whereSearchSuggestionItem.region

                    // If geocoding gives nothing, the header keeps the suggestion's display text;
                    // otherwise it shows the geocoded name and the map zooms there.
                    LocationService.updateFromExplicitSelectionWithOptionalGeocoding(implicitLLocation) { geoLocInfo ->
                        geoLocInfo ?: return@updateFromExplicitSelectionWithOptionalGeocoding

                        binding.txtLocation.text = geoLocInfo.locationName
                        // update the map with the new location
                        App.tabletMap?.updateMapLonLat(geoLocInfo.lon, geoLocInfo.lat)
                        App.tabletMap?.zoomInLocation()
                    }
                    // Dismisses right after the update starts; the geocoding callback may finish
                    // after the dialog is gone.
                    lco.dismiss()
                }
                // The layout must contain the suggestion RecyclerView; the !! throws if it is
                // missing.
                recyclerView!!.setAdapter(whereSearchSuggestionAdapter)
                customView.findViewById<ImageView>(R.id.iv_locate).setOnClickListener {
                    // The locate button asks for the location, requesting permission if needed,
                    // and closes the dialog from the callback.
                    LocationService.locateWithPermissionRequest(activity, true) { dialog.dismiss() }
                }
                editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    // Reattaches the suggestion adapter if something replaced it, otherwise
                    // refreshes it before the text changes.
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        if (recyclerView.getAdapter() !is WhereSearchSuggestionAdapter) {
                            recyclerView.setAdapter(whereSearchSuggestionAdapter)
                        } else {
                            (recyclerView.getAdapter() as WhereSearchSuggestionAdapter).notifyDataSetChanged()
                        }
                    }

                    // Empty text hides the list and sends no request; any other text shows the
                    // list and asks for location suggestions for the whole current text, one
                    // request per change.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        if (s.length > 0) {
                            recyclerView.visibility = View.VISIBLE
                        } else if (s.length == 0) {
                            recyclerView.visibility = View.GONE
                            return
                        }
                        val instance: TbClientPartner
                        try {
                            // If the client cannot be obtained, the keystroke simply produces no
                            // suggestions.
                            instance = TbClientPartner.getInstance()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return
                        }
                        try {
                            instance.searchSuggestionLocation(s.toString(), object : ApiCallback<ResultSuggestions> {
                                // Failures are ignored, so the list keeps its previous
                                // suggestions.
                                override fun onFailure(e: ApiException, i: Int, map: MutableMap<String?, MutableList<String?>?>?) {
                                }

                                override fun onSuccess(resultSuggestions: ResultSuggestions?, i: Int, map: MutableMap<String?, MutableList<String?>?>?) {
                                    resultSuggestions ?: return
                                    // Posting to the main looper keeps the adapter and
                                    // RecyclerView updates on the UI thread, whatever thread
                                    // delivers the callback.
                                    Handler(Looper.getMainLooper()).post {
                                        val suggestionItems = ArrayList<WhereSearchSuggestionItem>()
                                        for (suggestion in Nullsafe.iterable(resultSuggestions.suggestions)) {
                                            suggestionItems.add(WhereSearchSuggestionItem(suggestion))
                                        }

                                        whereSearchSuggestionAdapter.suggestionItems = suggestionItems
                                        // The layout manager is attached on the first result
                                        // rather than when the dialog is built.
                                        if (recyclerView.getLayoutManager() == null) {
                                            recyclerView.setLayoutManager(LinearLayoutManager(context))
                                        }
                                        whereSearchSuggestionAdapter.notifyDataSetChanged()
                                    }
                                }

                                override fun onUploadProgress(v: Long, l: Long, b: Boolean) {
                                }

                                override fun onDownloadProgress(v: Long, l: Long, b: Boolean) {
                                }
                            })
                        } catch (e: ApiException) {
                            e.printStackTrace()
                        }
                    }
                })
        }.build(), object : It2mAlertDialogFragment.DialogEventListener {
            // The keyboard is hidden on every way out of the dialog: dismiss, OK and Cancel.
            override fun onDismiss(dialog: DialogInterface?) {
                (activity as? TBMainActivity)?.hideSoftKeyboard()
            }

            override fun onPositiveClicked() {
                // Blank input is ignored; the dialog's OK then does nothing further.
                val location = KtUtils.trimmedOrNull(locationChangeEditTextRef.get().text.toString())
                if (location == null) {
                    return
                }

                // Geocodes the typed text as the explicit location; a null result leaves the
                // header and the configuration unchanged.
                LocationService.explicitUserGeoTruth.updateFromGeocodedText(location) { gli: GeoLocationInfo? ->
                    if (gli != null) {
                        binding.txtLocation.text = gli.locationName

                        // Stores the geocoded position, accuracy, altitude and address as the last
                        // location in the saved configuration.
                        val config = DatabaseManager.getConfiguration()
                        config.lastLocLat = gli.lat
                        config.lastLocLon = gli.lon
                        config.lastLocAcc = gli.accuracy
                        config.lastLocAlt = gli.altitude
                        config.lastLocAddr = gli.detailedOrLocationName()
                        DatabaseManager.modifyConfig(config)

                        // update the map with the new location
                        App.tabletMap?.updateMapLonLat(gli.lon, gli.lat)
                        App.tabletMap?.zoomInLocation()
                    }
                }
                (activity as? TBMainActivity)?.hideSoftKeyboard()
            }

            override fun onNegativeClicked() {
                (activity as? TBMainActivity)?.hideSoftKeyboard()
            }
        })

        changeLocationDialog.show(parentFragmentManager, null)
    }

    /**
     * Loads teasers and offers for the current location and binds them in a flexbox list whose
     * visibility follows the item count. It then requests the location summary, whose data reaches
     * onNewSummaryData through the activity's LiveData.
     */
    private fun initLtContent(act: TBMainActivity?) {
        val ssbFlexboxRecyclerContainer = binding.offerCsbContainer
        val txtOffer = binding.txtOffer

        // Unlike the offer click handler, this always uses the device or explicit location, even
        // with the map on the right.
        CatSearchLoader.getTeaserCsb(catSearchAdapter, activity, LocationService.readDeviceOrExplicitLocation.value)
        CatSearchLoader.getOffers(catSearchAdapter, activity, LocationService.readDeviceOrExplicitLocation.value)
        val observer = object : RecyclerView.AdapterDataObserver() {
            // Only whole-dataset change notifications are handled here; item-range notifications
            // do not toggle visibility.
            override fun onChanged() {
                super.onChanged()
                if (catSearchAdapter.itemCount == 0) {
                    binding.areaLtSsbs.visibility = View.GONE
                    ssbFlexboxRecyclerContainer.visibility = View.GONE
                    txtOffer.visibility = View.GONE
                } else if (catSearchAdapter.itemCount > 0) {
                    binding.areaLtSsbs.visibility = View.VISIBLE
                    ssbFlexboxRecyclerContainer.visibility = View.VISIBLE
                    txtOffer.visibility = View.VISIBLE
                }
            }
        }
        // Registered on the fragment-wide adapter, so it must be removed in onDestroyView.
        catSearchAdapter.registerAdapterDataObserver(observer)
        ltContentObserver = observer

        val lm = FlexboxLayoutManager(activity)
        ssbFlexboxRecyclerContainer.layoutManager = lm
        ssbFlexboxRecyclerContainer.adapter = catSearchAdapter
        // Observers are notified at once, so the offer area immediately matches the current count;
        // an empty adapter hides it until the loaders deliver items.
        catSearchAdapter.notifyDataSetChanged()

        run {
            // The current location value is destructured into lat and lon for the request.
            val (lat, lon) = LocationService.readDeviceOrExplicitLocation.value
            val api = LtApiAsync()
            api.summaryLocationLatLonGetAsync(
                lat, lon,
                true, true, 0, 0, 0, 1, true,
                this.logAndIfAny(KLog.ERROR) {
                    // A failed request is logged to EarlyDetection as a start-page connection
                    // warning and changes nothing on screen.
                    if (it.isFailure) {
                        EarlyDetection.log(
                            it.exception, null,
                            Conspicuity.LevelEnum.WARNING, Conspicuity.ContextEnum.STARTSEITE, Conspicuity.CategoryEnum.CONNECTION,
                            EDDatasource.of(it.url, Conspicuity.InterfaceEnum.LOCAL_TOPS), null,
                            "startpage failed {}", it
                        )
                    } else {
                        val summary = it.model?.data
                        // A successful response without data is logged the same way.
                        if (summary == null) {
                            EarlyDetection.log(
                                null, null,
                                Conspicuity.LevelEnum.WARNING, Conspicuity.ContextEnum.STARTSEITE, Conspicuity.CategoryEnum.CONNECTION,
                                EDDatasource.of(it.url, Conspicuity.InterfaceEnum.LOCAL_TOPS), null,
                                "startpage no data {}", it
                            )
                        } else {
                            // Setting this value triggers the observer from onViewCreated, which
                            // calls onNewSummaryData; with a null activity the summary is dropped.
                            act?.summaryForLocationLiveData?.value = summary
                        }
                    }
                })
        }

    }

    /**
     * Converts the teaser's action type and string into a TbAction, sends the teaser's own
     * tracking action if it has text, then adds type-specific tracking and runs the action.
     */
    private fun performActionForTeaser(localTeaser: Teaser) {
        // A missing action type becomes an empty string and is then looked up as "empty".
        val actionType = localTeaser.actionType?.name ?: ""
        val actionStr = localTeaser.action
        val teaserId = localTeaser.id

        val action = if (StringFormatTool.hasText(actionType)) {
            // Get the TB Action enum depending on the action type and action string
            ActionUtils.getTbAction(actionType, actionStr)
        } else {
            // no action type given
            ActionUtils.getTbAction("empty", actionStr)
        }
        if (Nullsafe.hasText(localTeaser.actionTracking)) {
            Wipe.action(localTeaser.actionTracking)
        }

        when (action) {
            ActionTypes.TbAction.WEBSITE -> {
                // For teaser id 42 this sends "LBS-AS-ID42 Url Click"; the page and website
                // tracking use the raw action string as the URL.
                val wipeString = String.format("LBS-AS-ID%s Url Click", teaserId)
                Wipe.action(wipeString)
                Wipe.page("MMP -  Webview URL: $actionStr")
                Wipe.website(actionStr)
                // Passes null as the action type here, while the other branches pass the teaser's
                // action type.
                RetargetingHelper.performAction(binding.root, action, null, actionStr)
            }
            ActionTypes.TbAction.PHONECALL -> {
                val wipeString = String.format("LBS-AS-ID%s Anruf", teaserId)
                Wipe.action(wipeString)
                // The action string is used as the phone number to dial.
                IntentTool.dialPhoneNumber(activity, actionStr, true)
            }
            ActionTypes.TbAction.EMAIL -> {
                val wipeString = String.format("LBS-AS-ID%s Mail erstellen", teaserId)
                Wipe.action(wipeString)
                // The action string is used as the email address.
                IntentTool.showEmailClient(activity, actionStr)
            }
            ActionTypes.TbAction.SEARCH -> {
                RetargetingHelper.performAction(binding.root, action, actionType, actionStr)
            }
            ActionTypes.TbAction.OFFER -> {
                Wipe.action("Angebotsservice-Startseite-geklickt")
                RetargetingHelper.performAction(binding.root, action, actionType, actionStr)
            }
            else -> {
                // Unmatched actions are tracked as the bare id, for example "LBS-AS-ID42", before
                // they are handed to RetargetingHelper.
                val wipeString = String.format("LBS-AS-ID%s", teaserId)
                Wipe.action(wipeString)
                RetargetingHelper.performAction(binding.root, action, actionType, actionStr)
            }
        }
    }

    /**
     * Writes each non-null retargeting from every list into the single ad banner in turn, so the
     * last one remains on screen, and sends view tracking for each one whose tracking differs from
     * the banner before it. It then rebuilds the category buttons from the quick searches, hands
     * over feedback infos and publishes the favourites counter.
     */
    private fun onNewSummaryData(summary: Summary, act: TBMainActivity) {
        // A null map becomes empty, so the banner is left untouched.
        val retargetingsMap: Map<String, ListOfRetargetings?> = summary.retargetings.orEmpty()
        for ((_, retargetingList) in retargetingsMap.entries) {
            for (retargeting: Retargeting? in Nullsafe.iterable(retargetingList)) {
                retargeting?: continue
                val adData = AdBanner(retargeting) { _, _ ->
                    RetargetingHelper.performActionForRetargeting(binding.root, retargeting)
                }
                // Track impressions if there is view tracking and the retargeting differs from the banner shown before
                val isViewTrackingEqualsPrevBanner = adData.retargeting.viewTracking == binding.adBanner.adBannerData?.retargeting?.viewTracking
                // These views are only hidden here; nothing in this method makes them visible
                // again.
                if (!Nullsafe.hasText(retargeting.headline1)) {
                    // Hide all items if there is no headline
                    binding.adBanner.bannerTopText.visibility = View.GONE
                    binding.adBanner.bannerBottomText.visibility = View.GONE
                    binding.adBanner.bannerIcon.visibility = View.GONE
                    binding.adBanner.tvAdBannerDescription.visibility = View.GONE
                }


                val imageUrl = LtImages.retargetings.getImageUrlPng(retargeting.image, 800, 0)
                // The banner background loads through KGlide with an empty placeholder drawable
                // while loading.
                KGlide.intoviewAndLted(binding.adBanner.background, imageUrl, Conspicuity.ContextEnum.STARTSEITE, Conspicuity.InterfaceEnum.LOCAL_TOPS, true, null
                ) { r -> r.placeholder(R.drawable.null_drawable) }
                binding.adBanner.adBannerData = adData
                // The offer area is shown once any retargeting is present and is not hidden again
                // here.
                binding.areaStartOffers.visibility = View.VISIBLE
                // With a previous viewTracking of "a", a new "a" sends nothing and a new "b" sends
                // action "b"; a blank value never sends.
                if (!isViewTrackingEqualsPrevBanner && StringFormatTool.hasText(retargeting.viewTracking)) {
                    Wipe.action(retargeting.viewTracking)
                }
            }
        }
        // Null quick searches become an empty list before confState adjusts the server list.
        val quickSearches = (summary.quicksearches ?: emptyList()).let { confState.modifyServerSsb(it) }
        // Null entries are dropped and the rest are wrapped as buttons that replace the static
        // ones set in onViewCreated.
        initSSBs(quickSearches
            .stream()
            .filter { Objects.nonNull(it) }
            .map { sav -> CatSearchButton.FromQuickSearch(sav!!) }
            .collect(Collectors.toList<CatSearchButton>()))
        val feedbackInfos = summary.feedbackInfos
        if (null != feedbackInfos) {
            BewertungsManagement(act, this, feedbackInfos)
        }
        // Publishes the summary's counter to the activity, even when it is null.
        act.favouritesCounterLiveData.value = summary.counter
    }

    /**
     * Builds the horizontal shortcut row. Tablets get four shortcuts and phones five, the fifth
     * being the map search. Each tap navigates through the guarded navigate.
     */
    private fun initFastSearch() {
        // Initialize the item container view
        val fastSearchItemContainer: RecyclerView = binding.fastSearchItemContainer
        val activity = getActivity()
        val gridItemsLayoutManager = LinearLayoutManager(activity)
        gridItemsLayoutManager.orientation = RecyclerView.HORIZONTAL
        fastSearchItemContainer.setLayoutManager(gridItemsLayoutManager)

        // Create the fast search button list and their logic
        val fastSearchList: ImmutableList<FastSearchItem>
        if (TBApplication.isTablet) {
            fastSearchList = ImmutableList.of<FastSearchItem>(
                FastSearchItem(FastSearchItem.EFastSearchType.REVERSE_SEARCH, getString(R.string.reverse_search), null), FastSearchItem(FastSearchItem.EFastSearchType.ZIP_SEARCH, getString(R.string.plz_search2), null), FastSearchItem(FastSearchItem.EFastSearchType.AREA_CODE_SEARCH, getString(R.string.areacode_search), null), FastSearchItem(FastSearchItem.EFastSearchType.EMERGENCY_NUMBERS, getString(R.string.emergencytypes), null))
        } else {
            fastSearchList = ImmutableList.of<FastSearchItem>(
                FastSearchItem(FastSearchItem.EFastSearchType.REVERSE_SEARCH, getString(R.string.reverse_search), null), FastSearchItem(FastSearchItem.EFastSearchType.ZIP_SEARCH, getString(R.string.plz_search2), null), FastSearchItem(FastSearchItem.EFastSearchType.AREA_CODE_SEARCH, getString(R.string.areacode_search), null), FastSearchItem(FastSearchItem.EFastSearchType.EMERGENCY_NUMBERS, getString(R.string.emergencytypes), null), FastSearchItem(FastSearchItem.EFastSearchType.MAP_SEARCH, getString(R.string.map), null))
        }

        //Item Click listener
        val fastSearchListener = FastSearchAdapter.FastSearchClick { item, _ ->
            if (DeviceInfo.isInternetConnected(context)) {
                when (item.type) {
                    FastSearchItem.EFastSearchType.MAP_SEARCH -> navigate(R.id.action_start_to_map_search)
                    FastSearchItem.EFastSearchType.ZIP_SEARCH -> navigate(R.id.action_start_to_zip)
                    FastSearchItem.EFastSearchType.AREA_CODE_SEARCH -> navigate(R.id.action_start_to_areacode)
                    FastSearchItem.EFastSearchType.REVERSE_SEARCH -> navigate(R.id.action_start_to_reverse)
                    // Any other type does nothing; without a connection, a toast is shown instead.
                    FastSearchItem.EFastSearchType.EMERGENCY_NUMBERS -> navigate(R.id.action_to_emergency)
                    else -> { }
                }
            } else {
                context?.let {
                    ToastTool.showToast(R.string.no_internet_connection_errmsg, it)
                }
            }
        }
        //adapter/listener
        val fastSearchAdapter = FastSearchAdapter(fastSearchList, fastSearchListener)

        fastSearchItemContainer.setAdapter(fastSearchAdapter)
        // Adds the fixed spacing decoration; since the view is new for each creation, the
        // decoration is added once per view.
        fastSearchItemContainer.addItemDecoration(FastSearchItem.FastSearchItemSpacing(4))
    }

    /**
     * Puts a new CatSearchAdapter with the given buttons on the default category container each
     * time it is called, so the summary's buttons fully replace the static ones. A tap builds the
     * search location, runs the button's query and navigates to the hit list when the query is
     * non-null.
     */
    private fun initSSBs(ssbList: List<CatSearchButton>) {
        val csbFlexboxLayout = binding.defaultCatsearchContainer

        // the test transform for icons is only applied when it is not the identity
        val transform = confState.serverSsbTestTransformForIcon
        // Reference check against Guava's identity function; any other configured transform is
        // mapped over the list.
        val items = if (transform !== Functions.identity<CatSearchButton>()) ssbList.map(transform) else ssbList

        // Then initialize the flexboxLayout for the ssb's (using the possibly modified version of the ssbList)
        val lm = FlexboxLayoutManager(activity)
        csbFlexboxLayout.setLayoutManager(lm)
        csbFlexboxLayout.setAdapter(CatSearchAdapter(
            0, items, { item, pos, view ->
                Log.debug("CatSearchButtons", "Item Clicked! Position: $pos; ButtonText: ${item.buttonText}")
                if (DeviceInfo.isInternetConnected(context)) {
                    val locLab = LocationService.readDeviceOrExplicitLocation.value
                    // A device location is sent as coordinates only; an explicit location also
                    // carries its name and detailed address.
                    val searchLocation = if (locLab.isDeviceLocation) {
                        TbSearchLocation(null, null, null, locLab as LatLon)
                    } else {
                        TbSearchLocation(locLab.locationName, null, locLab.detailedAddress, locLab as LatLon)
                    }
                    item.executeQuery(view,
                        searchLocation,
                        false) { query ->
                        if (query == null) {
                            return@executeQuery
                        }
                        val dir = TBStartFragmentDirections.actionStartToDbhitlist(query)
                        navigate(dir)
                        // Theme interest is recorded only when the query gave a result, after
                        // navigation was requested.
                        LocalTopsTodo.setThemeInterest(item, searchLocation, "")
                    }
                    // These tracking calls run for every online tap, whether or not the query
                    // later leads to navigation.
                    TbAdjust.SEARCH_DIRECTORY_TOPIC.track()
                    Wipe.action(String.format("SSB-HK-%s-%s", item.buttonText, pos))
                } else {
                    context?.let {
                        ToastTool.showToast(R.string.no_internet_connection_errmsg, it)
                    }
                }
            }))
    }

    // only the first navigation request is executed until the next onStart
    private fun navigate(directions: Int) {
        // The flag is set only after navigate returns, so if the navigation throws, the next tap
        // can try again.
        synchronized(navSync) {
            if (!navigationRequested) {
                Navigation.findNavController(binding.root).navigate(directions)
                navigationRequested = true
            }
        }
    }

    /**
     * Same one-navigation rule as the id overload, for generated NavDirections such as the
     * hit-list action.
     */
    private fun navigate(directions: NavDirections) {
        synchronized(navSync) {
            if (!navigationRequested) {
                Navigation.findNavController(binding.root).navigate(directions)
                navigationRequested = true
            }
        }
    }

    /**
     * A grid layout manager that reports it cannot scroll vertically, so the list lays out in
     * place instead of scrolling.
     */
    private class NoScrollLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    companion object {
        /**
         * Log tag built from the class's canonical name.
         */
        val TAG: String = TBStartFragment::class.java.getCanonicalName()
    }
}
