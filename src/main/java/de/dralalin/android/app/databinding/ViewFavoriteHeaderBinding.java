/*
 * Declares the view references and the it variable for the view_favorite_header layout, while a
 * subclass supplies setIt and the work of writing values into the views. Every static factory
 * resolves to ViewDataBinding's inflateInternal or bind with this layout id, filling in the
 * default binding component when none is given, so callers get the concrete subclass typed as this
 * class.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.AbsFavAdapter;

public abstract class ViewFavoriteHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favHeaderDelete;

  @NonNull
  public final ImageView favHeaderImage;

  @NonNull
  public final TextView favHeaderText;

  @NonNull
  public final TextView favPushActive;

  @NonNull
  public final ProgressBar pbFav;

  /**
   * Holds the last FavHeader passed to setIt; getIt returns it without side effects, and it stays
   * null until a header is set.
   */
  @Bindable
  protected AbsFavAdapter.FavHeader mIt;

  /**
   * Views arrive already looked up, and their order here must match what the subclass passes;
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected ViewFavoriteHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favHeaderDelete, ImageView favHeaderImage, TextView favHeaderText,
      TextView favPushActive, ProgressBar pbFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favHeaderDelete = favHeaderDelete;
    this.favHeaderImage = favHeaderImage;
    this.favHeaderText = favHeaderText;
    this.favPushActive = favPushActive;
    this.pbFav = pbFav;
  }

  public abstract void setIt(@Nullable AbsFavAdapter.FavHeader it);

  @Nullable
  public AbsFavAdapter.FavHeader getIt() {
    return mIt;
  }

  @NonNull
  public static ViewFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoriteHeaderBinding>inflateInternal(inflater, R.layout.view_favorite_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFavoriteHeaderBinding>inflateInternal(inflater, R.layout.view_favorite_header, null, false, component);
  }

  @NonNull
  public static ViewFavoriteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFavoriteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a binding for R.layout.view_favorite_header, so view
    // must be that layout's root.
    return (ViewFavoriteHeaderBinding)bind(component, view, R.layout.view_favorite_header);
  }
}
