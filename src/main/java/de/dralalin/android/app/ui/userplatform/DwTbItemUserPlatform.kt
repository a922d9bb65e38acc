package de.dralalin.android.app.ui.userplatform

import de.dralalin.android.app.ui.content.DwTbItem

/**
 * Reviews can be written for an entry that has a location id at one of the rating partners used by
 * the review screen (DRALALIN first, GOLOCAL as fallback).
 */
internal fun DwTbItem.areRatingsEnabled(): Boolean =
    !findLocationID(ERatingsPartner.DRALALIN).isNullOrEmpty() || !findLocationID(ERatingsPartner.GOLOCAL).isNullOrEmpty()

/**
 * The external location ids sent to GoUP with a review or a photo, under the same keys that
 * existing server reviews carry ("recuid", "dadid"); a missing id becomes "".
 */
internal fun DwTbItem.generateExternalLocationIDsForGoUP(): Map<String, String> =
    mapOf("recuid" to (raw.recuid ?: ""), "dadid" to (raw.id ?: ""))
