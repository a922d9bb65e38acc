/*
 * Declares the abstract data-binding class for the start_ad_banner layout. It exposes the layout's
 * five views as public final fields and holds the bound AdBanner; the setter for that banner is
 * left to the generated subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and those calls
 * produce the concrete subclass. Overloads without a component argument pass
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
import de.dralalin.android.app.adBanner.AdBanner;

@SuppressWarnings("WeakerAccess")
public abstract class StartAdBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final TextView bannerBottomText;
    @NonNull
    public final ImageView bannerIcon;
    @NonNull
    public final TextView bannerTopText;
    /**
     * Holds the last AdBanner given to setAdBannerData. The subclass reads it during
     * executeBindings, and it may be null.
     */
    @Bindable
    protected AdBanner mAdBannerData;
    @NonNull
    public final TextView tvAdBannerDescription;

    /**
     * The subclass resolves the views before passing them in. _localFieldCount is the number of
     * observable fields that the subclass tracks.
     */
    protected StartAdBannerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, @NonNull final ImageView background, @NonNull final TextView bannerBottomText, @NonNull final ImageView bannerIcon, @NonNull final TextView bannerTopText, @NonNull final TextView tvAdBannerDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.bannerBottomText = bannerBottomText;
        this.bannerIcon = bannerIcon;
        this.bannerTopText = bannerTopText;
        this.tvAdBannerDescription = tvAdBannerDescription;
    }

    @Nullable
    public AdBanner getAdBannerData() {
        return this.mAdBannerData;
    }

    /**
     * StartAdBannerBindingImpl stores the value, marks it dirty and requests a rebind, so the
     * views change only when the bindings run.
     */
    public abstract void setAdBannerData(@Nullable final AdBanner p0);

    @NonNull
    public static StartAdBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StartAdBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The layout id selects which concrete binding is created, and the result is cast to this
        // type.
        return (StartAdBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.start_ad_banner, root, attachToRoot, component);
    }

    @NonNull
    public static StartAdBannerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StartAdBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return (StartAdBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.start_ad_banner, null, false, component);
    }

    @NonNull
    public static StartAdBannerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StartAdBannerBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Binds a start_ad_banner view that is already inflated instead of inflating a new one.
        return (StartAdBannerBinding)ViewDataBinding.bind(component, view, R.layout.start_ad_banner);
    }
}
