/*
 * Defines a filterable search over generic entries of one entry type, with one concrete variant
 * that fetches entries around a coordinate within a radius. ByLocation builds an unpaged data
 * source whose fetch calls the async location endpoint, turning the filter's selected subkeys into
 * GenericFilters. Filters change by returning a modified copy, not by mutating the search.
 * ByLocation is also Parcelable, so writeToParcel and CREATOR must agree on field order.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwUnpagedDataSourceLt
import de.dralalin.android.app.ui.content.DwLogecoHitlistModel
import de.dralalin.android.app.ui.content.DwLogecoItem
import de.dralalin.android.app.ui.filter.LogecoFilters
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.GenericEntry
import de.cyrilin.localtops.client.model.GenericFilters
import de.cyrilin.localtops.client.model.GetGenericEntryList

/**
 * Passes the hitlist model factory up to QFilterable; buttonText doubles as the default
 * user-facing label.
 */
abstract class LogecoSearch(
    open val buttonText: String,
    open val entryType: String
) : QFilterable<
        LogecoSearch,
        LogecoFilters,
        GetGenericEntryList,
        GenericEntry,
        DwLogecoItem,
        DwLogecoHitlistModel>(DwLogecoHitlistModel.factory) {
    override fun getUserFacingWhat(context: Context): CharSequence {
        return buttonText
    }

    data class ByLocation(
        override val buttonText: String,
        override val entryType: String,
        override var latLon: LatLon,
        override var radius: Int,
        override val filtersApplied: LogecoFilters? = null
    ) : LogecoSearch(buttonText, entryType), QRadiusSearch {
        /**
         * Returns a new instance with the given filters, so the current search stays unchanged and
         * latLon and radius carry over.
         */
        override fun withNewFilter(state: LogecoFilters): ByLocation {
            return this.copy(filtersApplied = state)
        }

        override fun dataSource(
            args: AdwDatasource.DataSourceArgs<GetGenericEntryList>, desiredIndex: Int
        ): AdwDatasource<GetGenericEntryList, GenericEntry> =
            AdwUnpagedDataSourceLt.Ctor(args, GetGenericEntryList::getData,
                { callback ->
                    LtApiAsync().genericcontentGenericContentTypeLocationLatLonRadiusGetAsync(
                        entryType, latLon.lat, latLon.lon, radius, filtersApplied?.let { f ->
                            // Each group with selected entries is sent as group key -> selected subkeys
                            if (!f.hasSelected()) null else f.original.groupsByKey.mapNotNull { grouped ->
                                val itemsSelected =
                                    grouped.value.selectables.filter { it.selected }
                                        .map { it.subkey }
                                // Groups with no selected subkey are dropped, so groups A{x
                                // selected} and B{none selected} send only A -> [x]; when
                                // hasSelected() is false, null is sent instead of a filters
                                // object.
                                if (itemsSelected.isEmpty()) null else {
                                    grouped.key to itemsSelected
                                }
                            }.fold(GenericFilters(), { f, (k, v) -> f.put(k, v); f })
                        }, callback
                    )
                })

        override fun getUserFacingWhat(context: Context): CharSequence {
            // Known entry types map to localized labels, and any other type is shown raw; either
            // way a space and the location text follow.
            return when (entryType) {
                "chargerstations" -> context.getString(R.string.logeco_chargerstation)
                "incidence" -> context.getString(R.string.logeco_incidence)
                else -> entryType
            } + " " + latLon.uiText(context)
        }

        /**
         * copy() with no arguments is shallow, so latLon and filtersApplied are shared with the
         * original.
         */
        override fun dataCopy(): LogecoSearch {
            return copy()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match the read order in createFromParcel; filters go through
         * Serializable and may be null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(buttonText)
            dest.writeString(entryType)
            dest.writeParcelable(latLon, flags)
            dest.writeInt(radius)
            dest.writeSerializable(filtersApplied)
        }

        companion object CREATOR : Parcelable.Creator<ByLocation> {
            override fun createFromParcel(parcel: Parcel): ByLocation {
                // The !! assertions throw if a string or the location was written as null.
                return ByLocation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(ByLocation::class.java.classLoader)!!,
                    parcel.readInt(),
                    parcel.readSerializable() as LogecoFilters?
                )
            }

            override fun newArray(size: Int): Array<ByLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
