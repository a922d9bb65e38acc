/*
 * Lays text out into lines no wider than a given width. A subclass supplies the width measure and
 * a Hyphenator finds break points inside words. breakAt runs breakToLines up to three times: on
 * the text stripped of separators without dictionary hyphenation, on the unstripped text with
 * dictionary hyphenation, and on the unstripped text without it. It then picks one layout by
 * comparing line counts. breakToLines walks the input from one separator match to the next,
 * keeping the current line's text pending until a line must end, and closes lines through
 * appendNewlineForWhitespace and eol. Three StringBuilders are passed along as a pool and reused
 * across all runs.
 */
package de.cyrilin.app.hyphenation;

import de.cyrilin.app.androidlog.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Line breaking.
 */
@SuppressWarnings({"SameParameterValue", "WeakerAccess"})
public abstract class Breaker {

    private static final String TAG = Breaker.class.getSimpleName();


    // breakToLines reads the groups of this pattern by number, as laid out in the constructor, so
    // any change to the pattern must keep that group numbering.
    private final Pattern separatorPattern;
    // Both soft-hyphen patterns match text that is only non-letters around the default
    // hyphenator's output separator; breakToLines uses them to choose the soft-hyphen minimums
    // instead of the plain ones.
    private final Pattern leadingSoftHypPattern;
    private final Pattern trailingSoftHypPattern;

    // Used for the hyphenated layout; its output separator is also what breakAt strips for the
    // plain layout.
    final Hyphenator defaultHyphenator;

    // A null argument becomes nullHyphenator before the patterns are built, because both
    // soft-hyphen patterns embed its output separator.
    public Breaker(Hyphenator defaultHyphenator) {
        if (defaultHyphenator == null) {
            defaultHyphenator = Hyphenator.nullHyphenator;
        }
        this.defaultHyphenator = defaultHyphenator;

        /*
         * Separator between words:
         * group 1: up to 3 trailing non-letters directly after a letter (like ":" in "PC: "),
         *          followed by whitespace, a hard hyphen or the end
         * group 2: a hard hyphen
         * group 3: a whitespace character
         * group 4: any further whitespace
         */
        separatorPattern = Pattern.compile("((?:(?<=\\p{L})[^\\p{L}\\s-]{1,3}(?=\\s|-|$))?)(?:(-)|(\\s))(\\s*)");
        /*
         * Text made only of non-letters around a soft hyphen.
         */
        leadingSoftHypPattern = Pattern.compile("^\\P{L}*?" + unicodeForRegex(defaultHyphenator.outputSeparator) + "\\P{L}*");
        trailingSoftHypPattern = Pattern.compile("^\\P{L}*?" + unicodeForRegex(defaultHyphenator.outputSeparator) + "\\P{L}*");
    }

    /**
     * Abstract method to implement to provide measurement of input phrases.
     * @param text text for which to measure width in the phrase
     * @param start start of phrase
     * @param end end of phrase, excl
     * @return phrase measurements
     */
    protected abstract float measureText(CharSequence text, int start, int end);

    private static String unicodeForRegex(char c) {
        final String s = Integer.toHexString(c);
        final StringBuilder sb = new StringBuilder();
        sb.append("\\u");
        for (int i = s.length(); i<4; i++)
            sb.append('0');
        sb.append(s);
        return sb.toString();
    }

    // Returns the wrapped lines joined by \n, or an empty string for null or empty input.
    public String breakAt(CharSequence input, int width) {
        if (input == null || input.length() == 0) {
            return "";
        }

        final String inputStr = input.toString();

        final StringBuilder[] sb = new StringBuilder[]{new StringBuilder(), new StringBuilder(), new StringBuilder()};

        /*
         * Prefer the layout without soft hyphens; if its line count differs from the
         * hyphenated layout, fall back to the hyphenated one.
         */
        List<String> lines = breakToLines(inputStr.replace(""+defaultHyphenator.outputSeparator, ""), width, Hyphenator.nullHyphenator, sb);
        // All runs share the same three pooled buffers; each run clears them through pooledSb
        // before use, and only the returned lists survive.
        final List<String> breakLines = breakToLines(inputStr, width, defaultHyphenator, sb);
        if (lines.size() != breakLines.size()) {
            // The third attempt applies only when a real hyphenator is set and the input carries
            // its separator; the hyphenated layout is used when that attempt also differs in line
            // count.
            if (defaultHyphenator != Hyphenator.nullHyphenator && inputStr.contains(""+defaultHyphenator.outputSeparator)) {
                lines = breakToLines(inputStr, width, Hyphenator.nullHyphenator, sb);
                if (lines.size() != breakLines.size()) {
                    lines = breakLines;
                }
            } else {
                lines = breakLines;
            }
        }

        // Buffer 0 is taken again only after every breakToLines run has finished, since those runs
        // used it as their line buffer.
        final StringBuilder collect = pooledSb(sb, 0);
        for (String line  : lines) {
            // breakToLines adds a null entry when it forces a break inside a word; it counts in
            // the size comparisons above but yields no text here.
            if (line != null) {
                if (collect.length() > 0) {
                    collect.append("\n");
                }
                collect.append(line);
            }
        }
        return collect.toString();
    }

