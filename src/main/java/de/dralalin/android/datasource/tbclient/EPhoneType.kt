/*
 * Turns a free-form phone type into a constant: the text is lower-cased, only the letters a to z
 * are kept, two aliases are mapped, and anything else is matched against the constant names.
 */
package de.dralalin.android.datasource.tbclient

import com.google.common.base.CharMatcher
import java.util.Locale

enum class EPhoneType {
    vanity, fonfax, fax, mobile, service, extern, fon, landline, undefined;

    companion object {
        fun getFromString(type: String?): EPhoneType {
            if (type == null) {
                return undefined
            }
            // For example, " Tel-Fax " becomes telfax and so fonfax; digits, spaces, punctuation
            // and umlauts are dropped.
            val normalized = CharMatcher.inRange('a', 'z').retainFrom(
                type.trim { it <= ' ' }.lowercase(Locale.getDefault())
            )
            return if ("telfax" == normalized) {
                fonfax
            } else if ("mobil" == normalized) {
                mobile
            } else try {
                valueOf(normalized)
            } catch (e: Exception) {
                undefined
            }
        }
    }
}
