/*
 * Turns touch events on the map view into map gestures. onTouch filters each event and feeds it to
 * an Android GestureDetector and an IwScaleGestureDetector, and this object receives both
 * detectors' callbacks. Most callbacks read coordinates on the calling thread and queue an ApiTask
 * through ApiHelper that calls the matching Gesture native method. The touchStarted and
 * moveStarted flags and the last scale focus are read and written inside those tasks to pair
 * start, move and end calls. Long-press and single-tap listeners are called directly, and a double
 * tap zooms by changing the viewing distance.
 */
package de.velravik.android.api;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import de.velravik.config.BuildConfigAPI;

class GestureController implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener,
        IwScaleGestureDetector.OnScaleGestureListener
{
    private final String TAG = "GestureController";
    /**
     * Share of the viewing distance removed by a double tap: 1000 becomes 1000 - 400 = 600.
     */
    private final float ZOOM_IN_FACTOR_DOUBLE_TAP = 0.4f;
    private GestureDetector gestureDetector;
    private IwScaleGestureDetector scaleDetector;
    /**
     * Focus point of the previous pinch step, used to turn the current focus into a scroll delta.
     * It is written on the calling thread in onScaleBegin and on the API thread after each pinch
     * step.
     */
    double lastScaleFocusX = 0;
    double lastScaleFoxusY = 0;
    private boolean DEBUG_LOG = BuildConfigAPI.isDebug();
    private boolean isTouchEnabled = true;
    private IwOnMapLongPressListener longPressListener = null;
    private Mapviewer mapviewer = null;
    /**
     * True from the first scroll of a touch until the task queued by onUp ends the move.
     */
    private boolean moveStarted = false;
    private IwOnMapSingleTapListener singleTapListener = null;
    /**
     * Set by the task queued in onDown and cleared by the one queued in onUp; it lets onScroll
     * send a start call only during a touch.
     */
    private boolean touchStarted = false;
    /**
     * Screen position of the map view, stored by each accepted onTouch and subtracted from raw
     * coordinates for the single-tap listener.
     */
    private int viewLocationonScreenX = 0;
    private int viewLocationonScreenY = 0;

    public GestureController(final Context context, final Mapviewer mapViewer)
    {
        gestureDetector = new GestureDetector(context, this);
        // Set here so that double taps reach onDoubleTap from the start; setDoubleTapToZoomEnabled
        // can remove it.
        gestureDetector.setOnDoubleTapListener(this);

        scaleDetector = new IwScaleGestureDetector(context, this);

        this.mapviewer = mapViewer;
    }

    private void storeCurrentScaleFocus(final double x, final double y)
    {
        lastScaleFocusX = x;
        lastScaleFoxusY = y;
    }

    /**
     * Runs on the detector's thread rather than through the API queue, and returns false.
     */
    public boolean onDoubleTap(final MotionEvent e)
    {
        // zoom in the map
        mapviewer.setViewingDistance(mapviewer.getViewingDistance() - mapviewer.getViewingDistance()
                * ZOOM_IN_FACTOR_DOUBLE_TAP, true);

        return false;
    }

    public boolean onDoubleTapEvent(final MotionEvent e)
    {
        return false;
    }

    public boolean onDown(final MotionEvent e)
    {
        if (DEBUG_LOG)
        {
            Log.d(TAG, "onDown");
        }

        // No native call is made on touch down; the task only marks the touch, so the move start
        // is sent later by onScroll or onFling.
        ApiHelper.Instance().queueApiCall(new ApiTask(new Runnable()
        {
            public void run()
            {
                try
                {
                    if (DEBUG_LOG)
                    {
                        Log.d(TAG, "singleTouchMoveGestureStarted");
                    }
                    touchStarted = true;
                }
                catch (final Exception ignore)
                {
                }
            }
        }));

        return false;
    }

    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX,
            final float velocityY)
    {
        Log.d(TAG, "onFling");

        if (e1 == null || e2 == null)
        {
            return false;
        }

        final float firstX = e1.getX();
        final float firstY = e1.getY();

        ApiHelper.Instance().queueApiCall(new ApiTask(new Runnable()
        {
            public void run()
            {
                try
                {
                    if (DEBUG_LOG)
                    {
                        Log.d(TAG, "singleTouchMoveGestureStarted");
                    }
                    // A fling sends its own start call, then the flick with the first event's
                    // position and the detector's velocities in pixels per second.
                    Gesture.singleTouchMoveGestureStarted(mapviewer, new Position(e1.getX(),
                            e1.getY()));

                    if (DEBUG_LOG)
                    {
                        Log.d(TAG, "flickGesture");
                    }
                    Gesture.flickGesture(mapviewer, new Position(firstX, firstY), new Position(velocityX,
                            velocityY));
                }
                catch (final Exception ignore)
                {
                }
            }
        }));

        return false;
    }

    public void onLongPress(final MotionEvent e)
    {
        if (DEBUG_LOG)
        {
            Log.d(TAG, "onLongPress");
        }

        if (e == null)
        {
            return;
        }

        final float x = e.getX();
        final float y = e.getY();

        // The listener gets view-relative coordinates and runs on the caller's thread; its
        // exceptions are swallowed.
        try
        {
            if (longPressListener != null)
            {
                if (DEBUG_LOG)
                {
                    Log.d(TAG, "onMapLongPressEvent");
                }
                longPressListener.onMapLongPress(x, y);
            }
        }
        catch (final Exception ignore)
        {
            // ignore exceptions thrown by the listener
        }

    }

    public boolean onScale(final IwScaleGestureDetector detector)
    {
        if (DEBUG_LOG)
        {
            Log.d(TAG, "onScale: focusX: " + detector.getFocusX() + " focusY: " + detector.getFocusY()
                    + " previousSpan: " + detector.getPreviousSpan() + " currentSpan: "
                    + detector.getCurrentSpan() + " scalefactor: " + detector.getScaleFactor());
        }

        if (detector == null)
        {
            return false;
        }

        // Read now, on the calling thread, so the queued task uses this step's focus and factor.
        final double focusX = detector.getFocusX();
        final double focusY = detector.getFocusY();
        final float scaleFactor = detector.getScaleFactor();

        ApiHelper.Instance().queueApiCall(new ApiTask(new Runnable()
        {
            public void run()
            {
                try
                {
                    if (DEBUG_LOG)
                    {
                        Log.d(TAG, "pinchGesture");
                    }
                    // Scroll is the focus shift since the previous step: a move from (100, 200) to
                    // (110, 195) gives (10, -5). Storing the focus afterwards makes each step
                    // measure from the one before it.
                    Gesture.pinchGesture(mapviewer, new Position(0.0, 0.0), new Position(focusX, focusY),
                            new Position(focusX - lastScaleFocusX, focusY - lastScaleFoxusY), scaleFactor);

                    storeCurrentScaleFocus(focusX, focusY);
                }
                catch (final Exception ignore)
                {
                }
            }
        }));

        return false;
    }

    public boolean onScaleBegin(final IwScaleGestureDetector detector)
    {
        if (DEBUG_LOG)
        {
            Log.d(TAG, "onScaleBegin");
        }

        if (detector == null)
        {
            return true;
        }

        // Stored before queuing, so the first onScale measures its scroll from where the pinch
        // began.
        storeCurrentScaleFocus(detector.getFocusX(), detector.getFocusY());

        ApiHelper.Instance().queueApiCall(new ApiTask(new Runnable()
        {
            public void run()
            {
                try
                {
                    if (DEBUG_LOG)
                    {
                        Log.d(TAG, "pinchGestureStarted");
                    }
                    Gesture.pinchGestureStarted(mapviewer, new Position(0.0, 0.0), new Position(0.0, 0.0));
                }
                catch (final Exception ignore)
                {
                }
            }
        }));

        return true;
    }

    public void onScaleEnd(final IwScaleGestureDetector detector)
    {
        if (DEBUG_LOG)
        {
            Log.d(TAG, "onScaleEnd");
        }

        ApiHelper.Instance().queueApiCall(new ApiTask(new Runnable()
        {
            public void run()
            {
                try
                {
                    if (DEBUG_LOG)
                    {
                        Log.d(TAG, "pinchGestureEnded");
                    }
                    Gesture.pinchGestureEnded(mapviewer, new Position(0.0, 0.0), new Position(0.0, 0.0));
                }
                catch (final Exception ignore)
                {
                }
            }
        }));
    }

    public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX,
            final float distanceY)
    {
        // Scrolling is ignored while a pinch is in progress, so two fingers do not also pan the
        // map.
        if (!scaleDetector.isInProgress())
        {
            if (DEBUG_LOG)
            {
                Log.d(TAG, "onScroll " + e2.toString());
            }

            if (e1 == null || e2 == null)
            {
                return false;
            }

            final float x = e2.getX();
            final float y = e2.getY();

            ApiHelper.Instance().queueApiCall(new ApiTask(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        if (DEBUG_LOG)
                        {
                            Log.d(TAG, "singleTouchMoveGesture");
                        }
                        // GestureDetector reports distance as previous minus current position, so
                        // negating it gives the finger's movement; the position is the current
                        // finger location.
                        Gesture.singleTouchMoveGesture(mapviewer, new Position(
                                -distanceX, -distanceY), new Position(x, y));

                        // On the first scroll of a touch the start call follows the first move;
                        // later scrolls skip it because moveStarted is then true.
                        if (touchStarted && !moveStarted)
                        {
                            Gesture.singleTouchMoveGestureStarted(mapviewer, new Position(x, y));
                        }

                        moveStarted = true;
                    }
                    catch (final Exception ignore)
                    {
                    }
                }
            }));
        }

        return false;
    }

    public void onShowPress(final MotionEvent e)
    {
    }

    public boolean onSingleTapUp(final MotionEvent e)
    {
        if (DEBUG_LOG)
        {
            Log.d(TAG, "onSingleTapUp");
        }

        if (e == null)
        {
            return false;
        }

        final float x = e.getX();
        final float y = e.getY();

        ApiHelper.Instance().queueApiCall(new ApiTask(new Runnable()
        {
            public void run()
            {
                try
                {
                    if (DEBUG_LOG)
                    {
                        Log.d(TAG, "singleTapGesture");
                    }
                    Gesture.singleTapGesture(mapviewer, new Position(x, y));
                }
                catch (final Exception ignore)
                {
                }
            }
        }));

        // The native tap uses view-relative coordinates, while the listener gets raw screen
        // coordinates minus the view's screen position: raw (500, 800) with the view at (0, 200)
        // gives (500, 600).
        try
        {
            if (singleTapListener != null)
            {
                final float rawX = e.getRawX();
                final float rawY = e.getRawY();

                final float left = rawX - viewLocationonScreenX;
                final float top = rawY - viewLocationonScreenY;

                singleTapListener.onMapSingleTap(left, top);
            }
        }
        catch (final Exception ignore)
        {
            // ignore exceptions thrown by the listener
        }

        return false;
    }

    public boolean onSingleTapConfirmed(final MotionEvent e)
    {
        return false;
    }

    public void onTouch(final int viewLocationonScreenX, final int viewLocationonScreenY,
            final MotionEvent motionEvent)
    {
        if (DEBUG_LOG)
        {
            Log.d(TAG, "onTouch");
        }

        if (motionEvent == null)
        {
            return;
        }

        // Events are dropped while touch is disabled, no Mapviewer is set, or the API is not
        // initialized; the stored view location then stays unchanged.
        if (!isTouchEnabled || mapviewer == null || !ApiHelper.Instance().isApiInitialized())
        {
            return;
        }

        this.viewLocationonScreenX = viewLocationonScreenX;
        this.viewLocationonScreenY = viewLocationonScreenY;

        // the touch gesture is over
        if (motionEvent.getAction() == MotionEvent.ACTION_UP
                || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)
        {
            // Called before the detectors see the event, so its end task is queued before any task
            // the detectors queue for the same event.
            onUp(motionEvent);
        }

        gestureDetector.onTouchEvent(motionEvent);
        scaleDetector.onTouchEvent(motionEvent);
    }

    /**
     * Not a GestureDetector callback; onTouch calls it on up or cancel. Its task clears
     * touchStarted, sends the end call only if a move was started, and then clears moveStarted for
     * the next touch.
     */
    public boolean onUp(final MotionEvent e)
    {
        if (DEBUG_LOG)
        {
            Log.d(TAG, "onUp");
        }

        if (e == null)
        {
            return false;
        }

        final float x = e.getX();
        final float y = e.getY();

        ApiHelper.Instance().queueApiCall(new ApiTask(new Runnable()
        {
            public void run()
            {
                try
                {
                    if (DEBUG_LOG)
                    {
                        Log.d(TAG, "singleTouchMoveGestureEnded");
                    }

                    touchStarted = false;

                    if (moveStarted)
                    {
                        Gesture.singleTouchMoveGestureEnded(mapviewer, new Position(x, y));
                        moveStarted = false;
                    }
                }
                catch (final Exception ignore)
                {
                }
            }
        }));

        return false;
    }

    public void setDoubleTapToZoomEnabled(final boolean enabled)
    {
        // A null listener stops double-tap callbacks, so double taps no longer zoom.
        if (enabled)
        {
            gestureDetector.setOnDoubleTapListener(this);
        }
        else
        {
            gestureDetector.setOnDoubleTapListener(null);
        }
    }

    public void setLongPressListener(final IwOnMapLongPressListener listener)
    {
        this.longPressListener = listener;
    }

    public void setMapviewer(final Mapviewer mapviewer)
    {
        this.mapviewer = mapviewer;
    }

    public void setQucikscaleEnabled(final boolean quickScaleEnabled)
    {
        scaleDetector.setQuickScaleEnabled(quickScaleEnabled);
    }

    public void setSingleTapListener(final IwOnMapSingleTapListener listener)
    {
        this.singleTapListener = listener;
    }

    public void setTouchEnabled(final boolean isTouchEnabled)
    {
        this.isTouchEnabled = isTouchEnabled;
    }

    public void setViewHeight(final int height)
    {
        scaleDetector.setViewHeight(height);
    }
}
