/*
 * Three-letter online content codes, each paired with a display label that toString returns
 * instead of the code; HOM's label is empty.
 */
package de.dralalin.android.datasource.tbclient

enum class EOnlineType(val value: String) {
    AUD("Audio"),
    VID("Video"),
    EML("Email"),
    SHP("Onlineshop"),
    BLP("Blätterkatalog"),
    BRO("Broschüre"),
    KAT("Katalog"),
    HOM(""),
    PAN("Panorama"),
    COU("Coupon");

    override fun toString(): String {
        return value
    }

    companion object {
        fun getFromString(type: String?): EOnlineType {
            return try {
                // Matching on the code is case-sensitive, so "VID" gives VID. A null input fails
                // at !!, and a lower-case or unknown code makes valueOf throw; both fall back to
                // HOM.
                valueOf(type!!)
            } catch (e: Exception) {
                HOM
            }
        }
    }
}
