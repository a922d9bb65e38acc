/*
 * Implements the support-form binding. A static table maps layout view ids to slots in the array
 * that mapBindings fills, and the constructor hands those slots to the base class as typed views.
 * The toolbar is tracked by two dirty bits in mDirtyFlags, guarded by synchronized(this).
 * setToolbar and invalidateAll set bits and request a rebind; executeBindings later reads and
 * clears the bits and passes the toolbar to Rebindable.adapterBind together with the toolbar
 * container. An included db_bound_null layout is held as a child binding and is invalidated,
 * rebound and given the lifecycle owner along with this one.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.dralalin.android.app.ui.content.RebindableToolbar;

public class FragmentTbSupportBindingImpl extends FragmentTbSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the slot count that mapBindings also uses below. Slot 0 is the root, 1 is the
        // toolbar container, 2 is the included binding, and 3 to 18 are the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {2},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // Maps each view id to its slot. Slots 0 and 1 are not listed here; they are found through
        // the tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.contact_support_info, 3);
        sViewsWithIds.put(de.dralalin.android.app.R.id.divider_info, 4);
        sViewsWithIds.put(de.dralalin.android.app.R.id.input_name_title, 5);
        sViewsWithIds.put(de.dralalin.android.app.R.id.input_name, 6);
        sViewsWithIds.put(de.dralalin.android.app.R.id.input_mail_title, 7);
        sViewsWithIds.put(de.dralalin.android.app.R.id.input_mail, 8);
        sViewsWithIds.put(de.dralalin.android.app.R.id.input_channel_title, 9);
        sViewsWithIds.put(de.dralalin.android.app.R.id.input_category, 10);
        sViewsWithIds.put(de.dralalin.android.app.R.id.input_subject_title, 11);
        sViewsWithIds.put(de.dralalin.android.app.R.id.input_subject, 12);
        sViewsWithIds.put(de.dralalin.android.app.R.id.input_message_title, 13);
        sViewsWithIds.put(de.dralalin.android.app.R.id.input_message, 14);
        sViewsWithIds.put(de.dralalin.android.app.R.id.mandatory_info, 15);
        sViewsWithIds.put(de.dralalin.android.app.R.id.divider_input, 16);
        sViewsWithIds.put(de.dralalin.android.app.R.id.contact_support_button, 17);
        sViewsWithIds.put(de.dralalin.android.app.R.id.mandatory_error, 18);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final DbBoundNullBinding includedBinding;

    public FragmentTbSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 19-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTbSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the tables above; for example slot 17 is the button and slot 18
        // the error text. The 0 means no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag this view carried for mapBindings, now that the view is held directly in
        // a field.
        this.customizabletoolbar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedBinding = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[2];
        // Links the included binding to this one so that its rebinds are driven from this binding.
        setContainedBinding(this.includedBinding);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // This runs after the field initializers, so the dirty mask goes from all ones to just 0x2
        // and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, which the 0x3 mask in executeBindings also matches,
                // so the toolbar is rebound even if setToolbar was never called.
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then the included binding's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the id that setToolbar also reports to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        if (67 == variableId) {
            setToolbar((RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Sets bit 0x1; the lock keeps this from racing executeBindings, which clears the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the toolbar property are notified before the rebind runs.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included binding observes the same lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The base was given 0 local fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so a setToolbar that arrives
            // during the bind sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RebindableToolbar toolbar = mToolbar;

        // 0x3 covers bit 0x1 from setToolbar and bit 0x2 from invalidateAll. For example, after
        // setToolbar alone the flags are 0x1, and 0x1 & 0x3 = 1, so the toolbar is bound; a null
        // toolbar is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            Rebindable.adapterBind(this.customizabletoolbar, toolbar);
        }
        // Runs the included binding's pending bindings after this binding's own work.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
