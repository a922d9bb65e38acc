/*
 * Runs a map search screen with a map, a bottom sheet of category search buttons beside a text
 * search field, and a second bottom sheet holding a horizontally scrolled hit list. Text searches,
 * category buttons and map moves all build a query and hand it to startQuery, which switches the
 * shared repoResultMutables to it and stores it in the view model. Result changes flow into the
 * horizontal recycler through pagedData, and onto the map through the paged list callback and
 * udpateResultsOnMap. The hit index in model.selectedPoi ties the map, the recycler and
 * maintainBottomSheets together, and maintainBottomSheets decides which sheet is visible.
 * onCreateView sets up binding, both sheet behaviors and tbMap, so it must run before
 * onViewCreated, onResume and the listeners use them.
 */
package de.dralalin.android.app

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.dralalin.android.app.catSearch.CatSearchAdapter
import de.dralalin.android.app.catSearch.CatSearchButton
import de.dralalin.android.app.catSearch.CatSearchLoader
import de.dralalin.android.app.data.searches.DirectoryWhatWhereSearch
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.QRadiusSearch
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.data.structure.Status
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.data.structure.queryResult
import de.dralalin.android.app.databinding.FragmentTbMapSearchBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.SingleItemHorizontalRecycler
import de.dralalin.android.app.ui.content.MapSearchViewModel
import de.dralalin.android.app.util.DataCopy
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.database.entities.LastSearchData
import de.dralalin.android.map.IDisplayableOnMap
import de.dralalin.android.map.IWMap
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.KtUtils.PullableLiveData.Companion.mapPullable
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.logdebug
import de.velravik.android.api.Position
import de.cyrilin.app.commons.tools.ToastTool
import java.lang.ref.WeakReference
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The four type parameters only pass through to the view model, the result mutables and the
 * recycler so that their types agree.
 */
class TBMapSearchFragment<C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>> : Fragment() {
    lateinit var binding: FragmentTbMapSearchBinding
    lateinit var rvHorizontal: SingleItemHorizontalRecycler<U, W>

    /**
     * Scoped to this fragment, so query, selectedPoi, csbHidden, maxSelection and selectedCsb
     * outlive view recreation while binding and tbMap are rebuilt.
     */
    internal val model: MapSearchViewModel<C, U, W, L> by viewModels()

    /** convenience access to observer-enabled mutable versions of the query result. **/
    internal val repoResultMutables: RepoResultMutables<C, U, W, L> by lazy {
        // Lazy, so it is built on first use, and the query is read through a lambda rather than
        // captured once.
        queryResult { model.query }
    }
    /**
     * Assigned in onCreateView; every later lifecycle method and listener relies on that having
     * run.
     */
    internal lateinit var tbMap: IWMap

    private lateinit var bottomSheetCsb: BottomSheetBehavior<ConstraintLayout>
    private lateinit var bottomSheetPreview: BottomSheetBehavior<ConstraintLayout>

    /**
     * Weak, so the last activated category button view can be deactivated later without keeping a
     * recycled view alive.
     */
    private var csbToUnselect: WeakReference<View>? = null

    /**
     * Index of the hit the horizontal recycler currently shows; -1 is written whenever details are
     * closed, and the observer in onCreateView copies valid values into selectedPoi.
     */
    private val indexFromScroll = MutableLiveData<Int>()

    /** Maps each paged hit to its hit list display; see [WrappedRebindableMapper]. */
    @Suppress("UNCHECKED_CAST")
    private fun wrappedContentsMapper(paged: L) = WrappedRebindableMapper(this, paged)::invoke as (W) -> Rebindable<W, *>

    /** false right after a search triggered by moving the map, so the next hit list display keeps the current focus **/
    private var changeFocus = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher only routes back
        // presses here while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callbackBackPressed)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflate layout and persist binding state
        binding = FragmentTbMapSearchBinding.inflate(inflater)

