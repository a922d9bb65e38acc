package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.FavCinemaAdapter;

/**
 * Base binding for the favourite cinema list item layout.
 */
public abstract class FavCinemaListitemBinding extends ViewDataBinding {

  /**
   * The view arguments are passed in the order fixed by the generated subclass's bindings array;
   * reordering them swaps the fields.
   */
  protected FavCinemaListitemBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Barrier barrierFormerlynestedparent, ImageView chevronRight, TextView dbDistance, TextView dbHitlocation,
      FrameLayout dblogo, TextView dbname,
      FrameLayout optionalButtons1, FrameLayout optionalButtons2, ImageView pushActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFormerlynestedparent = barrierFormerlynestedparent;
    this.chevronRight = chevronRight;
    this.dbDistance = dbDistance;
    this.dbHitlocation = dbHitlocation;
    this.dblogo = dblogo;
    this.dbname = dbname;
    this.optionalButtons1 = optionalButtons1;
    this.optionalButtons2 = optionalButtons2;
    this.pushActive = pushActive;
  }

  /**
   * The fields are final and are assigned once in the constructor, so a binding always refers to
   * the views it was inflated with.
   */
  public final Barrier barrierFormerlynestedparent;
  public final ImageView chevronRight;
  public final TextView dbDistance;
  public final TextView dbHitlocation;
  public final FrameLayout dblogo;
  public final TextView dbname;
  public final FrameLayout optionalButtons1;
  public final FrameLayout optionalButtons2;
  public final ImageView pushActive;

  /**
   * gets the highlighted ({@link androidx.databinding.Bindable}).
   */
  @Nullable
  public Boolean getHighlighted() {
    return mHighlighted;
  }
  /**
   * gets the it ({@link androidx.databinding.Bindable}).
   */
  @Nullable
  public FavCinemaAdapter.DwFavCinema getIt() {
    return mIt;
  }

  @NonNull
  public static FavCinemaListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FavCinemaListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fav_cinema_listitem; the result is whichever implementation matches the
    // layout variant in use.
    return ViewDataBinding.<FavCinemaListitemBinding>inflateInternal(inflater, R.layout.fav_cinema_listitem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FavCinemaListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FavCinemaListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is created with no parent and is not attached; the caller has to place it.
    return ViewDataBinding.<FavCinemaListitemBinding>inflateInternal(inflater, R.layout.fav_cinema_listitem, null, false, bindingComponent);
  }

  @NonNull
  public static FavCinemaListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#bind(View)}
   */
  @NonNull
  @Deprecated
  public static FavCinemaListitemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from fav_cinema_listitem, otherwise the lookup by layout id
    // fails.
    return (FavCinemaListitemBinding)bind(bindingComponent, view, R.layout.fav_cinema_listitem);
  }

  /**
   * sets the highlighted ({@link androidx.databinding.Bindable}).
   * @param highlighted The new highlighted.
   */
  public abstract void setHighlighted(@Nullable Boolean highlighted);
  /**
   * sets the it ({@link androidx.databinding.Bindable}).
   * @param it The new it.
   */
  public abstract void setIt(@Nullable FavCinemaAdapter.DwFavCinema it);

  /**
   * Both bindable fields are written only through the abstract setters, so that change
   * notification and rebinding take place.
   */
  @Bindable
  protected Boolean mHighlighted;
  @Bindable
  protected FavCinemaAdapter.DwFavCinema mIt;

}
