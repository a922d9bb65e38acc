/*
 * Implements the sort-option row binding. It maps one Line onto a TextView's text, the
 * RadioButton's checked state and a click listener shared by the row container and the button.
 * setIt and invalidateAll set dirty bits in mDirtyFlags, and executeBindings later takes and
 * clears them under the instance lock. When bit 0x1 or 0x2 is set, executeBindings reads lineText,
 * selected and the click target from the current line. It then writes all four view properties
 * together. A single reusable OnClickListenerImpl forwards clicks to whichever line was bound
 * last.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSortingOptionBindingImpl extends DialogSortingOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;

    public DialogSortingOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: slot 0 is the ConstraintLayout root, slot 1 the RadioButton
        // and slot 2 the TextView. All three views are found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSortingOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            );
        this.fuelTypeList.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.radiobutton.setTag(null);
        setRootTag(root);
        // The first bind runs even without setIt, leaving the row empty and unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 is enough for a full rebind, because executeBindings tests against
                // the combined mask 0x3.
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
        // 37: binding id of the "it" variable
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.SortOptionsDialog.Line) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.SortOptionsDialog.Line It) {
        this.mIt = It;
        synchronized(this) {
            // Setting bit 0x1 under the lock keeps this change from being wiped by a concurrent
            // executeBindings reset.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags together means a setIt made during this pass is left
            // for the next rebind rather than dropped.
            mDirtyFlags = 0;
        }
        java.lang.String itLineText = null;
        boolean itSelected = false;
        de.dralalin.android.app.ui.content.SortOptionsDialog.Line it = mIt;
        OnClickListenerImpl itOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no line, the locals keep their defaults: null text, false selection and a
                // null listener.
                if (it != null) {
                    // read it.lineText
                    itLineText = it.getLineText();
                    // read it::onClick
                    if (mItOnClickAndroidViewViewOnClickListener == null) {
                        mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here, because it is non-null.
                    itOnClickAndroidViewViewOnClickListener = mItOnClickAndroidViewViewOnClickListener.setValue(it);
                    // read it.selected
                    itSelected = it.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes on the whole row and on the RadioButton, so a tap on either
            // one reaches Line.onClick.
            this.fuelTypeList.setOnClickListener(itOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itLineText);
            // The button is checked only from the line's selected value. A tap does not change the
            // line here, so the line has to report the new selection and be rebound for the button
            // to reflect it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radiobutton, itSelected);
            this.radiobutton.setOnClickListener(itOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.SortOptionsDialog.Line value;
        /**
         * Returns null for a null line, so the views end up with no listener instead of one that
         * forwards to nothing.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.SortOptionsDialog.Line value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the line held at the most recent setValue call.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
