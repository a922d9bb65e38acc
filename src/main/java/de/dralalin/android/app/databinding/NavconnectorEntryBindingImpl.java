/*
 * Binds one NavConnectorOptionsDialog.Line to a row of two views: the line's label goes into
 * navConnectorText, and clicks on navConnectorList are forwarded to the line's onClick. setIt and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the instance lock, then pushes values into the views when either bit is
 * set. One OnClickListenerImpl is created lazily and retargeted on each rebind.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NavconnectorEntryBindingImpl extends NavconnectorEntryBinding {

    /**
     * Both lookup tables are null because the row has no included layouts and no views to find
     * only by ID, so mapBindings collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // OnClickListener
    @Nullable
    private de.dralalin.android.app.databinding.NavconnectorEntryBindingImpl.OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;

    public NavconnectorEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views; slot 0 is the root
        // ConstraintLayout and slot 1 the TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NavconnectorEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.navConnectorList.setTag(null);
        this.navConnectorText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so even if setIt is never called the row ends with a null
        // listener and a null label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests the
                // mask 0x3.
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
        // 37 is the binding id of the "it" variable
        if (37 == variableId) {
            // Any other object type passed with this id fails this cast with a ClassCastException.
            setIt((de.dralalin.android.app.ui.content.NavConnectorOptionsDialog.Line) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.NavConnectorOptionsDialog.Line It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the it property are told first; the views themselves change only later, in
        // executeBindings.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so a setIt during this pass sets a fresh bit and causes
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.NavConnectorOptionsDialog.Line it = mIt;
        de.dralalin.android.app.databinding.NavconnectorEntryBindingImpl.OnClickListenerImpl itOnClickAndroidViewViewOnClickListener = null;
        java.lang.CharSequence itLabel = null;

        // Example: after setIt alone the flags are 0x1, and 0x1 & 0x3 is 1, so the row is rebound;
        // the initial all-ones value also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null line both locals stay null, so the row's click listener is set to
                // null and the text view gets a null label.
                if (it != null) {
                    // read it::onClick
                    itOnClickAndroidViewViewOnClickListener = (((mItOnClickAndroidViewViewOnClickListener == null) ? (mItOnClickAndroidViewViewOnClickListener = new de.dralalin.android.app.databinding.NavconnectorEntryBindingImpl.OnClickListenerImpl()) : mItOnClickAndroidViewViewOnClickListener).setValue(it));
                    // read it.label
                    itLabel = it.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.navConnectorList.setOnClickListener(itOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navConnectorText, itLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.NavConnectorOptionsDialog.Line value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.NavConnectorOptionsDialog.Line value) {
            this.value = value;
            // Returning null for a null value lets the caller give setOnClickListener null rather
            // than a listener with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
