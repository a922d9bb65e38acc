/*
 * Binds the login page layout to a RegisterLoginUIData model in both directions. Model values
 * drive the login container's visibility, the username and password text, the login button's
 * enabled state and alpha, and one click listener shared by three views, while edits in the two
 * text fields are written back through the model's setters. Changes are tracked as bits in
 * mDirtyFlags: setUidataRegLog and onChangeUidataRegLog OR bits in under the instance lock and
 * request a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose masks match. The constructor calls invalidateAll, so the first pass installs the text
 * watchers and runs every mask.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public class ViewReglogLoginPageBindingImpl extends ViewReglogLoginPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives these layout ids slots 7 to 11 of the array built by mapBindings, which the
        // private constructor then reads by index; for example login_title lands in slot 7 and the
        // guideline sep_1 in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_title, 7);
        sViewsWithIds.put(R.id.or, 8);
        sViewsWithIds.put(R.id.sep_1, 9);
        sViewsWithIds.put(R.id.layout_login_username, 10);
        sViewsWithIds.put(R.id.layout_login_passwort, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private ViewReglogLoginPageBindingImpl.OnClickListenerImpl mUidataRegLogOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in loginUsername and stores the current text with setLoginUser;
        // when no model is set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of uidataRegLog.loginUser
            //         is uidataRegLog.setLoginUser((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUsername);
            // localize variables for thread safety
            // uidataRegLog != null
            boolean uidataRegLogJavaLangObjectNull = false;
            // uidataRegLog
            de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidataRegLog = mUidataRegLog;



            uidataRegLogJavaLangObjectNull = (uidataRegLog) != (null);
            if (uidataRegLogJavaLangObjectNull) {




                uidataRegLog.setLoginUser(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener reviewPasswortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the username listener, but it reads reviewPasswort and writes the text
        // through setLoginPassword.
        @Override
        public void onChange() {
            // Inverse of uidataRegLog.loginPassword
            //         is uidataRegLog.setLoginPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reviewPasswort);
            // localize variables for thread safety
            // uidataRegLog != null
            boolean uidataRegLogJavaLangObjectNull = false;
            // uidataRegLog
            de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidataRegLog = mUidataRegLog;



            uidataRegLogJavaLangObjectNull = (uidataRegLog) != (null);
            if (uidataRegLogJavaLangObjectNull) {




                uidataRegLog.setLoginPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ViewReglogLoginPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, which matches the highest index, 11, that the private constructor
        // reads; sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewReglogLoginPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which setUidataRegLog fills
        // and onFieldChange routes back; each cast must match the view's type in the layout or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag of each mapped view; setRootTag then ties this binding to the root view.
        this.btnLoginViaGp.setTag(null);
        this.clLogin.setTag(null);
        this.loginUsername.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.reglogLoginButton.setTag(null);
        this.reviewPasswort.setTag(null);
        this.tvGotoPasswordForgot.setTag(null);
        setRootTag(root);
        // Sets the first dirty state so the views are filled on the first rebind even before any
        // model is set; with a null model, that pass hides clLogin, disables the button at alpha
        // 0.5, gives both fields null text and clears the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is contained in every mask in executeBindings,
                // including the 0x20-only block that installs the text watchers, so any earlier
                // bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one ORed in by onChangeUidataRegLog after the last pass,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is handled; any other id returns false and leaves the binding
        // unchanged.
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
        // changes come back through onFieldChange.
        updateRegistration(0, UIData);
        this.mUidataRegLog = UIData;
        synchronized(this) {
            // Bit 0x1 appears in every mask except the watcher-only 0x20 check, so a new model
            // makes executeBindings reread every property and rebuild the click listener without
            // reinstalling the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setUidataRegLog, is watched; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit. Id 0 sets 0x1, the same bit setUidataRegLog uses; 44
     * sets 0x2, which is in mask 0x23 (visibility); 46 sets 0x4, in mask 0x25 (username text); 45
     * sets 0x8, in mask 0x29 (password text); 43 sets 0x10, in mask 0x31 (enabled state and
     * alpha). For example, id 46 causes only loginUser to be reread and written into
     * loginUsername. Unknown ids return false.
     */
    private boolean onChangeUidataRegLog(de.dralalin.android.app.ui.userplatform.RegisterLoginUIData UIData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a change that arrives during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model is null: the visibility works out to GONE, the
        // button is disabled at alpha 0.5, both fields get null text and the views get a null
        // listener.
        boolean uidataRegLogLoginPageShown = false;
        boolean uidataRegLogLoginButtonEnabled = false;
        java.lang.String uidataRegLogLoginUser = null;
        int uidataRegLogLoginPageShownViewVISIBLEViewGONE = 0;
        java.lang.String uidataRegLogLoginPassword = null;
        float loginButtonEnabledViewAlpha = 0;
        ViewReglogLoginPageBindingImpl.OnClickListenerImpl uidataRegLogOnClickAndroidViewViewOnClickListener = null;
        de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidataRegLog = mUidataRegLog;

        // 0x3f covers all six tracked bits; each inner mask combines its own property bit with 0x1
        // (new model) and 0x20 (invalidateAll).
        if ((dirtyFlags & 0x3fL) != 0) {

            // The enabled flag feeds both setEnabled and the alpha, so false yields 0.5 and the
            // disabled button is dimmed.
            if ((dirtyFlags & 0x31L) != 0) {

                if (uidataRegLog != null) {
                    // read uidataRegLog.loginButtonEnabled
                    uidataRegLogLoginButtonEnabled = uidataRegLog.isLoginButtonEnabled();
                }
                if(uidataRegLogLoginButtonEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                    // read uidataRegLog.loginButtonEnabled ? 1.0f : 0.5f
                    loginButtonEnabledViewAlpha = uidataRegLogLoginButtonEnabled ? 1.0f : 0.5f;
            }
            // The click listener depends only on the model object and not on any property, so only
            // bits 0x1 and 0x20 rebuild it.
            if ((dirtyFlags & 0x21L) != 0) {

                if (uidataRegLog != null) {
                    // read uidataRegLog::onClick
                    if (mUidataRegLogOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused on every pass; setValue points it at the current
                        // model.
                        mUidataRegLogOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    uidataRegLogOnClickAndroidViewViewOnClickListener = mUidataRegLogOnClickAndroidViewViewOnClickListener.setValue(uidataRegLog);
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (uidataRegLog != null) {
                    // read uidataRegLog.loginPassword
                    uidataRegLogLoginPassword = uidataRegLog.getLoginPassword();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (uidataRegLog != null) {
                    // read uidataRegLog.loginUser
                    uidataRegLogLoginUser = uidataRegLog.getLoginUser();
                }
            }
            if((dirtyFlags & 0x23L) != 0) {

                if (uidataRegLog != null) {
                    // read uidataRegLog.loginPageShown
                    uidataRegLogLoginPageShown = uidataRegLog.isLoginPageShown();
                }
                if(uidataRegLogLoginPageShown) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                    // read uidataRegLog.loginPageShown ? View.VISIBLE : View.GONE
                    uidataRegLogLoginPageShownViewVISIBLEViewGONE = uidataRegLogLoginPageShown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // All three views share one listener, and the model's onClick receives the clicked
            // view, which is the only thing that tells them apart.
            this.btnLoginViaGp.setOnClickListener(uidataRegLogOnClickAndroidViewViewOnClickListener);
            this.reglogLoginButton.setOnClickListener(uidataRegLogOnClickAndroidViewViewOnClickListener);
            this.tvGotoPasswordForgot.setOnClickListener(uidataRegLogOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // GONE removes the container from layout as well as hiding it.
            this.clLogin.setVisibility(uidataRegLogLoginPageShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs only for 0x1, 0x4 or 0x20, so a change to the password or to the button state
            // does not touch the username field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginUsername, uidataRegLogLoginUser);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attaches only the inverse listener, with no before, on or after callbacks, and only
            // under bit 0x20, so invalidateAll installs the watchers and a new model does not
            // install them again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUsernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reviewPasswort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reviewPasswortandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.reglogLoginButton.setEnabled(uidataRegLogLoginButtonEnabled);
            // View.setAlpha is available from API level 11, so older builds skip the dimming while
            // setEnabled still applies.
            if (getBuildSdkInt() >= 11) {
                this.reglogLoginButton.setAlpha(loginButtonEnabledViewAlpha);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Driven by mask 0x29, so only a new model, invalidateAll or a change to the password
            // property rewrites this field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewPasswort, uidataRegLogLoginPassword);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each rebuild of the listener.
         */
        private de.dralalin.android.app.ui.userplatform.RegisterLoginUIData value;
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.userplatform.RegisterLoginUIData value) {
            this.value = value;
            // Returning null for a null model means the caller would hand the views no listener at
            // all, rather than one that calls through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on setValue having been given a non-null model; executeBindings attaches this
            // listener only after such a call.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
