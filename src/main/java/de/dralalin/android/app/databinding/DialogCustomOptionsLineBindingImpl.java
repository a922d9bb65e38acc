/*
 * Binds one option row of a custom options dialog to a CustomOptionsDialog.Line. setIt stores the
 * line, sets dirty bit 0x1 and requests a rebind. executeBindings later takes the pending bits,
 * reads the option text, selected state and click handler from the line, and writes them to the
 * radio button. The bits in mDirtyFlags are read and changed only under synchronized(this), so a
 * setter that races a bind leaves its bit for the next pass. setBindingArgs only stores its value:
 * it sets no bit and requests no rebind.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One option row: the radio button shows it.option, is checked when it.selected and calls it.onClick.
 */
public class DialogCustomOptionsLineBindingImpl extends DialogCustomOptionsLineBinding  {

    /**
     * Nothing is included and no view is located by id, so mapBindings finds both views through
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;

    public DialogCustomOptionsLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root ConstraintLayout, exposed as fuelTypeList, and 1 is
        // the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogCustomOptionsLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            );
        this.fuelTypeList.setTag(null);
        this.radiobutton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x4 alone marks a full rebind and replaces the
                // all-ones starting value during construction; the 0x5 mask in executeBindings
                // includes it, so every view is written even when no line is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 selects it and 10 selects bindingArgs; any other id returns false, telling the
        // caller that the variable does not belong to this layout.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.CustomOptionsDialog.Line) variable);
        }
        else if (10 == variableId) {
            setBindingArgs((de.dralalin.android.app.databinding.Rebindable.BindingArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.CustomOptionsDialog.Line It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setBindingArgs(@Nullable de.dralalin.android.app.databinding.Rebindable.BindingArgs BindingArgs) {
        this.mBindingArgs = BindingArgs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that bits set by a setter after this
            // point trigger another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itOption = null;
        boolean itSelected = false;
        OnClickListenerImpl itOnClickAndroidViewViewOnClickListener = null;
        de.dralalin.android.app.CustomOptionsDialog.Line it = mIt;

        // 0x5 is 0x1|0x4, meaning a new line or a full rebind. For example, the first bind after
        // construction sees flags 0x4, and 0x4&0x5 is 4, so the views are written; with no line
        // they get an unchecked state, no listener and null text.
        if ((dirtyFlags & 0x5L) != 0) {

                // The listener object is created once and re-aimed at each new line through
                // setValue, so a rebind never allocates a second listener.
                if (it != null) {
                    // read it.option
                    itOption = it.getOption();
                    // read it.selected
                    itSelected = it.getSelected();
                    // read it::onClick
                    itOnClickAndroidViewViewOnClickListener = ((this.mItOnClickAndroidViewViewOnClickListener == null) ? (this.mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mItOnClickAndroidViewViewOnClickListener).setValue(it);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radiobutton, itSelected);
            this.radiobutton.setOnClickListener(itOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radiobutton, itOption);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.CustomOptionsDialog.Line value;
        /**
         * This returns null for a null line, so setOnClickListener then clears the listener
         * instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.CustomOptionsDialog.Line value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The click goes to the line captured by the latest setValue call.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): bindingArgs
        flag 2 (0x4L): null
    flag mapping end*/
}
