package de.velravik.android.api;

import de.velravik.android.api.enums.ApiError;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Static POI search and notification entry points; all listener state is class-wide.
 */
public final class PoiSearch {

    private static native Task<Iterable<Waypoint>> searchPoisAroundPointNative(Position position,
            int maxDistInMeters, List<PoiCategory> poiCategories, String nameFilter);

    /**
     * Search for pois around a point. Returns a Task that should be checked via its result or by setting a listener.
     * 
     * @param pos
     *            the position
     * @param radiusInMeters
     *            the maximum distance from this position in meter.
     * @param poiCategories
     *            the poi categories to look for
     * @param nameFilter
     *            the name of the poi to look for
     * @return Returns a task that fulfills as soon as the calculation of the nearest pois has done.
     */
    public static Task<Iterable<Waypoint>> searchPoisAroundPoint(final Position pos,
            final int radiusInMeters, final List<PoiCategory> poiCategories  , final String nameFilter) {

        // Returns a Task immediately; the waypoints arrive when the task settles, not on return.
        return ApiHelper.Instance().isCurrentThreadApiThread() ? searchPoisAroundPointNative(pos,
                radiusInMeters, poiCategories, nameFilter)
                : new ApiCallHelper<Task<Iterable<Waypoint>>>(
                        new Callable<Task<Iterable<Waypoint>>>() {
                            @Override
                            public Task<Iterable<Waypoint>> call() throws Exception {
                                return searchPoisAroundPointNative(pos, radiusInMeters,
                                        poiCategories, nameFilter);
                            }
                        }).execute();
    }

    /**
     * distFromStartPositionPercentage is a fraction, 0.0 to 1.0, not 0 to 100; e.g. 0.5 starts
     * halfway.
     */
    private native static Task<Iterable<Waypoint>> searchPoisAlongRouteNative(
            int maxDistFromRouteInMeters, List<PoiCategory> poiCategories, String nameFilter,
            double distFromStartPositionPercentage);

    /**
     * Search for pois along the route. Returns a Task that should be checked via its result or by setting a listener.
     * 
     * @param maxDistFromRouteInMeters
     *            the maximum distance from the route in meter.
     * @param poiCategories
     *            the poi categories to look for
     * @param nameFilter
     *            the name of the poi to look for
     * @param distFromStartPositionPercentage
     *            offset for the route in percent. start pos for calculation (0.0 at the start, 1.0 at the end).
     * @return Returns a task that fulfills as soon as the calculation of the nearest pois has done.
     */
    public static Task<Iterable<Waypoint>> searchPoisAlongRoute(
            final int maxDistFromRouteInMeters, final List<PoiCategory> poiCategories,
            final String nameFilter, final double distFromStartPositionPercentage) {

        return ApiHelper.Instance().isCurrentThreadApiThread() ? searchPoisAlongRouteNative(
                maxDistFromRouteInMeters, poiCategories, nameFilter, distFromStartPositionPercentage)
                : new ApiCallHelper<Task<Iterable<Waypoint>>>(
                        new Callable<Task<Iterable<Waypoint>>>() {
                            @Override
                            public Task<Iterable<Waypoint>> call() throws Exception {
                                return searchPoisAlongRouteNative(maxDistFromRouteInMeters,
                                        poiCategories, nameFilter, distFromStartPositionPercentage);
                            }
                        }).execute();
    }
 
    /**
     * Notifications go to the registered PoiSearchListener, so register it before starting.
     */
    private native static ApiError startNotifierNative(int maxDistInMeters,
            List<PoiCategory> poiCategories, String nameFilter);

    /**
     * Start periodical poi notification. The resulting poi notifications can be received through a registered
     * PoiSearchListener.
     * 
     * @param maxDistInMeters
     *            maximum distance from the current position, where call-ups should be made. At periodic intervals the
     *            position is checked and a search for points of interest is performed.
     * @param poiCategories
     *            a list of POI categories to be searched for.
     * @param nameFilter
     *            name filter
     * @return Returns ApiErrorAddObjectFailed in case the notification service could not be started, ApiErrorSuccess in case
     *         the notifier successfully started.
     */
    public static ApiError startNotifier(final int maxDistInMeters,
            final List<PoiCategory> poiCategories, final String nameFilter) {

        // Returns ApiErrorAddObjectFailed if the notifier could not be started.
        return ApiHelper.Instance().isCurrentThreadApiThread() ? startNotifierNative(
                maxDistInMeters, poiCategories, nameFilter) : new ApiCallHelper<ApiError>(
                new Callable<ApiError>() {
                    @Override
                    public ApiError call() throws Exception {
                        return startNotifierNative(maxDistInMeters, poiCategories, nameFilter);
                    }
                }).execute();
    }

    private native static ApiError stopNotifierNative();

    /**
     * Stop the periodical poi notification started with a previous call to startNotifier().
     * 
     * @return Returns ApiErrorNotFound in case no notification service is registered, ApiErrorSuccess in case the notifier
     *         successfully stopped.
     */
    public static ApiError stopNotifier() {

        // Returns ApiErrorNotFound when no notifier is running.
        return ApiHelper.Instance().isCurrentThreadApiThread() ? stopNotifierNative()
                : new ApiCallHelper<ApiError>(new Callable<ApiError>() {
                    @Override
                    public ApiError call() throws Exception {
                        return stopNotifierNative();
                    }
                }).execute();
    }

    private native static void initPoiSearchCallbacks();

    /**
     * Static: a new registration replaces the earlier listener for the whole process.
     */
    private static PoiSearchListener poisearchListener;

    public static void registerPoiSearchListener(PoiSearchListener listener) {
        // Set before native registration so the field holds the listener when callbacks are hooked
        // up.
        poisearchListener = listener;
        initPoiSearchCallbacks();
    }

    private static native void initTaskCallbacks();

    /**
     * Class-wide task listener, separate from the per-instance listeners on Navigation and
     * PoiSource.
     */
    private static TaskListener taskListener;

    public static void registerTaskListener(TaskListener listener) {
        taskListener = listener;
        initTaskCallbacks();
    }

    static {
        System.loadLibrary("msm");
    }
}
