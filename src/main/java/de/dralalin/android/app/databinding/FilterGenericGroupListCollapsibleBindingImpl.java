/*
 * Writes one GenericFilters.GroupListCollapsible onto a LinearExpand container and four inner
 * views. setIt sets dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears both
 * under the lock and refreshes every view when either was set. Besides the lists, visibilities and
 * more text, it passes the title and the expanded flag to LinearExpand's static setters, so the
 * container's text and starting state come from the same value as its content.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterGenericGroupListCollapsibleBindingImpl extends FilterGenericGroupListCollapsibleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mItMoreClickAndroidViewViewOnClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FilterGenericGroupListCollapsibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: leFiltersArea plus the four private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterGenericGroupListCollapsibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.cyrilin.app.expandlib.LinearExpand) bindings[0]
            );
        // leFiltersArea is already set by super, so its mapping tag can be cleared here like the
        // others.
        this.leFiltersArea.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Queues the first pass with bit 0x2, so the container gets its text, visibility and
        // expanded state even before setIt.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone; a pending 0x1 is lost, but the 0x3 test
                // still rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero while a setIt or invalidateAll is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 37, the id notified in setIt; other ids return false so the caller can
        // see the variable was not taken.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.filter.GenericFilters.GroupListCollapsible) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.filter.GenericFilters.GroupListCollapsible It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x1 is ORed in, keeping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // Only schedules the pass; repeated setIt calls before it runs collapse into one pass with
        // the newest value.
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
            // The flags are copied and zeroed together under the lock; a setIt racing with this
            // pass sets new bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int databindingLeGoneUnlessItHasAnyLeFiltersAreaVisibilityViewGONEViewVISIBLE = 0;
        boolean itSubsetsIsComplete = false;
        java.lang.CharSequence itTitleGetRootContext = null;
        boolean itHasAny = false;
        int databindingLeGoneUnlessItSubsetsHasPendingMboundView4VisibilityViewGONEViewVISIBLE = 0;
        // A single read of mIt keeps the pass consistent if setIt runs concurrently.
        de.dralalin.android.app.ui.filter.GenericFilters.GroupListCollapsible It = mIt;
        boolean itSubsetsDelayedSubsetIsEmpty = false;
        int databindingLeGoneIfItSubsetsIsCompleteMboundView2VisibilityViewGONEViewVISIBLE = 0;
        java.util.List itSubsetsDelayedSubset = null;
        java.util.List itSubsetsImmediateSubset = null;
        int databindingLeGoneIfItSubsetsDelayedSubsetIsEmptyMboundView3VisibilityViewGONEViewVISIBLE = 0;
        java.lang.String itMoreTextGetRootContext = null;
        OnClickListenerImpl itMoreClickAndroidViewViewOnClickListener = null;
        boolean itExpanded = false;
        boolean databindingLeGoneIfItSubsetsIsCompleteMboundView2VisibilityViewGONEViewVISIBLEInt0Int8 = false;
        boolean itSubsetsHasPending = false;
        de.dralalin.android.app.ui.filter.GenericFilters.ImmediateAndDelayed itSubsets = null;
        boolean databindingLeGoneIfItSubsetsDelayedSubsetIsEmptyMboundView3VisibilityViewGONEViewVISIBLEInt0Int8 = false;

        // Both dirty bits lead to the same full recomputation.
        if ((dirtyFlags & 0x3L) != 0) {



                // When It is null, nothing below is read: itExpanded and itHasAny stay false, the
                // texts and lists stay null, and the click listener stays null.
                if (It != null) {
                    // read It.subsets
                    itSubsets = It.getSubsets();
                    // read It::moreClickCached
                    OnClickListenerImpl ItMoreClickAndroidViewViewOnClickListener = mItMoreClickAndroidViewViewOnClickListener;
                    // The listener object is created once and kept; each pass only points it at
                    // the current It.
                    if (ItMoreClickAndroidViewViewOnClickListener == null) {
                        ItMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mItMoreClickAndroidViewViewOnClickListener = ItMoreClickAndroidViewViewOnClickListener;
                    }
                    // It is non-null here, so setValue returns the shared listener rather than
                    // null.
                    itMoreClickAndroidViewViewOnClickListener = ItMoreClickAndroidViewViewOnClickListener.setValue(It);
                    // read It.title(getRoot().getContext())
                    itTitleGetRootContext = It.title(getRoot().getContext());
                    // read It.moreText(getRoot().getContext())
                    itMoreTextGetRootContext = It.moreText(getRoot().getContext());
                    // read It.hasAny
                    itHasAny = It.getHasAny();
                    // read It.expanded
                    itExpanded = It.getExpanded();
                }

                // Null subsets, from a null It or a null getSubsets result, leave both lists null
                // and both flags false.
                if (itSubsets != null) {
                    // read It.subsets.isComplete
                    itSubsetsIsComplete = itSubsets.isComplete();
                    // read It.subsets.delayedSubset
                    itSubsetsDelayedSubset = itSubsets.getDelayedSubset();
                    // read It.subsets.hasPending
                    itSubsetsHasPending = itSubsets.hasPending();
                    // read It.subsets.immediateSubset
                    itSubsetsImmediateSubset = itSubsets.getImmediateSubset();
                }


                // read DbUtil.goneUnless(It.hasAny)
                databindingLeGoneUnlessItHasAnyLeFiltersAreaVisibilityViewGONEViewVISIBLE = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasAny);
                // For example, isComplete true gives goneIf(true), whose result becomes the
                // visibility of the slot-2 view.
                databindingLeGoneIfItSubsetsIsCompleteMboundView2VisibilityViewGONEViewVISIBLEInt0Int8 = itSubsetsIsComplete;
                // read DbUtil.goneIf(It.subsets.isComplete)
                databindingLeGoneIfItSubsetsIsCompleteMboundView2VisibilityViewGONEViewVISIBLE = de.dralalin.android.app.databinding.base.DbUtil.goneIf(databindingLeGoneIfItSubsetsIsCompleteMboundView2VisibilityViewGONEViewVISIBLEInt0Int8);
                // read DbUtil.goneUnless(It.subsets.hasPending)
                databindingLeGoneUnlessItSubsetsHasPendingMboundView4VisibilityViewGONEViewVISIBLE = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itSubsetsHasPending);
                // Only a non-null empty delayed list makes isEmpty true; a null list leaves it
                // false, so goneIf(false) is applied to the container.
                if (itSubsetsDelayedSubset != null) {
                    // read It.subsets.delayedSubset.isEmpty()
                    itSubsetsDelayedSubsetIsEmpty = itSubsetsDelayedSubset.isEmpty();
                }
                databindingLeGoneIfItSubsetsDelayedSubsetIsEmptyMboundView3VisibilityViewGONEViewVISIBLEInt0Int8 = itSubsetsDelayedSubsetIsEmpty;
                // read DbUtil.goneIf(It.subsets.delayedSubset.isEmpty())
                databindingLeGoneIfItSubsetsDelayedSubsetIsEmptyMboundView3VisibilityViewGONEViewVISIBLE = de.dralalin.android.app.databinding.base.DbUtil.goneIf(databindingLeGoneIfItSubsetsDelayedSubsetIsEmptyMboundView3VisibilityViewGONEViewVISIBLEInt0Int8);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The title reaches the container through LinearExpand's static setText, with the
            // container itself as target; it is null when It is null.
            de.cyrilin.app.expandlib.LinearExpand.setText(this.leFiltersArea, itTitleGetRootContext);
            this.leFiltersArea.setVisibility(databindingLeGoneUnlessItHasAnyLeFiltersAreaVisibilityViewGONEViewVISIBLE);

            // Called on every pass with It.expanded, or with false when It is null.
            de.cyrilin.app.expandlib.LinearExpand.startExpanded(this.leFiltersArea, itExpanded);

            // The immediate list is handed with its container to Rebindable.adapterBindList and
            // may be null.
            Rebindable.adapterBindList(this.mboundView1, itSubsetsImmediateSubset);

            this.mboundView2.setVisibility(databindingLeGoneIfItSubsetsIsCompleteMboundView2VisibilityViewGONEViewVISIBLE);

            Rebindable.adapterBindList(this.mboundView3, itSubsetsDelayedSubset);
            // Applied after the delayed list is bound, so content and visibility change in the
            // same pass.
            this.mboundView3.setVisibility(databindingLeGoneIfItSubsetsDelayedSubsetIsEmptyMboundView3VisibilityViewGONEViewVISIBLE);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itMoreTextGetRootContext);
            // A null listener, when It is null, removes any earlier handler from the more text.
            this.mboundView4.setOnClickListener(itMoreClickAndroidViewViewOnClickListener);
            this.mboundView4.setVisibility(databindingLeGoneUnlessItSubsetsHasPendingMboundView4VisibilityViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.filter.GenericFilters.GroupListCollapsible value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.filter.GenericFilters.GroupListCollapsible value) {
            this.value = value;
            // A null value yields a null listener, so the view gets no click handler instead of
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // moreClick runs on the group captured by the most recent setValue.
            value.moreClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    */

}
