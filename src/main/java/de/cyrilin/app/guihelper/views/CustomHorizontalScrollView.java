/*
 * A horizontal scroll view with momentum flinging turned off. Each drag is reported to a listener
 * when the finger lifts: it counts as a fling left or right, found by comparing the release x with
 * the x recorded when the drag began. Every down or move event also reports a scroll start. All
 * events still reach the base class, so plain dragging keeps working.
 */
package de.cyrilin.app.guihelper.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {

	private boolean isMoving;
	private float X0 = 0;
	private ScrollViewListener listener = null;

	public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Left empty, so the content gets no momentum and stays where the drag left it.
	 */
	@Override
	public void fling(int velocityY) {

	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.listener = scrollViewListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			if (isMoving) {
				isMoving = false;
				// A release left of the start (for example, start 300, up at 120) counts as a
				// fling to the left. An equal x counts as a fling to the right.
				if (ev.getX() < X0) {
					if (listener != null) {
						listener.onFlingToLeft();
					}
				} else {
					if (listener != null) {
						listener.onFlingToRight();
					}
				}
			}
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE || ev.getAction() == MotionEvent.ACTION_DOWN) {
			//stop autoscrolling and resume autoscrolling after x seconds
			if (!isMoving) {
				isMoving = true;
				X0 = ev.getX();
			}
			if (listener != null) {
				listener.onScrollStart();
			}
		}

		return super.onTouchEvent(ev);
	}



	public interface ScrollViewListener {
		void onFlingToLeft();

		void onFlingToRight();

		void onScrollFinished(int scrollX);

		void onScrollStart();
	}

}
