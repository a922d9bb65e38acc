/*
 * Room entity for the configuration table holding app settings, last known location details and
 * flags for hints already shown; each property becomes a column, and a newly constructed instance
 * starts with the defaults written here.
 */
package de.dralalin.android.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = AppConfiguration.tableName)
class AppConfiguration {

    @PrimaryKey
    var id = 0

    var cinemasOrMovieTab = false
    var darkModeEnabled = false
    var galleryTipShown = false
    var lastLocAcc = 0f
    var lastLocAlt = 0.0
    var lastLocLat = 0.0
    var lastLocLon = 0.0
    var upFavBubbleShown = false
    var upHomeBubbleShown = false
    var upTeaserShown = false
    var ownPhoneNumber = ""
    var mapType = 5
    var hitsPerPage = 20
    var fuelType = ""
    var preferredLocation = ""
    var externalNavigation = ""
    var photoUploadWlan = true
    var appsFlyerEnabled = true
    var agofEnabled = true
    var wipeEnabled = true
    var localTopsEnabled = true

    var lastLocAddr = ""
    var lastLocAddrDet = ""

    var lastLocType = ""

    var adjustAllowed: Boolean = true

    var zensusAllowed: Boolean = true

    companion object {
        const val tableName = "configuration"
    }
}
