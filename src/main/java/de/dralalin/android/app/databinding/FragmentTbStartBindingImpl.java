/*
 * Fills in the concrete binding for fragment_tb_start. A static table gives every mapped view and
 * both included layouts a slot in a 24-entry array. The constructor passes the slots to the
 * parent, wraps the optional profile bubble, and keeps one included binding privately. Dirty state
 * is a bit set under this object's lock: an ad-banner change sets 0x1, setToolbar sets 0x2 and
 * invalidateAll sets 0x4. executeBindings re-applies the toolbar to customizabletoolbar only for
 * 0x2 or 0x4, then runs both included bindings.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class FragmentTbStartBindingImpl extends FragmentTbStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root at 0, the two frames holding includes at 1 and 2, the profile bubble
        // at 3, the included bindings at 4 and 5, and the other id-mapped views at 6 through 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The frame in slot 1 (customizabletoolbar) contains an include whose binding goes to slot
        // 4.
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {4},
            new int[] {R.layout.db_bound_null});
        // The frame in slot 2 (areaStartOffers) contains the ad banner include, whose binding goes
        // to slot 5 and becomes adBanner.
        sIncludes.setIncludes(2, 
            new String[] {"start_ad_banner"},
            new int[] {5},
            new int[] {R.layout.start_ad_banner});
        sViewsWithIds = new SparseIntArray();
        // The bubble sits in slot 3 as a plain view. The constructor wraps it with
        // ViewDiscoverUserProfileBinding.bind only if mapBindings found it, and otherwise passes
        // null.
        sViewsWithIds.put(R.id.home_screen_bubble, 3);
        sViewsWithIds.put(R.id.root_fragment_startpage, 6);
        sViewsWithIds.put(R.id.area_search, 7);
        sViewsWithIds.put(R.id.area_what_where, 8);
        sViewsWithIds.put(R.id.et_search_what, 9);
        sViewsWithIds.put(R.id.area_location, 10);
        sViewsWithIds.put(R.id.txt_search_in, 11);
        sViewsWithIds.put(R.id.txt_location, 12);
        sViewsWithIds.put(R.id.btn_set_location, 13);
        sViewsWithIds.put(R.id.area_weather, 14);
        sViewsWithIds.put(R.id.iv_weather_index, 15);
        sViewsWithIds.put(R.id.txt_weather_temp, 16);
        sViewsWithIds.put(R.id.fast_search_item_container, 17);
        sViewsWithIds.put(R.id.area_lt_ssbs, 18);
        sViewsWithIds.put(R.id.txt_offer, 19);
        sViewsWithIds.put(R.id.offer_csb_container, 20);
        sViewsWithIds.put(R.id.area_ssbs, 21);
        sViewsWithIds.put(R.id.txt_ssb_location, 22);
        sViewsWithIds.put(R.id.default_catsearch_container, 23);
    }
    // views
    @NonNull
    private final DbBoundNullBinding mboundView1;

    public FragmentTbStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTbStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for local field 0, which onFieldChange routes to the
        // ad banner handler.
        super(bindingComponent, root, 1
            , (de.dralalin.android.app.databinding.StartAdBannerBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , bindings[3] != null ? de.dralalin.android.app.databinding.ViewDiscoverUserProfileBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // Links the ad banner binding to this one, so its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.adBanner);
        // Tags used to find these views during mapping are cleared once the references are held.
        this.areaStartOffers.setTag(null);
        this.customizabletoolbar.setTag(null);
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.rootFragmentStartpageRl.setTag(null);
        // Stores this binding on the root view, so bind can find it from there later.
        setRootTag(root);
        // Schedules the first pass so the toolbar and both includes are bound once without any
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4 alone, and the 0x6 mask
                // still covers it.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        // Both included bindings are invalidated, so each rebinds fully on the next pass.
        adBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock, then each included binding
            // in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (adBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 67, the same id passed to notifyPropertyChanged. Any other id
        // returns false.
        if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        // The field is written before the bit is set, so a pass that sees 0x2 reads the new
        // toolbar.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        // Several calls before the pass runs give one apply with the last value.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        adBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ad banner, and any other id falls through to false.
                return onChangeAdBanner((de.dralalin.android.app.databinding.StartAdBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdBanner(de.dralalin.android.app.databinding.StartAdBannerBinding AdBanner, int fieldId) {
        // Only a change reported as BR._all, meaning the whole object, marks this binding dirty.
        // Any other field id returns false, and nothing is rebound here.
        if (fieldId == de.dralalin.android.app.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so a banner change alone does not re-apply
                    // the toolbar. The banner's own pass still runs through executeBindingsOn.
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
            // Copy and clear happen in one locked step, so a setter call during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;
        // 0x6 is the toolbar bit 0x2 plus the invalidate bit 0x4. With flags 0x1 from a banner
        // change, 0x1 & 0x6 = 0 and the step is skipped. With 0x4 after the constructor, the
        // toolbar is applied even while it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            Rebindable.adapterBind(this.customizabletoolbar, toolbar);
        }
        // The private include runs first and the ad banner after it, on every pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(adBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adBanner
        flag 1 (0x2L): Toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
