/*
 * Declares the typed binding for the bindable_margin layout, which holds one nullable
 * RebindableMargin in mIt. Static inflate overloads build the binding by inflating that layout,
 * with or without a parent. The bind overloads wrap a view already inflated from it. Each
 * non-deprecated overload forwards to its deprecated twin with DataBindingUtil's default
 * component. The concrete subclass supplies setIt, which pushes a new model into the view.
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
import de.dralalin.android.app.ui.content.RebindableMargin;

public abstract class BindableMarginBinding extends ViewDataBinding {
    /**
     * Null until setIt stores a value; getIt returns whatever was last stored, null included.
     */
    @Bindable
    protected RebindableMargin mIt;

    protected BindableMarginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIt(@Nullable RebindableMargin it);

    @Nullable
    public RebindableMargin getIt() {
        return mIt;
    }

    @NonNull
    public static BindableMarginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; either way, the binding is
        // returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableMarginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BindableMarginBinding>inflateInternal(inflater, R.layout.bindable_margin, root, attachToRoot, component);
    }
    @NonNull
    public static BindableMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableMarginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached; the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<BindableMarginBinding>inflateInternal(inflater, R.layout.bindable_margin, null, false, component);
    }
    @NonNull
    public static BindableMarginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableMarginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from bindable_margin.
        return (BindableMarginBinding)bind(component, view, R.layout.bindable_margin);
    }
}
