/*
 * Click action that opens a calendar insert with the hit's display name, this phone number, the
 * street and the location name; the address fields are null when the hit has no address.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import de.dralalin.android.utils.tools.IntentTool
import de.cyrilin.tb.client.model.Phone

class DialAndTrackDialog(
    private val context: Context,
    private val item: DwTbItem,
    private val phone: Phone
) : () -> Unit {

    override fun invoke() {
        IntentTool.insertToCalendar(
            context, item.raw.displayName, phone.value,
            item.raw.address?.street, item.raw.address?.locationName
        )
    }
}
