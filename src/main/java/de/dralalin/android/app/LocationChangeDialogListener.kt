/*
 * Handles the location change dialog's buttons. On a positive click the trimmed text of the
 * fragment's location field is geocoded. A non-null result moves the map, is saved to the
 * configuration, starts a search at its coordinates and closes the location dialog. A null geocode
 * result changes nothing. The soft keyboard is hidden on a positive click and on dismiss; on a
 * positive click it is hidden once the geocode call returns, whether or not its callback has run
 * yet.
 */
package de.dralalin.android.app

import android.content.DialogInterface

import de.dralalin.android.app.location.LocationService
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.KtUtils

/**
 * Listener for events from the location change dialog. Geocodes the entered location
 * and searches the new location.
 *
 * @param fragment Used to change the map position and start search in [fragment]
 */
class LocationChangeDialogListener(
    private val fragment: TBMapSearchFragment<*, *, *, *>
) : It2mAlertDialogFragment.DialogEventListener {

    override fun onPositiveClicked() {
        // trimmedOrNull gives null for blank input, and then no geocode request is made.
        KtUtils.trimmedOrNull(fragment.locationChangeEditText?.text.toString())?.let {
            LocationService.geocode(it, true) { locationInfo ->
                locationInfo?.let { info ->
                    fragment.changeMapPosition(
                        info.lat, info.lon, info.locationName, info.detailedAddress
                    )
                    // The configuration object's fields are set first and then the object is
                    // passed to modifyConfig to persist it, so the order of these steps matters.
                    with(DatabaseManager.configuration) {
                        this.lastLocLat = info.lat
                        this.lastLocLon = info.lon
                        this.lastLocAcc = info.accuracy
                        this.lastLocAlt = info.altitude
                        this.lastLocAddr = info.detailedOrLocationName()
                        DatabaseManager.modifyConfig(this)
                    }
                    fragment.searchInNewLocation(info.lat, info.lon)
                    // Clearing the reference after dismissing records that no location dialog is
                    // open any more.
                    fragment.locationFragment?.dismiss()
                    fragment.locationFragment = null
                }
            }
        }
        (fragment.activity as TBMainActivity).hideSoftKeyboard()
    }

    override fun onNegativeClicked() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        (fragment.activity as TBMainActivity).hideSoftKeyboard()
    }
}
