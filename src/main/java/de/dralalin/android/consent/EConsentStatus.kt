/*
 * Lists the consent states and turns stored names back into them, using UNKNOWN for any input it
 * cannot match.
 */
package de.dralalin.android.consent

enum class EConsentStatus {
    CONSENT_ACTED_UPON,
    PENDING_NEW_VERSION,
    PENDING,
    UNKNOWN;
    companion object {
        fun getForString(s:String?) =
            if (s == null)
                UNKNOWN
            else
                try {
                    // valueOf is case-sensitive, so "pending" becomes UNKNOWN.
                    EConsentStatus.valueOf(s)
                } catch (iae: IllegalArgumentException) {
                    UNKNOWN
                }
    }
}
