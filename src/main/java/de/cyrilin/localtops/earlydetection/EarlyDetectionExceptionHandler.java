/*
 * Wraps a thread's previous uncaught-exception handler. It reports each crash through
 * LtedBase.internal, waits a bounded time for that report, then passes the error to the parent
 * handler. A formatting error thrown from a tracking library's queue maintenance task is reported
 * at ERROR level and swallowed, so that thread ends without a crash. The static alreadyCaught
 * holds the last error, so the same throwable delivered again goes straight to the parent.
 */
package de.cyrilin.localtops.earlydetection;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.localtops.client.model.Conspicuity;

import java.util.IllegalFormatException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

public class EarlyDetectionExceptionHandler implements Thread.UncaughtExceptionHandler {
    static private final String TAG = "EarlyDetectionExceptionHandler";
    private final String name;
    private final Thread.UncaughtExceptionHandler parentHandler;
    private final LtedBase lted;

    @Override public void uncaughtException(@Nonnull Thread t, @Nonnull Throwable err) {
        // Identity check on the one remembered throwable; a different error in between replaces
        // it.
        if (err == alreadyCaught) {
            parentHandler.uncaughtException(t, err);
            return;
        }
        alreadyCaught = err;

        // Tests the second-to-last frame, near the bottom of the stack; with 5 frames that is
        // index 3, and length > 1 keeps the index at 0 or above.
        if (
                err instanceof IllegalFormatException
                && err.getStackTrace() != null
                && err.getStackTrace().length > 1
                && "de.melrorex.tracking.mobile.android.DefaultQueueMaintenanceTask".equals(err.getStackTrace()[err.getStackTrace().length-2].getClassName())
            ) {
            // a formatting failure from the WiPe tracking lib's queue maintenance is reported instead of crashing
            Log.error(TAG, "ending {} insteadof crashing for []", t, err.getMessage());
            // A null latch means nothing waits for this report before the method returns.
            lted.internal((CountDownLatch) null, true, "", Conspicuity.LevelEnum.ERROR, Conspicuity.ContextEnum.ALLGEMEIN, Conspicuity.CategoryEnum.SYSTEM, Conspicuity.InterfaceEnum.DIRECTORY_WEB_SERVICE, "", err, lted::historyFallback, "suppressed crash for broken formatting in WIPE lib");
            return;
        }

        try {
            // A count of 1 lets this thread wait, after handing the latch to internal, before
            // passing the error on.
            CountDownLatch blocker = new CountDownLatch(1);
            lted.internal(blocker, false, "", Conspicuity.LevelEnum.CRASH, Conspicuity.ContextEnum.ALLGEMEIN, Conspicuity.CategoryEnum.SYSTEM, Conspicuity.InterfaceEnum.SYSTEM, "", err, lted::historyFallback, "crashing with exception ({})", name);

            // At a DEBUG or lower threshold the wait is practically unbounded. Otherwise it lasts
            // at most 2 seconds, and the crash goes on whether or not the report has finished.
            if (LtedBase.getLoggingThreshold() <= Log.DEBUG) {
                Log.warn(TAG, "LTED crash BuildConfig.DEBUG start waiting for ", blocker);
                blocker.await(99999, TimeUnit.MINUTES);
                Log.warn(TAG, "LTED crash BuildConfig.DEBUG  done waiting for ", blocker);
            } else {
                blocker.await(2000, TimeUnit.MILLISECONDS);
            }
        } catch (Throwable t2) {
            // Any failure here, including an interrupt during await, is logged, and the parent
            // handler below still runs.
            Log.error(TAG, "something went wrong in LTED logging for {}, proceeding to parent handler/crash to launcher", t2, err);
        }

        parentHandler.uncaughtException(t, err);
    }

    /**
     * Package-private. The crashing name only fills the placeholder in the crash report message.
     */
    EarlyDetectionExceptionHandler(String crashing, Thread.UncaughtExceptionHandler parentHandler, LtedBase lted) {
        this.name = crashing;
        this.parentHandler = parentHandler;
        this.lted = lted;
    }

    /**
     * the last exception handled here; seeing it again passes it straight to the parent handler
     */
    private static Throwable alreadyCaught = null;
}
