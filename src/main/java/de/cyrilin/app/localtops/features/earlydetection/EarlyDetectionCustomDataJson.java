/*
 * Collects a version string, a message and a stack trace turned into strings, in an object that
 * Gson serializes by its short field names or that toString formats as indented text. The
 * constructor can drop leading stack frames.
 */
package de.cyrilin.app.localtops.features.earlydetection;

import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class EarlyDetectionCustomDataJson {
    final private static Gson gson  = new GsonBuilder().create();

    @Nullable
    final public String v;
    @Nullable
    final public List<String> cs;
    @Nullable
    final public String m;

    public EarlyDetectionCustomDataJson(int skipFirstItemsOfStackTrace, @Nullable StackTraceElement[] stackTraceElements, @Nullable String message, @Nullable String version) {
        this.v = version;
        if (stackTraceElements == null) {
            cs = null;

        } else {
            cs = new ArrayList<String>(stackTraceElements.length);
            // Negative skip counts are clamped to zero; a skip at or beyond the array length
            // leaves the list empty, e.g. 5 on a 3-element trace.
            int start = Math.max(0, skipFirstItemsOfStackTrace);
            for (int i = start; i < stackTraceElements.length; i++) {
                StackTraceElement e = stackTraceElements[i];
                cs.add(e.toString());
            }
        }

        this.m = message;
    }

    public String toJson() {
        return gson.toJson(this);
    }

    /**
     * Null message or version prints as the text null, and a null stack trace adds nothing after
     * the version line.
     */
    @Override
    public String toString() {
    // returns
    // [error message]
    //   [version string]
    //   [stack trace item 1] 
    //   [stack trace item 2] 
    //   [...]

        return m + "\n  " + v + "\n  " + (cs == null ? "" : Joiner.on("\n  ").join(cs));
    }



}
