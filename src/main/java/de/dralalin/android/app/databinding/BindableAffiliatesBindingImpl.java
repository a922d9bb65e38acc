/*
 * Binds an AffiliatesModel to a container that lists its affiliates. setIt stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * reads the list once and shows the container only when the list has entries. It then hands the
 * container and the list to Rebindable.adapterBindList. The headline view is mapped but receives
 * no bound value.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class BindableAffiliatesBindingImpl extends BindableAffiliatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The headline is found by its id and placed in slot 2, after the root in slot 0 and the list
     * container in slot 1; the constructor casts slot 2 to the headline TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.affiliates_headline, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BindableAffiliatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BindableAffiliatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the container are listed here, since the headline carries no bound
        // value.
        this.rvAffiliates.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit; any nonzero value makes the next
                // pass redo every view.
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
        // Only id 37, which setIt also passes to notifyPropertyChanged, is accepted; any other id
        // returns false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.AffiliatesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.AffiliatesModel It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so a setIt after this point causes a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.AffiliatesModel It = mIt;
        java.util.List<de.dralalin.android.app.ui.content.AffiliatesModel.AffiliateClickableItem> itListAffiliates = null;
        int itListAffiliatesSize = 0;
        int itListAffiliatesGoneUnless = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                if (It != null) {
                    // read It.getListAffiliates
                    itListAffiliates = It.getListAffiliates();
                }


                // read It.getListAffiliates.size(), 0 without a list
                if (itListAffiliates != null) {
                    // A null model or a null list leaves the size at 0, so goneUnless receives
                    // false. For example, three affiliates give size 3, and 3 > 0 passes true.
                    itListAffiliatesSize = itListAffiliates.size();
                }
                // read DbUtil.goneUnless(It.getListAffiliates.size() > 0)
                itListAffiliatesGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itListAffiliatesSize > 0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the list is bound; with a null model the container receives
            // a null list.
            this.rvAffiliates.setVisibility(itListAffiliatesGoneUnless);
            Rebindable.adapterBindList(this.rvAffiliates, itListAffiliates);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
