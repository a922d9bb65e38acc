/*
 * Lets the user enter a search term and a place, fetches suggestions for both from
 * TbClientPartner, and starts a directory search that opens the hit list. onCreateView inflates
 * the binding and toolbar. onViewCreated fills the last searches list, prefills the place from
 * LocationService, and wires focus listeners, text watchers and buttons; these share one
 * suggestions RecyclerView and swap whatAdapter and whereAdapter into it. The place is resolved at
 * search time from three fields (selectedSuggestion, useDeviceLocation and whereWasInitialized),
 * which the where watcher, the suggestion click and the locate and clear buttons set or reset. The
 * find button stores the search as a last search and hands it to initiateSearch, which tracks it
 * and navigates with the key that SearchesRepository returns.
 */
package de.dralalin.android.app

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import de.dralalin.android.app.data.searches.DirectoryWhatWhereSearch
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.databinding.FragmentTbWhereWhatBinding
import de.dralalin.android.app.lastSearch.LastSearchAdapter
import de.dralalin.android.app.location.GeoLocationInfo
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.app.ui.content.WhereWhatViewModel
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.database.entities.LastSearchData
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tracking.TbAdjust
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.ToastTool
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.model.ResultSuggestions

class TBWhereWhatFragment : Fragment() {

    /**
     * Holds the observable texts and visibility flags that the layout binds to, so setting
     * whatText or whereText here changes the edit fields through the binding.
     */
    private val vm = WhereWhatViewModel()
    /**
     * Assigned in onCreateView; onViewCreated, onResume and every listener read it, so none of
     * them may run before the view is created.
     */
    private lateinit var binding: FragmentTbWhereWhatBinding
    /**
     * Set in onViewCreated; initiateSearch asserts it is non-null.
     */
    private var navController: NavController? = null

    /**
     * The where suggestion last clicked; the find button uses its ciid only while the where field
     * still shows its displayText, compared without case.
     */
    private var selectedSuggestion: WhereSearchSuggestionItem? = null

    // search around the device location instead of the typed place
    private var useDeviceLocation = false

    /**
     * True only when the "caller" argument is exactly "appointments"; it changes the what hint and
     * is passed into the DirectoryWhatWhereSearch.
     */
    private var isFromAppointments: Boolean = false

    /**
     * Clicking a what suggestion puts its text into the field and moves the cursor to the end, so
     * further typing appends.
     */
    private val whatAdapter = WhatSearchSuggestionAdapter(null) { item ->
        vm.whatText.set(item.displayText)
        binding.etSearchWhat.setSelection(binding.etSearchWhat.text.length)
    }
    /**
     * Clicking a where suggestion records its region as the user's explicit location, remembers
     * the item for the find button and drops any earlier device location or prefill choice before
     * showing the text.
     */
    private val whereAdapter = WhereSearchSuggestionAdapter(null) { item ->
        LocationService.explicitUserGeoTruth.updateFromSelectedTbSuggestion(item.region)
        selectedSuggestion = item
        useDeviceLocation = false
        vm.whereText.set(item.displayText)
        // Setting whereText fires the where watcher, which also clears both flags; clearing them
        // here keeps the state right whether or not the watcher has run yet.
        whereWasInitialized = false
        binding.etSearchWhere.setSelection(binding.etSearchWhere.text.length)
    }
    /**
     * True while the where field holds only the location prefilled from LocationService; any edit
     * through the where watcher resets it to false.
     */
    var whereWasInitialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root is returned unattached and the fragment system
        // attaches it.
        binding = FragmentTbWhereWhatBinding.inflate(inflater)

        binding.toolbar = RebindableToolbar(
            onBackAction = null,
            dynamicBlock = null,
            titleRes = R.string.title_search,
            title = null,
            showBack = true,
            showLogo = false,
            showBurgerMenu = false,
            backgroundColor = resources.getColor(R.color.background_toolbar)
        )

        binding.vm = vm

