/*
 * Connects LinearExpand to a plain ScrollView ancestor. It gives the base connection the
 * scroller's full height, its vertical scroll offset and vertical-only scrolling.
 */
package de.cyrilin.app.expandlib;

import android.widget.ScrollView;

class ScrollViewConn extends AbsAncestorConnection<ScrollView>{
    private LinearExpand linearExpand;

    public ScrollViewConn(LinearExpand linearExpand, ScrollView ancestor) {
        super(linearExpand, ancestor);
        this.linearExpand = linearExpand;
    }

    @Override
    protected int scrollerHeight() {
        return ancestor.getHeight();
    }

    @Override
    protected void scrollBy(int y) {
        ancestor.scrollBy(0, y);
    }

    @Override
    protected int getScrollY() {
        return ancestor.getScrollY();
    }
}
