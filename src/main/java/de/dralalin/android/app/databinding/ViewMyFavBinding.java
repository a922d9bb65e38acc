/*
 * Declares the binding type for the view_my_fav layout: it holds the seven views with ids, the
 * bindable MyFavs in mIt, and static inflate and bind factories that build an instance from that
 * layout. Subclasses supply setIt, and each factory casts the data binding library's result to
 * this type.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.MyFavs;

public abstract class ViewMyFavBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView areaCinema;
    @NonNull
    public final RecyclerView areaFav;
    @NonNull
    public final RecyclerView areaFuelStation;
    @NonNull
    public final ConstraintLayout clMyfavs;
    @NonNull
    public final TextView noFavorites;
    @NonNull
    public final NestedScrollView nsvMyfavContents;
    @NonNull
    public final ProgressBar pbFav;
    @Bindable
    protected MyFavs mIt;

    /**
     * localFieldCount is the number of observable slots a subclass registers, passed straight to
     * ViewDataBinding.
     */
    protected ViewMyFavBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView areaCinema
        , RecyclerView areaFav
        , RecyclerView areaFuelStation
        , ConstraintLayout clMyfavs
        , TextView noFavorites
        , NestedScrollView nsvMyfavContents
        , ProgressBar pbFav
    ) {
        super(bindingComponent, root, localFieldCount);
        this.areaCinema = areaCinema;
        this.areaFav = areaFav;
        this.areaFuelStation = areaFuelStation;
        this.clMyfavs = clMyfavs;
        this.noFavorites = noFavorites;
        this.nsvMyfavContents = nsvMyfavContents;
        this.pbFav = pbFav;
    }
    public abstract void setIt(@Nullable MyFavs It);
    @Nullable
    public MyFavs getIt() {
        return mIt;
    }
    @NonNull
    public static ViewMyFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.view_my_fav under root, attaching only when attachToRoot is true, with
        // the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewMyFavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_my_fav, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMyFavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching to one.
        return (ViewMyFavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_my_fav, null, false, bindingComponent);
    }
    @NonNull
    public static ViewMyFavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyFavBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, tying it to the view_my_fav layout id.
        return (ViewMyFavBinding)bind(bindingComponent, view, R.layout.view_my_fav);
    }
}
