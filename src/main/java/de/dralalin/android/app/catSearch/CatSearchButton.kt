/*
 * Models a category tile that, when tapped, chooses a search from its texts and type and hands the
 * resulting query key to a caller-supplied navigate callback. executeQuery checks the logeco type
 * first, then fuel prices, then a chain of text matches, and falls back to a pharmacy search. Most
 * branches wait for location.onGeoCoded before building the search, so navigate may run later than
 * the call. The nested subclasses build the same tile from a teaser, a quick search or an offers
 * count, and CatButtonSpacing lays the tiles out evenly in a grid.
 */
package de.dralalin.android.app.catSearch

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.FuelTypesDialog
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.CinemaSearch
import de.dralalin.android.app.data.searches.DirectoryATMSearch
import de.dralalin.android.app.data.searches.DirectoryWhatWhereSearch
import de.dralalin.android.app.data.searches.FuelStationSearch
import de.dralalin.android.app.data.searches.LocalDealsSearch
import de.dralalin.android.app.data.searches.LogecoSearch
import de.dralalin.android.app.data.searches.MovieSearch
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.model.FuelType
import de.cyrilin.localtops.client.model.OrderByFuel
import de.cyrilin.localtops.client.model.QuickSearch
import de.cyrilin.localtops.client.model.QuickSearchIcon
import de.cyrilin.localtops.client.model.Teaser
import de.cyrilin.localtops.tools.LtImages

import java.util.function.Consumer

/**
 * searchText may be null and is then ignored by the text matches; csbType alone selects the logeco
 * branch in executeQuery.
 */
