/*
 * Binds the password reset page to a RegisterLoginUIData model. The model sets the container's
 * visibility, the email field's text, and the reset button's enabled state, alpha and click
 * listener, while edits in the email field flow back through setForgotEmail. It uses the same
 * dirty-bit scheme as the login page binding: setUidataRegLog and onChangeUidataRegLog OR bits
 * into mDirtyFlags under the instance lock, and executeBindings takes and clears them and updates
 * only the views whose masks match. The constructor's invalidateAll makes the first pass install
 * the text watcher and run every mask.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class ViewReglogPasswordResetPageBindingImpl extends ViewReglogPasswordResetPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives these layout ids slots 4 to 6 of the bindings array that the private constructor
        // reads; for example, tv_disclaimer lands in slot 6.
        sViewsWithIds.put(R.id.password_forgot_title, 4);
        sViewsWithIds.put(R.id.layout_forgotpassword_usename, 5);
        sViewsWithIds.put(R.id.tv_disclaimer, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private ViewReglogPasswordResetPageBindingImpl.OnClickListenerImpl mUidataRegLogOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener forgotpasswordUsenameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in forgotpasswordUsename and stores the text with
        // setForgotEmail; when no model is set, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of uidataRegLog.forgotEmail
            //         is uidataRegLog.setForgotEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgotpasswordUsename);
            // localize variables for thread safety
            // uidataRegLog != null
            boolean uidataRegLogJavaLangObjectNull = false;
            // uidataRegLog
            de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidataRegLog = mUidataRegLog;



            uidataRegLogJavaLangObjectNull = (uidataRegLog) != (null);
            if (uidataRegLogJavaLangObjectNull) {




                uidataRegLog.setForgotEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ViewReglogPasswordResetPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, which matches the highest index, 6, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewReglogPasswordResetPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, holds the model that setUidataRegLog registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.clRegister.setTag(null);
        this.forgotpasswordUsename.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.reglogForgotpasswordButton.setTag(null);
        setRootTag(root);
        // Starts the dirty state at 0x10 so the first rebind runs; with no model yet, that pass
        // hides clRegister, disables the button at alpha 0.5 and leaves it with no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting loses nothing, because 0x10 is contained in every mask in
                // executeBindings and is the only bit that the watcher block checks.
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
        // Only variable id 70 is accepted; other ids return false and change nothing.
        if (70 == variableId) {
            setUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUidataRegLog(@Nullable de.dralalin.android.app.ui.userplatform.RegisterLoginUIData UIData) {
        // Registers the model as observable local field 0 before storing it, so its property
        // changes reach onFieldChange.
        updateRegistration(0, UIData);
        this.mUidataRegLog = UIData;
        synchronized(this) {
            // 0x1 appears in every mask except the watcher-only 0x10 check, so a new model rereads
            // every property and rebuilds the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is watched; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUidataRegLog(de.dralalin.android.app.ui.userplatform.RegisterLoginUIData UIData, int fieldId) {
        // Maps property ids to bits. Id 0 sets 0x1, like setUidataRegLog; 29 sets 0x2, in mask
        // 0x13 (visibility); 28 sets 0x4, in mask 0x15 (email text); 27 sets 0x8, in mask 0x19
        // (enabled state and alpha). For example, id 28 causes the next pass to reread only
        // forgotEmail and write it into forgotpasswordUsename. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Takes and clears the bits in one locked step, so a change during this pass sets new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        boolean uidataRegLogForgotPasswordPageShown = false;
        float uidataRegLogForgotButtonEnabledViewAlpha = 0;
        java.lang.String uidataRegLogForgotEmail = null;
        boolean uidataRegLogForgotButtonEnabled = false;
        ViewReglogPasswordResetPageBindingImpl.OnClickListenerImpl uidataRegLogOnClickAndroidViewViewOnClickListener = null;
        de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidataRegLog = mUidataRegLog;
        int uidataRegLogForgotPasswordPageShownViewVISIBLEViewGONE = 0;

        // 0x1f covers the five tracked bits; each inner mask adds 0x1 and 0x10 to its own property
        // bit.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null model, the listener local stays null and the button is later given a
                // null listener.
                if (uidataRegLog != null) {
                    // read uidataRegLog::onClick
                    if (mUidataRegLogOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused; setValue points it at the current model.
                        mUidataRegLogOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    uidataRegLogOnClickAndroidViewViewOnClickListener = mUidataRegLogOnClickAndroidViewViewOnClickListener.setValue(uidataRegLog);
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (uidataRegLog != null) {
                    // read uidataRegLog.forgotEmail
                    uidataRegLogForgotEmail = uidataRegLog.getForgotEmail();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (uidataRegLog != null) {
                    // read uidataRegLog.forgotButtonEnabled
                    uidataRegLogForgotButtonEnabled = uidataRegLog.isForgotButtonEnabled();
                }
                // The enabled flag drives both setEnabled and the alpha, so false yields 0.5 and
                // the disabled button is dimmed.
                if(uidataRegLogForgotButtonEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                    // read uidataRegLog.forgotButtonEnabled ? 1.0f : 0.5f
                    uidataRegLogForgotButtonEnabledViewAlpha = uidataRegLogForgotButtonEnabled ? 1.0f : 0.5f;
            }
            if((dirtyFlags & 0x13L) != 0) {

                if (uidataRegLog != null) {
                    // read uidataRegLog.forgotPasswordPageShown
                    uidataRegLogForgotPasswordPageShown = uidataRegLog.isForgotPasswordPageShown();
                }
                if(uidataRegLogForgotPasswordPageShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                    // read uidataRegLog.forgotPasswordPageShown ? View.VISIBLE : View.GONE
                    uidataRegLogForgotPasswordPageShownViewVISIBLEViewGONE = uidataRegLogForgotPasswordPageShown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // GONE removes the container from layout as well as hiding it.
            this.clRegister.setVisibility(uidataRegLogForgotPasswordPageShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotpasswordUsename, uidataRegLogForgotEmail);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attaches only the inverse listener, and only under 0x10, so invalidateAll installs
            // it and a new model does not install it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgotpasswordUsename, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgotpasswordUsenameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.reglogForgotpasswordButton.setEnabled(uidataRegLogForgotButtonEnabled);
            // setAlpha is available from API level 11, so older builds get only setEnabled.
            if (getBuildSdkInt() >= 11) {
                this.reglogForgotpasswordButton.setAlpha(uidataRegLogForgotButtonEnabledViewAlpha);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.reglogForgotpasswordButton.setOnClickListener(uidataRegLogOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.userplatform.RegisterLoginUIData value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.userplatform.RegisterLoginUIData value) {
            this.value = value;
            // Returns null for a null model, so the button would receive no listener rather than
            // one that calls through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on a non-null model; executeBindings attaches this listener only after
            // calling setValue with one.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
