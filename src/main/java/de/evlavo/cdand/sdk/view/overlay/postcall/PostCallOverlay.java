/*
 * Bottom-aligned overlay shown after a call. updateView wires the menu button to open settings,
 * puts a call indicator in the top area and a PostCallContactTile in the content area, all from
 * the same PostCallInfo. showHintIfNeeded can display a one-time hint anchored to the menu button
 * and records in preferences that it was shown. When the overlay leaves the window, it stops the
 * indicator's handler and dismisses any hint. The service and preference fields are not set here;
 * PostCallOverlay_ assigns them during construction.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.EventBroadcaster;
import de.evlavo.cdand.sdk.controller.PreferencesManager;
import de.evlavo.cdand.sdk.model.ContactService;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.view.element.HintView;
import de.evlavo.cdand.sdk.view.element.HintView_;
import de.evlavo.cdand.sdk.view.overlay.BaseBottomAlignedOverlay;
import de.evlavo.cdand.sdk.view.overlay.postcall.item.CallIndicatorLayout;
import de.evlavo.cdand.sdk.view.overlay.postcall.item.CallIndicatorLayout_;

public class PostCallOverlay extends BaseBottomAlignedOverlay {
    protected ContactService mContactService;
    protected EventBroadcaster mEventBroadcaster;
    protected PreferencesManager mPreferenceManager;

    private CallIndicatorLayout mCallIndicator;
    private HintView mHintView;

    public PostCallOverlay(Context context) {
        super(null, context);
    }

    public PostCallOverlay(Context context, AttributeSet attrs) {
        super(null, context, attrs);
    }

    public PostCallOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(null, context, attrs, defStyle);
    }

    /**
     * mBtnMenu and the top and content containers must already be bound, which
     * PostCallOverlay_.build does before returning.
     */
    public void updateView(final PostCallInfo info) {
        updateBtnMenu(info);
        addCallIndicator(info);
        addContentView(info);
    }

    private void addCallIndicator(PostCallInfo info) {
        mCallIndicator = CallIndicatorLayout_.build(getContext());
        mCallIndicator.updateView(info);
        addTopView(mCallIndicator);
    }

    private void updateBtnMenu(final PostCallInfo info) {
        mBtnMenu.setOnClickListener((View v) -> mEventBroadcaster.onOpenSettingsClicked(info));
    }

    /**
     * Subclasses can override this to put a different tile into the content area.
     */
    protected void addContentView(PostCallInfo info) {
        PostCallContactTile contactTile = PostCallContactTile_.build(getContext());
        contactTile.updateView(info);
        addContentView(contactTile);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both fields stay null until updateView or a hint runs, hence the checks.
        if (mCallIndicator != null) {
            mCallIndicator.removeHandler();
        }
        if (mHintView != null) {
            mHintView.dismiss();
        }
        super.onDetachedFromWindow();
    }

    public void showHintIfNeeded() {
        // The flag is stored before the hint is shown, so later calls return without doing
        // anything.
        if (!mPreferenceManager.isPostCallHintCallerIdShown()) {
            mPreferenceManager.setPostCallHintCallerIdShown();
            showHintView(R.string.cd_sdk_postcall_overlay_hint_caller_id_title,
                    R.string.cd_sdk_postcall_overlay_hint_caller_id_message,
                    HintView.Background.BOTTOM_RIGHT);
            mEventBroadcaster.onPostCallCallerIdHintShown();
        }
    }

    /**
     * The hint is kept in mHintView so that onDetachedFromWindow can dismiss it, and it is
     * anchored to mBtnMenu.
     */
    protected void showHintView(int title, int description, HintView.Background bg) {
        mHintView = HintView_.build(getContext());
        mHintView.showHintView(title, description, bg, mBtnMenu);
    }
}
