package de.cyrilin.app.namedregex;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/**
 * Helper class for named regular expression groups.
 *
 * Supports NamedMatcher.compile and Pattern.matcher to create named matchers. All other methods
 * are delegated via proxy methods to the wrapped java regex matcher.
 *
 */
public class NamedMatcher {
    /**
     * Will replace all clean named groups with 'internal indexed' named groups.
     *
     * Useful for debugging verbose pattern.
     */
    public static boolean documentNames = false;

    /**
     * Will replace all clean groups with their group index.
     *
     * Useful for debugging verbose pattern.
     */
    public static boolean documentIndexes = false;


    /**
     * Access to the raw input.
     */
    public final CharSequence text;

    /**
     * Underlying matcher.
     */
    public final Matcher matcher;

    /**
     * Link to our parent pattern. Its needed to look up the named groups.
     */
    public final Pattern pattern;


    protected NamedMatcher(CharSequence text, Pattern pattern) {
        this.text = text;
        // The wrapped matcher runs on the rewritten pattern, whose group numbering matches the
        // indexes in pattern.map.
        this.matcher = pattern.pattern.matcher(text);
        this.pattern = pattern;
    }

    /**
     * Same method signature as java.util.pattern.compile.
     *
     * @param pattern
     * @return Created pattern ready to use with the help of a matcher.
     */
    public static Pattern compile(String pattern) {
        return new Pattern(pattern, 0);
    }

    /**
     * Same method signature as java.util.pattern.compile(String,int).
     *
     * @param pattern
     * @return / created pattern ready to use with the help of a matcher.
     */
    public static Pattern compile(String pattern, int flags) {
        return new Pattern(pattern, flags);
    }

    /**
     * Same method signature as java.util.pattern.compile(String,int,int,int)
     *
     * @param pattern
     * @param firstFlag
     * @param nextFlags
     * @return / created pattern ready to use with the help of a matcher.
     */
    public static Pattern compile(String pattern, int flags, int firstFlag,
                                  int... nextFlags) {
        // Every flag is ORed in, so passing the same flag twice has no effect.
        int compiledFlags = flags | firstFlag;
        // A null array of extra flags is skipped; only flags and firstFlag are used then.
        if (nextFlags != null) {
            for (int i = 0; i < nextFlags.length; i++) {
                compiledFlags |= nextFlags[i];
            }
        }
        return new Pattern(pattern, compiledFlags);
    }

    public boolean find() {
        return matcher.find();
    }

    public void reset(CharSequence input) {
        matcher.reset(input);
    }

    public String group() {
        return matcher.group();
    }

    public int end() {
        return matcher.end();
    }

    public boolean hitEnd() {
        return matcher.hitEnd();
    }

    public Matcher appendReplacement(StringBuffer buffer, String replacement) {
        return matcher.appendReplacement(buffer, replacement);
    }

    public boolean matches() {
        return matcher.matches();
    }

    public int regionEnd() {
        return matcher.regionEnd();
    }

    public boolean hasAnchoringBounds() {
        return matcher.hasAnchoringBounds();
    }

    public String group(int group) {
        return matcher.group(group);
    }

    public Matcher useAnchoringBounds(boolean b) {
        return matcher.useAnchoringBounds(b);
    }

    public boolean requireEnd() {
        return matcher.requireEnd();
    }

    public StringBuffer appendTail(StringBuffer buffer) {
        return matcher.appendTail(buffer);
    }

    public boolean hasTransparentBounds() {
        return matcher.hasTransparentBounds();
    }

    public java.util.regex.Pattern pattern() {
        return matcher.pattern();
    }

    public String replaceFirst(String replacement) {
        return matcher.replaceFirst(replacement);
    }

    public MatchResult toMatchResult() {
        return matcher.toMatchResult();
    }

    public Matcher region(int start, int end) {
        return matcher.region(start, end);
    }

    public int start() {
        return matcher.start();
    }

    public Matcher reset() {
        return matcher.reset();
    }

    public int start(int group) {
        return matcher.start(group);
    }

    public int end(int group) {
        return matcher.end(group);
    }

    public static String quoteReplacement(String replacement) {
        return Matcher.quoteReplacement(replacement);
    }

    public int regionStart() {
        return matcher.regionStart();
    }

    public String replaceAll(String replacement) {
        return matcher.replaceAll(replacement);
    }

    public Matcher useTransparentBounds(boolean b) {
        return matcher.useTransparentBounds(b);
    }

    public boolean lookingAt() {
        return matcher.lookingAt();
    }

    public boolean find(int start) {
        return matcher.find(start);
    }

    public Matcher usePattern(java.util.regex.Pattern newPattern) {
        return matcher.usePattern(newPattern);
    }

    public int groupCount() {
        return matcher.groupCount();
    }

    @Override
    public String toString() {
        return matcher.toString();
    }