    @SuppressWarnings("NullableProblems")
    private List<String> breakToLines(CharSequence input, int breakAt, Hyphenator hyphenator, StringBuilder... buffer) {

        // The soft-hyphen matchers start on an empty string and are reset onto each word before
        // use, so one instance of each serves the whole run.
        final Matcher separatorMatcher = separatorPattern.matcher(input);
        final Matcher leadingSoftHypMatcher = leadingSoftHypPattern.matcher("");
        final Matcher trailingSoftHypMatcher = trailingSoftHypPattern.matcher("");

        // Holds the part of the current line already copied from the input; text from beginLine
        // onward may still be pending, counted only in tempLineSbLen.
        final StringBuilder tempLineSb = pooledSb(buffer, 0);
        final List<String> broken = new ArrayList<>();

        /** buffer to keep potential hyphenated component */
        final StringBuilder potentialHyphSb = pooledSb(buffer, 1);
        final StringBuilder potentialHyphPartBuffer = pooledSb(buffer, 2);

        String matchedPreviousWhite = "";
        String matchedPreviousWordPlusSeparator = "";
        // when set, the current separator match is reused instead of searching the next one
        boolean matchedNext = false;
        // doneInLine is the input index up to which words are placed, beginLine the first index
        // not yet copied into tempLineSb, and tempLineSbLen the measured width of the current line
        // including that pending text.
        int doneInLine = 0;
        int beginLine = 0;
        float tempLineSbLen = 0f;
        // Width of the trailing punctuation and hard hyphen of the current match, added to the
        // word width when testing fit.
        float wordLenWithSeparator = 0;
        // Input range of the current separator match; both become input.length() once no match
        // remains.
        int beginWhite = 0;
        int endWhite = 0;
        // Minimum letters before the word end for a hyphenation point, chosen by what ends the
        // word: a hard hyphen, a soft hyphen, or whitespace or end.
        int nextMinBeforeEnd = 0;
        while (doneInLine < input.length()) {

            potentialHyphSb.setLength(0);
            potentialHyphPartBuffer.setLength(0);

            int nextMinAfterStart;
            // After a word was split or pushed to the next line, the same match is reused for the
            // remainder; 0 leaves only minCharsAfterStart in force, because
            // hyphenateWithMinLenghts takes the larger of the two.
            if (matchedNext) {
                nextMinAfterStart = 0;
            } else if (separatorMatcher.find()) {
                beginWhite = separatorMatcher.start();
                endWhite = separatorMatcher.end();

                final String word = separatorMatcher.group(1);
                final String hyphen = separatorMatcher.group(2);
                final String white = separatorMatcher.group(3);
                final String nextWhite = separatorMatcher.group(4);

                // Only the whitespace after the first separator character is kept here; a
                // whitespace separator is prefixed below, while a hard hyphen joins
                // matchedPreviousWordPlusSeparator instead.
                matchedPreviousWhite = nextWhite;
                matchedPreviousWordPlusSeparator = word;

                if (hyphen != null) {
                    matchedPreviousWordPlusSeparator += hyphen;
                }
                wordLenWithSeparator = measureText(matchedPreviousWordPlusSeparator, 0, matchedPreviousWordPlusSeparator.length());

                if (hyphen != null) {
                    nextMinBeforeEnd = hyphenator.minCharsBeforeHardHyp;
                } else {
                    // The region runs from the word start to the end of the punctuation group and
                    // ^ anchors at the region start, so this tests whether that text starts with
                    // optional non-letters and the separator.
                    trailingSoftHypMatcher.reset(input);
                    trailingSoftHypMatcher.region(doneInLine, separatorMatcher.end(1));
                    if (trailingSoftHypMatcher.find()) {
                        nextMinBeforeEnd = hyphenator.minCharsBeforeSoftHyp;
                    } else {
                        nextMinBeforeEnd = hyphenator.minCharsBeforeEnd;
                    }
                }

                if (white != null) {
                    matchedPreviousWhite = white + matchedPreviousWhite;
                }
                // -1 tells the overflow branch to choose between the soft-hyphen and plain
                // after-start minimums.
                nextMinAfterStart = -1;
            } else {
                // With no separator left, the end of input acts as a zero-width separator so the
                // last word goes through the same fit logic.
                beginWhite = input.length();
                endWhite = input.length();
                matchedPreviousWordPlusSeparator = "";
                matchedPreviousWhite = "";
                nextMinAfterStart = -1;
                wordLenWithSeparator = 0;
            }

            // nothing left before the separator, just handle the whitespace
            if (beginWhite == doneInLine) {

                // Copies the pending text and hands the whitespace to appendNewlineForWhitespace,
                // whose returned width starts the next line.
                tempLineSb.append(input.subSequence(beginLine, beginWhite));
                tempLineSbLen = appendNewlineForWhitespace(broken, tempLineSb, matchedPreviousWhite, breakAt, tempLineSbLen);
                doneInLine = endWhite;
                matchedPreviousWhite = "";
                beginLine = doneInLine;

            } else if (beginWhite < doneInLine) {
                Log.debug(TAG, "beginWhite {} <= doneInLine {}, appending rest after {} of '{}'",
                        beginWhite, doneInLine, doneInLine, input);
                tempLineSb.append(input, doneInLine, input.length());
                doneInLine = input.length();

            } else {
                // calculate the current width; keep collecting text while it fits, else hyphenate or break

                final float wholeLen = measureText(input, doneInLine, beginWhite) +
                        wordLenWithSeparator + tempLineSbLen;
                if (wholeLen <= breakAt) {
                    // word fits on the line
                    final float whiteLenWholeness;
                    final boolean whiteFits;
                    // A newline in the whitespace always ends the line, so its width is not
                    // counted.
                    if (matchedPreviousWhite.contains("\n")) {
                        whiteLenWholeness = 0;
                        whiteFits = false;
                    } else {
                        whiteLenWholeness = measureText(matchedPreviousWhite, 0, matchedPreviousWhite.length());
                        whiteFits = wholeLen + whiteLenWholeness <= breakAt;
                    }
                    if (whiteFits) {
                        // The word stays pending from beginLine and only its width is recorded. It
                        // is copied later with the following words, or right here at input end,
                        // because the flush after the loop writes only tempLineSb.
                        tempLineSbLen = wholeLen + whiteLenWholeness;
                        if (endWhite == input.length()) {
                            tempLineSb.append(input.subSequence(beginLine, beginWhite));
                            tempLineSb.append(matchedPreviousWordPlusSeparator);
                        }
                    } else {
                        tempLineSb.append(input.subSequence(beginLine, beginWhite));
                        tempLineSb.append(matchedPreviousWordPlusSeparator);
                        // The line ends after this word; the returned width is any indentation
                        // carried onto the next line.
                        tempLineSbLen = appendNewlineForWhitespace(broken, tempLineSb, matchedPreviousWhite, breakAt, wholeLen);
                        beginLine = endWhite;
                        matchedPreviousWhite = "";
                    }
                    doneInLine = endWhite;
                    matchedNext = false;
                } else {

                    String potentialHypStr = input.subSequence(doneInLine, beginWhite).toString();
                    // For a fresh match, a word made only of non-letters around a soft hyphen gets
                    // minCharsAfterSoftHyp; any other word gets minCharsAfterStart.
                    if (nextMinAfterStart == -1) {
                        leadingSoftHypMatcher.reset(potentialHypStr);
                        if (leadingSoftHypMatcher.matches()) {
                            nextMinAfterStart = hyphenator.minCharsAfterSoftHyp;
                        } else {
                            nextMinAfterStart = hyphenator.minCharsAfterStart;
                        }
                    }
                    final int tryTil = doneInLine + 1;

                    /*
                     * First pass: find the last hyphenation point that still fits on the line.
                     */
                    int breakDonePosition = -1;
                    int printBreakDone = doneInLine;
                    int breakDoneBeforeForce = -1;
                    // try hyphenate the potentialHypStr
                    final String potentialHyph = hyphenator.hyphenateWithMinLenghts(
                            potentialHypStr, nextMinAfterStart, nextMinBeforeEnd, potentialHyphSb, potentialHyphPartBuffer);
                    final int potentialHypLen = potentialHyph.length();
                    int chop = -1;
                    // lookAt is the input index matching position i of potentialHyph;
                    // non-separator characters advance it, inserted separators do not.
                    int lookAt = tryTil;
                    // Grows potentialHyphSb one syllable at a time with a trailing '-', measured
                    // on top of the line width. E.g. for hy|phen|ation the candidates are "hy-",
                    // then "hyphen-", and chop and breakDonePosition keep the last one that fits.
                    for (int i = 1; i < potentialHypLen; i++) {
                        if (potentialHyph.charAt(i) != hyphenator.outputSeparator) {
                            lookAt++;
                            continue;
                        }
                        // eat consecutive separators and find new word position in input.
                        for (; lookAt < input.length() && input.charAt(lookAt) == hyphenator.outputSeparator; lookAt++) {
                        }
                        // A separator directly after the last chosen one just moves chop, without
                        // adding an empty syllable.
                        if (i <= chop + 1) {
                            chop++;
                            continue;
                        }
                        // have something to copy
                        if (potentialHyphSb.length() > 0) {
                            // Removes the '-' appended for the previous candidate before extending
                            // it.
                            potentialHyphSb.setLength(potentialHyphSb.length() - 1);
                        }
                        potentialHyphSb.append(potentialHyph.subSequence(chop + 1, i));
                        potentialHyphSb.append('-');
                        final float tempPlusPotential = tempLineSbLen + measureText(potentialHyphSb, 0, potentialHyphSb.length());
                        if (tempPlusPotential <= breakAt) {
                            chop = i;
                            breakDonePosition = lookAt;
                        } else {
                            break;
                        }
                    }
                    // second pass, adding to the string!
                    if (chop > 0) {

                        tempLineSb.append(input, beginLine, printBreakDone);
                        tempLineSb.append(potentialHyph.subSequence(0, chop).toString()
                                .replace(hyphenator.outputSeparator + "", ""));
                        tempLineSb.append("-");
                        eol(tempLineSb, broken);
                        doneInLine = breakDonePosition;
                        for (; doneInLine < input.length() && input.charAt(doneInLine) == hyphenator.outputSeparator; doneInLine++) {
                        }
                        printBreakDone = doneInLine;
                        tempLineSbLen = 0;
                        matchedNext = true;

                    } else if (printBreakDone <= beginLine) {
                        // start of line and no hyphenation point fits, have to hard break
                        broken.add(null);
                        potentialHyphSb.setLength(0);
                        potentialHyphSb.append(potentialHypStr.charAt(0));
                        // Excludes the last character from the candidates when the match carries
                        // punctuation or a hard hyphen. A word with at most one candidate
                        // character is placed whole with that punctuation and no '-'.
                        int hypLen = potentialHypStr.length() - (matchedPreviousWordPlusSeparator.isEmpty() ? 0 : 1);
                        final String separator;
                        if (hypLen <= 1) {
                            potentialHypStr = potentialHypStr + matchedPreviousWordPlusSeparator;
                            hypLen = potentialHypStr.length();
                            matchedNext = false;
                            separator = "";
                        } else {
                            separator = "-";
                            matchedNext = true;
                        }
                        // Adds one character at a time with a trailing '-'. E.g. for "abcdef" the
                        // candidates are "ab-", "abc-" and so on; breakDoneBeforeForce ends at 2
                        // if only "ab-" fits.
                        for (int i = 1; i < hypLen; i++) {
                            if (potentialHyphSb.length() > 1) {
                                potentialHyphSb.setLength(potentialHyphSb.length() - separator.length());
                            }
                            potentialHyphSb.append(potentialHypStr.charAt(i));
                            potentialHyphSb.append(separator);
                            final float forcedLen = measureText(potentialHyphSb, 0, potentialHyphSb.length());
                            if (!(tempLineSbLen + forcedLen <= breakAt)) {
                                Log.debug(TAG, "hard breaking did not fit '{}' in {}+{} <= {}, should hyphenate at one less",
                                        potentialHyphSb, tempLineSbLen, forcedLen, breakAt);
                                break;
                            }
                            breakDoneBeforeForce = i + 1;
                        }
                        // Nothing fits on an empty line: place at least one char so the text advances.
                        if (breakDoneBeforeForce <= 0 && tempLineSb.length() == 0) {
                            breakDoneBeforeForce = separator.isEmpty() ? hypLen : 1;
                        }
                        // Copies the forced prefix and separator as one line; otherwise the line
                        // so far is closed and the word is retried on an empty line.
                        if (breakDoneBeforeForce > 0) {
                            doneInLine += breakDoneBeforeForce;
                            tempLineSb.append(input.subSequence(beginLine, doneInLine));
                            tempLineSb.append(separator);
                            eol(tempLineSb, broken);
                            printBreakDone = doneInLine;
                            tempLineSbLen = 0;
                        } else {
                            eol(tempLineSb, broken);
                            doneInLine = printBreakDone;
                            tempLineSbLen = 0;
                            matchedNext = true;
                        }

                    } else {
                        // no hyphenation point fits, end the line before this word
                        int lineEnd;
                        // Trims whitespace before the word so the closed line does not end in
                        // blanks; the word itself is retried on the next line via matchedNext.
                        for (lineEnd = printBreakDone; Character.isWhitespace(input.charAt(lineEnd - 1)) && lineEnd > beginLine; lineEnd--) {
                        }
                        tempLineSb.append(input.subSequence(beginLine, lineEnd));
                        eol(tempLineSb, broken);
                        doneInLine = printBreakDone;
                        tempLineSbLen = 0;
                        matchedNext = true;
                    }
                    // In every branch, the next line's text starts where the word was cut or
                    // pushed.
                    beginLine = printBreakDone;
                }

            }
        }
        // Flushes the last line if anything was copied into it.
        if (tempLineSb.length() > 0) {
            eol(tempLineSb, broken);
        }

        return broken;
    }

