/*
 * Room entity for last_visited_items that stores a visited entry's display data as strings. It is
 * keyed by an id the caller supplies and gets a creation stamp when none is passed.
 */
package de.dralalin.android.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Entity(tableName = LastVisitedItem.tableName)
class LastVisitedItem(id: Int, created: String?) {

    @JvmField
    var localAction = ""
    @JvmField
    var itemType = ""
    @JvmField
    var name = ""
    @JvmField
    var streetHouseNo = ""
    @JvmField
    var zipAndCity = ""
    @JvmField
    var phone = ""
    @JvmField
    var phoneTariff = ""
    @JvmField
    var rating = ""
    @JvmField
    var publisher = ""
    @JvmField
    var record = ""
    @JvmField
    var created = ""

    @PrimaryKey
    @JvmField
    var id = 0

    init {
        this.id = id
        // A null created falls back to the current time with milliseconds. Because the pattern
        // puts the year first and uses fixed-width fields, such stamps sort in time order as plain
        // strings.
        this.created = created ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.GERMAN).format(Calendar.getInstance().time)
    }

    companion object {
        const val tableName = "last_visited_items"
    }
}
