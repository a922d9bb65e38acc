/*
 * Declares the typed binding for the bindable_nohits layout. It exposes two of the layout's
 * TextViews as public fields, buttonNewSearch and tvNoHits, and holds one nullable DbNohits model
 * in mIt. The two view fields are set once in the constructor from views the subclass maps and are
 * never reassigned. Static inflate and bind overloads create the binding from the layout or from
 * an existing view, with the non-deprecated ones passing DataBindingUtil's default component.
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
import de.dralalin.android.app.ui.content.DbNohits;

public abstract class BindableNohitsBinding extends ViewDataBinding {
    /**
     * Public so callers can reach the button directly, but the subclass sets its text and click
     * listener on every pass, so changes made from outside are overwritten.
     */
    @NonNull
    public final android.widget.TextView buttonNewSearch;
    /**
     * Receives the long text on each pass; text set by other code is replaced at the next
     * executeBindings.
     */
    @NonNull
    public final android.widget.TextView tvNoHits;
    /**
     * Null until setIt stores a model; getIt returns it as stored.
     */
    @Bindable
    protected DbNohits mIt;

    protected BindableNohitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView buttonNewSearch, android.widget.TextView tvNoHits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNewSearch = buttonNewSearch;
        this.tvNoHits = tvNoHits;
    }
    public abstract void setIt(@Nullable DbNohits it);

    @Nullable
    public DbNohits getIt() {
        return mIt;
    }

    @NonNull
    public static BindableNohitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableNohitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BindableNohitsBinding>inflateInternal(inflater, R.layout.bindable_nohits, root, attachToRoot, component);
    }
    @NonNull
    public static BindableNohitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableNohitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached; the caller places the returned root view.
        return ViewDataBinding.<BindableNohitsBinding>inflateInternal(inflater, R.layout.bindable_nohits, null, false, component);
    }
    @NonNull
    public static BindableNohitsBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from bindable_nohits for the cast in the
        // other overload to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableNohitsBinding bind(@NonNull View view, @Nullable Object component) {
        return (BindableNohitsBinding)bind(component, view, R.layout.bindable_nohits);
    }
}
