/*
 * Drives the two-toggle header from a HeaderToggleButtons model. setIt stores the model and
 * requests a rebind. executeBindings then sets both buttons' labels and click listeners and
 * subscribes to the model's isLeftSelected and isRightSelected LiveData. Later emissions come back
 * through onFieldChange and update only the matching button's checked state. Four dirty bits, read
 * and cleared under the binding's lock, decide which views a pass touches: 0x1 right selection,
 * 0x2 left selection, 0x4 model replaced, 0x8 full refresh.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.ui.content.HeaderToggleButtons;

public class BindableHeaderToggleButtonsBindingImpl extends BindableHeaderToggleButtonsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mItOnLeftClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mItOnRightClickAndroidViewViewOnClickListener;
    // all flags set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BindableHeaderToggleButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BindableHeaderToggleButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the right selection LiveData and slot 1 the left one,
        // the same indexes used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which every mask in executeBindings (0xc, 0xd,
                // 0xe) includes, so all views are redrawn.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((HeaderToggleButtons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable HeaderToggleButtons It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model refreshes labels, listeners and both
            // checked states.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. The slot number identifies which selection
        // changed, and returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItIsRightSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItIsLeftSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItIsRightSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItIsRightSelected, int fieldId) {
        // Only changes reported under BR._all mark the binding dirty; any other field id is
        // ignored and returns false.
        if (fieldId == de.dralalin.android.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItIsLeftSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItIsLeftSelected, int fieldId) {
        if (fieldId == de.dralalin.android.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderToggleButtons it = mIt;
        java.lang.Boolean itIsRightSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itIsRightSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itIsLeftSelected = null;
        java.lang.Boolean itIsLeftSelectedGetValue = null;
        java.lang.CharSequence itRightToggleText = null;
        java.lang.CharSequence itLeftToggleText = null;
        android.view.View.OnClickListener itOnLeftClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itOnRightClickAndroidViewViewOnClickListener = null;

        // Worked case: when only the left LiveData emits, dirtyFlags is 0x2. Since 0x2 & 0xc is 0,
        // labels and listeners are left alone. Since 0x2 & 0xe is non-zero, the left value is
        // re-read. Since 0x2 & 0xd is 0, the right button is untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model every local stays null, so both labels are cleared and both
                // buttons lose their click listeners.
                if (it != null) {
                    // read it.getLeftToggleText()
                    itLeftToggleText = it.getLeftToggleText();
                    // read it::onLeftClick
                    itOnLeftClickAndroidViewViewOnClickListener = (((mItOnLeftClickAndroidViewViewOnClickListener == null) ? (mItOnLeftClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnLeftClickAndroidViewViewOnClickListener).setValue(it));
                    // read it::onRightClick
                    itOnRightClickAndroidViewViewOnClickListener = (((mItOnRightClickAndroidViewViewOnClickListener == null) ? (mItOnRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItOnRightClickAndroidViewViewOnClickListener).setValue(it));
                    // read it.getRightToggleText()
                    itRightToggleText = it.getRightToggleText();
                }
            }


                if ((dirtyFlags & 0xdL) != 0) {

                        // read (it != null ? it.isRightSelected() : null)
                        if (it != null) {
                            // read it.isRightSelected()
                            itIsRightSelected = it.isRightSelected();
                        }
                        // Points slot 0 at whichever LiveData the current model returns, or clears
                        // it for a null model, so a replaced model's LiveData stops triggering
                        // rebinds.
                        updateLiveDataRegistration(0, itIsRightSelected);


                        // A LiveData without a value yields null here, which safeUnbox turns into
                        // false, leaving the button unchecked.
                        if (itIsRightSelected != null) {
                            // read itIsRightSelected.getValue()
                            itIsRightSelectedGetValue = itIsRightSelected.getValue();
                        }
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        // read (it != null ? it.isLeftSelected() : null)
                        if (it != null) {
                            // read it.isLeftSelected()
                            itIsLeftSelected = it.isLeftSelected();
                        }
                        // Same registration for slot 1, the left selection.
                        updateLiveDataRegistration(1, itIsLeftSelected);


                        if (itIsLeftSelected != null) {
                            // read itIsLeftSelected.getValue()
                            itIsLeftSelectedGetValue = itIsLeftSelected.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, itLeftToggleText);
            // Using the same text for textOn and textOff keeps the label fixed when the checked
            // state flips, because a ToggleButton shows one or the other depending on that state.
            this.tvLeft.setTextOn(itLeftToggleText);
            this.tvLeft.setTextOff(itLeftToggleText);
            this.tvLeft.setOnClickListener(itOnLeftClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, itRightToggleText);
            this.tvRight.setTextOn(itRightToggleText);
            this.tvRight.setTextOff(itRightToggleText);
            this.tvRight.setOnClickListener(itOnRightClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for the left LiveData bit as well as the model and full-refresh bits, so a
            // selection change alone re-checks the button without touching its label.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvLeft, safeUnbox(itIsLeftSelectedGetValue));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mirror of the left case for the right button under mask 0xd.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvRight, safeUnbox(itIsRightSelectedGetValue));
        }
    }
    // Listener Stubs
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HeaderToggleButtons value;
        public OnClickListenerImpl setValue(HeaderToggleButtons value) {
            this.value = value;
            // Returns null for a null model, so that no listener would be installed, and otherwise
            // returns itself for passing to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is installed, because executeBindings calls
            // setValue only with a non-null model.
            this.value.onLeftClick(arg0); 
        }
    }
    /**
     * Same pattern for the right toggle, calling onRightClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HeaderToggleButtons value;
        public OnClickListenerImpl1 setValue(HeaderToggleButtons value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRightClick(arg0); 
        }
    }
}
