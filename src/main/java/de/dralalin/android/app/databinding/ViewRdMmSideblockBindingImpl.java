/*
 * Concrete side-block binding that shows a CriteriaSide's name in tvBackgroundQ and its score,
 * formatted with a string resource, in tvScoreQ. setSide or setVariable sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the bits and rewrites both texts if bit
 * 0x1 or the refresh-all bit 0x2 is set. No child fields are observed, so onFieldChange returns
 * false in every case.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewRdMmSideblockBindingImpl extends ViewRdMmSideblockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no views with only an id, so both lookup tables are
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewRdMmSideblockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRdMmSideblockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBackgroundQ.setTag(null);
        this.tvScoreQ.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. Nothing is lost, because both bits fall
                // in the 0x3 mask that triggers the full rewrite.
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
        // Any variable id other than 63 returns false.
        boolean variableSet = true;
        // 63 is the variable id of "side"
        if (63 == variableId) {
            setSide((de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSide(@Nullable de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide Side) {
        this.mSide = Side;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setSide racing this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float sideScore = null;
        java.lang.String tvScoreQAndroidResourcesRdThreeDotFiveDotGetString3 = null;
        java.lang.String sideName = null;
        // mSide is read once, so both texts in this pass come from the same object.
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide side = mSide;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null side leaves the name and score null. The null score is still passed to
                // getString as the format argument.
                if (side != null) {
                    // read side.name
                    sideName = side.getName();
                    // read side.score
                    sideScore = side.getScore();
                }


                // read tvScoreQ.getResources().getString(R.string.rating_float_value, side.score)
                tvScoreQAndroidResourcesRdThreeDotFiveDotGetString3 = tvScoreQ.getResources().getString(de.dralalin.android.app.R.string.rating_float_value, sideScore);
        }
        // Both texts are written together whenever any bit in 0x3 is set. There is no finer
        // per-field check.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackgroundQ, sideName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreQ, tvScoreQAndroidResourcesRdThreeDotFiveDotGetString3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): side
        flag 1 (0x2L): null
    flag mapping end*/
}
