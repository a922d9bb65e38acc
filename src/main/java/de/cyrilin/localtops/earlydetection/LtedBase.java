package de.cyrilin.localtops.earlydetection;

import android.os.Handler;
import android.os.Looper;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.androidlog.LogSupport;
import de.cyrilin.localtops.client.ApiException;
import de.cyrilin.localtops.client.api.LtApiAsync;
import de.cyrilin.localtops.client.model.Conspicuity;
import de.cyrilin.localtops.client.model.ConspicuityRequest;
import de.cyrilin.localtops.tools.LtCall;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

/**
 * Abstract base class, subclass with sysout and similar to implement early detection logging.
 */

public abstract class LtedBase {

  private final List<Conspicuity> deferredQueue;
  protected int loggingThreshold = Log.ERROR;

  private final String detailedVersion;

  /**
   * The most recently constructed instance; constructing another replaces it and logs an error.
   */
  static LtedBase clientConfigured;
  private static final String TAG = "LtedBase";


  /**
   * Null means not yet checked, TRUE enabled, FALSE disabled; written under the deferredQueue lock
   * by the enablement check and by onReconfigured.
   */
  private Boolean enabledOrDisabledOrUnkown = null;

  protected LtedBase(String detailedVersion) {
    this.deferredQueue = new ArrayList<>();
    this.detailedVersion = detailedVersion;
    if (clientConfigured != null) {
      Log.error(TAG,"configuring more than one {}: {} replaced by {}", "LtedBase",clientConfigured, this);
    }
    clientConfigured = this;
  }

  public static LtedBase instance() {
    return clientConfigured;
  }

  /**
   * The conspicuity is serialized only when the log line is actually rendered, through the
   * anonymous object's toString.
   */
  protected void logLtedEvent(String message, LtCall.Outcome<?> any, Conspicuity conspicuity) {
    Log.info("LTED","{} {}", message, any,  new Object(){
      @Override
      @Nonnull
      public String toString() {
        StringBuilder sb = new StringBuilder();
        if (any != null)
          sb.append(any.getHttpMethod()).append(":").append(any.getHttpStatus()).append(":").append(any.getUrl()).append("\n");
        Object extended =  LtedPrettyPrinter.gsonInlineCustomData
                .toJson(conspicuity);
        sb.append(extended);
        return sb.toString();
      }
    });
  }


  /**
   * convenience method for {@link #internal} to allow clients to set their own messages.
   */
  public void log(Throwable stacktrace, Integer functionReturnCode, Conspicuity.LevelEnum level, Conspicuity.ContextEnum context, Conspicuity.CategoryEnum category, Conspicuity.InterfaceEnum interf, String request, Supplier<List<String>> stacktracerecent, String messageOnException, Object... logArguments) {
    // A null return code is sent as an empty string. Never blocks and never skips the hook.
    this.internal(null,false, functionReturnCode==null?"":functionReturnCode.toString(), level, context, category, interf, request, stacktrace, stacktracerecent, messageOnException, logArguments);
  }

  /**
   * Forgets whether LTED is enabled, so it is checked again on the next log call.
   */
  public void onReconfigured() {
    // Locks the same monitor that non-blocking calls of internal hold, so a reset cannot
    // interleave with a queued enablement check.
    synchronized (this.deferredQueue) {
      this.enabledOrDisabledOrUnkown = null;
    }

  }

  // -------------------------------------------------------------------------------------------------------------------
  private List<String> historyFallbacked(Supplier<List<String>> stacktracerecent) {
    List<String> recents = null;
    if (stacktracerecent!=null) recents = stacktracerecent.get();
    // Also used when the supplier itself returns null.
    if (recents==null) recents = historyFallback();
    return recents;
  }


