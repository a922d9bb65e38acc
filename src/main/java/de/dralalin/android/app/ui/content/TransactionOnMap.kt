/*
 * Adapts a booking history item to IDisplayableOnMap and reads the address and map flag from
 * detailsRaw on every access, so the values follow detailsRaw when it changes. Without details,
 * the location is empty, the position is null and the map is not suppressed. niceId serves as both
 * the identity and the tracking id.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.location.LatLonUtils.asVelravikWgs84Position
import de.dralalin.android.map.IDisplayableOnMap
import de.velravik.android.api.Position

/**
 * The vendor of a booking history item as a pin on the tablet's side map, from the directory hit
 * that the item loaded for its details.
 */
class TransactionOnMap(val item: TransactionsHistoryShortPresentation.TransactionHistoryItem) : IDisplayableOnMap {
    override val location: String get() = item.detailsRaw?.address?.locationName ?: ""
    override val velravikWgs84: Position? get() = item.detailsRaw?.address?.coordinates.asVelravikWgs84Position()
    override val isPremiumLocation: Boolean get() = false
    override val identifiable: Any? get() = item.niceId
    override val weatherData: Any? get() = null
    override val isMapSuppressed: Boolean get() = item.detailsRaw?.attributes?.isMapSuppressed ?: false
    override val trackingId: String get() = item.niceId
}
