/*
 * Builds the regex used to filter and highlight entries, and resolves the color resource ids to
 * colors at construction. The regex is case-insensitive and must start at the beginning of the
 * text or after a separator. It allows an optional separator between any two query characters, and
 * German umlaut and sharp-s spellings match either form. OfFixedValues fills the adapter once with
 * a fixed list of strings.
 */
package de.dralalin.tbcommon.autocompleter;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements highlighting and filtering
 */
public class TbHighlightingAdapter<T extends Selectable> extends HighlightingAdapter<T> {

    TbHighlightingAdapter(Context context, int textViewResourceId, int dropdownResourceId, int textViewId, int dropdownTextViewId, int highlightColorId, int lowlightColorId, OnSelected<T> selected) {
        super(context, textViewResourceId, dropdownResourceId, context.getResources().getColor(highlightColorId), context.getResources().getColor(lowlightColorId), textViewId, dropdownTextViewId, selected);
    }

    @Override
    protected Pattern createPatternForInput(CharSequence query) {
        final String queryStr = query.toString();
        // lpreSpace is a lookbehind that requires the start of the text or a separator before the
        // match; lsep lists whitespace, hyphen, dot, comma, slash, backslash, both parentheses and
        // underscore.
        final String lpreSpace = "(?<![^\\s\\-\\.,/\\\\\\(\\)_])", lsep = "\\s\\-\\.,/\\\\\\(\\)_";
        final StringBuilder patternString = new StringBuilder(lpreSpace);

        // Alternatives are tried in order, so the digraphs win over single letters. A lone
        // trailing s, a, o or u may also stand for ß, ä, ö or ü, so the query "mu" becomes the
        // lookbehind, then \Qm\E, then an optional separator, then (ü|u).
        final Matcher matcher = Pattern.compile("" +
                "(ss)" +
                "|(s$)" +
                "|(ae)" +
                "|(a$)" +
                "|(oe)" +
                "|(o$)" +
                "|(ue)" +
                "|(u$)" +
                "|([^" + lsep + "])" +
                "|([" + lsep + "])",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(queryStr);

        String groupMark = null;
        for (; matcher.find(); ) {
            // The group mark goes before every token except the first, so separators are optional
            // between characters but never required at the start.
            if (null == groupMark) {
                groupMark = "[" + lsep + "]?";
            } else {
                patternString.append(groupMark);
            }

            if (null != matcher.group(1)) {
                patternString.append("(ß|ss)");
            } else if (null != matcher.group(2)) {
                patternString.append("(ß|s)");
            } else if (null != matcher.group(3)) {
                patternString.append("(ä|ae)");
            } else if (null != matcher.group(4)) {
                patternString.append("(ä|a)");
            } else if (null != matcher.group(5)) {
                patternString.append("(ö|oe)");
            } else if (null != matcher.group(6)) {
                patternString.append("(ö|o)");
            } else if (null != matcher.group(7)) {
                patternString.append("(ü|ue)");
            } else if (null != matcher.group(8)) {
                patternString.append("(ü|u)");
            } else if (null != matcher.group(9)) {
                // \Q and \E quote the character, so regex metacharacters in the query match
                // literally.
                patternString.append("\\Q" + matcher.group(9) + "\\E");
            } else if (null != matcher.group(10)) {
                // separators are covered by the optional group mark
            }
        }

        // An empty query yields only the lookbehind, which matches at any separator boundary.
        return Pattern.compile(patternString.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    public static class OfFixedValues extends TbHighlightingAdapter<Selectable> {

        public OfFixedValues(Context context, int textViewResourceId, int dropdownResourceId, int textViewId, int dropdownTextViewId, int highlightColorId, int lowlightColorId, final Iterable<String> strings, OnSelected<Selectable> selected) {
            super(context, textViewResourceId, dropdownResourceId, textViewId, dropdownTextViewId, highlightColorId, lowlightColorId, selected);
            // Each string becomes a Selectable through makeSelectable, and the list is set once
            // with an empty query.
            reset(ImmutableList.copyOf(Iterables.transform(strings, this::makeSelectable)), "");
        }
    }
}
