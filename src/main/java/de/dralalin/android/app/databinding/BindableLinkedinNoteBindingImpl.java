/*
 * Implements the LinkedIn note binding: it keeps a root LinearLayout and one TextView, and sets
 * that TextView's text to one of two string resources chosen by the model's unmatched-or-private
 * flag. setIt and invalidateAll set bits in mDirtyFlags and request a rebind. The data binding
 * runtime later calls executeBindings, which takes and clears the flags under the instance lock
 * and writes the text. Apart from mIt and mDirtyFlags, the binding keeps no state of its own.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwTbItem;

public class BindableLinkedinNoteBindingImpl extends BindableLinkedinNoteBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public BindableLinkedinNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 bound views into an array indexed by position, with no
        // include or id lookup tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BindableLinkedinNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings read leaves the views plain; setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings, so the text is filled even if setIt is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings tests
                // 0x3, so either bit alone still triggers the full update.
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
        // Only variable id 37 is accepted; any other id returns false to tell the caller the
        // variable does not belong to this layout.
        if (37 == variableId) {
            setIt((DwTbItem.LinkedInModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable DwTbItem.LinkedInModel It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the text is recomputed in the next
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding, using the same id 37 that setVariable
        // accepts.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setIt that runs during this pass sets a
            // fresh bit, which a later pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itRecruitersApp = null;
        de.dralalin.android.app.ui.content.DwTbItem.LinkedInModel It = mIt;
        boolean itUnmatchedOrPrivate = false;

        if((dirtyFlags & 0x3L) != 0) {
            // A null model counts as matched: setIt(null) gives false here, and the text becomes
            // coop_matched.
            itUnmatchedOrPrivate = ((It) != null) ? It.getUnmatchedOrPrivate() : false;
            if(itUnmatchedOrPrivate) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if (itUnmatchedOrPrivate) {
                // The string is resolved through the TextView's own resources, so it follows that
                // view's context configuration.
                itRecruitersApp = this.mboundView1.getResources().getString(R.string.coop_not_matched);
            } else {
                itRecruitersApp = this.mboundView1.getResources().getString(R.string.coop_matched);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itRecruitersApp);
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
        flag 2 (0x4L): coop_matched
        flag 3 (0x8L): coop_not_matched
    flag mapping end*/
}
