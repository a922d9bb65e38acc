package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.velravik.android.api.enums.ApiError;

import java.util.concurrent.Callable;

/**
 * Class : Selection <p> <div class="iwapi">With class Selection you can read data from e.g.
 * a shape file or a map and automatically generate a selection layer within the map, which
 * then can be rendered.</div>
 *
 **/
public final class Selection extends Handle {
    static {
        // Loads the native library before any native method of this class can be called.
        System.loadLibrary("msm");
    }

    /**
     * Function : Selection.SelectFromMap <p> <div class="iwapi">Selects objects from one or
     * more of a map's layers by providing a rectangular boundary. The selected objects are
     * added to the current selection object.</div>
     *
     * * <div class="sourcelink">See native method: {@link Selection#selectFromMap(Mapviewer, Position, long,
     * String)}
     * </div>
     *
     * @param mapviewer map instance to use for selection
     * @param pos center position of the rectangular boundary
     * @param twoTimesRadius the size of the rectangular boundary
     * @param listOfLayers all layers with these names are considered, e.g. "roads; parks"; if
     * empty, all layers are considered
     * @return a newly created selection object
     */
    public static Selection selectFromMap(
            final Mapviewer mapviewer, final Position pos, final long twoTimesRadius,
            final String listOfLayers) {

        // Stays null only if neither branch assigns a result. A non-null result is a new Selection
        // created on the native side.
        Selection res = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        // On the API thread the native call runs directly; any other thread hands it to
        // ApiCallHelper. This pattern recurs in every wrapped method of this class.
        if (isApiThread) {
            res = selectFromMapNative(mapviewer, pos, twoTimesRadius, listOfLayers);
        } else {
            res = new ApiCallHelper<Selection>(
                    new Callable<Selection>() {
                        @Override
                        public Selection call() throws Exception {
                            return selectFromMapNative(mapviewer, pos, twoTimesRadius, listOfLayers);
                        }
            }).execute();
        }
        return res;
    }

    /**
     * Function : Selection.SelectFromShapeFile <p> <div class="iwapi">Selects objects from a
     * shape file.</div>
     *
     * * <div class="sourcelink">See native method: {@link Selection#selectFromShapeFile(String, Position,
     * double, String)}
     * </div>
     *
     * @param shapeFilePath shapefile to select from
     * @param pos center position or rectangular boundaries
     * @param twoTimesRadius edge length of the rectangular boundary in meters
     * @param ids the select string
     * @return a newly created selection object
     */
    public static Selection selectFromShapeFile(
        final String shapeFilePath, final Position pos, final double twoTimesRadius,
        final String ids ) {

        // Here twoTimesRadius is a double in meters, whereas selectFromMap takes a long; the two
        // must not be confused when calling.
        Selection res = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        // The arguments are passed unchanged to the native side in both branches.
        if (isApiThread) {
            res = selectFromShapeFileNative(shapeFilePath, pos, twoTimesRadius, ids );
        } else {
            res = new ApiCallHelper<Selection>(
                    new Callable<Selection>() {
                        @Override
                        public Selection call() throws Exception {
                            return selectFromShapeFileNative(shapeFilePath, pos, twoTimesRadius,
                                    ids );
                        }
            }).execute();
        }
        return res;
    }

    /**
     * Constructor
     *
     * <p>
     * <div class="mapstudio"><b>MapStudioAPI:</b> Additional
     * native constructor. No equivalent method.
     * </div>
     *
     * * <div class="sourcelink">See native method: {@link Selection#create()}</div>
     */
    public Selection() {
        // Creates an empty native selection that objects can then be added to.
        super(create());
    }

