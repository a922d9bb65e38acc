/*
 * Wires a DbFavCfg.Toggle into a row made of a LinearLayout, a CheckBox and a TextView, in both
 * directions. The checkbox shows the Boolean held in the toggle's shownState LiveData, and user
 * changes to the checkbox are written back into that LiveData. The row forwards clicks to the
 * toggle's onClick, and the text view shows its text. The LiveData is observed through local field
 * slot 0, so its updates come back in onFieldChange as flag 0x1L, and executeBindings refreshes
 * only the views whose flags are set.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BindableCheckboxlineBindingImpl extends BindableCheckboxlineBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the checkbox's checked state changes, once executeBindings has installed it;
        // it reads mIt at that moment and does nothing when there is no toggle or its shownState
        // is null.
        @Override
        public void onChange() {
            // Inverse of it.shownState
            de.dralalin.android.app.ui.content.DbFavCfg.Toggle it = mIt;
            // it != null
            boolean itJavaLangObjectNull = false;
            // it.shownState
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itShownState = null;
            // isChecked
            boolean isChecked = mboundView1.isChecked();



            itJavaLangObjectNull = (it) != (null);
            if (itJavaLangObjectNull) {
                itShownState = it.getShownState();

                if (itShownState != null) {
                    // setValue must be called on the main thread, which holds for this checkbox
                    // callback.
                    itShownState.setValue(isChecked);
                }
            }
        }
    };

    public BindableCheckboxlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BindableCheckboxlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0, which executeBindings uses for shownState.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone passes every test in executeBindings, including the 0x4L test that
                // installs the checkbox listener.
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
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DbFavCfg.Toggle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2L rebinds the text, the click listener and the checked state, but not the checkbox
     * listener, which looks up mIt each time it fires.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DbFavCfg.Toggle It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds shownState; changes from any other slot are ignored.
            case 0 :
                return onChangeItShownState(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id; it marks 0x1L, so the next pass refreshes the checked
     * state but skips text and click, whose tests use 0x6L.
     */
    private boolean onChangeItShownState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItShownState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itShownState = null;
        java.lang.Boolean itShownStateGetValue = null;
        java.lang.CharSequence itTextRoot = null;
        OnClickListenerImpl itOnClickAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItShownState = false;
        de.dralalin.android.app.ui.content.DbFavCfg.Toggle it = this.mIt;

        // Any flag re-reads shownState, because a new toggle may bring a different LiveData to
        // observe.
        if ((dirtyFlags & 0x7L) != 0) {

                if (it != null) {
                    // read it.shownState()
                    itShownState = it.getShownState();
                }
            // Moves the slot 0 observation to this LiveData; a null one leaves nothing observed in
            // that slot.
            updateLiveDataRegistration(0, itShownState);


            // A null LiveData or a null value leaves itShownStateGetValue null, which safeUnbox
            // turns into false, so the box shows unchecked.
            if (itShownState != null) {
                // read it.shownState.getValue()
                itShownStateGetValue = itShownState.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(it.shownState)
            androidxDatabindingViewDataBindingSafeUnboxItShownState = androidx.databinding.ViewDataBinding.safeUnbox(itShownStateGetValue);

            if ((dirtyFlags & 0x6L) != 0) {
                // One OnClickListenerImpl is created on first need and reused; setValue only swaps
                // the toggle it forwards to.
                if (it != null) {
                    // read it::onClick
                    itOnClickAndroidViewViewOnClickListener = ((this.mItOnClickAndroidViewViewOnClickListener == null) ? (this.mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mItOnClickAndroidViewViewOnClickListener).setValue(it);
                    // read it.text(CheckboxlineBinding.root.context)
                    itTextRoot = it.text(getRoot().getContext());
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null it the listener is null, which removes the row's click listener.
            this.mboundView0.setOnClickListener(itOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itTextRoot);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItShownState);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set up only on full invalidation; the null argument means no extra
            // OnCheckedChangeListener beyond the inverse listener that writes to shownState.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.DbFavCfg.Toggle value;
        /**
         * Returns null for a null toggle, so executeBindings installs no listener rather than one
         * whose onClick would call through a null value.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.DbFavCfg.Toggle value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it.shownState
        flag 1 (0x2L): it
        flag 2 (0x4L): null
    flag mapping end*/
}
