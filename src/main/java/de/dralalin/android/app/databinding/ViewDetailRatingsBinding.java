/*
 * Declares the abstract data-binding class for the view_detail_ratings layout. It exposes the
 * reviews container and the headline as public final fields and holds the bound RatingSections;
 * the generated subclass implements the setter for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.userplatform.RatingSections;

@SuppressWarnings("WeakerAccess")
public abstract class ViewDetailRatingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout detailsReviewsArea;
    @NonNull
    public final TextView openingsHeadline;
    /**
     * Last value given to setIt. The subclass reads it when bindings execute, and it may be null.
     */
    @Bindable
    protected RatingSections mIt;

    protected ViewDetailRatingsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, @NonNull final LinearLayout detailsReviewsArea, @NonNull final TextView openingsHeadline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsReviewsArea = detailsReviewsArea;
        this.openingsHeadline = openingsHeadline;
    }

    @Nullable
    public RatingSections getIt() {
        return this.mIt;
    }

    /**
     * ViewDetailRatingsBindingImpl stores the value, marks it dirty and requests a rebind; the
     * views update only when the bindings execute.
     */
    public abstract void setIt(@Nullable final RatingSections p0);

    @NonNull
    public static ViewDetailRatingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDetailRatingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The layout id decides which concrete binding class is created, and the result is cast to
        // this type.
        return (ViewDetailRatingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_ratings, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDetailRatingsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDetailRatingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return (ViewDetailRatingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_ratings, null, false, component);
    }

    @NonNull
    public static ViewDetailRatingsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDetailRatingsBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Wraps a view_detail_ratings view that is already inflated rather than inflating one.
        return (ViewDetailRatingsBinding)ViewDataBinding.bind(component, view, R.layout.view_detail_ratings);
    }
}
