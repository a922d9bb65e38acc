/*
 * Binds the "all filters" row to its controller: setIt stores it and marks bit 0x2.
 * executeBindings then observes the controller's selected-count LiveData in local slot 0, and a
 * change of that LiveData marks bit 0x1. The count text and its visibility refresh on any bit,
 * while the label text and the click listener refresh only for a new controller or for the
 * full-refresh bit 0x4. The listener is one reused instance that forwards clicks to the current
 * controller.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.filter.FilterBase;
import de.dralalin.android.app.ui.filter.FilterShortcutsAndAll;

public class FilterAllBindingImpl extends FilterAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The click listener field below holds a single instance that each rebind reuses, pointed at
     * the current controller.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mItOnAllFilterClickAndroidViewViewOnClickListener;

    /**
     * Three slots are mapped: the root, the selection text view and the count text view.
     */
    public FilterAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observation slot, slot 0, for the selected-count
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvShowFilterSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x4 alone is enough, because every mask tested in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only id 37 is accepted, and it is cast to the controller type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.filter.FilterShortcutsAndAll) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which makes the next pass re-read the model label, the listener and the count
     * LiveData.
     */
    @Override
    public void setIt(@Nullable FilterShortcutsAndAll It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, and it is routed to the count handler. Any other slot is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItTotalSelected((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData changed. It sets bit 0x1 and returns true so the base
     * schedules a rebind.
     */
    private boolean onChangeItTotalSelected(androidx.lifecycle.LiveData<java.lang.Integer> ItTotalSelected, int fieldId) {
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

    /**
     * The flags are taken and reset under the lock, and the controller is read afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterShortcutsAndAll it = mIt;
        LiveData<java.lang.Integer> itTotalSelected = null;
        java.lang.Integer itTotalSelectedGetValue = null;
        java.lang.String itTotalSelectedString = null;
        int itTotalSelectedVisibility = 0;
        FilterBase itModel = null;
        int itModelAllFiltersText = 0;
        OnClickListenerImpl itOnAllFilterClickAndroidViewViewOnClickListener = null;

        long dirtyFlagsAnd0x7L = dirtyFlags & 0x7L;
            // Any bit triggers this block, because the count must be re-read after a LiveData
            // change as well as after a controller change.
            if (dirtyFlagsAnd0x7L != 0) {
                // The label resource and the listener depend only on the controller, so a
                // count-only change (0x1) skips them.
                if ((dirtyFlags & 0x6L) != 0) {
                    // setValue returns null when the controller is null, so the view then gets no
                    // click listener. One listener object is created lazily and kept.
                    if(it != null) {
                            // read it.model
                        itModel = it.getModel();
                            // read it::onAllFilterClick
                        itOnAllFilterClickAndroidViewViewOnClickListener = ((mItOnAllFilterClickAndroidViewViewOnClickListener == null) ? (mItOnAllFilterClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnAllFilterClickAndroidViewViewOnClickListener).setValue(it);
                    }
                        // read it.model.allFiltersText
                        itModelAllFiltersText = (itModel != null) ? itModel.getAllFiltersText() : 0;
                }

                        // read it.totalSelected
                        itTotalSelected = (it != null) ? it.getTotalSelected() : null;
                    // The observer moves to the current LiveData, and a null LiveData drops the
                    // observation. Updates only arrive while a lifecycle owner is set on the
                    // binding.
                    updateLiveDataRegistration(0, itTotalSelected);

                        // read it.totalSelected.getValue()
                        itTotalSelectedGetValue = (itTotalSelected != null) ? itTotalSelected.getValue() : null;
                        // read safeUnbox(it.totalSelected.getValue())
                        int safeUnboxItTotalSelected = safeUnbox(itTotalSelectedGetValue);
                        // A value of 3 becomes "3" and the view is shown. A null value unboxes to
                        // 0, which gives "0" and hides the view.
                        itTotalSelectedString = String.valueOf(safeUnboxItTotalSelected);
                        // gone unless at least one filter is selected
                        itTotalSelectedVisibility = DbUtil.goneUnless(safeUnboxItTotalSelected > 0);
            }
            // Both the visibility and the count text are written on every pass.
            if ((dirtyFlags & 0x7L) != 0) {
                this.mboundView2.setVisibility(itTotalSelectedVisibility);
                TextViewBindingAdapter.setText(this.mboundView2, itTotalSelectedString);
            }
            // The label is set from a string resource id, and the click listener is swapped
            // together with it.
            if ((dirtyFlags & 0x6L) != 0) {
                this.tvShowFilterSelection.setText(itModelAllFiltersText);
                this.tvShowFilterSelection.setOnClickListener(itOnAllFilterClickAndroidViewViewOnClickListener);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the controller that receives clicks. It is replaced on each rebind through
         * setValue.
         */
        private de.dralalin.android.app.ui.filter.FilterShortcutsAndAll value;
        /**
         * Returning null for a null value lets the caller clear the view's listener, rather than
         * leave one that points at nothing.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.filter.FilterShortcutsAndAll value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the controller's onAllFilterClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAllFilterClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
