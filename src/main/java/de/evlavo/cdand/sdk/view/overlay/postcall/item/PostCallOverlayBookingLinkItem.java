/*
 * A post-call overlay item that shows a booking icon and label. Once addListener has been called,
 * a click reports to the tracking listener and then opens the given URI with ACTION_VIEW.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.view.listener.TrackableClickListener;

public class PostCallOverlayBookingLinkItem extends PostCallOverlayItem {

    public PostCallOverlayBookingLinkItem(Context context) {
        super(context);
    }

    public PostCallOverlayBookingLinkItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostCallOverlayBookingLinkItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Expected to run after mIconView and mTextView are bound. The binding subclass calls it at
     * the end of onViewChanged.
     */
    protected void onAfterViews() {
        updateView(R.drawable.icon_booking, getContext().getString(R.string.postcall_overlay_booking_link), R.color.overlay_item_accent_textColor);
    }

    /**
     * Each call replaces the view's previous click listener, so only the latest listener and link
     * are used.
     */
    public void addListener(final TrackableClickListener listener, final Uri internalLink) {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking runs before startActivity, so the click is still reported if starting
                // the activity throws, for example when no app handles the URI.
                listener.trackBookingLinkClicked();

                Intent intent = new Intent(Intent.ACTION_VIEW, internalLink);
				// getContext() need not be an Activity here. Starting an activity from a
				// non-Activity context without FLAG_ACTIVITY_NEW_TASK throws an exception.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }


}
