package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.velravik.android.api.enums.ApiError;

/**
 * Class: Point
 *
 * <p>
 * <div class="iwapi">
 * The class Point represents a commonly used geometric point inside the API. It
 * is either used to define a point of interest (see
 * {@link Waypoint#getPosition()}) or a chain of points within a GPX-file (see
 * {@link Polyline}).</div>
 *
 **/
public final class Point extends Handle {
    static {
        // Loads the native library before any native method of this class can be called; every
        // handle here is created and read on the native side.
        System.loadLibrary("msm");
    }

    /**
     * Constructor
     *
     * <p>
     * <div class="mapstudio"><b>MapStudioAPI:</b> Additional
     * native constructor. No equivalent method.
     * </div>
     *
     * * <div class="sourcelink">See native method: {@link Point#create()}</div>
     */
    public Point() {
        // Takes the handle returned by the native create() as the identity of this object.
        super(create());
    }

    /**
     * Constructor
     *
     * <p>
     * <div class="mapstudio"><b>MapStudioAPI:</b> Additional
     * native constructor. No equivalent method.
     * </div>
     *
     * * <div class="sourcelink">See native method: {@link Point#createWithCoordinate(int, int)}
     * </div>
     *
     * @param x x-coordinate value
     * @param y y-coordinate value
     */
    public Point(int x, int y) {
        // The coordinates are in the internal integer format, not WGS84; use setWgsCoords for
        // degrees.
        super(createWithCoordinate(x, y));
    }

    private static native int create();

    private static native int createWithCoordinate(int x, int y);

    /**
     * Wraps a handle that already exists on the native side; no new native point is created.
     */
    private Point(int nativeHandle){
        super(nativeHandle);
    }

    /**
     * Task.getResult looks up a declared constructor taking Integer by reflection, so this boxed
     * variant must keep exactly this signature.
     */
    private Point(Integer nativeHandle) {
        super(nativeHandle);
    }

    /**
     * Property: Point.XCoord
     *
     * <p>
     * <div class="iwapi">Property for getting/setting the x-coordinate value (in
     * internal format) of a point.
     * </div>
     *
     * * <div class="sourcelink">See native method: {@link Point#getXCoord()}</div>
     * @return x-coordinate value
     * <div class="sourcelink">See native method: {@link Point#setXCoord(int)}</div>
     */
    public native int getXCoord();

    /**
     * Property: Point.YCoord
     *
     * <p>
     * <div class="iwapi">Property for getting/setting the y-coordinate value (in
     * internal format) of a point.
     * </div>
     *
     * * <div class="sourcelink">See native method: {@link Point#getYCoord()}</div>
     * @return y-coordinate value
     * <div class="sourcelink">See native method: {@link Point#setYCoord(int)}</div>
     */
    public native int getYCoord();

    /**
     * Function: Point.GetPolyDist
     *
     * <div class="iwapi">Returns the distance in meters from the point defined by
     * the calling object to the given polygon.
     * </div>
     *
     * * <div class="sourcelink">See native method:
     * {@link Point#getPolyDist(Polygon)}</div>
     * @param poly a polygon object
     * @return distance in meters to the polygon
     */
    public native double getPolyDist(Polygon poly);

    /**
     * Function: Point.SetWGSCoords
     *
     * <div class="iwapi">Sets the x/y-coordinate values of a point in WGS84
     * coordinate format.
     * </div>
     *
     * * <div class="sourcelink">See native method:
     * {@link Point#setWgsCoords(double, double)}</div>
     * @param longitudeWGS84 longitude in WGS84 format
     * @param latitudeWGS84 latitude in WGS84 format
     */
    public native ApiError setWgsCoords(double longitudeWGS84, double latitudeWGS84);

    /**
     * Function: Point.SetXCoord
     *
     * <div class="iwapi">Sets the x-coordinate value (in internal format) of a
     * point.
     * </div>
     *
     * * <div class="sourcelink">See native method: {@link Point#setXCoord(int)}
     * </div>
     * @param x x-coordinate value
     */
    public native ApiError setXCoord(int x);

    /**
     * Function: Point.SetYCoord
     *
     * <div class="iwapi">Sets the y-coordinate value (in internal format) of a
     * point.
     * </div>
     *
     * * <div class="sourcelink">See native method: {@link Point#setYCoord(int)}
     * </div>
     * @param y y-coordinate value
     */
    public native ApiError setYCoord(int y);

    /**
     * Lets a Point travel through a Parcel; the handle is restored by Handle's Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public Point createFromParcel(Parcel source) {
            return new Point(source);
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };

    /**
     * Rebuilds the object from the Parcel written for it; CREATOR depends on this constructor.
     */
    protected Point(Parcel source) {
        super(source);
    }


}
