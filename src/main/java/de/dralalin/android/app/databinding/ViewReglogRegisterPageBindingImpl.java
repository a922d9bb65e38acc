/*
 * Binds a RegisterLoginUIData object to a registration page, controlling a container's visibility,
 * the email field's text and the register button's enabled state, alpha and click handler.
 * Replacing the data object, or a change to one of its observed properties, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the mask, clears it,
 * and refreshes only the views whose bits are set. Text typed into the email field flows back into
 * the data object through an inverse binding listener. All reads and writes of the mask happen
 * under a lock on the binding itself.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dralalin.android.app.R;

public class ViewReglogRegisterPageBindingImpl extends ViewReglogRegisterPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 4 to 6 in the bindings
        // array; the constructor reads slots 0 to 3 for the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_title, 4);
        sViewsWithIds.put(R.id.sep_1, 5);
        sViewsWithIds.put(R.id.layout_reg_email, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mUidataRegLogOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener regEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the email field's current text into the data object's registerUser; if no data
        // object is set yet, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of uidata.registerUser
            //         is uidata.setRegisterUser((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(regEmail);
            // uidata
            de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidata = mUidataRegLog;
            // uidata != null
            boolean uidataJavaLangObjectNull = false;



            uidataJavaLangObjectNull = (uidata) != (null);
            if (uidataJavaLangObjectNull) {




                uidata.setRegisterUser(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit meanings are listed in the flag mapping at the end of the class: 0x1 means a new data
     * object, 0x2 to 0x8 mean property changes, and 0x10 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ViewReglogRegisterPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots: 4 for tagged views plus the 3 entries from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewReglogRegisterPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-object slot, the one used for uidata by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.clRegister.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.regEmail.setTag(null);
        this.reglogRegisterButton.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed. This is enough because every group mask
                // checked in executeBindings includes 0x10, so each group runs.
                mDirtyFlags = 0x10L;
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
        // Only variable id 70 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (70 == variableId) {
            setUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUidataRegLog(@Nullable de.dralalin.android.app.ui.userplatform.RegisterLoginUIData Uidata) {
        // Moves observation in slot 0 to the new object, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Uidata);
        this.mUidataRegLog = Uidata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. The ids 56, 57 and 55 set the bits for
     * registerPageShown, registerUser and registerButtonEnabled. Returning true requests a rebind,
     * and any other id is ignored.
     */
    private boolean onChangeUidataRegLog(de.dralalin.android.app.ui.userplatform.RegisterLoginUIData UidataRegLog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside one lock, so flags set while views update stay
        // pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uidataRegLogRegisterPageShownViewVISIBLEViewGONE = 0;
        java.lang.String uidataRegLogRegisterUser = null;
        android.view.View.OnClickListener uidataRegLogOnClickAndroidViewViewOnClickListener = null;
        boolean uidataRegLogRegisterButtonEnabled = false;
        float uidataRegLogRegisterButtonEnabledViewAlphaViewAlphaViewAlpha = 0f;
        de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidataRegLog = mUidataRegLog;
        boolean uidataRegLogRegisterPageShown = false;

        // 0x1f covers all five input bits, and values are read only if one of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {



                if (uidataRegLog != null) {
                    // A single OnClickListenerImpl is reused across rebinds. When the data object
                    // is null, the local stays null, and the button's listener is removed.
                    uidataRegLogOnClickAndroidViewViewOnClickListener = (((mUidataRegLogOnClickAndroidViewViewOnClickListener == null) ? (mUidataRegLogOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUidataRegLogOnClickAndroidViewViewOnClickListener).setValue(uidataRegLog));
                }
            }
            // 0x13 means a new object, a registerPageShown change or a full refresh. For example,
            // a change to property 56 sets only 0x2, so only the container's visibility is
            // recomputed.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read uidata.registerPageShown


                if (uidataRegLog != null) {
                    // read uidata.registerPageShown
                    uidataRegLogRegisterPageShown = uidataRegLog.isRegisterPageShown();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(uidataRegLogRegisterPageShown) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read uidata.registerPageShown ? View.VISIBLE : View.GONE
                uidataRegLogRegisterPageShownViewVISIBLEViewGONE = ((uidataRegLogRegisterPageShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read uidata.registerButtonEnabled


                if (uidataRegLog != null) {
                    // read uidata.registerButtonEnabled
                    uidataRegLogRegisterButtonEnabled = uidataRegLog.isRegisterButtonEnabled();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(uidataRegLogRegisterButtonEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read uidata.registerButtonEnabled ? 1f : 0.5f
                uidataRegLogRegisterButtonEnabledViewAlphaViewAlphaViewAlpha = ((uidataRegLogRegisterButtonEnabled) ? (1f) : (0.5f));
            }
            // 0x15 means a new object, a registerUser change or a full refresh.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read uidata.registerUser


                if (uidataRegLog != null) {
                    // read uidata.registerUser
                    uidataRegLogRegisterUser = uidataRegLog.getRegisterUser();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            this.clRegister.setVisibility(uidataRegLogRegisterPageShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEmail, uidataRegLogRegisterUser);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only on a full refresh, not on every property change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.reglogRegisterButton.setEnabled(uidataRegLogRegisterButtonEnabled);
            // Alpha is applied only when the build SDK is at least 11; below that only the enabled
            // state changes.
            if(getBuildSdkInt() >= 11) {
                this.reglogRegisterButton.setAlpha(uidataRegLogRegisterButtonEnabledViewAlphaViewAlphaViewAlpha);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.reglogRegisterButton.setOnClickListener(uidataRegLogOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.userplatform.RegisterLoginUIData value;
        /**
         * Returns null for a null value, so a caller assigning the result gets no listener instead
         * of one that forwards to null.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.userplatform.RegisterLoginUIData value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the data object's own onClick with the clicked view.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): uidata
        flag 1 (0x2L): uidata.registerPageShown
        flag 2 (0x4L): uidata.registerUser
        flag 3 (0x8L): uidata.registerButtonEnabled
        flag 4 (0x10L): null
        flag 5 (0x20L): uidata.registerPageShown ? View.VISIBLE : View.GONE
        flag 6 (0x40L): uidata.registerPageShown ? View.VISIBLE : View.GONE
        flag 7 (0x80L): uidata.registerButtonEnabled ? 1f : 0.5f
        flag 8 (0x100L): uidata.registerButtonEnabled ? 1f : 0.5f
    flag mapping end*/
}
