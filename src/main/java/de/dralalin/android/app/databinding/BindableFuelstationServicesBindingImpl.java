/*
 * Renders a DwFuelStationItem into the services layout. The item's services and payments, both
 * TagCloudRebindable values, go through Rebindable.adapterBind into two frames. A text view
 * between the frames takes its visibility from DbUtil.goneFromNull applied to the payments. setIt
 * marks bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings
 * takes and clears both bits under the binding's lock and redraws all three views when either bit
 * is set.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DwFuelStationItem;
import de.dralalin.android.app.databinding.Rebindable;

public class BindableFuelstationServicesBindingImpl extends BindableFuelstationServicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Frame that receives the services content.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Text view whose visibility follows the payments value, not the services.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Frame that receives the payments content.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // all flags set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BindableFuelstationServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views mapBindings found in layout order: 0 the root LinearLayout, 1 and 3
     * the two frames, 2 the text view.
     */
    private BindableFuelstationServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the frames and visibility reflect the current item, or null
        // if none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only the full-refresh bit, which the
                // 0x3 mask in executeBindings still catches.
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
        // 37 is the id this layout uses for its it variable, matching notifyPropertyChanged in
        // setIt; other ids return false.
        if (37 == variableId) {
            setIt((DwFuelStationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable DwFuelStationItem It) {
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
        // Taking and clearing the flags under the lock lets a setIt during the pass schedule a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DwFuelStationItem it = mIt;
        int goneFromItVisibility = 0;
        de.dralalin.android.app.ui.content.TagCloudRebindable itServices = null;
        de.dralalin.android.app.ui.content.TagCloudRebindable itPayments = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves services and payments null, so both frames are bound with
                // null.
                if (it != null) {
                    // read it.payments
                    itPayments = it.getPayments();
                    // read it.services
                    itServices = it.getServices();
                }
                // read DbUtil.goneFromNull(it.payments)
                goneFromItVisibility = DbUtil.goneFromNull(itPayments);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Services go to frame index 1 and payments to index 3, so swapping these calls would
            // swap the two frames' content.
            Rebindable.adapterBind(this.mboundView1, itServices);
            this.mboundView2.setVisibility(goneFromItVisibility);
            Rebindable.adapterBind(this.mboundView3, itPayments);
        }
    }
}
