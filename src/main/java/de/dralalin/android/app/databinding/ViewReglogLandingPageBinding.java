/*
 * Holds the landing page views and the shared RegisterLoginUIData for the landing page layout. Its
 * static factories inflate that layout, or bind an existing view to it, and return this binding
 * type, which a subclass implements.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewReglogLandingPageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnGotoRegViaEmail;

    @NonNull
    public final android.widget.TextView btnRegViaGp;

    @NonNull
    public final android.widget.LinearLayout llStartPage;

    @NonNull
    public final android.widget.TextView tvGotoLoginViaEmail;

    @NonNull
    public final android.widget.TextView tvGreeting;

    /**
     * Set by the subclass's setUidataRegLog. It is null until a data object has been set.
     */
    @Bindable
    protected de.dralalin.android.app.ui.userplatform.RegisterLoginUIData mUidataRegLog;

    /**
     * _localFieldCount tells the base class how many observed slots to track. The view arguments
     * arrive already taken from the mapped binding array.
     */
    protected ViewReglogLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnGotoRegViaEmail
        , android.widget.TextView btnRegViaGp
        , android.widget.LinearLayout llStartPage
        , android.widget.TextView tvGotoLoginViaEmail
        , android.widget.TextView tvGreeting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGotoRegViaEmail = btnGotoRegViaEmail;
        this.btnRegViaGp = btnRegViaGp;
        this.llStartPage = llStartPage;
        this.tvGotoLoginViaEmail = tvGotoLoginViaEmail;
        this.tvGreeting = tvGreeting;
    }

    /**
     * The container binding calls this with the same data object it holds whenever that object is
     * replaced or everything is invalidated.
     */
    public abstract void setUidataRegLog(@Nullable de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidataRegLog);

    @Nullable
    public de.dralalin.android.app.ui.userplatform.RegisterLoginUIData getUidataRegLog() {
        return mUidataRegLog;
    }

    /**
     * Uses the default component from DataBindingUtil and inflates into root, attaching the view
     * only when attachToRoot is true.
     */
    @NonNull
    public static ViewReglogLandingPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewReglogLandingPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewReglogLandingPageBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.view_reglog_landing_page, root, attachToRoot, component);
    }
    @NonNull
    public static ViewReglogLandingPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewReglogLandingPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a layout.
        return androidx.databinding.ViewDataBinding.<ViewReglogLandingPageBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.view_reglog_landing_page, null, false, component);
    }
    public static ViewReglogLandingPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static ViewReglogLandingPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view that was inflated from view_reglog_landing_page and casts the base class
        // result to this type.
        return (ViewReglogLandingPageBinding)bind(component, view, de.dralalin.android.app.R.layout.view_reglog_landing_page);
    }
}
