package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.ComputationSite;
import de.velravik.android.api.enums.NavRouteStatistic;
import de.velravik.android.api.enums.RoutingContext;
import de.velravik.android.api.enums.RoutingType;

import java.util.concurrent.Callable;

/**
 * Provides functions to calculate routes and other driving routes.<br>
 * To calculate a route to the desired destination, first set an itinerary on the Navigation instance, then call
 * calculateRoute() or calculateGetawayRoute().
 */
public final class Navigation extends Handle {

    /**
     * Creates a new navigation which can be used for calculating routes, lets you set the route calculation parameters and
     * retrieve a list of waypoints along the route.<br>
     * Make sure to use the same instance throughout your application, in order to share the active route.
     */
    public Navigation() {
        // The handle returned by createNavigation is passed straight to Handle; every instance
        // made this way is a separate native navigation object.
        super(createNavigation());
    }

    private static native int createNavigation();

    private native ApiError followRouteCrossingsNative();

    /**
     * Enables route crossing notification. The Notifications are posted as Waypoints saved in the favorites list having
     * the category "Route Crossing".
     * 
     * 
     * @return Returns ApiErrorSuccess, if route crossing notification could be enabled.<br>
     *         Returns ApiErrorAlreadyDone, if route crossing notification is already enabled<br>
     *         Returns ApiErrorFileNotFound, if the GpMan.itd does not exist in the application directory.<br>
     *         Returns ApiErrorNotInitialized, if routing or GpMan data is not put into the working directory
     */
    public ApiError followRouteCrossings() {
        // Calls made on the API thread go straight to native code; any other thread hands the call
        // to ApiCallHelper, whose execute() runs it there and returns its result to this caller.
        return ApiHelper.Instance().isCurrentThreadApiThread() ? followRouteCrossingsNative()
                : new ApiCallHelper<ApiError>(new Callable<ApiError>() {
                    @Override
                    public ApiError call() throws Exception {
                        return followRouteCrossingsNative();
                    }
                }).execute();
    }

    /**
     * Static, unlike followRouteCrossingsNative, so disabling needs no particular Navigation
     * instance.
     */
    private static native ApiError stopFollowRouteCrossingsNative();

    /**
     * Disables route crossing notification. The Notifications are posted as Waypoints saved in the favorites list having
     * the category "Route Crossing".
     * 
     * @return Returns ApiErrorNoError, if route crossing notification could be disabled.<br>
     *         Returns ApiErrorAlreadyDone, if route crossing notification is already disabled<br>
     * 
     */
    public static ApiError stopFollowRouteCrossings() {
        return ApiHelper.Instance().isCurrentThreadApiThread() ? stopFollowRouteCrossingsNative()
                : new ApiCallHelper<ApiError>(new Callable<ApiError>() {
                    @Override
                    public ApiError call() throws Exception {
                        return stopFollowRouteCrossingsNative();
                    }
                }).execute();
    }

    /**
     * Returns a Task rather than blocking; the route is only ready once the task is settled, so
     * read results from the task or its listener.
     */
    private native Task<Void> calculateRouteNative();

    /**
     * Calculates the route for the current itinerary.
     * 
     * @return Returns a task which is settled after the route has been computed.
     */
    public Task<Void> calculateRoute() {
        // Same thread dispatch as followRouteCrossings; only the creation of the Task is
        // marshalled, not the route calculation itself.
        return ApiHelper.Instance().isCurrentThreadApiThread() ? calculateRouteNative()
                : new ApiCallHelper<Task<Void>>(new Callable<Task<Void>>() {
                    @Override
                    public Task<Void> call() throws Exception {
                        return calculateRouteNative();
                    }
                }).execute();
    }

    private native Task<Void> setRouteNative(String filename);

    /**
     * Loads the serialized file.
     * 
     * @param filename
     *            serialized file to load
     * @return Returns a task which is settled after the route has been loaded.
     */
    public Task<Void> setRoute(final String filename) {
        // The filename is captured as a final parameter so the Callable can pass it to the native
        // call on the API thread.
        return ApiHelper.Instance().isCurrentThreadApiThread() ? setRouteNative(filename)
                : new ApiCallHelper<Task<Void>>(new Callable<Task<Void>>() {
                    @Override
                    public Task<Void> call() throws Exception {
                        return setRouteNative(filename);
                    }
                }).execute();
    }

