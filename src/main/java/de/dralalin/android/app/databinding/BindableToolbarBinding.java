/*
 * Declares the abstract binding type for the bindable_toolbar layout. It exposes the toolbar's six
 * views as public final fields and holds the RebindableToolbar variable mIt, which a subclass
 * fills through setIt and writes to the views. The static inflate and bind factories all come down
 * to ViewDataBinding.inflateInternal or bind with this layout id; the variants without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindableToolbarBinding extends ViewDataBinding {

    /**
     * The view fields are set once, by the subclass constructor from its mapped bindings array,
     * and never reassigned.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar boundToolbar;
    @NonNull
    public final android.widget.FrameLayout flHitlistHeader;
    @NonNull
    public final android.widget.ImageButton flUserProfile;
    @NonNull
    public final android.widget.ImageView tbLogo;
    @NonNull
    public final android.widget.ImageButton tbMenu;
    @NonNull
    public final android.widget.TextView tvBindableToolbarTitle;
    // variables
    @Bindable
    protected de.dralalin.android.app.ui.content.RebindableToolbar mIt;

    /**
     * _localFieldCount is the number of observable slots the subclass watches and is passed
     * straight to ViewDataBinding.
     */
    protected BindableToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar boundToolbar
        , android.widget.FrameLayout flHitlistHeader
        , android.widget.ImageButton flUserProfile
        , android.widget.ImageView tbLogo
        , android.widget.ImageButton tbMenu
        , android.widget.TextView tvBindableToolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boundToolbar = boundToolbar;
        this.flHitlistHeader = flHitlistHeader;
        this.flUserProfile = flUserProfile;
        this.tbLogo = tbLogo;
        this.tbMenu = tbMenu;
        this.tvBindableToolbarTitle = tvBindableToolbarTitle;
    }

    /**
     * An implementation stores the value in mIt, marks it dirty and requests a rebind.
     */
    public abstract void setIt(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar It);

    @Nullable
    public de.dralalin.android.app.ui.content.RebindableToolbar getIt() {
        return mIt;
    }

    /**
     * Following LayoutInflater rules, root supplies layout parameters and the view is added to
     * root only when attachToRoot is true.
     */
    public static BindableToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil
            .getDefaultComponent());
    }

    @Deprecated
    public static BindableToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding made for this layout id is a subtype of this class.
        return (BindableToolbarBinding)ViewDataBinding
            .inflateInternal(inflater, de.dralalin.android.app.R.layout.bindable_toolbar, root, attachToRoot, component);
    }

    public static BindableToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil
            .getDefaultComponent());
    }

    @Deprecated
    public static BindableToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false inflates the view without attaching it
        // anywhere.
        return (BindableToolbarBinding)ViewDataBinding
            .inflateInternal(inflater, de.dralalin.android.app.R.layout.bindable_toolbar, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one; the view should be the root
     * of this layout.
     */
    public static BindableToolbarBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindableToolbarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BindableToolbarBinding)bind(component, view, de.dralalin.android.app.R.layout.bindable_toolbar);
    }
}
