package de.dralalin.android.app.ui.notifications

import java.io.Serializable

/**
 * Serializable so it can travel as an intent extra under LOCALTOPS_NOTIFICATION_INFO.
 */
class PushNotification(
    val type: NotificationType, localTopsId: String?
) : Serializable {
    val localTopsId: Int?

    enum class NotificationType {
        FUEL_STATION, CINEMA, OFFER, FOLLOW_UP, GENERIC,
        UNDEFINED
    }

    // a missing or non-numeric id results in null
    init {
        var localTopsIdInt: Int? = null
        if (localTopsId != null) {
            try {
                // Every parse failure is swallowed, including numbers outside the Int range.
                localTopsIdInt = Integer.valueOf(localTopsId)
            } catch (ignored: Exception) {
            }
        }
        this.localTopsId = localTopsIdInt
    }

    companion object {
        // intent extra key for the notification info
        const val LOCALTOPS_NOTIFICATION_INFO = "localtops_notification_info_key"
    }
}
