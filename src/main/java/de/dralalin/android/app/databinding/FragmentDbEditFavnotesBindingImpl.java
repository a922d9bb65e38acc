/*
 * Concrete binding for fragment_db_edit_favnotes. The constructor maps five slots and wraps the
 * db_bound_null layout included inside the toolbar frame as a child binding. It then calls
 * invalidateAll so the first pass binds everything. setToolbar sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings binds the toolbar into customizabletoolbar when either bit is set, then
 * always runs the child. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * the child.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;

public class FragmentDbEditFavnotesBindingImpl extends FragmentDbEditFavnotesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the ConstraintLayout root, 1 customizabletoolbar, 2 the included binding
        // placed there by setIncludes(1, ...), 3 et_fav_note and 4 btn_send.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {2},
            new int[] {R.layout.db_bound_null});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_fav_note, 3);
        sViewsWithIds.put(R.id.btn_send, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final DbBoundNullBinding mboundView1;

    public FragmentDbEditFavnotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDbEditFavnotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.customizabletoolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the child binding rather than a view, so it is registered with
        // setContainedBinding.
        this.mboundView1 = (DbBoundNullBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Runs last, because invalidateAll calls into mboundView1, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending flags with 0x2; since executeBindings masks with 0x3, the
                // toolbar is still rebound.
                mDirtyFlags = 0x2L;
        }
        // The child keeps separate flags and needs its own invalidation.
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
        // Work pending in the child makes this binding report pending too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 matches the id that setToolbar passes to notifyPropertyChanged; other ids return
        // false.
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
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included child binding observes with the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;

        // 0x3 covers a new toolbar (0x1) and a full invalidation (0x2); a null toolbar is passed
        // on to adapterBind as null.
        if ((dirtyFlags & 0x3L) != 0) {
            Rebindable.adapterBind(this.customizabletoolbar, toolbar);
        }
        // The child binding executes on every pass, even when no bit was set here.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
