/*
 * Picks the value of the first graphic typed "logo", then falls back to the hit's logo value, else
 * null.
 */
package de.dralalin.android.app.ui.content

import de.cyrilin.tb.client.model.Hit

class LogoOrCatIconUrl(private val raw: Hit) : () -> String? {

    override fun invoke() =
        raw.graphic?.firstOrNull {
            "logo" == it.type
        }?.value
            ?: raw.logo?.value
}
