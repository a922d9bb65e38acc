/*
 * Backs the favourites screen by loading the user's fuel station, cinema and directory favourites
 * and showing them in three RecyclerViews. updateFavs fetches all favourites, then chains
 * updateFuelStations, updateFavDirectories and updateCinemas through their doAfter callbacks. Each
 * of these asks the backend for current details and fills a shared list and its adapter. Three
 * per-type ObservableField flags are combined into hasFavs, and each change is posted as a
 * MyFavsAction on the action LiveData. Adapter list actions come back through
 * handleFavListActions, and map hits come back through scrollAndHighlightPoi, which keeps the
 * highlighted row in step with the tablet map.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.App
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMyPlaceFragment
import de.dralalin.android.app.data.searches.DirectoryDetailsSearch
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.ui.notifications.PushNotification
import de.dralalin.android.map.IWMap
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.ApiException
import de.cyrilin.localtops.client.api.FavouritesApi
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.AppLatLonIDListRequest
import de.cyrilin.localtops.client.model.CinemaFavourite
import de.cyrilin.localtops.client.model.DirectoryFavourite
import de.cyrilin.localtops.client.model.FuelStationFavourite
import de.cyrilin.localtops.client.model.GetAllFavourites
import de.cyrilin.localtops.client.model.GetCinemas
import de.cyrilin.localtops.client.model.GetFuelStations
import de.cyrilin.localtops.client.model.GetRecords
import de.cyrilin.localtops.client.model.IdLatLonRequestBody
import de.cyrilin.localtops.client.model.Record
import de.cyrilin.localtops.data.SearchInfo
import de.cyrilin.localtops.tools.FuelTypesTool
import de.cyrilin.localtops.tools.LocalTopsConfig
import de.cyrilin.localtops.tools.LtCall

/**
 * ViewModel that keeps the favourites lists and their adapters between loads, so reloading after a
 * view change reuses them where it can.
 */
class MyFavs : ViewModel() {
    /**
     * Last map hit, passed back into showHitList so the tablet map can restore its selection; null
     * when nothing is selected.
     */
    var idxLastSelectedPoi: IWMap.HitIndex? = null
    /**
     * Starts as true, so the notification hint can already be computed before the first load has
     * finished.
     */
    val hasFavs = ObservableField<Boolean>(true)
    val showNotificationHint = ObservableField<Boolean>(false)
    /**
     * Edit-mode flags are written only by the switch functions below, together with the matching
     * adapter's isEditMode.
     */
    var isFavEditMode = false
    var isCinemaEditMode = false
    var isFuelStationEditMode = false
    var adapterFavFS: FavFuelStationAdapter? = null
    var adapterFavCi: FavCinemaAdapter? = null
    var adapterFavDir: FavDirectoryAdapter? = null
    /**
     * Pending push notification; the update functions open the favourite it names and then clear
     * it, so it is opened once only.
     */
    var notification: PushNotification? = null
    /**
     * Set on each updateFavs call and invoked by scrollAndHighlightPoi with the area whose row
     * became highlighted.
     */
    var onItemHighlight: ((TBMyPlaceFragment.FavArea) -> Unit)? = null

    /**
     * These start as null, so the first set to false still counts as a change and fires
     * favsAvailableListener.
     */
    val hasDirFavs = ObservableField<Boolean>()
    val hasFSFavs = ObservableField<Boolean>()
    val hasCinemaFavs = ObservableField<Boolean>()

    /**
     * The same list instances are handed to the adapters and to the tablet map, so they are
     * cleared and refilled in place rather than replaced.
     */
    val listFavDir: MutableList<FavDirectoryAdapter.DwFavDirectory> = mutableListOf()
    val listFavFS: MutableList<FavFuelStationAdapter.DwFavFuelStation> = mutableListOf()
    val listFavCi: MutableList<FavCinemaAdapter.DwFavCinema> = mutableListOf()

