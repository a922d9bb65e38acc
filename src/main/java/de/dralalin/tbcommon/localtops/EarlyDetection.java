/*
 * Reports diagnostic events to the local log and, when the LocalTops service allows it, as
 * conspicuities to that service. Every public log overload funnels into internal, which formats
 * the message, records it via Wipe, writes it to the Android-style log when the level passes the
 * current threshold, and then hands it to an EnabledOrDisabled constant. The constant comes from
 * initializationSingle, a cached one-time activation check. Its outcome is also kept in the shared
 * static disabledShortcut, so later calls can skip the Rx subscription. logCrash is the blocking
 * variant used for uncaught exceptions.
 */
package de.dralalin.tbcommon.localtops;

import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.dralalin.tbcommon.debug.ConfigurationsModel;
import de.dralalin.tbcommon.rx.TbRx;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.androidlog.LogSupport;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.Status;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.tracking.Wipe;
import de.melrorex.tracking.mobile.android.ErrorInfo;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.SingleSubject;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class EarlyDetection {
    /**
     * Greedy match up to and including the last dot, so replaceAll turns a fully qualified name
     * such as "a.b.Foo$Inner" into "Foo$Inner"; used by tagFromThrowable.
     */
    @SuppressWarnings("RegExpRedundantEscape")
    private static final Pattern stripPackage = Pattern.compile(".*\\.");

    private static final String TAG = EarlyDetection.class.getSimpleName();
    private static final String detailedVersion = "".matches("\\d+(?:\\.\\d+)*") ? " (-1)" : "";

    // TRUE: transmission disabled, FALSE: transmission enabled, null: init-check not finished yet
    private static Boolean disabledShortcut = null;

    /**
     * Waits for LocalTops initialization, then asks the service whether conspicuity tracking is
     * enabled. cache() runs the check only on the first subscription and replays its value or
     * error to all later subscribers, including the blocking wait in logCrash.
     */
    private static final Single<EnabledOrDisabled> initializationSingle = TbRx.initializedLocaltopsSingle.flatMap(b -> observer -> {
        Log.debug(TAG, "LTED checking activation on {}", Thread.currentThread());
        LocalTops.checkTrackConspicuities(new LocalTops.LocalTopsResultListenerWithInfo<Boolean>() {
            @Override
            public void onSearchFinished(LocalTopsResult<Boolean> result) {
                Log.debug(TAG, "LTED activation from", Log.append(b -> b.append(this.getInfo().getUrlBuilder())));
                // A null result, a non-OK status and a FALSE or null payload all resolve to
                // disabled, so each branch emits a value and moves the shortcut from null to a
                // definite state.
                if (result == null) {
                    observer.onSuccess(EnabledOrDisabled.disabled);
                    disabledShortcut = true;
                    Log.warn(TAG, "LTED initialization check failed, null result");
                } else if (result.getStatusCode() != Status.StatusCode.OK) {
                    observer.onSuccess(EnabledOrDisabled.disabled);
                    disabledShortcut = true;
                    Log.warn(TAG, "LTED initialization check failed", result.getLastException(), result.getStatusCode(), result.getStatusMessage());
                } else {
                    Boolean enabled = result.getGenericResult();
                    if (Boolean.TRUE.equals(enabled)) {
                        observer.onSuccess(EnabledOrDisabled.enabled);
                        disabledShortcut = false;
                        Log.debug(TAG, "LTED init: enabled");
                    } else {
                        observer.onSuccess(EnabledOrDisabled.disabled);
                        disabledShortcut = true;
                        Log.debug(TAG, "LTED init: disabled");
                    }
                }
            }
        });
    }).cache();


    public static void log(EDLevel level, EDContext context, EDCategory category,
                           EDDatasource resource, String messageFormat, Object... args) {
        // The Disposable returned by internal is dropped, so a pending send cannot be cancelled
        // from these overloads.
        internal(level, context, category, resource, null, null, messageFormat, args);
    }

    public static void log(int eventNumber, EDLevel level, EDContext context, EDCategory category,
                           EDDatasource resource, String messageFormat, Object... args) {
        // The event number travels as its decimal string, e.g. 42 becomes "42".
        internal(level, context, category, resource, null, String.valueOf(eventNumber), messageFormat, args);
    }

    public static void log(Throwable throwable, EDLevel level, EDContext context, EDCategory category,
                           EDDatasource resource, String messageFormat, Object... args) {
        // A supplied throwable goes to Wipe as is, and its own top frame gives the local log tag.
        internal(level, context, category, resource, throwable, null, messageFormat, args);
    }

    public static void log(Throwable throwable, int eventNumber, EDLevel level, EDContext context, EDCategory category,
                           EDDatasource resource, String messageFormat, Object... args) {
        internal(level, context, category, resource, throwable, String.valueOf(eventNumber), messageFormat, args);
    }

    /**
     * Synchronous crash report: blocks until the activation check is known, sends a Crash
     * conspicuity, then waits up to 5000 ms for the send's result listener before returning to the
     * caller.
     */
    static void logCrash(Throwable crash) {
        long time = System.currentTimeMillis();

        Log.debug(TAG, "blocking get LTED activation start on {}", Thread.currentThread());
        // Blocks the crashing thread on the cached check; if nothing has subscribed yet, this
        // subscription starts it.
        EnabledOrDisabled activated = initializationSingle.blockingGet();
        Log.debug(TAG, "blocking got LTED activation {} after {} ms", activated, System.currentTimeMillis() - time);

        // The subject is completed by the result listener; only the enabled constant passes that
        // listener on to LocalTops, while the disabled one never calls it.
        SingleSubject<Boolean> subject = SingleSubject.create();
        Single<Boolean> first = subject.cache();

        // A null resource makes the enabled send fall back to EDInterface.System and a null URL.
        @SuppressWarnings("ConstantConditions") EDDatasource resource = null;
        // Passes an empty event number, the time captured before the blocking wait, and the
        // crash's toString as the message.
        activated.sendConspicuity(EDLevel.Crash, EDContext.Allgemein, EDCategory.System,
                resource, "", time, crash, "crashing with exception", String.valueOf(crash),
                result -> subject.onSuccess(true)
        );

        // If no result arrives within 5000 ms, timeout makes blockingGet throw, which
        // EarlyDetectionExceptionHandler catches before delegating to its parent.
        first.timeout(5000, TimeUnit.MILLISECONDS).blockingGet();
    }


    // the information about the class depends on the stack frame depth of our logging method/function internal:
    private static String tagFromThrowable(final Throwable t, int numberStackElementInChain) {
        // Returns the literal string "null" when there is no throwable, no trace, a too-short
        // trace or no class name. Index 2, for a throwable created inside internal, skips internal
        // and the public overload and lands on the caller's frame. Index 0 is the frame where a
        // supplied throwable was created.
        String result = "null";
        if (t != null) {
            StackTraceElement[] trace = t.getStackTrace();
            if (trace != null) {
                if (trace.length > numberStackElementInChain) {
                    String className = trace[numberStackElementInChain].getClassName();
                    if (className != null) {
                        Matcher m = stripPackage.matcher(className);
                        result = m.replaceAll("");
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the Disposable of the pending subscription, or null when the event is dropped, sent
     * directly or reporting failed.
     */
    private static Disposable internal(EDLevel level, EDContext context, EDCategory category,
                                       EDDatasource resource,
                                       Throwable throwable, String eventNumber, String messageFormat,
                                       Object... args) {
        try { // earlydetection should never break the calling framework so we're catching too wide

            String message = LogSupport.formatMessage(messageFormat, args);
            Log.debug("LTED preparing ", level, context, category, Log.append(b -> b.append(resource.getEdUrl())), message);
            // Every event is recorded via Wipe before any level filtering: with the throwable when
            // present, otherwise with the formatted message.
            if (throwable != null)
                Wipe.error(ErrorInfo.newErrorInfo(throwable).build());
            else
                Wipe.error(ErrorInfo.newErrorInfo().setMessage(message).build());

            int androidLogLevel = Log.getLogLevel();
            // Only Information, Warning and Error can be filtered; CriticalError and Crash never
            // count as below level. With the log level at WARN (5), Information is below because 5
            // > INFO (4), while Warning is not because 5 > 5 is false.
            boolean belowLevel = (level == EDLevel.Information && androidLogLevel > android.util.Log.INFO)
                    || (level == EDLevel.Warning && androidLogLevel > android.util.Log.WARN)
                    || (level == EDLevel.Error && androidLogLevel > android.util.Log.ERROR);

            // Identity comparison works because autoboxing true yields the cached Boolean.TRUE
            // instance. Events are dropped here only after the check finished as disabled; while
            // it is pending (null) they go on to be queued.
            if (Boolean.TRUE == disabledShortcut && belowLevel) { // localtops upload denied and log-level too low
                return null;
            } else if (!belowLevel) { // log-level is enabled. We might be supposed to really send something
                if (throwable == null) {
                    // The synthetic exception carries the raw format string. It supplies a stack
                    // trace for the tag and the local log, and is also what gets sent as the
                    // cause.
                    throwable = new RuntimeException(messageFormat);
                    String tag = tagFromThrowable(throwable, 2);
                    // Both switches differ only in the frame index used for the tag; CriticalError
                    // and Crash are both logged as errors.
                    switch (level) {
                        case Information:
                            Log.info(tag, message, throwable);
                            break;
                        case CriticalError:
                        case Error:
                            Log.error(tag, message, throwable);
                            break;
                        case Warning:
                            Log.warn(tag, message, throwable);
                            break;
                        case Crash:
                            Log.error(tag, message, throwable); // unify Error and Crash
                            break;
                    }
                } else {
                    String tag = tagFromThrowable(throwable, 0);
                    switch (level) {
                        case Information:
                            Log.info(tag, message, throwable);
                            break;
                        case CriticalError:
                        case Error:
                            Log.error(tag, message, throwable);
                            break;
                        case Warning:
                            Log.warn(tag, message, throwable);
                            break;
                        case Crash:
                            Log.error(tag, message, throwable); // unify Error and Crash
                            break;
                    }
                }
            }

            // Read on every call, so a change to test mode applies from the next event on.
            ConfigurationsModel.State conf = ConfigurationsIntegration.read(null);

            boolean log = conf != null && conf.isTestModeActivated(); // LocalTops tab enabled in configuration data

            // failed transmissions are only reported in test mode
            LocalTops.LocalTopsResultListenerWithInfo<Void> resultHandler = log ? new LocalTops.LocalTopsResultListenerWithInfo<Void>() {
                @Override
                public void onSearchFinished(LocalTopsResult<Void> result) {
                    // Only non-OK outcomes are logged; a successful send stays silent.
                    if (result.getStatusCode() != Status.StatusCode.OK) {
                        Log.error("LTED failed {}={} for {} ",
                                result.getStatusCode(), result.getStatusMessage(), Log.append(b -> b.append(this.getInfo().getUrlBuilder())),
                                level, context, category, Log.append(b -> b.append(resource.getEdUrl())), message);
                    }
                }
            } : null;

            // Needed because throwable may have been reassigned above, so it is not effectively
            // final and cannot be captured by the lambda.
            final Throwable cause = throwable;
            // null (check pending) or TRUE (disabled) goes through the cached single, which emits
            // at once after the check has completed. The pending path stamps the time when
            // queueing; the direct path below passes null.
            if (Boolean.FALSE != disabledShortcut) {
                return initializationSingle.subscribe(
                        // init-check pending or transmission disabled: decide once the check has finished
                        enabledOrDisabled -> enabledOrDisabled.sendConspicuity(level, context, category, resource,
                                eventNumber, System.currentTimeMillis(), cause, messageFormat, message, resultHandler),
                        e -> {
                            // Reached when the activation single itself failed; the event is then
                            // only noted at info level.
                            Log.info(TAG, "LT earlydetection unavailable for {}=\"{}\"", cause, level, message);
                        }
                );
            } else {
                // init-check known and transmission enabled:
                EnabledOrDisabled.enabled.sendConspicuity(level, context, category, resource,
                        eventNumber, null, cause, messageFormat, message, resultHandler);
            }
        } catch (RuntimeException e) {
            // Logs the raw arguments, because the formatted message may not exist if the failure
            // happened during formatting.
            Log.error(TAG, "LT earlydetection logging on {} failed ",
                    throwable, Thread.currentThread(), level, context, category, resource, eventNumber, messageFormat, args);
            Log.error(TAG, "LT earlydetection logging on {} failed because ", e, Thread.currentThread());
        }

        return null;
    }

    /**
     * Outcome of the activation check: each constant implements the send itself, so callers
     * dispatch on the check's value without branching.
     */
    enum EnabledOrDisabled {
        enabled {
            @Override
            void sendConspicuity(EDLevel level, EDContext context, EDCategory category,
                                 EDDatasource resource, String eventNumber, Long time, Throwable throwable,
                                 String messageFormat, String message, LocalTops.LocalTopsResultListener<Void> resultHandler) {
                // A missing resource or interface falls back to EDInterface.System; the reported
                // origin is this class's name, with detailedVersion as the version suffix.
                LocalTops.sendConspicuityFromException(level, context, category,
                        (resource != null && resource.getEdInterface() != null) ? resource.getEdInterface() : EDInterface.System,
                        messageFormat, message, throwable, EarlyDetection.class.getName(),
                        eventNumber,
                        resource == null ? null : resource.getEdUrl(),
                        time,
                        detailedVersion, resultHandler);
            }
        }, disabled {
            @Override
            void sendConspicuity(EDLevel level, EDContext context, EDCategory category, EDDatasource resource, String eventNumber, Long time, Throwable throwable, String messageFormat, String message, LocalTops.LocalTopsResultListener<Void> resultHandler) {
                // Discards the event and never invokes resultHandler, so anyone waiting on that
                // listener gets no answer.
                Log.debug("LTED disabled ignoring", message, Thread.currentThread().getName());
            }
        };

        @SuppressWarnings("all")
        abstract void sendConspicuity(EDLevel level, EDContext context, EDCategory category,
                                      EDDatasource resource, String eventNumber, Long time, Throwable throwable,
                                      String messageFormat, String message, LocalTops.LocalTopsResultListener<Void> resultHandler);
    }
}
