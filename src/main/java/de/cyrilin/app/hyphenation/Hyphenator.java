/*
 * Inserts an output separator at dictionary hyphenation points while keeping minimum letter counts
 * around boundaries, and carries the minimums Breaker uses. hyphenateWithMinLenghts cuts its input
 * at hard hyphens, whitespace and existing separators. It hands each run to
 * hyphenateSingleSubphraseToOutputSep, which strips leading and trailing non-letters and asks the
 * dictionary hyphenator for parts. nullHyphenator inserts nothing and has zero minimums; create
 * returns it when parameters or pattern are missing.
 */
package de.cyrilin.app.hyphenation;

import android.content.Context;

import de.cyrilin.app.de.mfietz.jhyphenator.noenum.HyphenationPattern;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Hyphenator {

    static final String TAG = Hyphenator.class.getSimpleName();

    /** Does not hyphenate, output hyphenator still works */
    static final Hyphenator nullHyphenator = new Hyphenator(new HyphenationParameters() {

        @Override
        public int minCharsBeforeSoftHyp() {
            return 0;
        }

        @Override
        public int minCharsBeforeHardHyp() {
            return 0;
        }

        @Override
        public int minCharsBeforeEnd() {
            return 0;
        }

        @Override
        public int minCharsAfterStart() {
            return 0;
        }

        @Override
        public int minCharsAfterSoftHyp() {
            return 0;
        }

        @Override
        public char hyphenationOutputSeparator() {
            return '\u00ad';
        }

        @Override
        public HyphenationPattern languagePattern() {
            return null;
        }

    }, null) {
        @Override
        public String hyphenateWithMinLenghts(String input, int afterStartMin, int beforeEndMin, StringBuilder final_, StringBuilder buf) {
            // no hyphenation
            return input;
        }
    };

    /**
     * Splits a phrase into leading non-letters, the shortest middle and trailing non-letters, so
     * only the middle is hyphenated.
     */
    Pattern nonLetterHeadTail = Pattern.compile("(\\P{L}*)(.*?)(\\P{L}*)");

    // dictionary based hyphenator for the letter parts
    private de.cyrilin.app.de.mfietz.jhyphenator.noenum.Hyphenator implementation;

    public final char outputSeparator;

    public final int minCharsBeforeSoftHyp;

    public final int minCharsBeforeHardHyp;

    public final int minCharsBeforeEnd;

    public final int minCharsAfterStart;

    public final int minCharsAfterSoftHyp;


    private Hyphenator(HyphenationParameters parameters, HyphenationPattern pattern) {
        // Stays null without a pattern, which makes hyphenateWithMinLenghts return its input
        // unchanged.
        implementation = pattern == null ? null : de.cyrilin.app.de.mfietz.jhyphenator.noenum.Hyphenator
                .getInstance(pattern);
        outputSeparator = parameters.hyphenationOutputSeparator();
        minCharsBeforeSoftHyp = parameters.minCharsBeforeSoftHyp();
        minCharsBeforeHardHyp = parameters.minCharsBeforeHardHyp();
        minCharsBeforeEnd = parameters.minCharsBeforeEnd();
        minCharsAfterStart = parameters.minCharsAfterStart();
        minCharsAfterSoftHyp = parameters.minCharsAfterSoftHyp();
    }

    public static Hyphenator createDefaultInstance(Context context) {
        return create(new ContextDefaultHyphenationParameters(context));
    }

    public static Hyphenator create(HyphenationParameters parameters) {
        if (parameters == null) {
            return nullHyphenator;
        }
        HyphenationPattern pattern = parameters.languagePattern();
        if (pattern == null) {
            return nullHyphenator;
        }
        return new Hyphenator(parameters, pattern);
    }


    /**
     * A separator goes between two parts only when at least atLeastAtStart middle characters
     * precede it and togo, the input length minus the parts copied, is at least atLeastAtEnd. E.g.
     * parts hy, phen, ation with minimums 2 and 3: before phen copied=2, togo=9; before ation
     * copied=6, togo=5, so both get one. With an end minimum of 6 the second is skipped.
     */
    private void hyphenateSingleSubphraseToOutputSep(String input, StringBuilder final_, int atLeastAtStart, int atLeastAtEnd) {
        final Matcher headTailPartMatch = nonLetterHeadTail.matcher(input);
        final String head, mid, tail;
        if (headTailPartMatch.matches()) {
            head = headTailPartMatch.group(1);
            mid = headTailPartMatch.group(2);
            tail = headTailPartMatch.group(3);
        } else {
            head = tail = "";
            mid = input;
        }
        final List<String> hyphenateed = implementation.hyphenate(mid);
        final String separator = outputSeparator + "";
        final int hmax = hyphenateed.size() - 1;
        int copied = 0;
        int togo = input.length();
        final_.append(head);
        for (int i = 0; i <= hmax; i++) {
            String hyphenatedPart = hyphenateed.get(i);
            final int partLength = hyphenatedPart.length();
            if (i > 0) {
                if (copied >= atLeastAtStart && togo >= atLeastAtEnd) {
                    final_.append(separator);
                }
            }
            final_.append(hyphenatedPart);

            copied += partLength;
            togo -= partLength;
        }
        final_.append(tail);
    }

    /**
     * Returns next unchanged when no dictionary is set or either minimum is at least its length.
     * Each boundary character is copied as is and ends a run. That run uses the after-start
     * minimum set by the boundary before it and the before-end minimum of the boundary ending it.
     * The first run uses the larger of afterStartMin and minCharsAfterStart; the last uses the
     * larger of beforeEndMin and the value left by the last boundary.
     */
    public String hyphenateWithMinLenghts(String next, int afterStartMin, int beforeEndMin, StringBuilder first, StringBuilder intermediate) {
        if (implementation == null ||
                afterStartMin >= next.length() || beforeEndMin >= next.length()) {
            return next;
        }
        if (first == null) {
            first = new StringBuilder();
        } else {
            first.setLength(0);
        }
        if (intermediate == null) {
            intermediate = new StringBuilder();
        } else {
            intermediate.setLength(0);
        }
        final int inputLen = next.length();
        int thisRunsAfterStartMin = afterStartMin = Math.max(minCharsAfterStart, afterStartMin);
        int thisRunsBeforeEndMin = 0;
        for (int i = 0; i < inputLen; i++) {
            final char c = next.charAt(i);
            boolean haveToHyphenate = true;
            if (c == '-') {
                thisRunsBeforeEndMin = minCharsBeforeHardHyp;
                afterStartMin = minCharsAfterStart;
            } else if (Character.isWhitespace(c)) {
                thisRunsBeforeEndMin = minCharsBeforeEnd;
                afterStartMin = minCharsAfterStart;
            } else if (c == outputSeparator) {
                thisRunsBeforeEndMin = minCharsBeforeSoftHyp;
                afterStartMin = minCharsAfterSoftHyp;
            } else {
                haveToHyphenate = false;
            }
            if (haveToHyphenate) {
                if (intermediate.length() > 0) {
                    hyphenateSingleSubphraseToOutputSep(intermediate.toString(), first,
                            thisRunsAfterStartMin, thisRunsBeforeEndMin);
                    intermediate.setLength(0);
                }
                first.append(c);
            } else {
                intermediate.append(c);
            }
            // Carried to the next character, so a run begun after this boundary uses the
            // boundary's after-start minimum.
            thisRunsAfterStartMin = afterStartMin;
        }
        if (intermediate.length() > 0) {
            thisRunsBeforeEndMin = Math.max(beforeEndMin, thisRunsBeforeEndMin);
            hyphenateSingleSubphraseToOutputSep(intermediate.toString(), first, thisRunsAfterStartMin, thisRunsBeforeEndMin);
        }
        // Both buffers are emptied before returning so callers can reuse them.
        next = first.toString();
        first.setLength(0);
        intermediate.setLength(0);
        return next;
    }
}
