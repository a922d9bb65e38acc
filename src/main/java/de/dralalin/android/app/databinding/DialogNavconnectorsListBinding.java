/*
 * Declares the binding type for the nav connector choice list layout. It keeps only the bound
 * NavConnectorOptionsDialog.CustomState, because the layout exposes no views with ids. Its static
 * inflate and bind overloads create the concrete binding for that layout, using the default
 * component where none is given.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.NavConnectorOptionsDialog;

/**
 * Data binding class for the nav connector choice list; it exposes no view fields, only the
 * CustomState variable whose lines become the rows.
 */
@SuppressWarnings("ALL")
public abstract class DialogNavconnectorsListBinding extends ViewDataBinding {

    /**
     * The subclass reads this value on each bind; set it through setIt so that a rebind is
     * scheduled.
     */
    @Bindable
    protected NavConnectorOptionsDialog.CustomState mIt;

    /**
     * _localFieldCount is the number of observed variables the runtime tracks for this binding.
     */
    protected DialogNavconnectorsListBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIt(@Nullable NavConnectorOptionsDialog.CustomState it);
    @Nullable
    public NavConnectorOptionsDialog.CustomState getIt() {
        return mIt;
    }

    @NonNull
    public static DialogNavconnectorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNavconnectorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds because this layout's binding class is of this type; attachToParent
        // controls whether the inflater adds the view to parent.
        return (DialogNavconnectorsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_navconnectors_list, parent, attachToParent, component);
    }
    @NonNull
    public static DialogNavconnectorsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNavconnectorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and left unattached, so the caller must add the
        // returned root to a container.
        return (DialogNavconnectorsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_navconnectors_list, null, false, component);
    }

    public static DialogNavconnectorsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNavconnectorsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the dialog_navconnectors_list layout.
        return (DialogNavconnectorsListBinding)bind(component, view, R.layout.dialog_navconnectors_list);
    }

}