    private val mMyFavsAction = MutableLiveData<MyFavsAction?>()
    /**
     * One listener shared by the three per-type flags, so any change to one of them recomputes
     * hasFavs.
     */
    private val favsAvailableListener =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                favsAvailableChanged()
            }
        }

    init {
        hasDirFavs.addOnPropertyChangedCallback(favsAvailableListener)
        hasFSFavs.addOnPropertyChangedCallback(favsAvailableListener)
        hasCinemaFavs.addOnPropertyChangedCallback(favsAvailableListener)
    }

    /**
     * Leaves the hint unchanged while hasFavs is null; otherwise shows it only when favourites
     * exist and notifications are not granted.
     */
    fun updateNotificationHint(notifcationGranted: Boolean) {
        hasFavs.get()?.let {
            showNotificationHint.set(it && !notifcationGranted)
        }
    }

    private fun favsAvailableChanged() {
        // Null counts as false here; for example dir=false, FS=true, cinema=null gives
        // hasFavs=true.
        hasFavs.set(hasDirFavs.get() == true || hasFSFavs.get() == true || hasCinemaFavs.get() == true)
        // Posted on every change of any flag, even when hasFavs itself keeps its value.
        mMyFavsAction.value = MyFavsAction(MyFavsAction.ON_HASFAV_CHNAGED)
    }

    val action: LiveData<MyFavsAction?>
        get() = mMyFavsAction

    /**
     * Entry point for (re)loading; the progress bar is hidden on failure or after the last of the
     * three chained loads has reported back.
     */
    fun updateFavs(
        fuelstationsview: RecyclerView,
        directoryView: RecyclerView,
        cinemaView: RecyclerView,
        progressBar: View,
        doOnItemHighlight: ((TBMyPlaceFragment.FavArea) -> Unit)?,
    ) {
        onItemHighlight = doOnItemHighlight
        FavouritesApi().favouritesGetAsync(
            LtCall.withApiCallback(
                object : ApiCallback<GetAllFavourites?> {
                    override fun onSuccess(
                        result: GetAllFavourites?,
                        statusCode: Int,
                        responseHeaders: Map<String?, List<String?>?>?,
                    ) {
                        // A null result or a missing list counts as size 0, so its flag becomes
                        // false.
                        hasFSFavs.set((result?.data?.fuelstations?.size ?: 0) > 0)
                        hasDirFavs.set((result?.data?.directory?.size ?: 0) > 0)
                        hasCinemaFavs.set((result?.data?.cinemas?.size ?: 0) > 0)
                        // When result or its data is null, the chain below does not run and the
                        // progress bar and list views keep their current visibility.
                        result?.data?.let { favs ->
                            updateFuelStations(favs.fuelstations, fuelstationsview) {
                                updateFavDirectories(favs.directory, directoryView) {
                                    updateCinemas(favs.cinemas, cinemaView) {
                                        progressBar.visibility = View.GONE
                                        fuelstationsview.visibility = View.VISIBLE
                                        directoryView.visibility = View.VISIBLE
                                        cinemaView.visibility = View.VISIBLE
                                        // The map is filled only after all three lists have been
                                        // rebuilt.
                                        showOnTabletMap()
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        e: ApiException,
                        statusCode: Int,
                        responseHeaders: Map<String?, List<String?>?>?,
                    ) {
                        // On a failed request all three flags become false, so hasFavs becomes
                        // false through the listener.
                        hasFSFavs.set(false)
                        hasDirFavs.set(false)
                        hasCinemaFavs.set(false)
                        progressBar.visibility = View.GONE
                    }

                    override fun onUploadProgress(
                        bytesWritten: Long,
                        contentLength: Long,
                        done: Boolean,
                    ) {}

                    override fun onDownloadProgress(
                        bytesRead: Long,
                        contentLength: Long,
                        done: Boolean,
                    ) {}
                }
            )
        )
    }

    /**
     * Rebuilds listFavFS from the given favourites plus fresh station data. doAfter gets false
     * when there is nothing to load, and true after the response callback has run.
     */
    fun updateFuelStations(
        fuelstations: List<FuelStationFavourite>?,
        recyclerView: RecyclerView,
        doAfter: ((Boolean) -> Unit)?,
    ) {
        // Cleared first so that an empty or null input also leaves an empty list behind.
        listFavFS.clear()
        if (fuelstations == null || fuelstations.isEmpty()) {
            hasFSFavs.set(false)
            doAfter?.invoke(false)
            return
        }
        // The request carries each favourite's station id and the current device or explicitly
        // chosen location.
        IdLatLonRequestBody.Modifiable().let {
            val ids = ArrayList<Int?>()
            fuelstations.forEach {
                ids.add(it.station)
            }
            it.lat = LocationService.readDeviceOrExplicitLocation.value.lat
            it.lon = LocationService.readDeviceOrExplicitLocation.value.lon
            it.id = ids
            LtApiAsync().fuelStationsPostAsync(
                it,
                LtCall.inAnyCaseNullable {
                    // Cleared again inside the callback because the shared list may have been
                    // refilled by another response after the first clear.
                    listFavFS.clear()
                    (it.model as GetFuelStations?)?.data?.forEach {
                        // Each returned station is paired with the favourite of the same id to get
                        // its fuel type; when none matches, the fuel type is looked up with null.
                        fuelstations.firstOrNull { f -> f.station == it.id }.let { fav ->
                            listFavFS.add(
                                FavFuelStationAdapter.DwFavFuelStation(
                                    it,
                                    FuelTypesTool.getFuelByTypeName(fav?.fuelType)
                                )
                            )
                        }
                    }
                    // The adapter is created once per activity and then reused. Later loads swap
                    // its lists and callback instead of building a new adapter, and the callback
                    // is rebound to the current recyclerView. A recreated activity gets a new
                    // adapter, so the old one no longer keeps the old activity and its views.
                    adapterFavFS.let { afs ->
                        if (afs == null || afs.context != recyclerView.context) {
                            // The adapter gets the display list and a separate copy of the
                            // favourites.
                            adapterFavFS = FavFuelStationAdapter(
                                listFavFS,
                                fuelstations.toMutableList(),
                                recyclerView.context,
                                R.drawable.ic_tankstellen,
                                R.string.fuelstations,
                                false
                            ) {
                                handleFavListActions(this, ListType.FUEL, recyclerView)
                            }.also {
                                it.updateNotificationGranted()
                            }
                        } else {
                            afs.list = listFavFS
                            afs.favlist = fuelstations.toMutableList()
                            afs.onListActions = { handleFavListActions(it, ListType.FUEL, recyclerView) }
                            afs.updateNotificationGranted()
                        }
                    }

                    // Set on every load, so a recreated recyclerView gets the reused adapter too.
                    recyclerView.adapter = adapterFavFS
                    if (listFavFS.isNotEmpty()) {
                        // open the favourite a pending push notification points to
                        if (PushNotification.NotificationType.FUEL_STATION
                            == (notification?.type ?: PushNotification.NotificationType.UNDEFINED)
                        ) {
                            // A station without an id is compared as -1.
                            listFavFS.find { favFS -> (favFS.raw.id ?: -1).equals(notification?.localTopsId) }
                                ?.let { found ->
                                    showFuelStationDetail(recyclerView, found.id)
                                    notification = null
                                }
                        }
                    }
                    // Reports true even when the response had no data and the list stayed empty.
                    doAfter?.invoke(true)
                }
            )
        }
    }

    /**
     * Same flow as updateFuelStations, but for cinemas, with the cinema id as the request id.
     */
    fun updateCinemas(
        cinemas: List<CinemaFavourite>?,
        recyclerView: RecyclerView,
        doAfter: ((Boolean) -> Unit)?,
    ) {
        listFavCi.clear()
        if (cinemas == null || cinemas.isEmpty()) {
            hasCinemaFavs.set(false)
            doAfter?.invoke(false)
            return
        }
        IdLatLonRequestBody.Modifiable().let {
            val ids = ArrayList<Int?>()
            cinemas.forEach {
                ids.add(it.cinema)
            }

            it.lat = LocationService.readDeviceOrExplicitLocation.value.lat
            it.lon = LocationService.readDeviceOrExplicitLocation.value.lon
            it.id = ids
            SearchInfo().setOkCall(LtApiAsync().cinemasPostAsync(
                        it,
                        LtCall.inAnyCaseNullable {
                            listFavCi.clear()
                                (it.model as GetCinemas?)?.data?.forEach {
                                    // Every returned cinema is added in response order, without
                                    // matching it against the favourites list.
                                    listFavCi.add(FavCinemaAdapter.DwFavCinema(it))
                                }
                                adapterFavCi.let { afs ->
                                    if (afs == null || afs.context != recyclerView.context) {
                                        adapterFavCi = FavCinemaAdapter(
                                            listFavCi,
                                            cinemas.toMutableList(),
                                            recyclerView.context,
                                            R.drawable.cat_cinema_new,
                                            R.string.cinemas,
                                            false
                                        ) {
                                            handleFavListActions(it, ListType.CINEMA, recyclerView)
                                        }.also {
                                            it.updateNotificationGranted()
                                        }
                                    } else {
                                        afs.list = listFavCi
                                        afs.favlist = cinemas.toMutableList()
                                        afs.onListActions = { handleFavListActions(it, ListType.CINEMA, recyclerView) }
                                        afs.updateNotificationGranted()
                                    }
                                }
                                // Like the other lists, the adapter is set again after each load
                                // so the current recyclerView shows it.
                                recyclerView.adapter = adapterFavCi
                                if (listFavCi.isNotEmpty()) {
                                    // open the favourite a pending push notification points to
                                    if (PushNotification.NotificationType.CINEMA
                                        == (notification?.type ?: PushNotification.NotificationType.UNDEFINED)
                                    ) {
                                        listFavCi.find { favCi -> (favCi.raw.id ?: -1).equals(notification?.localTopsId) }?.let { found ->
                                            showCinemaDetail(recyclerView, found.id)
                                            notification = null
                                        }
                                    }
                                }
                                // Like the other loaders, this calls doAfter only after the
                                // response callback has run, so the next step in updateFavs waits
                                // for it.
                                doAfter?.invoke(true)
                        }
                    )
            )
        }
    }

    /**
     * Same flow for directory favourites; the request also carries the app id and is keyed by
     * record strings rather than numeric ids.
     */
    fun updateFavDirectories(
        directories: List<DirectoryFavourite>?,
        recyclerView: RecyclerView,
        doAfter: ((Boolean) -> Unit)?,
    ) {
        listFavDir.clear()

        if (directories == null || directories.isEmpty()) {
            hasDirFavs.set(false)
            doAfter?.invoke(false)
            return
        }

        AppLatLonIDListRequest.Modifiable().let {
            it.app(LocalTopsConfig.APPID_TB.value)
            it.lat = LocationService.readDeviceOrExplicitLocation.value.lat
            it.lon = LocationService.readDeviceOrExplicitLocation.value.lon
            directories.forEach { dir ->
                it.addIdItem(dir.record)
            }

            LtApiAsync().directoryRecordsPostAsync(
                it,
                LtCall.inAnyCaseNullable {
                    val records = (it.model as GetRecords?)?.data
                    listFavDir.clear()
                    // The list follows the order of the favourites, not of the response. Records
                    // missing from the response are skipped; for favourites [A, B, C] and records
                    // [C, A] the list becomes [A, C].
                    directories.forEach { fav ->
                        val rec = records?.find { rec -> rec.record == fav.record }
                        rec?.let {
                            listFavDir.add(FavDirectoryAdapter.DwFavDirectory(it))
                        }
                    }
                    adapterFavDir.let { afs ->
                        if (afs == null || afs.context != recyclerView.context) {
                            adapterFavDir = FavDirectoryAdapter(
                                listFavDir,
                                directories.toMutableList(),
                                recyclerView.context,
                                R.drawable.ic_fav_star_outline,
                                R.string.my_favorites,
                                false
                            ) {
                                handleFavListActions(it, ListType.DIRECTORY, recyclerView)
                            }.also {
                                it.updateNotificationGranted()
                            }
                        } else {
                            afs.list = listFavDir
                            afs.favlist = directories.toMutableList()
                            afs.onListActions = { handleFavListActions(it, ListType.DIRECTORY, recyclerView) }
                            afs.updateNotificationGranted()
                        }
                    }
                    recyclerView.adapter = adapterFavDir
                    if (listFavDir.isNotEmpty()) {
                        // open the favourite a pending push notification points to
                        if (PushNotification.NotificationType.OFFER
                            == (notification?.type ?: PushNotification.NotificationType.UNDEFINED)
                        ) {
                            // A record is compared with the notification id turned into a string;
                            // a missing record counts as an empty string.
                            listFavDir.find { favDi -> (favDi.raw.record ?: "") == notification?.localTopsId.toString() }
                                ?.let { found ->
                                    showDirectoryDetail(recyclerView, found.raw.record, found.raw)
                                    notification = null
                                }
                        }
                    }
                    doAfter?.invoke(true)
                }
            )
        }
    }

    /**
     * Only when the map is shown beside the list; tapping a hit on the map highlights the matching
     * row.
     */
    fun showOnTabletMap() {
        if ( App.mapOnRight ) App.tabletMap?.showHitList({ i, h ->
            scrollAndHighlightPoi(i)
        }, idxLastSelectedPoi, true, true, listFavFS, listFavCi, listFavDir)
    }

    /**
     * The map's listIndex is read as 0 = fuel, 1 = cinema, 2 = directory, the same order the lists
     * are passed to showHitList.
     */
    fun scrollAndHighlightPoi(pidx: IWMap.HitIndex?) {
        idxLastSelectedPoi = pidx
        // A null hit is stored but leaves the current highlights unchanged.
        if (pidx != null) {
            // Every highlight is reset first so that only one row across the three lists is
            // marked; any listIndex other than 0 to 2 leaves all three cleared.
            adapterFavCi?.idxHighlighted = -1
            adapterFavFS?.idxHighlighted = -1
            adapterFavDir?.idxHighlighted = -1
            when (pidx.listIndex) {
                // For example, listIndex=0 and itemIndex=3 highlights the fourth fuel station row
                // and reports FavArea.FUEL.
                0 -> {
                    adapterFavFS?.idxHighlighted = pidx.itemIndex
                    onItemHighlight?.invoke(TBMyPlaceFragment.FavArea.FUEL)
                }
                1 -> {
                    adapterFavCi?.idxHighlighted = pidx.itemIndex
                    onItemHighlight?.invoke(TBMyPlaceFragment.FavArea.CINEMA)
                }
                2 -> {
                    adapterFavDir?.idxHighlighted = pidx.itemIndex
                    onItemHighlight?.invoke(TBMyPlaceFragment.FavArea.DIR)
                }
            }
            // All three adapters are refreshed, since the old highlight may sit in a different
            // list than the new one.
            adapterFavDir?.notifyDataSetChanged()
            adapterFavCi?.notifyDataSetChanged()
            adapterFavFS?.notifyDataSetChanged()
        }
    }

    /**
     * Clearing the type's flag after its last item is deleted can turn hasFavs false through the
     * listener; the map is then redrawn from the current lists.
     */
    fun onItemDeleted(allDeleted: Boolean, favtype: ListType) {
        when (favtype) {
            ListType.DIRECTORY -> hasDirFavs.set(!allDeleted)
            ListType.FUEL -> hasFSFavs.set(!allDeleted)
            ListType.CINEMA -> hasCinemaFavs.set(!allDeleted)
        }
        showOnTabletMap()
    }

    /**
     * Dispatch point for the adapters' callbacks; the recyclerView is the one captured when that
     * adapter was bound.
     */
    internal fun handleFavListActions(
        action: AbsFavAdapter.FavListActions,
        type: ListType,
        recyclerView: RecyclerView,
    ) {
        // 0 = switch edit mode, 1 = item deleted, 2 = force refresh
        when (action.mAction) {
            // Edit mode is switched only for the list type that sent the action.
            0 -> {
                switchEditMode(action.editMode, recyclerView, type)
            }
            1 -> {
                onItemDeleted(action.allDeleted, type)
            }
            2 -> {
                forceRefreshRecyclerview(recyclerView)
            }
        }
    }

    private fun switchEditMode(isEdit: Boolean, recyclerView: RecyclerView, favtype: ListType) {
        when (favtype) {
            ListType.DIRECTORY -> switchDirectoryEditMode(isEdit, recyclerView)
            ListType.FUEL -> switchFuelstationEditMode(isEdit, recyclerView)
            ListType.CINEMA -> switchCinemaEditMode(isEdit, recyclerView)
        }
    }

    /**
     * Detaching the adapter before notifying and then attaching it again makes the RecyclerView
     * bind all rows again from the adapter's current data.
     */
    private fun forceRefreshRecyclerview(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter
        recyclerView.adapter = null
        adapter?.notifyDataSetChanged()
        recyclerView.adapter = adapter
    }

    private fun switchFuelstationEditMode(
        isEdit: Boolean,
        recyclerView: RecyclerView,
    ) {
        // Setting the adapter again, even when it is unchanged, rebinds the rows so they show the
        // new edit mode.
        isFuelStationEditMode = isEdit
        adapterFavFS?.isEditMode = isEdit
        recyclerView.adapter = adapterFavFS
    }

    private fun switchCinemaEditMode(
        isEdit: Boolean,
        recyclerView: RecyclerView,
    ) {
        // Same pattern as for fuel stations: store the flag, pass it to the adapter, then set the
        // adapter again so rows rebind.
        isCinemaEditMode = isEdit
        adapterFavCi?.isEditMode = isEdit
        recyclerView.adapter = adapterFavCi
    }

    private fun switchDirectoryEditMode(isEdit: Boolean, recyclerView: RecyclerView) {

        // isFavEditMode tracks the directory list only.
        isFavEditMode = isEdit
        adapterFavDir?.isEditMode = isEdit
        recyclerView.adapter = adapterFavDir
    }

    /**
     * Selects which adapter, flag and edit mode an action applies to.
     */
    enum class ListType {
        FUEL,
        CINEMA,
        DIRECTORY,
    }

    /**
     * Action codes posted on the action LiveData; in this class only ON_HASFAV_CHNAGED and
     * SHOW_APP_SETTINGS are posted.
     */
    class MyFavsAction(val value: Int) {

        companion object {

            const val SHOW_APP_SETTINGS = 0
            const val SHOW_NOTIFICATION_SETTINGS = 1
            const val ON_HASFAV_CHNAGED = 2

            const val NONE = 3
        }
    }

    /**
     * Asks the observer to open the app settings.
     */
    fun enableNotificationClick() {
        mMyFavsAction.value = MyFavsAction(MyFavsAction.SHOW_APP_SETTINGS)
    }

    /**
     * Sets the value to null so an action that was already handled is not seen again as a new one.
     */
    fun clearActions() {
        mMyFavsAction.value = null
    }

    companion object {

        /**
         * Opens the details screen for a directory record. Nothing happens for a null record, or
         * when the view has no NavController: findNavController throws then, and the exception is
         * only printed.
         */
        fun showDirectoryDetail(view: View, rec: String?, raw: Record) {
            if (rec != null) {
                var navController: NavController? = null
                try {
                    navController = Navigation.findNavController(view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (navController != null) {
                    // executedKey is given a fresh search and returns a search for the same key,
                    // and that result is what the details screen receives.
                    val search =
                        SearchesRepository
                            .instance
                            .executedKey(
                                DirectoryDetailsSearch(rec),
                                true
                            )
                    // The second argument is 0 here as in the other detail helpers; setFromFav
                    // marks that the details screen was opened from favourites.
                    val directions = NavTbDirections.actionGlobalToDetails(search, 0)
                    directions.setFromFav(true)
                    navController.navigate(directions)
                }
            }
        }

        /**
         * Same navigation as showDirectoryDetail, but the search is keyed by the fuel station id;
         * a null id does nothing.
         */
        fun showFuelStationDetail(view: View, id: Int?) {
            if (id != null) {
                var navController: NavController? = null
                try {
                    navController = Navigation.findNavController(view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (navController != null) {

                    val search = SearchesRepository.instance
                        .executedKey(
                            DwFuelstationHitlistModel.IdSearch(id), true
                        )
                    val directions = NavTbDirections.actionGlobalToDetails(search, 0)
                    directions.setFromFav(true)
                    navController.navigate(directions)
                }
            }
        }

        /**
         * Same navigation again, keyed by the cinema id; a null id or a missing NavController
         * leaves the screen as it is.
         */
        fun showCinemaDetail(view: View, id: Int?) {
            if (id != null) {
                var navController: NavController? = null
                try {
                    navController = Navigation.findNavController(view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (navController != null) {

                    val search =
                        SearchesRepository.instance
                            .executedKey(
                                DwCinemaHitlistModel.IdSearch(id), true
                            )
                    val directions = NavTbDirections.actionGlobalToDetails(search, 0)
                    directions.setFromFav(true)
                    navController.navigate(directions)
                }
            }
        }
    }
}
