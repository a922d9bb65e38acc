/*
 * Concrete binding for fragment_db_details. Its constructor maps seven slots, including a
 * db_bound_null layout included inside the customizable toolbar, which becomes a child binding.
 * The child follows this binding for lifecycle owner, invalidation, pending state and execution.
 * setRecycleroverlay sets 0x2, setToolbar sets 0x4 and invalidateAll sets 0x8. executeBindings
 * binds the toolbar into customizabletoolbar and the overlay into an inner FrameLayout, then runs
 * the child binding.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;

public class FragmentDbDetailsBindingImpl extends FragmentDbDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root FrameLayout, 1 customizabletoolbar, 2 the overlay FrameLayout
        // and 3 the included db_bound_null binding. Slots 4 to 6 hold the views found by id.
        // setIncludes(1, ...) places the include found under slot 1 at slot 3.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {3},
            new int[] {R.layout.db_bound_null});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_fragment_details, 4);
        sViewsWithIds.put(R.id.rv_tb_hitlist, 5);
        sViewsWithIds.put(R.id.fab_details_contact, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final DbBoundNullBinding mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentDbDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDbDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.customizabletoolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds a binding, not a view; setContainedBinding registers it as a child of this
        // binding.
        this.mboundView1 = (DbBoundNullBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must come after mboundView1 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable (the mapping lists it as null) and falls inside both
                // masks in executeBindings, so after invalidation the toolbar and the overlay are
                // both rebound.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own flags, so it is invalidated separately.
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
        // Work pending in the child counts as pending here too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 and 67 are the ids that setRecycleroverlay and setToolbar report, and 58 routes to
        // setResult; unknown ids return false.
        if (58 == variableId) {
            setResult((de.dralalin.android.app.data.structure.AdwHitlistModel) variable);
        }
        else if (53 == variableId) {
            setRecycleroverlay((Rebindable) variable);
        }
        else if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable de.dralalin.android.app.data.structure.AdwHitlistModel Result) {
        this.mResult = Result;
    }

    @Override
    public void setRecycleroverlay(@Nullable Rebindable Recycleroverlay) {
        this.mRecycleroverlay = Recycleroverlay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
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
        // The included child binding gets the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
            // Flags are read and zeroed together under the lock, so a setter that runs mid-pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        Rebindable recycleroverlay = mRecycleroverlay;
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;

        // 0xc is 0x4|0x8 and 0xa is 0x2|0x8. For example, flags of 0x4 give 0x4 & 0xc = 4, which
        // rebinds the toolbar, and 0x4 & 0xa = 0, which leaves the overlay frame alone.
        if ((dirtyFlags & 0xcL) != 0) {
            Rebindable.adapterBind(this.customizabletoolbar, toolbar);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            Rebindable.adapterBind(this.mboundView2, recycleroverlay);
        }
        // The child binding runs after this one's own bindings on every pass, whatever bits were
        // set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): recycleroverlay
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
