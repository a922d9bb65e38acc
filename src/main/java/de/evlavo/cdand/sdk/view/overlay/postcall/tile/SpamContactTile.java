/*
 * Renders a caller marked as spam. It keeps the number row and call button, replaces the name with
 * a bold warning text and the icon with a spam icon, puts the remote contact's name, if there is
 * one, into the category line, and shows a footer.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.tile;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.view.ContactTile;

import org.apache.commons.lang3.StringUtils;

public class SpamContactTile extends ContactTile {
    public SpamContactTile(final Context context) {
        super(context);
    }

    public SpamContactTile(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SpamContactTile(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void updateView(PostCallInfo callInfo) {
        showPhoneNumber(callInfo);
        mContactIcon.showSpamIcon();
        showSpamWarning();
        showSpamCategory(callInfo);
        showSpamFooter();
        // Set visible unconditionally, so the divider appears even when no number row was added.
        mDivider.setVisibility(View.VISIBLE);
    }

    private void showSpamWarning() {
        mName.setText(getContext().getString(R.string.postcall_spam_displayname));
        mName.setTypeface(mName.getTypeface(), Typeface.BOLD);
    }

    private void showSpamCategory(final PostCallInfo callInfo) {
        // hasRemoteContact is checked first, so a call without a contact never reads its name; a
        // blank name leaves the category line untouched.
        if (callInfo.hasRemoteContact() && StringUtils.isNotBlank(callInfo.getRemoteContact().getDisplayName())) {
            mCategory.setText(callInfo.getRemoteContact().getDisplayName());
            mCategory.setVisibility(View.VISIBLE);
        }
    }

    private void showSpamFooter() {
        String spamFooterText =  getResources().getString(R.string.postcall_spam_footer);
        // An empty footer string in the resources turns the footer off without any code change.
        if (StringUtils.isNotEmpty(spamFooterText)) {
            mSpamFooter.setText(spamFooterText);
            mSpamFooter.setVisibility(View.VISIBLE);
        }
    }
}
