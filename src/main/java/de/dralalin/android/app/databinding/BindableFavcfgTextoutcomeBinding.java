/*
 * Declares the binding for R.layout.bindable_favcfg_textoutcome, exposing the image view
 * textoutcomeDots and the text views textoutcomeLabel and textoutcomeState. It holds two bindable
 * variables, a Rebindable.BindingArgs and a DbFavCfg.TextOutcome. Their setters are abstract, so a
 * subclass decides how each new value reaches the views. Static inflate and bind methods create or
 * attach an instance, with the component-free overloads calling the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DbFavCfg;

public abstract class BindableFavcfgTextoutcomeBinding extends ViewDataBinding {


    public final ImageView textoutcomeDots;

    public final TextView textoutcomeLabel;

    public final TextView textoutcomeState;

    @Bindable
    protected Rebindable.BindingArgs mBindingArgs;
    @Bindable
    protected DbFavCfg.TextOutcome mIt;

    /**
     * Views arrive already located in the layout and are kept as public finals; _localFieldCount
     * goes to ViewDataBinding as the number of observable slots.
     */
    protected BindableFavcfgTextoutcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView textoutcomeDots, TextView textoutcomeLabel, TextView textoutcomeState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textoutcomeDots = textoutcomeDots;
        this.textoutcomeLabel = textoutcomeLabel;
        this.textoutcomeState = textoutcomeState;
    }

    /**
     * Change tracking is left to the implementing class; the getters only return the stored fields
     * and trigger no rebind.
     */
    public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs BindingArgs);

    @Nullable
    public Rebindable.BindingArgs getBindingArgs() {
        return mBindingArgs;
    }

    public abstract void setIt(@Nullable DbFavCfg.TextOutcome It);

    @Nullable
    public DbFavCfg.TextOutcome getIt() {
        return mIt;
    }

    @NonNull
    public static BindableFavcfgTextoutcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableFavcfgTextoutcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this layout; the cast relies on the layout mapping to this binding class.
        return (BindableFavcfgTextoutcomeBinding)ViewDataBinding.<BindableFavcfgTextoutcomeBinding>inflateInternal(inflater, R.layout.bindable_favcfg_textoutcome, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindableFavcfgTextoutcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableFavcfgTextoutcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a view tree attached to no parent.
        return (BindableFavcfgTextoutcomeBinding)ViewDataBinding.<BindableFavcfgTextoutcomeBinding>inflateInternal(inflater, R.layout.bindable_favcfg_textoutcome, null, false, bindingComponent);
    }
    @NonNull
    public static BindableFavcfgTextoutcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableFavcfgTextoutcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (BindableFavcfgTextoutcomeBinding)bind(bindingComponent, view, R.layout.bindable_favcfg_textoutcome);
    }
}
