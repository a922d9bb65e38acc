package de.velravik.android.api;

import de.velravik.android.api.enums.CoordinateSystem;

/**
 * Class : Projection <p> <div class="iwapi">Contains mathematical projection functions.
 * </div>
 *
 **/
public final class Projection {
    static {
        // Loads the native library; this class only has static conversion methods and holds no
        // handle.
        System.loadLibrary("msm");
    }

    /**
     * Function : Projection.InternalCoordinatesToWGS84 <p> <div class="iwapi">Converts the x/y
     * coordinates of the given API internal format to the WGS84 coordinate format.</div>
     *
     * * <div class="sourcelink">See native method: {@link Projection#internalCoordinatesToWGS84(Position)}
     * </div>
     *
     * @param pos coordinates in API internal format
     * @return x/y coordinates in WGS84 format or null if the operation fails
     */
    public static native Position internalCoordinatesToWGS84(Position pos);

    /**
     * Function : Projection.ToInternalCoordinates <p> <div class="iwapi">Converts the x/y
     * coordinates of the given coordinate system to the API internal format.</div>
     *
     * * <div class="sourcelink">See native method: {@link Projection#toInternalCoordinates(CoordinateSystem, Position)}
     * </div>
     *
     * @param coordsys the coordinate system of the given x/y coordinates
     * @param pos coordinates in the specified coordinate system
     * @return x/y coordinates in API internal format or null if the operation fails
     */
    public static native Position toInternalCoordinates(CoordinateSystem coordsys, Position pos);

    /**
     * Function : Projection.WGS84ToInternalCoordinates <p> <div class="iwapi">Converts the x/y
     * coordinates of the given WGS84 format to the API internal format.</div>
     *
     * * <div class="sourcelink">See native method: {@link Projection#WGS84ToInternalCoordinates(Position)}
     * </div>
     *
     * @param pos coordinates in WGS84 format as Position
     * @return x/y coordinates in API internal format as Position
     */
    public static native Position WGS84ToInternalCoordinates(Position pos);


}
