/*
 * Builds a text label for viewing an image from its location name and recuid. The item must be an
 * ImageResponse, or the cast throws.
 */
package de.dralalin.android.app.ui.content

import de.mellalor.goupclient.model.ImageResponse
import kotlin.jvm.functions.Function0

internal class OpenItemForViewingImage(private val item: Any,private val recuid: String) : Function0<String> {
    override fun invoke(): String
    {
        return "viewing ${(item as ImageResponse).location?.name} recuid=${recuid}"
    }
}
