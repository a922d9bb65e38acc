package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.velravik.android.api.enums.ApiError;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Class : Polygon <p> <div class="iwapi">The class Polygon represents a polygon inside the
 * API.</div>
 *
 **/
public final class Polygon extends Handle {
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
     * * <div class="sourcelink">See native method: {@link Polygon#create()}</div>
     */
    public Polygon() {
        super(create());
    }

    /**
     * Constructor
     *
     * * <div class="sourcelink">See native method: {@link Polygon#createWithPoints(List)}
     * </div>
     *
     * @param point_list the list of the polygon-points
     */
    public Polygon(List<Point> point_list) {
        // The list of points is handed to the native side at construction time.
        super(createWithPoints(point_list));
    }

    /**
     * Function : Polygon.GetAttributeAsDouble <p> <div class="iwapi">Returns the value of a
     * feature's attribute.</div>
     *
     * * <div class="sourcelink">See native method:
     * {@link Polygon#getAttributeAsDouble(java.lang.String)}
     * </div>
     *
     * @param attributeName the name of the attribute to read
     * @return the value of the attribute
     */
    public native double getAttributeAsDouble(String attributeName);

    /**
     * Function : Polygon.GetAttributeAsInt <p> <div class="iwapi">Returns the value of a
     * feature's attribute.</div>
     *
     * * <div class="sourcelink">See native method:
     * {@link Polygon#getAttributeAsInt(java.lang.String)}
     * </div>
     *
     * @param attributeName the name of the attribute to read
     * @return the value of the attribute
     */
    public native int getAttributeAsInt(String attributeName);

    /**
     * Function : Polygon.GetAttributeAsString <p> <div class="iwapi">Returns the value of a
     * feature's attribute.</div>
     *
     * * <div class="sourcelink">See native method:
     * {@link Polygon#getAttributeAsString(java.lang.String)}
     * </div>
     *
     * @param attributeName the name of the attribute to read
     * @return the value of the attribute
     */
    public native String getAttributeAsString(String attributeName);

    /**
     * Reads the points back from the native side; unlike the attribute setters, this call does not
     * check which thread it is on.
     */
    public native Iterable<Point> getPoints();

    /**
     * Function : Polygon.SetAttributeAsDouble <p> <div class="iwapi">Sets or updates an
     * attribute value of a feature's attribute.</div>
     *
     * * <div class="sourcelink">See native method:
     * {@link Polygon#setAttributeAsDouble(java.lang.String, double)}
     * </div>
     *
     * @param attributeName the name of the attribute to set
     * @param value the value of the attribute
     */
    public ApiError setAttributeAsDouble(final String attributeName, final double value) {
        // Stays null only if neither branch assigns a result.
        ApiError err = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        // On the API thread the native call runs directly; any other thread hands the same call to
        // ApiCallHelper. The same pattern recurs in every wrapped method below.
        if (isApiThread) {
            err = setAttributeAsDoubleNative(attributeName, value);
        } else {
            // The anonymous Callable captures attributeName and value, which is why both
            // parameters are final.
            err = new ApiCallHelper<ApiError>(
                    new Callable<ApiError>() {
                        @Override
                        public ApiError call() throws Exception {
                            return setAttributeAsDoubleNative(attributeName, value);
                        }
            }).execute();
        }
        return err;
    }

    /**
     * Function : Polygon.SetAttributeAsInt <p> <div class="iwapi">Sets or updates an attribute
     * value of a feature's attribute.</div>
     *
     * * <div class="sourcelink">See native method: {@link Polygon#setAttributeAsInt(java.lang.String,
     * int)}
     * </div>
     *
     * @param attributeName the name of the attribute to set
     * @param value the value of the attribute
     */
    public ApiError setAttributeAsInt(final String attributeName, final int value) {
        // Same thread dispatch as setAttributeAsDouble, for an int value.
        ApiError err = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            err = setAttributeAsIntNative(attributeName, value);
        } else {
            err = new ApiCallHelper<ApiError>(
                    new Callable<ApiError>() {
                        @Override
                        public ApiError call() throws Exception {
                            return setAttributeAsIntNative(attributeName, value);
                        }
            }).execute();
        }
        return err;
    }

    /**
     * Function : Polygon.SetAttributeAsString <p> <div class="iwapi">Sets or updates an
     * attribute value of a feature's attribute.</div>
     *
     * * <div class="sourcelink">See native method: {@link Polygon#setAttributeAsString(java.lang.String,
     * java.lang.String)}
     * </div>
     *
     * @param attributeName the name of the attribute to set
     * @param value the value of the attribute
     */
    public ApiError setAttributeAsString(final String attributeName, final String value) {
        // Same thread dispatch as setAttributeAsDouble, for a String value.
        ApiError err = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            err = setAttributeAsStringNative(attributeName, value);
        } else {
            err = new ApiCallHelper<ApiError>(
                    new Callable<ApiError>() {
                        @Override
                        public ApiError call() throws Exception {
                            return setAttributeAsStringNative(attributeName, value);
                        }
            }).execute();
        }
        return err;
    }

    /**
     * Plain native call without the thread dispatch the attribute setters use.
     */
    public native ApiError setPoints(List<Point> point_list);

    private static native int create();

    private static native int createWithPoints(List<Point> point_list);

    private native ApiError setAttributeAsDoubleNative(String attributeName, double value);

    private native ApiError setAttributeAsIntNative(String attributeName, int value);

    private native ApiError setAttributeAsStringNative(String attributeName, String value);

    private Polygon(int nativeHandle){
        super(nativeHandle);
    }
    /**
     * Task.getResult looks up a declared constructor taking Integer by reflection, so this boxed
     * variant must keep this signature.
     */
    private Polygon(Integer nativeHandle) {
        super(nativeHandle);
    }

    /**
     * Lets a Polygon travel through a Parcel; CREATOR relies on the protected Parcel constructor
     * below.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public Polygon createFromParcel(Parcel source) {
            return new Polygon(source);
        }

        @Override
        public Polygon[] newArray(int size) {
            return new Polygon[size];
        }
    };

    protected Polygon(Parcel source) {
        super(source);
    }
}
