/*
 * Concrete binding for the custom dialog layout. It maps the layout's views into the base-class
 * fields, then copies the title, message and button texts from the bound It2mAlertDialogData into
 * the TextViews and sets each view's visibility. The setter and executeBindings share the
 * mDirtyFlags bitmask, guarded by synchronized(this): setting the data ORs in 0x1, invalidateAll
 * sets 0x2, and executeBindings reads and clears the mask before touching any view. setVariable
 * routes the generic BR id to the typed setter, and requestRebind lets the library run
 * executeBindings later.
 */
package de.dralalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.BR;
import de.dralalin.android.R;
import de.dralalin.android.utils.dialogs.It2mAlertDialogData;

public class It2mCustomDialogViewBindingImpl extends It2mCustomDialogViewBinding {

    /**
     * No included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only custom_area is located by id, and 5 is its slot in the bindings array. The other
        // bound views are matched by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_area, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public It2mCustomDialogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array: slot 0 is the root FrameLayout, slots 1
        // to 4 are title, message, negative and positive, and slot 5 is the custom area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private It2mCustomDialogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the binding tags that mapBindings used to find these views, so the tags don't
        // stay on the views.
        this.it2mDialogButtonPositive.setTag(null);
        this.it2mDialogButtongNegative.setTag(null);
        this.it2mDialogMessage.setTag(null);
        this.it2mDialogTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so DataBindingUtil can retrieve it from the view later.
        setRootTag(root);
        // Ensures the first executeBindings fills every view, even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone is enough. executeBindings tests the
                // combined mask 0x3, so either bit triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only it2mAlterDialogData is recognised. Any other id changes nothing and returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.it2mAlterDialogData == variableId) {
            setIt2mAlterDialogData((It2mAlertDialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt2mAlterDialogData(@Nullable It2mAlertDialogData IT2mAlterDialogData) {
        // The field is written outside the lock; only the dirty bit is updated under
        // synchronization.
        this.mIt2mAlterDialogData = IT2mAlterDialogData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.it2mAlterDialogData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and reset under the lock. A setter call during the view
            // updates therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.utils.dialogs.It2mAlertDialogData iTDialogData = mIt2mAlterDialogData;
        java.lang.CharSequence iTDialogDataMessage = null;
        java.lang.CharSequence iTDialogDataTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxITDialogDataMessageItGoneItVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxITDialogDataTitleItGoneItVisible = 0;
        java.lang.CharSequence iTDialogDataNegativeButton = null;
        java.lang.CharSequence iTDialogDataPositiveButton = null;
        int androidxDatabindingViewDataBindingSafeUnboxItDialogDataNegativeButtonItGoneItVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItDialogDataPositiveButtonItGoneItVisible = 0;

        // 0x3 covers both the data bit and the invalidate bit. After construction the mask is 0x2,
        // and 0x2 & 0x3 = 2, which is nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four texts stay null. Each TextView is then cleared, and its
                // visibility is whatever DbUtil.goneFromBlank returns for null.
                if (iTDialogData != null) {
                    // read it2mAlterDialogData.title
                    iTDialogDataTitle = iTDialogData.getTitle();
                    // read it2mAlterDialogData.negativeButton
                    iTDialogDataNegativeButton = iTDialogData.getNegativeButton();
                    // read it2mAlterDialogData.message
                    iTDialogDataMessage = iTDialogData.getMessage();
                    // read it2mAlterDialogData.positiveButton
                    iTDialogDataPositiveButton = iTDialogData.getPositiveButton();
                }


                // read DbUtil.goneFromBlank(it2mAlterDialogData.message)
                androidxDatabindingViewDataBindingSafeUnboxITDialogDataMessageItGoneItVisible = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(iTDialogDataMessage);
                // read DbUtil.goneFromBlank(it2mAlterDialogData.positiveButton)
                androidxDatabindingViewDataBindingSafeUnboxItDialogDataPositiveButtonItGoneItVisible = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(iTDialogDataPositiveButton);
                // read DbUtil.goneFromBlank(it2mAlterDialogData.negativeButton)
                androidxDatabindingViewDataBindingSafeUnboxItDialogDataNegativeButtonItGoneItVisible = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(iTDialogDataNegativeButton);
                // read DbUtil.goneFromBlank(it2mAlterDialogData.title)
                androidxDatabindingViewDataBindingSafeUnboxITDialogDataTitleItGoneItVisible = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(iTDialogDataTitle);
        }
        // Same mask test as above; the values computed there are applied to the views here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.it2mDialogButtonPositive, iTDialogDataPositiveButton);
            this.it2mDialogButtonPositive.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItDialogDataPositiveButtonItGoneItVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.it2mDialogButtongNegative, iTDialogDataNegativeButton);
            this.it2mDialogButtongNegative.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItDialogDataNegativeButtonItGoneItVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.it2mDialogMessage, iTDialogDataMessage);
            this.it2mDialogMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxITDialogDataMessageItGoneItVisible);
            this.it2mDialogTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxITDialogDataTitleItGoneItVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.it2mDialogTitle, iTDialogDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it2mAlterDialogData
        flag 1 (0x2L): null
    flag mapping end*/
}
