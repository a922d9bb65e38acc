package de.velravik.android.api;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Runs a task on the API thread. If the caller already is the API thread and waits for
 * completion, the task runs directly; otherwise it is queued, with high priority when
 * called from the main thread (unless low priority is requested), and the caller waits
 * for the result if waitForCompletion is set.
 *
 * @param <Type> return type of task
 */
class ApiCallHelper<Type> {
    private static final String TAG = "ApiCallHelper";
    /**
     * Cached on first execute and compared by identity to tell whether the caller is on the main
     * thread.
     */
    private static Looper mainLooper;
    private Callable<Type> callable;
    private FutureTask<Type> futureTask;
    private boolean waitForCompletion = true;
    private boolean lowPriority = false;

    public ApiCallHelper(final Callable<Type> callable) {

        this.callable = callable;
        this.futureTask = new FutureTask<>(callable);
    }

    public ApiCallHelper(final Callable<Type> callable, final boolean waitForCompletion) {

        this.callable = callable;
        this.futureTask = new FutureTask<>(callable);
        this.waitForCompletion = waitForCompletion;
    }

    public ApiCallHelper(final Callable<Type> callable, final boolean waitForCompletion, final boolean lowPriority) {
        this.callable = callable;
        this.futureTask = new FutureTask<>(callable);
        this.waitForCompletion = waitForCompletion;
        this.lowPriority = lowPriority;
    }

    public Type execute() {
        return execute(true);
    }

    public Type execute(final boolean checkApiInit) {
        if (callable == null) {
            return null;
        }
        if (mainLooper == null) {
            mainLooper = Looper.getMainLooper();
        }

        final ApiHelper apiHelper = ApiHelper.Instance();

        // Pass false only for calls that must run before init completes, such as the init call
        // itself.
        if (checkApiInit && (!apiHelper.isApiInitialized())) {
            android.util.Log.e(TAG, "!!!TASK not executed, api not initialized");
            return null;
        }
        // Runs inline only when the caller is the API thread and waits. Queueing and then waiting
        // on its own thread would never finish. Without waiting, the task is queued even from the
        // API thread.
        if (apiHelper.isCurrentThreadApiThread() && waitForCompletion) {
            futureTask.run();
        }
        else {
            boolean queued;
            // Calls from the main thread jump the queue unless lowPriority is set.
            if ((Looper.myLooper() != mainLooper) || lowPriority) {
                queued = apiHelper.queueApiCall(futureTask);
            }
            else {
                queued = apiHelper.queueApiCallHighPriority(futureTask);
            }
            // Without waiting, after a failed queue, or after an interrupt, execute ends with
            // null.
            if (queued && waitForCompletion) {
                try {
                    return futureTask.get();
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
                catch (ExecutionException e) {
                    e.printStackTrace();
                    // An exception thrown by the task reaches the caller as a RuntimeException
                    // wrapping the cause.
                    throw new RuntimeException(e.getCause());
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!queued) {
                android.util.Log.e(TAG, "!!!TASK not executed, no API Thread available");
            }
        }
        return null;
    }
}
