/*
 * Binds one transaction-history item to a detail row that shows text, a status icon, action
 * buttons and a cancel area. The row's views are mapped into fields, changed inputs are recorded
 * as bits in mDirtyFlags, and executeBindings pushes values to the views. setIt stores the item
 * and sets 0x20. The item's five observables (one LiveData and four Boolean ObservableFields) are
 * registered as local fields 0–4, and their change callbacks set bits 0x1–0x10. executeBindings
 * reruns only the groups whose masks overlap the snapshot. invalidateAll sets 0x40, which every
 * group mask contains, so it forces a full pass.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;

public class ViewTransactionHistoryDetailsBindingImpl extends ViewTransactionHistoryDetailsBinding {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has nothing extra
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the bindings array.
        // These take slots 13–20, after the bound views in slots 0–12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_transaction_history_item, 13);
        sViewsWithIds.put(R.id.headline, 14);
        sViewsWithIds.put(R.id.sep1, 15);
        sViewsWithIds.put(R.id.cal_icon, 16);
        sViewsWithIds.put(R.id.ll_actions, 17);
        sViewsWithIds.put(R.id.cancel_icon, 18);
        sViewsWithIds.put(R.id.cancel, 19);
        sViewsWithIds.put(R.id.arrow2, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    // listeners
    private OnClickListenerImpl mItOnCancelClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mItOnClickedAndroidViewViewOnClickListener;

    public ViewTransactionHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 21 slots (indexes 0–20),
        // which the private constructor then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewTransactionHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding registers: StartNaviR at 0 and
        // NavVisible, MapVisible, BusVisible and DetVisible at 1–4. The casts must match the view
        // types in the layout at those indexes.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag each bound view carried so that mapBindings could find it, leaving the
        // tags free for other uses.
        this.actionBus.setTag(null);
        this.actionDet.setTag(null);
        this.actionMap.setTag(null);
        this.actionNav.setTag(null);
        this.actionPhone.setTag(null);
        this.clTransactionHistoryItem.setTag(null);
        this.dateTime.setTag(null);
        this.location.setTag(null);
        // The root frame (slot 0) and the cancel area (slot 12) have no public field in the base
        // class, so this class keeps its own references to them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.name.setTag(null);
        this.status.setTag(null);
        this.statusIcon.setTag(null);
        // Attaches this binding to the root view so that it can be found again from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would show layout defaults until
        // setIt is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x40 lies inside every
                // group mask that executeBindings tests, so each group is recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same variable id that setIt later passes to notifyPropertyChanged. Any other
        // id leaves the binding unchanged and returns false, so the caller can tell that the
        // variable was not accepted.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem It) {
        // The item itself is not observed. Replacing it sets 0x20, which every group mask
        // contains, so every value is read again from the new item.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's own "it" property, then queues executeBindings
        // instead of binding right away.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Returning true reports that a flag was set and a rebind is needed.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItStartNaviR((androidx.lifecycle.MutableLiveData<Rebindable>) object, fieldId);
            case 1 :
                return onChangeItNavVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItMapVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItBusVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItDetVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItStartNaviR(androidx.lifecycle.MutableLiveData<Rebindable> ItStartNaviR, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks StartNaviR dirty. Any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for NavVisible: a whole-value change sets 0x2, so only the nav visibility group
     * reruns.
     */
    private boolean onChangeItNavVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItNavVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A MapVisible change sets 0x4, which reruns only the group that sets actionMap's visibility.
     */
    private boolean onChangeItMapVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItMapVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BusVisible change sets 0x8, which reruns only the group that sets actionBus's visibility.
     */
    private boolean onChangeItBusVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItBusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A DetVisible change sets 0x10, which reruns only the group that sets actionDet's visibility.
     */
    private boolean onChangeItDetVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItDetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock. A change that arrives while binding is
        // in progress then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itDateTime = null;
        androidx.lifecycle.MutableLiveData<Rebindable<?, ?>> ItStartNaviR = null;
        int itStatusIconValue = 0;
        Rebindable itShowOnMapR = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItDetVisible = null;
        boolean isStatusCancelled = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ItNavVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItBusVisible = null;
        // mIt is read once so the whole pass uses one item. If it is null, every value below keeps
        // its default: null text, false, 0 or a null listener.
        de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem it = mIt;
        androidx.databinding.ObservableField<java.lang.Boolean> ItMapVisible = null;
        java.lang.String itStatus = null;
        java.lang.String itName = null;
        int itVisible1 = 0;
        Rebindable itCallR = null;
        Rebindable itBusAndTrainR = null;
        Rebindable ItStartNaviRGetValue = null;
        int itVisible4 = 0;
        int itVisible6 = 0;
        int itVisible2 = 0;
        java.lang.String itLocation = null;
        Rebindable itShowVendorDetailsR = null;
        boolean busVisibleGetValue1 = false;
        java.lang.Integer itStatusIcon = null;
        OnClickListenerImpl1 It1OnClickedAndroidViewViewClick = null;
        boolean itDetailed = false;
        boolean detVisibleGetValue1 = false;
        OnClickListenerImpl ItOnCancelClickedAndroidViewViewClick = null;
        java.lang.Boolean ItDetVisibleGetValue = null;
        int itVisible5 = 0;
        boolean navVisibleGetValue1 = false;
        int itVisible7 = 0;
        java.lang.Boolean ItMapVisibleGetValue = null;
        java.lang.Boolean ItBusVisibleGetValue = null;
        java.lang.Boolean ItNavVisibleGetValue = null;
        boolean mapVisibleGetValue1 = false;

        // 0x7f covers all seven input bits, so the whole computation is skipped when none of them
        // is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (it != null) {
                        // read it.StartNaviR
                        ItStartNaviR = it.getStartNaviR();
                    }
                    // Registration runs even when the item is null. That moves slot 0 to the new
                    // item's LiveData, or to none, so the previous item's LiveData no longer
                    // triggers rebinds here.
                    updateLiveDataRegistration(0, ItStartNaviR);


                if (ItStartNaviR != null) {
                    // read it.StartNaviR.getValue()
                    ItStartNaviRGetValue = ItStartNaviR.getValue();
                }
            }
            // These are plain getters with no change notification, so they are read only when the
            // item is replaced (0x20) or on a full invalidation (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (it != null) {
                        // read it.ShowOnMapR
                        itShowOnMapR = it.getShowOnMapR();
                        // read it.CallR
                        itCallR = it.getCallR();
                        // read it::onCancelClicked
                        ItOnCancelClickedAndroidViewViewClick = (((mItOnCancelClickedAndroidViewViewOnClickListener == null) ? (mItOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnCancelClickedAndroidViewViewOnClickListener).setValue(it));
                        // read it.DateTime
                        itDateTime = it.getDateTime();
                        // read it.Location
                        itLocation = it.getLocation();
                        // read it.Status
                        itStatus = it.getStatus();
                        // read it::onClicked
                        It1OnClickedAndroidViewViewClick = (((mItOnClickedAndroidViewViewOnClickListener == null) ? (mItOnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItOnClickedAndroidViewViewOnClickListener).setValue(it));
                        // read it.Detailed
                        itDetailed = it.getDetailed();
                        // read it.BusAndTrainR
                        itBusAndTrainR = it.getBusAndTrainR();
                        // read it.Name
                        itName = it.getName();
                        // read it.ShowVendorDetailsR
                        itShowVendorDetailsR = it.getShowVendorDetailsR();
                        // read it.StatusIcon
                        itStatusIcon = it.getStatusIcon();
                    }
                // A null status counts as not equal to "Abgesagt". For example, status "Abgesagt"
                // hides the cancel area (GONE), while null or any other status shows it (VISIBLE).
                // A null StatusIcon is unboxed to 0.
                if((dirtyFlags & 0x60L) != 0) {
                    // read it.Status == "Abgesagt"
                    isStatusCancelled = (itStatus) != null && (itStatus).equals("Abgesagt");
                    if((dirtyFlags & 0x60L) != 0) {
                        if(isStatusCancelled) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read DbUtil.goneUnless(it.Detailed)
                        itVisible1 = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itDetailed);
                        // read safeUnbox(it.StatusIcon)
                        itStatusIconValue = androidx.databinding.ViewDataBinding.safeUnbox(itStatusIcon);
                    // read it.Status == "Abgesagt" ? GONE : VISIBLE
                    itVisible6 = isStatusCancelled ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            // The group runs on a NavVisible change (0x2), a new item or a full pass. Registering
            // slot 1 each time keeps the observed field in step with the current item.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (it != null) {
                        // read it.NavVisible
                        ItNavVisible = it.getNavVisible();
                    }
                    // After registering, a null ObservableField or a null Boolean both unbox to
                    // false, so the nav action is GONE unless the value is exactly true.
                    updateRegistration(1, ItNavVisible);


                if (ItNavVisible != null) {
                    // read it.NavVisible.get()
                    ItNavVisibleGetValue = ItNavVisible.get();
                }


                // read safeUnbox(it.NavVisible.get())
                navVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ItNavVisibleGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(navVisibleGetValue1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(it.NavVisible.get()) ? VISIBLE : GONE
                    itVisible4 = navVisibleGetValue1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Works the same way as the nav group, but for MapVisible in slot 2 and mask 0x64. A
            // null value hides actionMap.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (it != null) {
                        // read it.MapVisible
                        ItMapVisible = it.getMapVisible();
                    }
                    updateRegistration(2, ItMapVisible);


                if (ItMapVisible != null) {
                    // read it.MapVisible.get()
                    ItMapVisibleGetValue = ItMapVisible.get();
                }


                // read safeUnbox(it.MapVisible.get())
                mapVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ItMapVisibleGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(mapVisibleGetValue1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(it.MapVisible.get()) ? VISIBLE : GONE
                    itVisible5 = mapVisibleGetValue1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Works the same way for BusVisible in slot 3 and mask 0x68. A null value hides
            // actionBus.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (it != null) {
                        // read it.BusVisible
                        ItBusVisible = it.getBusVisible();
                    }
                    updateRegistration(3, ItBusVisible);


                if (ItBusVisible != null) {
                    // read it.BusVisible.get()
                    ItBusVisibleGetValue = ItBusVisible.get();
                }


                // read safeUnbox(it.BusVisible.get())
                busVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ItBusVisibleGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(busVisibleGetValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(it.BusVisible.get()) ? VISIBLE : GONE
                    itVisible7 = busVisibleGetValue1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Works the same way for DetVisible in slot 4 and mask 0x70. A null value hides
            // actionDet.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (it != null) {
                        // read it.DetVisible
                        ItDetVisible = it.getDetVisible();
                    }
                    updateRegistration(4, ItDetVisible);


                if (ItDetVisible != null) {
                    // read it.DetVisible.get()
                    ItDetVisibleGetValue = ItDetVisible.get();
                }


                // read safeUnbox(it.DetVisible.get())
                detVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ItDetVisibleGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(detVisibleGetValue1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(it.DetVisible.get()) ? VISIBLE : GONE
                    itVisible2 = detVisibleGetValue1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // All item-level values are applied together, only on a new item or a full pass. With a
        // null item, the text is cleared, the icon resource is 0, and both click listeners are set
        // to null.
        if ((dirtyFlags & 0x60L) != 0) {

            Rebindable.adapterBind(this.actionBus, itBusAndTrainR);
            Rebindable.adapterBind(this.actionDet, itShowVendorDetailsR);
            Rebindable.adapterBind(this.actionMap, itShowOnMapR);
            Rebindable.adapterBind(this.actionPhone, itCallR);
            // The listener is null when the item is null, because setValue returns null, so the
            // row loses its click handler instead of forwarding to a missing item.
            this.clTransactionHistoryItem.setOnClickListener(It1OnClickedAndroidViewViewClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, itDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, itLocation);
            this.location.setVisibility(itVisible1);
            // The cancel listener and the visibility computed from the status go to the same
            // container, so a cancelled entry has no reachable cancel action.
            this.mboundView12.setOnClickListener(ItOnCancelClickedAndroidViewViewClick);
            this.mboundView12.setVisibility(itVisible6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, itStatus);
            de.dralalin.android.app.catSearch.CatSearchButton.setImageViewResource(this.statusIcon, itStatusIconValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Each action's visibility is written only in its own group, so a change to one flag
            // leaves the other buttons untouched.
            this.actionBus.setVisibility(itVisible7);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.actionDet.setVisibility(itVisible2);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.actionMap.setVisibility(itVisible5);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.actionNav.setVisibility(itVisible4);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the LiveData object itself rather than its current value, and does so on a
            // StartNaviR change, a new item or a full pass.
            Rebindable.adapterBindLiveTransitionless(this.actionNav, ItStartNaviR);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is kept per binding and refilled on each bind, so rebinding does not
         * allocate a new listener.
         */
        private de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem value) {
            this.value = value;
            // Returning null for a null item lets the caller install no listener at all. Otherwise
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to whichever item was set most recently.
            this.value.onCancelClicked(view); 
        }
    }
    /**
     * Same reuse pattern as the cancel listener, but it forwards to the item's onClicked for the
     * whole row.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it.StartNaviR
        flag 1 (0x2L): it.NavVisible
        flag 2 (0x4L): it.MapVisible
        flag 3 (0x8L): it.BusVisible
        flag 4 (0x10L): it.DetVisible
        flag 5 (0x20L): it
        flag 6 (0x40L): null
        flag 7 (0x80L): it.Status == "Abgesagt" ? GONE : VISIBLE
        flag 8 (0x100L): it.Status == "Abgesagt" ? GONE : VISIBLE
        flag 9 (0x200L): safeUnbox(it.BusVisible.get()) ? VISIBLE : GONE
        flag 10 (0x400L): safeUnbox(it.BusVisible.get()) ? VISIBLE : GONE
        flag 11 (0x800L): safeUnbox(it.NavVisible.get()) ? VISIBLE : GONE
        flag 12 (0x1000L): safeUnbox(it.NavVisible.get()) ? VISIBLE : GONE
        flag 13 (0x2000L): safeUnbox(it.MapVisible.get()) ? VISIBLE : GONE
        flag 14 (0x4000L): safeUnbox(it.MapVisible.get()) ? VISIBLE : GONE
        flag 15 (0x8000L): safeUnbox(it.DetVisible.get()) ? VISIBLE : GONE
        flag 16 (0x10000L): safeUnbox(it.DetVisible.get()) ? VISIBLE : GONE
    flag mapping end*/
}
