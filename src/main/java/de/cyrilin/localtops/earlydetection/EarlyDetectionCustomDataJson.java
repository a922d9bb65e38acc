/*
 * Builds the custom-data record for an error report: a summary, hints, a message and the
 * throwable's cause chain flattened into lines. The shared Gson in LtedPrettyPrinter serializes
 * it. The constructor walks the throwable and each cause, adding a header line and then one
 * indented line per stack frame. Shorten drops that many leading frames of the outermost throwable
 * only.
 */
package de.cyrilin.localtops.earlydetection;

import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.List;

public class EarlyDetectionCustomDataJson {
    // field names are the JSON keys
    public final String v;
    public final List<String> h;
    public final List<String> cs;
    public final String m;

    public EarlyDetectionCustomDataJson(Throwable throwable, int shorten, String message, String summary, List<String> hints) {
        this.v = summary;
        this.h = hints;

        if (throwable == null) {
            cs = null;
        } else {
            StackTraceElement[] stack = throwable.getStackTrace();
            // Sized for one header plus the outer frames; added causes make the list grow past
            // this.
            cs = new ArrayList<>(stack == null ? 1 : 1 + stack.length);
            while(true) {
                // A dummy exception gets a fixed header instead of its class and message, because
                // it carries only a location. Only headers after the first get the "caused by: "
                // prefix.
                if (!(throwable instanceof EarlyDetectionDummyException)) {
                    cs.add((cs.size() > 0 ? "caused by: " : "")+throwable.getClass().getCanonicalName()+"("+throwable.getMessage()+")");
                } else {
                    cs.add("without exception from:");
                }

                // Example: shorten 2 on a 5-frame trace adds frames 2 to 4. A negative shorten
                // counts as 0, and a shorten beyond the length adds no frames.
                if (stack != null) for (int i = Math.max(0, shorten); i < stack.length; i++) {
                    cs.add(" " + stack[i]);
                }

                Throwable cause = throwable.getCause();
                // The walk ends when there is no cause or the throwable names itself as its cause.
                if (cause == null || cause == throwable) {
                    break;
                } else {
                    throwable = cause;
                    stack = throwable.getStackTrace();
                    // Causes are listed in full; only the outermost trace is shortened.
                    shorten = 0;
                }
            }
        }

        this.m = message;
    }

    public String toJson() {
        return LtedPrettyPrinter.gsonReorderCustomData.toJson(this);
    }

    @Override
    public String toString() {
        // Gives the message, then the summary and the indented trace lines, then the hint list on
        // its own line. A null trace or null hints are left out.
        return this.m
                + "\n  " + this.v
                + (this.cs == null ? "" : "\n  " +  Joiner.on("\n  ").join(this.cs))
                + (this.h == null ? "" : "\n" + this.h);
    }
}
