/*
 * Shows star counts from a SparseIntArray keyed 1 to 5 in five progress bars, and fills the five
 * labels once from plural strings. The setter sets bit 0 and invalidateAll sets bit 1.
 * executeBindings snapshots the flags and updates the bars when either bit is set, but the labels
 * only on bit 1. A null array sets every bar to 0. The binding observes no fields, so
 * onFieldChange always returns false.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;

public class ViewRdScoreBreakdownBindingImpl extends ViewRdScoreBreakdownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id only: all eleven views are found through their
        // layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRdScoreBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewRdScoreBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. Bars 1 to 5 come from slots 10, 8, 6, 4, 2 and labels 1 to 5 from slots
        // 9, 7, 5, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbCount1star.setTag(null);
        this.pbCount2stars.setTag(null);
        this.pbCount3stars.setTag(null);
        this.pbCount4stars.setTag(null);
        this.pbCount5stars.setTag(null);
        this.tvLabel1star.setTag(null);
        this.tvLabel2stars.setTag(null);
        this.tvLabel3stars.setTag(null);
        this.tvLabel4stars.setTag(null);
        this.tvLabel5stars.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 1 alone. Bit 1 is in both masks
                // (0x3 and 0x2), so the first bind sets the bars and the labels.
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
        // 9 is the id of arrayStarsTotalCount. Any other id returns false.
        if (9 == variableId) {
            setArrayStarsTotalCount((android.util.SparseIntArray) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArrayStarsTotalCount(@Nullable android.util.SparseIntArray ArrayStarsTotalCount) {
        this.mArrayStarsTotalCount = ArrayStarsTotalCount;
        synchronized(this) {
            // Bit 0 falls only in mask 0x3, so a new array redraws the bars but leaves the label
            // texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasArray = false;
        int pbCount1star1 = 0;
        int pbCount2stars1 = 0;
        int pbCount4stars = 0;
        int pbCount5stars = 0;
        int pbCount3stars = 0;
        android.util.SparseIntArray arrayStarsTotalCount = mArrayStarsTotalCount;

        if ((dirtyFlags & 0x3L) != 0) {



                // SparseIntArray.get returns 0 for a missing key. For example, the array {5: 12,
                // 4: 3} gives the 5-star bar 12, the 4-star bar 3 and the other bars 0.
                if (arrayStarsTotalCount != null) {
                    // read arrayStarsTotalCount.get(4)
                    pbCount4stars = arrayStarsTotalCount.get(4);
                    // read arrayStarsTotalCount.get(5)
                    pbCount5stars = arrayStarsTotalCount.get(5);
                    // read arrayStarsTotalCount.get(3)
                    pbCount3stars = arrayStarsTotalCount.get(3);
                }
                // read arrayStarsTotalCount != null
                hasArray = arrayStarsTotalCount != null;
            // Bits 2 to 5 are set only in the local copy to record which branch was taken. No
            // later check in this method tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasArray) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                if (arrayStarsTotalCount != null) {
                    // read arrayStarsTotalCount.get(1)
                    pbCount1star1 = arrayStarsTotalCount.get(1);
                }
                if (arrayStarsTotalCount != null) {
                    // read arrayStarsTotalCount.get(2)
                    pbCount2stars1 = arrayStarsTotalCount.get(2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Without an array, bars 1 and 2 get 0 through hasArray, while bars 3 to 5 keep their
            // default of 0.
            this.pbCount1star.setProgress(hasArray ? pbCount1star1 : 0);
            this.pbCount2stars.setProgress(hasArray ? pbCount2stars1 : 0);
            this.pbCount3stars.setProgress(pbCount3stars);
            this.pbCount4stars.setProgress(pbCount4stars);
            this.pbCount5stars.setProgress(pbCount5stars);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation, because the label texts do not depend on the
            // array. getQuantityString picks the plural form for the count and also formats that
            // count into the text, so label 3 uses the form for 3 and shows 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel1star, this.tvLabel1star.getResources().getQuantityString(R.plurals.rating_stars, 1, 1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel2stars, this.tvLabel2stars.getResources().getQuantityString(R.plurals.rating_stars, 2, 2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel3stars, this.tvLabel3stars.getResources().getQuantityString(R.plurals.rating_stars, 3, 3));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel4stars, this.tvLabel4stars.getResources().getQuantityString(R.plurals.rating_stars, 4, 4));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel5stars, this.tvLabel5stars.getResources().getQuantityString(R.plurals.rating_stars, 5, 5));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrayStarsTotalCount
        flag 1 (0x2L): null
        flag 2 (0x4L): !hasArray, 2 stars
        flag 3 (0x8L): hasArray, 2 stars
        flag 4 (0x10L): !hasArray, 1 star
        flag 5 (0x20L): hasArray, 1 star
    flag mapping end*/
}
