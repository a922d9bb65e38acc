/*
 * Room entity for the last_search table, keyed on keyword plus location, so a repeated search with
 * the same pair has the same key.
 */
package de.dralalin.android.database.entities

import androidx.room.Entity

@Entity(tableName = LastSearchData.tableName, primaryKeys = ["kw", "location"])
class LastSearchData(kw: String, location: String, ciid: String, lat: String, lon: String) {

    @JvmField
    var lat = ""
    @JvmField
    var lon = ""
    @JvmField
    var kw = kw
    @JvmField
    var location = location
    @JvmField
    var ciid = ciid

    /**
     * Taken from the system clock, in epoch milliseconds, when the object is built.
     */
    @JvmField
    var timestamp = System.currentTimeMillis()

    init {
        this.lat = lat
        this.lon = lon
    }

    companion object {
        const val tableName = "last_search"
    }
}