    /**
     * maxRoutes is passed through unchecked; zero or negative values are left to native code.
     */
    private native Task<Void> calculateRoutesNative(int maxRoutes);

    /**
     * Calculates the routes for the current itinerary.
     * 
     * @param maxRoutes
     *            The maximum number of routes to calculate.
     * @return Returns a task which is settled after the routes has been calculated.
     */
    public Task<Void> calculateRoutes(final int maxRoutes) {
        return ApiHelper.Instance().isCurrentThreadApiThread() ? calculateRoutesNative(maxRoutes)
                : new ApiCallHelper<Task<Void>>(new Callable<Task<Void>>() {
                    @Override
                    public Task<Void> call() throws Exception {
                        return calculateRoutesNative(maxRoutes);
                    }
                }).execute();
    }

    private native Navigation getRouteNumberNative(int routeNumber);

    /**
     * Returns the calculated route with the given number, if more than one was computed.
     * 
     * @param routeNumber
     *            The number of the requested route with 0 being the index of the first route.
     * @return Navigation object representing route to destination.
     */
    public Navigation getRouteNumber(final int routeNumber) {
        // routeNumber is zero-based and is not range-checked here; the result comes from native
        // code, not from a Java-side list.
        return ApiHelper.Instance().isCurrentThreadApiThread() ? getRouteNumberNative(routeNumber)
                : new ApiCallHelper<Navigation>(new Callable<Navigation>() {
                    @Override
                    public Navigation call() throws Exception {
                        return getRouteNumberNative(routeNumber);
                    }
                }).execute();
    }

    private native Task<Void> calculateGetawayRouteNative();

    /**
     * Calculates a get-away route at the current vehicle position.
     * 
     * @return Returns a task which is settled after calculating route is finished.
     */
    public Task<Void> calculateGetawayRoute() {
        return ApiHelper.Instance().isCurrentThreadApiThread() ? calculateGetawayRouteNative()
                : new ApiCallHelper<Task<Void>>(new Callable<Task<Void>>() {
                    @Override
                    public Task<Void> call() throws Exception {
                        return calculateGetawayRouteNative();
                    }
                }).execute();
    }

    /**
     * Routing type, context and the avoid flags are static, so they apply to every Navigation
     * instance, not just this one.
     */
    private static native ApiError setRoutingTypeNative(RoutingType routingtype);

    /**
     * Sets the type of routing which has to be used as default routing type.
     * 
     * @param routingtype
     *            Routing type to use for routing from now on.
     * @return Returns ret ApiError as enumeration value.<br>
     *         ApiErrorSuccess is returned, if new routing type could be set.<br>
     *         ApiErrorAlreadyDone is returned, if new routing type is already set.<br>
     */
    public static ApiError setRoutingType(final RoutingType routingtype) {
        return ApiHelper.Instance().isCurrentThreadApiThread() ? setRoutingTypeNative(routingtype)
                : new ApiCallHelper<ApiError>(new Callable<ApiError>() {
                    @Override
                    public ApiError call() throws Exception {
                        return setRoutingTypeNative(routingtype);
                    }
                }).execute();
    }

    /**
     * Returns ApiErrorStringNotFound when the context is missing from the loaded routing data, so
     * check the result before assuming the context changed.
     */
    private static native ApiError setRoutingContextNative(RoutingContext routingContext);

    /**
     * Sets the routing context.
     * 
     * @param routingContextType
     *            New value of routing context
     * @return Returns ret ApiError as enumeration value. Returns ApiErrorSuccess, if request was successful or ApiErrorStringNotFound in case the routing
     *         context was not found in the current routing data.
     */
    public static ApiError setRoutingContext(final RoutingContext routingContextType) {
        return ApiHelper.Instance().isCurrentThreadApiThread() ? setRoutingContextNative(routingContextType)
                : new ApiCallHelper<ApiError>(new Callable<ApiError>() {
                    @Override
                    public ApiError call() throws Exception {
                        return setRoutingContextNative(routingContextType);
                    }
                }).execute();
    }

