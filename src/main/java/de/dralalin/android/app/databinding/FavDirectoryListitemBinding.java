/*
 * Declares the view fields and bindable inputs of a favourite-directory list row, plus the static
 * entry points that inflate or bind its layout. The constructor only stores the views it is given.
 * The setters are abstract, so mIt, mFav and mHighlighted change only through a concrete subclass,
 * which also decides how the values reach the views. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.fav_directory_listitem, using the default DataBindingUtil
 * component unless one is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.FavDirectoryAdapter;
import de.cyrilin.localtops.client.model.DirectoryFavourite;

public abstract class FavDirectoryListitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final TextView dbFavNote;

  @NonNull
  public final TextView dbHitlocation;

  @NonNull
  public final FrameLayout dblogo;

  @NonNull
  public final TextView dbname;

  @NonNull
  public final ImageView pushActive;

  /**
   * Protected so that the concrete setters can write it; the getter returns whatever was last set,
   * including null.
   */
  @Bindable
  protected FavDirectoryAdapter.DwFavDirectory mIt;

  @Bindable
  protected DirectoryFavourite mFav;

  @Bindable
  protected Boolean mHighlighted;

  /**
   * The views arrive already located and cast; their position in this argument list decides which
   * field each one is stored in.
   */
  protected FavDirectoryListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevronRight, TextView dbFavNote, TextView dbHitlocation, FrameLayout dblogo,
      TextView dbname, ImageView pushActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronRight = chevronRight;
    this.dbFavNote = dbFavNote;
    this.dbHitlocation = dbHitlocation;
    this.dblogo = dblogo;
    this.dbname = dbname;
    this.pushActive = pushActive;
  }

  public abstract void setIt(@Nullable FavDirectoryAdapter.DwFavDirectory it);

  @Nullable
  public FavDirectoryAdapter.DwFavDirectory getIt() {
    return mIt;
  }

  public abstract void setFav(@Nullable DirectoryFavourite fav);

  @Nullable
  public DirectoryFavourite getFav() {
    return mFav;
  }

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @Nullable
  public Boolean getHighlighted() {
    return mHighlighted;
  }

  @NonNull
  public static FavDirectoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavDirectoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavDirectoryListitemBinding>inflateInternal(inflater, R.layout.fav_directory_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static FavDirectoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavDirectoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<FavDirectoryListitemBinding>inflateInternal(inflater, R.layout.fav_directory_listitem, null, false, component);
  }

  @NonNull
  public static FavDirectoryListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavDirectoryListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes that view came from
    // fav_directory_listitem.
    return (FavDirectoryListitemBinding)bind(component, view, R.layout.fav_directory_listitem);
  }
}