    /**
     * Access to named group.
     *
     * @param name Name of the named group.
     * @return The matched input.
     */
    public String group(String name) {
        // Names resolve to plain group numbers, so the lookup works for any pattern built through
        // Pattern.
        Integer group = pattern.map.get(name);
        if (group == null) {
            // An unknown name throws, unlike a group that exists but did not take part in the
            // match, which returns null.
            throw new IllegalArgumentException("no group named <" + name + ">");
        }
        return matcher.group(group);
    }

    /**
     * A regular pattern with the named groups-features.
     */
    public static class Pattern {

        /**
         * Its proposed to use something like this "(?=|#\\[group-index][\\[group-name]])").
         */
        private static final java.util.regex.Pattern findGroups = java.util
                .regex.Pattern
                .compile("(?<!(?:^|[^\\\\])\\\\)((?:\\\\{2})*)\\((?:(?=[^\\?])|\\?<([a-zA-Z0-9]+)>)");

        /**
         * This pattern is used to remove these proposed group-annotations.
         */
        private static final java.util.regex.Pattern findDocumentationComments = java.util
                .regex.Pattern.compile("(?<!(?:^|[^\\\\])\\\\)((?:\\\\{2})*)\\(\\?=\\|[^\\)]+\\)");

        /**
         * May be used for debugging purposes.
         */
        public final String originalPattern;

        /**
         * Reformated pattern which will be understood correctly by the current architecture.
         */
        public final java.util.regex.Pattern pattern;

        /**
         * Maps named groups to their positions (groups-index).
         */
        private final Map<String, Integer> map;

        /**
         * Compiles the originalPattern with its named group features.
         *
         * @param pattern
         * @param flags
         */
        public Pattern(String pattern, int flags) {
            this.originalPattern = pattern;

            Map<String, Integer> map = new LinkedHashMap<String, Integer>();

            // Annotations already in the pattern are removed first so the fresh ones are not added
            // twice.
            if (NamedMatcher.documentIndexes || NamedMatcher.documentNames) {
                // remove all group-annotations
                pattern = findDocumentationComments.matcher(pattern)
                        .replaceAll("$1");
            }

            Matcher m = findGroups.matcher(pattern);
            StringBuffer buf = new StringBuffer();
            // Group indexes count capturing groups from 1 in order of their opening parenthesis,
            // the same way java.util.regex numbers them.
            for (int groupIndex = 0; m.find(); ) {
                groupIndex++;
                String name = m.group(2);

                if (name != null) {
                    // A name used twice throws; the message points a caret at the position of the
                    // second name.
                    Integer old = map.put(name, groupIndex);
                    if (old != null) {
                        throw new IllegalArgumentException(
                                "duplicate group name <"
                                        + name
                                        + "> near index "
                                        + m.start(2)
                                        + "\n"
                                        + pattern
                                        + "\n"
                                        + leftPad("^", m.start(2), ' '));
                    }
                }

                if (NamedMatcher.documentNames
                        && NamedMatcher.documentIndexes) {
                    // A (?= lookahead with an empty first branch always succeeds and consumes
                    // nothing, so this annotation never changes what the pattern matches.
                    m.appendReplacement(buf, "$1((?=|#" + groupIndex
                            + (name == null ? "" : ":<$2>") + ")");
                } else if (NamedMatcher.documentNames && name != null) {
                    m.appendReplacement(buf, "$1((?=|<$2>)");
                } else if (NamedMatcher.documentIndexes) {
                    m.appendReplacement(buf, "$1((?=|#" + groupIndex + ")");
                } else {
                    // "(?<name>" becomes a plain "(", so the compiled pattern has only numbered
                    // groups and the names live in the map.
                    m.appendReplacement(buf, "$1(");
                }
            }
            // Copies the rest of the pattern after the last group.
            m.appendTail(buf);

            this.pattern = java.util.regex.Pattern.compile(buf.toString(),
                    flags);
            this.map = map;
            // The set of names follows the order in which the groups were declared.
            namedGroups = Collections.unmodifiableSet(this.map.keySet());
        }

        /**
         * May be used for debugging.
         */
        private static String leftPad(String text, int length, char ch) {
            if (text == null) {
                text = "";
            }
            StringBuilder buffer = new StringBuilder();
            // Adds padding only when length exceeds the text; leftPad("^", 3, ' ') gives "  ^".
            for (int i = text.length(); i < length; i++) {
                buffer.append(ch);
            }
            buffer.append(text);
            return buffer.toString();
        }

        /**
         * Access to the group-names.
         */
        public final Set<String> namedGroups;

        /**
         * Creates a new matcher with the addition has ability to access its groups by name.
         *
         * @param input The creator pattern has to deliver an input.
         * @return Created named-matcher ready to query named groups.
         */
        public NamedMatcher matcher(CharSequence input) {
            return new NamedMatcher(input, this);
        }

        /**
         * Access to the code of the pattern. NOTE: This method does not deliver the internally pre
         * processed pattern, but the unmodified origin in order to facilitate any comparisons.
         */
        @Override
        public String toString() {
            return originalPattern;
        }

        /**
         * loosely related to Pattern.pattern method.
         */
        public String pattern() {
            return originalPattern;
        }
    }
}
