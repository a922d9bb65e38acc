/*
 * Abstract binding for the bindable_scroll_reveal_ad_container layout: it holds a RelativeLayout
 * and a WebView plus the bound ScrollRevealSupport item. Its static inflate and bind overloads
 * build or attach instances. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads that take one. A subclass implements setIt and the binding
 * logic.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BindableScrollRevealAdContainerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout sraHeightContainer;
    @NonNull
    public final android.webkit.WebView sraWebview;
    /**
     * The bound item, written by the subclass's setIt and returned by getIt; it may be null.
     */
    @Bindable
    protected de.dralalin.android.app.adBanner.ScrollRevealSupport mIt;

    /**
     * Stores the views the subclass resolved; _localFieldCount is handed on to ViewDataBinding for
     * observable-field slots.
     */
    protected BindableScrollRevealAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout sraHeightContainer, android.webkit.WebView sraWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sraHeightContainer = sraHeightContainer;
        this.sraWebview = sraWebview;
    }

    /**
     * Implementations must store the item in mIt and request a rebind.
     */
    public abstract void setIt(@Nullable de.dralalin.android.app.adBanner.ScrollRevealSupport it);
    @Nullable
    public de.dralalin.android.app.adBanner.ScrollRevealSupport getIt() {
        return mIt;
    }

    @NonNull
    public static BindableScrollRevealAdContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableScrollRevealAdContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<BindableScrollRevealAdContainerBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.bindable_scroll_reveal_ad_container, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static BindableScrollRevealAdContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableScrollRevealAdContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<BindableScrollRevealAdContainerBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.bindable_scroll_reveal_ad_container, null, false, _bindingComponent);
    }
    @NonNull
    public static BindableScrollRevealAdContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableScrollRevealAdContainerBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        return (BindableScrollRevealAdContainerBinding)bind(_bindingComponent, view, de.dralalin.android.app.R.layout.bindable_scroll_reveal_ad_container);
    }
}