    /**
     * Function : Selection.AddPolygon <p> <div class="iwapi">Adds a polygon defined by its
     * border points to the current selection object.</div>
     *
     * * <div class="sourcelink">See native method: {@link Selection#addPolygon(Polygon, String)}
     * </div>
     *
     * @param poly polygon to add
     * @param fillColor the color of the selection object e.g. red, yellow, blue etc.
     */
    public ApiError addPolygon(final Polygon poly, final String fillColor) {
        // The polygon and colour are captured by the Callable, which is why both parameters are
        // final.
        ApiError err = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            err = addPolygonNative(
                    poly,
                    fillColor);
        } else {
            err = new ApiCallHelper<ApiError>(
                    new Callable<ApiError>() {
                        @Override
                        public ApiError call() throws Exception {
                            return addPolygonNative(
                                    poly,
                                    fillColor);
                        }
            }).execute();
        }
        return err;
    }

    /**
     * Function : Selection.AddPolyline <p> <div class="iwapi">Adds a polyline defined by its
     * points.</div>
     *
     * * <div class="sourcelink">See native method: {@link Selection#addPolyline(Polygon, String)}
     * </div>
     *
     * @param poly polyline to add
     * @param lineColor the color of the selection object e.g. red, yellow, blue etc.
     */
    public ApiError addPolyline(final Polygon poly, final String lineColor) {
        // Takes a Polygon as the geometry even though it adds a line; only the colour parameter
        // differs in meaning from addPolygon.
        ApiError err = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            err = addPolylineNative(
                    poly,
                    lineColor);
        } else {
            err = new ApiCallHelper<ApiError>(
                    new Callable<ApiError>() {
                        @Override
                        public ApiError call() throws Exception {
                            return addPolylineNative(
                                    poly,
                                    lineColor);
                        }
            }).execute();
        }
        return err;
    }

    /**
     * Function : Selection.AddRouteLine <p> <div class="iwapi">Adds a line of defined length
     * to the given selection and returns the resulting line as a polygon.</div>
     *
     * * <div class="sourcelink">See native method: {@link Selection#addRouteLine(double, double, String)}
     * </div>
     *
     * @param distance distance from current position to destination in meters
     * @param length length of the line
     * @param lineColor the color of the selection object e.g. red, yellow, blue etc.
     * @return the resulting line as a polygon
     */
    public Polygon addRouteLine(final double distance, final double length, final String lineColor) {
        // Returns the created line as a Polygon, or null if neither branch assigns a result.
        Polygon res = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            res = addRouteLineNative(
                    distance,
                    length,
                    lineColor);
        } else {
            res = new ApiCallHelper<Polygon>(
                    new Callable<Polygon>() {
                        @Override
                        public Polygon call() throws Exception {
                            return addRouteLineNative(
                                    distance,
                                    length,
                                    lineColor);
                        }
            }).execute();
        }
        return res;
    }

    /**
     * Function : Selection.Clear <p> <div class="iwapi">Clears the current selection object.
     * </div>
     *
     * * <div class="sourcelink">See native method: {@link Selection#clear()}</div>
     *
     */
    public ApiError clear() {
        // Empties the native selection. Per the docs, rendering in a map happens only through
        // showSelection.
        ApiError err = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            err = clearNative();
        } else {
            err = new ApiCallHelper<ApiError>(
                    new Callable<ApiError>() {
                        @Override
                        public ApiError call() throws Exception {
                            return clearNative();
                        }
            }).execute();
        }
        return err;
    }

    /**
     * Function : Selection.DeleteObject <p> <div class="iwapi">Deletes an object from the
     * current selection object. Note that the selection gets rendered in the map only after
     * calling {@link Selection#showSelection(Mapviewer, boolean, String, String, String)
     * showSelection}.</div>
     *
     * * <div class="sourcelink">See native method: {@link Selection#deleteObject(Polygon)}
     * </div>
     *
     * @param poly object to delete
     */
    public ApiError deleteObject(final Polygon poly) {
        // Removes the given polygon from this selection. The map only shows the change after
        // showSelection is called again.
        ApiError err = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            err = deleteObjectNative(poly);
        } else {
            err = new ApiCallHelper<ApiError>(
                    new Callable<ApiError>() {
                        @Override
                        public ApiError call() throws Exception {
                            return deleteObjectNative(poly);
                        }
            }).execute();
        }
        return err;
    }

    /**
     * Property : Selection.Objects <p> <div class="iwapi">Returns an iterator to all
     * geometrical objects of the selection object.</div>
     *
     * * <div class="sourcelink">See native method: {@link Selection#getObjects()}
     * </div>
     *
     * @return a list of polygon objects
     */
    public Iterable<Polygon> getObjects() {
        // The returned Iterable comes from the native side; this wrapper does not copy it.
        Iterable<Polygon> res = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            res = getObjectsNative();
        } else {
            res = new ApiCallHelper<Iterable<Polygon>>(
                    new Callable<Iterable<Polygon>>() {
                        @Override
                        public Iterable<Polygon> call() throws Exception {
                            return getObjectsNative();
                        }
            }).execute();
        }
        return res;
    }

    /**
     * Function : Selection.GetSelectetObjects <p> <div class="iwapi">Completes the missing
     * geometry of the objects in the current selection. This method is only needed for
     * functions that return selection objects without geometry (e.g.
     * 'MapStudioAPI.IMap^SelectFromMap()' )</div>
     *
     * * <div class="sourcelink">See native method: {@link Selection#getSelectetObjects(String)}
     * </div>
     *
     * @param attributeColumnNames a list of attribute names, e.g. "NAME;LANGUAGE;..."
     * @return a list with the polygon and its attributes
     */
    public Iterable<Polygon> getSelectetObjects(final String attributeColumnNames) {
        // attributeColumnNames is a semicolon-separated list of names, passed through unchanged.
        Iterable<Polygon> res = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            res = getSelectetObjectsNative(attributeColumnNames);
        } else {
            res = new ApiCallHelper<Iterable<Polygon>>(
                    new Callable<Iterable<Polygon>>() {
                        @Override
                        public Iterable<Polygon> call() throws Exception {
                            return getSelectetObjectsNative(attributeColumnNames);
                        }
            }).execute();
        }
        return res;
    }

    /**
     * Function : Selection.ShowSelection <p> <div class="iwapi">Renders the selection object
     * in the given map.</div>
     *
     * * <div class="sourcelink">See native method: {@link Selection#showSelection(Mapviewer, boolean,
     * String, String, String)}
     * </div>
     *
     * @param mapviewer map to render the selection in
     * @param selectVisible set true if selected points are displayed
     * @param fillcolor fill color for displaying a selected polygon
     * @param outlinecolor outline color for displaying a selection
     * @param iconfile name of the icon file with path used for displaying selected points
     */
    public ApiError showSelection(
            final Mapviewer mapviewer, final boolean selectVisible, final String fillcolor,
            final String outlinecolor, final String iconfile) {

        // Draws this selection into the given mapviewer. All five arguments are captured by the
        // Callable, which is why they are final.
        ApiError err = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        if (isApiThread) {
            err = showSelectionNative(
                    mapviewer,
                    selectVisible,
                    fillcolor,
                    outlinecolor,
                    iconfile);
        } else {
            err = new ApiCallHelper<ApiError>(
                    new Callable<ApiError>() {
                        @Override
                        public ApiError call() throws Exception {
                            return showSelectionNative(
                                    mapviewer,
                                    selectVisible,
                                    fillcolor,
                                    outlinecolor,
                                    iconfile);
                        }
            }).execute();
        }
        return err;
    }

    private native ApiError addPolygonNative(Polygon poly, String fillColor);

    private native ApiError addPolylineNative(Polygon poly, String lineColor);

    private native Polygon addRouteLineNative(double distance, double length, String lineColor);

    private native ApiError clearNative();

    private static native int create();

    private native ApiError deleteObjectNative(Polygon poly);

    private native Iterable<Polygon> getObjectsNative();

    private native Iterable<Polygon> getSelectetObjectsNative(String attributeColumnNames);

    /**
     * Static native methods take no instance; the wrappers above call them directly or through
     * ApiCallHelper.
     */
    private static native Selection selectFromMapNative(
            Mapviewer mapviewer, Position pos, long twoTimesRadius, String listOfLayers);

    private static native Selection selectFromShapeFileNative(
        String shapeFilePath, Position pos, double twoTimesRadius, String ids );

    private native ApiError showSelectionNative(
        Mapviewer mapviewer, boolean selectVisible, String fillcolor, String outlinecolor,
            String iconfile);

    private Selection(int nativeHandle){
        super(nativeHandle);
    }
    /**
     * Task.getResult looks up a declared constructor taking Integer by reflection, so this boxed
     * variant must keep this signature.
     */
    private Selection(Integer nativeHandle) {
        super(nativeHandle);
    }

    /**
     * Lets a Selection travel through a Parcel; CREATOR relies on the protected Parcel constructor
     * below.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public Selection createFromParcel(Parcel source) {
            return new Selection(source);
        }

        @Override
        public Selection[] newArray(int size) {
            return new Selection[size];
        }
    };

    protected Selection(Parcel source) {
        super(source);
    }
}
