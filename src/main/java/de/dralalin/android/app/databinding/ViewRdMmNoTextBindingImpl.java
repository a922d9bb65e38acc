/*
 * Binds a WithoutTextSummary to a layout that holds a rating bar, a total-score label and three
 * included side-block bindings, each of which shows one CriteriaSide. setIt or setVariable stores
 * the summary, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, reads the sides, average score and count, writes them to the views and
 * finally runs the pending bindings of the three child blocks. mDirtyFlags is the state shared by
 * every path and is guarded by synchronized(this), and changes in the children flow back through
 * onFieldChange into that same field.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.BR;

public class ViewRdMmNoTextBindingImpl extends ViewRdMmNoTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the size passed to mapBindings. The call below places the three
        // side-block layouts at slots 3, 4 and 5 inside the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_rd_mm_sideblock", "view_rd_mm_sideblock", "view_rd_mm_sideblock"},
            new int[] {3, 4, 5},
            new int[] {de.dralalin.android.app.R.layout.view_rd_mm_sideblock, de.dralalin.android.app.R.layout.view_rd_mm_sideblock, de.dralalin.android.app.R.layout.view_rd_mm_sideblock});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_header has an id but no binding expression, so it is mapped to slot 6 only so that it
        // can be handed to the superclass.
        sViewsWithIds.put(de.dralalin.android.app.R.id.ll_header, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRdMmNoTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-element array indexed by the slot
        // numbers set up in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewRdMmNoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included block, matching
        // localFieldId 0 to 2 in onFieldChange. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RatingBar) bindings[1]
            , (de.dralalin.android.app.databinding.ViewRdMmSideblockBinding) bindings[5]
            , (de.dralalin.android.app.databinding.ViewRdMmSideblockBinding) bindings[3]
            , (de.dralalin.android.app.databinding.ViewRdMmSideblockBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the bound views, so that they no longer carry
        // lookup markers.
        this.mboundView0.setTag(null);
        this.rbRatingStarsNoText.setTag(null);
        // Links each child block to this binding so that the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.tvBackgroundPp);
        setContainedBinding(this.tvBackgroundQ);
        setContainedBinding(this.tvBackgroundS);
        this.tvLabelTotalScore.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so that the first executeBindings pass writes every view even if
        // setIt is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh-all bit. Because executeBindings tests the mask 0x18, this
                // bit alone forces all view writes, with a null summary if none is set.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so that their own text is recomputed when
        // executeBindingsOn runs them.
        tvBackgroundQ.invalidateAll();
        tvBackgroundS.invalidateAll();
        tvBackgroundPp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three children still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvBackgroundQ.hasPendingBindings()) {
            return true;
        }
        if (tvBackgroundS.hasPendingBindings()) {
            return true;
        }
        if (tvBackgroundPp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 37 returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 37 is the variable id of "it"
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.WithoutTextSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.WithoutTextSummary It) {
        this.mIt = It;
        synchronized(this) {
            // 0x8 marks the summary. Together with 0x10 it forms the 0x18 mask that gates every
            // view write in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvBackgroundQ.setLifecycleOwner(lifecycleOwner);
        tvBackgroundS.setLifecycleOwner(lifecycleOwner);
        tvBackgroundPp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the Q, S and Pp blocks. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTvBackgroundQ((de.dralalin.android.app.databinding.ViewRdMmSideblockBinding) object, fieldId);
            case 1 :
                return onChangeTvBackgroundS((de.dralalin.android.app.databinding.ViewRdMmSideblockBinding) object, fieldId);
            case 2 :
                return onChangeTvBackgroundPp((de.dralalin.android.app.databinding.ViewRdMmSideblockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvBackgroundQ(de.dralalin.android.app.databinding.ViewRdMmSideblockBinding TvBackgroundQ, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. A change to a single property of the
        // child returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies outside the 0x18 mask, so it causes a rebind pass but no view
                    // writes here. Only the executeBindingsOn calls at the end act on it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvBackgroundS(de.dralalin.android.app.databinding.ViewRdMmSideblockBinding TvBackgroundS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvBackgroundPp(de.dralalin.android.app.databinding.ViewRdMmSideblockBinding TvBackgroundPp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setIt that arrives during the
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.WithoutTextSummary it = mIt;
        float androidxDatabindingViewDataBindingSafeUnboxItAvgScore = 0;
        java.lang.String tvLabelTotalScoreAndroidResourcesRdThreeDotFiveDotGetString3 = null;
        int androidxDatabindingViewDataBindingSafeUnboxItAvgScoreInt1VISIBLEInt8GONE = 0;
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide ListItemGetFromListIt1 = null;
        java.lang.Float itAvgScore = null;
        java.util.List<de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide> itSides = null;
        java.util.List<de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide> ItSides = null;
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide ListItemGetFromListIt = null;
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide ListItemGetFromListIt2 = null;
        int itTotalCount = 0;
        boolean itNotNull = false;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null summary, sides and avgScore stay null and totalCount stays 0.
                if (it != null) {
                    // read it.sides
                    itSides = it.getSides();
                    // read it.avgScore
                    itAvgScore = it.getAvgScore();
                    // read it.totalCount
                    itTotalCount = it.getTotalCount();
                }


                // read it != null
                itNotNull = (it) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(itNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read it != null ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxItAvgScoreInt1VISIBLEInt8GONE = ((itNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // getFromList yields null for an index past the end. For example, a two-element
                // sides list leaves index 2 null, so tvBackgroundPp receives a null side.
                if (itSides != null) {
                    // read it.sides[1]
                    ItSides = itSides;
                    // Index 1 goes to tvBackgroundS, index 2 to tvBackgroundPp and index 0 to
                    // tvBackgroundQ.
                    ListItemGetFromListIt = getFromList(ItSides, 1);
                    // read it.sides[2]
                    ItSides = itSides;
                    ListItemGetFromListIt1 = getFromList(ItSides, 2);
                    // read it.sides[0]
                    ItSides = itSides;
                    ListItemGetFromListIt2 = getFromList(ItSides, 0);
                }

            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(it.avgScore)
            androidxDatabindingViewDataBindingSafeUnboxItAvgScore = androidx.databinding.ViewDataBinding.safeUnbox(itAvgScore);
        // The boxed avgScore and the int count are passed as the two format arguments. For a null
        // summary these are null and 0.
        if ((dirtyFlags & 0x18L) != 0) {

                // read tvLabelTotalScore.getResources().getString(R.string.x_of_5_from_y_ratings, it.avgScore, it.totalCount)
                tvLabelTotalScoreAndroidResourcesRdThreeDotFiveDotGetString3 = tvLabelTotalScore.getResources().getString(de.dralalin.android.app.R.string.x_of_5_from_y_ratings, itAvgScore, itTotalCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The whole root is GONE while no summary is set, and VISIBLE otherwise.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItAvgScoreInt1VISIBLEInt8GONE);
            // safeUnbox turns a null avgScore into 0f, so the bar shows no stars instead of
            // throwing.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRatingStarsNoText, androidxDatabindingViewDataBindingSafeUnboxItAvgScore);
            this.tvBackgroundPp.setSide(ListItemGetFromListIt1);
            this.tvBackgroundQ.setSide(ListItemGetFromListIt2);
            this.tvBackgroundS.setSide(ListItemGetFromListIt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelTotalScore, tvLabelTotalScoreAndroidResourcesRdThreeDotFiveDotGetString3);
        }
        // The children run after their sides were assigned above, so the new sides are drawn in
        // this same pass.
        executeBindingsOn(tvBackgroundQ);
        executeBindingsOn(tvBackgroundS);
        executeBindingsOn(tvBackgroundPp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvBackgroundQ
        flag 1 (0x2L): tvBackgroundS
        flag 2 (0x4L): tvBackgroundPp
        flag 3 (0x8L): it
        flag 4 (0x10L): null
        flag 5 (0x20L): it != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): it != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
