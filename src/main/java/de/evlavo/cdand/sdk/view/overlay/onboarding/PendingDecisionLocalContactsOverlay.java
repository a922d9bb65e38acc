/*
 * Alert overlay asking whether locally stored contacts should be analysed. It offers no and yes
 * buttons and a message picked by the text manager.
 */
package de.evlavo.cdand.sdk.view.overlay.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import de.evlavo.cdand.sdk.R;

/**
 * A layout that asks user if the non-CallDetection contacts should be analysed.
 */
public class PendingDecisionLocalContactsOverlay extends AbstractAlertOverlay {

    public PendingDecisionLocalContactsOverlay(Context context) {
        super(context);
    }

    public PendingDecisionLocalContactsOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PendingDecisionLocalContactsOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateView(IAlertOverlayListener listener) {
        // The title is fixed, while the message resource id comes from mTextManager, which the
        // subclass constructor sets before this can be called. The no label is passed before the
        // yes label.
        super.updateView(R.string.cd_sdk_pending_decision_local_contacts_overlay_title, mTextManager
            .getPendingDecisionLocalContactsOverlayMessageResId(), R.string.cd_sdk_btn_no, R.string.cd_sdk_btn_yes,
            listener);
    }
}
