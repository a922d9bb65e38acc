/*
 * Stand-in for the map engine's missing class de.velravik.android.api.IwScaleGestureDetector
 * (the engine's own class is not available). Only the members the code calls.
 * It hands the touch events to android.view.ScaleGestureDetector and passes its
 * callbacks on.
 */
package de.velravik.android.api;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

class IwScaleGestureDetector {
	interface OnScaleGestureListener {
		boolean onScale(IwScaleGestureDetector detector);

		boolean onScaleBegin(IwScaleGestureDetector detector);

		void onScaleEnd(IwScaleGestureDetector detector);
	}

	private final ScaleGestureDetector detector;

	IwScaleGestureDetector(Context context, final OnScaleGestureListener listener) {
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector d) {
				return listener.onScale(IwScaleGestureDetector.this);
			}

			@Override
			public boolean onScaleBegin(ScaleGestureDetector d) {
				return listener.onScaleBegin(IwScaleGestureDetector.this);
			}

			@Override
			public void onScaleEnd(ScaleGestureDetector d) {
				listener.onScaleEnd(IwScaleGestureDetector.this);
			}
		});
	}

	float getFocusX() {
		return detector.getFocusX();
	}

	float getFocusY() {
		return detector.getFocusY();
	}

	float getPreviousSpan() {
		return detector.getPreviousSpan();
	}

	float getCurrentSpan() {
		return detector.getCurrentSpan();
	}

	float getScaleFactor() {
		return detector.getScaleFactor();
	}

	boolean isInProgress() {
		return detector.isInProgress();
	}

	boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}

	void setQuickScaleEnabled(boolean enabled) {
		detector.setQuickScaleEnabled(enabled);
	}

	/**
	 * The height is not used by this stand-in.
	 */
	void setViewHeight(int height) {
	}
}
