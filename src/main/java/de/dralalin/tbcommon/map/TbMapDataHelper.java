/*
 * Geographic helpers: great-circle distance in whole meters, and a bounding-box test for Germany.
 */
package de.dralalin.tbcommon.map;

public class TbMapDataHelper {
	public static final int COORD_TYPE_WGS84 = 1;
	public static final double AEQUATOR_RADIUS = 6378137;
	
	/**
	 * calculates distance between two geographic coordinates in meters
	 */
	public static int getMetersFromGeo(double latitude1, double longitude1,
			double latitude2, double longitude2)
	{
		double latSqrt = Math.sin((latitude2 - latitude1)*Math.PI/180/ 2)
				* Math.sin((latitude2 - latitude1)*Math.PI/180 / 2);

		double cosSum = Math.cos(latitude1*Math.PI/180) * Math.cos(latitude2*Math.PI/180);

		double deltaLongSqrt = Math.sin((longitude2 - longitude1)*Math.PI/180 / 2)
				* Math.sin((longitude2 - longitude1)*Math.PI/180 / 2);

		// This is the haversine term. For a 1 degree latitude step at equal longitude it is
		// sin²(0.5°) ≈ 7.6e-5, and the next line turns it into about 0.01745 rad × 6378137 ≈
		// 111319 m.
		double distance = deltaLongSqrt * cosSum + latSqrt;

		double dist = 2 * Math.atan2(Math.sqrt(distance), Math.sqrt(1-distance))	* AEQUATOR_RADIUS;

		return (int) dist;
	}
	

	/**
	 * returns true if coordinate is within germany (bounding box of germany)
	 */
	public static boolean isInGermany(double latitude, double longitude) {
		double NORTH_BOUND = 54.952;
		double SOUTH_BOUND = 47.234;
		double EAST_BOUND = 15.150;
		double WEST_BOUTN = 5.753;

		// The bounds are exclusive, so a point lying exactly on an edge is reported as outside.
		return (latitude < NORTH_BOUND && latitude > SOUTH_BOUND)
				&& (longitude < EAST_BOUND && longitude > WEST_BOUTN);
	}

}
