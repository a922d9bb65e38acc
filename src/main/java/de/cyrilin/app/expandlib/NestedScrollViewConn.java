/*
 * Connects LinearExpand to a NestedScrollView ancestor by giving the base connection its scroll
 * offset, vertical scrolling and viewport height.
 */
package de.cyrilin.app.expandlib;

import android.graphics.Rect;

import androidx.core.widget.NestedScrollView;

class NestedScrollViewConn extends AbsAncestorConnection<NestedScrollView>{
    private LinearExpand linearExpand;
    /**
     * Reused on each call to avoid allocating a new Rect.
     */
    private Rect visibleRect = new Rect();

    public NestedScrollViewConn(LinearExpand linearExpand, NestedScrollView ancestor) {
        super(linearExpand, ancestor);
        this.linearExpand = linearExpand;
    }

    @Override
    protected void scrollBy(int y) {
        ancestor.scrollBy(0, y);
    }

    @Override
    protected int getScrollY() {
        return ancestor.getScrollY();
    }

    @Override
    protected int scrollerHeight() {
        // Uses the visible on-screen height while any part of the scroller is shown; otherwise it
        // falls back to the full height.
        if(ancestor.getGlobalVisibleRect(visibleRect)){
            return visibleRect.height();
        }
        return ancestor.getHeight();
    }
}
