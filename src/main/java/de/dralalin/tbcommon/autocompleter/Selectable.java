/*
 * Presents an autocomplete entry as a read-only Spanned whose characters are its name. Its spans
 * come from a lazily built SpannableString that colors the whole name with the lowlight color and
 * can overlay a highlight range in the highlight color. setHighlight drops the cached spans, so
 * the next span query rebuilds them with the new range.
 */
package de.dralalin.tbcommon.autocompleter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.io.Serializable;

public class Selectable implements Spanned, Serializable {
    public final String name;
    private final int highlight, lowlight;
    private int highlightStart, highlightEnd;
    /**
     * Because this is transient, it is null after deserialization and is rebuilt on first use from
     * the name, colors and highlight range, which are serialized.
     */
    private transient SpannableString spannedName;

    public Selectable(String name, int highlight, int lowlight) {
        this.name = name;
        this.highlight = highlight;
        this.lowlight = lowlight;
        // -1 marks no highlight, so spannedName applies only the lowlight color.
        this.highlightEnd = this.highlightStart = -1;
    }

    @Override
    public int getSpanEnd(Object tag) {
        return spannedName().getSpanEnd(tag);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return name.subSequence(start, end);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return spannedName().getSpanFlags(tag);
    }

    @Override
    public int getSpanStart(Object tag) {
        return spannedName().getSpanStart(tag);
    }

    @Override
    public int length() {
        return name.length();
    }

    @Override
    public char charAt(int pos) {
        return name.charAt(pos);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return spannedName().nextSpanTransition(start, limit, type);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return spannedName().getSpans(start, end, type);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Two Selectables are equal when their names are equal; hash and equality go by name only.
        return other instanceof Selectable && name.equals(((Selectable) other).name);
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * The new range takes effect on the next span query; a SpannableString already handed out
     * keeps the old colors. The start is inclusive and the end exclusive.
     */
    public void setHighlight(int highlightStart, int highlightEnd) {
        this.spannedName = null;
        this.highlightStart = highlightStart;
        this.highlightEnd = highlightEnd;
    }

    private SpannableString spannedName() {
        if (null == spannedName) {
            final SpannableString span = new SpannableString(name);
            if (span.length() > 0) {
                span.setSpan(new ForegroundColorSpan(lowlight), 0, span.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
                // The highlight applies only to a nonempty range inside the name. For "Bonn", the
                // range 1..3 colors "on", while 3..3, a start of -1 or an end past 4 leaves just
                // the lowlight span.
                if (highlightEnd > highlightStart && highlightStart > -1 && highlightEnd <= span.length()) {
                    span.setSpan(new ForegroundColorSpan(highlight), highlightStart, highlightEnd, SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            spannedName = span;
        }
        return spannedName;
    }

    /**
     * Holds one Selectable as a Serializable field.
     */
    static class SerializationWrapper<T extends Selectable> implements Serializable {
        final T wrapped;

        SerializationWrapper(T wrapped) {
            this.wrapped = wrapped;
        }
    }
}
