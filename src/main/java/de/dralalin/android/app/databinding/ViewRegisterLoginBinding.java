/*
 * Declares the binding for the register and login layout. It exposes a frame container, four
 * included page bindings (landing, login, register and password reset), a separator view, a
 * disclaimer text and a bindable RegisterLoginUIData. The setter is abstract, so the subclass
 * decides how new UI data reaches the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the view_register_login layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.ui.userplatform.RegisterLoginUIData;

public abstract class ViewRegisterLoginBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flGolocalLoginRegister;
    /**
     * The four pages are typed bindings of included layouts, not plain views; their views and
     * variables are reached through these objects.
     */
    @NonNull
    public final ViewReglogPasswordResetPageBinding scrollviewForgotPassword;
    @NonNull
    public final ViewReglogLandingPageBinding scrollviewLanding;
    @NonNull
    public final ViewReglogLoginPageBinding scrollviewLogin;
    @NonNull
    public final ViewReglogRegisterPageBinding scrollviewRegister;
    @NonNull
    public final View sep1;
    @NonNull
    public final TextView tvDisclaimer1;
    /**
     * Holds the last UI data passed to the setter, and the getter returns it as is.
     */
    @Bindable
    protected RegisterLoginUIData mUidataRegLog;

    /**
     * The subclass supplies the views and include bindings in this order, after mapping them from
     * the inflated layout.
     */
    protected ViewRegisterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flGolocalLoginRegister, ViewReglogPasswordResetPageBinding scrollviewForgotPassword,
        ViewReglogLandingPageBinding scrollviewLanding, ViewReglogLoginPageBinding scrollviewLogin,
        ViewReglogRegisterPageBinding scrollviewRegister, View sep1, TextView tvDisclaimer1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flGolocalLoginRegister = flGolocalLoginRegister;
        this.scrollviewForgotPassword = scrollviewForgotPassword;
        this.scrollviewLanding = scrollviewLanding;
        this.scrollviewLogin = scrollviewLogin;
        this.scrollviewRegister = scrollviewRegister;
        this.sep1 = sep1;
        this.tvDisclaimer1 = tvDisclaimer1;
    }

    /**
     * Implementations must store the value in mUidataRegLog and schedule a rebind.
     */
    public abstract void setUidataRegLog(@Nullable RegisterLoginUIData uidataRegLog);

    @Nullable
    public RegisterLoginUIData getUidataRegLog() {
        return mUidataRegLog;
    }

    @NonNull
    public static ViewRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ViewRegisterLoginBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.view_register_login, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return ViewDataBinding.<ViewRegisterLoginBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.view_register_login, null, false, component);
    }

    public static ViewRegisterLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRegisterLoginBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view tree already inflated from this layout, and casts the result to this
        // type.
        return (ViewRegisterLoginBinding)bind(component, view, de.dralalin.android.app.R.layout.view_register_login);
    }
}