        // Both the area and its flag start hidden; onViewCreated, onResume and the what watcher
        // decide later whether last searches show.
        binding.areaLastSearches.visibility = View.GONE
        vm.lastSearchesVisible.set(false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        val suggestionsList = binding.suggestionsContainer

        // A missing arguments bundle gives null, which is not "appointments", so
        // isFromAppointments stays false.
        val argu = arguments?.getString("caller", "")
        isFromAppointments = (argu == "appointments")

        suggestionsList.layoutManager = LinearLayoutManager(context)

        // fill lastSearches
        vm.lastSearchesAvailable.set(false)
        // A null result leaves lastSearchesAvailable false and no adapter is set, so the later
        // adapter casts yield null.
        val lastSearchData =
            DatabaseManager.getLastSearches()
        if (lastSearchData != null) {
            if (!lastSearchData.isEmpty()) {
                // Clicking a last search is tracked and its keyword is written into the what
                // field, which fires the what watcher and so fetches suggestions for it.
                val lastSearchAdapter =
                    LastSearchAdapter(lastSearchData, 3) { item ->
                        Wipe.action(String.format("%s - Suggest Letzte Suchen", item.kw))
                        binding.etSearchWhat.text = Editable.Factory.getInstance().newEditable(item.kw)
                    }
                binding.lastSearchesContainer.visibility = View.VISIBLE
                binding.lastSearchesContainer.layoutManager = LinearLayoutManager(context)
                binding.lastSearchesContainer.adapter = lastSearchAdapter
                vm.lastSearchesAvailable.set(true)
            } else {
                binding.areaLastSearches.visibility = View.GONE
                vm.lastSearchesAvailable.set(false)
                vm.lastSearchesVisible.set(false)
            }
        }

        // set listener after populating
        binding.ivClearWhat.setOnClickListener {
            vm.whatText.set("")

            binding.etSearchWhat.requestFocus()
            showSoftKeyboard(binding.etSearchWhat)


            // Last searches are hidden only if an adapter exists and holds no items; with no
            // adapter at all they are shown.
            val adapter =
                binding.lastSearchesContainer.adapter as LastSearchAdapter?
            // lastSearchesVisibility
            if (adapter != null && adapter.getItemCount() == 0) vm.lastSearchesVisible.set(false) else vm.lastSearchesVisible.set(
                true
            )

            // refresh
            whatAdapter.notifyDataSetChanged()
        }

        // The hint differs only for the appointments caller; the where hint is the same in both
        // cases.
        if (isFromAppointments)
            binding.etSearchWhat.hint = getString(R.string.hint_appointments)
        else
            binding.etSearchWhat.hint = getString(R.string.hint_what)
        binding.etSearchWhere.hint = getString(R.string.hint_where)
        // Prefills the where field with the known location formatted through location_with_radius;
        // a blank or missing name, after trimming, leaves the field empty and whereWasInitialized
        // false.
        val whereAreWe =
            KtUtils.trimmedOrNull(LocationService.readDeviceOrExplicitLocation.value.locationName)
        if (whereAreWe != null) {
            whereWasInitialized = true
            vm.whereText.set(
                if (context == null) "" else context!!.getString(
                    R.string.location_with_radius,
                    whereAreWe
                )
            )
        }

        // Focusing the what field swaps whatAdapter into the shared list unless it is already
        // there. Suggestions then show only when both adapters already hold non-empty lists.
        binding.etSearchWhat.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (suggestionsList.adapter is WhatSearchSuggestionAdapter) return@OnFocusChangeListener
            if (hasFocus) {
                if (v === binding.etSearchWhat) {
                    suggestionsList.adapter = whatAdapter
                    vm.suggestionsVisible.set(
                        whereAdapter.suggestionItems != null && !whereAdapter.suggestionItems!!
                            .isEmpty() && whatAdapter.suggestionItems != null && !whatAdapter.suggestionItems!!
                            .isEmpty()
                    )
                }
            }
        }
        // Same as the what focus listener, with the adapter roles swapped.
        binding.etSearchWhere.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (suggestionsList.adapter is WhereSearchSuggestionAdapter) return@OnFocusChangeListener
            if (hasFocus) {
                if (v === binding.etSearchWhere) {
                    suggestionsList.adapter = whereAdapter
                    vm.suggestionsVisible.set(
                        whereAdapter.suggestionItems != null && !whereAdapter.suggestionItems!!
                            .isEmpty() && whatAdapter.suggestionItems != null && !whatAdapter.suggestionItems!!
                            .isEmpty()
                    )
                }
            }
        }
        binding.etSearchWhat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Runs before each change, so the list shows what suggestions while typing even if
                // the where adapter was active.
                if (suggestionsList.adapter !is WhatSearchSuggestionAdapter) {
                    suggestionsList.adapter = whatAdapter
                } else {
                    (suggestionsList.adapter as WhatSearchSuggestionAdapter).notifyDataSetChanged()
                }
            }

            // The what field fetches suggestions on every change; the where field does the same in
            // afterTextChanged.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.d("WhereWhatViewModel", "where onTextChanged()")
                //prepare suggestions
                try {
                    // Filters the last searches by the typed text and shows the area only while
                    // the filter leaves at least one match.
                    val adapter =
                        binding.lastSearchesContainer.adapter as LastSearchAdapter?
                    adapter?.filter(s)
                    // lastsearches visibility
                    if (adapter != null && adapter.getItemCount() != 0) vm.lastSearchesVisible.set(
                        true
                    ) else vm.lastSearchesVisible.set(false)

                    // An empty field clears what suggestions and hides the list without a request,
                    // so clearing the field never asks the client.
                    if (s.isEmpty()) {
                        whatAdapter.suggestionItems = null
                        vm.suggestionsVisible.set(false)
                        whatAdapter.notifyDataSetChanged()
                        return
                    }

                    // If getInstance throws or returns null, no request is made and the adapter is
                    // not reassigned below.
                    var client: TbClientPartner? = null
                    try {
                        client = TbClientPartner.getInstance()
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                    if (client == null) return

                    client.searchSuggestionKeyword(
                        s.toString(),
                        object : ApiCallback<ResultSuggestions> {
                            override fun onSuccess(
                                result: ResultSuggestions?,
                                i: Int,
                                map: Map<String, List<String>>?
                            ) {
                                val suggestions = result?.suggestions
                                // A null or empty result leaves the previous what suggestions in
                                // place instead of clearing them.
                                if (suggestions == null || suggestions.isEmpty()) return

                                // The UI work is posted to the main looper, because the callback
                                // is not assumed to run on the main thread.
                                val handler = Handler(Looper.getMainLooper())
                                handler.post {
                                    val sgList: MutableList<WhatSearchSuggestionItem> =
                                        ArrayList()
                                    for (suggestion in Nullsafe.iterable(suggestions)) {
                                        sgList.add(WhatSearchSuggestionItem(suggestion))
                                    }
                                    whatAdapter.suggestionItems = sgList

                                    if (suggestionsList.layoutManager == null) {
                                        suggestionsList.layoutManager =
                                            LinearLayoutManager(context)
                                    }
                                    // The list is visible only when this response produced at
                                    // least one item.
                                    vm.suggestionsVisible.set(!sgList.isEmpty())
                                    whatAdapter.notifyDataSetChanged()
                                }
                            }

                            // Failures are ignored, so the last suggestions shown stay unchanged.
                            override fun onFailure(
                                e: ApiException?,
                                statusCode: Int,
                                responseHeaders: Map<String, List<String>>?
                            ) {}

                            override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {}

                            override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {}
                        })
                    // Set after the request is sent and before any reply arrives; the posted block
                    // then refreshes whichever adapter holds the new items.
                    suggestionsList.adapter = whatAdapter
                } catch (e2: ApiException) {
                    e2.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })


        // Flags are set at once and again in the callback. If the location result is null, the
        // field keeps its text while useDeviceLocation stays true and selectedSuggestion stays
        // null.
        binding.ivLocateOrClearWhere.setOnClickListener { view ->
            // reset from previous location search if needed
            selectedSuggestion = null
            useDeviceLocation = true
            LocationService.locateWithPermissionRequest(activity, true) { geoLocationInfo ->
                if (geoLocationInfo == null) return@locateWithPermissionRequest
                vm.whereText.set(
                    if (context == null) "" else context!!.getString(
                        R.string.location_with_radius,
                        geoLocationInfo.locationName
                    )
                )
                // The binding writes the text into the field now, so the where watcher has run
                // before the flags below are set.
                binding.executePendingBindings()
                whereWasInitialized = false
                // Set after whereText, because the where watcher clears this flag.
                useDeviceLocation = true
            }
        }


        // Resets the field and all three place flags, so the next search uses only what the user
        // types.
        binding.ivClearWhere.setOnClickListener {
            vm.whereText.set("")
            whereWasInitialized = false
            selectedSuggestion = null
            useDeviceLocation = false

            binding.etSearchWhere.requestFocus()
            showSoftKeyboard(binding.etSearchWhere)

            // refresh
            whereAdapter.notifyDataSetChanged()
        }


        // On Done the field loses focus, the keyboard is hidden when the activity is a
        // TBMainActivity, and focus moves to the find button; other actions fall through to other
        // listeners.
        binding.etSearchWhere.setOnEditorActionListener { textView, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etSearchWhere.clearFocus()
                (activity as? TBMainActivity)?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    .let { it as? InputMethodManager }
                    ?.hideSoftInputFromWindow(textView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                binding.tvFind.requestFocus()
                true // consume.
            } else false // pass on to other listeners.
        }



        binding.etSearchWhere.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Mirrors the what watcher: shows the where adapter in the shared list before the
                // text changes.
                if (suggestionsList.adapter !is WhereSearchSuggestionAdapter) {
                    suggestionsList.adapter = whereAdapter
                } else {
                    (suggestionsList.adapter as WhereSearchSuggestionAdapter?)?.notifyDataSetChanged()
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Runs after each change to the where field, including text set through the binding
            // from code.
            override fun afterTextChanged(s: Editable) {
                //prepare suggestions
                try {
                    // An empty field clears where suggestions and hides the list without a
                    // request; the flags below are still not reset on this path because of the
                    // return.
                    if (s.isEmpty()) {
                        whereAdapter.suggestionItems = null
                        vm.suggestionsVisible.set(false)
                        whereAdapter.notifyDataSetChanged()
                        return
                    }

                    var client: TbClientPartner? = null
                    try {
                        client = TbClientPartner.getInstance()
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                    if (client == null) return

                    client!!.searchSuggestionLocation(
                        s.toString(),
                        object : ApiCallback<ResultSuggestions> {
                            override fun onSuccess(
                                result: ResultSuggestions?,
                                i: Int,
                                map: Map<String, List<String>>?
                            ) {
                                // Unlike the what request, only a null result is skipped; an empty
                                // list clears the where suggestions and hides the list.
                                if (result == null) return

                                val handler = Handler(Looper.getMainLooper())
                                handler.post {
                                    val suggestions = result.suggestions
                                    val sgList: MutableList<WhereSearchSuggestionItem> =
                                        ArrayList()
                                    for (suggestion in Nullsafe.iterable(suggestions)) {
                                        sgList.add(WhereSearchSuggestionItem(suggestion))
                                    }
                                    whereAdapter.suggestionItems = sgList
                                    if (suggestionsList.layoutManager == null) {
                                        suggestionsList.layoutManager =
                                            LinearLayoutManager(context)
                                    }
                                    vm.suggestionsVisible.set(!sgList.isEmpty())
                                    whereAdapter.notifyDataSetChanged()
                                }
                            }

                            override fun onFailure(
                                e: ApiException?,
                                statusCode: Int,
                                responseHeaders: Map<String, List<String>>?
                            ) {}

                            override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {}

                            override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {}
                        })
                } catch (e2: ApiException) {
                    e2.printStackTrace()
                }
                // Any edit, including text set from code, means the field no longer holds only the
                // prefilled or located location.
                whereWasInitialized = false
                useDeviceLocation = false
            }
        })

        // Needs a non-blank search term; trimming removes spaces and control characters, and blank
        // input only shows a toast.
        binding.tvFind.setOnClickListener {
            val rawWhat = vm.whatText.get()?.trim { it <= ' ' } ?: ""
            if (Nullsafe.isEmpty(rawWhat)) {
                ToastTool.showToast(getString(R.string.no_subject), context)
                return@setOnClickListener
            }
            val what = rawWhat
            var currentWhere = vm.whereText.get()?.trim { it <= ' ' } ?: ""
            var pickedLocation: GeoLocationInfo? = null

            // resolve the place to search in
            val cidToPassOn: String
            // Three cases decide the place. A clicked suggestion still matching the field sends
            // its displayText and ciid without coordinates; a located device sends the placeholder
            // name with the current location; an untouched prefill sends the location's own name
            // and coordinates. Otherwise the typed text goes alone.
            if (selectedSuggestion != null && selectedSuggestion!!.displayText.equals(
                    currentWhere,
                    ignoreCase = true
                )
            ) {
                currentWhere = selectedSuggestion?.displayText ?: ""
                cidToPassOn = selectedSuggestion?.region?.ciid ?: ""
            } else if (useDeviceLocation) {
                cidToPassOn = ""
                currentWhere = getString(R.string.hitinfo_place_standin)
                pickedLocation = LocationService.readDeviceOrExplicitLocation.value
            } else {
                cidToPassOn = ""
                if (whereWasInitialized) {
                    pickedLocation = LocationService.readDeviceOrExplicitLocation.value
                    currentWhere = pickedLocation.locationName
                }
            }

            // The radius template formatted with an empty name gives only its fixed text, which
            // the prefilled field still contains when no case above picked a location.
            val radiusDisplayString =
                if (context == null) "" else context!!.getString(R.string.location_with_radius, "")
            // Stripping the fixed text leaves the bare name; if it equals the current location's
            // name, ignoring case, that location is used, so a prefill that the user focused but
            // did not change still searches by coordinates.
            if (currentWhere.contains(radiusDisplayString) && pickedLocation == null) {
                currentWhere = currentWhere.replace(radiusDisplayString, "")
                val explicitLocation = LocationService.readDeviceOrExplicitLocation.value
                if (explicitLocation.locationName.equals(currentWhere, true)) {
                    currentWhere = getString(R.string.hitinfo_place_standin)
                    pickedLocation = explicitLocation
                } else {
                    val deviceLocation = LocationService.readDeviceOrExplicitLocation.value
                    if (deviceLocation.locationName.equals(currentWhere, true)) {
                        currentWhere = deviceLocation.locationName
                        pickedLocation = deviceLocation
                    }
                }
            }
            val where = currentWhere
            // With no picked location, latitude and longitude are stored as empty strings rather
            // than null.
            val latitude = if (pickedLocation == null) "" else pickedLocation.lat.toString()
            val longitude = if (pickedLocation == null) "" else pickedLocation.lon.toString()

            // The search is stored before navigation, so the last searches list includes it when
            // the user comes back.
            DatabaseManager.insertLastSearchItem(
                LastSearchData(what, where, cidToPassOn, latitude, longitude)
            )

            initiateSearch(
                what, TbSearchLocation(
                    where,
                    cidToPassOn, null,
                    pickedLocation
                )
            )
        }
    }

    /**
     * Refreshes last search visibility and asks again for what suggestions for the current text.
     * Unlike the watcher, it sends the request even when the field is empty.
     */
    override fun onResume() {
        super.onResume()
        val adapter =
            binding.lastSearchesContainer.adapter as LastSearchAdapter?
        // lastsearches visibility
        if (adapter != null && adapter.getItemCount() != 0) vm.lastSearchesVisible.set(true) else vm.lastSearchesVisible.set(
            false
        )

        val whatSearch = binding.etSearchWhat.text
        val suggestionsList = binding.suggestionsContainer

        var client: TbClientPartner? = null
        try {
            client = TbClientPartner.getInstance()
        } catch (e2: Exception) {
            e2.printStackTrace()
        }


        if (client == null) return

        // prepare suggestions
        try {
            client.searchSuggestionKeyword(
                whatSearch.toString(),
                object : ApiCallback<ResultSuggestions> {
                    override fun onSuccess(
                        result: ResultSuggestions?,
                        i: Int,
                        map: Map<String, List<String>>?
                    ) {
                        val suggestions = result?.suggestions
                        // As in the watcher, an empty reply keeps earlier suggestions.
                        if (suggestions == null || suggestions.isEmpty()) return

                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            val sgList: MutableList<WhatSearchSuggestionItem> =
                                ArrayList()
                            for (suggestion in Nullsafe.iterable(suggestions)) {
                                sgList.add(WhatSearchSuggestionItem(suggestion))
                            }
                            whatAdapter.suggestionItems = sgList
                            if (suggestionsList.layoutManager == null) {
                                suggestionsList.layoutManager =
                                    LinearLayoutManager(context)
                            }
                            vm.suggestionsVisible.set(sgList.isNotEmpty())
                            whatAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onFailure(
                        e: ApiException?,
                        statusCode: Int,
                        responseHeaders: Map<String, List<String>>?
                    ) {}

                    override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {}

                    override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {}
                })
            // Leaves the what adapter in the shared list after returning to the screen, even if
            // the where adapter was active before.
            suggestionsList.adapter = whatAdapter
        } catch (e2: ApiException) {
            e2.printStackTrace()
        }
    }

    /**
     * Hides the keyboard when the fragment pauses; this cast requires the host activity to be a
     * TBMainActivity.
     */
    override fun onPause() {
        super.onPause()
        (activity as TBMainActivity).hideSoftKeyboard()
    }

    /**
     * The keyboard is requested only if the view actually took focus, and nothing happens when the
     * fragment has no activity.
     */
    private fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    ?: return
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }


    /**
     * Hides the keyboard, builds the search from the term and resolved location, tracks it with
     * TbAdjust and Wipe, then navigates to the hit list with the key SearchesRepository returns
     * for it.
     */
    private fun initiateSearch(kw: String, location: TbSearchLocation) {
        (activity as TBMainActivity?)?.hideSoftKeyboard()

        // The term is passed twice, and the same 20 is also passed to Wipe.normalSearch below.
        val search =
            DirectoryWhatWhereSearch(
                kw,
                location,
                20,
                false,
                kw,
                true,
                isFromAppointments,
                null, null
            )

        TbAdjust.SEARCH_DIRECTORY_TEXT.track()

        // A null latlon sends no geo data to Wipe, for example when the place came from a typed
        // name or a suggestion's ciid.
        val latlon = location.latlon
        Wipe.normalSearch(
            kw,
            location.where,
            if (latlon == null) null else Wipe.LocationGeo(
                latlon.lat,
                latlon.lon
            ),
            20
        )

        // The navigation action takes this key rather than the search object itself, so the hit
        // list must look the search up by it.
        val identicalCachedSearch =
            SearchesRepository.getInstance().executedKey(search, true, 0)

        navController!!.navigate(
            TBWhereWhatFragmentDirections.actionWhereWhatToDbhitlist(identicalCachedSearch)
        )
    }
}
