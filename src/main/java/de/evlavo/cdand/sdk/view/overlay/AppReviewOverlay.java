/*
 * Alert overlay whose body is an AppReviewView. After binding, onAfterViews replaces every child
 * with a newly built review view. showHeader only records the choice. The stored flag and the
 * inherited listener are passed to the review view each time the overlay is attached to a window,
 * and back presses are delegated to it.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import de.evlavo.cdand.sdk.view.overlay.onboarding.AbstractAlertOverlay;
import de.evlavo.cdand.sdk.view.overlay.onboarding.IAlertOverlayListener;

public class AppReviewOverlay extends AbstractAlertOverlay {

    private AppReviewView mContentView;

    private boolean mShowHeader;

    public AppReviewOverlay(@NonNull final Context context) {
        super(context);
    }

    public AppReviewOverlay(@NonNull final Context context,
                            final AttributeSet attrs) {
        super(context, attrs);
    }

    public AppReviewOverlay(@NonNull final Context context,
                            final AttributeSet attrs,
                            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onAfterViews() {
        removeAllViews();
        // Must run before onAttachedToWindow, which calls into mContentView.
        addView(mContentView = AppReviewView_.build(getContext()));
    }

    @Override
    public void showHeader(boolean show) {
        mShowHeader = show;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The header choice takes effect here, so showHeader has to be called before the overlay
        // is attached to take effect on that attachment.
        mContentView.updateView(mListener, mShowHeader);
    }

    @Override
    public void updateView(@NonNull final IAlertOverlayListener listener) {
        // This method call is not used in this overlay.
    }

    public boolean onBackPressed() {
        return mContentView.onBackPressed();
    }
}
