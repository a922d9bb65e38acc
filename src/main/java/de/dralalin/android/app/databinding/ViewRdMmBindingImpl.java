/*
 * Binds a RatingSections.SectionMM to a rating-details layout. The layout holds a header include,
 * a no-text summary include, two db_bound_null includes, a clickable area with a checkbox, and two
 * containers that are filled from lists. setIt stores the section, sets a dirty bit and requests a
 * rebind. executeBindings later reads texts, count, noTextSummary and sidesDistribution from the
 * section, writes them into views and includes, and then runs the includes' own pending bindings.
 * One long of dirty bits, guarded by synchronized(this), is shared by the setters, invalidateAll,
 * onFieldChange and executeBindings.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.ui.userplatform.RatingSections;

public class ViewRdMmBindingImpl extends ViewRdMmBinding  {

    /**
     * Tells mapBindings where the included layouts sit across 13 slots. The root (slot 0) holds
     * the header include in slot 5 and the no-text include in slot 7. View slot 1 holds a
     * db_bound_null include in slot 6, and view slot 4 holds another one in slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_r_header_mm", "view_rd_mm_no_text"},
            new int[] {5, 7},
            new int[] {de.dralalin.android.app.R.layout.view_r_header_mm,
                de.dralalin.android.app.R.layout.view_rd_mm_no_text});
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {6},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(4, 
            new String[] {"db_bound_null"},
            new int[] {8},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        // Views found by id rather than by binding tag go to slots 9 to 12. The constructor casts
        // these to the two detail TextViews, the header LinearLayout and the end separator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_rating_source_details, 9);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_display_rating_details, 10);
        sViewsWithIds.put(de.dralalin.android.app.R.id.ll_header, 11);
        sViewsWithIds.put(de.dralalin.android.app.R.id.separator_mm_end, 12);
    }
    // views
    @NonNull
    private final de.dralalin.android.app.databinding.ViewRHeaderMmBinding mboundView0;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;
    /**
     * Its visibility follows the texts list and its children are bound from that list; it also
     * holds the included binding in slot 8 (mboundView41).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView41;
    // listeners
    @Nullable
    private OnClickListenerImpl mItDistributionClickedAndroidViewViewOnClickListener;

    public ViewRdMmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-element array indexed by the
        // slot numbers above; the private constructor then picks its views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewRdMmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the no-text include (local field 0) is observed for changes,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (de.dralalin.android.app.databinding.ViewRdMmNoTextBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.areaDisplayRatingDetails.setTag(null);
        this.cbDisplayRatingDetails.setTag(null);
        // Each include is registered as a contained binding. The same four includes are repeated
        // in invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings, so adding
        // an include means touching all of them.
        setContainedBinding(this.clAreaMmNoText);
        this.mboundView0 = (de.dralalin.android.app.databinding.ViewRHeaderMmBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        this.ratingDetailsAnimatableContainer.setTag(null);
        this.ratingDetailsAnimatableRoot.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first pass binds the views even before setIt is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full rebind. It is assigned rather than or-ed, and it covers
                // everything 0x1 or 0x2 would have caused. The includes keep their own dirty
                // state, so they are invalidated separately.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        clAreaMmNoText.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit, or pending work in any of the four includes, means
            // executePendingBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (clAreaMmNoText.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id of the 'it' variable; any other id leaves state untouched and returns
        // false.
        if (37 == variableId) {
            setIt((RatingSections.SectionMM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable RatingSections.SectionMM It) {
        // Bit 0x2 marks a new section and notifyPropertyChanged(37) informs observers of 'it'. The
        // views themselves are only updated later, in executeBindings.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as this binding, so all of them observe under one
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        clAreaMmNoText.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the no-text include, and a change there sets bit 0x1. That bit alone
        // fails the 0x6 checks in executeBindings, so for it only the includes are re-executed.
        switch (localFieldId) {
            case 0 :
                return onChangeClAreaMmNoText((de.dralalin.android.app.databinding.ViewRdMmNoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClAreaMmNoText(de.dralalin.android.app.databinding.ViewRdMmNoTextBinding ClAreaMmNoText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setIt that arrives during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List rdScAllComments = null;
        int dbUtilGoneFromNullRdScAllComments = 0;
        de.dralalin.android.app.ui.userplatform.RatingProviderPresentation.WithoutTextSummary rdScNoTextSummary = null;
        java.util.List<de.dralalin.android.app.ui.userplatform.RatingSections.SectionMM.Distribution> rdScSidesDistribution = null;
        java.lang.Integer rdScCount = null;
        boolean rdScCountInt0 = false;
        boolean rdScSidesDistributionI0Expanded = false;
        de.dralalin.android.app.ui.userplatform.RatingSections.SectionMM.Distribution rdScSidesDistributionI0 = null;
        de.dralalin.android.app.databinding.ViewRdMmBindingImpl.OnClickListenerImpl mItDistributionClickedAndroidViewViewOnClickListener = null;
        int dbUtilGoneUnlessRdScCountInt0 = 0;
        int androidDatabindingViewDataBindingSafeUnboxRdScCount = 0;

        // 0x6 covers a new section (0x2) and a full rebind (0x4). When mIt is null, every value
        // keeps its default: lists, summary, count and listener stay null and the checkbox stays
        // unchecked.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mIt != null) {
                    // read it.texts
                    rdScAllComments = mIt.getTexts();
                    // read it.count
                    rdScCount = mIt.getCount();
                    // read it::distributionClicked
                    if(this.mItDistributionClickedAndroidViewViewOnClickListener == null) {
                        this.mItDistributionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null section, so the area gets no click listener
                    // instead of one that forwards to null.
                    mItDistributionClickedAndroidViewViewOnClickListener = this.mItDistributionClickedAndroidViewViewOnClickListener.setValue(mIt);
                    // read it.noTextSummary
                    rdScNoTextSummary = mIt.getNoTextSummary();
                    // read it.sidesDistribution
                    rdScSidesDistribution = mIt.getSidesDistribution();
                }

                // read DbUtil.goneFromNull(it.texts)
                dbUtilGoneFromNullRdScAllComments = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(rdScAllComments);
                // read safeUnbox(it.count)
                androidDatabindingViewDataBindingSafeUnboxRdScCount = androidx.databinding.ViewDataBinding.safeUnbox(rdScCount);
                if (rdScSidesDistribution != null) {
                    // read it.sidesDistribution[0]
                    rdScSidesDistributionI0 = getFromList(rdScSidesDistribution, 0);
                }
                // read safeUnbox(it.count)>0
                rdScCountInt0 = (androidDatabindingViewDataBindingSafeUnboxRdScCount) > (0);
                if (rdScSidesDistributionI0 != null) {
                    // read it.sidesDistribution[0].expanded
                    rdScSidesDistributionI0Expanded = rdScSidesDistributionI0.getExpanded();
                }
                // read DbUtil.goneUnless(safeUnbox(it.count)>0)
                dbUtilGoneUnlessRdScCountInt0 = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(rdScCountInt0);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Views are written only for bits 0x2 and 0x4. The header include receives the whole
            // section, while the no-text include receives only its summary.
            this.areaDisplayRatingDetails.setOnClickListener(mItDistributionClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDisplayRatingDetails, rdScSidesDistributionI0Expanded);
            this.clAreaMmNoText.setIt(rdScNoTextSummary);
            this.mboundView0.setIt(mIt);
            this.mboundView4.setVisibility(dbUtilGoneFromNullRdScAllComments);
            Rebindable.adapterBindList(this.mboundView4, rdScAllComments);
            Rebindable.adapterBindList(this.ratingDetailsAnimatableContainer, rdScSidesDistribution);
            this.ratingDetailsAnimatableRoot.setVisibility(dbUtilGoneUnlessRdScCountInt0);
        }
        // Includes run their pending bindings after the values above were set on them, so those
        // values take effect in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
        executeBindingsOn(clAreaMmNoText);
        executeBindingsOn(mboundView41);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RatingSections.SectionMM value;
        public OnClickListenerImpl setValue(RatingSections.SectionMM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.distributionClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clAreaMmNoText
        flag 1 (0x2L): it
        flag 2 (0x4L): null
    flag mapping end*/
}
