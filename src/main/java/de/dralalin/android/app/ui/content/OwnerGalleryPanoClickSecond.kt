/*
 * Click handler for a gallery panorama with the same behaviour as OwnerGalleryPanoClick. It
 * records a detail action and then opens the panorama URL in the web view destination with
 * linksInBrowser and addShadow set to true.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import de.dralalin.android.app.R
import de.dralalin.android.utils.tracking.Wipe

class OwnerGalleryPanoClickSecond(
    private val item: DwTbItem,
    private val index: Int,
    private val panoramaUrl: String
) : (View) -> Unit {

    override fun invoke(v: View) {
        // Tracking precedes navigation, so it is sent even if finding the NavController throws.
        Wipe.detailAction(
            item.actionTrackPrivate,
            "Panorama angeklickt",
            item.actionTrackId,
            index,
            item.actionTrackName,
            item.actionTrackPremiumHititem
        )
        v.findNavController().navigate(
            R.id.action_global_webview,
            bundleOf(
                "url" to panoramaUrl,
                "linksInBrowser" to true,
                "addShadow" to true
            )
        )
    }
}
