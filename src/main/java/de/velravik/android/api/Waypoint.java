package de.velravik.android.api;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import de.velravik.android.api.enums.ApiError;

import java.util.concurrent.Callable;

/**
 * Class : Waypoint <p> <div class="iwapi">A waypoint is a point usually referenced by a key
 * or a name. A waypoint may have associated attributes.</div>
 *
 **/
public final class Waypoint extends Handle {
    static {
        // Loads the native library before any native method of this class can be called.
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
     * * <div class="sourcelink">See native method: {@link Waypoint#create()}</div>
     */
    public Waypoint() {
        // Creates an empty native waypoint.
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
     * * <div class="sourcelink">See native method: {@link Waypoint#createAddressWaypoint(String, String, String,
     * String, String, String)}
     * </div>
     *
     * @param street the street name
     * @param housenumber the house number
     * @param zip the ZIP/postal code
     * @param city the city
     * @param district the city district/quarter
     * @param country country
     */
    public Waypoint(
            String street, String housenumber, String zip, String city, String district,
            String country) {

        // All six address parts are passed to the native side in the order street, house number,
        // zip, city, district, country, matching createAddressWaypoint.
        super(createAddressWaypoint(
                street,
                housenumber,
                zip,
                city,
                district,
                country));
    }

    /**
     * Constructor
     *
     * <p>
     * <br>
     * <div class="mapstudio"><b>MapStudioAPI:</b> Additional
     * native constructor. No equivalent method. The copy constructor allows you to make a
     * copy of an existing object of the same type.
     * </div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#clone(Waypoint)}
     * </div>
     *
     * @param waypoint the object to clone
     */
    public Waypoint(Waypoint waypoint) {
        // The copy is made on the native side, and this object gets the new handle.
        super(clone(waypoint));
    }

    /**
     * Property : Waypoint.Distance <p> <div class="iwapi">This property is used to get the
     * distance in meters between the last two calls of the
     * mapHandle::getWaypointsFromCoordinate function in the source waypoint (home) and this
     * waypoint (destination). This property is not available for persistent waypoints.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getDistance()}
     * </div>
     *
     * @return the distance
     */
    public native double getDistance();

    /**
     * Property : Waypoint.Name <p> <div class="iwapi">The waypoint's name.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getName()}</div>
     */
    public native String getName();

    /**
     * Property : Waypoint.Name <p> <div class="iwapi">Sets the waypoint's name.</div>
     *
     * @param _tmp the new name
     */
    public native ApiError setName(String _tmp);

    /**
     * Property : Waypoint.AliasName <p> <div class="iwapi">Returns/sets an alias name, which
     * represents an individual name for a POI. Aliases are only available for persistent POIs
     * (POIs created or stored in a POI database) and are not part of the POI itself, but an
     * individual information for the user of the API. <p> Aliases are being preserved during
     * import and export of POIs and can be used to store information why a POI is interesting.
     * <p> The Waypoint gets invalid after setting its alias.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getAliasName()}
     * </div>
     * * <div class="sourcelink">See native method: {@link Waypoint#setAliasName(String)}
     * </div>
     *
     * @return <p> the alias name
     * @see Waypoint#setName(String)
     * @see Waypoint#getName()
     */
    public native String getAliasName();

    /**
     * Property : Waypoint.AliasName <p> <div class="iwapi">Sets an alias name for a POI.</div>
     *
     * @param _tmp the alias name
     */
    public native ApiError setAliasName(String _tmp);

    /**
     * set the bitmap.
     * * <div class="sourcelink">See native method: {@link Waypoint#setBitmap(Bitmap)}
     *
     * @param _tmp
     * @return ApiError
     */
    public native ApiError setBitmap(Bitmap _tmp);

    /**
     * Property : Waypoint.Position <p> <div class="iwapi">Returns the waypoint's position in
     * internal coordinates.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getPosition()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setPosition(Position)}
     * </div>
     *
     * @return the position in internal coordinates.
     * @see Waypoint#setWgs84Position(Position)
     * @see Waypoint#getWgs84Position()
     */
    private native Position getPositionNative();

    /**
     * Property : Waypoint.Position <p> <div class="iwapi">The waypoint's position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getPosition()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setPosition(Position)}
     * </div>
     *
     * @see Waypoint#setWgs84Position(Position)
     * @see Waypoint#getWgs84Position()
     */
    public Position getPosition() {
        // Stays null only if neither branch assigns a result. The position is in internal
        // coordinates, not WGS84.
        Position res = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        // On the API thread the native getter runs directly; other threads hand it to
        // ApiCallHelper.
        if (isApiThread) {
            res = getPositionNative();
        } else {
            res = new ApiCallHelper<Position>(
                    new Callable<Position>() {
                        @Override
                        public Position call() throws Exception {
                            return getPositionNative();
                        }
            }).execute();
        }
        return res;
    }

    /**
     * Property : Waypoint.Position <p> <div class="iwapi">The waypoint's position.</div>
     *
     * @param _tmp
     */
    public native ApiError setPosition(final Position _tmp);

    /**
     * Property : Waypoint.Wgs84Position <p> <div class="iwapi">Returns or sets the Waypoint
     * position in the WGS84 coordinate system.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getWgs84Position()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setWgs84Position(Position)}
     * </div>
     *
     * @param _tmp
     * @see Waypoint#getPosition()
     * @see Waypoint#setPosition(Position)
     */
    public native ApiError setWgs84Position(final Position _tmp);

    /**
     * Property : Waypoint.Wgs84Position <p> <div class="iwapi">Returns or sets the Waypoint
     * position in the WGS84 coordinate system.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getWgs84Position()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setWgs84Position(Position)}
     * </div>
     * @return the position in wgs84 coordinates
     * @see Waypoint#getPosition()
     * @see Waypoint#setPosition(Position)
     */
    private native Position getWgs84PositionNative();

    public Position getWgs84Position() {
        // Same thread dispatch as getPosition, but the result is in WGS84 degrees, with x as
        // longitude and y as latitude.
        Position res = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            res = getWgs84PositionNative();
        } else {
            res = new ApiCallHelper<Position>(
                    new Callable<Position>() {
                        @Override
                        public Position call() throws Exception {
                            return getWgs84PositionNative();
                        }
            }).execute();
        }
        return res;
    }

    /**
     * Property : Waypoint.Elevation <p> <div class="iwapi">The waypoint's elevation,
     * relative to sea level. <p> </div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getElevation()}</div>
     * * <div class="sourcelink">See native method: {@link Waypoint#setElevation(double)}
     * </div>
     *
     * @param _tmp the elevation in meters.
     */
    public native ApiError setElevation(double _tmp);

    /**
     * Property : Waypoint.Elevation <p> <div class="iwapi">The waypoint's elevation,
     * relative to sea level. <p> </div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getElevation()}</div>
     * * <div class="sourcelink">See native method: {@link Waypoint#setElevation(double)}
     * </div>
     *
     * @return the elevation in meters.
     */
    public native double getElevation();

    /**
     * Property : Waypoint.PoiIcon <p> <div class="iwapi">Returns or sets the name of an
     * icon for POIs and POI categories used by the drawing functions
     * MapStudioAPI.IMapHandle^DrawPoi() and MapStudioAPI.IMapHandle^DrawPoiCategory(). This
     * Function does not affect the icons used by
     * MapStudioAPI.IMapHandle^GetPoiMapsImagesHandle() and
     * MapStudioAPI.IMapHandle^GetPOICategoryMapImagesHandle(), which only depend on the
     * database that the POI was obtained from. <p> If a bitmap has already been retrieved by
     * using the Waypoint property PoiIcon, calling this method with a different filename will
     * not update the automatically retrieved POI image.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getPoiIcon()}
     * </div>
     * * <div class="sourcelink">See native method: {@link Waypoint#setPoiIcon(String)}
     * </div>
     * @param _tmp the absolute filename of the icon
     */
    public native ApiError setPoiIcon(String _tmp);

    /**
     * Property : Waypoint.PoiIcon <p> <div class="iwapi">Returns or sets the name of an
     * icon for POIs and POI categories used by the drawing functions
     * MapStudioAPI.IMapHandle^DrawPoi() and MapStudioAPI.IMapHandle^DrawPoiCategory(). This
     * Function does not affect the icons used by
     * MapStudioAPI.IMapHandle^GetPoiMapsImagesHandle() and
     * MapStudioAPI.IMapHandle^GetPOICategoryMapImagesHandle(), which only depend on the
     * database that the POI was obtained from. <p> If a bitmap has already been retrieved by
     * using the Waypoint property PoiIcon, calling this method with a different filename will
     * not update the automatically retrieved POI image.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getPoiIcon()}
     * </div>
     * * <div class="sourcelink">See native method: {@link Waypoint#setPoiIcon(String)}
     * </div>
     * @return the absolute filename of the icon
     */
    public native String getPoiIcon();

    /**
     * Property : Waypoint.PoiName <p> <div class="iwapi">Returns the name of a poi.
     * This function is only supported for POIs, not for POI categories or waypoints.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getPoiName()}
     * </div>
     *
     */
    public native String getPoiName();


    /**
     * Property : Waypoint.Street <p> <div class="iwapi">Returns or sets the street name
     * associated with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getStreet()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setStreet(String)}
     * </div>
     *
     * @param _tmp
     */
    public native ApiError setStreet(String _tmp);

    /**
     * Property : Waypoint.Street <p> <div class="iwapi">Returns or sets the street name
     * associated with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getStreet()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setStreet(String)}
     * </div>
     *
     * @return the street name.
     */
    public native String getStreet();

    /**
     * Property : Waypoint.HouseNo <p> <div class="iwapi">Returns or sets the house number
     * associated with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getHouseNo()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setHouseNo(String)}
     * </div>
     *
     * @param _tmp
     */
    public native ApiError setHouseNo(String _tmp);

    /**
     * Property : Waypoint.HouseNo <p> <div class="iwapi">Returns or sets the house number
     * associated with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getHouseNo()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setHouseNo(String)}
     * </div>
     *
     * @return the house number.
     */
    public native String getHouseNo();

    /**
     * Property : Waypoint.Zip <p> <div class="iwapi">Returns or sets the ZIP/postal code
     * associated with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getZIP()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setZIP(String)}
     * </div>
     *
     * @param _tmp
     */
    public native ApiError setZIP(String _tmp);

    /**
     * Property : Waypoint.Zip <p> <div class="iwapi">Returns or sets the ZIP/postal code
     * associated with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getZIP()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setZIP(String)}
     * </div>
     *
     * @return the ZIP code.
     */
    public native String getZIP();

    /**
     * Property : Waypoint.City <p> <div class="iwapi">Returns or sets the city associated
     * with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getCity()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setCity(String)}
     * </div>
     *
     * @param _tmp
     */
    public native ApiError setCity(String _tmp);

    /**
     * Property : Waypoint.City <p> <div class="iwapi">Returns or sets the city associated
     * with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getCity()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setCity(String)}
     * </div>
     *
     * @return the city.
     */
    public native String getCity();

    /**
     * Property : Waypoint.District <p> <div class="iwapi">Returns or sets the city district
     * associated with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getDistrict()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setDistrict(String)}
     * </div>
     *
     * @param _tmp
     */
    public native ApiError setDistrict(String _tmp);

    /**
     * Property : Waypoint.District <p> <div class="iwapi">Returns or sets the city district
     * associated with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getDistrict()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setDistrict(String)}
     * </div>
     * @return the district.
     */
    public native String getDistrict();

    /**
     * Property : Waypoint.State <p> <div class="iwapi">Returns or sets the state associated
     * with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getState()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setState(String)}
     * </div>
     *
     * @param _tmp
     */
    public native ApiError setState(String _tmp);

    /**
     * Property : Waypoint.State <p> <div class="iwapi">Returns or sets the state associated
     * with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getState()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setState(String)}
     * </div>
     *
     * @return the state.
     */
    public native String getState();

    /**
     * Property : Waypoint.Country <p> <div class="iwapi">Returns or sets the country
     * associated with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getCountry()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setCountry(String)}
     * </div>
     *
     * @param _tmp
     */
    public native ApiError setCountry(String _tmp);

    /**
     * Property : Waypoint.Country <p> <div class="iwapi">Returns or sets the country
     * associated with the Waypoint position.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getCountry()}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setCountry(String)}
     * </div>
     *
     * @return the country.
     */
    public native String getCountry();

    /**
     * With fuzzySearch set, the name match is left to the native side; this wrapper passes the
     * flag through unchanged.
     */
    public native Attribute getAttribute(String name, boolean fuzzySearch);

    /**
     * Property : Waypoint.Attributes <p> <div class="iwapi">Returns a non-sorted iterator of
     * all attributes attached to the Waypoint.</div>
     */
    public Iterable<Attribute> getAttributes() {
        // Per its doc, the iteration order of the attributes is not sorted.
        Iterable<Attribute> res = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        // On the API thread the native call runs directly; other threads hand it to ApiCallHelper.
        if (isApiThread) {
            res = getAttributesNative();
        } else {
            res = new ApiCallHelper<Iterable<Attribute>>(
                    new Callable<Iterable<Attribute>>() {
                        @Override
                        public Iterable<Attribute> call() throws Exception {
                            return getAttributesNative();
                        }
            }).execute();
        }
        return res;
    }

    /**
     * Property : Waypoint.UserAttribute <p> <div class="iwapi">Returns or sets an
     * attribute of a Waypoint, which is passed as a text.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getUserAttribute(String)}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setUserAttribute(String, String)}
     * </div>
     *
     * @param name the name of the attribute, e.g. "/name".
     * @param _tmp
     */
    public native ApiError setUserAttribute(String name, String _tmp);

    /**
     * Property : Waypoint.UserAttribute <p> <div class="iwapi">Returns or sets an
     * attribute of a Waypoint, which is passed as a text.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getUserAttribute(String)}<br>
     * * <div class="sourcelink">See native method: {@link Waypoint#setUserAttribute(String, String)}
     * </div>
     *
     * @param name the name of the attribute, e.g. "/name".
     * @return the user attribute.
     */
    public native String getUserAttribute(String name);

    /**
     * Function : Waypoint.PointDist <p> <div class="iwapi">Function which returns the
     * point-to-point distance in meters.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getPointDist(Waypoint)}
     * </div>
     *
     * @param other the second end
     * @return the point-to-point distance in meters
     */
    public native double getPointDist(Waypoint other);

    /**
     * Function : Waypoint.PolyDist <p> <div class="iwapi">Returns the distance in meters
     * from the point defined by the calling object to the given polygon.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getPolyDist(Polygon)}
     * </div>
     *
     * @param poly the polygon to calculate the distance to
     * @return the distance in meters
     */
    public native double getPolyDist(Polygon poly);

    /**
     * Property : Waypoint.PoiCategory <p> <div class="iwapi">Returns the POI category
     * handle for a POI. The handle is only valid as long as the POI exists.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getPoiCategory()}</div>
     *
     * @return the POI category of this POI
     */
    public native PoiCategory getPoiCategory();

    /**
     * Property : Waypoint.IterationIndex <p> <div class="iwapi">Property used by iterator
     * implementation for easy navigation.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getIterationIndex()}
     * </div>
     *
     */
    public native int getIterationIndex();

    /**
     * Property : Waypoint.GetWaypointsFromFile <p> <div class="iwapi">Import an iterator
     * over waypoints from a GPX file.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getWaypointsFromFileNative(String)}
     * </div>
     *
     * @param filename
     */
    private native static Iterable<Waypoint> getWaypointsFromFileNative(String filename);

    /*
     * Property : Waypoint.GetWaypointsFromFile
     *
     * <p> <div class="iwapi">Import an iterator over waypoints from a GPX file.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#getWaypointsFromFile(String)}<br>
     *
     * @param filename
     */
    public static Iterable<Waypoint> getWaypointsFromFile(final String filename) {
        // Stays null only if neither branch assigns a result.
        Iterable<Waypoint> iterable = null;

        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        // The native import is called through the class name because it is static. Reading the
        // file happens on the native side.
        if (isApiThread) {
            iterable = Waypoint.getWaypointsFromFileNative(filename);
        } else {
            iterable = new ApiCallHelper<Iterable<Waypoint>>(
                    new Callable<Iterable<Waypoint>>() {
                        @Override
                        public Iterable<Waypoint> call() throws Exception {
                            return Waypoint.getWaypointsFromFileNative(filename);
                        }
                    }).execute();
        }

        return iterable;
    }

    /**
     * Property : Waypoint.CurrentGPSPosWaypoint <p> <div class="iwapi">Returns a
     * MapStudioAPI.IWaypoint object which represents the current GPS position. If there is
     * no preceding navigation object, AND no external provider which has been hooked up
     * (e.g. Provider != NULL), then the function will also fail.</div>
     *
     * * <div class="sourcelink">See native method: {@link Waypoint#createCurrentGPSPosWaypoint()}
     * </div>
     *
     * @return the current GPS position as waypoint
     */
    public native static Waypoint createCurrentGPSPosWaypoint();

    /**
     * Returns the raw handle that the public constructors pass to Handle.
     */
    private static native int create();

    private static native int createAddressWaypoint(
            String street, String houseNumber, String zip, String city, String district,
            String country);

    private static native int clone(Waypoint waypoint);

    private native Iterable<Attribute> getAttributesNative();

    /**
     * Wraps a handle that already exists on the native side.
     */
    private Waypoint(int nativeHandle){
        super(nativeHandle);
    }
    /**
     * Task.getResult looks up a declared constructor taking Integer by reflection, so this boxed
     * variant must keep this signature.
     */
    private Waypoint(Integer nativeHandle) {
        super(nativeHandle);
    }

    /**
     * Lets a Waypoint travel through a Parcel; CREATOR relies on the protected Parcel constructor
     * below.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public Waypoint createFromParcel(Parcel source) {
            return new Waypoint(source);
        }

        @Override
        public Waypoint[] newArray(int size) {
            return new Waypoint[size];
        }
    };

    protected Waypoint(Parcel source) {
        super(source);
    }
}
