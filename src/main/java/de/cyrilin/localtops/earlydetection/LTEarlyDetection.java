package de.cyrilin.localtops.earlydetection;

import com.google.common.base.Strings;

import de.cyrilin.localtops.client.model.Conspicuity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LTEarlyDetection {

    /**
     * Matches classes directly in this class's package but not subpackages, such as
     * "de.cyrilin.localtops.earlydetection.LtedBase".
     */
    private static final Pattern ownStacktracePrefix = Pattern.compile("^\\Q"+LTEarlyDetection.class.getCanonicalName().replaceAll("^(.*)\\.[^.]+$", "$1")+".\\E[^.]+$");
    /**
     * Suppresses duplicates of the same error text within 60,000 ms (one minute) by default.
     */
    private static ConspicuityLtedThrottle throttleInstance = new ConspicuityLtedThrottle(60*1000, null);

    /**
     * Builds a conspicuity whose file, line and function point at the first frame outside the
     * reporting code when no exception is given.
     */
    public static Conspicuity.Modifiable prepareConspicuity(String core, String message, Throwable e, String text, List<String> additionalFrames) {
        Conspicuity.Modifiable conspicuity = new Conspicuity.Modifiable();

        // identifier core preparation
        if (core == null || core.trim().isEmpty()) {
            core = e == null ? "null exception" : e.getClass().getSimpleName();
        }
        conspicuity.errorText(core);

        // stackframe preparation
        {{
            Throwable throwable = e == null ? new EarlyDetectionDummyException() : e;
            // omitting LTED's own code
            Pattern skippedElementsNamePattern = e == null ? ownStacktracePrefix : null;

            // skipping empty inner causes
            StackTraceElement[] stack = throwable.getStackTrace();
            // Walks down the causes until one has frames; a self-cause ends the loop.
            while ((stack == null || stack.length < 1) && throwable != throwable.getCause() && throwable.getCause() != null) {
                throwable = throwable.getCause();
                stack = throwable.getStackTrace();
            }
            if (stack == null || stack.length < 1) {
                stack = new EarlyDetectionDummyException("stacktrace-less "+throwable).getStackTrace();
            }

            // skipping leading frames of LTED's own classes
            int skipParents = 0;
            if (skippedElementsNamePattern != null) {
                skipParents = skipMatchingClasses(skipParents, skippedElementsNamePattern, stack);
                if (skipParents != 0) {
                    // suppressing any exception construction/processing/lib-use stack elements up the call stack
                    String rootParentPackage = stack[skipParents].getClassName().replaceAll("^([^$]+).*$", "$1"); //either central exception class or (in the case of lambdas) its outer class
                    Pattern skipMorePattern = Pattern.compile("^\\Q"+rootParentPackage+"\\E[^.]*$");
                    skipParents = skipMatchingClasses(skipParents, skipMorePattern, stack);
                }
            }

            // skipMatchingClasses returns an index below stack.length, and the stack is never
            // empty here, so this access is in range.
            StackTraceElement callStackEntry = stack[skipParents];
            String callStackFile = callStackEntry.getFileName();
            int callStackLine = callStackEntry.getLineNumber();
            String callStackFunction = callStackEntry.getMethodName();

            String file = Strings.isNullOrEmpty(callStackFile) ? callStackEntry.getClassName() : callStackFile;
            // Non-positive line numbers (unknown or native) become null.
            Integer line = callStackLine > 0 ? callStackLine : null;
            String function = Strings.emptyToNull(callStackFunction);
            String customData = new EarlyDetectionCustomDataJson(throwable, skipParents, message, text, additionalFrames).toJson();

            conspicuity
                    .fileName(file)
                    .fileLine(line)
                    .functionName(function)
                    .customData(customData);
        }}

        return conspicuity;
    }

    // index of the first frame not matching, or startAt if all remaining frames match
    private static int skipMatchingClasses(int startAt, Pattern skipElementsNamePattern, StackTraceElement[] stack) {
        Matcher nameMatcher = skipElementsNamePattern.matcher("");

        int count = startAt;
        while(count < stack.length && nameMatcher.reset(stack[count].getClassName()).find()) {
            count += 1;
        }
        // If every remaining frame matches, nothing is skipped, so a frame is still available to
        // report.
        return count < stack.length ? count : startAt;
    }

    public static boolean isThrottled(Conspicuity conspicuity) {
        return !throttleInstance.allowedToSend(conspicuity);
    }

    public static void updateThrottleMillis(long min) {
        // Same interval: keep the existing throttle, because replacing it is unnecessary.
        if (throttleInstance.minimumDuplicateIntervalMillis == min) {
            // an unchanged interval keeps the current throttle state
            return;
        }

        // simple configuration update, but still no complete reset of the throttler
        throttleInstance = new ConspicuityLtedThrottle(min, throttleInstance);
    }

    private static class ConspicuityLtedThrottle extends LtedThrottle<Conspicuity> {
        public ConspicuityLtedThrottle(long min, ConspicuityLtedThrottle prior) {
            super(min, prior);
        }

        /**
         * Deduplication is keyed by error text alone, so different errors with the same text
         * throttle each other.
         */
        @Override String keyOf(Conspicuity v) { return v.getErrorText(); }
    }
}
