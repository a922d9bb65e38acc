/*
 * Alert overlay that suggests sharing the app, with title, message, button texts and share icon
 * taken from resources, and acting as its own button listener. The positive button reports a SHARE
 * click through mEventBroadcaster. The negative button reports POSTPONE and closes the overlay. A
 * link click does nothing.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.EventBroadcaster;
import de.evlavo.cdand.sdk.model.event.Label;
import de.evlavo.cdand.sdk.view.overlay.onboarding.AbstractAlertOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.IAlertOverlayListener;

public class AppRecommendationOverlay extends AbstractAlertOverlay implements IAlertOverlayListener {

    /**
     * Assigned in the subclass's init_ during construction, so it is set before any click can
     * arrive.
     */
    protected EventBroadcaster mEventBroadcaster;

    public AppRecommendationOverlay(@NonNull final Context context) {
        super(context);
    }

    public AppRecommendationOverlay(@NonNull final Context context,
                                    final AttributeSet attrs) {
        super(context, attrs);
    }

    public AppRecommendationOverlay(@NonNull final Context context,
                                    final AttributeSet attrs,
                                    final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateView(@NonNull final IAlertOverlayListener listener) {
        // The listener argument is not used; this overlay passes itself, so its own click methods
        // handle the buttons.
        updateView(
                R.string.cd_sdk_app_recommendation_overlay_title,
                R.string.cd_sdk_app_recommendation_overlay_message,
                R.string.cd_sdk_app_recommendation_overlay_btn_negative,
                R.string.cd_sdk_app_recommendation_overlay_btn_positive,
                this);
        updateIcon(R.drawable.cd_sdk_icon_share);
    }

    @Override
    public void onPositiveBtnClicked() {
        // Unlike the negative button, this leaves the overlay open.
        mEventBroadcaster.onAppRecommendationOverlayClickEvent(Label.SHARE);
    }

    @Override
    public void onNegativeBtnClicked() {
        mEventBroadcaster.onAppRecommendationOverlayClickEvent(Label.POSTPONE);
        close();
    }

    @Override
    public void onLinkClicked() {
    }
}
