/*
 * Concrete binding for one list row that locates the label and the two icons by id and stores them
 * in the superclass fields. mapBindings fills an array using the static id-to-slot table, and the
 * private constructor casts each slot to its view type. Nothing is bound to data, so the only
 * state is a dirty flag that tells hasPendingBindings whether a rebind is still due.
 */
package de.dralalin.android.quotations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.quotations.R;

public class ViewQuotationListItemBindingImpl extends ViewQuotationListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the ConstraintLayout root; the ids take slots 1 to 3. For example, iv_arrow
        // maps to 2, which the constructor passes as ivArrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_label, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.iv_selected, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewQuotationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewQuotationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root comes from slot 0 and is a ConstraintLayout here, unlike the RelativeLayout
        // roots of the other layouts.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The row starts dirty with a rebind requested; executeBindings then clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks pending work, since there are no variables.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to set on the views and only resets the flag, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
