/*
 * Fills the standalone price layout from a FuelCheapestTimes.Column. setIt stores the column,
 * marks it dirty and requests a rebind. executeBindings later reads the column's price pair and
 * writes its euros-and-cents text and its decicents text into the two text views. A long of dirty
 * bits, guarded by synchronizing on the binding, connects the two steps: bit 0x1 means the column
 * changed, bit 0x2 means a full refresh, and executeBindings takes and clears the bits in one
 * step.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.ui.content.FuelCheapestTimes;

public class BindableFuelpriceStandalonePriceBindingImpl extends BindableFuelpriceStandalonePriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all flags set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BindableFuelpriceStandalonePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the three views found by mapBindings: index 0 is the root ConstraintLayout, 1
     * the price text and 2 the decicents text, so index 2 is passed first to match the superclass
     * parameter order.
     */
    private BindableFuelpriceStandalonePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the layout observes no observable or LiveData fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then associates this
        // binding with its root view.
        this.decicents.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the current column, or null text if no
        // column has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones value with the full-refresh
                // bit, which the 0x3 mask in executeBindings still matches.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id this layout uses for its it variable, the same id setIt passes to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (37 == variableId) {
            setIt((FuelCheapestTimes.Column) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable FuelCheapestTimes.Column It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then requests the rebind; requestRebind batches, so several
        // setIt calls before the next frame lead to one executeBindings pass.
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
        // Snapshot and clear under the lock, so a setIt that arrives during the pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FuelCheapestTimes.Column it = mIt;
        java.lang.String decicentssItPricePairDecicents = null;
        java.lang.String itPricePairEurosCommaCents = null;
        de.dralalin.android.app.ui.content.RebindableFuelPrice itPricePair = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null column, or a column whose price pair is null, leaves both strings null,
                // and those nulls are then written to both views.
                if (it != null) {
                    // read it.pricePair
                    itPricePair = it.getPricePair();
                }


                if (itPricePair != null) {
                    // read it.pricePair.decicents
                    decicentssItPricePairDecicents = itPricePair.getDecicents();
                    // read it.pricePair.eurosCommaCents
                    itPricePairEurosCommaCents = itPricePair.getEurosCommaCents();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decicents, decicentssItPricePairDecicents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itPricePairEurosCommaCents);
        }
    }
}