  /**
   * *Early detection logging interface*
   * While it is not yet known whether LTED is enabled, calls from other threads are reposted to the main thread.
   *
   * @param cdl the countdown latch to countDown() when the http post of the feedback is done (failed or successful).
   * @param skipHook skips {@link #onFormattedMessage(Throwable, String)}
   */
  void internal(CountDownLatch cdl, boolean skipHook, String functionReturnCode, Conspicuity.LevelEnum level, Conspicuity.ContextEnum context, Conspicuity.CategoryEnum category, Conspicuity.InterfaceEnum interf, String request, Throwable stacktrace, Supplier<List<String>> stacktracerecent, String messageOnException, Object... logArguments) {
    // Without a latch the shared queue and its monitor are used; with a latch a private copy is
    // used, so a waiting caller never contends with the shared lock.
    List<Conspicuity> copyOfActuallyQueuedOrEmptyIfQueueNotExecuted = null;
    List<Conspicuity> actualConspicititiesQueue;
    if (cdl!=null) {
      // a blocking call works on a copy of the deferredQueue
      try {
        // Copied without holding the queue lock, so a concurrent modification can throw here.
        copyOfActuallyQueuedOrEmptyIfQueueNotExecuted = new ArrayList<>(this.deferredQueue);
      } catch (RuntimeException e) {
        // especially concurrent modification exceptions, they can be safely ignored
        Log.error(TAG, "failed to copy existing queue for blocking LTED (not really a problem)", e);
        copyOfActuallyQueuedOrEmptyIfQueueNotExecuted = new ArrayList<>();
      }
      actualConspicititiesQueue = copyOfActuallyQueuedOrEmptyIfQueueNotExecuted;
    } else {
      actualConspicititiesQueue = this.deferredQueue;
    }
    // Every step below, including the later response callback, uses this monitor, so the queue and
    // the enabled state change together.
    synchronized (actualConspicititiesQueue) {
      Boolean enabledChecked = this.enabledOrDisabledOrUnkown;
      // Shortens the throwable in place before formatting or serializing it.
      StacktraceLimiter.instance().shortenStackTraces(stacktrace);
      // Only non-blocking calls are reposted; a blocking caller waits on the latch and must be
      // handled on its own thread.
      if (cdl==null && enabledChecked == null && Looper.getMainLooper().getThread() != Thread.currentThread()) {
        // enabled state still unknown: handle the call on the main thread
        new Handler(Looper.getMainLooper()).post(() -> internal(cdl, skipHook, functionReturnCode, level, context, category, interf, request, stacktrace, stacktracerecent, messageOnException, logArguments));
        return;
      }
      String message = null;
      try {
        message = LogSupport.formatMessage(messageOnException, logArguments);
        Log.debug("LTED preparing ", level, context, category, Log.append(sb -> sb.append(request)), message);
        if (!skipHook) {
          onFormattedMessage(stacktrace, message);
        }
        int logLevel = Log.getLogLevel();
        // True when the configured log level reaches the event's level; logcat output below is
        // written only when it does not. CRITICAL_ERROR and CRASH never set it.
        boolean levelActiveLogcat = level == Conspicuity.LevelEnum.INFORMATION && logLevel >= Log.INFO
                || level == Conspicuity.LevelEnum.WARNING && logLevel >= Log.WARN
                || level == Conspicuity.LevelEnum.ERROR && logLevel >= Log.ERROR;
        if (!levelActiveLogcat) {
          switch (level) {
            case INFORMATION:
              Log.info(TAG, message, stacktrace);
              break;
            case WARNING:
              Log.warn(TAG, message, stacktrace);
              break;
            case ERROR:
            case CRITICAL_ERROR:
            case CRASH:
              Log.error(TAG, message, stacktrace);
              break;
          }
        }
        Conspicuity.Modifiable feedback = LTEarlyDetection.prepareConspicuity(messageOnException, message, stacktrace, detailedVersion, historyFallbacked(stacktracerecent));
        feedback.level(level).context(context).category(category)._interface(interf).request(request).functionReturnCode(functionReturnCode);
        // Whether send results are logged: only while the log level is at most loggingThreshold, 6
        // by default.
        boolean levelActiveLtd = Log.getLogLevel() <= this.loggingThreshold;

        LtCall.Chainable chainAfterConspicuityProceeded;
        if (cdl == null) {
          // Throttling applies only to non-blocking calls; a blocking call always proceeds to
          // sending.
          if (LTEarlyDetection.isThrottled(feedback)) {
            if (levelActiveLtd) logLtedEvent("throttled",null,feedback);
            return;
          } else {
            if (levelActiveLtd) chainAfterConspicuityProceeded = LtCall.onAnyThread().inAnyCaseNullable(any -> logLtedEvent("enabled",any,feedback));
            else chainAfterConspicuityProceeded = LtCall.onAnyThread();
          }
        } else {
          // countdownlatch indicates that the caller waits until the feedback is sent
          boolean finalLevelActiveLtd = levelActiveLtd;
          // The latch is counted down in every outcome, including failures, so a waiting caller is
          // released.
          chainAfterConspicuityProceeded = LtCall.onAnyThread().inAnyCaseNullable(any -> {
            if (finalLevelActiveLtd) logLtedEvent("crashed",any,feedback);
            cdl.countDown();
          });
        }
        // When disabled nothing is sent; with a latch the dummy failure also counts the latch down.
        if (Boolean.FALSE.equals(enabledChecked)) {
          // report a dummy failure so the disabled state shows up in the LTED event log
          if (levelActiveLtd || cdl != null) chainAfterConspicuityProceeded.onFailure(new ApiException("LTED disabled - dummy"), 400, null);
          return;
        } else if (Boolean.TRUE.equals(enabledChecked)){
          // already enabled: send directly
          ConspicuityRequest.Modifiable conspicuitiesRequestMessagesToSendBecayseEnabled = new ConspicuityRequest.Modifiable().addConspicuitiesItem(feedback);
          new LtApiAsync().feedbackConspicuitiesPostAsync(conspicuitiesRequestMessagesToSendBecayseEnabled, chainAfterConspicuityProceeded);
          return;
        }
        // state unknown: queue the feedback and check whether LTED is enabled
        actualConspicititiesQueue.add(feedback);

        LtCall.Chainable finalChainAfterConspicuityProceeded = chainAfterConspicuityProceeded;

        new LtApiAsync().feedbackConspicuitiesGetAsync(
                LtCall.onAnyThread().inAnyCaseNullable(outcomeInfocheck -> {
                    // Runs on whatever thread delivers the response; this lock keeps it ordered
                    // with new calls on the shared queue.
                    synchronized (actualConspicititiesQueue) {
                      if (outcomeInfocheck.isSuccessful()) {
                        Log.debug(TAG,"LTED init: enabled (204) {} queued", actualConspicititiesQueue.size(),finalChainAfterConspicuityProceeded);
                        // Sends a copy, because the queue is cleared right after posting.
                        ArrayList<Conspicuity> send = new ArrayList<>(actualConspicititiesQueue);
                        ConspicuityRequest.Modifiable conspicuitiesRequestMessagesToSend = new ConspicuityRequest.Modifiable().conspicuities(send);
                        // The whole queued batch reports to the chain of the call whose check
                        // succeeded; chains of earlier queued calls are not invoked here.
                        new LtApiAsync().feedbackConspicuitiesPostAsync(conspicuitiesRequestMessagesToSend,finalChainAfterConspicuityProceeded);
                        actualConspicititiesQueue.clear();
                        this.enabledOrDisabledOrUnkown = Boolean.TRUE;
                      } else {
                        if (outcomeInfocheck.httpStatus == 403) {
                          Log.debug(TAG,"LTED init: disabled (403)");
                          // On 403 the queue is kept but never sent; later calls take the disabled
                          // branch until onReconfigured.
                          this.enabledOrDisabledOrUnkown = Boolean.FALSE;
                        } else {
                          Log.warn(TAG, "LTED init: initialization check failed, http {} exception {}, enqueueing for next attempt", outcomeInfocheck.httpStatus, outcomeInfocheck.exception);
                          // queue full: replace an element by a marker that counts the removed elements
                          if (actualConspicititiesQueue.size() >= 10) {
                            Conspicuity removedElement = actualConspicititiesQueue.remove(5);
                            String removedCustomData = removedElement.getCustomData();
                            String markerErrorText = "some elements removed";
                            String customDataAfterRemoval= "2";
                            // The counter carries on only when the overwritten element is itself a
                            // marker; otherwise the count starts at 2, for the removed element and
                            // the marker.
                            if (markerErrorText.equals(removedElement.getErrorText())) {
                              try {
                                // Example: a marker with customData "3" that is overwritten again
                                // becomes "4"; null customData becomes "1".
                                customDataAfterRemoval = ""+(Integer.parseInt((removedCustomData==null) ? "0" : removedCustomData)+1);
                              } catch (NumberFormatException e) {
                                // unexpected content, counting restarts at 2
                                Log.warn(TAG, "unexpected customData in removed", e, removedElement.getCustomData());
                              }
                            }
                            // small hack counting the number of skipped elements in the customData field as counter
                            actualConspicititiesQueue.set(5,
                                    new Conspicuity.Modifiable().errorText(markerErrorText).customData(customDataAfterRemoval)
                                    );
                          }
                          // Appended again after the failed check although the earlier add already
                          // queued it, so a failed check leaves this feedback twice in the queue.
                          actualConspicititiesQueue.add(feedback);
                        }
                        if (cdl != null) cdl.countDown();
                      }
                    }
                  }
                ));
      } catch (RuntimeException x) {
        // Any runtime failure while preparing is only logged, so logging never throws to the
        // caller.
        Log.error(TAG,"LT earlydetection logging on {} failed ",stacktrace,Thread.currentThread(),  level, context, category, interf,  request,functionReturnCode, messageOnException, logArguments);
        Log.error(TAG,"LT earlydetection logging on {} failed because ",x,Thread.currentThread());
      }
    }
  }



