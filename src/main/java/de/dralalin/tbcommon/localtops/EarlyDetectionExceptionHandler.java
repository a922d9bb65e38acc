/*
 * Wraps an existing uncaught-exception handler so that a crash is first reported synchronously
 * through EarlyDetection.logCrash and then handed to the wrapped handler. The two registration
 * methods install the wrapper as the process default or for one thread. They skip installation
 * when a wrapper is already present, so repeated registration never nests, or when there is no
 * handler to delegate to.
 */
package de.dralalin.tbcommon.localtops;

import de.cyrilin.app.androidlog.Log;

import javax.annotation.Nonnull;

public class EarlyDetectionExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = EarlyDetectionExceptionHandler.class.getSimpleName();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Catching Throwable, including errors and the timeout thrown from logCrash, ensures the
        // parent call below is reached.
        try {
            EarlyDetection.logCrash(throwable); // needs to be synchronous/blocking
        } catch (Throwable t) {
            Log.error(TAG, "something went wrong in LTED logging for {}, proceeding to parent handler/crash to launcher", t, throwable);
            // parentHandler.uncaughtException will be called because the crash needs to be propagated to the launcher eventually
        }
        parentHandler.uncaughtException(thread, throwable);
    }

    /**
     * Non-null because both registration paths construct the wrapper only around an existing,
     * non-null handler.
     */
    @Nonnull
    private final Thread.UncaughtExceptionHandler parentHandler;

    private EarlyDetectionExceptionHandler(@Nonnull Thread.UncaughtExceptionHandler parentHandlerIn) {
        parentHandler = parentHandlerIn;
    }

    public static void registerDefault() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof EarlyDetectionExceptionHandler)
            return;
        if (current == null) {
            Log.error(TAG, "no existing DefaultUncaughtExceptionHandler, not registering an UncaughtExceptionHandler because it might lead to infinite application restart loops");
        } else {
            Thread.setDefaultUncaughtExceptionHandler(new EarlyDetectionExceptionHandler(current));
        }
    }

    public static void registerForThread(Thread thread) {
        Thread.UncaughtExceptionHandler current = thread.getUncaughtExceptionHandler();
        if (current instanceof EarlyDetectionExceptionHandler)
            return;
        if (current == null) {
            Log.error(TAG, "no existing UncaughtExceptionHandler on thread {}, not registering an UncaughtExceptionHandler because it might lead to infinite application restart loops", thread);
        } else {
            thread.setUncaughtExceptionHandler(new EarlyDetectionExceptionHandler(current));
        }
    }
}
