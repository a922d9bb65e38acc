/*
 * Implements the emergency binding. It maps the inflated views into slots, tracks pending work in
 * a two-bit dirty mask and pushes the toolbar variable onto the toolbar frame. setToolbar and
 * invalidateAll each set a bit under the object lock and request a rebind. executeBindings later
 * takes and clears the mask under the same lock and, if either bit was set, calls
 * Rebindable.adapterBind with the frame and the current toolbar.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class FragmentTbEmergencyBindingImpl extends FragmentTbEmergencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list is found by ID, at slot 2. Slot 0 (root) and slot 1 (toolbar frame) are
        // tagged views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_emergency_blocks, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills the bindings array, by tag for slots 0 and 1 and by ID
     * for slot 2, before the private constructor casts the slots.
     */
    public FragmentTbEmergencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the binding array size: root, toolbar frame and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTbEmergencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The binding tags are removed once mapped, so the tags are free for other uses.
        this.customizabletoolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass still runs the
        // toolbar adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Because executeBindings tests 0x3, the toolbar
                // adapter runs even if setToolbar was never called, with a null toolbar.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // before the next pass merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the toolbar variable ID. Any other ID returns false, which signals that this
        // layout has no such variable.
        if (67 == variableId) {
            // The cast accepts null. A non-null object of another type throws ClassCastException
            // rather than making the method return false.
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        // mToolbar is assigned before the dirty bit is set, so a pass triggered by that bit reads
        // the new value.
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Only the flag update is locked. The notify and rebind happen outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setToolbar that races this pass
            // sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is read once after the flags are taken, so one pass binds a single value.
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;


        // Example: setToolbar followed by invalidateAll before a pass leaves 0x2, because
        // invalidateAll overwrites the mask. 0x2 & 0x3 is nonzero, so the adapter still runs with
        // the latest toolbar.
        if ((dirtyFlags & 0x3L) != 0) {

                // Runs for a toolbar change (0x1) or a full invalidate (0x2). toolbar may be null
                // here.
                Rebindable.adapterBind(this.customizabletoolbar, toolbar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
