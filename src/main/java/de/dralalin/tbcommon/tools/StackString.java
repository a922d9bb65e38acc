/*
 * Builds compact, fingerprint-like stack traces: frames whose text starts with one of the given
 * package prefixes are printed in full, while runs of other frames collapse into one line with a
 * repeat count. The `thread` and `stack` objects compute their text only in `toString`, so passing
 * them as logging arguments defers the work until the message is formatted.
 */
package de.dralalin.tbcommon.tools;

import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StackString {
    
    private static final String defaultPrefix = "de.das";
    /**
     * API-Wrapper, use {@link StackString#get(String)}
     */
    public static final Object thread = new Object() {
        public String toString() {
            return "[Thread:" + Thread.currentThread().getName() + "]";
        }
    };
    /**
     * API-Wrapper, use {@link StackString#get()}
     * 
     */
    public static final Object stack = new Object() {
        public String toString() {
            return get();
        }
    };
    
    
    /**
     * Liefert StackString mit default-Package {@value #defaultPrefix} als filter und leere Message.
     */
    
    public static String get() {
        return get("", defaultPrefix);
    }
    
    public static String id(Object object) {
        if(object == null) {
            return "[null @"+Thread.currentThread().getName()+"]";
        }
        return "[" + object.getClass().getSimpleName() + "#"
                + System.identityHashCode(object)+" @"+Thread.currentThread().getName()+"]";
    }
    
    /**
     * Null or empty `packages` fall back to the default prefix.
     */
    public static String forObject(Object object, String ...packages) {
        return get(object + "#" + System.identityHashCode(object), packages == null || packages.length == 0 ? new String[] {defaultPrefix} : packages);
    }
    
    /**
     * Liefert StackString mit default-Package {@value #defaultPrefix} als filter.
     */
    
    public static String get(String message) {
        return get(message, defaultPrefix); 
    }
    
    /**
     * Liefert den kompletten StackString ohne jeglichen Filter.
     */
    
    public static String getComplete(String message) {
        // A null prefix array creates no matcher, so every frame is printed.
        return get(message, (String[]) null);
    }
    
    /**
     * Liefert StackString als Fingerabdruck so das z.B. semantisch gleiche unterschiedliche Stacks identifiziert werden können. KEINE Erstinstanzierungsposition der Exception. 
     * 
     * @param packageStarts stack elements starting with one of these prefixes are printed in full, runs of other elements are collapsed into their common prefix with a repeat count
     */
    public static String get(String message, String ...packageStarts) {
        // The new exception captures the caller's stack; its frames inside this class are skipped
        // later.
        return getString(message, new RuntimeException(message), packageStarts);
    }
    
    public static String exeptionToStackString(Throwable e, String ...packageStarts) {
        return getString(e.getMessage(), e, packageStarts);
    }

    private static String getString(String message, Throwable e, String[] packageStarts) {
        int max = 0;
        Matcher matcher = null;
        // Filtering is off when the first prefix is empty, e.g. `get(msg, "")` prints all frames.
        if (packageStarts != null && packageStarts.length > 0 && !("").equals(packageStarts[0])) {
            StringBuilder stBuild = new StringBuilder();
            stBuild.append("^(");
            for(String p : packageStarts) {
                // Length 2 means only "^(" has been written yet, so no separator goes before the
                // first prefix.
                if (stBuild.length() > 2) {stBuild.append("|");};
                stBuild.append(Pattern.quote(p));
                // The longest prefix length becomes the collapse key length for non-matching
                // frames.
                max = Math.max(max, p.length());
            }
            matcher = Pattern.compile(stBuild.append(")").toString()).matcher("");
        }

        StringWriter stOut = new StringWriter();

        stOut.append("StackString [Thread:")
                .append(Thread.currentThread().getName())
                .append("]").append(message);

        StackTraceElement[] stackTrace = e.getStackTrace();

        String lastMessage = null;
        int cntMessage=0;
        String StackStringClass = StackString.class.getName();
        for (StackTraceElement tr : stackTrace) {
            String innerStackString = tr.toString();
            if(innerStackString.startsWith(StackStringClass)) {
                // das StachStringMain ignorieren (innerhalb einer catchung)
                continue;
            }

            // The `^` anchor makes `find` a starts-with test against any prefix; a matching frame
            // first flushes any pending collapsed run.
            if(matcher == null || matcher.reset(innerStackString).find()) {
                if(lastMessage != null) {
                    stOut.append("\n ...").append(lastMessage)
                            .append("... x ").append(""+cntMessage);
                    lastMessage = null; cntMessage = 0;
                }
                stOut.append("\n at ").append(innerStackString);
            } else {
                // Consecutive non-matching frames with the same first `max` characters are counted
                // together. With prefix "com.x" (max 5), frames starting "java.lang…" and
                // "java.util…" share key "java." and print once as "...java.... x 2".
                String dots = innerStackString.substring(0, Math.min(innerStackString.length(), max));
                if(dots.equals(lastMessage)) {
                    cntMessage++;
                } else {
                    if (lastMessage != null) {
                        stOut.append("\n ...").append(lastMessage)
                                .append("... x ").append("" + cntMessage);
                    }
                    lastMessage = dots;
                    cntMessage = 1;
                }
            }
        }
        // Flushes a collapsed run that reaches the end of the trace.
        if(lastMessage != null) {
            stOut.append("\n ...").append(lastMessage)
                    .append("... x ").append(""+cntMessage);
        }

        stOut.flush();
        return stOut.toString();
    }
}
