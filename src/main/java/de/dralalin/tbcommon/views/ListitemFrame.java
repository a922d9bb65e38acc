/*
 * A FrameLayout for list rows that adds two custom drawable states, separator and highlighted, so
 * a state-list background can style a row by them. Each setter stores its flag and calls
 * refreshDrawableState, which makes the view rebuild its state through onCreateDrawableState.
 */
package de.dralalin.tbcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import de.dralalin.android.R;

public class ListitemFrame extends FrameLayout {
    /**
     * One-attribute arrays that are merged into the view's drawable state when the matching flag
     * is set.
     */
    private static final int[] STATE_SEP = { R.attr.hititem_background_separator };
    private static final int[] STATE_HIG = { R.attr.hititem_background_highlight };
    private boolean isSeparator = false;
    private boolean isHighlighted = false;

    public ListitemFrame(Context context) {
        super(context);
    }

    public ListitemFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListitemFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isSeparator() {
        return isSeparator;
    }

    public void setSeparator(boolean isSeparator) {
        this.isSeparator = isSeparator;
        refreshDrawableState();
    }

    public boolean isHighlighted() {
        return isHighlighted;
    }

    public void setHighlighted(boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Two extra slots are reserved, one for each custom state, because mergeDrawableStates
        // writes into the array's free space. This leaves room even when both flags are set at
        // once.
        final int[] drawableState = super.onCreateDrawableState(
                extraSpace + 2);

        if (isSeparator) {
            mergeDrawableStates(drawableState, STATE_SEP);
        }

        if (isHighlighted) {
            mergeDrawableStates(drawableState, STATE_HIG);
        }

        return drawableState;
    }
}
