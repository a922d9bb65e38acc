/*
 * Connects a hitlist fragment layout to four bindable values: a RepoResultMutables, a
 * RebindableToolbar, an AdwHitlistModel and a recycler overlay. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then reads those bits to decide
 * which containers get a fresh Rebindable through Rebindable.adapterBind. Two LiveData sources are
 * observed through registration slots 0 and 1: the filter UI of It and the optional hitlist
 * background of Result. Their changes arrive through onFieldChange as bits 0x1 and 0x2. Five
 * included db_bound_null bindings are invalidated, given the lifecycle owner, checked for pending
 * work and executed together with this one.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class FragmentDbHitlistBindingImpl extends FragmentDbHitlistBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 18 to match the binding array. Each setIncludes call names a parent container
        // index (1, 2, 3, 4 or 8) and the array slot (9 to 13) where its included db_bound_null
        // binding is placed.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null",},
            new int[] {9},
            new int[] {R.layout.db_bound_null});
        sIncludes.setIncludes(2, 
            new String[] {"db_bound_null",},
            new int[] {10},
            new int[] {R.layout.db_bound_null});
        sIncludes.setIncludes(3, 
            new String[] {"db_bound_null",},
            new int[] {11},
            new int[] {R.layout.db_bound_null});
        sIncludes.setIncludes(4, 
            new String[] {"db_bound_null",},
            new int[] {12},
            new int[] {R.layout.db_bound_null});
        sIncludes.setIncludes(8, 
            new String[] {"db_bound_null",},
            new int[] {13},
            new int[] {R.layout.db_bound_null});
        // Views that carry an id but no binding expression take the last four slots, 14 to 17, so
        // the constructor can hand the three barriers and the RecyclerView to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerbarrier, 14);
        sViewsWithIds.put(R.id.regionsbarrier, 15);
        sViewsWithIds.put(R.id.teaserbarrier, 16);
        sViewsWithIds.put(R.id.rv_tb_hitlist, 17);
    }
    // views
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;
    /**
     * mboundView1 to mboundView4 and mboundView8 hold the included bindings, so that invalidation,
     * the lifecycle owner, pending checks and execution can be forwarded to them.
     */
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView2;
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView3;
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView4;
    /**
     * Plain container that executeBindings fills with the recycler overlay; unlike the other
     * mboundView fields it holds a view, not an included binding.
     */
    private final android.widget.FrameLayout mboundView7;
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView8;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array using the include and id
     * tables, and the private constructor then unpacks that array by index.
     */
    public FragmentDbHitlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 given to the base class reserves two local observer slots: slot 0 for the filter UI
     * LiveData and slot 1 for the hitlist background LiveData.
     */
    private FragmentDbHitlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            );
        // Tags on the bound views are cleared once the views have been captured from the array;
        // the root gets its own tag through setRootTag below.
        this.adfooter.setTag(null);
        this.areaAppliedFilters.setTag(null);
        this.areaToggleButton.setTag(null);
        this.customizabletoolbar.setTag(null);
        this.flHitlistRegions.setTag(null);
        this.hitlistHeader.setTag(null);
        // Each included binding is registered with setContainedBinding so the base class treats it
        // as a child of this binding.
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[10];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[11];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[12];
        setContainedBinding(this.mboundView4);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[13];
        setContainedBinding(this.mboundView8);
        this.rootFragmentHitlist.setTag(null);
        this.sraMainContainer.setTag(null);
        setRootTag(root);
        // Runs last so that every field, including the included bindings it forwards to, is
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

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
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.data.structure.RepoResultMutables) variable);
        }
        else if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else if (58 == variableId) {
            setResult((de.dralalin.android.app.data.structure.AdwHitlistModel) variable);
        }
        else if (2 == variableId) {
            setAdbanner((de.dralalin.android.app.adBanner.BannerLiveRebindable.State) variable);
        }
        else if (53 == variableId) {
            setRecycleroverlay((Rebindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.data.structure.RepoResultMutables It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable de.dralalin.android.app.data.structure.AdwHitlistModel Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setAdbanner(@Nullable de.dralalin.android.app.adBanner.BannerLiveRebindable.State Adbanner) {
        this.mAdbanner = Adbanner;
    }
    @Override
    public void setRecycleroverlay(@Nullable Rebindable Recycleroverlay) {
        this.mRecycleroverlay = Recycleroverlay;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItFilterUI((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeResultOptionalHitlistBackground((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id is ignored and returns false, so no rebind
     * follows.
     */
    private boolean onChangeItFilterUI(androidx.lifecycle.LiveData ItFilterUI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultOptionalHitlistBackground(androidx.lifecycle.MutableLiveData ResultOptionalHitlistBackground, int fieldId) {
        if (fieldId == 0) {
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
        de.dralalin.android.app.data.structure.RepoResultMutables It = mIt;
        androidx.lifecycle.LiveData<Rebindable> ItFilterUI = null;
        de.dralalin.android.app.ui.content.RebindableToolbar Toolbar = mToolbar;
        de.dralalin.android.app.data.structure.AdwHitlistModel Result = mResult;
        androidx.lifecycle.MutableLiveData<Rebindable> ResultOptionalHitlistBackground = null;
        Rebindable ResultOptionalHitlistBackgroundValue = null;
        Rebindable Recycleoverlay = mRecycleroverlay;
        Rebindable AdwHitlistModelOptionalHitlistHeader = null;
        Rebindable RepoResultMutablesItFilterUIBanner = null;
        Rebindable AdwHitlistModelOptionalHitlistFooter = null;
        Rebindable AdwHitlistModelRegions = null;
        Rebindable AdwHitlistModelOptionalHeaderToggleButtons = null;

        // Mask 0x85 combines invalidate (0x80), a new It (0x4) and a filter UI change (0x1). Slot
        // 0 is re-registered on each hit, so replacing It moves observation to the new object's
        // filterUI. A null It or filterUI leaves the banner value null.
        if ((dirtyFlags & 0x85L) != 0) {



                if (It != null) {
                    // read It.filterUI
                    ItFilterUI = It.getFilterUI();
                }
                updateLiveDataRegistration(0, ItFilterUI);


                if (ItFilterUI != null) {
                    // read It.filterUI.value
                    RepoResultMutablesItFilterUIBanner = ItFilterUI.getValue();
                }
        }
        // Mask 0x92 covers invalidate, a new Result (0x10) and a background change (0x2). A
        // background LiveData change alone lands here without re-reading header, regions, footer
        // or toggle buttons, which need 0x90.
        if ((dirtyFlags & 0x92L) != 0) {



                if (Result != null) {
                    // read Result.optionalHitlistBackground
                    ResultOptionalHitlistBackground = Result.getOptionalHitlistBackground();
                }
                updateLiveDataRegistration(1, ResultOptionalHitlistBackground);


                if (ResultOptionalHitlistBackground != null) {
                    // read Result.optionalHitlistBackground.value
                    ResultOptionalHitlistBackgroundValue = ResultOptionalHitlistBackground.getValue();
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {



                if (Result != null) {
                    // read Result.optionalHitlistHeader
                    AdwHitlistModelOptionalHitlistHeader = Result.getOptionalHitlistHeader();
                    // read Result.regions
                    AdwHitlistModelRegions = Result.getRegions();
                    // read Result.optionalHitlistFooter
                    AdwHitlistModelOptionalHitlistFooter = Result.getOptionalHitlistFooter();
                    // read Result.optionalHeaderToggleButtons
                    AdwHitlistModelOptionalHeaderToggleButtons = Result.getOptionalHeaderToggleButtons();
                }
        }

        // All values are gathered before any view is touched. Each container is then bound under
        // the same mask that produced its value, so a null taken from a null source is still
        // passed to adapterBind.
        if ((dirtyFlags & 0x90L) != 0) {

            Rebindable.adapterBind(this.adfooter, AdwHitlistModelOptionalHitlistFooter);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            Rebindable.adapterBind(this.areaAppliedFilters, RepoResultMutablesItFilterUIBanner);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            Rebindable.adapterBind(this.areaToggleButton, AdwHitlistModelOptionalHeaderToggleButtons);
            Rebindable.adapterBind(this.flHitlistRegions, AdwHitlistModelRegions);
            Rebindable.adapterBind(this.hitlistHeader, AdwHitlistModelOptionalHitlistHeader);
        }
        // The toolbar depends only on its own bit 0x8 plus invalidate, and the recycler overlay
        // only on 0x40 plus invalidate.
        if ((dirtyFlags & 0x88L) != 0) {

            Rebindable.adapterBind(this.customizabletoolbar, Toolbar);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            Rebindable.adapterBind(this.mboundView7, Recycleoverlay);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            Rebindable.adapterBind(this.sraMainContainer, ResultOptionalHitlistBackgroundValue);
        }
        // Included bindings run after this binding's own containers are updated, each carrying out
        // its own pending work.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
