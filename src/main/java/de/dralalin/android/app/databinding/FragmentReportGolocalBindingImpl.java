/*
 * Implements the golocal report binding over nineteen slots, one of which holds a nested
 * DbBoundNullBinding from an included layout. The toolbar variable follows the same dirty-flag
 * cycle as the place options binding: setToolbar and invalidateAll set bits and request a rebind,
 * and executeBindings clears the bits under lock and rebinds the toolbar frame. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the included binding,
 * so it is refreshed together with this one.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class FragmentReportGolocalBindingImpl extends FragmentReportGolocalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The entry below says the view in slot 1, the toolbar frame, contains the db_bound_null
        // layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {2},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // Slots 3 to 18 are found by view id; slot 0 is the root and slot 1 the toolbar frame,
        // found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_report, 3);
        sViewsWithIds.put(R.id.vf_pages, 4);
        sViewsWithIds.put(R.id.ll_data_entry, 5);
        sViewsWithIds.put(R.id.spReportWhy, 6);
        sViewsWithIds.put(R.id.sep_why, 7);
        sViewsWithIds.put(R.id.et_report, 8);
        sViewsWithIds.put(R.id.spReportWho, 9);
        sViewsWithIds.put(R.id.sep_who, 10);
        sViewsWithIds.put(R.id.et_email, 11);
        sViewsWithIds.put(R.id.reportEmailDecoration, 12);
        sViewsWithIds.put(R.id.tv_report_info, 13);
        sViewsWithIds.put(R.id.btn_report, 14);
        sViewsWithIds.put(R.id.tv_thank_you, 15);
        sViewsWithIds.put(R.id.tv_after_report_photos, 16);
        sViewsWithIds.put(R.id.sep2, 17);
        sViewsWithIds.put(R.id.tv_report_disclaimer, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;

    public FragmentReportGolocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a nineteen-element array indexed by the slot numbers set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentReportGolocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing observable is tracked; the casts follow the
        // superclass parameter order, so bindings[14] becomes btnReport and bindings[1] the
        // toolbar frame.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (de.dralalin.android.app.ui.content.CustomSpinner) bindings[9]
            , (de.dralalin.android.app.ui.content.CustomSpinner) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ViewFlipper) bindings[4]
            );
        this.customizabletoolbarReportPhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds a binding rather than a view; setContainedBinding registers this binding as
        // its container, so its rebind requests go through this one.
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Runs only after mboundView1 is assigned, because invalidateAll calls into the included
        // binding and would hit a null field earlier.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the catch-all bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full rebind covers it too.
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
        // Pending work in the included binding counts as pending for this one.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67, the toolbar, is accepted; other ids return false so a caller can
        // tell nothing was set.
        if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding as well.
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
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;


        // Masks the toolbar bit 0x1 and the invalidate bit 0x2; flags of 0x2 from invalidateAll
        // give 0x2 & 0x3 = 0x2, so the toolbar frame is rebound even while the toolbar is null.
        if ((dirtyFlags & 0x3L) != 0) {

                Rebindable.adapterBind(this.customizabletoolbarReportPhoto, toolbar);
        }
        // Runs the included binding's pending work after this binding's own, on every call,
        // whatever the flags were.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
