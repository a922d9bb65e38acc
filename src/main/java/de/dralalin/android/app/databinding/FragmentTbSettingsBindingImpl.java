/*
 * Fills in the concrete binding for fragment_tb_settings. A static index table gives every mapped
 * view a slot in a 24-entry array, mapBindings fills that array from the inflated tree, and the
 * constructor passes the slots to the parent's fields while keeping the root, a frame and an
 * included binding privately. Pending work is a bit set in mDirtyFlags, changed only under this
 * object's lock. setToolbar sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * the set, applies the toolbar to the frame in slot 1 when either bit is set, then runs the
 * included binding.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class FragmentTbSettingsBindingImpl extends FragmentTbSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root at 0, the frame holding the include at 1, the included binding at 2,
        // and the id-mapped views at 3 through 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 1 contains one include, whose binding is stored in slot 2 and inflated
        // from R.layout.db_bound_null.
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {2},
            new int[] {R.layout.db_bound_null});
        // Each view id is paired with the array index where mapBindings stores it. The constructor
        // reads the same indices, so both sides must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_settings, 3);
        sViewsWithIds.put(R.id.preferred_location, 4);
        sViewsWithIds.put(R.id.own_number, 5);
        sViewsWithIds.put(R.id.fuel_type, 6);
        sViewsWithIds.put(R.id.nav_reset_group, 7);
        sViewsWithIds.put(R.id.hititem_per_page, 8);
        sViewsWithIds.put(R.id.notifications, 9);
        sViewsWithIds.put(R.id.dark_mode_setting, 10);
        sViewsWithIds.put(R.id.tv_darkmode_setting_title, 11);
        sViewsWithIds.put(R.id.cb_darkmode_setting, 12);
        sViewsWithIds.put(R.id.delete_search_history, 13);
        sViewsWithIds.put(R.id.tv_delete_search_history, 14);
        sViewsWithIds.put(R.id.tv_title_background_services, 15);
        sViewsWithIds.put(R.id.cd_settings, 16);
        sViewsWithIds.put(R.id.tv_cdsettings_test, 17);
        sViewsWithIds.put(R.id.upload_setting, 18);
        sViewsWithIds.put(R.id.tv_background_upload_setting_title, 19);
        sViewsWithIds.put(R.id.cb_background_upload_setting, 20);
        sViewsWithIds.put(R.id.zensus_setting, 21);
        sViewsWithIds.put(R.id.tv_zensus_setting_title, 22);
        sViewsWithIds.put(R.id.cb_zensus_setting, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The frame in slot 1, the one view that executeBindings hands the toolbar to.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Binding of the included layout from slot 2. It is invalidated, given the lifecycle owner and
     * executed together with this binding.
     */
    @NonNull
    private final DbBoundNullBinding mboundView11;

    public FragmentTbSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTbSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (de.dralalin.android.app.ui.ButtonHeaderTextSelected) bindings[6]
            , (de.dralalin.android.app.ui.ButtonHeaderTextSelected) bindings[8]
            , (de.dralalin.android.app.ui.ButtonHeaderTextSelected) bindings[3]
            , (de.dralalin.android.app.ui.ButtonHeaderTextSelected) bindings[7]
            , (de.dralalin.android.app.ui.ButtonHeaderTextSelected) bindings[9]
            , (de.dralalin.android.app.ui.ButtonHeaderTextSelected) bindings[5]
            , (de.dralalin.android.app.ui.ButtonHeaderTextSelected) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to find these views during mapping are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[2];
        // Links the included binding to this one, so its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view, which is how bind can later find it from that
        // view.
        setRootTag(root);
        // Schedules the first pass so the toolbar and the included layout are bound once even if
        // setToolbar is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending 0x1 is replaced by 0x2. The 0x3 mask in
                // executeBindings still covers it, so the toolbar is re-applied either way.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so the next pass rebinds it fully.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own work is checked first under the lock; the included binding is asked only if this
            // binding has none pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the only variable id this binding accepts, and the same id is passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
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
        // The field is written before the flag is set, so a pass that sees the bit reads the new
        // toolbar.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, then a rebind is requested. Several setToolbar calls before
        // the pass runs still give one apply with the last value.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setToolbar call during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;
        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // so the toolbar is applied even while it is null. After setToolbar alone the flags are
        // 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            Rebindable.adapterBind(this.mboundView1, toolbar);
        }
        // The included binding runs after the toolbar step on every pass, whatever this binding's
        // own flags are.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
