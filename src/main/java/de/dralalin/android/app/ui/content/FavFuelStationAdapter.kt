/*
 * Shows favourite fuel stations in a list whose first adapter position is a header, so item rows
 * map to list index position minus one. Each station is wrapped in DwFavFuelStation, which works
 * out the price, address, opening and distance texts that the row binding shows. When a row is
 * bound, its push flag is recomputed and the row is highlighted if it matches idxHighlighted.
 * Clicking a row opens the station detail, and removal is delegated to the repository's fuel
 * favourites delete.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.R
import de.dralalin.android.app.data.favs.FavsRepository
import de.dralalin.android.app.data.favs.UncachedFav
import de.dralalin.android.app.data.searches.IHighlightableLocation
import de.dralalin.android.app.databinding.FavFuelstationListitemBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.location.LatLonUtils
import de.velravik.android.api.Position
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.model.FuelStation
import de.cyrilin.localtops.client.model.FuelStationFavourite
import de.cyrilin.localtops.client.model.FuelType
import kotlin.math.roundToInt
import kotlin.random.Random

class FavFuelStationAdapter(
    list: MutableList<DwFavFuelStation>?,
    favlist: MutableList<FuelStationFavourite>?,
    context: Context,
    headerImage: Int,
    headerText: Int,
    isEditMode: Boolean,
    onListActions: (AbsFavAdapter.FavListActions.() -> Unit)
) :
    AbsFavAdapter<FuelStation, FuelStationFavourite, FavFuelStationAdapter.DwFavFuelStation>(
        list, favlist, context, headerImage, headerText, isEditMode, onListActions
    ) {
    override val prefKey: Int = R.string.pref_notif_fuel_key
    /**
     * This is a list index, not an adapter position; -1 highlights nothing because item rows
     * always have a list index of 0 or more.
     */
    var idxHighlighted = -1

    /**
     * Rebuilds an adapter from another one's lists, context, header and callbacks with a new edit
     * mode, then refreshes the notification permission state so push flags are right on the next
     * bind.
     */
    constructor(adapter: AbsFavAdapter<FuelStation, FuelStationFavourite, DwFavFuelStation>, isEditMode: Boolean) :
            this(
                adapter.list,
                adapter.favlist,
                adapter.context,
                adapter.headerImage,
                adapter.headerText,
                isEditMode,
                adapter.onListActions
            ) {
        updateNotificationGranted()
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        position: Int,
        lp: RecyclerView.LayoutParams
    ): RecyclerView.ViewHolder {
        // The binding is inflated without a parent, so the layout params passed in are set on the
        // root by hand.
        return ItemViewHolder(FavFuelstationListitemBinding.inflate(inflater)
            .apply { root.layoutParams = lp })
    }

    /**
     * Indexes favlist, not list, and yields null when favlist is null or the entry has no id.
     */
    override fun getFavId(index: Int): Int? = favlist?.get(index)?.id
    override fun typeDescription(context: Context): String = context.getString(R.string.fuelstation)
    override fun getRemoveFun(): (Context, Int?, ApiCallback<Void>) -> Unit {
        return FavsRepository.instance.fuelFavs::delete
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other view types, such as the header, are left untouched here.
        if (holder !is ItemViewHolder) return

        // Adapter position 0 holds the header row
        holder.bind(list!![position - 1].apply {
            // A row shows push as active only when its notification is switched on and
            // notification permission is granted.
            addPushActive(pushActivated() && notificationGranted)
        })
        holder.binding.setHighlighted(position - 1 == idxHighlighted)
        // The station is looked up again when the click happens, using the position captured at
        // bind time.
        holder.binding.root.setOnClickListener { v ->
            MyFavs.showFuelStationDetail(
                v,
                list!![position - 1].raw.id
            )
        }
    }

    inner class ItemViewHolder(val binding: FavFuelstationListitemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DwFavFuelStation) {
            binding.it = item
            binding.executePendingBindings()
        }
    }

    class DwFavFuelStation(raw: FuelStation, val fuelType: FuelType?) :
        UncachedFav<FuelStation, DwFavFuelStation>(raw), IHighlightableLocation<FuelStation> {
        /**
         * The price types are compared without regard to case, so a fuel type of "diesel" matches
         * a price of "Diesel". The value is null if there is no fuel type, the fuel type has no
         * type string, or no price matches. A missing name becomes "" and a missing price becomes
         * 0.0.
         */
        val primaryPrice: RebindableFuelPrice? =
            fuelType?.let {
                it.type?.let { type ->
                    raw.prices?.firstOrNull { fp -> fp.type.equals(type, true) }?.let { fp ->
                        RebindableFuelPrice(
                            it.name ?: "", fp.price ?: 0.0
                        )
                    }
                }
            }

        val addressText: String = run {
            val builder = StringBuilder()
            raw.let {
                // Null parts are skipped, and a separator is added only when text already precedes
                // it. Street A, zip Z and city C give "A, Z C"; with no street the result is "Z
                // C".
                fun appendAddressPart(s: String?, separator: String = " ") {
                    if (s != null) {
                        if (builder.isNotEmpty()) builder.append(separator)
                        builder.append(s)
                    }
                }
                appendAddressPart(it.street)
                appendAddressPart(it.zip, ", ")
                appendAddressPart(it.city)
            }
            builder.toString()
        }

        val openingState: String? = raw.openingInformation?.activeOpeningInfo

        var pushActive = true

        /**
         * Holds at most one entry. A missing price is dropped, and toSet removes duplicates while
         * keeping their order.
         */
        val hitlistButtonListByPriority: List<Rebindable<*, *>> =
            listOf(
                listOf(primaryPrice)
            ).flatten().filterNotNull().toSet().toList()

        fun addPushActive(active: Boolean) = this.apply {
            pushActive = active
        }

        override val id: Int get() = raw.id ?: Random.Default.nextInt()
        override val name: String? get() = raw.name
        /**
         * The raw distance is divided by 100 and rounded to m, which prints as m/10 with one
         * decimal digit after a comma. 1234 gives m = 12, printed as "1,2"; 2000 gives m = 20,
         * printed as "2", because a zero decimal is dropped.
         */
        fun distance(ctx: Context): String? = raw.distance?.let {
            val m = (it / 100f).roundToInt()
            ctx.getString(
                R.string.distance_km, "${(m / 10)}${
                    if (m % 10 == 0) "" else ",${m % 10}"
                }"
            )
        }

        override val trackingId: String?
            get() = raw.id?.toString()
        override val velravikWgs84: Position?
            get() = LatLonUtils.fromNullablesOrNullAsVelravikWgs84Position(raw.lat, raw.lon)
        override val location: String get() = raw.city ?: ""
        override val weatherData: Any? get() = null
        override val isMapSuppressed: Boolean get() = false
        override val isPremiumLocation: Boolean get() = false
    }
}
