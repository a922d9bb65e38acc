/*
 * A TextView that replaces its text with a copy wrapped by a Breaker, measuring with its own paint
 * at the width available during measurement. The text watcher records text set from outside as
 * originalText and rewraps it, and onMeasure rewraps when the available width changes.
 * breakForWidth writes the result back with setText. Because lastWrappedResult is set first, the
 * watcher recognises that text and does not treat it as new input.
 */
package de.cyrilin.app.hyphenation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that breaks its text into hyphenated lines fitting the measured width.
 */
public class HyphenatedTextView extends TextView {


    /* automatically set breaking property to null when setting text. */

    protected CharSequence originalText = null;

    protected CharSequence lastWrappedInput = null;

    protected String lastWrappedResult = null;

    /**
     * Integer.MAX_VALUE means no width is known yet; breakForWidth ignores it, so wrapping waits
     * for onMeasure.
     */
    protected int lastWrappedWidth = Integer.MAX_VALUE;

    private int lastWidthMax = -1;

    protected final Hyphenator hyphenator;

    protected final Breaker breaker;

    public HyphenatedTextView(Context context) {
        this(context, null);
    }

    public HyphenatedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HyphenatedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String newText = s.toString();
                if (lastWrappedResult == null || !lastWrappedResult.equals(newText)) {
                    originalText = newText;
                    lastWrappedResult = null;
                    if (lastWrappedWidth > 0) {
                        breakForWidth(lastWrappedWidth);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.hyphenator = Hyphenator.createDefaultInstance(getContext());
        this.breaker = new Breaker(hyphenator) {
            @Override
            protected float measureText(CharSequence text, int start, int end) {
                return getPaint().measureText(text, start, end);
            }
        };
        // Passes text set during super construction through the watcher, which was not registered
        // then, so it becomes originalText; hyphenator and breaker are assigned before this call.
        setText(getText());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i = maxOrMaxInt(widthMeasureSpec);
        if (originalText != null && i < Integer.MAX_VALUE) {
            if (lastWrappedWidth != i || lastWrappedResult == null) {
                breakForWidth(i);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void breakForWidth(int w) {
        // Rewraps only when the input object or the width changed; the input is compared by
        // reference.
        if (w != Integer.MAX_VALUE && (lastWrappedInput != originalText || w != lastWrappedWidth)) {
            final String newText = breaker.breakAt(originalText, w);
            lastWrappedWidth = w;
            lastWrappedInput = originalText;
            lastWrappedResult = newText;
            setText(newText);
        }
    }

    /**
     * Returns the spec size minus horizontal padding for AT_MOST and EXACTLY, e.g. 400 with 16 on
     * each side gives 368; UNSPECIFIED gives Integer.MAX_VALUE, which suppresses wrapping.
     */
    protected int maxOrMaxInt(int widthMeasureSpec) {
        final int measureMode = MeasureSpec.getMode(widthMeasureSpec);
        if (measureMode == MeasureSpec.AT_MOST || measureMode == MeasureSpec.EXACTLY) {
            int measureAvail = MeasureSpec.getSize(widthMeasureSpec);
            return measureAvail - (getPaddingLeft() + getPaddingRight());
        }
        return Integer.MAX_VALUE;
    }
}
