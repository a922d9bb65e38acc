/*
 * Activation alert whose title and message come from mTextManager, with the default buttons plus a
 * clickable info link below the message.
 */
package de.evlavo.cdand.sdk.view.overlay.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import de.evlavo.cdand.sdk.R;

public class ActivationOverlay extends AbstractAlertOverlay {

    public ActivationOverlay(Context context) {
        super(context);
    }

    public ActivationOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivationOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateView(final IAlertOverlayListener listener) {
        super.updateView(mTextManager.getActivationOverlayTitleResId(), mTextManager.getActivationOverlayMessageResId(), listener);
        // Must follow super.updateView, which creates the content view that showLink writes into.
        showLink(R.string.cd_sdk_dynamic_info_link, listener);
    }
}
