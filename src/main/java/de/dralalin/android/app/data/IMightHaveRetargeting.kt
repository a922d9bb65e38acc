package de.dralalin.android.app.data

/**
 * Provides the index of an entry that may later be subject to retargeting.
 */

interface IMightHaveRetargeting {
    /**
     * Index of this entry, kept for later retargeting.
     */
    val idxForRetargeting: Int
}
