/*
 * Describes one keyword-and-location directory search that can be parceled, and turns it into one
 * asynchronous API request per results page. For each call, execAsyncForPage converts the applied
 * filters into request field strings and resolves the quarter and the page number. It then picks
 * one of three location branches (coordinates, no place at all, or a named place with or without a
 * quarter), and in each branch a firstname selects the person endpoint over the plain search
 * endpoint. Results go to the caller's ApiCallback. The copy helpers and the Parcel round trip
 * rebuild the object through the constructor, so the init block runs again every time.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import de.dralalin.android.app.data.structure.PagingRuntimeInfrastructure
import de.dralalin.android.app.ui.content.AbsDirectorySearch
import de.dralalin.android.app.ui.filter.DirectoryFilters
import de.dralalin.android.datasource.tbclient.EOrderBy
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.logdebug
import de.cyrilin.app.androidlog.Log
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.api.DefaultApi
import de.cyrilin.tb.client.model.HitsAndRegions
import kotlinx.parcelize.parcelableCreator

/**
 * The superclass flag is computed from null checks on where and ciid only, so an empty where
 * string does not set it, while isDeutschlandweiteSearch treats blank the same as null.
 */
data class DirectoryWhatWhereSearch(
    var what: String, // Was
    var location: TbSearchLocation, // Wo
    var radius: Int,
    val isQuickSearch: Boolean = false,
    override var visibleTerm: String = what,
    override val isFilterable: Boolean = true,
    val shouldFilterForAppointments: Boolean = false,
    override val filtersApplied: DirectoryFilters? = null,
    val firstname: String? = null,
    override var sort: EOrderBy = EOrderBy.catmatch,
    var changePage: Boolean = true
) : AbsDirectorySearch<DirectoryWhatWhereSearch>(what, location.where == null && location.ciid == null) {

    /**
     * Runs on every construction, including data-class copies and Creator reads, so its effects
     * apply to rebuilt instances too.
     */
    init {
        logdebug(this) {
            "DirectoryWhatWhereSearch:[${DirectoryWhatWhereSearch::class.members.filter { it.parameters.isEmpty() }.joinToString { "${it.name}=[${it.call()}]" }}]"
        }
        // A quick search always starts sorted by distance, overriding any sort passed in; a
        // parceled quick search with sort relevance comes back as distance unless a caller resets
        // it afterwards.
        if (isQuickSearch) {
            sort = EOrderBy.distance
        }
    }

    /**
     * True only when where and ciid are both null or blank and there are no coordinates; for
     * example where "" with no ciid and no latlon gives true.
     */
    public val isDeutschlandweiteSearch: Boolean
        get() = location.where.isNullOrBlank() && location.ciid.isNullOrBlank() && location.latlon == null

    /**
     * Quick searches offer distance and name; other searches offer relevance and name, and add
     * rating rank only while a rating filter is selected.
     */
    override val sortAvailableOptions: List<EOrderBy> get() {
        return if (isQuickSearch) {
            listOf(EOrderBy.distance, EOrderBy.nameAlphabetic)
        } else {
            // With no filters this is 0, so a lowest selected rating of 3 yields three options and
            // no rating filter yields two.
            val lowestSelectedRatingFilter = filtersApplied?.lowestSelectedRatingFilter() ?: 0
            if (lowestSelectedRatingFilter > 0) {
                listOf(EOrderBy.relevance, EOrderBy.nameAlphabetic, EOrderBy.ratingrank)
            } else {
                listOf(EOrderBy.relevance, EOrderBy.nameAlphabetic)
            }
        }
    }

    /**
     * page is zero-based here and is sent one-based; the request is fire-and-forget, and results
     * or errors arrive only through callback.
     */
    override fun execAsyncForPage(
        page: Int,
        callback: ApiCallback<HitsAndRegions>,
        infra: PagingRuntimeInfrastructure,
        defaultApi: DefaultApi
    ) {
        // A null filter state is passed to orEmpty, so the field reads below never dereference
        // filtersApplied directly.
        val filtersAsRequestFields = DirectoryFilters.StateAsDirectoryFields.orEmpty(filtersApplied?.asRequestFieldStrings)

        // Fall back to "ANY" when appointments must be filtered but no appointment filter value is set
        val fApQueryField =
            if (shouldFilterForAppointments && Nullsafe.isEmpty(filtersAsRequestFields.fAp)) "ANY" else filtersAsRequestFields.fAp ?: ""

        // A quarter chosen in the filters takes precedence; location.quarter is used only when the
        // filter quarter is null or empty.
        val quarterQueryField =
            if (filtersAsRequestFields.qu.isNullOrEmpty()) location.quarter else filtersAsRequestFields.qu

        // With changePage false the previous page is requested again: page 3 becomes 2 and is sent
        // as 3, while page 0 stays 0 and is sent as 1.
        val currentPage = if (!changePage && page > 0) page - 1 else page
        // A non-blank quarter sends the search to the named-place branch even when coordinates
        // exist, so the radius search runs only without a quarter.
        if (location.latlon != null && quarterQueryField.isNullOrBlank()) {
            val latlon = location.latlon
            // The five filter slots and the four option slots get nulls here, so this branch logs
            // no applied filter values.
            Log.debug(
                "TbClientPartner",
                "Search Loc: [What] {} {} [Lat] {} [Lon] {} [Radius] {} [Page] {} [Type] {} [Cat] {} [Sort] {} [disableOption] {} [enableOption] {} [queryAttr] {} [voiceAdRadius] {} [Filters]{}|{}|{}|{}|{} [Items per Page] {}",
                firstname ?: "",
                what,
                latlon?.lat,
                latlon?.lon,
                radius,
                currentPage + 1,
                filtersAsRequestFields.at,
                filtersAsRequestFields.cat,
                sort.valueForRequest,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                infra.pageCfg.pageSize
            )
            // A firstname selects the person endpoint, which takes no type field, so
            // filtersAsRequestFields.at is dropped for person searches.
            if (firstname != null) {
                // Coordinates are sent as strings by concatenation, and the radius is multiplied
                // by 1000, so a radius of 5 is sent as 5000.
                defaultApi.personenFnKwOrtLatLonPageGetAsync(
                    firstname,
                    what,
                    "" + latlon?.lat,
                    "" + latlon?.lon,
                    currentPage + 1,
                    radius * 1000,
                    filtersAsRequestFields.cat,
                    sort.valueForRequest,
                    null,
                    null,
                    null,
                    null,
                    null,
                    fApQueryField,
                    null,
                    null,
                    filtersAsRequestFields.fOt,
                    filtersAsRequestFields.fRa,
                    filtersAsRequestFields.fVkw,
                    null,
                    null,
                    null,
                    null,
                    callback
                )
            } else {
                // Same coordinate request as the person call, but without a firstname and with the
                // type field at added.
                defaultApi.sucheKwOrtLatLonPageGetAsync(
                    what,
                    "" + latlon?.lat,
                    "" + latlon?.lon,
                    currentPage + 1,
                    radius * 1000,
                    filtersAsRequestFields.at,
                    filtersAsRequestFields.cat,
                    sort.valueForRequest,
                    null,
                    null,
                    null,
                    null,
                    null,
                    fApQueryField,
                    null,
                    null,
                    filtersAsRequestFields.fOt,
                    filtersAsRequestFields.fRa,
                    filtersAsRequestFields.fVkw,
                    null,
                    null,
                    null,
                    null,
                    null,
                    callback
                )
            }
        } else if (location.where.isNullOrBlank() && location.ciid.isNullOrBlank()) {
            //Deutschlandweite Suche
            Log.debug(
                "TbClientPartner",
                "Search Std: [What] {} {} [Page] {} [Type] {} [Cat] {} [Sort] {} [Filters]{}|{}|{}|{} [Items per Page] {}",
                firstname ?: "",
                what,
                currentPage + 1,
                filtersAsRequestFields.at,
                filtersAsRequestFields.cat,
                sort.valueForRequest,
                fApQueryField,
                filtersAsRequestFields.fOt,
                filtersAsRequestFields.fRa,
                filtersAsRequestFields.fVkw,
                infra.pageCfg.pageSize
            )
            // No coordinates and no where or ciid: the request carries no location parameters,
            // only keyword, page, filters and sort.
            if (firstname != null) {
                // Person variant of the search with no location; like every person call, it omits
                // the type field.
                defaultApi.personenFnKwPageGetAsync(
                    firstname,
                    what,
                    currentPage + 1,
                    filtersAsRequestFields.cat,
                    sort.valueForRequest,
                    null,
                    null,
                    null,
                    null,
                    null,
                    fApQueryField,
                    null,
                    null,
                    filtersAsRequestFields.fOt,
                    filtersAsRequestFields.fRa,
                    filtersAsRequestFields.fVkw,
                    null,
                    null,
                    null,
                    null,
                    callback
                )
            } else {
                // Plain keyword search with no location, including the type field.
                defaultApi.sucheKwPageGetAsync(
                    what,
                    currentPage + 1,
                    filtersAsRequestFields.at,
                    filtersAsRequestFields.cat,
                    sort.valueForRequest,
                    null,
                    null,
                    null,
                    null,
                    null,
                    fApQueryField,
                    null,
                    null,
                    filtersAsRequestFields.fOt,
                    filtersAsRequestFields.fRa,
                    filtersAsRequestFields.fVkw,
                    null,
                    null,
                    null,
                    null,
                    null,
                    callback
                )
            }
        } else {
            // Named place or ciid given: a resolved quarter, from the filters or the location,
            // picks the quarter endpoint.
            if (!quarterQueryField.isNullOrBlank()) {
                // Logs where, the resolved quarter and ciid, so the logged district may come from
                // the filters rather than the location.
                Log.debug(
                    "TbClientPartner",
                    "Search Std: [What] {} {} [Where] {} [District] {} [Page] {} [Ciid] {} [Type] {} [Cat] {} [Sort] {} [Filters]{}|{}|{}|{} [Items per Page] {}",
                    firstname ?: "",
                    what,
                    location.where,
                    quarterQueryField,
                    currentPage + 1,
                    location.ciid,
                    filtersAsRequestFields.at,
                    filtersAsRequestFields.cat,
                    sort.valueForRequest,
                    fApQueryField,
                    filtersAsRequestFields.fOt,
                    filtersAsRequestFields.fRa,
                    filtersAsRequestFields.fVkw,
                    infra.pageCfg.pageSize
                )
                // The firstname again switches to the person endpoint, with where, quarter and
                // ciid passed as they are.
                if (firstname != null) {
                    defaultApi.personenFnKwCiCiquarterPageGetAsync(
                        firstname,
                        what,
                        location.where,
                        quarterQueryField,
                        currentPage + 1,
                        location.ciid,
                        filtersAsRequestFields.cat,
                        sort.valueForRequest,
                        null,
                        null,
                        null,
                        null,
                        null,
                        fApQueryField,
                        null,
                        null,
                        filtersAsRequestFields.fOt,
                        filtersAsRequestFields.fRa,
                        filtersAsRequestFields.fVkw,
                        null,
                        null,
                        null,
                        null,
                        callback
                    )
                } else {
                    // Quarter search without a firstname; where and ciid may each be null here,
                    // since only one of them is known to be non-blank.
                    defaultApi.sucheKwCiCiquarterPageGetAsync(
                        what,
                        location.where,
                        quarterQueryField,
                        currentPage + 1,
                        location.ciid,
                        filtersAsRequestFields.at,
                        filtersAsRequestFields.cat,
                        sort.valueForRequest,
                        null,
                        null,
                        null,
                        null,
                        null,
                        fApQueryField,
                        null,
                        null,
                        filtersAsRequestFields.fOt,
                        filtersAsRequestFields.fRa,
                        filtersAsRequestFields.fVkw,
                        null,
                        null,
                        null,
                        null,
                        null,
                        callback
                    )
                }
            } else {
                // No quarter was resolved, so the request is scoped to where and ciid only.
                Log.debug(
                    "TbClientPartner",
                    "Search Std: [What] {} {} [Where] {} [Page] {} [Ciid] {} [Type] {} [Cat] {} [Sort] {} [Filters]{}|{}|{}|{} [Items per Page] {}",
                    firstname ?: "",
                    what,
                    location.where,
                    currentPage + 1,
                    location.ciid,
                    filtersAsRequestFields.at,
                    filtersAsRequestFields.cat,
                    sort.valueForRequest,
                    fApQueryField,
                    filtersAsRequestFields.fOt,
                    filtersAsRequestFields.fRa,
                    filtersAsRequestFields.fVkw,
                    infra.pageCfg.pageSize
                )
                // Person search for the place, without a quarter and without the type field.
                if (firstname != null) {
                    defaultApi.personenFnKwCiPageGetAsync(
                        firstname,
                        what,
                        location.where,
                        currentPage + 1,
                        location.ciid,
                        filtersAsRequestFields.cat,
                        sort.valueForRequest,
                        null,
                        null,
                        null,
                        null,
                        null,
                        fApQueryField,
                        null,
                        null,
                        filtersAsRequestFields.fOt,
                        filtersAsRequestFields.fRa,
                        filtersAsRequestFields.fVkw,
                        null,
                        null,
                        null,
                        null,
                        callback
                    )
                } else {
                    // Plain search for the place, without a quarter and with the type field.
                    defaultApi.sucheKwCiPageGetAsync(
                        what,
                        location.where,
                        currentPage + 1,
                        location.ciid,
                        filtersAsRequestFields.at,
                        filtersAsRequestFields.cat,
                        sort.valueForRequest,
                        null,
                        null,
                        null,
                        null,
                        null,
                        fApQueryField,
                        null,
                        null,
                        filtersAsRequestFields.fOt,
                        filtersAsRequestFields.fRa,
                        filtersAsRequestFields.fVkw,
                        null,
                        null,
                        null,
                        null,
                        null,
                        callback
                    )
                }
            }
        }
    }

    /**
     * With firstname F and what W this returns "F W"; without a firstname it returns what
     * unchanged.
     */
    override fun getUserFacingWhat(context: Context): CharSequence {
        return if (firstname == null) what else ("$firstname $what")
    }

    /**
     * Uses location.quarter, not a quarter chosen in the filters. Where "Berlin" with quarter "
     * Mitte " gives "Berlin Mitte". Without a where text, the coordinates' own UI text is shown,
     * or an empty string when there are none.
     */
    override fun getUserFacingWhere(context: Context): CharSequence {
        return if (Nullsafe.hasText(location.where)) {
            var where = ""
            where += location.where ?: ""
            where += KtUtils.trimmedOrNull(location.quarter)?.let { " $it" } ?: ""
            where
        } else {
            location.latlon?.uiText(context) ?: ""
        }
    }

    /**
     * copy() runs init, which for a quick search would force distance; reassigning sort afterwards
     * keeps the user's current sort across a filter change.
     */
    override fun withNewFilter(state: DirectoryFilters): DirectoryWhatWhereSearch {
        return this.copy(
            filtersApplied = state
        ).also {
            it.sort = sort
        }
    }

    /**
     * Unlike withNewFilter, this copy does not restore sort, so a quick-search copy comes back
     * sorted by distance.
     */
    override fun dataCopy(): DirectoryWhatWhereSearch {
        return this.copy()
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order and encoding must match createFromParcel exactly. Booleans are written as 1 or 0
     * ints and sort as its enum name. A new field has to be added at the same position on both
     * sides.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(what)
        // The location writes its fields inline and is read back in the same position through its
        // generated Parcelable creator.
        location.writeToParcel(out, flags)
        out.writeInt(radius)
        out.writeInt(if (isQuickSearch) 1 else 0)
        out.writeString(visibleTerm)
        out.writeInt(if (isFilterable) 1 else 0)
        out.writeInt(if (shouldFilterForAppointments) 1 else 0)
        // The filters go through Java serialization, and a null value is allowed and read back as
        // null.
        out.writeSerializable(filtersApplied)
        out.writeString(firstname)
        out.writeString(sort.name)
        out.writeInt(if (changePage) 1 else 0)
    }

    /**
     * Reads the values back in the writeToParcel order and passes them positionally to the
     * constructor. The non-null asserts on what, visibleTerm and sort throw if those strings are
     * missing, and firstname may stay null. The constructor call runs init again.
     */
    class Creator : Parcelable.Creator<DirectoryWhatWhereSearch> {
        override fun createFromParcel(parcel: Parcel): DirectoryWhatWhereSearch {
            return DirectoryWhatWhereSearch(
                parcel.readString()!!,
                parcelableCreator<TbSearchLocation>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as DirectoryFilters?,
                parcel.readString(),
                EOrderBy.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls sized as asked, as Parcelable.Creator requires for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<DirectoryWhatWhereSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectoryWhatWhereSearch> = Creator()
    }
}
