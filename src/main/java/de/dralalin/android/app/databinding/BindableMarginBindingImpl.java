/*
 * Binds a RebindableMargin model onto a single root FrameLayout. executeBindings reads the model's
 * content and hands it, together with the FrameLayout, to Rebindable.adapterBind. setIt and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and each pass swaps the flags out
 * under the instance lock. No child views are held here, so what appears inside the frame rests on
 * what adapterBind does with the content.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.ui.content.RebindableMargin;

public class BindableMarginBindingImpl extends BindableMarginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BindableMarginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root view is mapped, so the bindings array has length 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BindableMarginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so adapterBind runs once even before setIt, then with null
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is absorbed, since executeBindings tests
                // both bits together.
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
        // Id 37 is the only variable accepted; passing a non-null object of another type throws
        // ClassCastException at this cast.
        if (37 == variableId) {
            setIt((RebindableMargin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable RebindableMargin It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the adapter call waits for executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so a setIt arriving during this pass sets a new bit for a
            // later pass.
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.RebindableMargin It = mIt;
        Rebindable ItContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, ItContent stays null, and adapterBind is still called with
                // null.
                if (It != null) {
                    // read It.content
                    ItContent = It.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either bit is set, so invalidateAll repeats the adapterBind call even
            // with an unchanged model.
            Rebindable.adapterBind(this.mboundView0, ItContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
