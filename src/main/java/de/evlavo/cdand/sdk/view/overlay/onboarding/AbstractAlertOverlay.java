/*
 * Alert-style bottom overlay that shows a headline, an HTML message, an optional underlined link
 * and two buttons wired to an IAlertOverlayListener. The updateView chain builds the content:
 * resource IDs become strings, and the String variant builds an AlertOverlayContent and a
 * PostCallOverlayButtons and adds both to the overlay. Subclasses implement the single-argument
 * updateView to pick the texts, and mTextManager must be injected before any variant that reads it
 * runs.
 */
package de.evlavo.cdand.sdk.view.overlay.onboarding;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.FeatureAwareTextManager;
import de.evlavo.cdand.sdk.view.PostCallOverlayButtons;
import de.evlavo.cdand.sdk.view.PostCallOverlayButtons_;
import de.evlavo.cdand.sdk.view.overlay.BaseBottomAlignedOverlay;
import de.evlavo.cdand.sdk.view.overlay.postcall.item.BasePostCallOverlayButtons;

public abstract class AbstractAlertOverlay extends BaseBottomAlignedOverlay {

    protected FeatureAwareTextManager mTextManager;

    private PostCallOverlayButtons mButtons;
    private AlertOverlayContent mContentView;

    public AbstractAlertOverlay(Context context) {
        // No OverlayViewListener is set here, so requestCloseOverlay does nothing until
        // setOverlayViewListener is called.
        super(null, context);
    }

    public AbstractAlertOverlay(Context context, AttributeSet attrs) {
        super(null, context, attrs);
    }

    public AbstractAlertOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(null, context, attrs, defStyleAttr);
    }

    public void updateView(int headlineResId, int messageResId, final IAlertOverlayListener listener) {
        // The left button defaults to the postpone text, and the right one comes from
        // mTextManager.
        updateView(
                headlineResId,
                messageResId,
                R.string.cd_sdk_btn_postpone,
                mTextManager.getOnboardingOverlayButtonPositiveResId(),
                listener);
    }

    public void updateView(int headlineResId, int messageResId, int btnLeftResId, int btnRightResId, final IAlertOverlayListener listener) {
        String headline = getResources().getString(headlineResId);
        // The message resource is formatted with the partner name string as its first argument,
        // e.g. a message containing %1$s gets that name inserted there.
        String message = getResources().getString(messageResId, getResources().getString(R.string.cd_sdk_partner_name));
        updateView(headline, message, btnLeftResId, btnRightResId, listener);
    }

    public void updateView(String headline, String message, int btnLeftResId, int btnRightResId, final IAlertOverlayListener listener) {
        // Each call builds and adds a fresh content view and button row and replaces the stored
        // references.
        mBtnMenu.setVisibility(GONE);
        mContentView = AlertOverlayContent_.build(getContext());
        mContentView.updateView(headline, getSpannedText(message));
        addContentView(mContentView);
        addButtons(btnLeftResId, btnRightResId, listener);
    }

    public void updateIcon(int iconResId) {
        // Needs a prior updateView, because mContentView is null until then.
        mContentView.updateIcon(iconResId);
    }

    public void updateButtonColorScheme(BasePostCallOverlayButtons.ColorScheme colorLeft, BasePostCallOverlayButtons.ColorScheme colorRight) {
        mButtons.updateButtonLeft(colorLeft);
        mButtons.updateButtonRight(colorRight);
    }

    protected void addButtons(int btnLeftResId, int btnRightResId, final IAlertOverlayListener listener) {
        mButtons = PostCallOverlayButtons_.build(getContext());
        // The listener is captured here and only called on click, so a null listener fails on the
        // first tap, not at this point.
        mButtons.updateButtonLeft(btnLeftResId, view -> listener.onNegativeBtnClicked());
        mButtons.updateButtonRight(btnRightResId, view -> listener.onPositiveBtnClicked());
        addBottomView(mButtons);
    }

    protected void showLink(int messageResId, final IAlertOverlayListener listener) {
        final SpannableString link = new SpannableString(getResources().getString(messageResId));
        final UnderlineSpan emphasizedText = new UnderlineSpan();
        // Underlines the whole text, from index 0 to its length, with no span flags.
        link.setSpan(emphasizedText, 0, link.length(), 0);

        mContentView.mTvSubMessage.setText(link);
        mContentView.mTvSubMessage.setOnClickListener(v -> listener.onLinkClicked());
        mContentView.mTvSubMessage.setVisibility(VISIBLE);
    }

    /** #### Utility methods #### */

    @SuppressWarnings("deprecation")
    private Spanned getSpannedText(String data) {
        // From API 24 the flag-taking fromHtml is used; older versions use the deprecated
        // single-argument form, which the warning suppression covers.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(data);
    }

    /**
     * method to be called after view is inflated to update the view
     */
    public abstract void updateView(final IAlertOverlayListener listener);
}