open class CatSearchButton @JvmOverloads constructor(
    val buttonText: String,
    val searchText: String?,
    val themeId: Int?,
    @field:Transient val drawableId: Int,
    val drawableUrl: String?,
    val offersCount: String? = null,
    val csbType: CsbType = CsbType.undefined,
) {

    /**
     * navigate receives a key from searchesRepository.executedKey, or null when the fuel dialog
     * yields no type; the emergency branch navigates itself and never calls navigate.
     */
    fun executeQuery(view: View, location: TbSearchLocation, isFromMapSearch: Boolean = false, navigate: Consumer<QueryBuilder<*, *, *, *, *>?>) {
        val searchesRepository = SearchesRepository.getInstance()
        when {
            csbType == CsbType.logeco -> {
                // Without a searchText a logeco tile returns without calling navigate at all.
                searchText?: return

                location.onGeoCoded { latLon ->
                    val logecoSearch = LogecoSearch.ByLocation(buttonText, searchText, latLon, 20000)
                    navigate.accept(searchesRepository.executedKey(logecoSearch, true, 0))
                }
                return
            }
            "Benzinpreise" == searchText || "Benzinpreise" == buttonText -> {
                // The callback calls navigate(null) when the dialog gives no fuel type or a type
                // without a type value, so the caller must handle null.
                FuelTypesDialog.showOrFastForward(view, true, true) { fuelType: FuelType? ->
                                if (fuelType?.type == null) {
                                    navigate.accept(null)
                                } else {
                                    location.onGeoCoded { latLon ->
                                        val fuelOrderParam = FuelStationSearch(latLon, 20000, fuelType.type, OrderByFuel.DISTANCE)
                                        navigate.accept(searchesRepository.executedKey(fuelOrderParam, true, 0))
                                    }
                                }
                            }
            }
            // Any tile that is not a pharmacy enters this chain. The button text is stripped of
            // non-letters first, so "Apo-theken" becomes "Apotheken" and falls to the final
            // pharmacy branch.
            !"apotheken".equals(searchText, true)
                    && !"apotheken".equals(buttonText.replace("[^a-zA-Z]".toRegex(), ""), true) ->

                if ("geldautomaten".equals(searchText, true)
                        || "geldautomaten".equals(buttonText.replace("[^a-zA-Z]".toRegex(), ""), true)) {
                    // The ATM search is sent with an empty query string, so only the location and
                    // the radius of 25 narrow it.
                    location.onGeoCoded { geoTripoint ->
                        navigate.accept(searchesRepository.executedKey(DirectoryATMSearch("", geoTripoint, 25), true, 0))
                    }
                } else if ("Kinos/Filme".equals(buttonText, true)) {
                    location.onGeoCoded { geoTripoint ->
                        if (isFromMapSearch || DatabaseManager.configuration.cinemasOrMovieTab) {
                            navigate.accept(searchesRepository.executedKey(CinemaSearch.ByLocation(geoTripoint, 25), true, 0))
                        } else {
                            navigate.accept(searchesRepository.executedKey(MovieSearch.ByLocation(geoTripoint, 25), true, 0))
                        }
                    }
                } else if ("notfallnummern".equals(searchText, true)
                        || "notfallnummern".equals(buttonText.replace("[\\s-]+".toRegex(), ""), true)) {
                    // Goes straight to the emergency screen through the view's NavController;
                    // navigate is not called.
                    Navigation.findNavController(view).navigate(R.id.action_to_emergency)
                } else if ("OFFER".equals(searchText, true)) {
                    location.onGeoCoded { geoTripoint ->
                        navigate.accept(searchesRepository.executedKey(LocalDealsSearch.ByLocation(geoTripoint, 20), true, 0))
                    }
                } else {
                    // When trimmedOrNull yields null, the button text becomes the query.
                    val query = KtUtils.trimmedOrNull(searchText) ?: buttonText
                    // changePage is false for map searches, so the result stays on the map.
                    val searchQuery  = DirectoryWhatWhereSearch(query, location, 25, true, buttonText, false, false, null, null, changePage = !isFromMapSearch)
                    navigate.accept(searchesRepository.executedKey(searchQuery, true, 0))
                    // Receives the raw searchText rather than query, and coordinates only when
                    // location.latlon is set.
                    Wipe.normalSearch(searchText, location.where, location.latlon?.let { Wipe.LocationGeo(it.lat, it.lon) }, 20)
                }
            else ->

                navigate.accept(searchesRepository.executedKey(DirectoryWhatWhereSearch("Apotheken", location, 25, true, buttonText, true), true, 0))
        }
    }

    /**
     * Compares the button text and both image fields, while equals compares the texts and the
     * offers count instead, so the two can disagree.
     */
    fun sameContent(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CatSearchButton) return false
        if (buttonText != o.buttonText) return false
        if (drawableId != o.drawableId) return false
        return drawableUrl == o.drawableUrl
    }

    /**
     * The isInstance check makes equality depend on the subclass, so buttons of different
     * subclasses are never equal even with the same texts; the offers tile with another count is
     * another button. hashCode is not overridden to match.
     */
    override fun equals(o: Any?) = o is CatSearchButton
            && javaClass.isInstance(o)
            && o.buttonText == buttonText
            && o.searchText == searchText
            && o.offersCount == offersCount

    /**
     * A null teaser name gives an empty button text; drawableId is 0, so the image comes only from
     * the 80dp teaser URL.
     */
    class FromTeaser(val teaser: Teaser) : CatSearchButton(
        teaser.name ?: "",
        teaser.action,
        null,
        0,
        LtImages.teasers.getImageUrlPng(teaser.content, DeviceInfo.dpToPx(80), DeviceInfo.dpToPx(80)),
        null
    )

    /**
     * "- " becomes "-\n" so a hyphenated label wraps after its hyphen, e.g. "Not- dienst" becomes
     * "Not-\ndienst"; the quick-search id "generic" selects the logeco type.
     */
    class FromQuickSearch private constructor(quickSearch: QuickSearch, drawableOrUrl: Pair<Int, String?>) : CatSearchButton(
        quickSearch.buttonText?.replace("- ", "-\n") ?: "",
        quickSearch.searchText,
        quickSearch.themeID,
        drawableOrUrl.first,
        drawableOrUrl.second,
        null,
        csbType = if (quickSearch.id == "generic") CsbType.logeco else CsbType.undefined
    ) {
        // resolves the image once and hands both parts to the primary constructor
        constructor(quickSearch: QuickSearch) : this(quickSearch, findImageUrl(quickSearch))

        companion object {
            // The resource id is always 0, and a URL is built only when the server image and its
            // name are both present.
            fun findImageUrl(quickSearch: QuickSearch): Pair<Int, String?> {
                val resId = 0
                val serverImage: QuickSearchIcon? = quickSearch.serverImage
                val url = if (serverImage != null && serverImage.name != null) {
                    LtImages.quicksearch.getImageUrlPng(serverImage.name, DeviceInfo.dpToPx(80), DeviceInfo.dpToPx(80))
                } else {
                    null
                }
                return Pair(resId, url)
            }
        }
    }

    /**
     * The fixed "OFFER" searchText sends this tile to the local deals branch of executeQuery.
     */
    class FromOffers (act: Activity, offersCount: String?) : CatSearchButton(
        act.resources.getString(R.string.local_deals),
        "OFFER",
        null,
        R.drawable.cat_offer,
        null,
        offersCount
    )

    class CatButtonSpacing(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount

            // With spanCount 3 and spacing 30, columns get left/right insets of 30/10, 20/20 and
            // 10/30, so every gap between tiles adds up to 30 and both outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // Only the first row gets a top inset; every other row is spaced by the bottom inset
            // of the row above it.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        }
    }

    enum class CsbType {
        undefined,
        logeco,
    }

    companion object {
        /**
         * Lets a layout bind android:src to an Int drawable resource id, such as drawableId.
         */
        @BindingAdapter("android:src")
        @JvmStatic
        fun setImageViewResource(imageView: ImageView, resource: Int) {
            imageView.setImageResource(resource)
        }
    }
}
