/*
 * Puts three kinds of running work behind one cancel/isCancelled pair: an AsyncTask, a SearchInfo
 * and an OkHttp Call. AbsWithState owns the cancelled flag. Its final cancel() sets that flag and
 * then calls the subclass hook, so isCancelled() reports true even when the wrapped work is null.
 * Each concrete subclass skips the cancel call when its target is null.
 */
package de.dralalin.tbcommon.data;

import android.os.AsyncTask;

import com.squareup.okhttp.Call;

import de.cyrilin.app.localtops.results.SearchInfo;

public interface Cancellable {
    @SuppressWarnings("UnusedDeclaration")
    boolean isCancelled();
    void cancel();

    abstract class AbsWithState implements Cancellable {
        /**
         * Volatile so that a cancel() on one thread is seen by isCancelled() on another without
         * locking.
         */
        private volatile boolean isCancelled = false;

        @Override
        public final boolean isCancelled() {
            return isCancelled;
        }

        @Override
        public final void cancel() {
            // The flag is set before the hook runs, so code that checks isCancelled() during or
            // after the hook already sees true. A second cancel() runs the hook again.
            isCancelled = true;
            cancelAfterStateSet();
        }

        protected abstract void cancelAfterStateSet();
    }

    class TaskCancellable extends AbsWithState {
        public final AsyncTask<?, ?, ?> task;

        public TaskCancellable(AsyncTask<?, ?, ?> task) {
            this.task = task;
        }

        @Override
        protected void cancelAfterStateSet() {
            // The true argument asks AsyncTask to interrupt the thread running the task, not only
            // to skip its result.
            if (task != null)
                task.cancel(true);
        }
    }

    // For delayed initialization of the task!
    class ChangeableTaskCancellable extends AbsWithState {
        /**
         * Can be replaced after construction; reads and writes after the constructor go through
         * the synchronized accessors so another thread sees the latest task.
         */
        private AsyncTask<?, ?, ?> task;

        public ChangeableTaskCancellable(AsyncTask<?, ?, ?> task) {
            this.task = task;
        }

        public synchronized AsyncTask<?, ?, ?> getTask() {
            return task;
        }

        public synchronized void setTask(AsyncTask<?, ?, ?> task) {
            this.task = task;
        }

        @Override
        protected void cancelAfterStateSet() {
            // Only the task set at the moment of cancel() is cancelled; a task set through setTask
            // afterwards is not cancelled by this call.
            AsyncTask<?, ?, ?> task = getTask();
            if (task != null)
                task.cancel(true);
        }
    }

    class LocalTopsCancellable extends AbsWithState {
        public final SearchInfo task;

        public LocalTopsCancellable(SearchInfo task) {
            this.task = task;
        }

        @Override
        protected void cancelAfterStateSet() {
            if (task != null)
                task.cancel();
        }
    }

    class CallCancellable extends AbsWithState {
        public final Call call;

        public CallCancellable(Call call) {
            this.call = call;
        }

        @Override
        protected void cancelAfterStateSet() {
            if (call != null)
                call.cancel();
        }
    }
}
