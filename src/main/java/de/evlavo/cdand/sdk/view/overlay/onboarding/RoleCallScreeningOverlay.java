package de.evlavo.cdand.sdk.view.overlay.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import de.evlavo.cdand.sdk.R;

/**
 * Role call screening alert view. This view allows user to assign Call Detection as a call screening service.
 */
public class RoleCallScreeningOverlay extends AbstractAlertOverlay {

    public RoleCallScreeningOverlay(Context context) {
        super(context);
    }

    public RoleCallScreeningOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoleCallScreeningOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateView(IAlertOverlayListener listener) {
        // Skip is the negative button and assign role the positive one; the argument order decides
        // which is which.
        super.updateView(R.string.cd_sdk_csa_role_overlay_title, mTextManager.getRoleCallScreeningOverlayMessageResId(), R.string.cd_sdk_btn_skip,
            R.string.cd_sdk_btn_assign_role, listener);
    }
}
