/*
 * Shows a ClickableText in a FrameLayout that holds one text view: the text comes from it.text
 * with the root's context, and the frame gets the click handler. setIt and invalidateAll set dirty
 * bits and request a rebind. executeBindings takes and clears those bits under the lock before
 * applying both values.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BindableClickableBindingImpl extends BindableClickableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BindableClickableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: slot 0 is the FrameLayout root and slot 1 the text view; no observable
        // fields are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BindableClickableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.appointmentText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L alone passes the 0x3L test, so the first pass binds text and handler even
                // without setIt.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 is the one setIt reports; other ids return false.
        if (37 == variableId) {
            setIt((ClickableText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable ClickableText It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear inside the lock so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickableText it = this.mIt;
        boolean itJavaLangObjectNull = false;
        android.view.View.OnClickListener itClickHandler = null;
        java.lang.CharSequence itTextRoot = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null it leaves both text and handler null.
                if (it != null) {
                    // read it.clickHandler
                    itClickHandler = it.getClickHandler();
                    // read it.text(ClickableBinding.root.context)
                    itTextRoot = it.text(getRoot().getContext());
                }


            // read (it.clickHandler) != (null)
            itJavaLangObjectNull = (itClickHandler) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentText, itTextRoot);
            // The third argument is the clickable flag, true only for a non-null handler; for
            // example, a ClickableText with a null handler leaves the frame with no listener and
            // not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, itClickHandler, itJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
