/*
 * Declares the binding type for the inbox layout: public references to six views, a bindable
 * MyInbox, and static inflate and bind entry points. Each overload without a component delegates
 * to its twin with DataBindingUtil.getDefaultComponent(). Those twins resolve R.layout.view_inbox
 * through ViewDataBinding, and the result is cast to this type. Storing the inbox and updating the
 * views is left to the subclass's setIt.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.MyInbox;

public abstract class ViewInboxBinding extends ViewDataBinding {

    /**
     * Holds the inbox last passed to setIt and is returned by getIt; it stays null until setIt is
     * called.
     */
    @Bindable
    protected MyInbox mIt;

    public final TextView changeSettingsBtn;
    public final ImageView inboxDeleteBtn;
    public final RelativeLayout inboxDeleteHeader;
    public final LinearLayout inboxEnableNotificationsText;
    public final TextView inboxNoMessageText;
    public final RecyclerView inboxRecyclerView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and each view
     * argument is stored as given.
     */
    protected ViewInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView changeSettingsBtn,
        ImageView inboxDeleteBtn,
        RelativeLayout inboxDeleteHeader,
        LinearLayout inboxEnableNotificationsText,
        TextView inboxNoMessageText,
        RecyclerView inboxRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeSettingsBtn = changeSettingsBtn;
        this.inboxDeleteBtn = inboxDeleteBtn;
        this.inboxDeleteHeader = inboxDeleteHeader;
        this.inboxEnableNotificationsText = inboxEnableNotificationsText;
        this.inboxNoMessageText = inboxNoMessageText;
        this.inboxRecyclerView = inboxRecyclerView;
    }

    public abstract void setIt(@Nullable MyInbox it);

    @Nullable
    public MyInbox getIt() {
        return mIt;
    }

    @NonNull
    public static ViewInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_inbox, adding it to root only when attachToRoot is true, and returns the
        // binding created for it.
        return (ViewInboxBinding)ViewDataBinding.<ViewInboxBinding>inflateInternal(inflater, R.layout.view_inbox, root, attachToRoot, component);
    }
    @NonNull
    public static ViewInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated view has no parent here, so the caller must attach it.
        return (ViewInboxBinding)ViewDataBinding.<ViewInboxBinding>inflateInternal(inflater, R.layout.view_inbox, null, false, component);
    }
    @NonNull
    public static ViewInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInboxBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from R.layout.view_inbox.
        return (ViewInboxBinding)bind(component, view, R.layout.view_inbox);
    }
}
