/*
 * Sorts a hit into one of four categories by upper-casing the name of its type and matching it
 * against the constant names, with UNDEFINED as the fallback.
 */
package de.dralalin.android.datasource.tbclient

import de.cyrilin.tb.client.model.Hit
import java.util.Locale

enum class EHitType {
    PRIVATE, BUSINESS, AUTHORITY, UNDEFINED;

    companion object {
        fun getFromHit(hit: Hit): EHitType {
            val type = hit.type ?: return UNDEFINED
            val name = type.name ?: return UNDEFINED
            return getFromString(name)
        }

        fun getFromString(type: String): EHitType {
            // For example, "business" becomes BUSINESS; a name that matches no constant makes
            // valueOf throw, and the catch returns UNDEFINED.
            return try {
                valueOf(type.toUpperCase(Locale.getDefault()))
            } catch (e: Exception) {
                UNDEFINED
            }
        }
    }
}
