/*
 * Alert overlay for granting the draw-over-other-apps permission. It shows a fixed title, a
 * message chosen by the text manager, and an extra link.
 */
package de.evlavo.cdand.sdk.view.overlay.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import de.evlavo.cdand.sdk.R;

/**
 * A layout that allows user to grant "Draw over apps" permission.
 */

@SuppressWarnings ("unused")
public class DrawOverPermissionOverlay extends AbstractAlertOverlay {

    public DrawOverPermissionOverlay(Context context) {
        super(context);
    }

    public DrawOverPermissionOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawOverPermissionOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateView(IAlertOverlayListener listener) {
        super.updateView(R.string.cd_sdk_draw_over_permission_overlay_title, mTextManager.getDrawOverPermissionOverlayMessageResId(), listener);
        // Runs after the base updateView. The link label is a fixed string resource, and clicks go
        // to the same listener.
        showLink(R.string.cd_sdk_dynamic_info_link, listener);
    }
}
