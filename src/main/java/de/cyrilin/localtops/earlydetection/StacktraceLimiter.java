package de.cyrilin.localtops.earlydetection;

import java.util.Arrays;
import java.util.IdentityHashMap;

import javax.annotation.Nonnull;

/**
 * Shortens stack traces to a certain number of layers, e.g. to 200 per entry or 500 total.
 */
public class StacktraceLimiter {

  /**
   * Defaults: 500 elements in total, 200 per throwable.
   */
  private static StacktraceLimiter instance = new StacktraceLimiter(500,200);

  @Nonnull
  public static StacktraceLimiter instance() {
    return instance;
  }

  /**
   * Replaces the shared limiter by one with new limits.
   * @param limitTotal limit of stack trace elements over a throwable and all its causes
   * @param limitPerStack limit of stack trace elements per single stack trace
   */
   public static void reconfigure(int limitTotal, int limitPerStack) {
    instance = new StacktraceLimiter(limitTotal,limitPerStack);
  }

  private final int limitTotal, limitPerStack;
  public StacktraceLimiter(int limitTotal,int limitPerStack) {
    this.limitTotal = limitTotal;
    this.limitPerStack = limitPerStack;
  }

  public void shortenStackTraces(Throwable  stacktrace) {
    shortenStackTraces(stacktrace, 0, new IdentityHashMap<Throwable,Boolean>()); // used as identity set to stop on cause cycles
  }

  private void shortenStackTraces(Throwable  stacktrace, int stacktracesBefore, IdentityHashMap<Throwable,Boolean> already) {
    if (stacktrace != null) {
      // Each throwable is visited once, so a cyclic cause chain ends here.
      if (already.put(stacktrace, Boolean.TRUE) != null) return;
      int countBefore = stacktracesBefore;
      // Example with 500/200: causes get 200, 200, then 98, because each truncation marker also
      // counts; afterwards 0.
      int allowedInThisStacktrace = Math.max(0,Math.min(limitPerStack,limitTotal-stacktracesBefore));
        StackTraceElement[] props = stacktrace.getStackTrace();
        if (props.length > allowedInThisStacktrace) {
          // One extra slot for the marker, whose line number holds the count of removed elements.
          StackTraceElement[] replacement = Arrays.copyOf(props, allowedInThisStacktrace+1);
          replacement[allowedInThisStacktrace] = new StackTraceElement(getClass().getName(), "truncated stacktrace", "removed lines", props.length-allowedInThisStacktrace);
          stacktrace.setStackTrace(replacement);
          countBefore+=replacement.length;
        } else {
          countBefore+=props.length;
        }
      Throwable cause = stacktrace.getCause();
      shortenStackTraces(cause, countBefore, already);
    }
  }
}
