/*
 * Declares the views of the db_dw_movie_details layout as public final fields, plus two bindable
 * variables, a DwMovieItem and a Rebindable, whose setters a concrete subclass implements.
 * Instances come from the inflate or bind factories, each of which resolves against
 * R.layout.db_dw_movie_details through ViewDataBinding. Callers then pass data through setIt and
 * setBottomRebindable. The view fields are set once in the constructor and cannot be reassigned.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwMovieItem;

public abstract class DbDwMovieDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierMovieImage;

  @NonNull
  public final Barrier barrierMovieInfo;

  @NonNull
  public final TextView movieAttributes;

  @NonNull
  public final FrameLayout movieExtraBottom;

  @NonNull
  public final TextView movieFsk;

  @NonNull
  public final TextView movieGenre;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final CardView movieImageCard;

  @NonNull
  public final ImageView movieImagePlaceholder;

  @NonNull
  public final CardView moviePlaceholderCard;

  @NonNull
  public final TextView movieSubtitle;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final NestedScrollView scrollDetails;

  /**
   * Movie whose data the subclass binds; getIt returns this field, so it reflects only what the
   * subclass setter writes here.
   */
  @Bindable
  protected DwMovieItem mIt;

  /**
   * The same Rebindable type whose static adapterBind the list-item binding applies to its primary
   * FrameLayout; getBottomRebindable returns this field as the subclass last left it.
   */
  @Bindable
  protected Rebindable mBottomRebindable;

  /**
   * Views are passed positionally, so the parameter order must match what the subclass takes from
   * its bindings array; swapping two parameters of the same type, such as the TextViews, would
   * compile but bind the wrong view.
   */
  protected DbDwMovieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierMovieImage, Barrier barrierMovieInfo, TextView movieAttributes,
      FrameLayout movieExtraBottom, TextView movieFsk, TextView movieGenre, ImageView movieImage,
      CardView movieImageCard, ImageView movieImagePlaceholder, CardView moviePlaceholderCard,
      TextView movieSubtitle, TextView movieTitle, NestedScrollView scrollDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierMovieImage = barrierMovieImage;
    this.barrierMovieInfo = barrierMovieInfo;
    this.movieAttributes = movieAttributes;
    this.movieExtraBottom = movieExtraBottom;
    this.movieFsk = movieFsk;
    this.movieGenre = movieGenre;
    this.movieImage = movieImage;
    this.movieImageCard = movieImageCard;
    this.movieImagePlaceholder = movieImagePlaceholder;
    this.moviePlaceholderCard = moviePlaceholderCard;
    this.movieSubtitle = movieSubtitle;
    this.movieTitle = movieTitle;
    this.scrollDetails = scrollDetails;
  }

  public abstract void setIt(@Nullable DwMovieItem It);

  @Nullable
  public DwMovieItem getIt() {
    return mIt;
  }

  /**
   * Abstract like setIt; how a new value reaches the views is up to the subclass.
   */
  public abstract void setBottomRebindable(@Nullable Rebindable BottomRebindable);

  @Nullable
  public Rebindable getBottomRebindable() {
    return mBottomRebindable;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; with true the inflated
   * view is added to root.
   */
  @NonNull
  public static DbDwMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static DbDwMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbDwMovieDetailsBinding>inflateInternal(inflater, R.layout.db_dw_movie_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static DbDwMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DbDwMovieDetailsBinding>inflateInternal(inflater, R.layout.db_dw_movie_details, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, rather than inflating a new one.
   */
  @NonNull
  public static DbDwMovieDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwMovieDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DbDwMovieDetailsBinding)bind(component, view, R.layout.db_dw_movie_details);
  }
}
