/*
 * Watches for a down near the left edge while the ExpandPullRight child lies entirely left of this
 * layout, and offers that down to the child. If the child accepts, the rest of the gesture is
 * forwarded to the child's touch handling. If the child drops its drag during a move, the saved
 * down is replayed through this layout's own dispatch so the other children can take the gesture.
 */
package de.cyrilin.app.expandlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lets a fully hidden ExpandPullRight child be pulled out by a touch starting near the left edge.
 */
public class ExpandPullRightEdgeDragSupport extends FrameLayout {
    public static final String TAG = "ExpandPullRightEdgeDragSupport";
    /**
     * Last ExpandPullRight added through addView; cleared when that child is removed.
     */
    ExpandPullRight pullChild = null;
    /**
     * Copy of the accepted edge down, kept while events are forwarded; null means no edge drag is
     * active.
     */
    MotionEvent downEvent = null;
    MotionEvent ignoreRedispacedEvent0 = null;
    MotionEvent ignoreRedispacedEvent1 = null;
    final float edgeSize;

    public ExpandPullRightEdgeDragSupport(Context context) {
        this(context, null);
    }

    public ExpandPullRightEdgeDragSupport(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandPullRightEdgeDragSupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The edge is 20 density-independent pixels wide: at density 2, a down within 40 px of the
        // left edge qualifies.
        edgeSize = 20 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        checkAddedChild(child);
        super.addView(child, index, params);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == pullChild) {
            pullChild = null;
        }
    }

    private void checkAddedChild(View child) {
        if (child instanceof ExpandPullRight) {
            pullChild = (ExpandPullRight) child;
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (pullChild == null)
            return false;

        // A right edge at or left of 0 means the child is entirely out of view; in any other
        // position normal dispatch applies.
        int w = pullChild.getWidth();
        float x = pullChild.getX();
        x += w;
        if (x > 0)
            return false;

        // The replayed saved down must reach the children rather than start a new edge drag.
        if (event == downEvent)
            return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (event.getX() < edgeSize) {
                float tmp = event.getY();
                float y = 0;
                if (tmp >= y && event.getY() <= (y + getHeight())) {
                    MotionEvent event1 = MotionEvent.obtain(event);
                    // The copy is moved to x 0 before the child's own hit test decides whether a
                    // pair lies under it.
                    event1.setLocation(0, event.getY());
                    if (pullChild.onInterceptTouchEvent(event1)) {
                        // On acceptance the original down is kept, and the copy goes through
                        // onTouchEvent, which hands it to the child; returning true routes the
                        // rest of the gesture here.
                        downEvent = MotionEvent.obtain(event);
                        onTouchEvent(event1);
                        event1.recycle();
                        return true;
                    } else {
                        event1.recycle();
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == ignoreRedispacedEvent0)
            return false;
        if (event == ignoreRedispacedEvent1)
            return false;
        // Events are handled here only while an accepted edge down exists.
        if (downEvent == null || pullChild == null)
            return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pullChild.onTouchEvent(event);
            return true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Up or cancel ends forwarding, and the child's answer becomes this layout's result.
            boolean b = pullChild.onTouchEvent(event);
            downEvent.recycle();
            downEvent = null;
            return b;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (downEvent != null) {
                pullChild.onTouchEvent(event);
                // A null pair means the child aborted its drag. The saved down is then replayed
                // through this layout, marked so that onTouchEvent ignores it, and forwarding
                // ends.
                if (pullChild.currentDownPair == null) {
                    ignoreRedispacedEvent0 = downEvent;
                    dispatchTouchEvent(ignoreRedispacedEvent0);
                    ignoreRedispacedEvent0 = null;
                    downEvent.recycle();
                    downEvent = null;
                    return false;
                }
                return true;
            }
        }
        return false;
    }
}
