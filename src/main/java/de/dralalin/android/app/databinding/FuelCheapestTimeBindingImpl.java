/*
 * Fills the fuel_cheapest_time views from a FuelCheapestTimes: the fuel type text goes into the
 * TextView and the columns a, b and c go into the three FrameLayouts. setIt and invalidateAll only
 * set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and
 * clears those bits, then writes the views. Bit 0x1 marks a new it and bit 0x2 a full
 * invalidation, and either one refreshes every view.
 */
package de.dralalin.android.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.ui.content.FuelCheapestTimes;

public class FuelCheapestTimeBindingImpl extends FuelCheapestTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    // all flags set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FuelCheapestTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is at index 0, the type text at 1 and the three column containers at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FuelCheapestTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The views are kept in final fields here, so each view's tag is cleared once mapBindings
        // has matched it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass sees every view assigned and the dirty bits
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, so a pending 0x1 is dropped;
                // this costs nothing because 0x2 passes the same 0x3 mask and rebinds everything.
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
        // 37 is the BR id for "it".
        if (37 == variableId) {
            setIt((FuelCheapestTimes) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id, and the value
            // is ignored.
            return variableSet;
    }

    @Override
    public void setIt(@Nullable FuelCheapestTimes It) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new value.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copying and zeroing under the same lock means a setIt during this pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FuelCheapestTimes it = mIt;
        java.lang.String itTypeText = null;
        FuelCheapestTimes.Column itA = null;
        FuelCheapestTimes.Column itB = null;
        FuelCheapestTimes.Column itC = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null it every value stays null, so the text view receives null and each
                // column container receives null.
                if (it != null) {
                    // read it.typeText(context)
                    itTypeText = it.typeText(getRoot().getContext());
                    // read it.a, it.b, it.c
                    itA = it.getA();
                    itB = it.getB();
                    itC = it.getC();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itTypeText);
            Rebindable.adapterBind(this.mboundView2, itA);
            Rebindable.adapterBind(this.mboundView3, itB);
            Rebindable.adapterBind(this.mboundView4, itC);
        }
    }
}
