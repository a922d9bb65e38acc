/*
 * Extension form of ParsedAction.parse for a nullable Retargeting; a null receiver or a null
 * action yields an empty map.
 */
@file:JvmName("ParsedActionKt")

package de.dralalin.android.app.adBanner

import de.cyrilin.localtops.client.model.Retargeting

fun Retargeting?.parsedAction(): Map<String, String> =
    this?.let { retargeting ->
        retargeting.action?.let { ParsedAction.parse(it) }
    } ?: emptyMap()
