/*
 * Writes a fixed location into a query by casting it to QRadiusSearch and setting its latLon. A
 * query of any other type throws ClassCastException.
 */
package de.dralalin.android.app

import de.dralalin.android.app.data.searches.QRadiusSearch
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.location.GeoLocationInfo
import kotlin.jvm.functions.Function1

class RadiusSearchLatLonSetter(private val geo: GeoLocationInfo) : Function1<QueryBuilder<*, *, *, *, *>, Unit> {
    override fun invoke(query: QueryBuilder<*, *, *, *, *>) { (query as QRadiusSearch).latLon = geo }
}
