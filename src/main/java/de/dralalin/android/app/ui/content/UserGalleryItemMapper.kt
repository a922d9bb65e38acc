/*
 * Maps an external content entry and its paired string to an image gallery item when the type is
 * null or "images" and a URL exists; other entries give null.
 */
package de.dralalin.android.app.ui.content

import de.cyrilin.tb.client.model.ExternalContent
import kotlin.Pair

@Suppress("FunctionName")
internal fun UserGalleryItemMapper() = { it: Pair<ExternalContent, String> ->
    if (it.first.type == null || "images" == it.first.type) {
        val url = it.first.url
        // The URL also serves as the preview, so only a null URL yields null. Missing username,
        // text and id become empty strings, and the paired string goes in unchanged.
        val preview = it.first.url
        when {
            url == null || preview == null -> null
            else -> GalleryModel.GalleryItem(
                url, preview, false, 0,
                it.first.username ?: "",
                it.second,
                it.first.text ?: "",
                it.first.id ?: ""
            )
        }
    } else {
        null
    }
}
