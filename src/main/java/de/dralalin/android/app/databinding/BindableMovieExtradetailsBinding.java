/*
 * Declares the typed binding for the bindable_movie_extradetails layout, which holds one nullable
 * MovieDetailsPresentation in mIt. Static inflate overloads create the binding by inflating that
 * layout, into a parent or detached. The bind overloads wrap a view already inflated from it. The
 * non-deprecated overloads pass DataBindingUtil's default component. Pushing a new model into the
 * views is left to the concrete subclass's setIt.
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
import de.dralalin.android.app.ui.content.MovieDetailsPresentation;

public abstract class BindableMovieExtradetailsBinding extends ViewDataBinding {
    /**
     * Null until setIt stores a model; getIt returns the last stored value, null included.
     */
    @Bindable
    protected MovieDetailsPresentation mIt;

    protected BindableMovieExtradetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIt(@Nullable MovieDetailsPresentation it);

    @Nullable
    public MovieDetailsPresentation getIt() {
        return mIt;
    }

    @NonNull
    public static BindableMovieExtradetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether root receives the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableMovieExtradetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BindableMovieExtradetailsBinding>inflateInternal(inflater, R.layout.bindable_movie_extradetails, root, attachToRoot, component);
    }
    @NonNull
    public static BindableMovieExtradetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableMovieExtradetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the root view comes back detached.
        return ViewDataBinding.<BindableMovieExtradetailsBinding>inflateInternal(inflater, R.layout.bindable_movie_extradetails, null, false, component);
    }
    @NonNull
    public static BindableMovieExtradetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindableMovieExtradetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from bindable_movie_extradetails.
        return (BindableMovieExtradetailsBinding)bind(component, view, R.layout.bindable_movie_extradetails);
    }
}
