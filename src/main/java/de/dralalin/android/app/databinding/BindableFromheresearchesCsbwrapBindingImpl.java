/*
 * Binds a PaddedCsb to the frame: setIt stores the value and raises bit 0x1, and invalidateAll
 * raises bit 0x2. Either one schedules executeBindings, which reads the value's unpadded
 * constructor and passes it with the frame to Rebindable.adapterBind. setIt, invalidateAll and
 * executeBindings share mDirtyFlags and change it only while holding the monitor on this. The
 * constructor calls invalidateAll, so the frame is bound once even if no value is ever set.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.catSearch.CatSearchButton;

public class BindableFromheresearchesCsbwrapBindingImpl extends BindableFromheresearchesCsbwrapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BindableFromheresearchesCsbwrapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's single bound view into a one-element array before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BindableFromheresearchesCsbwrapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the lookup tag from the frame once the frame has been found.
        this.flCsbwrap.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment, unlike the OR in setIt, replaces any pending bits with bit 0x2,
                // which the 0x3 test in executeBindings accepts the same way as a changed value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted and any other id returns false; a value that is not a PaddedCsb
        // makes the cast throw ClassCastException.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.FromHereSearches.PaddedCsb) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.FromHereSearches.PaddedCsb It) {
        // The field is written before the locked flag update, so a pass that later sees bit 0x1
        // under the same monitor also sees this value.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and none can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setIt that arrives during the
        // view update raises a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.FromHereSearches.PaddedCsb It = mIt;
        Rebindable.Ctor<CatSearchButton, CatSearchButtonBinding> itUnpadded = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null value, such as after setIt(null), itUnpadded stays null and
                // adapterBind is still called with null.
                if (It != null) {
                    // read It.unpadded
                    itUnpadded = It.getUnpadded();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            Rebindable.adapterBind(this.flCsbwrap, itUnpadded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
