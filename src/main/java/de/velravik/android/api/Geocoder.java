/*
 * Offers four address lookups: by waypoint, by free-text expression within a country, and near a
 * position by radius or by result count. Each answers with a Task over Waypoint results produced
 * by a private native method in the library loaded at class initialization. Every public method
 * calls its native counterpart directly when already on the API thread. Otherwise it hands the
 * same call to ApiCallHelper as a Callable and returns what execute yields. The parameters are
 * final so that the anonymous Callables can capture them.
 */
package de.velravik.android.api;

import java.util.concurrent.Callable;

public final class Geocoder
{
    static
    {
        // Loaded in the static initializer, so the library is in place before the first call to
        // any native method of this class.
        System.loadLibrary("msm");
    }

    public static Task<Iterable<Waypoint>> listAddress(final Waypoint wpt)
    {
        if (ApiHelper.Instance().isCurrentThreadApiThread())
        {
            return listAddressNative(wpt);
        }
        else
        {
            return new ApiCallHelper<Task<Iterable<Waypoint>>>(new Callable<Task<Iterable<Waypoint>>>()
            {
                public Task<Iterable<Waypoint>> call() throws Exception
                {
                    return listAddressNative(wpt);
                }
            }).execute();
        }
    }

    public static Task<Iterable<Waypoint>> listAddressExpression(final String expression, final String country)
    {
        if (ApiHelper.Instance().isCurrentThreadApiThread())
        {
            return listAddressExpressionNative(expression, country);
        }
        else
        {
            return new ApiCallHelper<Task<Iterable<Waypoint>>>(new Callable<Task<Iterable<Waypoint>>>()
            {
                public Task<Iterable<Waypoint>> call() throws Exception
                {
                    return listAddressExpressionNative(expression, country);
                }
            }).execute();
        }
    }

    /**
     * radius and maxCount are passed through unchanged; no range check happens in Java.
     */
    public static Task<Iterable<Waypoint>> getNearestAddressByRadius(final Position pos, final int radius)
    {
        if (ApiHelper.Instance().isCurrentThreadApiThread())
        {
            return getNearestAddressByRadiusNative(pos, radius);
        }
        else
        {
            return new ApiCallHelper<Task<Iterable<Waypoint>>>(new Callable<Task<Iterable<Waypoint>>>()
            {
                public Task<Iterable<Waypoint>> call() throws Exception
                {
                    return getNearestAddressByRadiusNative(pos, radius);
                }
            }).execute();
        }
    }

    public static Task<Iterable<Waypoint>> getNearestAddressByCount(final Position pos, final int maxCount)
    {
        if (ApiHelper.Instance().isCurrentThreadApiThread())
        {
            return getNearestAddressByCountNative(pos, maxCount);
        }
        else
        {
            return new ApiCallHelper<Task<Iterable<Waypoint>>>(new Callable<Task<Iterable<Waypoint>>>()
            {
                public Task<Iterable<Waypoint>> call() throws Exception
                {
                    return getNearestAddressByCountNative(pos, maxCount);
                }
            }).execute();
        }
    }

    public static void registerTaskListener(final TaskListener listener)
    {
        // Replaces any listener set earlier, then calls the native initTaskCallbacks again on each
        // call.
        taskListener = listener;
        initTaskCallbacks();
    }

    private static native Task<Iterable<Waypoint>> listAddressNative(final Waypoint wpt);

    private static native Task<Iterable<Waypoint>> listAddressExpressionNative(final String expression,
            final String country);

    private static native Task<Iterable<Waypoint>> getNearestAddressByRadiusNative(final Position pos, final int radius);

    private static native Task<Iterable<Waypoint>> getNearestAddressByCountNative(final Position pos, final int maxCount);

    private static native void initTaskCallbacks();

    private static TaskListener taskListener;
}
