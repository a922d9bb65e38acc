/*
 * Concrete binding for the nav connector list. setIt stores the state, sets bit 0x1 and requests a
 * rebind. executeBindings reads the state's lines and passes them, together with the root column,
 * to Rebindable.adapterBindList. The state is not observed, so a changed lines list inside the
 * same state is picked up only by another setIt or invalidateAll.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the nav connector choice list: the root column gets one row per line of "it"
 * (bindList).
 */
public class DialogNavconnectorsListBindingImpl extends DialogNavconnectorsListBinding {

    /**
     * Nothing is included and no view is mapped by id; the root is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNavconnectorsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root column is mapped, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogNavconnectorsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is both the mapped view and the list container.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; construction sets it, so the first bind runs with
                // itLines null when no state has been given.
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
        // 37 is the binding id of the "it" variable
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.NavConnectorOptionsDialog.CustomState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.NavConnectorOptionsDialog.CustomState It) {
        this.mIt = It;
        // The OR keeps any pending full-rebind bit; for example, flags of 0x2 become 0x3, and the
        // next bind still covers both.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.NavConnectorOptionsDialog.CustomState it = mIt;
        java.util.List<de.dralalin.android.app.ui.content.NavConnectorOptionsDialog.Line> itLines = null;

        // 0x3 is 0x1|0x2: the list is rebound after a new state or a full rebind and skipped
        // otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

                if (it != null) {
                    // read it.lines
                    itLines = it.getLines();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null state or list binds no rows.
            Rebindable.adapterBindList(this.mboundView0, itLines);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
