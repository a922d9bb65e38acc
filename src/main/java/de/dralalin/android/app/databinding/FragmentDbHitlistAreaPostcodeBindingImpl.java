/*
 * Binds the postcode hitlist layout. It maps the inflated tree into the superclass view fields,
 * plus an included db_bound_null binding and an extra FrameLayout, and then pushes variable values
 * into those views. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only views
 * whose inputs changed. The visibility of tvSearchInProgress depends on both result.totalHitCount
 * and the isSearchRunning LiveData, which is observed as local field 0 so its changes come back
 * through onFieldChange.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.data.structure.AdwHitlistModel;
import de.dralalin.android.app.ui.content.RebindableToolbar;

public class FragmentDbHitlistAreaPostcodeBindingImpl extends FragmentDbHitlistAreaPostcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the six entries mapBindings returns; the include at index 1 places the
        // db_bound_null binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {4},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // rv_tb_hitlist is found by its id rather than a binding tag and lands in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.rv_tb_hitlist, 5);
    }
    // views
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentDbHitlistAreaPostcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is indexed by slot: 0 root LinearLayout, 1 toolbar FrameLayout, 2 progress
        // TextView, 3 overlay FrameLayout, 4 included binding, 5 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDbHitlistAreaPostcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the isSearchRunning LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed for mapBindings to locate the views, so they are cleared once
        // the views are mapped.
        this.customizabletoolbar.setTag(null);
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[4];
        // Registers the included binding as a child so it follows this binding's lifecycle;
        // executeBindingsOn at the end of executeBindings runs its pending work.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rootFragmentHitlistAreaPostcode.setTag(null);
        this.tvSearchInProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the all-ones start value. Because 0x10 is contained in
                // every mask tested in executeBindings (0x15, 0x12, 0x18), the next pass refreshes
                // every view.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included one has dirty state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 67 routes to the toolbar, 58 to result and 53 to the overlay. Any other id returns
        // false, telling the caller this layout has no such variable, and a value of the wrong
        // type fails on the cast.
        boolean variableSet = true;
        if (67 == variableId) {
            setToolbar((RebindableToolbar) variable);
        }
        else if (58 == variableId) {
            setResult((AdwHitlistModel) variable);
        }
        else if (53 == variableId) {
            setRecycleroverlay((Rebindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Bit 0x2 only appears in mask 0x12, so a toolbar change rebinds only
            // customizabletoolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setResult(@Nullable AdwHitlistModel Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x4 is in mask 0x15, so a new result recomputes the hit count, re-registers the
            // LiveData and resets the progress text visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setRecycleroverlay(@Nullable Rebindable Recycleroverlay) {
        this.mRecycleroverlay = Recycleroverlay;
        synchronized(this) {
            // Bit 0x8 only appears in mask 0x18, affecting just the overlay container.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding's LiveData observers follow the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed source; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeResultRawExecutionStateIsSearchRunning((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultRawExecutionStateIsSearchRunning(androidx.lifecycle.LiveData<java.lang.Boolean> ResultRawExecutionStateIsSearchRunning, int fieldId) {
        // Field id 0 denotes a change of the LiveData value. Returning true after setting 0x1 lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter running during this pass
            // marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> resultRawExecutionStateIsSearchRunning = null;
        de.dralalin.android.app.data.structure.AdwHitlistModel result = mResult;
        de.dralalin.android.app.data.structure.HitlistInputs resultRawExecutionState = null;
        int resultRawExecutionStateIsSearchRunningGetValueViewGONEViewVISIBLE = 0;
        int resultTotalHitCount = 0;
        Rebindable recycleroverlay = mRecycleroverlay;
        boolean androidxDatabindingViewDataBindingSafeUnboxResultRawExecutionStateIsSearchRunningGetValueResultTotalHitCount0 = false;
        java.lang.Boolean resultRawExecutionStateIsSearchRunningGetValue = null;
        boolean resultTotalHitCount0 = false;
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;

        // 0x15 combines the isSearchRunning, result and invalidate-all bits.
        if ((dirtyFlags & 0x15L) != 0) {


                // With a null result the hit count stays 0 and the execution state stays null, so
                // no LiveData is observed.
                if (result != null) {
                    // read result.totalHitCount
                    resultTotalHitCount = result.getTotalHitCount();
                    // read result.rawExecutionState
                    resultRawExecutionState = result.getRawExecutionState();
                }


                // read result.totalHitCount == 0
                resultTotalHitCount0 = (resultTotalHitCount) == (0);
                // Bits 0x40 and 0x20 record which branch of totalHitCount == 0 was taken; nothing
                // later in this method reads them.
                if((dirtyFlags & 0x15L) != 0) {
                    if(resultTotalHitCount0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (resultRawExecutionState != null) {
                    // read result.rawExecutionState.isSearchRunning
                    resultRawExecutionStateIsSearchRunning = resultRawExecutionState.isSearchRunning();
                }
                // Points observer slot 0 at the current LiveData, dropping any earlier one; a null
                // argument just leaves the slot unobserved.
                updateLiveDataRegistration(0, resultRawExecutionStateIsSearchRunning);


                if (resultRawExecutionStateIsSearchRunning != null) {
                    // read result.rawExecutionState.isSearchRunning.getValue()
                    resultRawExecutionStateIsSearchRunningGetValue = resultRawExecutionStateIsSearchRunning.getValue();
                }


                // read ViewDataBinding.safeUnbox(result.rawExecutionState.isSearchRunning.getValue()) & result.totalHitCount == 0
                androidxDatabindingViewDataBindingSafeUnboxResultRawExecutionStateIsSearchRunningGetValueResultTotalHitCount0 = androidx.databinding.ViewDataBinding.safeUnbox(resultRawExecutionStateIsSearchRunningGetValue) & resultTotalHitCount0;



                // read (ViewDataBinding.safeUnbox(result.rawExecutionState.isSearchRunning.getValue()) & result.totalHitCount == 0) ? View.VISIBLE : View.GONE
                resultRawExecutionStateIsSearchRunningGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxResultRawExecutionStateIsSearchRunningGetValueResultTotalHitCount0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x12 is the toolbar bit or invalidate-all.
        if ((dirtyFlags & 0x12L) != 0) {

            Rebindable.adapterBind(this.customizabletoolbar, toolbar);
        }
        // 0x18 is the overlay bit or invalidate-all.
        if ((dirtyFlags & 0x18L) != 0) {

            Rebindable.adapterBind(this.mboundView3, recycleroverlay);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.tvSearchInProgress.setVisibility(resultRawExecutionStateIsSearchRunningGetValueViewGONEViewVISIBLE);
        }
        // Runs on every pass, whatever bits were set, so the included layout's own pending changes
        // are applied.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result.rawExecutionState.isSearchRunning
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): result
        flag 3 (0x8L): recycleroverlay
        flag 4 (0x10L): null
        flag 5 (0x20L): result.totalHitCount == 0 is false
        flag 6 (0x40L): result.totalHitCount == 0 is true
    flag mapping end*/
}
