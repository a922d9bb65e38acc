/*
 * Binds the report-spam layout: it maps the layout's views into typed fields, keeps one nested
 * binding for an included layout, and pushes the toolbar variable into the toolbar frame.
 * setVariable or setToolbar stores the toolbar, marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock, applies the toolbar if
 * its bit or the full-refresh bit is set, and then runs the nested binding. invalidateAll and
 * hasPendingBindings cover both this binding and the nested one, so pending work is reported until
 * both are flushed.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.ui.content.RebindableToolbar;

public class FragmentReportSpamBindingImpl extends FragmentReportSpamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots match the count passed to mapBindings: slot 0 is the root, 1 the toolbar
        // frame, 2 the included binding, and 3 to 16 the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view in slot 1 hosts an include of db_bound_null whose binding is stored in slot 2,
        // which the constructor casts to DbBoundNullBinding.
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {2},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // Each entry maps a view id to the slot the constructor casts it from, so a wrong number
        // here would put the wrong view into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.user_data_progress, 3);
        sViewsWithIds.put(de.dralalin.android.app.R.id.sv_report, 4);
        sViewsWithIds.put(de.dralalin.android.app.R.id.vf_pages, 5);
        sViewsWithIds.put(de.dralalin.android.app.R.id.ll_data_entry, 6);
        sViewsWithIds.put(de.dralalin.android.app.R.id.sep_why, 7);
        sViewsWithIds.put(de.dralalin.android.app.R.id.et_report, 8);
        sViewsWithIds.put(de.dralalin.android.app.R.id.spReportWho, 9);
        sViewsWithIds.put(de.dralalin.android.app.R.id.sep_who, 10);
        sViewsWithIds.put(de.dralalin.android.app.R.id.et_email, 11);
        sViewsWithIds.put(de.dralalin.android.app.R.id.reportEmailDecoration, 12);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_report_info, 13);
        sViewsWithIds.put(de.dralalin.android.app.R.id.btn_report, 14);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_thank_you, 15);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_after_report_photos, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;

    public FragmentReportSpamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReportSpamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this binding observes no fields, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (de.dralalin.android.app.ui.content.CustomSpinner) bindings[9]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ViewFlipper) bindings[5]
            );
        // Tags on the toolbar frame and the root are cleared once those views have been mapped
        // into fields.
        this.customizabletoolbarReportPhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Invalidating here replaces the all-ones initial flags with the full-refresh bit, so the
        // first executeBindings applies the toolbar even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; executeBindings tests it together with the
                // toolbar bit through mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only variable id 67, the toolbar, is accepted; any other id changes nothing and returns
        // false, so the caller can tell the variable was not set.
        if (67 == variableId) {
            setToolbar((RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Marks bit 0x1 so the next pass reapplies the toolbar: flags 0x0 become 0x1, and 0x1
            // & 0x3 is non-zero in executeBindings.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Reading and resetting the flags in one locked block means a setToolbar that runs
            // during binding sets a fresh bit for another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RebindableToolbar toolbar = mToolbar;

        if ((dirtyFlags & 0x3L) != 0) {
            Rebindable.adapterBind(this.customizabletoolbarReportPhoto, toolbar);
        }
        // The nested binding is flushed on every pass, whatever the dirty bits say.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
