/*
 * Builds the favourite-toggle model for a directory hit, or null when the hit cannot be
 * favourited. Hits with neither id nor niceid are rejected, and so are hits whose publisherNo is
 * blank or "0". Otherwise the publisher number is parsed, and the fav id and remark are taken from
 * the current directory favourite whose record equals the hit's niceid.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.data.favs.FavsRepository
import de.cyrilin.tb.client.model.Hit

class AddToFavDirectoryFactory(private val raw: Hit) : () -> AddToFav.ForDirectory? {

    override fun invoke(): AddToFav.ForDirectory? {
        return when {
            // One identifier is enough; the missing one becomes an empty string below.
            raw.id == null && raw.niceid == null -> null
            // Trimming comes first, so " 0 " is rejected as "0". A non-numeric value such as "abc"
            // passes and becomes publisher 0.
            raw.publisherNo.isNullOrBlank() -> null
            "0" == raw.publisherNo?.trim()?.toString() -> null
            else -> AddToFav.ForDirectory(
                publisher = raw.publisherNo?.trim()?.toIntOrNull() ?: 0,
                recordId = raw.id ?: "",
                niceId = raw.niceid ?: "",
                optionalInitiallyKnownFavId = (if (raw.niceid == null) {
                    null
                } else {
                    // all().value is null until the favourites LiveData holds data; then this
                    // lookup finds nothing.
                    FavsRepository.instance.directoryFavs.all().value?.firstOrNull {
                        it.raw.record == raw.niceid
                    }
                }).let { dwOrNull ->
                    val rawOrNull = dwOrNull?.raw
                    // With no matching favourite or raw data, the elvis below falls back to
                    // knownIdOrNull with IsNiceidFavorite.
                    when {
                        dwOrNull == null -> null
                        rawOrNull == null -> null
                        else -> FavsRepository.instance.directoryFavs.favArgs.adapter.identify(
                            rawOrNull
                        )
                    }
                } ?: FavsRepository.instance.directoryFavs
                    .knownIdOrNull(IsNiceidFavorite()),
                optionalRemark = (if (raw.niceid == null) {
                    null
                } else {
                    // Repeats the same niceid lookup to read the stored remark; with no match the
                    // remark is null.
                    FavsRepository.instance.directoryFavs.all().value?.firstOrNull {
                        it.raw.record == raw.niceid
                    }
                }).let { dwOrNull ->
                    val rawOrNull = dwOrNull?.raw
                    when {
                        dwOrNull == null -> null
                        rawOrNull == null -> null
                        else -> dwOrNull.raw.remark
                    }
                })
        }
    }
}
