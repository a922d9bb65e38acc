/*
 * Pushes one GenericFilters.GroupList onto the six views of the filter_generic_group_list layout.
 * setIt stores the value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the flags under the object lock. If either bit was
 * set, it reads the title, more text, hasAny, the subsets and the more-click handler from the
 * value and writes them all to the views. The dirty flags are the state shared between the setters
 * and the binding pass, which is why each access to them is synchronized.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterGenericGroupListBindingImpl extends FilterGenericGroupListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl mItMoreClickAndroidViewViewOnClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FilterGenericGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 6 slots, one per bound view, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterGenericGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that located the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Schedules the first pass, so the views are filled from a null It even if setIt is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: the initial -1L becomes just 0x2, and a
                // pending 0x1 is dropped harmlessly because the 0x3 mask still triggers a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setIt or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the only variable id accepted; it is the same id notified in setIt, and any other
        // id makes this return false.
        if (37 == variableId) {
            // The cast throws ClassCastException for an object of another type; null is accepted
            // and clears the group.
            setIt((de.dralalin.android.app.ui.filter.GenericFilters.GroupList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.filter.GenericFilters.GroupList It) {
        this.mIt = It;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll while marking bit 0x1 for the changed
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // requestRebind only schedules executeBindings, so several setIt calls before the next
        // pass cost one pass that uses the latest mIt.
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
            // Reading and zeroing the flags in one locked step means a setIt arriving mid-pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int databindingLeGoneUnlessItHasAnyMboundView0VisibilityViewGONEViewVISIBLE = 0;
        int databindingLeGoneIfItSubsetsIsCompleteMboundView3VisibilityViewGONEViewVISIBLE = 0;
        java.util.List itSubsetsDelayedSubset = null;
        boolean itSubsetsIsComplete = false;
        java.lang.CharSequence itTitleGetRootContext = null;
        int databindingLeGoneIfItSubsetsDelayedSubsetIsEmptyMboundView4VisibilityViewGONEViewVISIBLE = 0;
        boolean itHasAny = false;
        int databindingLeGoneUnlessItSubsetsHasPendingMboundView5VisibilityViewGONEViewVISIBLE = 0;
        // Read once into a local so the whole pass works on one value even if setIt runs
        // meanwhile.
        de.dralalin.android.app.ui.filter.GenericFilters.GroupList It = mIt;
        java.lang.String itMoreTextGetRootContext = null;
        OnClickListenerImpl itMoreClickAndroidViewViewOnClickListener = null;
        java.util.List itSubsetsImmediateSubset = null;
        boolean databindingLeGoneIfItSubsetsIsCompleteMboundView3VisibilityViewGONEViewVISIBLEInt0Int8 = false;
        boolean itSubsetsDelayedSubsetIsEmpty = false;
        boolean databindingLeGoneIfItSubsetsDelayedSubsetIsEmptyMboundView4VisibilityViewGONEViewVISIBLEInt0Int8 = false;
        de.dralalin.android.app.ui.filter.GenericFilters.ImmediateAndDelayed itSubsets = null;
        boolean itSubsetsHasPending = false;

        // 0x3 covers both dirty bits, so a changed value and a full invalidation take the same
        // path, and every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null It every read below is skipped, leaving the declared nulls, false
                // and 0 for the view writes.
                if (It != null) {
                    // read It.subsets
                    itSubsets = It.getSubsets();
                    // read It::moreClickCached
                    OnClickListenerImpl ItMoreClickAndroidViewViewOnClickListener = mItMoreClickAndroidViewViewOnClickListener;
                    // One listener is created lazily and kept in the field; later passes only
                    // retarget it through setValue.
                    if (ItMoreClickAndroidViewViewOnClickListener == null) {
                        ItMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mItMoreClickAndroidViewViewOnClickListener = ItMoreClickAndroidViewViewOnClickListener;
                    }
                    // It is non-null here, so setValue returns the shared listener; when It is
                    // null this local stays null and setOnClickListener(null) removes the handler.
                    itMoreClickAndroidViewViewOnClickListener = ItMoreClickAndroidViewViewOnClickListener.setValue(It);
                    // read It.title(getRoot().getContext())
                    itTitleGetRootContext = It.title(getRoot().getContext());
                    // read It.moreText(getRoot().getContext())
                    itMoreTextGetRootContext = It.moreText(getRoot().getContext());
                    // read It.hasAny
                    itHasAny = It.getHasAny();
                }

                // itSubsets is null when It is null or getSubsets returns null; both lists then
                // stay null and isComplete and hasPending stay false.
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
                databindingLeGoneUnlessItHasAnyMboundView0VisibilityViewGONEViewVISIBLE = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasAny);
                databindingLeGoneIfItSubsetsIsCompleteMboundView3VisibilityViewGONEViewVISIBLEInt0Int8 = itSubsetsIsComplete;
                // read DbUtil.goneIf(It.subsets.isComplete)
                databindingLeGoneIfItSubsetsIsCompleteMboundView3VisibilityViewGONEViewVISIBLE = de.dralalin.android.app.databinding.base.DbUtil.goneIf(databindingLeGoneIfItSubsetsIsCompleteMboundView3VisibilityViewGONEViewVISIBLEInt0Int8);
                // read DbUtil.goneUnless(It.subsets.hasPending)
                databindingLeGoneUnlessItSubsetsHasPendingMboundView5VisibilityViewGONEViewVISIBLE = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itSubsetsHasPending);
                // A null delayed list leaves isEmpty false, so goneIf receives false for it, the
                // same as for a non-empty list; only a non-null empty list yields true.
                if (itSubsetsDelayedSubset != null) {
                    // read It.subsets.delayedSubset.isEmpty()
                    itSubsetsDelayedSubsetIsEmpty = itSubsetsDelayedSubset.isEmpty();
                }
                databindingLeGoneIfItSubsetsDelayedSubsetIsEmptyMboundView4VisibilityViewGONEViewVISIBLEInt0Int8 = itSubsetsDelayedSubsetIsEmpty;
                // read DbUtil.goneIf(It.subsets.delayedSubset.isEmpty())
                databindingLeGoneIfItSubsetsDelayedSubsetIsEmptyMboundView4VisibilityViewGONEViewVISIBLE = de.dralalin.android.app.databinding.base.DbUtil.goneIf(databindingLeGoneIfItSubsetsDelayedSubsetIsEmptyMboundView4VisibilityViewGONEViewVISIBLEInt0Int8);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The DbUtil results go straight to setVisibility, so they are used as View visibility
            // values.
            this.mboundView0.setVisibility(databindingLeGoneUnlessItHasAnyMboundView0VisibilityViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText returns early when the text content is unchanged,
            // avoiding a needless layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itTitleGetRootContext);

            // The list may be null when It or its subsets are null; Rebindable.adapterBindList
            // receives it together with its container.
            Rebindable.adapterBindList(this.mboundView2, itSubsetsImmediateSubset);

            this.mboundView3.setVisibility(databindingLeGoneIfItSubsetsIsCompleteMboundView3VisibilityViewGONEViewVISIBLE);

            Rebindable.adapterBindList(this.mboundView4, itSubsetsDelayedSubset);
            // Set after the delayed list is bound, so the container's children and its visibility
            // change in the same pass.
            this.mboundView4.setVisibility(databindingLeGoneIfItSubsetsDelayedSubsetIsEmptyMboundView4VisibilityViewGONEViewVISIBLE);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itMoreTextGetRootContext);
            // A null listener here removes any handler from an earlier value.
            this.mboundView5.setOnClickListener(itMoreClickAndroidViewViewOnClickListener);
            this.mboundView5.setVisibility(databindingLeGoneUnlessItSubsetsHasPendingMboundView5VisibilityViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.filter.GenericFilters.GroupList value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.filter.GenericFilters.GroupList value) {
            this.value = value;
            // Returning null for a null value lets the result be passed straight to
            // setOnClickListener, clearing it instead of installing a handler with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls moreClick on the group captured by the latest setValue, so a click reaches the
            // group bound in the last pass.
            value.moreClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    */

}