  /**
   * Shortens the stack traces of the given throwable and returns it.
   */
  private Throwable boundException(Throwable stacktrace) {

    // Modifies the given throwable in place; the returned reference is the same object.
    StacktraceLimiter.instance().shortenStackTraces(stacktrace);

    return stacktrace;
  }


  /**
   * Register an uncaught exception handler to handle uncaught exceptions by LTED,
   * by default the <b>default</b> "{@link Thread#getDefaultUncaughtExceptionHandler() DefaultUncaughtExceptionHandler}"
   * is registered <b>if</b> there is a "DefaultUncaughtExceptionHandler" already registered.
   * The current handler is retained and passed to the new one.
   * Without an existing handler nothing is registered, as it might lead to infinite application restart loops.
   *
   * <b>Custom crashhandling:</b>
   * For other threads you can also use {@link #registerCrashHandlerForThread(Thread)}.
   */
  public void registerCrashHandlerDefault() {
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    // A second registration is a no-op, so handlers are never stacked.
    if (before instanceof EarlyDetectionExceptionHandler) return;
    if (before == null) {
      Log.error(TAG,"no existing DefaultUncaughtExceptionHandler, not registering an UncaughtExceptionHandler because it might lead to infinite application restart loops");
      return;
    }
    // The previous handler is passed on to the new one; it is not discarded.
    Thread.setDefaultUncaughtExceptionHandler(new EarlyDetectionExceptionHandler("default",before, this));
  }


