/*
 * A RecyclerView adapter that shows favourite fuel stations under a single header row, with
 * display rows normally and delete rows in edit mode. At construction each station is wrapped in a
 * DwFavFuelStation together with the stored favourite fuel type. Adapter position 0 is the header,
 * and item i sits at position i + 1. A delete click passes the favourite's id to LocalTopsStorage
 * and, on success, removes index i from both favlist and list, so those two lists must stay
 * parallel.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.ClickableText
import de.dralalin.android.app.databinding.FavFuelstationListitemBinding
import de.dralalin.android.app.databinding.FavRegListitemBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.ViewFavoriteHeaderBinding
import de.dralalin.android.utils.tools.KtUtils.Companion.trimmedOrNull
import de.dralalin.android.utils.tools.PhoneUtil
import de.cyrilin.localtops.client.model.FuelStation
import de.cyrilin.localtops.client.model.FuelStationFavourite
import de.cyrilin.localtops.client.model.FuelType
import de.cyrilin.localtops.tools.LocalTopsStorage
import de.cyrilin.localtops.tools.LtCall
import kotlin.math.roundToInt

class FuelStationFavAdapter(
    val fuelStationList: List<FuelStation>?,
    var favlist: MutableList<FuelStationFavourite>?,
    var isEditMode: Boolean,
    var context: Context,
    var onEditModeClick: (isInEditMode: Boolean) -> Unit,
    var onListItemDeleted: ((index: Int, isListEmpty: Boolean) -> Unit),
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(
    ) {
    /**
     * Entry i matches favlist entry i and adapter position i + 1.
     */
    var list: MutableList<DwFavFuelStation>? = mutableListOf()

    init {
        val favoriteFuelType = LocalTopsStorage.getFavoriteFuelType(context, false)
        list = fuelStationList?.mapIndexed { index, fuelStation ->
            DwFavFuelStation(
                raw = fuelStation,
                index = index,
                fuelType = favoriteFuelType
            )
        }?.toMutableList()
        LocalTopsStorage.getFavoriteFuelType(context, false)
    }

    /**
     * Builds a copy with a different edit mode. Assigning list shares the same mutable list
     * instance with the source adapter, so a removal through either adapter changes both.
     */
    constructor(adapter: FuelStationFavAdapter, isEditMode: Boolean) : this(
        adapter.fuelStationList,
        adapter.favlist,
        isEditMode,
        adapter.context,
        adapter.onEditModeClick,
        adapter.onListItemDeleted
    ) {
        list = adapter.list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val parms = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return when {
            // The view type equals the position, so 0 selects the header and any larger value
            // selects an item row, whose holder depends on isEditMode.
            viewType > 0 -> when {
                !isEditMode ->
                    ItemViewHolder(FavFuelstationListitemBinding.inflate(inflater)
                        .apply { root.layoutParams = parms })

                else -> DeleteViewHolder(FavRegListitemBinding.inflate(inflater)
                    .apply { root.layoutParams = parms })
            }
            else -> HeaderViewHolder(ViewFavoriteHeaderBinding.inflate(inflater)
                .apply { root.layoutParams = parms })
        }
    }

    /**
     * Positions are shifted by one for the header, so position 1 binds list[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(list!![position - 1])
            is DeleteViewHolder -> {
                holder.bind(list!![position - 1])
                // The index is read at click time, so positions shifted by a removal are respected
                // even before the row is rebound.
                holder.binding.btnDelete.setOnClickListener {
                    val pos = holder.adapterPosition
                    // NO_POSITION is returned while the row has no valid adapter position, and
                    // such clicks are ignored.
                    if (pos != RecyclerView.NO_POSITION) onDeleteItem(pos - 1)
                }
            }
            is HeaderViewHolder -> {
                // the header has nothing to bind
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one row for the header but returns 0 when list is null or empty, so an empty list
        // shows no header either. For example, 3 stations give 4 rows and 0 stations give 0.
        return ((list?.size ?: 0) + 1).takeIf { it > 1 } ?: 0
    }

    private fun onDeleteItem(index: Int) {
        // Nothing happens when favlist is null or the entry has no id. The index must be within
        // favlist's bounds.
        favlist?.get(index)?.id?.let { id ->
            LocalTopsStorage.removeRecordRegistrationByFavId(context, id, LtCall.inAnyCaseNullable { any ->
                if (any.isSuccessful)
                    // Both lists change only on a successful call, while the toast is shown
                    // whatever the outcome.
                    applyDeletion(index)
                notifyDeletionStatus(context.getString(R.string.fuelstation), any.httpStatus)
            })
        }
    }

    /**
     * Status 200 or 204 shows the deleted message with the given name, and any other status shows
     * the error message.
     */
    private fun notifyDeletionStatus(deleteInfoName: String, statusCode: Int) {
        when (statusCode) {
            200, 204 ->
                Toast.makeText(
                    context,
                    String.format(context.getString(R.string.item_deleted),
                        deleteInfoName),
                    Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(context, context.getString(R.string.error_delete_errmsg), Toast.LENGTH_SHORT).show()
        }
    }

    private fun applyDeletion(idx: Int) {
        favlist?.removeAt(idx)
        list?.removeAt(idx)
        // itemCount is recomputed after the removal. When the last station goes, the header
        // disappears too, so the whole set is refreshed instead of a single row.
        if (itemCount == 0) {
            notifyDataSetChanged()
            onListItemDeleted(idx, true)
        } else {
            // The removed row's adapter position is idx + 1 because of the header.
            notifyItemRemoved(idx + 1)
            onListItemDeleted(idx, false)
        }
    }

    /**
     * Each position gets its own view type, and onCreateViewHolder relies on 0 meaning the header.
     */
    override fun getItemViewType(position: Int): Int = position

    class FavHeader(val headerText: Int, @DrawableRes val headerImage: Int, val isEdit: Boolean)

    class DwFavFuelStation(
        val raw: FuelStation,
        val index: Int,
        val fuelType: FuelType?,
    ) {

        /**
         * Takes the first price whose type matches the fuel type name, ignoring case. The result
         * is null with no fuel type, no name or no match, and a missing price value becomes 0.0.
         */
        val primaryPrice = fuelType?.name?.let { type ->
            raw.prices?.firstOrNull { it.type.equals(type, ignoreCase = true) }?.let { price ->
                RebindableFuelPrice(fuelType.name ?: "", price.price ?: 0.0)
            }
        }

        val openingState: String? = raw.openingInformation?.activeOpeningInfo

        /**
         * Only created when the trimmed phone number is non-null, and the click dials the number
         * from the clicked view's context.
         */
        @Suppress("ObjectLiteralToLambda") val mainPhoneClick = raw.phone.trimmedOrNull()?.let {
            ClickableText.WrappedClickable(it, R.string.call_execute, true, object : View.OnClickListener {
                override fun onClick(view: View?) {
                    view?.context?.let { ctx -> PhoneUtil.dialPhoneNumber(ctx, it, true) }
                }
            })
        }

        /**
         * Separators are added only after earlier text. For street S, zip Z and city C this gives
         * "S, Z C", and with no street it gives "Z C".
         */
        val addressText = buildString {
            fun appendIfNotNull(text: String?, sep: String = " ") = text?.let {
                if (isNotEmpty())
                    append(sep)
                append(it)
            }
            appendIfNotNull(raw.street)
            appendIfNotNull(raw.zip, ", ")
            appendIfNotNull(raw.city)
        }

        fun openingColor(ctx: Context) = ResourcesCompat.getColor(ctx.resources, R.color.tb_green, null)

        /**
         * Returns null without a distance. For 1549 m, 15.49 rounds to 15, giving kms 1 and rest
         * 5, shown as "1,5". For 2000 m, unit is 20 and the text is "2".
         */
        fun distance(ctx: Context): String? {
            return (raw.distance)?.let {
                // distance is in metres, shown in km with one decimal digit
                val unit = (it / 100f).roundToInt()
                val kms = unit / 10
                val rest = unit % 10

                return ctx.getString(R.string.distance_km, if (rest == 0) "$kms" else "$kms,$rest")
            }
        }

        /**
         * The phone action comes before the price. toSet drops equal entries and keeps the
         * first-seen order.
         */
        val hitlistButtonListByPriority: List<Rebindable<*, *>> = listOfNotNull(
            mainPhoneClick,
            primaryPrice,
        ).toSet().toList()


    }

    inner class ItemViewHolder(val binding: FavFuelstationListitemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DwFavFuelStation) {
            with(binding) {
                // Applies pending data binding changes to the views immediately instead of on the
                // next frame.
                executePendingBindings()
            }
        }
    }

    inner class DeleteViewHolder(val binding: FavRegListitemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DwFavFuelStation) {
            with(binding) {
                executePendingBindings()
            }
        }
    }

    inner class HeaderViewHolder(val binding: ViewFavoriteHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FavHeader) {
            with(binding) {
                executePendingBindings()
            }
        }
    }
}
