/*
 * Declares the typed binding for the emergency_line layout: it exposes the emText view and the It
 * and BindingArgs variables, and a subclass implements the two setters. Instances come from the
 * static inflate and bind overloads. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.emergency_line.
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
import de.dralalin.android.app.emergencySearch.EmergencyBlockRebindable;

public abstract class EmergencyLineBinding extends ViewDataBinding {
    @NonNull
    public final TextView emText;

    @Bindable
    protected EmergencyBlockRebindable.LineRebindable mIt;

    @Bindable
    protected Rebindable.BindingArgs mBindingArgs;

    /**
     * Only a subclass constructor calls this, passing the view it already found in the layout;
     * emText is final, so it stays the same view for the binding's whole lifetime.
     */
    protected EmergencyLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emText = emText;
    }

    public abstract void setIt(@Nullable EmergencyBlockRebindable.LineRebindable it);

    /**
     * Returns the last value stored by setIt, or null before any call.
     */
    @Nullable
    public EmergencyBlockRebindable.LineRebindable getIt() {
        return mIt;
    }

    public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

    /**
     * Returns the last value passed to setBindingArgs, or null before any call.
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
    public static EmergencyLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmergencyLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EmergencyLineBinding)ViewDataBinding.<EmergencyLineBinding>inflateInternal(inflater, R.layout.emergency_line, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the row is detached and gets no layout parameters from a parent.
     */
    @NonNull
    public static EmergencyLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmergencyLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EmergencyLineBinding)ViewDataBinding.<EmergencyLineBinding>inflateInternal(inflater, R.layout.emergency_line, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from emergency_line instead of inflating a new one.
     */
    @NonNull
    public static EmergencyLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmergencyLineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EmergencyLineBinding)bind(bindingComponent, view, R.layout.emergency_line);
    }
}
