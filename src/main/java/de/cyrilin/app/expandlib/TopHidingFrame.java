/*
 * Vertical HidingFrame whose default bias of 0.25 matches LinearExpand's bias attribute default.
 * LinearExpand uses one as its expansion frame and drives expand, collapse, show fraction, bias
 * and parallax through it.
 */
package de.cyrilin.app.expandlib;

import android.content.Context;
import android.util.AttributeSet;

public class TopHidingFrame extends HidingFrame {

    public TopHidingFrame(Context context) {
        this(context, null);
    }
    public TopHidingFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TopHidingFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float defaultBias() {
        return 0.25f;
    }

    @Override
    protected boolean isHorizontal() {
        return false;
    }
}
