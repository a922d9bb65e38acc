/*
 * Fills the payments section from one PaymentsPresentation. setIt or setVariable stores it, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and reads the payment cloud once. It derives the headline's
 * visibility from that cloud with DbUtil.goneFromNull and hands the cloud to
 * Rebindable.adapterBind.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one PaymentsPresentation: the payment cloud goes into the FrameLayout, and the headline is
 * gone when there is no cloud.
 */
public class BindableTbhitPaymentsBindingImpl extends BindableTbhitPaymentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    /**
     * Three views are collected at indices 0 to 2: the root LinearLayout, the TextView and the
     * FrameLayout. There are no includes and no extra id lookups.
     */
    public BindableTbhitPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Each view's tag is cleared once mapped, the root tag is recorded for later lookup, and
     * invalidateAll queues the first full bind.
     */
    private BindableTbhitPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2. executeBindings tests 0x3, so it treats this like a new
     * presentation.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id that setIt passes to notifyPropertyChanged; other ids return false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.PaymentsPresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presentation is stored before the flag is set. A call during a bind that is already past
     * its snapshot leaves 0x1 set, so another pass follows.
     */
    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.PaymentsPresentation It) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.PaymentsPresentation It = mIt;
        de.dralalin.android.app.ui.content.TagCloudRebindable itPayments = null;
        int itPaymentsGoneFromNull = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presentation leaves itPayments null, so both goneFromNull and the adapter
                // receive null.
                if (It != null) {
                    // read It.payments
                    itPayments = It.getPayments();
                }


                // read DbUtil.goneFromNull(It.payments)
                itPaymentsGoneFromNull = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(itPayments);
        }

        // The visibility and the cloud both come from the same local itPayments, so the TextView's
        // visibility always matches what the FrameLayout is given.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(itPaymentsGoneFromNull);
            Rebindable.adapterBind(this.mboundView2, itPayments);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
