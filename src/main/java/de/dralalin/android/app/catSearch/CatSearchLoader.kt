/*
 * Holds a fixed list of category search buttons and loads location-based teasers and offers into a
 * CatSearchAdapter through LtApiAsync. Both loaders take the location they are given, or
 * LocationService's recent or saved one when it is null. They then call an async endpoint with its
 * latitude and longitude. The callback is wrapped by LtLog.logAndIfSuccess and passes only
 * non-null response data to the adapter. Nothing is stored between calls, and results arrive later
 * through the callback rather than as return values.
 */
package de.dralalin.android.app.catSearch

import android.app.Activity

import com.google.common.collect.ImmutableList

import de.dralalin.android.app.R
import de.dralalin.android.app.location.GeoLocationInfo
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.utils.localtops.LtLog
import de.dralalin.android.utils.tools.KLog
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.GetOffersList
import de.cyrilin.localtops.client.model.GetTeaser
import de.cyrilin.localtops.tools.LtCall

object CatSearchLoader {
    /**
     * An immutable Guava list of 23 buttons, each with a drawable and three null arguments. In the
     * first string, long words are split with a hyphen and "\n", while the second string keeps the
     * whole word, as in "Geld-\nautomaten" and "Geldautomaten".
     */
    val staticCSB = ImmutableList.of(
        CatSearchButton("Benzinpreise", "Benzinpreise"
            , null, R.drawable.cat_gasoline_new, null, null
        ),
        CatSearchButton("Kinos/Filme", "Kinoprogramm"
            , null, R.drawable.cat_cinema_new, null, null
        ),
        CatSearchButton("Restaurant", "Restaurant"
            , null, R.drawable.cat_restaurant, null, null
        ),
        CatSearchButton("Geld-\nautomaten", "Geldautomaten"
            , null, R.drawable.cat_atm, null, null
        ),
        CatSearchButton("Apotheken", "Apotheken"
            , null, R.drawable.cat_pharmacy, null, null
        ),
        CatSearchButton("Arzt", "Ärzte"
            , null, R.drawable.cat_doctor, null, null
        ),
        CatSearchButton("Kranken-\nhaus", "Krankenhaus"
            , null, R.drawable.cat_hospital, null, null
        ),
        CatSearchButton("Notfall-\nnummern", "Notfallnummern"
            , null, R.drawable.cat_emergency, null, null
        ),
        CatSearchButton("Behörden und Verwaltung", "Ämter"
            , null, R.drawable.cat_offices, null, null
        ),
        CatSearchButton("Banken", "Banken"
            , null, R.drawable.cat_bank, null, null
        ),
        CatSearchButton("Polizei", "Polizei"
            , null, R.drawable.cat_police, null, null
        ),
        CatSearchButton("Bäckerei", "Bäckerei"
            , null, R.drawable.cat_backer, null, null
        ),
        CatSearchButton("Hotel", "Hotels"
            , null, R.drawable.cat_hotel, null, null
        ),
        CatSearchButton("Taxi", "Taxi"
            , null, R.drawable.cat_taxi, null, null
        ),
        CatSearchButton("Pannen-\nservice", "Pannenservice"
            , null, R.drawable.cat_carservice, null, null
        ),
        CatSearchButton("Zahnarzt", "Zahnärzte"
            , null, R.drawable.cat_dentist, null, null
        ),
        CatSearchButton("Tierarzt", "Tierarzt"
            , null, R.drawable.cat_vet, null, null
        ),
        CatSearchButton("Rund ums Auto", "Auto"
            , null, R.drawable.cat_car, null, null
        ),
        CatSearchButton("Auto-\nvermietung", "Autovermietung"
            , null, R.drawable.cat_carleasing, null, null
        ),
        CatSearchButton("Blumen", "Blumen"
            , null, R.drawable.cat_flower2, null, null
        ),
        CatSearchButton("Sparkassen", "Sparkassen"
            , null, R.drawable.cat_sparkasse, null, null
        ),
        CatSearchButton("Immobilien", "Immobilien"
            , null, R.drawable.cat_real_estate, null, null
        ),
        CatSearchButton("Telekom-\nmunikation", "Telekommunikation"
            , null, R.drawable.cat_tele, null, null
        )

    )

    @JvmOverloads
    fun getTeaserCsb(adapter: CatSearchAdapter, activity: Activity?
                     , geoLocationInfo: GeoLocationInfo? = null) {
        // A null argument selects LocationService.recentLocationOrSaved, so the request always has
        // a lat and lon to send.
        val location = geoLocationInfo ?: LocationService.recentLocationOrSaved
        LtApiAsync().teasersStartseiteLocationLatLonGetAsync(
            location.lat, location.lon,
            LtLog.logAndIfSuccess(CatSearchLoader::class.java, KLog.Level.WARN) { result: LtCall.Outcome.SuccessNullable<GetTeaser> ->
                if (result.model != null && result.model!!.data != null)
                    // Both the model and its data list must be non-null before the adapter is
                    // updated; otherwise the response is dropped without any change.
                    adapter.updateTeasers(result.model!!.data!!)
            })
    }

    /**
     * @deprecated should just use the counter from LT/summary/location/ (if we do update summary on tablet move?)
     */
    @Deprecated("should just use the counter from LT/summary/location/ (if we do update summary on tablet move?)")
    fun getOffers(adapter: CatSearchAdapter,
                  activity: Activity?, geoLocationInfo: GeoLocationInfo?) {
        // The location is resolved the same way as in getTeaserCsb: the passed one, or else the
        // recent or saved location.
        val location = geoLocationInfo ?: LocationService.recentLocationOrSaved
        LtApiAsync().offersLocationLatLonGetAsync(
            location.lat, location.lon, true,
            LtLog.logAndIfSuccess(CatSearchLoader::class.java, KLog.Level.WARN) { result: LtCall.Outcome.SuccessNullable<GetOffersList> ->
                if (result.model != null && result.model!!.data != null) {
                    val data = result.model!!.data
                    var newUnread = 0
                    // Counts offers whose isAcknowledged is false. For example, three offers with
                    // one acknowledged give newUnread = 2. A null isAcknowledged throws here
                    // because of the non-null assertion.
                    for (o in data!!) if (!o.isAcknowledged!!) newUnread++
                    adapter.updateOffers(data, newUnread, activity!!)
                }
            });
    }

}
