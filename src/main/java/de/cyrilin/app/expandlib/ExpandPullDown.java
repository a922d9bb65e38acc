/*
 * A vertical ExpandPull whose frames open by dragging downward: pull values come from y, and the
 * perpendicular hit test uses x. Because y grows downward, a drag down gives a positive delta and
 * raises the frame's show fraction.
 */
package de.cyrilin.app.expandlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ExpandPullDown extends ExpandPull<TopHidingFrame> {
    public static final String TAG = "ExpandPullDown";

    public ExpandPullDown(Context context) {
        this(context, null);
    }

    public ExpandPullDown(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandPullDown(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    @Override
    protected float getPullVelocity() {
        // Downward velocity is positive, so a downward fling settles the frame open.
        return tracker.getYVelocity();
    }

    @Override
    protected float getPullDirection(MotionEvent event) {
        return event.getY();
    }

    @Override
    protected float getOtherDirection(MotionEvent event) {
        return event.getX();
    }

    @Override
    protected float getPullCoord(View child) {
        return child.getY();
    }

    @Override
    protected int getPullSize(View child) {
        return child.getHeight();
    }

    @Override
    protected int getOtherSize(View child) {
        return child.getWidth();
    }

    @Override
    protected float getOtherCoord(View child) {
        return child.getX();
    }
}
