/*
 * A horizontal ExpandPull whose frames open by dragging rightward: pull values come from x, and
 * the perpendicular hit test uses y. A drag to the right gives a positive delta and raises the
 * frame's show fraction.
 */
package de.cyrilin.app.expandlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ExpandPullRight extends ExpandPull<LeftHidingFrame> {
    public static final String TAG = "ExpandPullRight";

    public ExpandPullRight(Context context) {
        this(context, null);
    }

    public ExpandPullRight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandPullRight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected float getPullVelocity() {
        // Rightward velocity is positive, so a rightward fling settles the frame open.
        return tracker.getXVelocity();
    }

    @Override
    protected float getPullDirection(MotionEvent event) {
        return event.getX();
    }

    @Override
    protected float getOtherDirection(MotionEvent event) {
        return event.getY();
    }

    @Override
    protected float getPullCoord(View child) {
        return child.getX();
    }

    @Override
    protected int getPullSize(View child) {
        return child.getWidth();
    }

    @Override
    protected int getOtherSize(View child) {
        return child.getHeight();
    }

    @Override
    protected float getOtherCoord(View child) {
        return child.getY();
    }
}
