/*
 * Binds the fragment_tb_map layout to its toolbar variable. Static tables tell mapBindings which
 * views fill which of ten slots, and the constructor casts those slots into the superclass fields.
 * A two-bit dirty mask records what must be redone: setToolbar and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the mask under the lock, pushes the
 * toolbar into customizabletoolbar when either bit is set, then runs the included db_bound_null
 * binding held in slot 2.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;

public class FragmentTbMapBindingImpl extends FragmentTbMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same ten slots passed to mapBindings; the view in slot 1 (the
        // customizabletoolbar frame) holds the db_bound_null include, whose binding is stored in
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {2},
            new int[] {R.layout.db_bound_null});
        // Only views found by id are listed; slots 0 and 1 are absent because they are located by
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.tv_map_init_status, 4);
        sViewsWithIds.put(R.id.copyright_text, 5);
        sViewsWithIds.put(R.id.rv_result_list, 6);
        sViewsWithIds.put(R.id.cl_weather, 7);
        sViewsWithIds.put(R.id.iv_weather_index, 8);
        sViewsWithIds.put(R.id.txt_weather_temp, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;

    public FragmentTbMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTbMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (de.velravik.android.api.IwMapView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 0 and 1 were found through their binding tags, so those tags are cleared once the
        // views are captured.
        this.customizabletoolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so a later bind of the same root returns it instead
        // of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending toolbar bit is dropped; 0x4 alone
                // still makes executeBindings rebind the toolbar, since 0x4 & 0x6 is nonzero.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 37 and 67 are accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwTbItem) variable);
        }
        else if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings never reads mIt, so storing it sets no dirty bit and requests no rebind.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwTbItem Item) {
        this.mIt = Item;
    }

    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Example: from a clean mask of 0 this yields 0x2, and 0x2 & 0x6 is nonzero, so the
            // next executeBindings calls the toolbar adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during binding sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;
        if ((dirtyFlags & 0x6L) != 0) {
            Rebindable.adapterBind(this.customizabletoolbar, toolbar);
        }
        // The included binding runs after the toolbar, and only does work if it has pending
        // bindings of its own.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
