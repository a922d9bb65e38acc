/*
 * Declares the binding type for the bindable_fromheresearches layout. It exposes the
 * EagerHorizontalRecycler rvFromhere and holds the FromHereSearches item as mIt. Its static
 * inflate and bind overloads create the binding either by inflating that layout or by wrapping an
 * existing view. The item is set through setIt, which a subclass implements so the list is pushed
 * into the recycler.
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
import de.dralalin.android.app.ui.content.EagerHorizontalRecycler;
import de.dralalin.android.app.ui.content.FromHereSearches;

public abstract class BindableFromheresearchesBinding extends ViewDataBinding {
    @NonNull
    public final EagerHorizontalRecycler rvFromhere;
    @Bindable
    protected FromHereSearches mIt;

    protected BindableFromheresearchesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EagerHorizontalRecycler rvFromhere
    ) {
        // _localFieldCount tells the base class how many LiveData slots to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFromhere = rvFromhere;
    }
    public abstract void setIt(@Nullable FromHereSearches It);
    @Nullable
    public FromHereSearches getIt() {
        return mIt;
    }
    @NonNull
    public static BindableFromheresearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, like every overload here that takes no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableFromheresearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates bindable_fromheresearches; when attachToRoot is true the view
        // is also added to root.
        return ViewDataBinding.<BindableFromheresearchesBinding>inflateInternal(inflater, R.layout.bindable_fromheresearches, root, attachToRoot, component);
    }
    @NonNull
    public static BindableFromheresearchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableFromheresearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated without parent layout params and left
        // detached.
        return ViewDataBinding.<BindableFromheresearchesBinding>inflateInternal(inflater, R.layout.bindable_fromheresearches, null, false, component);
    }
    @NonNull
    public static BindableFromheresearchesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableFromheresearchesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from bindable_fromheresearches.
        return (BindableFromheresearchesBinding)bind(component, view, R.layout.bindable_fromheresearches);
    }
}
