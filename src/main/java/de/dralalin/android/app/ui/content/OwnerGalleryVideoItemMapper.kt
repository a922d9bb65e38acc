/*
 * Turns a video into a gallery item flagged as video with the btn_play drawable, or null when
 * trimmedOrNull gives null for the content URL.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.R
import de.dralalin.android.utils.tools.KtUtils
import de.cyrilin.tb.client.model.Video

@Suppress("FunctionName")
internal fun OwnerGalleryVideoItemMapper() = { video: Video ->
    KtUtils.trimmedOrNull(video.contentUrl)
        ?.let {
            if (it.startsWith("//")) {
                "https:$it"
            } else {
                it
            }
        }?.let { url ->
            GalleryModel.GalleryItem(url, KtUtils.trimmedOrNull(video.thumbnailUrl)?.let {
                if (it.startsWith("//")) {
                    "https:$it"
                } else {
                    it
                }
            } ?: url, true, R.drawable.btn_play)
        }
}
