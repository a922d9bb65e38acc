/*
 * Overlay that slides in from the left on layout and slides off-screen on a horizontal swipe or on
 * close. The base constructor calls initOverlayView, which here also attaches the swipe listener,
 * and OverlayView.onLayout calls slideIn while the view is not VISIBLE. Each animation lasts 200
 * ms and reports to mListener when it ends: slideInAnimationDone after sliding in, and
 * closeOverlay through requestCloseOverlay after sliding out.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import de.evlavo.cdand.sdk.controller.PreferencesManager;
import de.evlavo.cdand.sdk.view.listener.OnSwipeTouchListener;
import de.evlavo.cdand.sdk.view.listener.SimpleAnimatorListener;

public class SwipeableOverlayView extends OverlayView {

    protected PreferencesManager mPrefManager;

    public SwipeableOverlayView(OverlayViewListener listener, Context context) {
        super(listener, context);
    }

    public SwipeableOverlayView(OverlayViewListener listener, Context context, AttributeSet attrs) {
        super(listener, context, attrs);
    }

    public SwipeableOverlayView(OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr) {
        super(listener, context, attrs, defStyleAttr);
    }

    public SwipeableOverlayView(OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(listener, context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initOverlayView(OverlayViewListener listener) {
        // Runs inside the OverlayView constructor, before this class's field initializers, so it
        // must only use state the base already provides, such as getContext.
        super.initOverlayView(listener);
        setTouchListener();
    }

    private void setTouchListener() {
        setOnTouchListener(new OnSwipeTouchListener(getContext()) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return super.onTouch(v, event);
            }

            @Override
            protected void onSwipeRight() {
                slideOut(RIGHT);
            }

            @Override
            protected void onSwipeLeft() {
                slideOut(LEFT);
            }

            @Override
            protected void onSwipeBottom() {
                // not supported at the moment
            }

            @Override
            protected void onSwipeTop() {
                // not supported at the moment
            }
        });
    }

    @Override
    protected void slideIn() {
        // Acts only on INVISIBLE, the state set by initOverlayView; once slideOut has set GONE,
        // later layouts that call slideIn do nothing, so a closed overlay is not brought back.
        if (getVisibility() == INVISIBLE) {
            // Starts one full width off to the left, e.g. a width of 1080 gives translationX
            // -1080, and then animates to 0.
            setTranslationX(-getWidth());
            setVisibility(VISIBLE);
            ObjectAnimator anim = ObjectAnimator.ofFloat(this, "translationX", 0);
            anim.setDuration(200);
            anim.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    if (mListener != null) {
                        mListener.slideInAnimationDone();
                    }
                }
            });
            anim.start();
        }
    }

    @Override
    protected void slideOut(int direction) {
        setTranslationX(0);

        ObjectAnimator animation;
        switch (direction) {
            case LEFT:
                animation = ObjectAnimator.ofFloat(this, "translationX", -1 * getWidth());
                break;
            case RIGHT:
            // Any unknown direction value falls through to the RIGHT case.
            default:
                animation = ObjectAnimator.ofFloat(this, "translationX", getWidth());
                break;
            case UP:
                // The target moves the view above the top edge: with height 400 and getY 1200, the
                // translationY goal is -1600.
                animation = ObjectAnimator.ofFloat(this, "translationY", -1 * getHeight() - getY());
                break;
            case DOWN:
                animation = ObjectAnimator.ofFloat(this, "translationY", getHeight() + getY());
                break;
        }
        animation.setDuration(200);

        if (animation.getListeners() == null || animation.getListeners().size() == 0) {
            animation.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    // Setting GONE before requestCloseOverlay keeps slideIn from reopening the
                    // view and frees its layout space before the listener handles the close.
                    setVisibility(GONE);
                    requestCloseOverlay();
                }
            });
        }

        animation.start();
    }

    @Override
    public void close() {
        // Unlike the base close, which asks the listener at once, the close request here waits
        // until the rightward slide-out animation ends.
        slideOut(RIGHT);
    }
}
