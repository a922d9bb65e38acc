/*
 * Builds the view model for one directory hit list, deriving from the loaded HitsAndRegions
 * container and the query the subtitle, banner footer, region chooser, filter bar, sort and map
 * availability, and the pharmacy toggle buttons. Property initializers and the init block run top
 * to bottom, so the init block relies on query, rawContainer and placeOptions already being set
 * above it. The nested IdSearch query loads a single entry through the detail endpoint and wraps
 * it as a one-hit list, so it can reuse the same model. Click handlers find their fragment or nav
 * controller from the clicked view and either navigate or swap the query held by the fragment.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import de.dralalin.android.app.App
import de.dralalin.android.app.R
import de.dralalin.android.app.adBanner.BannerLiveRebindable
import de.dralalin.android.app.data.IMightHaveRetargeting
import de.dralalin.android.app.data.searches.DirectoryEmPharmacySearch
import de.dralalin.android.app.data.searches.DirectoryWhatWhereSearch
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwUnpagedDataSource
import de.dralalin.android.app.data.structure.HitlistInputs
import de.dralalin.android.app.data.structure.PlaceOptions
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.databinding.DbDwDirectoryhitHeaderBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.ui.filter.DirectoryFilters
import de.dralalin.android.app.ui.filter.FilterShortcutsAndAll
import de.dralalin.android.datasource.tbclient.EOrderBy
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.Hitlist
import de.cyrilin.tb.client.model.HitsAndRegions
import de.cyrilin.tb.client.model.ResultHit

class DwTbHitlistModel(args: HitlistInputs<*, HitsAndRegions, Hit, DwTbItem, DwTbHitlistModel>) :
    AdwHitlistModel<HitsAndRegions, Hit, DwTbItem, DwTbHitlistModel>(args), IMightHaveRetargeting {

    companion object {
        /**
         * Shared by the nested IdSearch through factory.linkable(), so single-entry results are
         * turned into this same model type.
         */
        val factory = AdwHitlistModel.Factory(::DwTbHitlistModel, DwTbItem::FromList)
    }

    /** Suche nach einem einzelnen Eintrag ueber seine niceId */
    data class IdSearch(val niceId: String)
        : QueryBuilder<IdSearch, HitsAndRegions, Hit, DwTbItem, DwTbHitlistModel>(
        factory.linkable()) {

        /**
         * Only niceId is written to the parcel, and CREATOR reads back exactly that one string, so
         * both sides must change together if fields are added.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(niceId)
        }

        override fun getUserFacingWhat(applicationContext: Context): String {
            return ""
        }

        /**
         * The data-class copy duplicates niceId, the only state of this query.
         */
        override fun dataCopy() = copy()

        override fun dataSource(
            args: AdwDatasource.DataSourceArgs<HitsAndRegions>,
            desiredIndex: Int
        ): AdwDatasource<HitsAndRegions, Hit> {
            // The unpaged source extracts the hits with the first lambda and fetches through the
            // second, which requests the detail page for niceId and passes the outcome to the
            // source's callback.
            return AdwUnpagedDataSource.Ctor(
                args, { it?.hitlist?.hits }, { callback ->
                    TbClientPartner.getInstance().defaultApi
                        .legacyDetailpageWithParamsGetAsync(
                            "detail",
                            "", niceId, "", "", "",
                            null, object : ApiCallback<ResultHit?> {
                                override fun onFailure(
                                    e: ApiException, statusCode: Int,
                                    responseHeaders: Map<String, List<String>>?
                                ) {
                                    // API failures are passed on unchanged with their status code
                                    // and headers.
                                    callback.onFailure(e, statusCode, responseHeaders)
                                }

                                override fun onSuccess(
                                    rawResult: ResultHit?, statusCode: Int,
                                    responseHeaders: Map<String, List<String>>?
                                ) {
                                    // A response without a hit goes through this callback's own
                                    // onFailure with status 404, so the data source sees an error
                                    // rather than an empty list.
                                    rawResult?.hit.also { hit ->
                                        if (hit == null) {
                                            onFailure(ApiException("null result"), 404, responseHeaders)
                                        } else {
                                            // The single hit is wrapped as a hitlist with exactly
                                            // one element inside a new container, matching the
                                            // shape that the hit-extracting lambda above expects.
                                            callback.onSuccess(
                                                HitsAndRegions.Modifiable().apply {
                                                    setHitlist(
                                                        Hitlist.Modifiable().apply {
                                                            setHits(ArrayList(listOf(hit)))
                                                        })
                                                }, statusCode, responseHeaders
                                            )
                                        }
                                    }
                                }

                                override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {}

                                override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {}
                            }
                        )
                }
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IdSearch> = object : Parcelable.Creator<IdSearch> {
                override fun createFromParcel(source: Parcel): IdSearch {
                    // The !! fails if the parcel holds no string at the read position.
                    return IdSearch(source.readString()!!)
                }

                override fun newArray(size: Int): Array<IdSearch?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Any other query type falls back to the placeholder, so the code below can always read sort,
     * filter and term properties.
     */
    val query: AbsDirectorySearch<*> =
            args.queryReadonly as? AbsDirectorySearch<*>
                ?: AbsDirectorySearch.placeholder

    val hitlist: Hitlist? = rawContainer?.hitlist

    /**
     * Example: a total of 1500 shows ">999", 42 shows "42", 0 shows the empty-list text, and a
     * missing hitlist or count gives an empty subtitle.
     */
    override val subtitle: CharSequence = run {
        if ((hitlist?.totalHitCount ?: -1) > 0) {
            application.getString(
                R.string.hitinfo_count,
                if ((hitlist?.totalHitCount ?: 0) > 999) ">999"
                else hitlist?.totalHitCount?.toString() ?: "-"
            )
        } else if (((hitlist?.totalHitCount ?: -1) == 0)) {
            application.getString(R.string.empty_list)
        } else {
            ""
        }
    }

    override val appointmentSearchTeaser: SimpleBindableRecyclerAdapter.RecyclerRebindable<*, *> =
            AppointmentSearchTeaser(this)

    /**
     * The banner size is 320 density-independent pixels turned into physical pixels, for example
     * density 2.0 gives "640".
     */
    override val optionalHitlistFooter : Rebindable<*, *> =
        BannerLiveRebindable(
            rawContainer?.bannerInfo?.mobile?.bottom, true,
                (320f * application.resources.displayMetrics.density).toInt().toString()
        )


    override val optionalToolbarPart: Rebindable.Ctor<DwTbHitlistModel, DbDwDirectoryhitHeaderBinding> =
            Rebindable.Ctor<DwTbHitlistModel, DbDwDirectoryhitHeaderBinding>(
                    this, DbDwDirectoryhitHeaderBinding::inflate, DbDwDirectoryhitHeaderBinding::setIt)

    private val suppressOptionsTeaser = PlaceOptions.suppressChoiceBasedOnQuery(query)

    override val regions: Rebindable<*, *>

    private val isSortAvailable: Boolean
    private val isMapAvailable: Boolean
    override val optionalAppliedFilterPart: FilterShortcutsAndAll?
    private val headerToggleButtons: HeaderToggleButtons?

    private val placeOptions = PlaceOptions(rawContainer?.regionList?.regions, null,
            suppressOptionsTeaser, null,
            rawContainer?.regionList?.preferredRegion)

    fun editableQueryCopy() = args.editableQueryCopy

    init {
        // The region chooser only appears with at least two regions; one or none yields the shared
        // null rebindable.
        regions = if (placeOptions.regions.size > 1) {
            PlaceOptionsRebindable(placeOptions, args.queryReadonly)
        } else {
            Rebindable.forNull
        }

        // Sorting needs both configured sort options and more than one hit, so a list of 0 or 1
        // hits never offers it.
        isSortAvailable =
                query.sortAvailableOptions.isNotEmpty() && (rawContainer?.hitlist?.totalHitCount
                        ?: 0) > 1
        // The map button is only offered when the map is not already shown on the right and there
        // are at least two hits.
        isMapAvailable = (!App.mapOnRight &&
                (rawContainer?.hitlist?.totalHitCount ?: 0) > 1)

        optionalAppliedFilterPart =
                if (query.isFilterable) {
                    val queryArgs = query.filtersApplied
                    val hasApplied = queryArgs?.hasSelected() ?: false
                    val numTreffer = rawContainer?.hitlist?.totalHitCount ?: 0
                    // Example: filters applied with 0 hits hides the bar, no filters with 1 hit
                    // hides it, no filters with 2 hits shows it.
                    if (hasApplied && numTreffer == 0 || !hasApplied && numTreffer <= 1) {
                        // Ausblenden, wenn gefiltert wurde und keine Treffer kamen
                        // oder ungefiltert weniger als 2 Treffer da sind
                        null
                    } else {
                        val filters = DirectoryFilters(query.filtersApplied, rawContainer, query.isCoordinateSearch)
                        // The term check ignores case, so "Apotheken" or "APOTHEKEN" also skip the
                        // shortcut chips.
                        if (query.visibleTerm.equals("apotheken", true)) {  // Apotheken ohne Shortcuts
                            FilterShortcutsAndAll(filters)
                        } else {
                            FilterShortcutsAndAll(filters, filters.shortcuts.value)
                        }
                    }
                } else {
                    null
                }

        // Only the same case-insensitive pharmacy term gets the toggle pair; the lambda handles a
        // click that switches to the emergency pharmacy list.
        headerToggleButtons = if (query.visibleTerm.equals("apotheken", true)) {
            val onlineApo = application.getText(R.string.pharmacy)
            val nachtApo = application.getText(R.string.emergency_pharmacy)
            HeaderToggleButtons(onlineApo, nachtApo, null, {
                // In die Notapo wechseln...
                val what = if (query is DirectoryWhatWhereSearch)
                    // A what-where search keeps its own location; any other query uses the current
                    // device or explicitly chosen location converted to lat/lon.
                    query.location
                else
                    TbSearchLocation(
                            LatLonUtils.asLatLon((
                                    LocationService.readDeviceOrExplicitLocation.value)))
                // The emergency search is always ordered by distance.
                val emergencyPharmacySearch = DirectoryEmPharmacySearch(what, EOrderBy.distance)
                val optFrag = it.findFragment<DbHitlistFragment<*, *, *, *>>()
                // Die aktuelle Suche ueber das neue PS merken
                val origKey = DbHitlistFragment.peerSearchFromArgs(it)
                    ?: SearchesRepository.getInstance().executedKey(emergencyPharmacySearch,
                            false, 0)
                // The current query is passed as peer search, so the opened list can refer back to
                // the normal pharmacy results.
                it.findNavController().navigate(DbHitlistFragmentDirections
                    .actionDbHitlistToHitlist(origKey)
                    .setPeerSearch(args.queryReadonly))

                Wipe.action("Apotheken: Ansicht Notapotheken")
            }, null, null)
        } else {
            null
        }
    }

    fun isSortAvailable() = isSortAvailable

    fun isMapAvailable() = isMapAvailable

    /**
     * Unlike the filter bar, this also requires a loaded container.
     */
    fun isFilterable() = query.isFilterable && rawContainer != null

    fun onSortClick(v: View) {
        if (isSortAvailable) {
            // If the hosting fragment does not hold repository results, the click does nothing
            // because the elvis returns early.
            val frag = v.findFragment<Fragment>()
            showSortSelection(
                v.context, (frag as? RepoResultMutables.RepoResultHolder<HitsAndRegions, Hit, DwTbItem, DwTbHitlistModel>)
                    ?.repoResultMutables ?: return, frag.viewLifecycleOwner)
        }
    }

    fun onShowMapClick(view: View) {
        // Without loaded hits the click is ignored; otherwise the map opens with the current query
        // as its search key.
        if (null != hitlist?.hits) {
            Navigation.findNavController(view).navigate(
                    DbHitlistFragmentDirections.actionHitlistToMap().setSearchKey(args.queryReadonly))
            Wipe.action("Trefferliste als Karte")
        }
    }

    private fun showSortSelection(
        context: Context,
        hitlistLivedata: RepoResultMutables<HitsAndRegions, Hit, DwTbItem, DwTbHitlistModel>,
        lco: LifecycleOwner
    ) {
        // Reached only from onSortClick after isSortAvailable, but checked again so a direct call
        // shows a toast instead of an empty dialog.
        if (query.sortAvailableOptions.isEmpty()) {
            ToastTool.showToast(context.getString(R.string.no_sorting_available), context)
            return
        }
        val currentSort = query.sort
        // The preselected row is the last option equal to the current sort; when none matches,
        // indexOfLast gives -1, which is raised to 0.
        SortOptionsDialog.show(context, query.sortAvailableOptions,
            query.sortAvailableOptions.indexOfLast { it == currentSort }.coerceAtLeast(0)) { sort ->
            query.editableCopy().also { it.sort = sort }
                .apply {
                    // The query returned by editableCopy carries the chosen sort and replaces the
                    // holder's query, which reloads the list through the repository mutables.
                    hitlistLivedata.switchToNewQuery(this)
                }
        }
    }

    /**
     * Position fuer Retargeting: bei mind. 3 Treffern die Zeile nach dem 2. Nicht-TTF-Treffer,
     * sonst die Anzahl der Treffer
     * @return die Zeile in [hitlist], oder -1
     */
    override val idxForRetargeting: Int get() {
        // Example with sections TTF, A, TTF, B: idx reaches 4 at B where left becomes 2, so 4 is
        // returned; with 3 or more hits but fewer than 2 non-TTF ones the result is -1, and a null
        // hit counts as non-TTF.
        return hitlist?.hits?.takeIf { it.size >= 3 }?.run {
            var idx = 0
            var left = 0
            run {
                forEach {
                    idx++
                    if (null == it || "TTF" != it.section) {
                        left++
                    }
                    if (left == 2) {
                        // Leaves only the inner run block, which stops forEach early so idx stays
                        // at the row of the second non-TTF hit.
                        return@run
                    }
                }
            }
            // The elvis after this block only applies when there are fewer than 3 hits: 1 or 2
            // hits return their count, no hits or no hitlist return -1.
            if (left == 2) idx else -1
        } ?: takeIf { hitlist?.hits?.size ?: 0 >= 1 } ?.hitlist?.hits?.size ?: -1
    }

    override fun defineHitlistDecorations(
            hitlistWithoutDecorations: TransformedPagedList.DelegatingImpl<*,
                    SimpleBindableRecyclerAdapter.RecyclerRebindable<*, *>>) {
    }

    override val optionalHeaderToggleButtons: HeaderToggleButtons?
        get() {
            // Each read resets the pair so the left (normal pharmacy) button is selected, since
            // this list is always the normal view and the right one opens the emergency list.
            headerToggleButtons?.apply {
                setLeftSelected(true)
                setRightSelected(false)
            }
            return headerToggleButtons
        }
}
