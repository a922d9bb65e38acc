/*
 * Concrete binding for one fuel type row. setIt stores the Line, sets bit 0x1 and asks for a
 * rebind. executeBindings reads the line's fuel type name, selected state and click handler and
 * applies them to the root and the radio button. No field is observed, so a changed selected flag
 * on the same Line appears only after setIt or invalidateAll.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The row and its radio button both forward a click to it.onClick; the button shows the fuel
 * type's name and is checked when the line is selected.
 */
public class DialogFuellistLineBindingImpl extends DialogFuellistLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;

    public DialogFuellistLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root ConstraintLayout, kept as mboundView0 for its click
        // listener, and 1 is the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogFuellistLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radiobutton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 marks a full rebind; the 0x3 mask below includes it, so
                // every view is written even when no line is set.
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
        if (37 == variableId) {
            setIt((de.dralalin.android.app.FuelTypesDialog.Line) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.FuelTypesDialog.Line It) {
        this.mIt = It;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Reading mIt once into a local keeps every view in this pass consistent with the same
        // line, even if setIt runs meanwhile.
        de.dralalin.android.app.FuelTypesDialog.Line It = mIt;
        de.cyrilin.localtops.client.model.FuelType ItFuelType = null;
        java.lang.String ItFuelTypeName = null;
        boolean ItSelected = false;
        OnClickListenerImpl ItOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (It != null) {
                    // read It.fuelType
                    ItFuelType = It.getFuelType();
                    // read It.selected
                    ItSelected = It.getSelected();
                    // read It::onClick
                    ItOnClickAndroidViewViewOnClickListener = (((mItOnClickAndroidViewViewOnClickListener == null) ? (mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnClickAndroidViewViewOnClickListener).setValue(It));
                }


                // This check is separate because a line may carry no fuel type; the name then
                // stays null and the button text is set to null. In the same way, a null line
                // leaves ItSelected false and the button unchecked.
                if (ItFuelType != null) {
                    // read It.fuelType.name
                    ItFuelTypeName = ItFuelType.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener instance; with no line that instance is null, and both
            // views lose their listener.
            this.mboundView0.setOnClickListener(ItOnClickAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.radiobutton, ItSelected);
            this.radiobutton.setOnClickListener(ItOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.radiobutton, ItFuelTypeName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.FuelTypesDialog.Line value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.FuelTypesDialog.Line value) {
            this.value = value;
            // A null value yields null, so no view keeps a listener with no target; the same
            // instance is reused for later lines.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The call goes to the line given by the most recent setValue.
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
