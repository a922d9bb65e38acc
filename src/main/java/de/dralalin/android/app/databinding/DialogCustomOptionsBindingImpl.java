/*
 * Binds the dialog_custom_options layout by mapping three tagged views, the root FrameLayout, the
 * fuel type list and the progress wheel, with no included layouts or id lookups. setIt stores a
 * CustomState, sets dirty bit 0x1, notifies id 37 and schedules a rebind. executeBindings reads
 * the state's lines and hands them to Rebindable.adapterBindList for fuelTypeList. In the same
 * pass it sets the progress visibility from whether lines is null.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.databinding.base.DbUtil;

public class DialogCustomOptionsBindingImpl extends DialogCustomOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogCustomOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag, so both sIncludes and sViewsWithIds are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCustomOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[2]
            );
        this.fuelTypeList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Starts dirty at 0x2, so the first pass runs with a null state: lines stays null and the
        // progress visibility is computed for the null case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Shares id 37 with the notifyPropertyChanged call in setIt; any other id returns false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.CustomOptionsDialog.CustomState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.CustomOptionsDialog.CustomState It) {
        this.mIt = It;
        synchronized(this) {
            // ORed so a pending 0x2 is kept; both bits fall under the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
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
        int ItLinesNullProgressVisibilityInt0 = 0;
        de.dralalin.android.app.CustomOptionsDialog.CustomState It = mIt;
        java.util.List<de.dralalin.android.app.CustomOptionsDialog.Line> ItLines = null;
        boolean ItLinesNull = false;
        boolean ItLinesNullProgressVisibilityBoolean0 = false;

        synchronized(this) {
            // Snapshot and clear under the lock; a setIt racing with this pass sets a new bit and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A null state and a state whose getLines returns null end alike: ItLines stays
                // null and ItLinesNull becomes true.
                if (It != null) {
                    // read It.lines
                    ItLines = It.getLines();
                }


                // read It.lines == null
                ItLinesNull = (ItLines) == (null);


                // read (It.lines == null) ? true : false
                ItLinesNullProgressVisibilityBoolean0 = ((ItLinesNull) ? (true) : (false));


                // read (It.lines == null) ? true : false ? VISIBLE : GONE
                ItLinesNullProgressVisibilityInt0 = DbUtil.goneUnless(ItLinesNullProgressVisibilityBoolean0);
        }
        // Both views are written in one pass, so the list and the progress visibility always come
        // from the same state.
        if ((dirtyFlags & 0x3L) != 0) {

            // Also called with null whenever lines is missing; how a null or empty list is shown
            // is left to adapterBindList.
            Rebindable.adapterBindList(this.fuelTypeList, ItLines);
            // Trace: lines null gives ItLinesNull true, the boolean copy true, and
            // goneUnless(true) is the value set on progress; a non-null list gives
            // goneUnless(false).
            this.progress.setVisibility(ItLinesNullProgressVisibilityInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
