/*
 * Implements FragmentUpTeaserBinding with the same slot map and constructor order as
 * FragmentUpTeaserBindingImpl. Eleven slots are filled by mapBindings and cast into the parent's
 * fields, and the toolbar frame is kept in step with the toolbar variable. Changes set bit 0x1
 * (setToolbar) or 0x2 (invalidateAll) under the object lock and request a rebind. executeBindings
 * takes and zeroes the mask, then calls Rebindable.adapterBind with the frame and current toolbar
 * if either bit was set.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class FragmentUpTeaserBindingSw580dpImpl extends FragmentUpTeaserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the toolbar frame, both found by tag; the rest by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.tv_review_label, 3);
        sViewsWithIds.put(R.id.tv_review_label_add, 4);
        sViewsWithIds.put(R.id.tv_upload_label, 5);
        sViewsWithIds.put(R.id.tv_upload_label_add, 6);
        sViewsWithIds.put(R.id.tv_fav_label, 7);
        sViewsWithIds.put(R.id.tv_fav_label_add, 8);
        sViewsWithIds.put(R.id.tv_start_now, 9);
        sViewsWithIds.put(R.id.tv_later, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUpTeaserBindingSw580dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must exceed the largest slot index, 10 for tv_later, or mapBindings
        // has nowhere to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUpTeaserBindingSw580dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 8 (tv_fav_label_add) is the fourth argument
        // and slot 3 (tv_review_label) the sixth. Each cast must match the view type in this
        // layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.customizabletoolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mask starts all ones and becomes 0x2 here, so the first pass runs the toolbar
        // adapter even when no toolbar was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; only executeBindings returns the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the toolbar variable ID.
        if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // A bitwise OR rather than assignment, so a pending full invalidate (0x2) survives a
            // toolbar change.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified synchronously here, while the view update waits for the
        // scheduled pass.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never dirties the binding, because the parent was given 0 local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step keeps a racing setToolbar from being
            // lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;


        // Example: after construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so the adapter runs
        // once with a null toolbar. If nothing changes afterwards, the mask stays 0 and later
        // passes skip it.
        if ((dirtyFlags & 0x3L) != 0) {

                Rebindable.adapterBind(this.customizabletoolbar, toolbar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
