/*
 * Alert overlay with no content of its own: the single-argument updateView does nothing.
 * Everything it shows therefore comes from the five-argument updateView that it inherits from
 * AbstractAlertOverlay.
 */
package de.evlavo.cdand.sdk.view.overlay.onboarding;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An alert whose headline, message and buttons are all given by its user (see AppReviewView,
 * which shows several of them as pages), through
 * {@link #updateView(String, String, int, int, IAlertOverlayListener)}.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class SimpleAlertOverlay extends AbstractAlertOverlay {

    /**
     * The constructors only forward to AbstractAlertOverlay; SimpleAlertOverlay_.build is what
     * inflates the layout and binds the views.
     */
    public SimpleAlertOverlay(Context context) {
        super(context);
    }

    public SimpleAlertOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleAlertOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Has no texts of its own to show: they come with the other updateView.
     */
    @Override
    public void updateView(IAlertOverlayListener listener) {
    }
}
