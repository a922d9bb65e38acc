/*
 * Abstract binding for the bindable_tagcloud layout that exposes no view fields, only the bound
 * TagCloudRebindable item. Its static inflate and bind overloads create or attach instances for
 * that layout. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated ones that take a component. The subclass's setIt decides how the item reaches the
 * views.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BindableTagcloudBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The bound item, written by the subclass's setIt and read through getIt; it may be null.
     */
    @Bindable
    protected de.dralalin.android.app.ui.content.TagCloudRebindable mIt;

    /**
     * Passes the root and the observable-field slot count straight to ViewDataBinding, since there
     * are no views to store.
     */
    protected BindableTagcloudBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the item in mIt so that getIt returns it.
     */
    public abstract void setIt(@Nullable de.dralalin.android.app.ui.content.TagCloudRebindable it);
    @Nullable
    public de.dralalin.android.app.ui.content.TagCloudRebindable getIt() {
        return mIt;
    }

    @NonNull
    public static BindableTagcloudBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableTagcloudBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<BindableTagcloudBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.bindable_tagcloud, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static BindableTagcloudBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableTagcloudBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<BindableTagcloudBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.bindable_tagcloud, null, false, _bindingComponent);
    }
    @NonNull
    public static BindableTagcloudBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableTagcloudBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        return (BindableTagcloudBinding)bind(_bindingComponent, view, de.dralalin.android.app.R.layout.bindable_tagcloud);
    }
}