        bottomSheetCsb = BottomSheetBehavior.from(binding.bottomSheetMapSearch.bottomSheetMapSearch)
        bottomSheetPreview = BottomSheetBehavior.from(binding.bottomSheetMapSearchHitlist.bottomSheetMapSearchHitlist)
        // Not draggable, so only code (maintainBottomSheets and the close button) changes the
        // preview sheet's state.
        bottomSheetPreview.isDraggable = false
        // Brings both sheets in line with the view model right away, for example after recreation
        // with a hit still selected.
        maintainBottomSheets()

        // set up map view instance
        tbMap = IWMap().apply {
            // The callback is moved onto the UI thread before touching views; if the fragment is
            // already detached, activity is null and the initial display is skipped.
            setOnMapviewerReadyListener { this@TBMapSearchFragment.activity?.runOnUiThread { initialMapDisplay() } }
            setOnMapMotionStopListener { position ->
                logdebug(this@TBMapSearchFragment) { "Map motion stopped at $position, intended location: ${this@TBMapSearchFragment.tbMap.center}" }
                // While a hit is selected (any index other than null or -1), panning does not
                // start a new search, so the details being shown are not replaced.
                if (model.selectedPoi.value != null && model.selectedPoi.value != -1) return@setOnMapMotionStopListener
                // Erstmal laden läufts bereits
                if (repoResultMutables.networkState.value?.status == Status.RUNNING) return@setOnMapMotionStopListener
                val center = this@TBMapSearchFragment.tbMap.center
                // The distance check uses the map center while the search uses the reported
                // position; only moves of more than 250 m since the last accepted point search
                // again.
                if (this@TBMapSearchFragment.isDistanceValid(center)) {
                    searchInNewLocation(position.latitude, position.longitude)
                    // Makes the next showHitListPOIs call keep the user's map framing instead of
                    // refocusing on the hits.
                    changeFocus = false
                }

            }
        }
        LocationService.readDeviceOrExplicitLocation.value.also {
            tbMap.setIwMapView(context, binding.mapSearch, binding.copyrightTextSearch, LatLonUtils.asVelravikWgs84Position(it))
            // Seeds the "quick search in" label with the starting location's name.
            searchInString = it.locationName
        }

        // hit list content for the horizontal recycler
        val pagedData: LiveData<TransformedPagedList<Rebindable<W, *>>> = repoResultMutables.result.mapPullable { paged ->
            if (paged == null || paged.totalHitCount == 0) {
                // For an empty or missing result the list is swapped for the no-hits view and map
                // markers are removed; returning null gives the recycler no list.
                binding.bottomSheetMapSearchHitlist.rvBottomSheetMapHitlist.visibility = View.GONE
                binding.bottomSheetMapSearchHitlist.llMapSearchNoHits.visibility = View.VISIBLE
                tbMap.hidePoisAndRoute()
                null
            } else {
                binding.bottomSheetMapSearchHitlist.rvBottomSheetMapHitlist.visibility = View.VISIBLE
                binding.bottomSheetMapSearchHitlist.llMapSearchNoHits.visibility = View.GONE
                if(model.selectedPoi.value == null)
                    // Sets -1 instead of null, so getPoiIndexFromModel yields HitIndex(0, 0)
                    // rather than null once results exist.
                    model.selectedPoi.value = -1
                paged.wrappeds.map(wrappedContentsMapper(paged)).also {
                    // Registered weakly; the callback stays alive because it is held in the
                    // pagedListCallback field, and it redraws the map whenever pages are inserted.
                    it.addWeakCallback(pagedListCallback)
                }
            }
        }

        // Receives the transformed hit list and the network state; indexFromScroll is handed to it
        // and observed below to follow the displayed index.
        rvHorizontal = SingleItemHorizontalRecycler(
            viewLifecycleOwner, repoResultMutables.networkState,
            binding.bottomSheetMapSearchHitlist.rvBottomSheetMapHitlist,
            MutableLiveData(), indexFromScroll,
            pagedData, disableManualScroll = false, needsRelayoutToAdjustSize = true,
            null,
        )

        indexFromScroll.observe(viewLifecycleOwner) {
            indexFromScroll.value?.also { index ->
                if (index >= 0 && index < (model.maxSelection ?: 0)) {
                    model.selectedPoi.value = index
                    updateHighlighted()
                }
            }
        }

