/*
 * Turns touch events on a view into four directional swipe callbacks. onTouch hands every event to
 * a GestureDetector. Its inner listener claims the down event. On a fling, it picks the axis with
 * the larger travel and fires one of the abstract methods when both distance and speed pass their
 * thresholds. Subclasses only implement the four callbacks.
 */
package de.evlavo.cdand.sdk.view.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import de.evlavo.cdand.util.Logging;

/**
 * On swipe touch listener class.
 */
public abstract class OnSwipeTouchListener implements View.OnTouchListener {

    private static final String TAG = "OnSwipeTouchListener";

    private final GestureDetector mGestureDetector;

    public OnSwipeTouchListener(final Context ctx) {
        mGestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Reports whether the detector consumed the event; because onDown claims the down event,
        // the rest of the gesture keeps arriving here.
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Called when the user swipes on the listener.
     */
    protected abstract void onSwipeRight();

    /**
     * Called when the user swipes on the listener.
     */
    protected abstract void onSwipeLeft();

    /**
     * Called when the user swipes on the listener.
     */
    protected abstract void onSwipeTop();

    /**
     * Called when the user swipes on the listener.
     */
    protected abstract void onSwipeBottom();

    /**
     * Inner gesture listener class.
     */
    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Minimum travel in pixels along the dominant axis; the velocity threshold below is in
         * pixels per second, as GestureDetector supplies it.
         */
        private static final int SWIPE_THRESHOLD = 100;

        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(final MotionEvent e) {
            // Claiming the down event is what lets the detector go on to recognise and report the
            // fling.
            return true;
        }

        @Override
        public boolean onFling(final MotionEvent e1,
                               final MotionEvent e2,
                               final float velocityX,
                               final float velocityY) {

            boolean result = false;
            try {
                final double diffY = (double) e2.getY() - e1.getY();
                final double diffX = (double) e2.getX() - e1.getX();
                // Worked example: a move of -150 px in x and 40 px in y at -500 px/s horizontally
                // counts as horizontal. It passes both thresholds and calls onSwipeLeft. Equal
                // travel on both axes falls to the vertical branch.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    }
                } else {

                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom();
                        } else {
                            onSwipeTop();
                        }
                    }
                }
                // true is returned whether or not a callback fired, for instance after a short or
                // slow fling; only an exception makes the result false.
                result = true;
            } catch (final Exception e) {
                Logging.e(TAG, "swipe detection failed", e);
            }
            return result;
        }
    }
}
