/*
 * Binds one subhead row: the name of the EmergencyItem in It, with each CRLF pair removed, goes
 * into textView, and the divider's visibility comes from the goneIfFirst value of BindingArgs.
 * Each setter sets its own bit in mDirtyFlags and requests a rebind, so executeBindings updates
 * only the views that depend on what changed. The bit set by invalidateAll refreshes both views.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmergencySubheadBindingImpl extends EmergencySubheadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EmergencySubheadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 is the divider and 2 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmergencySubheadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full rebind; 0x1 marks a change to It and 0x2 marks a change to
                // BindingArgs.
                mDirtyFlags = 0x4L;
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
        // Accepts the It and BindingArgs variable IDs; any other ID returns false, and a value of
        // the wrong type throws ClassCastException.
        if (37 == variableId) {
            setIt((de.cyrilin.tb.client.model.EmergencyItem) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.cyrilin.tb.client.model.EmergencyItem It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs) {
        this.mBindingArgs = BindingArgs;
        synchronized(this) {
            // Here the args get their own bit 0x2, so changing them refreshes the divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear the flags under the lock, so a setter called during binding schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int divider0 = 0;
        java.lang.String itNameReplaceStringString = null;
        de.cyrilin.tb.client.model.EmergencyItem it = mIt;
        java.lang.String itName = null;
        Rebindable.BindingArgs bindingArgs = mBindingArgs;

        // Mask 0x5 refreshes the text when It changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                if (it != null) {
                    // read it.name
                    itName = it.getName();
                }


                // Only CRLF pairs are removed: "A\r\nB" becomes "AB", while a lone \n or \r stays.
                // A null item or name leaves the text null.
                if (itName != null) {
                    // read it.name.replace("\r\n", "")
                    itNameReplaceStringString = itName.replace("\r\n", "");
                }
        }
        // Mask 0x6 refreshes the divider when BindingArgs changed or a full rebind is pending. For
        // example, setBindingArgs alone leaves the flags at 0x2: 0x2 & 0x6 is nonzero, so the
        // divider updates, and 0x2 & 0x5 is zero, so the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null args divider0 stays 0, which is View.VISIBLE, so the divider shows.
                if (bindingArgs != null) {
                    // read bindingArgs.goneIfFirst
                    divider0 = bindingArgs.getGoneIfFirst();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.divider.setVisibility(divider0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itNameReplaceStringString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
