/*
 * Maps a graphic to a non-video gallery item when its type is null or "gr" and both value and
 * preview are set; any other graphic maps to null.
 */
package de.dralalin.android.app.ui.content

import de.cyrilin.tb.client.model.Graphic

@Suppress("FunctionName")
internal fun GalleryImageItemMapper() = { graphic: Graphic ->
    if (graphic.type == null || "gr" == graphic.type) {
        val value = graphic.value
        val preview = graphic.preview
        when {
            value == null || preview == null -> null
            else -> GalleryModel.GalleryItem(value, preview, false)
        }
    } else {
        null
    }
}
