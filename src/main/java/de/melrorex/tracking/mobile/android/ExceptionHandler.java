package de.melrorex.tracking.mobile.android;

/**
 * Handles uncaught Exceptions
 *
 */
final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static Log log = Log.forClass(ExceptionHandler.class);

    private final Tracker tracker;


    /**
     * Reference to the previous exception handler. Typically this is the default android exception handler
     */
    private Thread.UncaughtExceptionHandler previousHandler = null;


    /**
     *
     * @param tracker The {@link Tracker} the guard is acting on.
     */
    ExceptionHandler(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Uncaught exceptions are always reported as FATAL.
        ErrorInfo errorInfo = ErrorInfo.newErrorInfo(ex)
                .setSeverity(ErrorInfo.Severity.FATAL)
                .build();
        // Persisting comes before the worker stops, so queued requests survive the process dying.
        tracker.persistRequests(errorInfo);

        // make sure the thread is properly joined after requests have been persisted.
        try {
            tracker.stopWorkerThread();
        } catch (InterruptedException e) {
            log.error("Interrupted while waiting for worker thread to join after emergency flush of queue");
        }

        // Chaining keeps the earlier handler's behaviour, for example the platform crash handling.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Checks if the guard is installed.
     *
     * @return true, if the guard is installed and <code>false</code> otherwise
     */
    synchronized boolean isInstalled() {
        return Thread.getDefaultUncaughtExceptionHandler() == this;
    }

    /**
     * Change the installation state of the guard
     *
     * @param install if <code>true</code>, the guard will install itself, if <code>false</code>, the guard will remove
     *                itself from the handler
     */
    synchronized void setInstalled(final boolean install) {
        // Guarding with isInstalled stops a second install from recording this handler as its own
        // predecessor, which would loop forever.
        if (install && !isInstalled()) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        } else if(!install && isInstalled()) {
            // Only restores the predecessor while this handler is still the default, so a handler
            // installed later is not overwritten.
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
            previousHandler = null;
        }
    }

}
