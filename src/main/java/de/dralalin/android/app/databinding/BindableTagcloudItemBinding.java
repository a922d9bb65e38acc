/*
 * Holds the ClickableText shown by one bindable_tagcloud_item view. Static inflate and bind
 * methods create a binding for that layout or attach one to an existing view. The subclass
 * implements setText and performs the binding itself.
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

/**
 * Abstract base for the bindable_tagcloud_item layout: one tag of a tag cloud, showing the bound
 * ClickableText; it exposes no view fields.
 */
public abstract class BindableTagcloudItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setText and read back by getText. It stays null until setText is
     * first called.
     */
    @Bindable
    protected ClickableText mText;

    /**
     * Passes on only the component, the root and the observed-field count, because this layout
     * hands no views up.
     */
    protected BindableTagcloudItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Replaces the model and schedules a rebind; null clears text and click handling.
     */
    public abstract void setText(@Nullable ClickableText text);

    /**
     * Returns the stored model without triggering a rebind.
     */
    @Nullable
    public ClickableText getText() {
        return mText;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true. The overload without a
     * component uses DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static BindableTagcloudItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableTagcloudItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<BindableTagcloudItemBinding>inflateInternal(inflater, R.layout.bindable_tagcloud_item, root, attachToRoot, _bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    public static BindableTagcloudItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableTagcloudItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<BindableTagcloudItemBinding>inflateInternal(inflater, R.layout.bindable_tagcloud_item, null, false, _bindingComponent);
    }
    /**
     * Uses the default component for a view that has already been inflated.
     */
    @NonNull
    public static BindableTagcloudItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableTagcloudItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Throws if the view was not inflated from bindable_tagcloud_item.
        return (BindableTagcloudItemBinding)bind(_bindingComponent, view, R.layout.bindable_tagcloud_item);
    }
}
