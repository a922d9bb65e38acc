/*
 * Binds one rating list row to an MMTextItem (variable `it`) and a BindingArgs, and drives three
 * included sideblock bindings. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the dirty bits under the lock, then reads item values
 * only for the groups whose bits are set. It writes those values to the views and finally runs the
 * pending bindings of the three included bindings. The item's sides list feeds the sideblocks by
 * position: 0 goes to tvBackgroundQ, 1 to tvBackgroundS and 2 to tvBackgroundPp.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewRdMmWithTextListItemBindingImpl extends ViewRdMmWithTextListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into eleven binding slots, and slots 7, 8 and 9 hold the three
        // copies of the sideblock include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The first argument 0 places all three includes under the root view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"view_rd_mm_sideblock", "view_rd_mm_sideblock", "view_rd_mm_sideblock"},
            new int[] {7, 8, 9},
            new int[] {de.dralalin.android.app.R.layout.view_rd_mm_sideblock,
                de.dralalin.android.app.R.layout.view_rd_mm_sideblock,
                de.dralalin.android.app.R.layout.view_rd_mm_sideblock});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_report_mm is found by its id, into slot 10. mapBindings finds the other views
        // through their layout tags, which the constructor then sets to null.
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_report_mm, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This view is never given item data; executeBindings only sets its visibility from
     * BindingArgs.getGoneIfLast().
     */
    @NonNull
    private final android.view.View mboundView6;
    // OnClickListener
    private OnClickListenerImpl1 mItClickMeinungsmeisterSourceAndroidViewViewOnClickListener;
    // OnClickListener
    private OnClickListenerImpl mItClickReportAndroidViewViewOnClickListener;

    public ViewRdMmWithTextListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewRdMmWithTextListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one per included binding; onFieldChange handles
        // them as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.RatingBar) bindings[1]
            , (de.dralalin.android.app.databinding.ViewRdMmSideblockBinding) bindings[9]
            , (de.dralalin.android.app.databinding.ViewRdMmSideblockBinding) bindings[7]
            , (de.dralalin.android.app.databinding.ViewRdMmSideblockBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rbRatingStarsWithText.setTag(null);
        // Registering the includes as contained bindings ties them to this binding.
        setContainedBinding(this.tvBackgroundPp);
        setContainedBinding(this.tvBackgroundQ);
        setContainedBinding(this.tvBackgroundS);
        this.tvComment.setTag(null);
        this.tvLabelTotalScore.setTag(null);
        this.tvReport.setTag(null);
        this.tvSource.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, so every view gets a value even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value with bit 5
                // alone. Bit 5 is in both executeBindings masks (0x28 and 0x30), so every view is
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, because their content is also rebuilt from the
        // sides this binding hands them.
        tvBackgroundQ.invalidateAll();
        tvBackgroundS.invalidateAll();
        tvBackgroundPp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit either in this binding's own flags or in any of the three
            // includes, so all four are checked.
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
        boolean variableSet = true;
        // 37 and 10 are the ids for `it` and bindingArgs, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false, meaning this layout has no such
        // variable.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.MMTextItem) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.MMTextItem It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 3 (0x8) matches mask 0x28, so only the item-driven views are refreshed on the
            // next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs) {
        this.mBindingArgs = BindingArgs;
        synchronized(this) {
            // Bit 4 (0x10) matches mask 0x30, which covers only the visibility of view 6.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the includes so their bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        tvBackgroundQ.setLifecycleOwner(lifecycleOwner);
        tvBackgroundS.setLifecycleOwner(lifecycleOwner);
        tvBackgroundPp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when an include reports a change to every property (BR._all), and then
        // sets bit 0, 1 or 2. These bits are outside both masks, so this row's own views are not
        // rewritten; the include is updated by executeBindingsOn.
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
        // A change to one named property of the include is ignored here and reported as not
        // handled.
        if (fieldId != de.dralalin.android.app.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTvBackgroundS(de.dralalin.android.app.databinding.ViewRdMmSideblockBinding TvBackgroundS, int fieldId) {
        if (fieldId != de.dralalin.android.app.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeTvBackgroundPp(de.dralalin.android.app.databinding.ViewRdMmSideblockBinding TvBackgroundPp, int fieldId) {
        if (fieldId != de.dralalin.android.app.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while the pass
            // runs marks its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written when the item is null: rating 0, null texts, null sides and
        // null click listeners.
        float avgScore = 0.0f;
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide sidePp = null;
        java.lang.CharSequence dateLabel = null;
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide sideQ = null;
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide sideS = null;
        java.util.List<de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.CriteriaSide> sides = null;
        java.lang.CharSequence source = null;
        int GoneIfLast = 0;
        java.lang.String comment = null;
        int goneIfNull = 0;
        OnClickListenerImpl itClickReport = null;
        OnClickListenerImpl1 itClickMeinungsmeisterSource = null;
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.MMTextItem it = mIt;
        Rebindable.BindingArgs BindingArgs = mBindingArgs;

        if ((dirtyFlags & 0x28L) != 0) {



                // Each listener object is created once and reused. setValue only repoints it at
                // the current item.
                if (it != null) {
                    // read it::clickReport
                    if (mItClickReportAndroidViewViewOnClickListener == null) {
                        mItClickReportAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    itClickReport = mItClickReportAndroidViewViewOnClickListener.setValue(it);
                    // read it.sides
                    sides = it.getSides();
                    // read it::clickMeinungsmeisterSource
                    if (mItClickMeinungsmeisterSourceAndroidViewViewOnClickListener == null) {
                        mItClickMeinungsmeisterSourceAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    itClickMeinungsmeisterSource = mItClickMeinungsmeisterSourceAndroidViewViewOnClickListener.setValue(it);
                    // read it.avgScore
                    avgScore = it.getAvgScore();
                    // read it.comment
                    comment = it.getComment();
                    // read it.sourceFormatted(context)
                    source = it.sourceFormatted(getRoot().getContext());
                    // read it.dateLabel(context)
                    dateLabel = it.dateLabel(getRoot().getContext());
                }
                // read DbUtil.goneFromNull(it)
                goneIfNull = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(it);
                // The sides are read at positions 1, 2 and 0 for S, Pp and Q. A null list leaves
                // all three sides null.
                if (sides != null) {
                    // read it.sides.get(1), it.sides.get(2), it.sides.get(0)
                    sideS = getFromList(sides, 1);
                    sidePp = getFromList(sides, 2);
                    sideQ = getFromList(sides, 0);
                }
        }
        // When BindingArgs is null, GoneIfLast stays 0, which equals View.VISIBLE, so view 6 stays
        // shown.
        if ((dirtyFlags & 0x30L) != 0) {



                if (BindingArgs != null) {
                    // read BindingArgs.goneIfLast
                    GoneIfLast = BindingArgs.getGoneIfLast();
                }
        }
        // Views driven by the item are written only when the item changed (bit 3) or after a full
        // invalidation (bit 5).
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setVisibility(goneIfNull);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRatingStarsWithText, avgScore);
            this.tvBackgroundPp.setSide(sidePp);
            this.tvBackgroundQ.setSide(sideQ);
            this.tvBackgroundS.setSide(sideS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelTotalScore, dateLabel);
            this.tvReport.setOnClickListener(itClickReport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, source);
            this.tvSource.setOnClickListener(itClickMeinungsmeisterSource);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView6.setVisibility(GoneIfLast);
        }
        // The includes run their bindings after setSide above, so they show the new sides in this
        // same pass.
        executeBindingsOn(tvBackgroundQ);
        executeBindingsOn(tvBackgroundS);
        executeBindingsOn(tvBackgroundPp);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.MMTextItem value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.MMTextItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickReport(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a click goes to clickMeinungsmeisterSource on the
     * stored item.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.MMTextItem value;
        public OnClickListenerImpl1 setValue(de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.MMTextItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickMeinungsmeisterSource(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvBackgroundQ
        flag 1 (0x2L): tvBackgroundS
        flag 2 (0x4L): tvBackgroundPp
        flag 3 (0x8L): it
        flag 4 (0x10L): bindingArgs
        flag 5 (0x20L): null
    flag mapping end*/
}
