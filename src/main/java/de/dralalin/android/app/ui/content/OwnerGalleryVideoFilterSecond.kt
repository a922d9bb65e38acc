/*
 * Keeps videos whose type is not "PANORAMA" and whose content URL is not blank.
 */
package de.dralalin.android.app.ui.content

import de.cyrilin.tb.client.model.Video

@Suppress("FunctionName")
internal fun OwnerGalleryVideoFilterSecond() = { video: Video ->
    (video.type != "PANORAMA" && !video.contentUrl.isNullOrBlank())
}
