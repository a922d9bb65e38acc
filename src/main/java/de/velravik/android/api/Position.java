package de.velravik.android.api;

import android.location.Location;

import java.io.Serializable;

/**
 * Class: Position
 *
 * <p>
 * <div class="iwapi">The class Position represents a commonly used geometric position based on
 * WGS84 inside the API. It can be used to define a point of interest (see Waypoint.getPosition())
 * or a chain of points within a GPX-file (see Polyline).
 *
 *
 * To get the current WGS84 based position from Android Location API the function
 * createWGS84Position() can be used.
 *
 *
 * To calculate a distance between 2 positions e.g. calculate distance between device and
 * Waypoint fromWGS84 the function sphericalDistanceTo() can be used.</div>
 *
 **/
public final class Position implements Serializable {
    /**
     * xcoord holds the longitude and ycoord holds the latitude; the WGS84 getters read them in
     * that order.
     */
    private double xcoord;
    private double ycoord;

    /**
     * Empty constructor
     *
     * <p>
     * <div class="mapstudio"><b>MapStudioAPI:</b> Additional
     * native constructor. No equivalent method.
     * </div>
     */
    public Position() {
        // The default (0, 0) makes isValid return false until both coordinates are set to non-zero
        // values.
        this.xcoord = 0.0;
        this.ycoord = 0.0;
    }

    /**
     * Constructor
     *
     * <p>
     * <div class="mapstudio"><b>MapStudioAPI:</b> Additional
     * native constructor. No equivalent method.
     * </div>
     *
     * @param _xcoord <li>x-coordinate value.</li>
     * @param _ycoord <li>y-coordinate value.</li>
     */
    public Position(double _xcoord, double _ycoord) {
        this.xcoord = _xcoord;
        this.ycoord = _ycoord;
    }

    /**
     * Returns null for a null Location instead of throwing. Longitude goes to x and latitude to y.
     */
    public static Position createWGS84Position(Location location) {
        if (null == location) {
            return null;
        }
        return new Position(location.getLongitude(), location.getLatitude());
    }

    /**
     * The parameters come latitude first, but the constructor takes x (longitude) first, so they
     * are swapped here on purpose.
     */
    public static Position createWGS84Position(double latitude, double longitude) {
        return new Position(longitude, latitude);
    }

    /**
     * Equality compares both coordinates exactly with ==, with no tolerance.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Position)) {
            return false;
        }
        Position position = (Position) obj;

        return position.xcoord == xcoord && position.ycoord == ycoord;
    }

    /**
     * Mixes the bit patterns of both doubles in the style of Double.hashCode, using the standard
     * 17/31 multipliers.
     */
    public int hashCode() {
        int ret = 17;
        long xBits = Double.doubleToLongBits(xcoord);
        long yBits = Double.doubleToLongBits(ycoord);
        ret = ret * 31 + (int) (xBits ^ (xBits >>> 32));
        ret = ret * 31 + (int) (yBits ^ (yBits >>> 32));

        return ret;
    }

    /**
     * Haversine great-circle distance in meters, using an Earth radius of 6372.8 km. Example: two
     * points one degree of latitude apart on the same longitude give c = 0.0174533 rad, so dist is
     * about 0.0174533 * 6372800, roughly 111226 m.
     */
    public double sphericalDistanceTo(Position pos) {
        if (pos == null) {
            throw new IllegalArgumentException("Position must not be null");
        }
        // The deltas are halved inside sin() below, as the haversine formula requires.
        double dLat = Math.toRadians(this.getLatitude() - pos.getLatitude());
        double dLon = Math.toRadians(this.getLongitude() - pos.getLongitude());

        double lat1 = Math.toRadians(this.getLatitude());
        double lat2 = Math.toRadians(pos.getLatitude());

        double a = Math.pow(Math.sin(dLat / 2), 2.0) + Math.pow(Math.sin(dLon / 2), 2.0) * Math.cos(lat1)
                * Math.cos(lat2);
        // a stays within [0, 1] for valid coordinates, so asin(sqrt(a)) is defined.
        double c = 2.0 * Math.asin(Math.sqrt(a));
        double dist = c * 6372.8 * 1000.0; // in meter
        return dist;
    }

    /**
     * Function: Position.getLatitude
     *
     * <p>
     * <div class="iwapi">Returns the latitude of the WGS84 based position.
     * </div>
     *
     * @return returns the latitude value of the WGS84 based position.
     */
    public double getLatitude(){
        return this.ycoord;
    }

    /**
     * Function: Position.getLongitude
     *
     * <p>
     * <div class="iwapi">Returns the longitude of the WGS84 based position.
     * </div>
     *
     * @return returns the longitude value of the WGS84 based position.
     */
    public double getLongitude(){
        return this.xcoord;
    }

    /**
     * get the x-coordinate value.
     *
     * @return x-coordinate value.
     */
    public double getXCoord(){
        return this.xcoord;
    }

    /**
     * get the y-coordinate value.
     *
     * @return y-coordinate value.
     */
    public double getYCoord(){
        return this.ycoord;
    }


    /**
     * Returns if the position is valid.
     *
     * <p>
     * <div class="iwapi">A position is defined not
     * valid if latitude or/and longitude is set to 0. Otherwise it is valid.
     * </div>
     *
     * @return True if position is valid
     */
    public boolean isValid(){
        // The position counts as invalid if either coordinate is exactly 0, so points on the
        // equator or the prime meridian are reported as invalid too.
        return !((this.xcoord == 0) || (this.ycoord == 0));
    }

    /**
     * set x-coordinate value.
     *
     *
     * @param x new longitude value
     */
    public void setXCoord(double x){
        this.xcoord = x;
    }

    /**
     * set y-coordinate value.
     *
     *
     * @param y new latitude value
     */
    public void setYCoord(double y){
        this.ycoord = y;
    }

    public String toString(){
        // Uses the default locale, so the decimal separator can differ between devices.
        return String.format("x: %f, y: %f", xcoord, ycoord);
    }

}
