/*
 * Lays out children in a line and turns each hiding frame, together with the plain child that
 * follows it, into a pull pair; dragging along the layout axis changes the frame's show fraction.
 * A touch down that lands on a pair's frame or handle is intercepted and recorded. Moves are then
 * compared with the touch slop, and each one either slides the frame or aborts and re-dispatches
 * the saved events to the children. On release the frame settles open or closed through a
 * per-frame animation posted on the view's handler. Subclasses map the pull and perpendicular axes
 * to x or y, and the open flags survive instance-state save and restore.
 */
package de.cyrilin.app.expandlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pairs each HidingFrame child with the child following it as a handle; pulling the handle
 * shows or hides the frame, and a released pull settles fully open or closed.
 */

public abstract class ExpandPull<H extends HidingFrame> extends LinearLayout {
    public static final String TAG = "ExpandPull";
    /**
     * Keys of the bundle written by onSaveInstanceState, prefixed with the class name.
     */
    static final String openStateKey = ExpandPull.class.getName() + ".openState";
    static final String superStateKey = ExpandPull.class.getName() + ".superState";
    /**
     * Pairs built lazily by haveConfiguredPairs; null means they must be rebuilt from the current
     * children.
     */
    private List<ConfiguredPair> configuredPairList = null;
    /**
     * Open flags waiting to be applied; restore can run before the pairs exist, so readOpenState
     * applies the flags once pairs are built and then clears them.
     */
    private boolean[] openState;
    /**
     * Field initializers run after the LinearLayout constructor, so getContext already returns the
     * context here; moveThreshold starts equal to the slop.
     */
    int slopThreshold = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    float moveThreshold = slopThreshold * 1.f;
    protected ConfiguredPair currentDownPair = null;
    protected MotionEvent currentDownEvent = null;
    protected VelocityTracker tracker;
    protected boolean reachedSlop = false;
    /**
     * Events this view re-dispatches to itself through super.dispatchTouchEvent; intercept and
     * touch handling return false for them so they fall through to the children.
     */
    protected MotionEvent redispatchedDownToPassOn = null;
    protected MotionEvent redispatchedMoveToPassOn = null;

    protected abstract float getPullDirection(MotionEvent event);

    protected abstract float getOtherDirection(MotionEvent event);

    protected abstract float getPullVelocity();

    public ExpandPull(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle carries the open flags; any other state goes to the superclass unchanged.
        if (state instanceof Bundle) {
            openState = ((Bundle) state).getBooleanArray(openStateKey);
            readOpenState();
            state = ((Bundle) state).getParcelable(superStateKey);
        }
        super.onRestoreInstanceState(state);
    }

