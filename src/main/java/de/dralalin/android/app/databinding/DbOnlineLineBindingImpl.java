/*
 * Writes the value string of the bound Online item into the single TextView of the online line.
 * setData, or setVariable with id 20, stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags and, when bit 0x1 or the full-invalidate bit
 * 0x2 is set, reads the value and calls setText. A null item yields null text.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DbOnlineLineBindingImpl extends DbOnlineLineBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout lineLayout;

    public DbOnlineLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the ConstraintLayout root at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DbOnlineLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root and the TextView have their tags cleared, and the root is then tagged with this
        // binding.
        this.lineLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.lineLayout.setTag(null);
        this.subitemTvOnline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so invalidating
                // rewrites the text even if no data was ever set.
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
        // Only id 20 is recognised; other ids return false, and a value that is not an Online
        // throws at the cast.
        boolean variableSet = true;
        // 20: data
        if (20 == variableId) {
            setData((de.cyrilin.tb.client.model.Online) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable de.cyrilin.tb.client.model.Online Data) {
        // Storing the item before marking it dirty lets the next executeBindings pass read this
        // item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dataValue = null;
        // The snapshot and reset happen together under the lock; a setData call after this sets a
        // fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyrilin.tb.client.model.Online Data = mData;

        // Example: after setData the flags are 0x1, and 0x1 & 0x3 = 1, so the value is read; flags
        // of 0 write nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.value
                    dataValue = Data.getValue();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // When Data is null, dataValue stays null and null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subitemTvOnline, dataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    */
}
