/*
 * Holds the eleven views of the login page layout and the shared RegisterLoginUIData. Its static
 * factories inflate view_reglog_login_page, or bind an existing view to it, and return this
 * abstract type. A subclass supplies setUidataRegLog and the binding passes. The container binding
 * hands its own data object to this binding through setUidataRegLog whenever the object is
 * replaced, so both observe the same instance.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewReglogLoginPageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnLoginViaGp;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLogin;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutLoginPasswort;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutLoginUsername;

    @NonNull
    public final android.widget.TextView loginTitle;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText loginUsername;

    @NonNull
    public final android.widget.TextView or;

    @NonNull
    public final android.widget.TextView reglogLoginButton;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText reviewPasswort;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline sep1;

    @NonNull
    public final android.widget.TextView tvGotoPasswordForgot;

    @Bindable
    protected de.dralalin.android.app.ui.userplatform.RegisterLoginUIData mUidataRegLog;

    /**
     * The base class first records the component, root view and observed field count. Each view
     * argument is then stored in its final field, and the fields never change afterwards.
     */
    protected ViewReglogLoginPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnLoginViaGp
        , androidx.constraintlayout.widget.ConstraintLayout clLogin
        , com.google.android.material.textfield.TextInputLayout layoutLoginPasswort
        , com.google.android.material.textfield.TextInputLayout layoutLoginUsername
        , android.widget.TextView loginTitle
        , com.google.android.material.textfield.TextInputEditText loginUsername
        , android.widget.TextView or
        , android.widget.TextView reglogLoginButton
        , com.google.android.material.textfield.TextInputEditText reviewPasswort
        , androidx.constraintlayout.widget.Guideline sep1
        , android.widget.TextView tvGotoPasswordForgot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginViaGp = btnLoginViaGp;
        this.clLogin = clLogin;
        this.layoutLoginPasswort = layoutLoginPasswort;
        this.layoutLoginUsername = layoutLoginUsername;
        this.loginTitle = loginTitle;
        this.loginUsername = loginUsername;
        this.or = or;
        this.reglogLoginButton = reglogLoginButton;
        this.reviewPasswort = reviewPasswort;
        this.sep1 = sep1;
        this.tvGotoPasswordForgot = tvGotoPasswordForgot;
    }

    /**
     * Each implementation decides which bits to mark dirty and when to request a rebind after
     * storing the object.
     */
    public abstract void setUidataRegLog(@Nullable de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidataRegLog);

    /**
     * Returns whatever the last setUidataRegLog call stored, which may be null.
     */
    @Nullable
    public de.dralalin.android.app.ui.userplatform.RegisterLoginUIData getUidataRegLog() {
        return mUidataRegLog;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot true the inflated view is
     * added to root, and otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ViewReglogLoginPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewReglogLoginPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed to inflateInternal as is, together with this page's
        // layout resource.
        return androidx.databinding.ViewDataBinding.<ViewReglogLoginPageBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.view_reglog_login_page, root, attachToRoot, component);
    }
    @NonNull
    public static ViewReglogLoginPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewReglogLoginPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the returned root view is not attached anywhere, so the caller must
        // add it to a layout.
        return androidx.databinding.ViewDataBinding.<ViewReglogLoginPageBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.view_reglog_login_page, null, false, component);
    }
    public static ViewReglogLoginPageBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists rather than inflating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static ViewReglogLoginPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view inflated from view_reglog_login_page and casts the base class result to
        // this type.
        return (ViewReglogLoginPageBinding)bind(component, view, de.dralalin.android.app.R.layout.view_reglog_login_page);
    }
}
