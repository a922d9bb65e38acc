/*
 * Wraps one Retargeting from the API as a clickable recycler item and inserts it into a paged
 * search result list. attachRetargeting requests candidates asynchronously,
 * findCurrentRetargetingData picks one, and the success callback blocks that entry, sends its view
 * tracking and adds it to the list as a decoration. The item's texts and image URLs are fixed when
 * it is built, and clicks are handed to RetargetingHelper.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField

import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.databinding.BindableRetargetingBinding
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.Retargeting
import de.cyrilin.localtops.client.model.RetargetingContextEnum
import de.cyrilin.localtops.tools.LtCall
import de.cyrilin.localtops.tools.LtImages

class RetargetingSupport private constructor(
    val ri: Retargeting
) : SimpleBindableRecyclerAdapter.RecyclerRebindable.SelfItBindingCtor<RetargetingSupport, BindableRetargetingBinding>(R.layout.bindable_retargeting) {

    /**
     * Returns a reference to onClick bound to this item, and the handler acts on the item passed
     * in rather than on this.
     */
    override val onClickWithItem: (View, RetargetingSupport) -> Unit
        get() = ::onClick

    val headline1 = ObservableField(
        ri.headline1
    )

    val headline2 = ObservableField(
        ri.headline2
    )

    val retargetingText = ObservableField(ri.text)

    /**
     * True when at least one of the three texts is non-empty, so a retargeting with only headline2
     * set gives true; the non-short-circuit and evaluates all three checks.
     */
    val hasTextInfos: Boolean =
        !(StringFormatTool.isEmpty(headline1.get()) and StringFormatTool.isEmpty(headline2.get()) and StringFormatTool.isEmpty(retargetingText.get()))

    /**
     * Filled only when there is both an image and some text, so at most one of imageUrl and
     * imageFullViewUrl is non-empty, and without an image both stay empty.
     */
    var imageUrl: String = if (StringFormatTool.hasText(ri.image) and hasTextInfos) {
        LtImages.retargetings.getImageUrlJpeg(
            ri.image,
            300,
            300,
            75
        )
    } else {
        ""
    }

    // image-only retargetings are shown as a full-width image
    var imageFullViewUrl: String = if (hasTextInfos.not() and StringFormatTool.hasText(ri.image)) {
        LtImages.retargetings.getImageUrlJpeg(
            ri.image,
            800,
            0,
            75
        )
    } else {
        ""
    }

    fun onClick(v: View, self: RetargetingSupport) {
        RetargetingHelper.performActionForRetargeting(v, self.ri)
    }

    companion object {

        fun attachRetargeting(
            idxForRetargeting: Int, context: Context, searchKeywords: String?,
            latLon: LatLon?, privateEntries: Boolean?,
            pagedList: TransformedPagedList.DelegatingImpl<*, SimpleBindableRecyclerAdapter.RecyclerRebindable<*, *>>?
        ) {
            // Nothing is requested without a list to decorate, without a row for it (-1) or
            // with blank keywords.
            pagedList ?: return

            if (searchKeywords.isNullOrBlank() || idxForRetargeting < 0) {
                return
            }

            // Outside test mode the saved IDs are sent so the request can exclude them; test mode
            // sends none.
            val blockedIds = if (ConfSchemaState.environment.read(context).isRetargetingTestModeActive) {
                ""
            } else {
                RetargetingHelper.getSavedRetargetingIDs(context)
            }

            // The call is asynchronous and only the success branch is handled, so a failed request
            // adds nothing to the list; a null latLon sends -180.0 for both coordinates.
            LtApiAsync().retargetingsContextLocationLatLonGetAsync(
                RetargetingContextEnum.TREFFERLISTE,
                latLon?.lat ?: -180.0,
                latLon?.lon ?: -180.0,
                searchKeywords,
                blockedIds,
                privateEntries,
                LtCall.ifSuccess { ok ->
                    val retargetingItem = findCurrentRetargetingData(ok.model.data, context)

                    if (null != retargetingItem) {

                        // The chosen entry is recorded as blocked before it is shown or tracked.
                        RetargetingHelper.blockRetargetingFromNow(
                            context,
                            retargetingItem
                        )

                        val item = RetargetingSupport(
                            retargetingItem
                        )

                        // View tracking fires once per successful request, when the item is
                        // created, not each time the row is bound.
                        if (StringFormatTool.hasText(retargetingItem.viewTracking)) {
                            Wipe.action(
                                retargetingItem.viewTracking
                            )
                        }

                                            // The item is placed once at idxForRetargeting and
                                            // stays shown even outside the loaded range.
                                            pagedList.addDecoration(
                                                atSrcidx = idxForRetargeting,
                                                showIfOutsideOfAvailable = true,
                                                decoration = item,
                                            )
                    }
                }
            )
        }

        /**
         * Returns the first usable retargeting: in test mode simply the first entry, otherwise the
         * first entry that RetargetingHelper.isBlocked does not reject. Returns null for a null or
         * empty list, or when every entry is blocked.
         */
        fun findCurrentRetargetingData(
            retargetingItems: List<Retargeting>?,
            context: Context
        ): Retargeting? {

            // test mode ignores blocked retargetings
            if (ConfSchemaState.environment.read(context).isRetargetingTestModeActive) {
                // A predicate of true makes this the first element, or null for an empty or null
                // list.
                return retargetingItems?.firstOrNull { true }
            }

            retargetingItems ?: return null

            for (ri in retargetingItems) {
                if (!RetargetingHelper.isBlocked(ri)) {
                    return ri
                }
            }

            return null
        }
    }
}
