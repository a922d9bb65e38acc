/*
 * A search centred on a coordinate with a radius, whose where-text is the coordinate's UI text.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import de.dralalin.android.app.data.structure.QWhatDescribing

interface QRadiusSearch: QWhatDescribing {
    var latLon: LatLon
    var radius: Int

    override fun getUserFacingWhere(context: Context): CharSequence = latLon.uiText(context)
}