    private void readOpenState() {
        if (openState != null && configuredPairList != null) {
            // Applies only as many flags as both sides have: three saved flags and two pairs set
            // the first two frames and drop the third.
            int count = Math.min(openState.length, configuredPairList.size());
            for (int i = 0; i < count; i++) {
                configuredPairList.get(i).hidable.setShowFraction(openState[i] ? 1.f : 0.f);
            }
            openState = null;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is kept in the bundle beside the open flags.
        Bundle bundle = new Bundle();
        bundle.putParcelable(superStateKey, super.onSaveInstanceState());
        if (configuredPairList != null) {
            // Flags are read from the live pairs; if no pairs have been built, a restored array
            // still waiting to be applied, or null, is saved as it is.
            openState = new boolean[configuredPairList.size()];
            int i = 0;
            for (ConfiguredPair pair : configuredPairList) {
                openState[i++] = pair.hidable.isExpanded();
            }
        }
        bundle.putBooleanArray(openStateKey, openState);
        return bundle;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A new child can change the frame and handle pairing, so the cached pairs are dropped
        // before adding.
        resetConfiguredPairs();
        super.addView(child, index, params);
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        resetConfiguredPairs();
        return super.addViewInLayout(child, index, params, preventRequestLayout);
    }

    private void resetConfiguredPairs() {
        configuredPairList = null;
    }

    /**
     * Pairs each hiding frame with the next non-frame child. Children F1, H1, F2, F3, H3, X give
     * (H1, F1) and (H3, F3): F2 is replaced by F3 before a handle appears, and X follows no frame.
     */
    private List<ConfiguredPair> haveConfiguredPairs() {
        if (configuredPairList == null) {
            int childCount = getChildCount();
            ArrayList<ConfiguredPair> pulls = new ArrayList<>();
            HidingFrame hiding = null;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child instanceof HidingFrame) {
                    hiding = (HidingFrame) child;
                } else if (hiding != null) {
                    pulls.add(new ConfiguredPair(child, hiding));
                    hiding = null;
                }
            }
            configuredPairList = pulls;
            readOpenState();
        }
        return configuredPairList;
    }

    protected abstract float getPullCoord(View child);

    protected abstract int getPullSize(View child);

    protected abstract int getOtherSize(View child);

    protected abstract float getOtherCoord(View child);

    class ConfiguredPair<H extends HidingFrame> {
        /**
         * Show fraction when the current drag started, or -1 while no drag or settle is in
         * progress; slideTo measures every delta from it.
         */
        float startFractionOrNegative = -1;
        final View handle;
        final H hidable;

        ConfiguredPair(View handle, H view) {
            this.handle = handle;
            this.hidable = view;
        }

        /**
         * Before the slop is reached, a move across the pull axis of more than the slop, or a pull
         * of more than the slop further into a frame that is already full or empty, gives the
         * gesture back to the children. Smaller moves are consumed without sliding.
         */
        boolean handleMove(MotionEvent event) {
            if (!reachedSlop) {
                float otherDir = getOtherDirection(event);
                if (Math.abs(otherDir - getOtherDirection(currentDownEvent)) > slopThreshold) { // NOTE when something goes wrong disable this check
                    abortDrag(true, event);
                    return true;
                } else {
                    float newPullDirection = getPullDirection(event);
                    float delta = newPullDirection - getPullDirection(currentDownEvent);
                    // A positive delta at fraction 1 pulls an open frame further open, and a
                    // negative delta at fraction 0 pushes a closed frame further closed.
                    if (((delta > 0) && (hidable.getShowFraction() == 1)) || (delta < 0) && (hidable.getShowFraction() == 0)) {
                        if (Math.abs(delta) > slopThreshold) {
                            abortDrag(true, event);
                        }
                        return true;
                    } else {
                        float abs = Math.abs(delta);
                        if (abs > slopThreshold) {
                            reachedSlop = true;
                        }
                        if (abs < moveThreshold) {
                            return true;
                        } else {
                            // well outside slop bounds!
                        }
                    }
                }
            }
            slideTo(getPullDirection(event) - getPullDirection(currentDownEvent), false);
            return true;
        }

        /**
         * A release that never reached the slop counts as a tap: the frame still settles, but the
         * saved down and this up are re-dispatched to the children and false is returned.
         */
        boolean handleUp(MotionEvent event) {
            if (reachedSlop) {
                slideTo(getPullDirection(event) - getPullDirection(currentDownEvent), true);
                abortDrag(false, null);
                return true;
            } else {
                slideTo(getPullDirection(event) - getPullDirection(currentDownEvent), true);
                abortDrag(true, event);
                return false;
            }
        }

        public void slideTo(final float delta, boolean settle) {
            final int size = hidable.getSize();
            float oldShowFraction = hidable.getShowFraction();
            if (startFractionOrNegative < 0) {
                startFractionOrNegative = oldShowFraction;
            }
            // The fraction moves by the pull distance relative to the frame size and is then
            // clamped: start 0.2, delta 100 and size 400 give 0.45.
            float newShowFraction = startFractionOrNegative + delta / size;
            newShowFraction = Math.max(0.f, Math.min(1.f, newShowFraction));
            if (newShowFraction != oldShowFraction) {
                hidable.setShowFraction(newShowFraction);
            }

            if (settle) {
                if ((newShowFraction <= 0) || newShowFraction >= 1.f) {
                    startFractionOrNegative = -1.f;
                } else {
                    // Velocity comes out in pixels per animation frame, because the units passed
                    // are the frame delay in milliseconds.
                    final long frameDelay = ValueAnimator.getFrameDelay();
                    tracker.computeCurrentVelocity((int) frameDelay);
                    float v = getPullVelocity();
                    final float startDelta = v;
                    float sign;
                    // The direction follows the fling when the drag passed the slop with non-zero
                    // velocity; otherwise it goes to the nearer end, so 0.45 settles closed and
                    // 0.6 settles open.
                    if (reachedSlop && (v != 0)) {
                        sign = Math.signum(v);
                    } else {
                        sign = Math.signum(newShowFraction - 0.5f);
                    }
                    final float signDelta = sign * 0.01f;

                    final float[] curDelta = new float[1];
                    curDelta[0] = startDelta / size;
                    final float[] curFraction = new float[1];
                    curFraction[0] = newShowFraction;

                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Speed changes by 0.01 per frame toward the chosen end: starting at
                            // 0.45 with -0.02, the first frame gives -0.03 and 0.42, and the next
                            // gives -0.04 and 0.38.
                            curFraction[0] += curDelta[0] += signDelta;
                            curFraction[0] = Math.max(0, Math.min(1, curFraction[0]));
                            hidable.setShowFraction(curFraction[0]);
                            if ((curFraction[0] <= 0) || (curFraction[0] >= 1)) {
                                startFractionOrNegative = -1.f;
                            } else {
                                Handler handler = getHandler();
                                if (handler != null) {
                                    handler.postDelayed(this, frameDelay);
                                } else {
                                    if (curDelta[0] > 0.f) {
                                        curFraction[0] = 1.f;
                                    } else {
                                        curFraction[0] = 0.f;
                                    }
                                    hidable.setShowFraction(curFraction[0]);
                                    startFractionOrNegative = -1.f;
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Finds the pair under a down event and starts a drag on it, aborting any drag still in
     * progress first.
     */
    protected ConfiguredPair pairForDownEvent(MotionEvent event) {
        if (event == null) {
            return null;
        }
        if (getVisibility() != VISIBLE) {
            return null;
        }
        if (currentDownEvent != null) {
            abortDrag(true, null);
        }
        ConfiguredPair[] configuredPair = new ConfiguredPair[1];
        float pull = getPullDirection(event);
        float other = getOtherDirection(event);
        Iterator<ConfiguredPair> iterator = haveConfiguredPairs().iterator();
        for (; iterator.hasNext(); ) {
            ConfiguredPair pair = iterator.next();
            View child = pair.hidable;
            View handle = pair.handle;
            // Pairs are in child order along the pull axis; a touch before this frame or past this
            // handle tries the next pair.
            if (pull < getPullCoord(child)) {
                continue;
            }
            float coord = getPullCoord(handle);
            if (pull > (coord + getPullSize(handle))) {
                continue;
            }
            // Once past the handle's start, the handle decides the perpendicular hit test; before
            // that the frame decides it. A view with zero perpendicular size is tested through its
            // parent instead.
            if (pull > coord) {
                child = handle;
            }
            if (getOtherSize(child) == 0) {
                child = (View) child.getParent();
            }
            coord = getOtherCoord(child);
            float height = getOtherSize(child);
            if ((other >= coord) && (other <= (coord + height))) {
                configuredPair[0] = pair;
                break;
            }
        }
        ConfiguredPair pair = configuredPair[0];

        // A pair whose frame is not visible starts no drag.
        if (pair != null) {
            if (pair.hidable.getVisibility() != VISIBLE) {
                return null;
            }
            currentDownPair = pair;
            // The down is copied because the system may reuse the original after dispatch;
            // abortDrag recycles the copy.
            currentDownEvent = MotionEvent.obtain(event);
            reachedSlop = false;
        }
        return pair;
    }

    /**
     * Marks the saved down and the given event, sends them through the LinearLayout dispatch so
     * the children receive them, and then clears the marks. Finally it frees the copied down and
     * the tracker and ends the drag.
     */
    private void abortDrag(boolean reDispatch, MotionEvent event) {
        if ((reDispatch && (currentDownEvent != null)) || (event != null)) {
            redispatchedDownToPassOn = reDispatch ? currentDownEvent : null;
            redispatchedMoveToPassOn = event;
            if (currentDownEvent != null) {
                super.dispatchTouchEvent(currentDownEvent);
            }
            if (event != null) {
                super.dispatchTouchEvent(event);
            }
            redispatchedDownToPassOn = null;
            redispatchedMoveToPassOn = null;
        }

        if (currentDownEvent != null) {
            currentDownEvent.recycle();
            currentDownEvent = null;
        }
        if (tracker != null) {
            tracker.recycle();
            tracker = null;
        }

        currentDownPair = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if ((event == redispatchedDownToPassOn) || (event == redispatchedMoveToPassOn))
            return false;
        // Only a down on a pair is intercepted; the later events of that gesture then arrive at
        // onTouchEvent.
        if ((event.getActionMasked() == MotionEvent.ACTION_DOWN) && pairForDownEvent(event) != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((event == redispatchedDownToPassOn) || (event == redispatchedMoveToPassOn))
            return false;
        {
            // The tracker is fed only while a drag is recorded; slideTo reads it when settling.
            if (currentDownEvent != null) {
                if (tracker == null) {
                    tracker = VelocityTracker.obtain();
                }
                tracker.addMovement(event);
            }
            if (action == MotionEvent.ACTION_DOWN) {
                return (currentDownEvent != null);
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (currentDownPair != null) {
                    return currentDownPair.handleMove(event);
                }
            } else if (action == MotionEvent.ACTION_UP) {
                if (currentDownPair != null) {
                    return currentDownPair.handleUp(event);
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                // A cancelled drag settles back from where it started.
                if (currentDownPair != null) {
                    currentDownPair.slideTo(0, true);
                    abortDrag(false, null);
                    return true;
                }
            }
            return false;
        }
    }
}
