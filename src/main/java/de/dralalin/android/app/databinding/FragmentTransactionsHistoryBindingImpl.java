/*
 * Binds the transactions history layout by wiring three included layouts into their host frames.
 * It binds only the `toolbar` variable itself and otherwise delegates to the included bindings.
 * setToolbar and invalidateAll set dirty bits and request a rebind. executeBindings applies the
 * toolbar when bit 0x4 (toolbar replaced) or 0x8 (full invalidation) is set, then runs the three
 * included bindings in turn. Lifecycle owners, invalidation and pending-work checks are forwarded
 * to all three children.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTransactionsHistoryBindingImpl extends FragmentTransactionsHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0–3 are tagged views (the root and three frames). Frames 1, 2 and 3 each
        // host one include, whose binding lands in slot 4, 5 or 6 respectively. Slot 7 is the
        // ViewFlipper found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {4},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(2, 
            new String[] {"view_transactions_history_full"},
            new int[] {5},
            new int[] {de.dralalin.android.app.R.layout.view_transactions_history_full});
        sIncludes.setIncludes(3, 
            new String[] {"view_transaction_history_details"},
            new int[] {6},
            new int[] {de.dralalin.android.app.R.layout.view_transaction_history_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.vf_content, 7);
    }
    // views
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;

    public FragmentTransactionsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the two cases in onFieldChange: 0 is the details
        // binding and 1 the full-list binding. Each other argument casts one bindings slot to its
        // field's type.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (de.dralalin.android.app.databinding.ViewTransactionHistoryDetailsBinding) bindings[6]
            , (de.dralalin.android.app.databinding.ViewTransactionsHistoryFullBinding) bindings[5]
            , (android.widget.ViewFlipper) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.contentDetails.setTag(null);
        this.contentList.setTag(null);
        this.customizabletoolbar.setTag(null);
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.transactionsHistoryArea.setTag(null);
        // Like the toolbar-content binding, both history bindings are marked as contained, so
        // their rebind requests go through this binding.
        setContainedBinding(this.transactionsHistoryDetails);
        setContainedBinding(this.transactionsHistoryFull);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which the toolbar mask includes. It then invalidates each included binding
     * before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        transactionsHistoryFull.invalidateAll();
        transactionsHistoryDetails.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or any of the three children has pending work; the first match
     * returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (transactionsHistoryFull.hasPendingBindings()) {
            return true;
        }
        if (transactionsHistoryDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR id 67 (toolbar) is accepted; anything else returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67: toolbar
        if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        transactionsHistoryFull.setLifecycleOwner(lifecycleOwner);
        transactionsHistoryDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the details binding and 1 the full-list binding; any other id is reported
     * as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionsHistoryDetails((de.dralalin.android.app.databinding.ViewTransactionHistoryDetailsBinding) object, fieldId);
            case 1 :
                return onChangeTransactionsHistoryFull((de.dralalin.android.app.databinding.ViewTransactionsHistoryFullBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the details binding sets 0x1, and the full-list one sets 0x2 below.
     * Neither bit is in the 0xc mask of executeBindings, so they only leave work pending for the
     * next pass, which runs the children. Specific field ids return false.
     */
    private boolean onChangeTransactionsHistoryDetails(de.dralalin.android.app.databinding.ViewTransactionHistoryDetailsBinding transactionsHistoryDetails, int fieldId) {
        if (fieldId == de.dralalin.android.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransactionsHistoryFull(de.dralalin.android.app.databinding.ViewTransactionsHistoryFullBinding transactionsHistoryFull, int fieldId) {
        if (fieldId == de.dralalin.android.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.RebindableToolbar Toolbar = mToolbar;

        // 0xc is 0x4 (toolbar replaced) | 0x8 (full invalidation).
        if ((dirtyFlags & 0xcL) != 0) {

            Rebindable.adapterBind(this.customizabletoolbar, Toolbar);
        }
        // Children run after the toolbar, in the order toolbar content, full list, details.
        executeBindingsOn(mboundView1);
        executeBindingsOn(transactionsHistoryFull);
        executeBindingsOn(transactionsHistoryDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
