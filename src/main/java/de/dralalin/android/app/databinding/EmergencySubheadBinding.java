/*
 * Declares the typed binding for the emergency_subhead layout: it exposes the divider and text
 * views plus the It item and BindingArgs variables, and a subclass implements their setters.
 * Instances come from the static inflate and bind overloads, which all use
 * R.layout.emergency_subhead; the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.cyrilin.tb.client.model.EmergencyItem;

public abstract class EmergencySubheadBinding extends ViewDataBinding {
    /**
     * Both view fields are final and are set once by the constructor from the views found in the
     * layout.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * Written by the subclass's setIt and read by getIt; it is null until set.
     */
    @Bindable
    protected EmergencyItem mIt;

    @Bindable
    protected Rebindable.BindingArgs mBindingArgs;

    protected EmergencySubheadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.textView = textView;
    }

    public abstract void setIt(@Nullable EmergencyItem it);

    /**
     * Returns the last item stored by setIt, or null before any call.
     */
    @Nullable
    public EmergencyItem getIt() {
        return mIt;
    }

    public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

    /**
     * Returns the last args stored by setBindingArgs, or null before any call.
     */
    @Nullable
    public Rebindable.BindingArgs getBindingArgs() {
        return mBindingArgs;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static EmergencySubheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmergencySubheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EmergencySubheadBinding)ViewDataBinding.<EmergencySubheadBinding>inflateInternal(inflater, R.layout.emergency_subhead, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the view is detached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static EmergencySubheadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmergencySubheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EmergencySubheadBinding)ViewDataBinding.<EmergencySubheadBinding>inflateInternal(inflater, R.layout.emergency_subhead, null, false, bindingComponent);
    }
    /**
     * Binds an existing view from emergency_subhead instead of inflating a new one.
     */
    @NonNull
    public static EmergencySubheadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmergencySubheadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EmergencySubheadBinding)bind(bindingComponent, view, R.layout.emergency_subhead);
    }
}