    // Returns the pooled buffer at index, emptied, or a fresh one when the pool is null, too short
    // or has a null slot.
    private static StringBuilder pooledSb(StringBuilder[] sbs, int index) {
        if (sbs == null || index < 0 || index >= sbs.length || sbs[index] == null) {
            return new StringBuilder();
        }
        sbs[index].setLength(0);
        return sbs[index];
    }

    // Moves the line into the list and empties the builder for the next line.
    private static void eol(StringBuilder line, List<String> lines) {
        lines.add(line.toString());
        line.setLength(0);
    }

    // ends a line for each newline in the whitespace and returns the width of whitespace kept on the new line
    private float appendNewlineForWhitespace(List<String> broken, StringBuilder tempLine, String whitespace, int breakAt,
                                             float alreadyConsumed) {
        // Each newline closes a line, and whitespace after the last newline is kept as indentation
        // unless it alone reaches breakAt. Without newlines, a non-empty line is closed and the
        // whitespace dropped. On an empty line the whitespace is kept only if it fits breakAt -
        // alreadyConsumed; e.g. 30 wide with 60 of 80 consumed does not fit.
        final int maxI = whitespace.length();
        int lastStop = -1;
        for (int i=0; i<maxI; i++) {
            if (whitespace.charAt(i) == '\n') {
                eol(tempLine, broken);
                lastStop = i;
            }
        }
        if (lastStop >= 0) {
            lastStop++;
            if (lastStop < maxI) {
                final float actualPartLen = measureText(whitespace, lastStop, maxI);
                if (actualPartLen >= breakAt) {
                    eol(tempLine, broken);
                    return 0;
                }
                tempLine.append(whitespace, lastStop, maxI);
                return actualPartLen;
            }
            return 0;
        }
        if (tempLine.length() > 0) {
            eol(tempLine, broken);
            return 0;
        }
        final float actualPartLen = measureText(whitespace, 0, maxI);
        if (actualPartLen >= breakAt - alreadyConsumed) {
            eol(tempLine, broken);
            return 0;
        }
        tempLine.append(whitespace);
        return actualPartLen;
    }
}
