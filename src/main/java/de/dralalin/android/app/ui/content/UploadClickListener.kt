/*
 * Click handler that records a photo-upload detail action and then opens the photo upload screen
 * for this hit, identified by the list's search key and the index.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import de.dralalin.android.app.R
import de.dralalin.android.userplatform.EEditMode
import de.dralalin.android.utils.tracking.Wipe

class UploadClickListener(
    private val item: DwTbItem,
    private val index: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        Wipe.detailAction(
            item.actionTrackPrivate,
            "Foto hinzufügen",
            item.actionTrackId,
            index,
            item.actionTrackName,
            item.actionTrackPremiumHititem
        )

        // existingUpload is passed as null together with EEditMode.NEW.
        // Navigation.findNavController throws if v has no NavController, after tracking has
        // already been sent.
        Navigation.findNavController(v).navigate(
            R.id.action_global_photo_upload,
            bundleOf(
                "searchKey" to item.list.args.key,
                "indexInSearch" to index,
                "existingUpload" to null,
                "editMode" to EEditMode.NEW
            )
        )
    }
}
