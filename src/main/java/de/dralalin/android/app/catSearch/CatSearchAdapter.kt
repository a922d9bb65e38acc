/*
 * Shows a RecyclerView of category tiles: an optional offers tile placed first, followed by teaser
 * tiles. updateOffers and updateTeasers each rebuild the shared buttons list, keep the other kind
 * of tile, and call notifyDataSetChanged. onCreateViewHolder stores the parent's measured width in
 * recyclerWidth. During binding, getCatWidth, getSpacing and getCatHeight derive tile size and
 * spacing from that width. A click on a tile reaches the CatSearchClick listener with the tile,
 * its bound position and the view.
 */
package de.dralalin.android.app.catSearch

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.CatSearchButtonBinding
import de.dralalin.android.app.ui.content.EdViewHelper
import de.dralalin.android.glide.KGlide
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.localtops.client.model.Offer
import de.cyrilin.localtops.client.model.Teaser

open class CatSearchAdapter(
    private val margin: Int,
    private var buttons: List<CatSearchButton>,
    private val listener: CatSearchClick
) :
    RecyclerView.Adapter<CatSearchAdapter.CatSearchButtonViewHolder>() {

    fun updateTeasers(data: List<Teaser>) {
        // Keeps only the first FromOffers tile and replaces every other tile with one per teaser,
        // so three teasers give at most four tiles.
        buttons = buttons.filterIsInstance<CatSearchButton.FromOffers>().take(1) + data.map {
            CatSearchButton.FromTeaser(it)
        }
        notifyDataSetChanged()
        // Records one view event per teaser id; the mapped list is discarded.
        data.map { Wipe.action(String.format("LBS-Button-ID%s View", it.id)) }
    }

    fun deleteAllButtons() {
        // Clears the list and notifies the adapter, so the visible list is emptied right away.
        buttons = listOf()
        notifyDataSetChanged()
    }

    fun interface CatSearchClick {
        fun onClick(button: CatSearchButton, pos: Int, view: View)
    }

    class CatSearchButtonViewHolder(private val binding: CatSearchButtonBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Last applied button, so rebinding an equal button skips the image reload.
         */
        var buttonData: CatSearchButton? = null

        fun applyButtonData(button: CatSearchButton) {
            if (button == buttonData) {
                return
            }
            binding.catSearchButton = button
            // Cancels any Glide load still pending from this holder's previous button before the
            // local drawable is set.
            Glide.with(binding.csbImage.context).clear(binding.csbImage)
            binding.csbImage.setImageResource(button.drawableId)
            if (button.drawableUrl != null) {
                // Quick-search tiles keep their tint over the remote image, while other tiles drop
                // it so the image shows its own colours.
                if (button !is CatSearchButton.FromQuickSearch) {
                    binding.csbImage.imageTintList = null
                }
                KGlide.intoviewAndLted(
                    imageView = binding.csbImage,
                    url = button.drawableUrl,
                    context = EdViewHelper.contextForView(binding.root),
                    interfaceEnum = Conspicuity.InterfaceEnum.LOCAL_TOPS,
                    hasText = false,
                    tracking = button
                ) { r ->
                    r .placeholder(R.drawable.imageloading_placeholder)
                        .error(R.drawable.imageloading_placeholder)
                }
            }
            buttonData = button
        }
    }

    /**
     * Zero until the first view holder is created, and every size derived from it is zero until
     * then.
     */
    var recyclerWidth: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatSearchButtonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CatSearchButtonBinding.inflate(inflater, parent, false)
        recyclerWidth = parent.measuredWidth

        // Below 1100 px the narrow layout applies, e.g. width 1000 gives right padding 8 and
        // bottom padding 30.
        if (recyclerWidth < 1100) {
            parent.setPadding(0, 0, getSpacing().toInt(), 30)
        } else {
            parent.setPadding(0, 0, getSpacing().toInt(), 0)
        }

        return CatSearchButtonViewHolder(binding)
    }

    fun getCatWidth(): Float {
        if (recyclerWidth < 1100) {
            return 0.24f
        } else {
            return 0.21f
        }
    }

    /**
     * Width 1000 gives 1000 * 0.8 / 100 = 8 and width 1200 gives 38.4, truncated to 38 by callers.
     */
    fun getSpacing(): Float {
        if (recyclerWidth < 1100) {
            return recyclerWidth * 0.8f / 100
        } else {
            return recyclerWidth * 3.2f / 100
        }
    }


    /**
     * Integer arithmetic, so width 1000 gives 240 and width 1200 gives 252.
     */
    fun getCatHeight(): Int {
        if (recyclerWidth < 1100) {
            return recyclerWidth * 24 / 100

        } else {
            return recyclerWidth * 21 / 100
        }
    }

    override fun onBindViewHolder(holder: CatSearchButtonViewHolder, position: Int) {
        val button = buttons[position]
        holder.applyButtonData(button)
        // The first tile gets no left margin and the last no right margin; with a single tile the
        // position 0 branch wins.
        if (margin > 0) {
            val lp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            when (position) {
                0 -> lp.setMargins(0, margin, margin, margin)
                buttons.size - 1 -> lp.setMargins(margin, margin, 0, margin)
                else -> {
                    lp.setMargins(margin, margin, margin, margin)
                }
            }
            holder.itemView.layoutParams = lp
        }

        val flexboxParams = holder.itemView.layoutParams
        // Under a flexbox layout this overwrites the margins set above with left and bottom
        // spacing, and the tile takes 24% or 21% of the row.
        if (flexboxParams is FlexboxLayoutManager.LayoutParams) {
            flexboxParams.setFlexBasisPercent(getCatWidth())
            val spacing: Int = getSpacing().toInt()
            flexboxParams.setMargins(spacing, 0, 0, spacing)
            flexboxParams.height = getCatHeight()
        }

        // Reads the size from the view's previous layout pass, so a freshly inflated view with
        // zero size skips this.
        if (holder.itemView.height > holder.itemView.width) {
            val imageLayoutParams = holder.itemView.layoutParams
            imageLayoutParams.height = imageLayoutParams.width
            holder.itemView.layoutParams = imageLayoutParams
        }

        // The position is captured at bind time and is not refreshed if items move without
        // rebinding.
        holder.itemView.setOnClickListener { listener.onClick(button, position, it) }
    }

    override fun getItemCount(): Int {
        return buttons.size
    }

    fun updateOffers(data: List<Offer>, offersCount: Int, act: Activity) {
        // The offers tile exists only when offers were loaded, and its title shows the count only
        // when it is positive.
        val offersButtons = if (data.isEmpty()) {
            listOf()
        } else {
            val buttonTitle =
                if (offersCount > 0) offersCount.toString() else null
            listOf(CatSearchButton.FromOffers(act, buttonTitle))
        }
        val cachedButtons = buttons.filterNot { it is CatSearchButton.FromOffers }
        val newButtons = offersButtons + cachedButtons

        // With no offers tile and an unchanged list, no offers tile existed before, so the notify
        // is skipped.
        if (offersButtons.isEmpty() && newButtons == buttons) {
            logdebug(this) { "loading offers (nothing, ${cachedButtons.size} others unchanged)" }
        } else {
            buttons = newButtons
            notifyDataSetChanged()
            logdebug(this) { "loading offers (${data.size}, new: $offersCount) $data" }

            // Log the offer tile only if not removing the Offer Tile
            if (offersButtons.isNotEmpty()) {
                Wipe.action("Angebot-Button View")
            }
        }
    }
}
