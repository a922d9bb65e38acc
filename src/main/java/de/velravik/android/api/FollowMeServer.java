/*
 * Exposes three server operations on NMEA and route files. Each one is backed by a private native
 * method in the library that is loaded when the class is initialized. Every public call first
 * checks whether it already runs on the API thread. If so, it calls the native method directly;
 * otherwise it wraps the same call in a Callable and returns what ApiCallHelper's execute yields,
 * so callers get a Task either way. registerTaskListener keeps the listener in a static field and
 * then calls the native initTaskCallbacks.
 */
package de.velravik.android.api;

import java.util.concurrent.Callable;

public final class FollowMeServer
{
    static
    {
        // Runs once when the class is first used, so the library is loaded before any public
        // method can reach a native method.
        System.loadLibrary("msm");
    }

    public static Task<Void> uploadNmeaFile(final String nmeaFileName)
    {
        if (ApiHelper.Instance().isCurrentThreadApiThread())
        {
            return uploadNmeaFileNative(nmeaFileName);
        }
        else
        {
            return new ApiCallHelper<Task<Void>>(new Callable<Task<Void>>()
            {
                public Task<Void> call() throws Exception
                {
                    return uploadNmeaFileNative(nmeaFileName);
                }
            }).execute();
        }
    }

    public static Task<Void> checkIfNmeaFileExistsOnServer(final String nmeaFileName)
    {
        if (ApiHelper.Instance().isCurrentThreadApiThread())
        {
            return checkIfNmeaFileExistsOnServerNative(nmeaFileName);
        }
        else
        {
            return new ApiCallHelper<Task<Void>>(new Callable<Task<Void>>()
            {
                public Task<Void> call() throws Exception
                {
                    return checkIfNmeaFileExistsOnServerNative(nmeaFileName);
                }
            }).execute();
        }
    }

    public static Task<Void> updateRouteFiles(final String path)
    {
        if (ApiHelper.Instance().isCurrentThreadApiThread())
        {
            return updateRouteFilesNative(path);
        }
        else
        {
            return new ApiCallHelper<Task<Void>>(new Callable<Task<Void>>()
            {
                public Task<Void> call() throws Exception
                {
                    return updateRouteFilesNative(path);
                }
            }).execute();
        }
    }

    public static void registerTaskListener(final TaskListener listener)
    {
        // Assigned before initTaskCallbacks is called; calling this again replaces the earlier
        // listener.
        taskListener = listener;
        initTaskCallbacks();
    }

    private static native Task<Void> uploadNmeaFileNative(final String nmeaFileName);

    private static native Task<Void> checkIfNmeaFileExistsOnServerNative(final String nmeaFileName);

    private static native Task<Void> updateRouteFilesNative(final String path);

    private static native void initTaskCallbacks();

    private static TaskListener taskListener;
}
