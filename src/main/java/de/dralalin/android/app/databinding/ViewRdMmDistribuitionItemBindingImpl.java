/*
 * Binds one RatingSections.SectionMM.Distribution to a list row. The side's name goes to one
 * TextView, and its score, formatted with the rating_float_value string, goes to another. The side
 * distribution's counts by star go to an included score-breakdown binding, which is shown or
 * hidden by the expanded flag. setIt stores the item, sets dirty bit 0x1 and requests a rebind;
 * executeBindings derives every value, writes the views and then runs the include's bindings. No
 * observable fields are tracked, so only setIt or invalidateAll starts a new pass.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.ui.userplatform.RatingSections;

public class ViewRdMmDistribuitionItemBindingImpl extends ViewRdMmDistribuitionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: the root row in 0, the side name TextView in 1, the score TextView in 2, the
        // breakdown include in 3, and the star image, found by id, in 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_rd_score_breakdown"},
            new int[] {3},
            new int[] {de.dralalin.android.app.R.layout.view_rd_score_breakdown});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.iv_left_star_full, 4);
    }
    // views
    @NonNull
    private final de.dralalin.android.app.databinding.ViewRdScoreBreakdownBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewRdMmDistribuitionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewRdMmDistribuitionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (de.dralalin.android.app.databinding.ViewRdScoreBreakdownBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ratingDetailsAnimatable.setTag(null);
        this.tvLeftMmStarScore.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the row is bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, and also invalidates the include, whose dirty
                // state is kept separately.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the 'it' variable id, the same id the parent section binding uses; other ids
        // return false and change nothing.
        if (37 == variableId) {
            setIt((RatingSections.SectionMM.Distribution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable RatingSections.SectionMM.Distribution It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x1 marks a new item; the views are only updated later, in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock, so a setIt that arrives during binding is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        int dbUtilGoneUnlessRdSdExpanded = 0;
        java.lang.String rdSdSideName = null;
        android.util.SparseIntArray rdScSideDistributionCountByStar = null;
        boolean rdSdExpanded = false;
        java.lang.String androidContentResourcesGetStringRdCsSideScoreRatingFloatValue = null;
        java.lang.Float rdCsSideScoreObject = null;
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.Distribution rdScSideDistribution = null;
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide rdSdSide = null;

        // 0x3 covers both bits, so any dirty pass recomputes every value from the item.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mIt != null) {
                    // read it.side
                    rdSdSide = mIt.getSide();
                    // read it.expanded
                    rdSdExpanded = mIt.getExpanded();
                }


                // A null item or null side leaves name, score and distribution null. The getString
                // below then receives a null score argument, and countByStar stays null for the
                // include.
                if (rdSdSide != null) {
                    // read side.name
                    rdSdSideName = rdSdSide.getName();
                    // read side.score
                    rdCsSideScoreObject = rdSdSide.getScore();
                    // read side.distribution
                    rdScSideDistribution = rdSdSide.getDistribution();
                }
                // read DbUtil.goneUnless(it.expanded)
                dbUtilGoneUnlessRdSdExpanded = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(rdSdExpanded);
                // read @string/rating_float_value
                androidContentResourcesGetStringRdCsSideScoreRatingFloatValue = tvLeftMmStarScore.getResources().getString(de.dralalin.android.app.R.string.rating_float_value, rdCsSideScoreObject);


                if (rdScSideDistribution != null) {
                    // read side.distribution.countByStar
                    rdScSideDistributionCountByStar = rdScSideDistribution.getCountByStar();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.getRoot().setVisibility(dbUtilGoneUnlessRdSdExpanded);
            // This only hands the counts to the include; the executeBindingsOn call below applies
            // them in this same pass.
            this.mboundView0.setArrayStarsTotalCount(rdScSideDistributionCountByStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rdSdSideName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftMmStarScore, androidContentResourcesGetStringRdCsSideScoreRatingFloatValue);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
