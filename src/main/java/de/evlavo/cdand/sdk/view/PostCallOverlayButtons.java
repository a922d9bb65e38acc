/*
 * Sets what the right-hand post-call button shows: a profile label or a more-details label, each
 * with the NORMAL color scheme.
 */
package de.evlavo.cdand.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.view.overlay.postcall.item.BasePostCallOverlayButtons;

public class PostCallOverlayButtons extends BasePostCallOverlayButtons {

    public PostCallOverlayButtons(Context context) {
        super(context);
    }

    public PostCallOverlayButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostCallOverlayButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateOpenProfileButton(View.OnClickListener listener) {
        // Both overrides pass the same -1 and color scheme, so they differ only in the string
        // resource shown on the button.
        updateButtonRight(R.string.cd_sdk_btn_profile, -1, listener, ColorScheme.NORMAL);
    }

    @Override
    public void updateMoreDetailsButton(View.OnClickListener listener) {
        updateButtonRight(R.string.cd_sdk_btn_more_details, -1, listener, ColorScheme.NORMAL);
    }
}
