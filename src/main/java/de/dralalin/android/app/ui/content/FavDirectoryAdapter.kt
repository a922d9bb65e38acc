/*
 * Shows directory favourites in a list. Each row wraps a Record in DwFavDirectory, and
 * AbsFavAdapter supplies the list, the favourites, the header and the callbacks. When a row is
 * bound, it gets a push flag and is paired with the DirectoryFavourite that holds the same record.
 * It is also marked when its index equals idxHighlighted, and a click opens the detail for its
 * record. Removal is handed to the directory favourites in FavsRepository.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.R
import de.dralalin.android.app.data.favs.FavsRepository
import de.dralalin.android.app.data.favs.UncachedFav
import de.dralalin.android.app.data.searches.IHighlightableLocation
import de.dralalin.android.app.databinding.FavDirectoryListitemBinding
import de.dralalin.android.app.databinding.RebindableImageLogoOrCat
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.utils.tools.KtUtils
import de.velravik.android.api.Position
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.model.DirectoryFavourite
import de.cyrilin.localtops.client.model.Record

class FavDirectoryAdapter (
        list: MutableList<FavDirectoryAdapter.DwFavDirectory>?,
        favlist: MutableList<DirectoryFavourite>?,
        context: Context,
        headerImage: Int,
        headerText: Int,
        isEditMode: Boolean,
        onListActions: (AbsFavAdapter.FavListActions)->Unit
) : AbsFavAdapter<Record, DirectoryFavourite, FavDirectoryAdapter.DwFavDirectory>(
        list, favlist, context, headerImage, headerText, isEditMode, onListActions
) {
    override val prefKey: Int = R.string.pref_notif_fav_key

    /**
     * Compared with position - 1 in bindItemViewHolder, so this is a list index rather than an
     * adapter position; -1 marks no row.
     */
    var idxHighlighted: Int = -1

    /**
     * Builds a new adapter from an existing one's data and callbacks with a different edit mode,
     * then refreshes notificationGranted so the push flags set while binding use the current
     * value.
     */
    internal constructor(adapter: AbsFavAdapter<Record, DirectoryFavourite, DwFavDirectory>, isEditMode: Boolean)
            : this(adapter.list, adapter.favlist, adapter.context, adapter.headerImage, adapter.headerText, isEditMode, adapter.onListActions) {
        updateNotificationGranted()
    }

    override fun getFavId(index: Int) = favlist?.get(index)?.id


    override fun typeDescription(context: Context)= context.getString(R.string.directoryHit)

    override fun getItemViewHolder(inflater: LayoutInflater, position: Int, lp: RecyclerView.LayoutParams): RecyclerView.ViewHolder {
        val binding = FavDirectoryListitemBinding.inflate(inflater)
        binding.root.layoutParams = lp
        binding.it = list!![position]
        return ItemViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Adapter positions sit one ahead of list indices, so position 3 shows list[2]; push
            // is on only when pushActivated() and notificationGranted are both true.
            holder.binding.it = list?.get(position - 1)
                    ?.addPushActive(pushActivated() && notificationGranted)
            // Pairs the row with a favourite by Record equality, taking the first match if there
            // are several and null if there is none.
            holder.binding.fav = favlist.orEmpty().firstOrNull { holder.binding.it?.raw?.record == it.record }
            holder.binding.highlighted = position - 1 == idxHighlighted
            // The listener reads the list at the position captured when the row was bound.
            holder.binding.root.setOnClickListener { view ->
                MyFavs.showDirectoryDetail(view, list?.get(position - 1)?.raw?.record, list?.get(position - 1)?.raw!!)
            }
        }

    }

    inner class ItemViewHolder(val binding: FavDirectoryListitemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DwFavDirectory) {
            binding.it = item
            binding.executePendingBindings()
        }
    }

    class DwFavDirectory(raw: Record) : UncachedFav<Record, DwFavDirectory>(raw), IHighlightableLocation<Record> {
        override val id: Int get() = TODO("Not yet implemented")
        override val trackingId: String? = null
        override val location: String get() = raw.city ?: ""
        override var name: String = ""
        override val velravikWgs84: Position? get() = LatLonUtils.fromNullablesOrNullAsVelravikWgs84Position(raw.lat, raw.lon)
        override val weatherData: Any? = null
        var pushActive= false
        val addressText: String
        val imageRebindable: RebindableImageLogoOrCat?

        override val isPremiumLocation = false
        override val isMapSuppressed = false

        init {
            name = raw.name
            pushActive = true
            // Null parts are skipped, and a separator is added only after existing text. With
            // street null, zip "12345" and city "Town", the result is "12345 Town".
            addressText = StringBuilder().apply {
                this.appendPart(raw.street)
                this.appendPart(raw.zip, ", ")
                this.appendPart(raw.city)
            }.toString()
            // An image exists only when trimmedOrNull gives a logo URL, and the lambda always
            // returns that captured value.
            imageRebindable = KtUtils.trimmedOrNull(raw.logo)?.let { logoUrl ->
                RebindableImageLogoOrCat.fromFuns({ logoUrl }) }
        }

        /**
         * Changes this wrapper in place and returns it so the call can be chained while binding.
         */
        fun addPushActive(active: Boolean): DwFavDirectory {
            pushActive = active
            return this
        }

        private fun StringBuilder.appendPart(part: String?, separator: String = " ") {
            if (part == null) return
            if (isNotEmpty()) append(separator)
            append(part)
        }

        fun describeImage(): String {
            return if (imageRebindable==null) "is unll" else "is: "+raw.logo
        }
    }

    /**
     * Looks up the repository once per call; the returned lambda passes the context, id and
     * callback to its delete.
     */
    override fun getRemoveFun(): (Context, Int?, ApiCallback<Void>) -> Unit {
        val fs = FavsRepository.instance.directoryFavs
        return { c: Context, id: Int?, cb -> fs.delete(c, id, cb) }
    }
}
