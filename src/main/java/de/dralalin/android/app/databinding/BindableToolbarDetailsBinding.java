/*
 * Base binding for the bindable_toolbar_details layout. It holds the two chevron images and two
 * text views as public fields, plus the IndexNav variable It. Static inflate and bind helpers
 * create or attach the layout by its resource id. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take one.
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
import de.dralalin.android.app.ui.SingleItemHorizontalRecycler;

public abstract class BindableToolbarDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView chevLeft;
    @NonNull
    public final ImageView chevRight;
    @NonNull
    public final TextView curText;
    @NonNull
    public final TextView maybeBackText;
    @Bindable
    protected SingleItemHorizontalRecycler.IndexNav mIt;

    protected BindableToolbarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView chevLeft
            , ImageView chevRight
            , TextView curText
            , TextView maybeBackText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevLeft = chevLeft;
        this.chevRight = chevRight;
        this.curText = curText;
        this.maybeBackText = maybeBackText;
    }

    /**
     * Implemented by the concrete binding, which stores the value, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setIt(@Nullable SingleItemHorizontalRecycler.IndexNav It);

    @Nullable
    public SingleItemHorizontalRecycler.IndexNav getIt() {
        return mIt;
    }

    @NonNull
    public static BindableToolbarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindableToolbarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the new view
        // stays unattached.
        return ViewDataBinding.<BindableToolbarDetailsBinding>inflateInternal(inflater, R.layout.bindable_toolbar_details, root, attachToRoot, component);
    }

    @NonNull
    public static BindableToolbarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindableToolbarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the new view is not attached anywhere.
        return ViewDataBinding.<BindableToolbarDetailsBinding>inflateInternal(inflater, R.layout.bindable_toolbar_details, null, false, component);
    }

    @NonNull
    public static BindableToolbarDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindableToolbarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already hold this layout; the returned binding is cast to this type.
        return (BindableToolbarDetailsBinding)bind(component, view, R.layout.bindable_toolbar_details);
    }
}
