/*
 * Stand-in for the map engine's missing class de.velravik.android.api.IwMapView
 * (the engine's own class is not available). Only the members the code calls.
 * The view draws no map. It owns one Mapviewer and reports to the listeners set on it:
 * - ready: once the view is attached and the engine's API is initialized (ApiHelper), which it
 *   is only after the engine's licence check has passed; a view attached before that becomes
 *   ready when the API reports itself initialized;
 * - motion stop: whenever the Mapviewer's center or viewing distance is set, also by a drag on
 *   the view, which pans the map;
 * - single tap: on a confirmed single tap on the view, with the tap's view coordinates.
 * While attached, the view is in IwMapViewManager's map of views.
 */
package de.velravik.android.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.Orientation;

public class IwMapView extends FrameLayout {
	private static int nextIwId = 1;

	private final int iwId;
	private final Mapviewer mapviewer = new Mapviewer();
	private final IwMapviewerConfig mapviewerConfig = new IwMapviewerConfig();
	private final GestureDetector gestureDetector;
	private IwOnMapviewerReadyListener onMapviewerReadyListener;
	private IwOnMapMotionStopListener onMapMotionStopListener;
	private IwOnMapSingleTapListener onMapSingleTapListener;

	public IwMapView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		synchronized (IwMapView.class) {
			iwId = nextIwId++;
		}
		mapviewer.registerMapviewerListener(new MapviewerListener() {
			@Override
			public void mapMotionStart() {
			}

			@Override
			public void mapMotionStop() {
				post(new Runnable() {
					@Override
					public void run() {
						final IwOnMapMotionStopListener l = onMapMotionStopListener;
						if (l != null) {
							l.onMapMotionStop();
						}
					}
				});
			}

			@Override
			public void mapCenterChange(final int lon, final int lat) {
			}

			@Override
			public void mapZoomed() {
			}

			@Override
			public void mapDataLoading(final boolean isLoading) {
			}

			@Override
			public void noObliqueData() {
			}

			@Override
			public void locationTrackingPausedByGesture() {
			}

			@Override
			public void locationTrackingResumedAfterTimeout() {
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(final MotionEvent e) {
				return true;
			}

			/** A drag pans the map: the point under the finger stays under it. */
			@Override
			public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
				mapviewer.setCenterPoint(mapviewer.getGeoCoordFromFrameCoord(
						new Position(getWidth() / 2.0 + distanceX, getHeight() / 2.0 + distanceY)));
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(final MotionEvent e) {
				final IwOnMapSingleTapListener l = onMapSingleTapListener;
				if (l != null) {
					l.onMapSingleTap(e.getX(), e.getY());
				}
				return true;
			}
		});
	}

	public int getIwId() {
		return iwId;
	}

	public Mapviewer getMapviewer() {
		return mapviewer;
	}

	public IwMapviewerConfig getMapviewerConfig() {
		return mapviewerConfig;
	}

	/*
	 * Nothing is rendered, so there is no rendering to control, pause or resume.
	 */
	public void setManualRenderingControl(final boolean manualRenderingControl) {
	}

	public void pauseRendering() {
	}

	public void resumeRendering() {
	}

	public void setOnMapviewerReadyListener(final IwOnMapviewerReadyListener listener) {
		this.onMapviewerReadyListener = listener;
		if (isAttachedToWindow()) {
			postReadyIfApiInitialized();
		}
	}

	public void setOnMapMotionStopListener(final IwOnMapMotionStopListener listener) {
		this.onMapMotionStopListener = listener;
	}

	public void setOnMapSingleTapListener(final IwOnMapSingleTapListener listener) {
		this.onMapSingleTapListener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		IwMapViewManager.Instance().addIwMapView(this);
		postReadyIfApiInitialized();
	}

	@Override
	protected void onDetachedFromWindow() {
		IwMapViewManager.Instance().removeIwMapView(this);
		ApiHelper.Instance().removeInitListener(readyOnApiInit);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A square frame counts as portrait, as in IwGLMapRenderer.
		mapviewer.setFrame(0, 0, w, h, w > h ? Orientation.LANDSCAPE_LEFT : Orientation.PORTRAIT);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	/** Makes the view ready once the API is initialized, if it was not when the view was attached. */
	private final ApiInitListener readyOnApiInit = new ApiInitListener() {
		@Override
		public void onApiInitialized() {
			post(new Runnable() {
				@Override
				public void run() {
					ApiHelper.Instance().removeInitListener(readyOnApiInit);
					postReadyIfApiInitialized();
				}
			});
		}

		@Override
		public void onApiInitError(final ApiError error, final String description) {
		}

		/** The API forgets its init listeners when it is uninitialized: listen again for the next start. */
		@Override
		public void onApiUninitialized() {
			post(new Runnable() {
				@Override
				public void run() {
					if (isAttachedToWindow()) {
						postReadyIfApiInitialized();
					}
				}
			});
		}
	};

	private void postReadyIfApiInitialized() {
		if (onMapviewerReadyListener == null) {
			return;
		}
		if (!ApiHelper.Instance().isApiInitialized()) {
			ApiHelper.Instance().addInitListener(readyOnApiInit);
			return;
		}
		post(new Runnable() {
			@Override
			public void run() {
				final IwOnMapviewerReadyListener l = onMapviewerReadyListener;
				if (l != null) {
					l.onMapviewerReady();
				}
			}
		});
	}
}