    /**
     * The parameter name differs from the public avoidWholeRoute; the same boolean is passed
     * through unchanged.
     */
    private static native ApiError setRouteAvoidHighwayNative(boolean avoid);

    /**
     * Avoidance of using motorways. A value of true means that wherever possible, a route not using motorways, trunk roads,
     * or similar roads is to be calculated. A value of false applies no constraints on using motorways.
     * 
     * @param avoidWholeRoute
     *            If set to true, the route are calculated without using motorways, if it possible
     * @return Returns ret ApiError as enumeration value.<br>
     *         Returns ApiErrorSuccess, if avoidance of highway is set. Returns ApiErrorAlreadyDone, if avoidance of highway is
     *         already set.
     */
    public static ApiError setRouteAvoidHighway(final boolean avoidWholeRoute) {
        return ApiHelper.Instance().isCurrentThreadApiThread() ? setRouteAvoidHighwayNative(avoidWholeRoute)
                : new ApiCallHelper<ApiError>(new Callable<ApiError>() {
                    @Override
                    public ApiError call() throws Exception {
                        return setRouteAvoidHighwayNative(avoidWholeRoute);
                    }
                }).execute();
    }

    private static native ApiError setRouteAvoidFerryNative(boolean avoid);

    /**
     * This indicates whether ferry usage is (NOT) to be considered during route calculation
     * 
     * @param avoidWholeRoute
     *            If set to true, the route are calculated without using ferries, if it possible
     * @return Returns ret ApiError as enumeration value. Returns ApiErrorSuccess, if avoidance of ferry has changed.<br>
     *         Returns ApiErrorAlreadyDone, if avoidance of ferry is already set.<br>
     */
    public static ApiError setRouteAvoidFerry(final boolean avoidWholeRoute) {
        return ApiHelper.Instance().isCurrentThreadApiThread() ? setRouteAvoidFerryNative(avoidWholeRoute)
                : new ApiCallHelper<ApiError>(new Callable<ApiError>() {
                    @Override
                    public ApiError call() throws Exception {
                        return setRouteAvoidFerryNative(avoidWholeRoute);
                    }
                }).execute();
    }

    /**
     * Despite the name useToll, true here means toll roads are to be avoided, matching
     * setRouteAvoidToll.
     */
    private static native ApiError setRouteAvoidTollNative(boolean useToll);

    /**
     * This indicates whether usage of toll costs is (NOT) to be considered during route calculation.
     * 
     * @param avoidTollRoads
     *            A true value sets the avoid toll attribute to true. If it is set so, the route are calculated without using
     *            toll roads or bridges, if it possible.
     * @return Returns ret ApiError as enumeration value. Returns ApiErrorSuccess, if avoidance of toll has changed.<br>
     *         Returns ApiErrorAlreadyDone, if avoidance of toll is already set.<br>
     */
    public static ApiError setRouteAvoidToll(final boolean avoidTollRoads) {
        return ApiHelper.Instance().isCurrentThreadApiThread() ? setRouteAvoidTollNative(avoidTollRoads)
                : new ApiCallHelper<ApiError>(new Callable<ApiError>() {
                    @Override
                    public ApiError call() throws Exception {
                        return setRouteAvoidTollNative(avoidTollRoads);
                    }
                }).execute();
    }

    /**
     * A statistic that cannot be retrieved comes back as 0, so 0 cannot be told apart from a real
     * zero value.
     */
    private native int getRouteStatisticNative(NavRouteStatistic statisticitem, int firstStop, int lastStop);

