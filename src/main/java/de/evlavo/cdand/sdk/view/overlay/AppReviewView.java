/*
 * Shows a three-page app review prompt at the bottom of this layout: a question page, a page
 * asking for a review and a page asking for feedback. Each page is a SimpleAlertOverlay that
 * reports its button presses back here. The pager's current index then decides which Label event
 * is broadcast and whether the page closes. Back presses move from either answer page toward the
 * question page, and a click on the view itself closes the current page.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.EventBroadcaster;
import de.evlavo.cdand.sdk.model.event.Label;
import de.evlavo.cdand.sdk.view.overlay.onboarding.IAlertOverlayListener;
import de.evlavo.cdand.sdk.view.overlay.onboarding.SimpleAlertOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.SimpleAlertOverlay_;
import de.evlavo.cdand.sdk.view.overlay.postcall.item.BasePostCallOverlayButtons;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class AppReviewView extends RelativeLayout implements IAlertOverlayListener, View.OnClickListener {

    /**
     * These indices must match the order in which updateView adds pages to the list: negative at
     * 0, question at 1, positive at 2. The button handlers and onBackPressed compare the pager's
     * current index against these values.
     */
    private static final int PAGE_NEGATIVE = 0;
    private static final int PAGE_QUESTION = 1;
    private static final int PAGE_POSITIVE = 2;

    /**
     * Set by the AppReviewView_ subclass during construction; sendEvent uses it for every
     * broadcast.
     */
    protected EventBroadcaster mEventBroadcaster;

    private AlertOverlayPager mPager;

    public AppReviewView(Context context) {
        super(context);
    }

    public AppReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateView(final OverlayViewListener listener, boolean lightLayout) {
        // Clears earlier pages, so calling updateView again replaces the three pages instead of
        // stacking a second set on top.
        removeAllViews();
        ArrayList<SimpleAlertOverlay> pages = new ArrayList<>();
        pages.add(initNegative(listener, lightLayout));
        pages.add(initQuestion(listener, lightLayout));
        pages.add(initPositive(listener, lightLayout));
        // The pager is created only here, so the click and back handlers depend on updateView
        // having run first.
        mPager = new AlertOverlayPager(pages, PAGE_QUESTION);
        // Clicks that reach this view itself, rather than a page button, close whichever page is
        // current.
        setOnClickListener(this);
    }


    private SimpleAlertOverlay initQuestion(final OverlayViewListener listener, boolean lightLayout) {
        SimpleAlertOverlay page = initPage(listener, lightLayout,
                getContext().getString(R.string.cd_sdk_app_review_overlay_title),
                getContext().getString(R.string.cd_sdk_app_review_overlay_message, getContext().getString(R.string.cd_sdk_partner_name)),
                R.string.cd_sdk_btn_bad,
                R.string.cd_sdk_btn_good);
        page.updateButtonColorScheme(BasePostCallOverlayButtons.ColorScheme.NORMAL, BasePostCallOverlayButtons.ColorScheme.NORMAL);
        page.updateIcon(R.drawable.cd_sdk_icon_question);
        return page;
    }

    private SimpleAlertOverlay initPositive(final OverlayViewListener listener, boolean lightLayout) {
        SimpleAlertOverlay page = initPage(listener, lightLayout,
                getContext().getString(R.string.cd_sdk_app_review_overlay_title_positive),
                getContext().getString(R.string.cd_sdk_app_review_overlay_message_positive),
                R.string.cd_sdk_btn_postpone,
                R.string.cd_sdk_btn_review);
        page.updateIcon(R.drawable.cd_sdk_icon_review);
        return page;
    }

    private SimpleAlertOverlay initNegative(final OverlayViewListener listener, boolean lightLayout) {
        SimpleAlertOverlay page = initPage(listener, lightLayout,
                getContext().getString(R.string.cd_sdk_app_review_overlay_title_negative),
                getContext().getString(R.string.cd_sdk_app_review_overlay_message_negative),
                R.string.cd_sdk_btn_postpone,
                R.string.cd_sdk_btn_feedback);
        page.updateIcon(R.drawable.cd_sdk_icon_feedback);
        return page;
    }

    /**
     * Each page is added as a child of this layout, full width and pinned to the bottom, so all
     * three pages sit in the same spot. This view is passed as the page's button listener, which
     * routes its clicks to onPositiveBtnClicked and onNegativeBtnClicked.
     */
    private SimpleAlertOverlay initPage(OverlayViewListener listener, boolean lightLayout, String title, String message, int btnNegative, int btnPositive) {
        SimpleAlertOverlay page = SimpleAlertOverlay_.build(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, TRUE);
        addView(page, params);
        page.setOverlayViewListener(listener);
        page.showHeader(lightLayout);
        page.updateView(title, message, btnNegative, btnPositive, this);
        return page;
    }

    @Override
    public void onLinkClicked() {
    }

    @Override
    public void onPositiveBtnClicked() {
        // On the question page, a positive answer records GOOD and calls showNext. On the positive
        // or negative page, it records REVIEW or FEEDBACK and closes.
        switch (mPager.getCurrentPage()) {
            case PAGE_QUESTION:
                sendEvent(Label.GOOD);
                mPager.showNext();
                break;
            case PAGE_POSITIVE:
                sendEventAndClose(Label.REVIEW);
                break;
            case PAGE_NEGATIVE:
                sendEventAndClose(Label.FEEDBACK);
                break;
        }
    }

    @Override
    public void onNegativeBtnClicked() {
        // On the question page, a negative answer records BAD and calls showPrevious. On either
        // answer page, it records POSTPONE and closes.
        switch (mPager.getCurrentPage()) {
            case PAGE_QUESTION:
                sendEvent(Label.BAD);
                mPager.showPrevious();
                break;
            case PAGE_POSITIVE:
            case PAGE_NEGATIVE:
                sendEventAndClose(Label.POSTPONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        close();
    }

    private void sendEvent(Label label) {
        mEventBroadcaster.onAppReviewOverlayClickEvent(label);
    }

    private void sendEventAndClose(Label label) {
        sendEvent(label);
        close();
    }

    /**
     * Only the current page is closed; the other pages are left as they are.
     */
    private void close() {
        mPager.getCurrentItem().close();
    }

    /**
     * Returns true when the press is handled: from the positive page (index 2) it calls
     * showPrevious, and from the negative page (index 0) it calls showNext. On the question page
     * it returns false, so the caller can handle the press itself.
     */
    public boolean onBackPressed() {
        if (mPager.getCurrentPage() > PAGE_QUESTION) {
            mPager.showPrevious();
            return true;
        } else if (mPager.getCurrentPage() < PAGE_QUESTION) {
            mPager.showNext();
            return true;
        }
        return false;
    }

}
