/*
 * Declares the binding type for the bindable_favcfg_toggle layout. It exposes the row's checkbox
 * and holds the DbFavCfg.Toggle item shown in it. Its static inflate and bind overloads either
 * inflate that layout or wrap an already-inflated view, and each returns the binding object for
 * it. A subclass supplies setIt and does the actual view updates.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DbFavCfg;

public abstract class BindableFavcfgToggleBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @Bindable
    protected DbFavCfg.Toggle mIt;

    protected BindableFavcfgToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
    ) {
        // _localFieldCount sets how many LiveData slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
    public abstract void setIt(@Nullable DbFavCfg.Toggle It);
    @Nullable
    public DbFavCfg.Toggle getIt() {
        return mIt;
    }
    @NonNull
    public static BindableFavcfgToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableFavcfgToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the toggle layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<BindableFavcfgToggleBinding>inflateInternal(inflater, R.layout.bindable_favcfg_toggle, root, attachToRoot, component);
    }
    @NonNull
    public static BindableFavcfgToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableFavcfgToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BindableFavcfgToggleBinding>inflateInternal(inflater, R.layout.bindable_favcfg_toggle, null, false, component);
    }
    @NonNull
    public static BindableFavcfgToggleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableFavcfgToggleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from bindable_favcfg_toggle.
        return (BindableFavcfgToggleBinding)bind(component, view, R.layout.bindable_favcfg_toggle);
    }
}
