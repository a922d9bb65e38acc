/*
 * Keeps the LinearExpand's growing top frame visible inside a scrolling ancestor of type S, then
 * gives back the added scroll as the frame shrinks. Subclasses supply the ancestor's scroll
 * position, its viewport height and a relative scroll. scrollIntoView measures the frame and
 * registers a fraction listener whose fields persist across calls. Growth steps scroll down just
 * far enough to reveal the new bottom and add that amount to scrolledForGrowth, and shrink steps
 * scroll back up by at most that amount.
 */
package de.cyrilin.app.expandlib;

abstract class AbsAncestorConnection<S> implements AncestorConnection {
    private LinearExpand linearExpand;
    final S ancestor;

    public AbsAncestorConnection(LinearExpand linearExpand, S ancestor) {
        this.linearExpand = linearExpand;
        this.ancestor = ancestor;
    }

    /**
     * Height of the LinearExpand, read once when scrollIntoView creates its listener; each growth
     * value is added on top of it.
     */
    protected int getInitHeight() {
        return linearExpand.getHeight();
    }

    public final void scrollIntoView() {
        linearExpand.topHidingFrame.measure(0, 0);
        linearExpand.topHidingFrame.addFractionChangeListener(new OnFractionChangeListener() {
            final int height = getInitHeight();
            int scrolledForGrowth = 0;
            int lastHeight = 0;
            // scrollBefore is the ancestor scroll when the listener is created; scrollAfter stays
            // -1 until the frame reaches full growth, and shrinkTarget stays -1 until the first
            // shrink step.
            int scrollBefore = getScrollY(), scrollAfter = -1, shrinkTarget = -1;

            @Override
            public boolean fractionChanged(int value, int max) {
                if (lastHeight < value) {
                    int top, needed;
                    int scrollHere = getScrollY();
                    int curViewBottom = scrollHere + scrollerHeight();
                    int newViewBottom;
                    top = getTop();
                    // The scroll goes no further than putting the view's top at the viewport top,
                    // and only as far as the new bottom overshoots the viewport: scroll 100,
                    // viewport 500, top 300, height 200 and value 150 give min(200, 50) = 50.
                    needed = Math.max(0, top - scrollHere);
                    newViewBottom = top + height + value;
                    int updatedBottomDiff = Math.max(0, newViewBottom - curViewBottom);
                    needed = Math.min(needed, updatedBottomDiff);
                    scrolledForGrowth += needed;
                    scrollBy(needed);

                    if (value == max) {
                        scrollAfter=getScrollY();
                    }
                } else if (lastHeight > value) {
                    if (scrolledForGrowth == 0)
                        return false;

                    // On the first shrink step, only growth scroll the user has not already undone
                    // is kept: scrollBefore 100, scrollAfter 150 and current 170 give heightDiff
                    // 20, target 120, and 50 pixels to give back.
                    if (shrinkTarget < 0) {
                        shrinkTarget = getScrollY();
                        int heightDiff = Math.max(0, scrollAfter<0?0:shrinkTarget-scrollAfter);
                        int target = Math.min(scrollBefore + heightDiff, shrinkTarget);
                        scrolledForGrowth = shrinkTarget - target;
                        shrinkTarget = target;
                    }
                    // Each step scrolls back no more than the height just lost, so the scroll
                    // follows the shrinking frame.
                    int shouldShrink = Math.min(scrolledForGrowth, lastHeight - value);
                    if (shouldShrink > 0) {
                        scrollBy(-shouldShrink);
                        scrolledForGrowth -= shouldShrink;
                    }
                    // When the frame reaches zero, lastHeight is left at its previous value.
                    if (value==0)
                        return false;
                }
                lastHeight = value;
                return true;
            }
        });
    }

    protected int getTop() {
        return linearExpand.getTop();
    }

    protected abstract int getScrollY();

    protected abstract void scrollBy(int needed);

    protected abstract int scrollerHeight();
}
