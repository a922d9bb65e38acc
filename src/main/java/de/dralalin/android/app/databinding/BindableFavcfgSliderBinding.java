/*
 * Declares the binding for the layout R.layout.bindable_favcfg_slider: it exposes the layout's
 * SeekBar, keeps the bound DbFavCfg.Slider in mIt, and leaves setIt to a subclass that tracks
 * changes. The static inflate and bind methods create or attach an instance. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DbFavCfg;

public abstract class BindableFavcfgSliderBinding extends ViewDataBinding {


    /**
     * The only view exposed publicly; BindableFavcfgSliderBindingImpl supplies it from
     * bindings[1].
     */
    public final SeekBar seekBar;

    @Bindable
    protected DbFavCfg.Slider mIt;

    protected BindableFavcfgSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar seekBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
    }

    public abstract void setIt(@Nullable DbFavCfg.Slider It);

    @Nullable
    public DbFavCfg.Slider getIt() {
        return mIt;
    }

    @NonNull
    public static BindableFavcfgSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableFavcfgSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation is delegated with this layout id; the cast relies on that layout yielding this
        // binding type.
        return (BindableFavcfgSliderBinding)ViewDataBinding.<BindableFavcfgSliderBinding>inflateInternal(inflater, R.layout.bindable_favcfg_slider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindableFavcfgSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableFavcfgSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view is not attached to any parent.
        return (BindableFavcfgSliderBinding)ViewDataBinding.<BindableFavcfgSliderBinding>inflateInternal(inflater, R.layout.bindable_favcfg_slider, null, false, bindingComponent);
    }
    @NonNull
    public static BindableFavcfgSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableFavcfgSliderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (BindableFavcfgSliderBinding)bind(bindingComponent, view, R.layout.bindable_favcfg_slider);
    }
}
