/*
 * Binds a FilterShortcutsFlow.SelectableShortcut to a single ToggleButton that is also the root
 * view. The button's text, on-text and off-text all come from the shortcut's text, its checked
 * state from getState, and clicks go to onClicked. setIt marks bit 0x1 and invalidateAll marks
 * 0x2, and either bit makes executeBindings redo every property.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterShortcutSelectableBindingImpl extends FilterShortcutSelectableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private OnClickListenerImpl mItOnClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings needs only one slot, because the root is the button itself.
     */
    public FilterShortcutSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterShortcutSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[0]
            );
        this.filterItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2, which is enough because executeBindings tests 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 37 is accepted, and it is routed to setIt. Other ids return false, and a wrong value
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.filter.FilterShortcutsFlow.SelectableShortcut) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.filter.FilterShortcutsFlow.SelectableShortcut It) {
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
            // The flags are taken and cleared under the lock, so a setIt arriving during the bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.filter.FilterShortcutsFlow.SelectableShortcut It = mIt;
        boolean ItState = false;
        java.lang.CharSequence ItTextContextJavaLangObjectNull = null;
        de.dralalin.android.app.ui.filter.FilterShortcutsFlow.SelectableShortcut ItOnClickedAndroidViewViewOnClickListenerJavaLangObjectNullItnull = null;
        OnClickListenerImpl ItOnClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null shortcut the button is unchecked, its texts become null and its
                // click listener is removed.
                if (It != null) {
                    // read It.State
                    ItState = It.getState();
                    // read It::onClicked
                    ItOnClickedAndroidViewViewOnClickListenerJavaLangObjectNullItnull = It;
                    // read It.Text(context)
                    ItTextContextJavaLangObjectNull = It.text(getRoot().getContext());


                    if ((ItOnClickedAndroidViewViewOnClickListenerJavaLangObjectNullItnull) != null) {
                        if (mItOnClickedAndroidViewViewOnClickListener == null) {
                            mItOnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        ItOnClickedAndroidViewViewOnClickListener = mItOnClickedAndroidViewViewOnClickListener.setValue(ItOnClickedAndroidViewViewOnClickListenerJavaLangObjectNullItnull);
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterItem, ItTextContextJavaLangObjectNull);
            // ToggleButton shows textOn or textOff depending on its checked state. Giving both the
            // same text keeps the label the same when the state flips.
            this.filterItem.setTextOn(ItTextContextJavaLangObjectNull);
            this.filterItem.setTextOff(ItTextContextJavaLangObjectNull);
            this.filterItem.setOnClickListener(ItOnClickedAndroidViewViewOnClickListener);
            // setChecked does not fire an OnClickListener, so updating the state during a bind
            // does not call onClicked.
            this.filterItem.setChecked(ItState);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.filter.FilterShortcutsFlow.SelectableShortcut value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.filter.FilterShortcutsFlow.SelectableShortcut value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
