package de.dralalin.android.map

import de.velravik.android.api.Position

/**
 * Represents any Point Of Interest that can be displayed on a map
 */
interface IDisplayableOnMap {

    val location: String

    val velravikWgs84: Position?

    val isPremiumLocation: Boolean

    val identifiable: Any?

    val weatherData: Any?

    val isMapSuppressed: Boolean

    /**
     * Picks the large POI image for the entry selected in the hit list, otherwise the topic POI
     * image.
     */
    fun getCustomPOIPath(isSelectedInHitlist: Boolean): String =
        if (isSelectedInHitlist) IWMapStorage.bigPoi else IWMapStorage.topicPoi

    val trackingId: String?
}
