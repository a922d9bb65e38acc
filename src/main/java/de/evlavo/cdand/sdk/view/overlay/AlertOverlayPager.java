/*
 * Switches among a list of overlays, one visible at a time, by sliding the current one out and its
 * neighbour in along translationX. The constructor shows only the start page. showNext and
 * showPrevious check the bounds and call changePage, which starts two 300 ms animations and moves
 * the current index at once. A page that has slid out keeps VISIBLE and rests one width off to the
 * side.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.animation.ObjectAnimator;
import android.view.View;

import de.evlavo.cdand.sdk.view.overlay.onboarding.SimpleAlertOverlay;

import java.util.List;

/**
 * Pager for {@link SimpleAlertOverlay}s.
 * <p>
 * The pager can handle a couple of {@link SimpleAlertOverlay}s, which will show and
 * hide from left to right, consider a slide in swipe effect.
 */
public class AlertOverlayPager {

    private static final String ANIM_PROPERTY = "translationX";

    private static final int PREVIOUS = -1;

    private static final int NEXT = 1;

    private static final int ANIM_DURATION = 300; // in ms

    private List<SimpleAlertOverlay> mPages;

    private int mCurrentPage;

    public AlertOverlayPager(final List<SimpleAlertOverlay> pages, final int startPage) {

        mPages = pages;
        mCurrentPage = startPage;

        // Every page other than startPage is set GONE, so at construction the start page is the
        // only one on screen.
        for (int i = 0; i < mPages.size(); i++) {

            final SimpleAlertOverlay page = mPages.get(i);
            page.setVisibility(i == startPage ? View.VISIBLE : View.GONE);
        }
    }

    public void showNext() {
        if (mCurrentPage < mPages.size() - 1) {
            changePage(NEXT);
        }
    }

    public void showPrevious() {
        if (mCurrentPage > 0) {
            changePage(PREVIOUS);
        }
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public SimpleAlertOverlay getCurrentItem() {
        return mPages.get(mCurrentPage);
    }

    private void changePage(final int direction) {

        // Worked example for NEXT with a width of 1080: the current page animates to -1080, while
        // the next page is placed at +1080 and animated to 0. PREVIOUS mirrors the signs.
        final SimpleAlertOverlay current = mPages.get(mCurrentPage);
        final ObjectAnimator currentAnimator = ObjectAnimator.ofFloat(
                current,
                ANIM_PROPERTY,
                current.getWidth() * -direction
        );
        currentAnimator.setDuration(ANIM_DURATION);

        final SimpleAlertOverlay next = mPages.get(mCurrentPage + direction);
        next.setTranslationX(current.getWidth() * direction);
        next.setVisibility(View.VISIBLE);
        final ObjectAnimator nextAnimator = ObjectAnimator.ofFloat(
                next,
                ANIM_PROPERTY,
                0
        );
        nextAnimator.setDuration(ANIM_DURATION);
        currentAnimator.start();
        nextAnimator.start();
        // The index moves before the animations finish, so a second call during the slide already
        // works from the new page.
        mCurrentPage += direction;
    }
}
