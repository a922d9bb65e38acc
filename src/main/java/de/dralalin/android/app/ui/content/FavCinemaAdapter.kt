/*
 * Shows a user's favourite cinemas in a RecyclerView on top of AbsFavAdapter, which holds the
 * wrapped item list and the matching list of server favourites. Each Cinema is wrapped in
 * DwFavCinema, which builds an address line and an optional dial action once and exposes id, name
 * and position for the shared code. Binding maps adapter position to list index position - 1, sets
 * the push flag and highlights the row whose index equals idxHighlighted. The second constructor
 * builds a new adapter from another one's lists and callbacks with a different edit mode.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.R
import de.dralalin.android.app.data.favs.FavsRepository
import de.dralalin.android.app.data.favs.UncachedFav
import de.dralalin.android.app.data.searches.IHighlightableLocation
import de.dralalin.android.app.databinding.ClickableText
import de.dralalin.android.app.databinding.FavCinemaListitemBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.PhoneUtil
import de.velravik.android.api.Position
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.Cinema
import de.cyrilin.localtops.client.model.CinemaFavourite
import kotlin.math.roundToInt
import kotlin.random.Random

class FavCinemaAdapter(
    list: MutableList<DwFavCinema>?,
    favlist: MutableList<CinemaFavourite>?,
    context: Context,
    headerImage : Int,
    headerText : Int,
    isEditMode: Boolean,
    onListActions : (AbsFavAdapter.FavListActions) -> Unit
) : AbsFavAdapter<Cinema, CinemaFavourite, FavCinemaAdapter.DwFavCinema>
    (list, favlist, context, headerImage, headerText, isEditMode, onListActions)
{
    // auxiliary constructor to switch the edit mode
    constructor(
        adapter : AbsFavAdapter<Cinema, CinemaFavourite, DwFavCinema>,
        isEditMode : Boolean
    ) : this(
        adapter.list,
        adapter.favlist,
        adapter.context,
        adapter.headerImage,
        adapter.headerText,
        isEditMode,
        adapter.onListActions
    ) {
        // Runs only after the delegated constructor has copied the other adapter's state.
        updateNotificationGranted()
    }

    override val prefKey = R.string.pref_notif_movie_key

    class DwFavCinema(
        raw: Cinema
    ) : UncachedFav<Cinema, DwFavCinema>(raw), IHighlightableLocation<Cinema> {
        /**
         * Starts as true and is overwritten on every bind through addPushActive.
         */
        var pushActive = true
        val addressText: String

        /**
         * Joins street, zip and city, skipping nulls; the separator is added only when text
         * already exists, so "Main 1", "10115", "Berlin" gives "Main 1, 10115 Berlin" and a lone
         * city gives "Berlin".
         */
        init {
            with (StringBuilder()) {
                appendPart(raw.street)
                appendPart(raw.zip, ", ")
                appendPart(raw.city)
                addressText = this.toString()
            }
        }

        private fun StringBuilder.appendPart(s: String?, infix: String = " ") {
            if (s != null) {
                if (isNotEmpty()) append(infix)
                append(s)
            }
        }

        /**
         * Null when the trimmed phone is null; the click dials the number and tracks CALLSTART for
         * this cinema, and does nothing when the view is null.
         */
        val mainPhoneClick = KtUtils.trimmedOrNull(raw.phone)?.let { phoneline ->
            ClickableText.WrappedClickable(phoneline, R.string.call_execute, true) { view ->
                view?.apply {
                    PhoneUtil.dialPhoneNumber(context, phoneline, true)
                    LocalTopsTodo.trackEagle(ActionEnum.CALLSTART, this@DwFavCinema)
                }
            }
        }

        /**
         * Drops null entries and duplicates while keeping their order, so a cinema without a phone
         * gets an empty list.
         */
        val hitlistButtonListByPriority: List<Rebindable<*, *>> = listOf(
            listOf(mainPhoneClick)
        ).filterNotNull().flatten().filterNotNull().toSet().toList()


        override val trackingId: String? get() = raw.id?.toString()

        // without a server id a random one is used
        override val id: Int get() = raw.id ?: Random.nextInt()

        override val name: String get() = raw.name

        override val velravikWgs84: Position?
            get() = LatLonUtils.fromNullablesOrNullAsVelravikWgs84Position(raw.lat, raw.lon)

        /**
         * Returns this so it can be passed straight into bind.
         */
        fun addPushActive(active: Boolean): DwFavCinema {
            pushActive = active
            return this
        }


        // distance is given in metres, shown in km with one decimal
        fun distance(ctx: Context) : String? = raw.distance?.let {
            ((it.toFloat()) / 100f).roundToInt()
        }?.let { d ->
            val rounded = d/10
            // The value is first rounded to tenths of a km, e.g. 1234 becomes 12, giving rounded 1
            // and dec 2, shown as "1,2"; 2000 gives 20 and is shown as "2".
            val dec = d%10

            ctx.getString(
                R.string.distance_km,
                "$rounded${if (dec != 0) ",$dec" else ""}"
            )
        }

        /**
         * Empty string when the cinema has no city.
         */
        override val location: String
            get() = raw.city ?: ""

        override val isMapSuppressed: Boolean
            get() = false

        override val isPremiumLocation: Boolean
            get() = false

        override val weatherData: Any?
            get() = null


    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        position: Int,
        lp: RecyclerView.LayoutParams
    ): RecyclerView.ViewHolder =
        FavCinemaListitemBinding.inflate(inflater).let { binding ->
            binding.root.layoutParams = lp
            // Adapter position is used here without the offset applied in bindItemViewHolder.
            binding.it = list!![position]
            ItemViewHolder(binding)
        }


    /**
     * Null when favlist is null or holds null at that index.
     */
    override fun getFavId(index: Int): Int? = favlist?.get(index)?.id

    override fun typeDescription(context: Context): String = context.getString(R.string.cinema)

    /**
     * A bound reference to delete on the cinema favourites repository.
     */
    override fun getRemoveFun(): (Context, Int?, ApiCallback<Void>) -> Unit =
        FavsRepository.instance.cinemaFavs::delete
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.apply {
                // Push is shown active only when both the preference and the notification
                // permission flag hold.
                bind(list!![position - 1].addPushActive(pushActivated() && notificationGranted))
                binding.highlighted = (position - 1) == idxHighlighted
                // The listener opens the detail view for the cinema at this row's list index.
                binding.root.setOnClickListener { v ->
                    MyFavs.showCinemaDetail(v, list!![position - 1].raw.id) }
            }
        }
    }
    /**
     * -1 matches no list index, so no row is highlighted.
     */
    var idxHighlighted = -1


    inner class ItemViewHolder(val binding: FavCinemaListitemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new item at once, so a recycled row does not briefly
         * show its previous cinema.
         */
        fun bind(item: DwFavCinema) {
            binding.apply {
                it = item
                executePendingBindings()
            }
        }
    }
}
