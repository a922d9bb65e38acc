/*
 * Declares the native entry points that feed touch gestures into a Mapviewer, each returning an
 * ApiError status. GestureController calls them from tasks queued on the API thread. It sends a
 * Started call before the move or pinch calls it belongs with, and an Ended call when the touch or
 * the scale finishes.
 */
package de.velravik.android.api;

import de.velravik.android.api.enums.ApiError;

class Gesture
{
    static
    {
        System.loadLibrary("msm");
    }

    public static final native ApiError singleTouchMoveGesture(final Mapviewer mapViewer,
            final Position moveVector, final Position position);

    public static final native ApiError singleTouchMoveGestureStarted(final Mapviewer mapViewer,
            final Position position);

    public static final native ApiError singleTouchMoveGestureEnded(final Mapviewer mapViewer,
            final Position position);

    /**
     * GestureController passes the focus point as center, the focus shift since the last pinch
     * step as scroll, the detector's scale factor as scale, and a zero position as timelog.
     */
    public static final native ApiError pinchGesture(final Mapviewer mapViewer, final Position timelog,
            final Position center, final Position scroll, final double scale);

    public static final native ApiError pinchGestureStarted(final Mapviewer mapViewer, final Position start1,
            final Position start2);

    public static final native ApiError pinchGestureEnded(final Mapviewer mapViewer, final Position end1,
            final Position end2);

    public static final native ApiError singleTapGesture(final Mapviewer mapViewer, final Position position);

    public static final native ApiError doubleTapGesture(final Mapviewer mapViewer, final Position position);

    public static final native ApiError flickGesture(final Mapviewer mapViewer, final Position start,
            final Position velocity);
}
