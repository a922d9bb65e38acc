/*
 * Uses the pre-call overlay item unchanged for the post-call overlay and adds no behaviour of its
 * own. Its constructors pass straight through, and the binding subclass chooses the post-call
 * layout.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.item;

import android.content.Context;
import android.util.AttributeSet;

import de.evlavo.cdand.sdk.view.overlay.precall.PreCallOverlayItem;

/**
 * Item layout of the post-call overlay, extended by {@link PostCallOverlayBookingLinkItem}.
 */
public class PostCallOverlayItem extends PreCallOverlayItem {

	public PostCallOverlayItem(Context context) {
		super(context);
	}

	public PostCallOverlayItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PostCallOverlayItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

}
