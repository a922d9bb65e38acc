package de.dralalin.android.map

/**
 * Version of the bundled map resources
 */
object IWMapInfos {
    /**
     * Stored as LAST_MSM_VER after a successful resource update; changing it forces a fresh unpack
     * on next start.
     */
    const val CURRENT_MSM_VER = "8_3_9"
}
