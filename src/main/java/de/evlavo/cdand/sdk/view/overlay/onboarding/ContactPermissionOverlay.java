/*
 * Contact permission alert with a fixed title, a message from mTextManager, and deny and allow
 * buttons; its button row is built with extra arguments in place of the base one.
 */
package de.evlavo.cdand.sdk.view.overlay.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.view.PostCallOverlayButtons;
import de.evlavo.cdand.sdk.view.PostCallOverlayButtons_;
import de.evlavo.cdand.sdk.view.overlay.postcall.item.BasePostCallOverlayButtons;

public class ContactPermissionOverlay extends AbstractAlertOverlay {

    public ContactPermissionOverlay(Context context) {
        super(context);
    }

    public ContactPermissionOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactPermissionOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateView(final IAlertOverlayListener listener) {
        // Left is deny and maps to onNegativeBtnClicked; right is allow and maps to
        // onPositiveBtnClicked, both through addButtons.
        super.updateView(R.string.cd_sdk_contact_permission_overlay_title, mTextManager.getContactPermissionOverlayMessageResId(), R.string.cd_sdk_btn_deny, R.string.cd_sdk_btn_allow, listener);
    }

    @Override
    protected void addButtons(int btnLeftResId, int btnRightResId, final IAlertOverlayListener listener) {
        PostCallOverlayButtons buttons = PostCallOverlayButtons_.build(getContext());
        // Both buttons use the NORMAL color scheme and -1 as the second argument, and the row is
        // added without being stored in mButtons.
        buttons.updateButtonLeft(btnLeftResId, -1, view -> listener.onNegativeBtnClicked(), BasePostCallOverlayButtons.ColorScheme.NORMAL);
        buttons.updateButtonRight(btnRightResId, -1, view -> listener.onPositiveBtnClicked(), BasePostCallOverlayButtons.ColorScheme.NORMAL);
        addBottomView(buttons);
    }
}
