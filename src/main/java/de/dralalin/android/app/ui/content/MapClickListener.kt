/*
 * Click handler that opens the detail map for a hit and then records the action. It navigates with
 * the list's read-only query, the item's index and coordinates built from the hit's address.
 * Afterwards it sends a detail-action event and a SHOWONMAPSTART event.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import androidx.navigation.Navigation
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.tb.client.model.Hit

class MapClickListener(
    private val item: DwTbItem,
    private val raw: Hit,
    private val index: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        // Navigation.findNavController throws if v has no NavController. Latitude and longitude
        // are null-safe lookups, so a hit without an address hands nulls to fromStringsOrNull.
        Navigation.findNavController(v)
            .navigate(
                NavTbDirections.actionGlobalToDetailMap()
                    .setSearchKey(item.args.list.args.queryReadonly)
                    .setIndexInSearch(item.index)
                    .setLatLon(
                        LatLon.fromStringsOrNull(
                            raw.address?.coordinates?.lat,
                            raw.address?.coordinates?.lon
                        )
                    )
            )

        // Tracking runs only after navigate returns, and it uses the constructor's index, while
        // navigation uses item.index.
        Wipe.detailAction(
            item.actionTrackPrivate,
            "Karte anzeigen",
            item.actionTrackId,
            index,
            item.actionTrackName,
            item.actionTrackPremiumHititem
        )
        LocalTopsTodo.trackEagle(ActionEnum.SHOWONMAPSTART, item)
    }
}
