package de.cyrilin.app.expandlib;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerViewConn extends AbsAncestorConnection<RecyclerView>{
    private LinearExpand linearExpand;
    /**
     * The direct RecyclerView child that contains this view. It is cached until getInitHeight
     * resets it, because recycling can change it.
     */
    private View recyclerChild;

    public RecyclerViewConn(LinearExpand linearExpand, RecyclerView ancestor) {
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

    @Override
    protected int getInitHeight() {
        recyclerChild = null;
        return linearExpand.getHeight();
    }

    @Override
    protected int getTop() {
        if(recyclerChild == null){
            ViewParent p = linearExpand.getParent();
            while(p != null){
                ViewParent parent = p.getParent();
                if(parent == ancestor){
                    if(p instanceof View) recyclerChild = ((View) p);
                    break;
                }
                p = parent;
            }
        }
        // The top is relative to the direct parent, not the RecyclerView, so the offsets of the
        // item and of any layouts in between are added. If the item is not found, 0 is used.
        int top = linearExpand.getTop();
        if(recyclerChild != null){
            ViewParent v = linearExpand.getParent();
            while(v instanceof View && v != ancestor){
                top += ((View) v).getTop();
                if(v == recyclerChild) break;
                v = v.getParent();
            }
        }
        return top;
    }
}
