/*
 * Declares a data-binding class for the navconnector_entry layout, exposing a ConstraintLayout and
 * a TextView and holding one bindable variable of type NavConnectorOptionsDialog.Line. The class
 * is abstract, so setIt is supplied by a concrete subclass while getIt reads the shared field. All
 * inflate and bind methods go through ViewDataBinding with a binding component. The plain
 * overloads use the default component from DataBindingUtil.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.NavConnectorOptionsDialog;

@SuppressWarnings("ALL")
public abstract class NavconnectorEntryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout navConnectorList;

    @NonNull
    public final TextView navConnectorText;


    /**
     * This class never assigns the field itself. getIt returns whatever setIt stored in a
     * subclass, or null before any call.
     */
    @Bindable
    protected NavConnectorOptionsDialog.Line mIt;

    /**
     * The binding component, root and local field count are passed unchanged to ViewDataBinding;
     * only the two view references are kept here.
     */
    protected NavconnectorEntryBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, @NonNull ConstraintLayout navConnectorList,
                                       @NonNull TextView navConnectorText){
        super(_bindingComponent, _root, _localFieldCount);
        this.navConnectorList = navConnectorList;
        this.navConnectorText = navConnectorText;
    }

    public abstract void setIt(@Nullable NavConnectorOptionsDialog.Line it);
    @Nullable
    public NavConnectorOptionsDialog.Line getIt() {
        return mIt;
    }


    @NonNull
    public static NavconnectorEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default component so that callers do not depend on the deprecated overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavconnectorEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent is passed straight to the library here, unlike the view-binding classes
        // that attach by hand. The cast relies on the layout mapping to this binding type.
        return (NavconnectorEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.navconnector_entry, parent, attachToParent, component);
    }
    @NonNull
    public static NavconnectorEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavconnectorEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NavconnectorEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.navconnector_entry, null, false, component);
    }

    public static NavconnectorEntryBinding bind(@NonNull View view) {
        // Binds an existing view with the default component. The result is the library's binding
        // for that root, cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavconnectorEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with this layout's ID, then casts the result, so a
        // view that came from another layout fails at the cast.
        return (NavconnectorEntryBinding)bind(component, view, R.layout.navconnector_entry);
    }

}