  /**
   * {@link #registerCrashHandlerDefault()}
   */
  public void registerCrashHandlerForThread(Thread thread) {
    Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
    if (before instanceof EarlyDetectionExceptionHandler) return;
    if (before == null) {
      Log.error(TAG,"no existing UncaughtExceptionHandler on thread {}, not registering an UncaughtExceptionHandler because it might lead to infinite application restart loops",thread);
      return;
    }
    thread.setUncaughtExceptionHandler(new EarlyDetectionExceptionHandler(thread+":"+thread.getId(),before, this));
  }

  /**
   * Sets the log level up to which LTED send events are logged.
   *
   * @param higher the new threshold of the configured instance
   */
  public void setLtedLoggingThreshold(int higher) {
    // Writes the configured instance, which need not be this one; throws if no instance was
    // configured.
    instance().loggingThreshold = higher;
  }

  public static int getLoggingThreshold() {
    LtedBase instance = clientConfigured;
    // Falls back to 2 while no instance exists.
    if (instance == null) return Log.VERBOSE;
    return instance.loggingThreshold;
  }

  public boolean isEnabledOrNotYetKnown() {
    // Also true after onReconfigured until the next check finishes.
    return !Boolean.FALSE.equals(this.enabledOrDisabledOrUnkown);
  }

  /**
   * Called with the formatted message of each log call unless the hook is skipped.
   */
  protected abstract void onFormattedMessage(Throwable stacktrace, String message);

  /**
   * History to use when the caller supplies none.
   */
  protected abstract List<String> historyFallback();

}
