/*
 * Holds a query location as name, ciid, quarter and optional coordinates, built from a Suggestion
 * or from coordinates alone. onGeoCoded delivers coordinates, asking the suggestor service when
 * none are stored.
 */
package de.dralalin.android.app.data.searches

import android.os.Parcelable
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.cyrilin.tb.client.api.DefaultApi
import de.cyrilin.tb.client.model.Suggestion
import kotlinx.parcelize.Parcelize

/**Provides a valid TelTB location, which can be used in queries.*/
@Parcelize
data class TbSearchLocation (val where:String?, val ciid:String?, val quarter:String?, val latlon:LatLon? = null):Parcelable{
    /**
     * The name is split at " Stadtteil ", so "Köln Stadtteil Ehrenfeld" gives where "Köln" and
     * quarter "Ehrenfeld". Without that marker, where keeps the full name and quarter becomes
     * empty.
     */
    constructor(suggestion:Suggestion): this(
        where = suggestion.name?.replace("""^(.*?)(?: Stadtteil .*)?$""".toRegex(),"""$1"""),
        ciid = suggestion.ciid,
        quarter = suggestion.name?.replace("""^(?:.* Stadtteil )?((?:(?<= Stadtteil )..*)?).*$""".toRegex(),"""$1"""),
        latlon = LatLon.fromStringsOrNull(suggestion.wgs84Lat,suggestion.wgs84Lon))
    constructor(latlon: LatLon): this(
        where = null,
        ciid = null,
        quarter = null,
        latlon= latlon
    )

    fun onGeoCoded(latLonReceiver: (LatLon) -> Unit){
        // Stored coordinates go to the receiver at once. Otherwise the lookup uses where, or
        // quarter when where is null, and the receiver is skipped on empty results or unparsable
        // coordinates.
        latlon?.also(latLonReceiver)?:DefaultApi().serviceSuggestorLocationCiGetAsync(where?:quarter, SimpleApiCallback(success = { result, _, _, _ ->
            result?.suggestions?.takeUnless { it.isNullOrEmpty() }?.run {
                if (ciid.isNullOrBlank()){
                    firstOrNull()?.run { LatLon.fromStringsOrNull(wgs84Lat,wgs84Lon) }?.also(latLonReceiver)
                }else{
                    (filter { it.ciid == ciid }.firstOrNull() ?: firstOrNull())?.run { LatLon.fromStringsOrNull(wgs84Lat,wgs84Lon) }?.also(latLonReceiver)
                }
            }
        }))
    }
}
