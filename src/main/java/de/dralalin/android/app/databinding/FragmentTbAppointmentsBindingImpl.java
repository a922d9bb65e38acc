/*
 * Binds the appointments layout: it maps 32 slots of views and included layouts into the fields
 * declared by the base class and runs three nested bindings alongside its own. Two of the nested
 * bindings, the ad banner and the transactions history, are also observed as local fields 0 and 1,
 * so a whole-object change reported by either sets its own dirty bit through onFieldChange. The
 * toolbar setter sets bit 0x4, and invalidateAll sets the full-refresh bit 0x8. executeBindings
 * snapshots and clears the bits under the object lock, applies the toolbar only when bit 0x4 or
 * 0x8 is set, and then flushes all three nested bindings in a fixed order.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.ui.content.RebindableToolbar;

public class FragmentTbAppointmentsBindingImpl extends FragmentTbAppointmentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 to 3 are the frames hosting includes, 4 to 6 the included
        // bindings, and 7 to 31 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The toolbar frame in slot 1 hosts db_bound_null, whose binding goes into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {4},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // Slot 2, the start-appointments area, hosts the ad-banner include, whose binding goes
        // into slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"start_ad_banner"},
            new int[] {5},
            new int[] {de.dralalin.android.app.R.layout.start_ad_banner});
        // Slot 3, the transactions frame, hosts the history include, whose binding goes into slot
        // 6.
        sIncludes.setIncludes(3, 
            new String[] {"view_transactions_history_short"},
            new int[] {6},
            new int[] {de.dralalin.android.app.R.layout.view_transactions_history_short});
        // These slot numbers are the indexes the constructor casts from, so the argument order
        // below must follow them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_search, 7);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_what_where, 8);
        sViewsWithIds.put(de.dralalin.android.app.R.id.et_search_what, 9);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_location, 10);
        sViewsWithIds.put(de.dralalin.android.app.R.id.txt_app_search_in, 11);
        sViewsWithIds.put(de.dralalin.android.app.R.id.txt_location, 12);
        sViewsWithIds.put(de.dralalin.android.app.R.id.btn_set_location, 13);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_fast_searches_appointments, 14);
        sViewsWithIds.put(de.dralalin.android.app.R.id.fast_search_item_container_appointments, 15);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_appointments_info1, 16);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_headline, 17);
        sViewsWithIds.put(de.dralalin.android.app.R.id.iv_check1, 18);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_subtitle1, 19);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_subline1, 20);
        sViewsWithIds.put(de.dralalin.android.app.R.id.iv_check2, 21);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_subtitle2, 22);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_subline2, 23);
        sViewsWithIds.put(de.dralalin.android.app.R.id.iv_check3, 24);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_subtitle3, 25);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_subline3, 26);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_appointments_for_business, 27);
        sViewsWithIds.put(de.dralalin.android.app.R.id.iv_header_for_business, 28);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_headline_for_business, 29);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_subline_for_business, 30);
        sViewsWithIds.put(de.dralalin.android.app.R.id.btn_info_for_business, 31);
    }
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;

    public FragmentTbAppointmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentTbAppointmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are passed: index 0 for the ad banner and index 1 for the transactions
        // history, matching how onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (de.dralalin.android.app.databinding.StartAdBannerBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[0]
            , (de.dralalin.android.app.databinding.ViewTransactionsHistoryShortBinding) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        setContainedBinding(this.adBannerAppointments);
        this.areaStartAppointments.setTag(null);
        this.customizabletoolbar.setTag(null);
        this.flTransactionsHistory.setTag(null);
        // The db_bound_null binding is kept in a private field because the base class declares no
        // field for it.
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.rootFragmentAppointmentspage.setTag(null);
        setContainedBinding(this.transactionsHistory);
        setRootTag(root);
        // This replaces the all-ones initial flags with the full-refresh bit and invalidates each
        // nested binding, so the first pass redraws everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR clears any pending field bits and leaves only the
                // full-refresh bit 0x8, which is enough because 0x8 alone triggers the toolbar and
                // every pass runs the children.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        adBannerAppointments.invalidateAll();
        transactionsHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each nested binding in turn, so a pending child alone
        // still makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (adBannerAppointments.hasPendingBindings()) {
            return true;
        }
        if (transactionsHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67, the toolbar, is accepted; other ids return false without changing
        // anything.
        if (67 == variableId) {
            setToolbar((RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Bit 0x4 is the toolbar bit: 0x4 & 0xc = 0x4 in executeBindings, so the toolbar is
            // reapplied on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to all three nested bindings, so they follow the same owner as
        // this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        adBannerAppointments.setLifecycleOwner(lifecycleOwner);
        transactionsHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ad banner and 1 is the transactions history; any other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdBannerAppointments((de.dralalin.android.app.databinding.StartAdBannerBinding) object, fieldId);
            case 1 :
                return onChangeTransactionsHistory((de.dralalin.android.app.databinding.ViewTransactionsHistoryShortBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdBannerAppointments(de.dralalin.android.app.databinding.StartAdBannerBinding AdBannerAppointments, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; a change to a
        // single property of the banner sets nothing.
        if (fieldId == de.dralalin.android.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransactionsHistory(de.dralalin.android.app.databinding.ViewTransactionsHistoryShortBinding TransactionsHistory, int fieldId) {
        // As with the banner, only BR._all marks a bit here, bit 0x2, and reports the change as
        // handled.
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
        RebindableToolbar toolbar = mToolbar;

        // Mask 0xc covers the toolbar bit 0x4 and the full-refresh bit 0x8 but not the
        // nested-binding bits: if only the banner changed, 0x1 & 0xc = 0 and the toolbar frame is
        // left as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            Rebindable.adapterBind(this.customizabletoolbar, toolbar);
        }
        // The nested bindings run on every pass in this fixed order, whatever the dirty bits say.
        executeBindingsOn(mboundView1);
        executeBindingsOn(adBannerAppointments);
        executeBindingsOn(transactionsHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adBannerAppointments
        flag 1 (0x2L): transactionsHistory
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
