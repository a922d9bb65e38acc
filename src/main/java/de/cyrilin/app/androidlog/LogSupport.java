/*
 * Builds log text from a template in which each {} takes the next argument, then adds any
 * arguments that are left over. formatMessage and lazyFormat both go through appendMessage, which
 * hands each argument to argToStringBuilder for rendering.
 */
package de.cyrilin.app.androidlog;

import de.cyrilin.app.androidlog.Log.LazyAppend;
import de.cyrilin.app.androidlog.Log.LazyString;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogSupport {
    /**
     * Group 1 is an even run of backslashes and group 2 is {} with an optional escaping backslash,
     * so an odd count before {} escapes it.
     */
    private static final Pattern backslashesAndPlaceholder = Pattern.compile("((?:\\\\\\\\)*)(\\\\?\\{\\})");

    public static String formatMessage(String pattern, Object... args) {
        StringBuilder builder = new StringBuilder();
        appendMessage(builder, pattern, args);
        return builder.toString();
    }

    /**
     * Formats on the first string() call and returns the cached text after that.
     */
    public static LazyString lazyFormat(final String messageTemplate, final Object... arguments) {
        return new LazyString() {
            private String stored = null;

            @Override
            public String string() {
                if (this.stored == null) {
                    this.stored = LogSupport.formatMessage(messageTemplate, arguments);
                }
                return this.stored;
            }
        };
    }

    public static void appendMessage(StringBuilder b, String messageTemplate, Object... arguments) {
        String prefix;
        int argCount = arguments.length;
        int index = 0;
        // With a null template, only the arguments are written, joined by ", " with no leading
        // separator.
        if (messageTemplate == null) {
            prefix = "";
        } else {
            prefix = ": ";
            Matcher matcher = backslashesAndPlaceholder.matcher(messageTemplate);
            int argIndex = 0;
            int lastMatchEnd = 0;
            while (matcher.find()) {
                b.append(messageTemplate, lastMatchEnd, matcher.start());
                lastMatchEnd = matcher.end();
                // Each pair of template backslashes prints as one; the template a\\{} with
                // argument 5 gives a\5.
                int backSlashesCount = matcher.group(1).length() / 2;
                for (int i = 0; i < backSlashesCount; i++) {
                    b.append("\\");
                }
                if (messageTemplate.charAt(matcher.start(2)) == '\\') {
                    b.append("{}");
                } else {
                    // Placeholders past the last argument still advance argIndex but print
                    // nothing, so "a {} {}" with the single argument 1 gives "a 1 ".
                    if (argCount > argIndex) {
                        argToStringBuilder(arguments[argIndex], b);
                    }
                    argIndex++;
                }
            }
            b.append(messageTemplate, lastMatchEnd, messageTemplate.length());
            // Leftover arguments follow the template, so "x={}" with 1 and 2 gives "x=1: 2".
            index = argIndex;
        }
        while (index < argCount) {
            b.append(prefix);
            prefix = ", ";
            argToStringBuilder(arguments[index], b);
            index++;
        }
    }

    /**
     * Object arrays and iterables print as [a,b], with each element rendered recursively;
     * primitive arrays are not Object[] and fall through to toString.
     */
    private static void argToStringBuilder(Object arg, StringBuilder b) {
        int backupLength = b.length();
        try {
            if (arg == null) {
                b.append("null");
            } else if (arg instanceof LazyAppend) {
                ((LazyAppend) arg).appendTo(b);
            } else if (arg instanceof LazyString) {
                b.append(((LazyString) arg).string());
            } else if (arg instanceof Object[]) {
                b.append("[");
                String prefix = "";
                Object[] array = (Object[]) arg;
                int length = array.length;
                for (int i = 0; i < length; i++) {
                    Object element = array[i];
                    b.append(prefix);
                    prefix = ",";
                    argToStringBuilder(element, b);
                }
                b.append("]");
            } else if (arg instanceof Iterable) {
                b.append("[");
                String prefix = "";
                for (Object element : (Iterable) arg) {
                    b.append(prefix);
                    prefix = ",";
                    argToStringBuilder(element, b);
                }
                b.append("]");
            } else {
                b.append(arg.toString());
            }
        } catch (Throwable t) {
            b.setLength(backupLength);
            b.append('[');
            b.append(t.getClass().getSimpleName());
            b.append(':');
            b.append(t.getMessage());
            b.append(']');
        }
    }
}
