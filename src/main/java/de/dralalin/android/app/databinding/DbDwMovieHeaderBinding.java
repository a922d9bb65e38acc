/*
 * Declares the typed binding for the db_dw_movie_header layout. It holds the DwMovieHitlistModel
 * and HitlistInputs variables and offers static inflate and bind entry points that return this
 * type. Setting the variables is left to the subclass; the getters here only return the stored
 * fields.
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
import de.dralalin.android.app.data.structure.HitlistInputs;
import de.dralalin.android.app.ui.content.DwMovieHitlistModel;

public abstract class DbDwMovieHeaderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DwMovieHitlistModel mIt;
    @Bindable
    protected HitlistInputs mQe;

    /**
     * _localFieldCount goes straight to ViewDataBinding; this class stores no views of its own.
     */
    protected DbDwMovieHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setIt(@Nullable de.dralalin.android.app.ui.content.DwMovieHitlistModel It);
    @Nullable
    public de.dralalin.android.app.ui.content.DwMovieHitlistModel getIt() {
        return mIt;
    }
    public abstract void setQe(@Nullable de.dralalin.android.app.data.structure.HitlistInputs Qe);
    @Nullable
    public de.dralalin.android.app.data.structure.HitlistInputs getQe() {
        return mQe;
    }
    @NonNull
    public static DbDwMovieHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwMovieHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.db_dw_movie_header inflating to a binding of this type.
        return (DbDwMovieHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.db_dw_movie_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DbDwMovieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwMovieHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (DbDwMovieHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.db_dw_movie_header, null, false, bindingComponent);
    }
    public static DbDwMovieHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DbDwMovieHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (DbDwMovieHeaderBinding)bind(bindingComponent, view, R.layout.db_dw_movie_header);
    }
}
