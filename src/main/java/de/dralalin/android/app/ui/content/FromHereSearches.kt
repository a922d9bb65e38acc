/*
 * Builds a list of category search buttons that search around one fixed coordinate. A shared
 * subset of the loader's buttons is chosen by drawable id. Each instance wraps every button in a
 * PaddedCsb that carries its list position. Each wrapper also holds an inner rebindable that sets
 * the button's icon and ripple background. The wrapper's click handler logs an action and runs the
 * button's query at the stored coordinate. When that query returns a result, it navigates from the
 * details screen to the hit list.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import androidx.navigation.findNavController
import de.dralalin.android.app.R
import de.dralalin.android.app.catSearch.CatSearchButton
import de.dralalin.android.app.catSearch.CatSearchLoader
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.databinding.BindableFromheresearchesBinding
import de.dralalin.android.app.databinding.BindableFromheresearchesCsbwrapBinding
import de.dralalin.android.app.databinding.CatSearchButtonBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.utils.tracking.Wipe

class FromHereSearches(val latlon: LatLon) :
    Rebindable.SelfBinding.Ctor<FromHereSearches, BindableFromheresearchesBinding>(
        BindableFromheresearchesBinding::inflate,
        BindableFromheresearchesBinding::setIt
    ) {
    companion object {
        /**
         * Membership here is what selects buttons; the order of this set has no effect on the
         * order in which the buttons are listed.
         */
        private val fromHereAllowedDrawableIds = setOf(
            R.drawable.cat_atm,
            R.drawable.cat_restaurant,
            R.drawable.cat_cafe,
            R.drawable.cat_bar,
            R.drawable.cat_flower2,
            R.drawable.cat_hotel,
            R.drawable.cat_carservice
        )

        /**
         * Computed once for the companion and keeps the order of staticCSB; any button whose
         * drawable is not in the allowed set is dropped.
         */
        val fromHereCsbs =
            CatSearchLoader.staticCSB.filter { fromHereAllowedDrawableIds.contains(it.drawableId) }
    }

    override fun onBound(
        binding: BindableFromheresearchesBinding,
        viewCompanion: Any?,
        tracking: TrackingState.TrackingContext
    ) {
        super.onBound(binding, viewCompanion, tracking)
        // Each bind scrolls the list back to its first entry instead of keeping an earlier
        // position.
        binding.rvFromhere.scrollToPosition(0)
    }

    /**
     * Index is zero-based within the filtered list, so the third allowed button gets index 2.
     */
    val paddedCsbs = fromHereCsbs.mapIndexed { i, cc -> PaddedCsb(i, cc) }

    inner class PaddedCsb(val index: Int, val csb: CatSearchButton) :
        SimpleBindableRecyclerAdapter.RecyclerRebindable.SelfBinding.Ctor<PaddedCsb, BindableFromheresearchesCsbwrapBinding>(
            R.layout.bindable_fromheresearches_csbwrap,
            BindableFromheresearchesCsbwrapBinding::inflate,
            BindableFromheresearchesCsbwrapBinding::setIt
        ) {
        override val onClickWithItem: (View, PaddedCsb) -> Unit
            get() = this::onClickFun

        fun onClickFun(view: View, self: PaddedCsb) {
            // The tracking label uses a one-based position, so index 2 ends the label with "-3
            // Detailseite".
            Wipe.action("SSB-HK-${csb.searchText}-${index + 1} Detailseite")
            csb.executeQuery(view, TbSearchLocation(latlon), false) {
                // A null result from the query leaves the user on the current screen with no
                // navigation.
                if (it != null) {
                    val nav = view.findNavController()
                    val id = DbDetailsFragmentDirections.actionDetailsToHitlist(it)
                    nav.navigate(id)
                }
            }
        }

        /**
         * Binds the bare button with csb as its data; the override below then replaces the image
         * and background once binding completes.
         */
        val unpadded = object : Rebindable.Ctor<CatSearchButton, CatSearchButtonBinding>(
            csb,
            CatSearchButtonBinding::inflate,
            CatSearchButtonBinding::setCatSearchButton
        ) {
            override fun onBoundImmediately(
                binding: CatSearchButtonBinding,
                viewCompanion: Any?,
                tracking: TrackingState.TrackingContext
            ) {
                binding.csbImage.setImageResource(csb.drawableId)
                binding.clCsb.setBackgroundResource(R.drawable.background_hititem_ripples)
            }
        }
    }
}
