package de.dralalin.tbcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import de.cyrilin.app.androidlog.Log;

import java.util.ArrayList;
import java.util.List;

public class DetachableFrame extends FrameLayout {

    public static final String TAG = FrameLayout.class.getSimpleName();

    public DetachableFrame(Context context) {
        super(context);
    }

    public DetachableFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetachableFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * detaches all children of this view.
     * @return a List of all previously contained children.
     */
    public List<View> detatchChildren() {
        // Children are collected before detaching because getChildCount drops to 0 afterwards.
        List<View> children = new ArrayList<>(getChildCount());
        for (int i = 0; i< getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        // Detaching, unlike removeView, leaves the child views intact, so they can be moved to
        // another frame without being torn down.
        detachAllViewsFromParent();

        return children;
    }

    /**
     * attach a list of views to this frame layout.
     * views detached from another DetachableFrame are moved here, views with any other parent are skipped.
     * @param children the views to attach
     */
    public void attachChildren(List<View> children) {
        for (View child : children) {
            ViewParent oldParent = child.getParent();
            if (oldParent != null) {
                // A child still held by another DetachableFrame is taken from it first, because
                // addView refuses views that already have a parent.
                if (oldParent instanceof DetachableFrame) {
                    ((DetachableFrame)oldParent).detachViewFromParent(child);
                } else {
                    // Views owned by any other kind of parent are left where they are and skipped.
                    Log.warn(TAG, "trying to reattach {} which is already attached to {}", new Object[]{child, oldParent});
                    continue;
                }
            }
            addView(child);
        }
    }
}
