/*
 * Concrete binding for quotation_fragment that maps each view id to a slot, collects the views
 * through mapBindings, and casts each slot into the matching superclass field. No variables or
 * observable fields exist here. A single dirty flag records whether a rebind is pending: the
 * constructor and invalidateAll set it, and executeBindings resets it.
 */
package de.dralalin.android.quotations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.quotations.R;

public class QuotationFragmentBindingImpl extends QuotationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root RelativeLayout, and ids take slots 1 to 11. For example,
        // menu_step_continue maps to 3, so bindings[3] is cast to ImageView and becomes
        // menuStepContinue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quotation_toolbar, 1);
        sViewsWithIds.put(R.id.button_cancel_quotation, 2);
        sViewsWithIds.put(R.id.menu_step_continue, 3);
        sViewsWithIds.put(R.id.cl_service_privacy, 4);
        sViewsWithIds.put(R.id.service_label_text, 5);
        sViewsWithIds.put(R.id.service_label_logo, 6);
        sViewsWithIds.put(R.id.service_more_info, 7);
        sViewsWithIds.put(R.id.service_privacy, 8);
        sViewsWithIds.put(R.id.service_tou, 9);
        sViewsWithIds.put(R.id.bottom_sep, 10);
        sViewsWithIds.put(R.id.vf_quotation_container, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QuotationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QuotationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch fails with a
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ViewFlipper) bindings[11]
            );
        // The root is taken from slot 0 rather than from the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests its first rebind, so hasPendingBindings is true
        // until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because nothing else is bound.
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
        // No observable fields are registered, so a notification never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