        repoResultMutables.result.observe(viewLifecycleOwner) {
            // A cleared or empty result removes markers and resets the selection to null rather
            // than -1.
            if (it==null || it.totalHitCount == 0) {
                tbMap.hidePoisAndRoute()
                model.selectedPoi.value = null
            }
            // Passing false skips the details branch, so a new result decides the sheets by its
            // hit count even if an older selection was still set.
            this.maintainBottomSheets(false)
        }

        // Prefers the query kept in the view model; only when that is null, as after the process
        // was recreated, is it read back from the saved bundle under the key written in
        // onSaveInstanceState.
        model.query.let { queryOrSaved ->
            if (queryOrSaved == null) {
                (savedInstanceState?.getParcelable<Parcelable>("MapSearchQuery") as QueryBuilder<*, *, *, *, *>?)?.also {
                    logdebug(this) { "restored query" }
                    startQuery(it)
                }
            } else {
                logdebug(this) { "current query" }
                startQuery(queryOrSaved)
            }
        }

        return binding.root
    }

    private var lastLat: Double = 0.0
    private var lastLon: Double = 0.0
    @Synchronized
    private fun isDistanceValid(p: Position?): Boolean {
        return if (p != null) {
            if (getMetersFromGeo(
                    lastLat, lastLon, p.latitude,
                    p.longitude
                ) > 250
            ) {
                lastLat = p.latitude
                lastLon = p.longitude
                true
            } else
                false
        } else
            false
    }

    /**
     * Haversine great-circle distance using an earth radius of 6378137 m, truncated to whole
     * meters; from latitude 0.0 to 0.01 at equal longitude it gives about 1113.
     */
    fun getMetersFromGeo(sLat: Double, sLon: Double, eLat: Double, eLon: Double): Int {
        val dLat = (eLat - sLat) * Math.PI / 180.0f
        val dLon = (eLon - sLon) * Math.PI / 180.0f
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(sLat * Math.PI / 180) * cos(eLat * Math.PI / 180) *
                sin(dLon / 2) * sin(dLon / 2)
        // c is the central angle in radians between the two points, so multiplying by the radius
        // gives meters.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return (6378137 * c).toInt()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read in onCreateView to restore the query.
        outState.putParcelable("MapSearchQuery", model.query as Parcelable?)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the sheet layout and redraws all current results with clearAll true each time
        // the fragment returns to the foreground.
        maintainBottomSheets()
        udpateResultsOnMap()
        tbMap.onResume(!App.mapOnRight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()

        // Hidden until the text watcher sees non-empty input.
        binding.ivClearWhat.visibility = View.GONE

        binding.ivClearWhat.setOnClickListener {
            // Emptying the text makes the watcher hide this icon again; the empty branch does not
            // clear hits, so clearAllHits is called explicitly.
            binding.etMapSearch.setText("")
            clearAllHits()
            binding.etMapSearch.requestFocus()
        }

        binding.bottomSheetMapSearchHitlist.ivBottomSheetHitlistClose.setOnClickListener { _ ->
            model.selectedPoi.value = null
            indexFromScroll.value = -1
            this@TBMapSearchFragment.tbMap.setClickedPoi(context, null)
            maintainBottomSheets()
        }

        setupSearchEditText()
        setupChangeLocationText()
        setupCatSearchButtons()

        binding.tvFindMapSearch.setOnClickListener { v ->
            searchFromTextButton(v)
        }

        LocationService.readDeviceOrExplicitLocation.value.run {
            // changeMapPosition recenters the map, but only touches the label while the category
            // sheet is expanded.
            changeMapPosition(this.lat, this.lon, this.locationName, this.detailedAddress)
        }

        findFragmentTrackingState(this).wipeTrackPage("Kartensuche")
    }

    /**
     * Held in a field because it is registered as a weak callback. An insert at position 0 means a
     * fresh list, so the map is cleared and redrawn; later inserts, for example at position 20,
     * add markers with clearAll false.
     */
    val pagedListCallback:PagedList.Callback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) {
            logdebug(this@TBMapSearchFragment) { "onChanged(position:$position,count:$count" }
        }

        override fun onInserted(position: Int, count: Int) {
            logdebug(this@TBMapSearchFragment) { "onInserted(position:$position,count:$count)" }
            udpateResultsOnMap(position == 0)
        }

        override fun onRemoved(position: Int, count: Int) { }

    }

    private val callbackBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With the preview sheet expanded, back acts like its close button; otherwise it
            // leaves to the start screen, assuming the host is a TBMainActivity.
            if (bottomSheetPreview.state == BottomSheetBehavior.STATE_EXPANDED)
                binding.bottomSheetMapSearchHitlist.ivBottomSheetHitlistClose.performClick()
            else {
                (activity as TBMainActivity).navigateToStart()
            }
        }
    }

    private fun setupBottomSheet(){
        val imageView:ImageView = binding.root.findViewById(R.id.iv_bottom_sheet_map_dragger)
        val textView:TextView = binding.root.findViewById(R.id.tv_bottom_sheet_map_location)
        imageView.setOnClickListener {
            // The dragger icon and the label both toggle csbHidden, and maintainBottomSheets turns
            // that into the sheet state.
            model.csbHidden = !model.csbHidden
            maintainBottomSheets() }
        textView.setOnClickListener { model.csbHidden = !model.csbHidden
            maintainBottomSheets() }

        // Keeps csbHidden in step when the user drags the sheet: collapsed shows the prompt text,
        // any other state shows the "quick search in" text with searchInString.
        bottomSheetCsb.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.bottomSheetMapSearch.tvBottomSheetMapLocation.text =
                        context?.getString(R.string.click_for_actions)
                    model.csbHidden = true
                } else {
                    binding.bottomSheetMapSearch.tvBottomSheetMapLocation.text =
                        context?.getString(R.string.quick_search_in, searchInString)
                    model.csbHidden = false
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Resets the search: result cleared, details hidden, maxSelection set to 0 so scroll indices
     * are rejected, and any activated category button deactivated.
     */
    private fun clearAllHits() {
        repoResultMutables.clear()
        this@TBMapSearchFragment.hideDetails()
        model.maxSelection = 0
        showHitListPOIs(emptyList())
        changeCsbSelectionState(null, view)

    }

    /**
     * Clears the selection in the model, the recycler index and the map highlight, then recomputes
     * the sheets.
     */
    private fun hideDetails() {
        model.selectedPoi.value = null
        indexFromScroll.value = -1
        this@TBMapSearchFragment.tbMap.setClickedPoi(context, null)
        maintainBottomSheets()
    }

    fun initialMapDisplay() {
        tbMap.onResume(!App.mapOnRight)
        tbMap.setViewingDistance(2000.0, false)
        binding.mapSearch.requestFocus()
        val locationState = LocationService.readDeviceOrExplicitLocation.value
        IWMap.applyStoredMapType(requireActivity(), binding.mapSearch)
        tbMap.updateCopyrightLabel()
        if (repoResultMutables.currentlyQueried == null) {
            tbMap.setCenterWGS84(locationState.lat, locationState.lon)
            tbMap.showCurrentPosWithWayPoint(locationState.lat, locationState.lon)
            tbMap.hidePoisAndRoute()
        } else {
            udpateResultsOnMap()
        }
    }


    private fun onMapCenterSet(position: Position, allowSearch: Boolean) {
        // The label is only updated when both coordinates are above 0.0; a longitude of -0.1, for
        // example, leaves it unchanged.
        if (position.latitude > 0.0 && position.longitude > 0.0) {
            binding.bottomSheetMapSearch.tvBottomSheetMapLocation.text =
                context?.getString(R.string.quick_search_in, searchInString)
        }
    }

    /**
     * Location name shown in the "quick search in" label; updated from the start location, reverse
     * geocoding after map moves and location suggestions picked in the dialog.
     */
    private var searchInString:String = "Platzhalter"

    fun changeMapPosition(lat: Double, lon: Double, addr: String, detailedAddr: String) {
        tbMap.setCenterWGS84(lat, lon)
        // When collapsed, the sheet shows the click_for_actions prompt instead, so the address is
        // only written while it is expanded.
        if (bottomSheetCsb.state == BottomSheetBehavior.STATE_EXPANDED) {
            binding.bottomSheetMapSearch.tvBottomSheetMapLocation.text =
                context?.getString(R.string.quick_search_in, addr)
        }
    }

    /**
     * Searches new POIs in given region when map position is changed.
     */
    internal fun searchInNewLocation(lat: Double, lon: Double) {
        // Reverse geocoding is asynchronous; when it returns a location, the current query is
        // copied with that location and rerun. Query types other than DirectoryWhatWhereSearch and
        // QRadiusSearch are not rerun, but the label still updates.
        LatLon.Impl(lat, lon).also{
            logdebug(this) { "searchInNewLocation(lat, lon) with:$it" }
            LocationService.implicitUserGeoTruth.updateReverseGeocoding(it) { locationInfo ->
                logdebug(this@TBMapSearchFragment) { "   got locationInfo:$locationInfo for latlon:$it " }
                locationInfo?.also { updateSearchedLocation ->
                    repoResultMutables.currentlyQueried?.also { currentlyQueried ->
                        when (currentlyQueried) {
                            is DirectoryWhatWhereSearch -> currentlyQueried.editableCopy()
                                .also { searchBuilder ->
                                    searchBuilder.location = TbSearchLocation(updateSearchedLocation as LatLon)
                                    // Set to false here, while a search started from the text
                                    // field passes true.
                                    searchBuilder.changePage = false
                                    startQuery(searchBuilder)
                                }
                            is QRadiusSearch -> (currentlyQueried as DataCopy<QueryBuilder<*, *, *, *, *>>)
                                .editableCopy(RadiusSearchLatLonSetter(updateSearchedLocation)::invoke)
                                .also { searchBuilder -> startQuery(searchBuilder) }
                        }
                    }
                    // A blank or missing location name leaves the previous searchInString.
                    KtUtils.trimmedOrNull(updateSearchedLocation.locationName)?.also {
                        searchInString = it
                        if (bottomSheetCsb.state == BottomSheetBehavior.STATE_EXPANDED) {
                            binding.bottomSheetMapSearch.tvBottomSheetMapLocation.text =
                                context?.getString(R.string.quick_search_in, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The location is read once and passed to the button's query; the also block below only logs
     * it.
     */
    private fun searchFromCsb(b: CatSearchButton, v: View) {
        val loc = LocationService.implicitOrExplicitOrDeviceFromClearables.value
        LocationService.implicitOrExplicitOrDeviceFromClearables.also { currentLoc ->
            val latlon = currentLoc.value
            val geoinfo = currentLoc.readNow()
            logdebug(this) { "searchFromCsb:latlon:$latlon" }
            logdebug(this) { "searchFromCsb:geoinfo:$geoinfo" }
        }

        b.executeQuery(
            v,
            TbSearchLocation(latlon = loc),
            true
        ) { directoryWhatWhereSearch ->
            activity?.runOnUiThread {
                binding.etMapSearch.text?.clear()
                if (directoryWhatWhereSearch != null) {
                    startQuery(directoryWhatWhereSearch)
                } else {
                    changeCsbSelectionState(null, v)
                }

            }
        }
    }

    private fun searchFromTextButton(v: View) {
        val searchTerm = binding.etMapSearch.text.toString()
        // An empty term only shows a toast; focus is still cleared at the end.
        if (Nullsafe.isEmpty(searchTerm)) {
            ToastTool.showToast(context?.getString(R.string.no_subject), context)
            return
        } else {
            val locationState = LocationService.implicitOrExplicitOrDeviceFromClearables.value
            val query = LastSearchData(
                searchTerm, locationState.detailedAddress, locationState.locationName,
                locationState.lat.toString(), locationState.lon.toString()
            )
            val location = TbSearchLocation(latlon = LatLonUtils.asLatLon(locationState))
            // The term and location are stored as a last search before the connectivity check, so
            // they are stored even when offline.
            DatabaseManager.insertLastSearchItem(query)
            (activity as TBMainActivity?)?.hideSoftKeyboard()
            val directoryWhatWhereSearch = DirectoryWhatWhereSearch(
                what = searchTerm,
                location = location,
                radius = 20,
                changePage = true,
                visibleTerm = searchTerm
            )
            // With no context the query is started without checking connectivity.
            if(context == null  || DeviceInfo.isInternetConnected(context)) {
                startQuery(directoryWhatWhereSearch)
                changeCsbSelectionState(null, null)
                // A text search deselects any category button and collapses the category sheet so
                // the map and hits are visible.
                model.csbHidden = true
                maintainBottomSheets()
            } else{
                de.dralalin.android.utils.tools.ToastTool.showToast(
                    R.string.no_internet_connection_errmsg, requireContext()
                )
            }

        }
        binding.etMapSearch.clearFocus()
    }

    private fun startQuery(nextQuery: QueryBuilder<*, *, *, *, *>) {
        // The result mutables are switched first, then the query is stored in the model, which
        // onSaveInstanceState and the text watcher read.
        repoResultMutables.switchToNewQuery(nextQuery as QueryBuilder<*, C, U, W, L>)
        model.query = nextQuery
        maintainBottomSheets()
    }

    private fun setupSearchEditText() = binding.etMapSearch.apply {
        setOnClickListener { _ ->
            binding.etMapSearch.requestFocus()
        }
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvFindMapSearch.visibility = View.VISIBLE
            }
        }

        // The keyboard's search action runs the same search as the find button and consumes the
        // event.
        setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchFromTextButton(v)
                true
            } else false
        }

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.ivClearWhat.visibility = View.VISIBLE
                    binding.tvFindMapSearch.visibility = View.VISIBLE
                    // Text equal to the current query's term after trimming keeps the hits: with
                    // term "pizza", typing "pizza " keeps them and "pizz" clears them. When the
                    // query is not a DirectoryWhatWhereSearch, the comparison is with null, so any
                    // text clears them.
                    if (s.toString().trim() != (model.query as? DirectoryWhatWhereSearch)?.what) {
                        clearAllHits()
                    }
                } else
                    binding.ivClearWhat.visibility = View.GONE
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The location dialog's edit field, set when its custom view is inflated, so a picked
     * suggestion can be written into it.
     */
    var locationChangeEditText: AppCompatEditText? = null

    internal var locationFragment: It2mAlertDialogFragment? = null

    private fun setupChangeLocationText(): TextView {
        val tvChangeLocMapSearch = binding.tvChangeLocMapSearch
        tvChangeLocMapSearch.setOnClickListener {
            // Picking a suggestion updates the label text source and the field, then sets it as
            // the explicit location; the callback only logs the result.
            val suggestionAdapterExternal =
                WhereSearchSuggestionAdapter(null, listener = { suggestionItem ->
                    this.searchInString = suggestionItem.displayText
                    locationChangeEditText?.setText(suggestionItem.displayText)

                    LocationService.updateFromExplicitSelectionWithOptionalGeocoding(
                        suggestionItem.region
                    ) { locationInfo ->
                        logdebug(this@TBMapSearchFragment) { "explicit location updated: $locationInfo" }
                    }
                })

            val fragment = It2mAlertDialogFragment(
                It2mAlertDialogData.Builder()
                    .title(tvChangeLocMapSearch.context?.getString(R.string.change_location))
                    .message(tvChangeLocMapSearch.context?.getString(R.string.hint_location_input))
                    .positiveButton(tvChangeLocMapSearch.context?.getString(R.string.ok))
                    .negativeButton(tvChangeLocMapSearch.context?.getString(R.string.cancel))
                    .customViewId(R.layout.view_edit_preferred_location)
                    .customViewListener { inflated, dialog, fragment ->
                        inflated.findViewById<View>(R.id.iv_locate)
                            .setOnClickListener {
                                // Locating only starts when online; once a location arrives, the
                                // dialog is closed.
                                if (DeviceInfo.isInternetConnected(this@TBMapSearchFragment.activity)) {
                                    LocationService.locateWithPermissionRequest(
                                        this@TBMapSearchFragment.activity,
                                        true
                                    ) { locationInfo ->
                                        logdebug(this@TBMapSearchFragment) { "located: $locationInfo" }
                                        dialog.dismiss()
                                    }
                                } else {
                                    de.dralalin.android.utils.tools.ToastTool.showToast(
                                        R.string.no_internet_connection_errmsg,
                                        requireActivity()
                                    )
                                }
                            }
                        locationChangeEditText =
                            inflated.findViewById(R.id.et_cfgdialog_location)
                        locationChangeEditText?.requestFocus()
                        val rv =
                            inflated.findViewById<View>(R.id.autocomplete_inline_recycler)
                                .let { it as RecyclerView }
                        rv.adapter = suggestionAdapterExternal
                        val watcher = object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                // Blank input hides the suggestion list; any other trimmed text
                                // asks for autocompletion and replaces the adapter's regions with
                                // the answer.
                                KtUtils.trimmedOrNull(s.toString())?.also { text ->
                                    rv.visibility = View.VISIBLE
                                    LocationService.implicitUserGeoTruth.updateAutocompletion(
                                        text
                                    ) { searchSuggestions ->
                                        suggestionAdapterExternal.setSuggestionList(
                                            searchSuggestions.regions
                                        )
                                    }
                                } ?: run {
                                    rv.visibility = View.GONE
                                }
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }
                        }
                        locationChangeEditText?.addTextChangedListener(watcher)
                    }.build(),
                LocationChangeDialogListener(this))
            fragment.show(
                parentFragmentManager,
                null
            )
            // Keeps the shown dialog so other code can reach it after the click handler returns.
            locationFragment = fragment
        }
        return tvChangeLocMapSearch
    }


    internal fun changeCsbSelectionState(csbOrNull: CatSearchButton?, view: View?) {
        // The previously activated view is always deactivated first, so at most one button stays
        // highlighted; passing null only deselects.
        csbToUnselect?.get().also { it?.isActivated = false }
        model.selectedCsb = csbOrNull
        if ( csbOrNull != null ) {
            view?.also {
                it.isActivated = true
                csbToUnselect = WeakReference(it)
            }
            // Selecting a category hides the find button and takes focus from the text field.
            binding.tvFindMapSearch.visibility = View.GONE
            binding.etMapSearch.clearFocus()
        }

    }

    private fun setupCatSearchButtons() = binding.bottomSheetMapSearch.rvBottomSheetMap.apply {
        // Tapping the selected button again clears the search. When offline with a context
        // present, only a toast is shown. Otherwise hits are cleared before the new button is
        // selected and searched, so the old results do not mix with the new ones.
        val onClick = CatSearchAdapter.CatSearchClick { b, _, v ->
            if (model.selectedCsb == b) {
                //disabling logic
                clearAllHits()
            } else if(this@TBMapSearchFragment.context != null && !DeviceInfo.isInternetConnected(this@TBMapSearchFragment.context)) {
                de.dralalin.android.utils.tools.ToastTool.showToast(
                    R.string.no_internet_connection_errmsg,
                    requireContext()
                )
            }
            else {
                clearAllHits()
                this@TBMapSearchFragment.changeCsbSelectionState(b, v)
                searchFromCsb(b, v)
            }
        }
        // Fed from the static CatSearchLoader.staticCSB list with the click handler above.
        adapter = object : CatSearchAdapter(0, CatSearchLoader.staticCSB, onClick) {}
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    private fun udpateResultsOnMap(clearAll: Boolean = true) {
        // Nothing is drawn until the map view exists; initialMapDisplay draws later.
        if(!tbMap.hasMapView())
            return
        val hitwrappers = repoResultMutables.result.value?.wrappeds
        val mapableDisplay: List<IDisplayableOnMap> = if (hitwrappers != null) {
            ArrayList<IDisplayableOnMap>().apply {
                for (idx in 0 until hitwrappers.size) {
                    val wrapper = hitwrappers.get(idx)
                    // Only wrappers that implement IDisplayableOnMap become markers.
                    if(wrapper is IDisplayableOnMap) {
                        add(wrapper)
                    }
                }
            }
        } else emptyList()
        // Bounds the accepted scroll index: 10 wrappers of which 7 are displayable give
        // maxSelection 7.
        model.maxSelection = mapableDisplay.size
        showHitListPOIs(mapableDisplay, clearAll)
    }

    private fun maintainBottomSheets(showDetails:Boolean = true) {
        // A null selection counts as -1, meaning nothing selected.
        val lastSelection = model.selectedPoi.value?:-1
        // A selected hit with showDetails true hides the category sheet and expands the preview
        // sheet with that hit.
        if(lastSelection >= 0 && showDetails) {
            binding.bottomSheetMapSearch.root.visibility = View.GONE
            bottomSheetPreview.state = BottomSheetBehavior.STATE_EXPANDED
        }
        else {
            val queryResult = repoResultMutables.result.value
            // Parsed as (totalHitCount ?: -1) == 0, so only a loaded empty result expands the
            // preview with its no-hits view; with no result yet, -1 falls through to the category
            // sheet.
            if (queryResult?.totalHitCount ?: -1 == 0) {
                binding.bottomSheetMapSearch.root.visibility = View.GONE
                bottomSheetPreview.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                binding.bottomSheetMapSearch.root.visibility = View.VISIBLE
                bottomSheetPreview.state = BottomSheetBehavior.STATE_COLLAPSED
                // Otherwise the preview is collapsed and the category sheet follows csbHidden.
                if (model.csbHidden) {
                    bottomSheetCsb.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    bottomSheetCsb.state = BottomSheetBehavior.STATE_EXPANDED

                    if (binding.tvFindMapSearch.text.isNullOrBlank())
                        binding.tvFindMapSearch.visibility = View.GONE
                }
            }
        }
    }

    fun showHitListPOIs(hitlist: List<IDisplayableOnMap>, clearAll:Boolean = true) {
        // Returns early without an activity or with an empty list, so no markers change in that
        // case.
        if (activity != null && hitlist.isNotEmpty()) {
            var isClicked = false
            LocationService.readDeviceOrExplicitLocation.value.apply {
                tbMap.showCurrentPosWithWayPoint(this.lat, this.lon)
                val ctx = activity as TBMainActivity

                // A tapped marker moves the recycler to its index, selects it and expands the
                // preview sheet.
                tbMap.showHitList(ctx, { poiIdx ->
                    rvHorizontal.setIndex(poiIdx.itemIndex, false, note = "jump")
                    this@TBMapSearchFragment.model.selectedPoi.value = poiIdx.itemIndex
                    isClicked = true
                    this@TBMapSearchFragment.maintainBottomSheets()
                },
                    // lastHitIndex based on different internal clicks
                    (if(!clearAll || model.selectedPoi.value ?: -1 >= 0) getPoiIndexFromModel() else null),
                    (!isClicked && changeFocus),
                    -0.1f, clearAll , hitlist)
                // Reset so only the first display after a map-move search keeps the current
                // framing.
                changeFocus = true

            }
        }
    }

    /**
     * Null stays null; -1 becomes HitIndex(0, 0) through max, and 3 becomes HitIndex(0, 3).
     */
    private fun getPoiIndexFromModel() = model.selectedPoi.value?.run { IWMap.HitIndex(0, max(this, 0)) }

    private fun updateHighlighted() {
        val clickedPoiIndex = getPoiIndexFromModel()

        // Highlights the selected marker on the map after the recycler's index changed.
        tbMap.setClickedPoi(context, clickedPoiIndex)
    }

    override fun onStop() {
        // Only logs; the map is not stopped here.
        super.onStop()
        logdebug(this@TBMapSearchFragment) { "onStop { tbMap.stopLocationUpdates }" }
    }
}
