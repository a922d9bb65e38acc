/*
 * Location callback that always dismisses the dialog first. Only when a location is delivered does
 * it center the fragment's map on its latitude and longitude; null just closes the dialog.
 */
package de.dralalin.android.app

import android.app.Dialog
import de.dralalin.android.app.location.GeoLocationInfo
import kotlin.jvm.functions.Function1

class LocationChangeHandler(private val dialog: Dialog, private val fragment: TBMapSearchFragment<*, *, *, *>) : Function1<GeoLocationInfo?, Unit> {
    override fun invoke(info: GeoLocationInfo?) {
        dialog.dismiss()
        if (info != null) {
            fragment.tbMap.setCenterWGS84(info.lat, info.lon)
        }
    }
}
