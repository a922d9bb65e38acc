/*
 * Adds the spam-specific parts to the post-call overlay: a spam contact tile as the content and a
 * one-time spam hint.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall;

import android.content.Context;
import android.util.AttributeSet;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.view.element.HintView;

/**
 * Defines the User-Interface for the postCall-Spam-Overlay
 * Extends the PostCallOverlay-Layout with the spam-specific content-view
 */
public class PostCallSpamOverlay extends PostCallOverlay {

    public PostCallSpamOverlay(Context context) {
        super(context);
    }

    public PostCallSpamOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostCallSpamOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void addContentView(PostCallInfo callInfo) {
        // The factory inflates and binds the tile before updateView fills it from callInfo, and
        // the filled tile is then passed to the View overload of addContentView.
        PostCallSpamContactTile contactTile = PostCallSpamContactTile_.build(getContext());
        contactTile.updateView(callInfo);
        addContentView(contactTile);
    }

    @Override public void showHintIfNeeded() {
        // The flag is stored before the hint is shown and the event is broadcast, so the hint
        // appears only while the preference is still unset.
        if (! mPreferenceManager.isPostCallHintSpamShown()) {
            mPreferenceManager.setPostCallHintSpamShown();
            showHintView(
                    R.string.cd_sdk_postcall_overlay_hint_spam_title,
                    R.string.cd_sdk_postcall_overlay_hint_spam_message,
                    HintView.Background.BOTTOM_RIGHT);
            mEventBroadcaster.onPostCallSpamHintShown();
        }
    }

}
