/*
 * Sends LocalTops tracking events: trackEagle reports actions on entries, and setThemeInterest
 * reports theme search interest. Each builds a Modifiable request and posts it asynchronously
 * through LtApiAsync. Every sending path first checks LocalTopsStorage.getTrackingIsEnabled, so no
 * request is made while tracking is off. Request failures are only logged or ignored.
 */
package de.dralalin.android.app

import de.dralalin.android.app.catSearch.CatSearchButton
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.ui.content.DwTbItem
import de.dralalin.android.utils.tools.logerror
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.TrackingActionRequest
import de.cyrilin.localtops.client.model.TrackingSearchRequestQuicksearchLocation
import de.cyrilin.localtops.tools.LocalTopsStorage
import de.cyrilin.localtops.tools.LtCall

/**
 * Local Tops Tracking: meldet Aktionen auf Einträgen und Suchinteressen
 * an die LocalTops-API, sofern das Tracking zugelassen ist.
 */
class LocalTopsTodo {


    companion object {

        /**
         * Accepts any object but forwards only a DwTbItem, with a null niceid or publisherNo sent
         * as an empty string. Any other object, or disabled tracking, only writes an error log
         * entry.
         */
        fun trackEagle(action: ActionEnum, about: Any) {

            if (about is DwTbItem && LocalTopsStorage.getTrackingIsEnabled()) {
                trackEagle(
                    action,
                    about.raw.niceid ?: "",
                    about.raw.publisherNo ?: ""
                );
            } else {
                logerror(this) { "{Localtops Eagle not yet tracking  $action about $about}" };
            }
        }

        fun trackEagle(
            action: ActionEnum,
            itemId: String,
            publisherId: String,
            provider: String = "",
            providerData: String = ""
        ) {
            if (LocalTopsStorage.getTrackingIsEnabled() == false)
                return;
            val track = TrackingActionRequest.Modifiable()
                .publisher(publisherId)
                .record(itemId)

            // Provider data is attached only together with a provider, so providerData given
            // without a provider is dropped.
            if (Nullsafe.hasText(provider)) {
                track.setProvider(provider)
                if (Nullsafe.hasText(providerData)) {
                    track.setProviderData(providerData)
                }
            }
            LtApiAsync()
                .feedbackTrackingsActionsActionPostAsync(
                    action,
                    track,
                    LtCall.ifFailure<Void> { ex ->
                        logerror(this) { "Logging $action failed $ex.exception " }
                    });
        }


        /**
         * Latitude and longitude are null when the location has no latlon. A failed post is
         * swallowed by an empty handler.
         */
        fun setThemeInterest(button: CatSearchButton, location: TbSearchLocation, kgs: String?) {
            if (LocalTopsStorage.getTrackingIsEnabled() == false)
                return;
            val searchInterest = TrackingSearchRequestQuicksearchLocation.Modifiable()

            searchInterest.setThemeID(button.themeId)
            searchInterest.setCity(location.where)

            searchInterest.setGkz(convertKgs(kgs))

            searchInterest.setLat(location.latlon?.lat);
            searchInterest.setLon(location.latlon?.lon)


            LtApiAsync()
                .feedbackTrackingsSearchPostAsync(
                    searchInterest,
                    LtCall.onAnyThread<Void>().ifFailure { _ -> });

        }

        /**
         * Normalises the key: null gives "0", a blank string gives null, and a value not starting
         * with 0 or 1 gets a leading 0. The result is then cut to 8 characters, so "5315000"
         * becomes "05315000" and "123456789" becomes "12345678".
         */
        private fun convertKgs(gkz: String?): String? {
            // kein Schlüssel -> "0"
            var amtschluessel: String = gkz ?: return "0"

            // nur Leer-/Steuerzeichen -> null
            if (StringFormatTool.isEmpty(amtschluessel.trim { it <= ' ' })) {
                return null;
            }

            // führende Null ergänzen und auf höchstens 8 Stellen kürzen
            if (amtschluessel.startsWith("0").not() && amtschluessel.startsWith("1").not()) {
                amtschluessel = "0$amtschluessel"
            }
            if (amtschluessel.length >= 8) {
                amtschluessel = amtschluessel.substring(0, 8)
            }
            return amtschluessel
        }
    }
}
