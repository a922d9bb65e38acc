/*
 * Builds the fuel station hitlist screen state from the loaded list of wrapped items and the
 * current fuel station search. At construction it derives a count subtitle, the selected fuel
 * type, whether sorting is offered, a toolbar header and an applied-filter bar. It also registers
 * a paged-list callback that renders price icons off the main thread as items are inserted. The
 * fuel type and sort handlers build a modified copy of the query and hand it to the hosting
 * fragment's repo result holder, while the map handler navigates with the current query. IdSearch
 * is a query that loads a single station by id through an unpaged data source.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.paging.PagedList

import de.dralalin.android.app.FuelTypesDialog
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.FuelStationSearch
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwUnpagedDataSource
import de.dralalin.android.app.data.structure.HitlistInputs
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.databinding.DbDwFuelstationHeaderBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.ui.filter.FilterShortcutsAndAll
import de.dralalin.android.app.ui.filter.FuelFilters
import de.dralalin.android.app.util.PoiHelper
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.FuelStation
import de.cyrilin.localtops.client.model.FuelType
import de.cyrilin.localtops.client.model.GetFuelStations
import de.cyrilin.localtops.tools.FuelTypesTool
import de.cyrilin.localtops.tools.LtCall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

class DwFuelstationHitlistModel(args: HitlistInputs<*, GetFuelStations, FuelStation, DwFuelStationItem, DwFuelstationHitlistModel>)
    : AdwHitlistModel<GetFuelStations, FuelStation, DwFuelStationItem, DwFuelstationHitlistModel>(args) {

    override val subtitle: CharSequence
    val selectedFuelTypeName: String?
    val selectedFuelType: FuelType
    val isSortAvailable: Boolean
    override val optionalToolbarPart: Rebindable.Ctor<DwFuelstationHitlistModel, DbDwFuelstationHeaderBinding>?
    override val optionalAppliedFilterPart: Rebindable<*, *>
    // kept as a field because the list only holds the callback weakly
    private val onNewItemsInserted: PagedList.Callback

    /**
     * fuelStationSearch is a getter over args with no backing field, so reading it here, above its
     * declaration, still yields the query.
     */
    init {
        // on list OK, create subtitle to show count
        subtitle = if (wrappeds.size > 0) {
            // Counts above 999 are capped in the text: 42 items show "42", while 1500 show ">999".
            application.getString(R.string.hitinfo_count, if (wrappeds.size > 999) ">999" else wrappeds.size.toString())
        } else if (wrappeds.size == 0) {
            application.getString(R.string.empty_list)
        } else {
            ""
        }

        // With no fuel station search the name is null, and that null is passed to the fuel type
        // lookup as is.
        selectedFuelTypeName = fuelStationSearch?.fuelType
        selectedFuelType = FuelTypesTool.getFuelByTypeName(selectedFuelTypeName)
        // This is false when there is no search or no option list, and onSortClick then returns at
        // once.
        isSortAvailable = fuelStationSearch?.sortAvailableOptions?.isNotEmpty() ?: false
        // The header is bound to this model through the inflate and setIt references of the
        // generated binding.
        optionalToolbarPart = Rebindable.Ctor(
                this,
                DbDwFuelstationHeaderBinding::inflate,
                DbDwFuelstationHeaderBinding::setIt
        )
        optionalAppliedFilterPart = FilterShortcutsAndAll(FuelFilters(fuelStationSearch?.filtersApplied, rawContainer))

            // When loading OK and entries become available, add corresponding price icons
        onNewItemsInserted = object : PagedList.Callback(){
            override fun onChanged(position: Int, count: Int) {
                // not covered in case of fuelstations
            }
            override fun onInserted(position: Int, count: Int) {
                // The work runs in viewModelScope, so it is cancelled with the view model, and
                // icon rendering moves to the IO dispatcher.
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        if(args.rawList != null){ // ignore uninitialized
                            // Only the newly inserted range is rendered: position 20 with count 10
                            // covers indices 20 to 29.
                            for (i in position until position + count) {
                                PoiHelper.renderDefaultAndClickedFuelPriceIcons(wrappeds[i], selectedFuelType, application)
                            }
                        }
                    }
                }
            }

            override fun onRemoved(position: Int, count: Int) {
                // not covered in case of fuelstations
            }
        }
        wrappeds.addWeakCallback(onNewItemsInserted)
    }

    val fuelStationSearch: FuelStationSearch?
        get() = args.queryReadonly as? FuelStationSearch

    fun onFuelTypeClick(v: View) {
        // The dialog opens with the current fuel type preselected and passes the chosen entry,
        // possibly null, to the lambda.
        FuelTypesDialog.show(v, true, fuelStationSearch?.fuelType) {
            val type = it?.type
            // A null choice, or the type already in use, leaves the query untouched, so no reload
            // happens.
            if (type != null && type != fuelStationSearch?.fuelType) {
                fuelStationSearch?.let {
                    (v.findFragment<Fragment>() as? RepoResultMutables.RepoResultHolder<GetFuelStations, FuelStation, DwFuelStationItem, DwFuelstationHitlistModel>)?.let { holder ->
                        val copy = FuelStationSearch(it.latLon, it.radius, type, it.orderBy, it.filtersApplied)
                        // The new query keeps location, radius, order and filters and changes only
                        // the fuel type. If the fragment is not a repo result holder, nothing
                        // happens.
                        holder.repoResultMutables.switchToNewQuery(copy)
                    }
                }
            }
        }
    }

    fun onSortClick(v: View) {
        if (!isSortAvailable) return
        (v.findFragment<Fragment>() as? RepoResultMutables.RepoResultHolder<GetFuelStations, FuelStation, DwFuelStationItem, DwFuelstationHitlistModel>)?.repoResultMutables?.let {
            showSortSelection(v.context, it)
        }
    }


    private fun showSortSelection(context: Context, hitlistLivedata: RepoResultMutables<GetFuelStations, FuelStation, DwFuelStationItem, DwFuelstationHitlistModel>) {
        fuelStationSearch?.let { search ->
            search.sortAvailableOptions?.let { orderByOptions ->
                if (orderByOptions.isEmpty()) {
                    ToastTool.showToast(context.getString(R.string.no_sorting_available), context)
                } else {
                    // The last matching index wins, and the result stays -1 when the current order
                    // is not among the options. For example, options A, B, C with order B give 1.
                    val selected = fuelStationSearch?.orderBy.let {
                        var index = -1
                        for (i in orderByOptions.indices) {
                            if (orderByOptions[i] == it) {
                                index = i
                            }
                        }
                        index
                    }
                    // The chosen order is set on an editable copy of the search, and that copy
                    // replaces the running query through the holder's mutables.
                    SortOptionsDialog.showForOrderByEnum(context, orderByOptions, selected) { newOrder ->
                        val copy = fuelStationSearch!!.editableCopy()
                        copy.orderBy = newOrder
                        hitlistLivedata.switchToNewQuery(copy)
                    }
                }
            }
        }
    }

    fun onShowMapClick(v: View) {
        val controller = Navigation.findNavController(v)
        // The current query is passed as the search key, so the map shows the same search as the
        // list.
        val action = DbHitlistFragmentDirections.actionHitlistToMap().setSearchKey(args.queryReadonly)
        controller.navigate(action)
        // Records a tracking action for the switch to the map view.
        Wipe.action("Trefferliste als Karte")
    }

    /**
     * The distance location defaults to the device or explicit location read when the instance is
     * created, not when the request runs.
     */
    @Parcelize
    data class IdSearch(val id: Int, val locationForDistance: LatLon =  LatLonUtils.asLatLon(LocationService.readDeviceOrExplicitLocation.value)) :
        QueryBuilder<IdSearch, GetFuelStations, FuelStation, DwFuelStationItem, DwFuelstationHitlistModel>(factory.linkable()) {

        /**
         * The first lambda maps a response to its data list, or to an empty list when data is
         * null. The second fetches the single station by id and reports through the callback.
         */
        override fun dataSource(args: AdwDatasource.DataSourceArgs<GetFuelStations>, desiredIndex: Int): AdwDatasource<GetFuelStations, FuelStation> {
            return AdwUnpagedDataSource.LtCtor(args,
                { it.data ?: listOf() },
                { callback ->
                    LtApiAsync().fuelStationsIdGetAsync(id, locationForDistance.lat, locationForDistance.lon,
                        LtCall.inAnyCaseNullable { any ->
                            if(any.isFailure){
                                // On failure the exception, HTTP status and headers are forwarded
                                // unchanged.
                                callback.onFailure(any.exception, any.httpStatus, any.headers)
                            } else {
                                // On success the model's data is wrapped in a fresh modifiable
                                // GetFuelStations together with the status and headers.
                                callback.onSuccess(
                                    GetFuelStations.Modifiable().addDataItem(any.model!!.data),
                                    any.httpStatus,
                                    any.headers
                                )
                            }
                        }
                    )
                }
            )
        }

        override fun dataCopy() = this.copy()

        /**
         * IdSearch supplies an empty user-facing description.
         */
        override fun getUserFacingWhat(context: Context) = ""
    }

    companion object {
        /**
         * The factory pairs the model constructor with the item constructor, and IdSearch passes
         * factory.linkable() to its base class.
         */
        val factory = Factory(::DwFuelstationHitlistModel, ::DwFuelStationItem)
    }

}