    /**
     * Returns a route statistic value, or 0 in case a value could not be retrieved.
     * 
     * @param statisticitem
     *            A member of the enumeration NavRouteStatisticItem specifying the requested item.
     * @param firstStop
     *            Specifies the index of the first stop from which on accumulation shall be done.
     * @param lastStop
     *            Specifies the index of the last stop from which until the accumulation shall stop.
     * @return Returns a route statistic value.
     */
    public int getRouteStatistic(final NavRouteStatistic statisticitem,  
    							 final int firstStop,
    							 final int lastStop) {
        if (ApiHelper.Instance().isCurrentThreadApiThread()) {
            return getRouteStatisticNative(statisticitem, firstStop, lastStop);
        }
        // Off the API thread ApiCallHelper gives null when the call did not run; that is 0 too.
        final Integer value = new ApiCallHelper<Integer>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return getRouteStatisticNative(statisticitem, firstStop, lastStop);
            }
        }).execute();
        return value != null ? value : 0;
    }

    private native Iterable<Waypoint> getRouteCrossingsNative();

    /**
     * Returns the waypoints on the route that intersect the current route
     * 
     * @return an iterator list of waypoints
     */
    public Iterable<Waypoint> getRouteCrossings() {
        return ApiHelper.Instance().isCurrentThreadApiThread() ? getRouteCrossingsNative()
                : new ApiCallHelper<Iterable<Waypoint>>(new Callable<Iterable<Waypoint>>() {
                    @Override
                    public Iterable<Waypoint> call() throws Exception {
                        return getRouteCrossingsNative();
                    }
                }).execute();
    }

    /**
     * Gets or sets the itinerary to use for routing.
     */
    public native Itinerary getItinerary();

    /**
     * Unlike most setters here, the itinerary accessors call native code directly with no
     * API-thread dispatch.
     */
    public native ApiError setItinerary(Itinerary value);

    /**
     * Kept as a Java reference alongside the native registration in initTaskCallbacks.
     */
    private TaskListener taskListener;

    /**
     * Static, so only one navigation listener exists process-wide; a later registration replaces
     * the earlier one.
     */
    private static NavigationListener navigationListener;

    private static native void initNavigationCallbacks();

    /**
     * Radius getters and setters are native and static and skip the API-thread dispatch used
     * elsewhere.
     */
    public static native int getRouteGetawayRadiusSecs();

    public static native ApiError setRouteRecklessRadiusMeters(int radiusMeters);

    public static native void setRouteGetawayRadiusSecs(int radiusSecs);

    public static native int getRouteRecklessRadiusMeters();

    public static native RoutingType getRoutingType();

    public static native boolean getRouteAvoidHighway();

    public static native RoutingContext getRoutingContext();

    public static native boolean getRouteAvoidFerry();

    public static native boolean getRouteAvoidToll();

    public static native ComputationSite getAvailableComputationSites();

    private native void initTaskCallbacks(TaskListener listener);

    /**
     * Registers an event handler for receiving destination reached notifications through the methods of the implemented
     * NavigationListener.
     * 
     * @param navigationListener
     *            event handler for receiving destination reached notifications
     */
    public static void registerNavigationListener(NavigationListener navigationListener) {
        // The field is assigned before the native callbacks are initialised, so the listener is
        // set by the time native code is hooked up.
        Navigation.navigationListener = navigationListener;
        initNavigationCallbacks();
    }

    public void registerTaskListener(TaskListener listener) {
        this.taskListener = listener;
        // Assign the field before native registration, so the listener is already stored when
        // initTaskCallbacks runs.
        initTaskCallbacks(listener);
    }

    /**
     * Used by CREATOR to rebuild a Navigation from a Parcel through Handle.
     */
    protected Navigation(Parcel in) {
        super(in);
    }

    /**
     * Private Integer and int constructors are never called from the Java code shown.
     */
    private Navigation(Integer value) {
        super(value);
    }

    private Navigation(int value) {
        super(value);
    }

    /**
     * Raw Creator type; createFromParcel and newArray still return Navigation values.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Navigation createFromParcel(Parcel in) {
            return new Navigation(in);
        }

        public Navigation[] newArray(int size) {
            return new Navigation[size];
        }
    };

    static {
        // Loads the native library when the class is first initialised, before any native method
        // here can be called.
        System.loadLibrary("msm");
    }

}
