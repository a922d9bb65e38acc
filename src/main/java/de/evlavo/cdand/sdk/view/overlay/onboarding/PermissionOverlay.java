/*
 * Alert overlay that lets the user retry granting a permission. It uses a fixed title and a
 * message chosen by the text manager.
 */
package de.evlavo.cdand.sdk.view.overlay.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import de.evlavo.cdand.sdk.R;

/**
 * A layout that allows user to retry user permission grant.
 *
 */
@SuppressWarnings ("unused")
public class PermissionOverlay extends AbstractAlertOverlay {

    public PermissionOverlay(Context context) {
        super(context);
    }

    public PermissionOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PermissionOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateView(IAlertOverlayListener listener) {
        // Uses the overload taking only title, message and listener, unlike the overlays that pass
        // their own button label resources.
        super.updateView(R.string.cd_sdk_permission_overlay_title, mTextManager.getPermissionOverlayMessageResId(),
            listener);
    }
}
