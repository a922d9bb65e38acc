/*
 * Holds the headline, message, sub-message and icon views of an alert overlay and sets their text
 * and image.
 */
package de.evlavo.cdand.sdk.view.overlay.onboarding;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public class AlertOverlayContent extends FrameLayout {

    /**
     * These view fields are null until bound after inflation, so updateView and updateIcon need an
     * instance built by AlertOverlayContent_ or inflated from XML.
     */
    protected TextView mTvHeadline;

    protected TextView mTvMessage;

    /**
     * AbstractAlertOverlay.showLink writes to this field directly and sets its text, click
     * listener and visibility.
     */
    protected TextView mTvSubMessage;

    protected AppCompatImageView mIvIcon;

    public AlertOverlayContent(Context context) {
        super(context);
    }

    public AlertOverlayContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlertOverlayContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateView(String headline, Spanned message) {
        mTvHeadline.setText(headline);
        mTvMessage.setText(message);
    }

    public void updateIcon(int iconResId) {
        mIvIcon.setImageResource(iconResId);
    }

}
