/*
 * Chooses the contact icon image for a call: spam, business or private. updateIcon picks the case
 * from CallInfo and the other methods set the image on mIconView, which must be bound first. The
 * spam case also changes the icon's background.
 */
package de.evlavo.cdand.sdk.view.element;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import de.evlavo.cdand.model.ContactType;
import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.PreferencesManager;
import de.evlavo.cdand.sdk.model.CallInfo;

public class ContactIcon extends LinearLayout {
    protected AppCompatImageView mIconView;
    protected PreferencesManager mPrefManager;

    public ContactIcon(Context context) {
        super(context);
    }

    public ContactIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateIcon(CallInfo callInfo) {
        // The spam check comes first, so a spam call shows the spam icon even when it has a remote
        // contact; a call with neither falls back to the private icon.
        if(callInfo.isSpam()) {
            showSpamIcon();
        } else if(callInfo.hasRemoteContact()){
            showContactType(callInfo.getRemoteContact());
        } else {
            resetView();
        }
    }

    public void showContactType(RemoteContact remoteContact) {
        // Comparing from the constant side means a null contact type shows the private icon and
        // does not throw.
        if(ContactType.BUSINESS.equals(remoteContact.getContactType())
                || ContactType.AUTHORITY.equals(remoteContact.getContactType())) {
            setType(IconType.IC_BUSINESS);
        } else {
            setType(IconType.IC_PRIVATE);
        }
    }

    public void showSpamIcon() {
        setType(IconType.IC_SPAM);
        // Only this path sets the background; setType and resetView change just the image.
        mIconView.setBackgroundResource(R.drawable.cd_sdk_overlay_icon_background_spam);
    }

    private void setType(IconType type) {
        switch (type){
            case IC_BUSINESS:
                mIconView.setImageResource(R.drawable.cd_sdk_icon_business);
                break;
            case IC_PRIVATE:
                mIconView.setImageResource(R.drawable.cd_sdk_icon_private);
                break;
            case IC_SPAM:
                mIconView.setImageResource(R.drawable.cd_sdk_icon_spam);
                break;
            default:
                resetView();
        }
    }

    /**
     * Uses the same image as IC_PRIVATE, so an unknown caller looks like a private contact.
     */
    private void resetView(){
        mIconView.setImageResource(R.drawable.cd_sdk_icon_private);
    }

    enum IconType {
        IC_SPAM,
        IC_PRIVATE,
        IC_BUSINESS
    }
}
