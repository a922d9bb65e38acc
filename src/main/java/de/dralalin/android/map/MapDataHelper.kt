/*
 * Computes a great-circle distance in whole meters between two coordinate pairs and tests whether
 * a point lies inside a fixed latitude/longitude box.
 */
package de.dralalin.android.map

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapDataHelper {
	const val AEQUATOR_RADIUS = 6378137.0
	const val COORD_TYPE_WGS84 = 1

	fun getMetersFromGeo(southLat: Double, westLon: Double, northLat: Double, eastLon: Double): Int {
		// Haversine formula: degrees become radians via PI/180, and atan2 of sqrt(a) and sqrt(1-a)
		// yields the central angle.
		val d = 2 * Math.atan2(
				sqrt(sin((northLat - southLat) * PI / 180 / 2) * sin((northLat - southLat) * PI / 180 / 2) +
						cos(southLat * PI / 180) * cos(northLat * PI / 180) *
						sin((eastLon - westLon) * PI / 180 / 2) *
						sin((eastLon - westLon) * PI / 180 / 2)),
				sqrt(1 - (sin((northLat - southLat) * PI / 180 / 2) * sin((northLat - southLat) * PI / 180 / 2) +
						cos(southLat * PI / 180) * cos(northLat * PI / 180) *
						sin((eastLon - westLon) * PI / 180 / 2) *
						sin((eastLon - westLon) * PI / 180 / 2))))
		return ((AEQUATOR_RADIUS * d)).toInt()
	}

	/**
	 * The comparisons are strict, so a point exactly on an edge returns false.
	 */
	fun isInGermany(lat: Double, lng: Double): Boolean =
			lat < 54.952 && lat > 47.234 && lng < 15.150 && lng > 5.753
}
