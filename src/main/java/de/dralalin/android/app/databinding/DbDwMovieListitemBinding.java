/*
 * Declares the typed binding for the db_dw_movie_listitem layout. Public final fields expose its
 * views, protected fields hold the item, the isOnDetails flag and the bottom Rebindable, and
 * static inflate and bind methods return this type. Subclasses pass the views into the constructor
 * and implement the three setters; the getters only return what was stored. Inflating and binding
 * go through ViewDataBinding, using the default component unless one is passed.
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
import de.dralalin.android.app.ui.content.DwMovieItem;

public abstract class DbDwMovieListitemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierMovieImage;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierMovieImageVertical;
    @NonNull
    public final android.widget.ImageView chevronRight;
    @NonNull
    public final android.widget.TextView movieAttributes;
    @NonNull
    public final android.widget.FrameLayout movieExtraBottom;
    @NonNull
    public final android.widget.TextView movieFsk;
    @NonNull
    public final android.widget.TextView movieGenre;
    @NonNull
    public final android.widget.ImageView movieImage;
    @NonNull
    public final android.widget.ImageView movieImagePlaceholder;
    @NonNull
    public final android.widget.TextView movieSubtitle;
    @NonNull
    public final android.widget.TextView movieTitle;

    // variables
    @Bindable
    protected DwMovieItem mIt;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean mIsOnDetails;
    @Bindable
    protected Rebindable mBottomRebindable;

    /**
     * View arguments arrive in the same order as the fields and are stored unchanged. Callers must
     * keep that order, since both barriers share a type and so do the four TextViews and the two
     * ImageViews.
     */
    protected DbDwMovieListitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierMovieImage, androidx.constraintlayout.widget.Barrier barrierMovieImageVertical, android.widget.ImageView chevronRight, android.widget.TextView movieAttributes, android.widget.FrameLayout movieExtraBottom, android.widget.TextView movieFsk, android.widget.TextView movieGenre, android.widget.ImageView movieImage, android.widget.ImageView movieImagePlaceholder, android.widget.TextView movieSubtitle, android.widget.TextView movieTitle) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.barrierMovieImage = barrierMovieImage;
        this.barrierMovieImageVertical = barrierMovieImageVertical;
        this.chevronRight = chevronRight;
        this.movieAttributes = movieAttributes;
        this.movieExtraBottom = movieExtraBottom;
        this.movieFsk = movieFsk;
        this.movieGenre = movieGenre;
        this.movieImage = movieImage;
        this.movieImagePlaceholder = movieImagePlaceholder;
        this.movieSubtitle = movieSubtitle;
        this.movieTitle = movieTitle;
    }
    /**
     * The setters are abstract; any dirty marking or rebind on change is up to the subclass.
     */
    public abstract void setIt(@Nullable de.dralalin.android.app.ui.content.DwMovieItem It);
    @Nullable
    public de.dralalin.android.app.ui.content.DwMovieItem getIt() {
        return mIt;
    }
    public abstract void setIsOnDetails(@Nullable java.lang.Boolean IsOnDetails);
    @Nullable
    public java.lang.Boolean getIsOnDetails() {
        return mIsOnDetails;
    }
    public abstract void setBottomRebindable(@Nullable Rebindable BottomRebindable);
    @Nullable
    public Rebindable getBottomRebindable() {
        return mBottomRebindable;
    }
    @NonNull
    public static DbDwMovieListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwMovieListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.db_dw_movie_listitem inflating to a binding of this type.
        return (DbDwMovieListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.db_dw_movie_listitem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DbDwMovieListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DbDwMovieListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds the root view.
        return (DbDwMovieListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.db_dw_movie_listitem, null, false, bindingComponent);
    }
    public static DbDwMovieListitemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DbDwMovieListitemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DbDwMovieListitemBinding)bind(bindingComponent, view, R.layout.db_dw_movie_listitem);
    }
}
