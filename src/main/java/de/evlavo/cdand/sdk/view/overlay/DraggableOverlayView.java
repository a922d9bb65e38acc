/*
 * Overlay that slides up into place and down out of view by animating translationY, and lets the
 * user drag it downward to dismiss it. A small state machine keeps the slide-in and slide-out
 * animations from overlapping: slide-in starts only when idle, slide-out can interrupt a slide-in,
 * and each animation returns the state to IDLE when it ends. Touch handling moves the view with
 * the finger. On release it snaps the view back, slides it out or slides it back in.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import de.evlavo.cdand.sdk.view.listener.SimpleAnimatorListener;

public class DraggableOverlayView extends OverlayView {

    /**
     * Slide duration in milliseconds; translation values and CLICK_THRESHOLD are in pixels.
     */
    private static final int DUR_SLIDE_ANIMATION = 300;
    public static final int CLICK_THRESHOLD = 10;

    private ObjectAnimator mAnimator;
    protected double mLastPosY;
    private double mDistanceY;

    private State mState = State.IDLE;

    public DraggableOverlayView(OverlayViewListener overlayViewListener, Context context) {
        super(overlayViewListener, context);
    }

    public DraggableOverlayView(OverlayViewListener overlayViewListener, Context context, AttributeSet attrs) {
        super(overlayViewListener, context, attrs);
    }

    public DraggableOverlayView(OverlayViewListener overlayViewListener, Context context, AttributeSet attrs, int defStyleAttr) {
        super(overlayViewListener, context, attrs, defStyleAttr);
    }

    public DraggableOverlayView(OverlayViewListener overlayViewListener, Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(overlayViewListener, context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initOverlayView(OverlayViewListener overlayViewListener) {
        super.initOverlayView(overlayViewListener);
        setTouchListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling an animator still delivers onAnimationEnd. Clearing the listener first makes
        // the slide-in end callback skip its notification.
        mListener = null;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void slideIn() {
        if (State.IDLE.equals(mState)) {
            mState = State.SLIDE_IN;
            // Starts from the current drag offset if the view is partly pulled down; otherwise it
            // starts at its full height, just below its resting position.
            setTranslationY(getTranslationY() > 0 ? getTranslationY() : getHeight());
            setVisibility(VISIBLE);
            mAnimator = ObjectAnimator.ofFloat(this, "translationY", 0);
            mAnimator.setDuration(DUR_SLIDE_ANIMATION);
            mAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mAnimator.removeListener(this);
                    mState = State.IDLE;
                    if (mListener != null) {
                        mListener.slideInAnimationDone();
                    }
                }
            });
            mAnimator.start();
        }
    }

    @Override
    protected void slideOut(int exitOption) {
        if (State.SLIDE_IN.equals(mState) || State.IDLE.equals(mState)){
            if (mAnimator != null) {
                // Listeners are removed before cancelling, so the interrupted slide-in's end
                // callback cannot reset the state to IDLE or report slideInAnimationDone.
                mAnimator.removeAllListeners();
                mAnimator.cancel();
            }
            mState = State.SLIDE_OUT;
            mAnimator = ObjectAnimator.ofFloat(this, "translationY", getHeight());
            mAnimator.setDuration(DUR_SLIDE_ANIMATION);
            mAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mAnimator.removeListener(this);
                    mState = State.IDLE;
                    setVisibility(GONE);
                    requestCloseOverlay();
                }
            });
            mAnimator.start();
        }
    }

    protected void setTouchListener() {
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mLastPosY = event.getRawY();
            } else  if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // A positive distance means the finger moved up. Example: with translation 50, a
                // finger moving down 20 px gives a distance of -20, and translation becomes 70.
                // The max with 0 keeps the view from rising above its resting position.
                mDistanceY = mLastPosY - event.getRawY();
                setTranslationY((float) (Math.max(getTranslationY()-mDistanceY, 0)));
                mLastPosY = event.getRawY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // An offset under 10 px counts as a tap and snaps the view back. Otherwise the
                // direction of the last move decides: a downward move slides the view out, and an
                // upward or still move slides it back in.
                if (getTranslationY() < CLICK_THRESHOLD) {
                    setTranslationY(0);
                } else if (mDistanceY < .0) {
                    slideOut(3);
                } else {
                    slideIn();
                }
            }
            // Returning true consumes every event, so this view's own onTouchEvent does not run
            // for it.
            return true;
        });
    }

    @Override
    public void close() {
        slideOut(3);
    }

    private enum State {
        IDLE, SLIDE_IN, SLIDE_OUT;
    }
}
