/*
 * Reads the IwMapView styleable attributes for a given attribute set from the current theme, and
 * exposes the index of each attribute within that styleable. Map view setup can then use these
 * indices to look up values in the returned TypedArray.
 */
package de.velravik.android.api;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import de.velravik.android.maptripapi.R;

class MapStyleableHelper {

	public static TypedArray getTypedArray(Context context,
			AttributeSet attributeSet) {
		// The default style attribute and default style resource are both 0, so values come only
		// from the attribute set and the theme. The caller owns the returned TypedArray and should
		// recycle it when finished.
		return context.getTheme().obtainStyledAttributes(attributeSet,
				R.styleable.IwMapView, 0, 0);
	}

	public static int getUseTextureViewId() {
		return R.styleable.IwMapView_useTextureView;
	}

	public static int getPerspectiveId() {
		return R.styleable.IwMapView_perspective;
	}

	public static int getLocationTrackingId() {
		return R.styleable.IwMapView_enableLocationTracking;
	}

	public static int getShowVehicleIconId() {
		return R.styleable.IwMapView_showVehicleIcon;
	}

	public static int getColorProfileId() {
		return R.styleable.IwMapView_colorProfile;
	}

	public static int getVisiblePoiSourceNamesId() {
		return R.styleable.IwMapView_visiblePoiSourceNames;
	}

	public static int getVisiblePoiCategoryNamesId() {
		return R.styleable.IwMapView_visiblePoiCategoryNames;
	}

	public static int getIwIdId() {
		return R.styleable.IwMapView_iwId;
	}
}
