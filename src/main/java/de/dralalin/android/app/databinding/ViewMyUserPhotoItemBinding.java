/*
 * Binding base for the view_my_user_photo_item layout: it holds the six views a photo list row
 * exposes and one bindable item variable, mIt. The concrete subclass implements setIt and fills
 * the views from the item. The static inflate and bind methods all funnel into ViewDataBinding
 * with R.layout.view_my_user_photo_item, so each path yields an object of this type for that one
 * layout.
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
import de.dralalin.android.app.ui.content.MyUserPhotoItem;

/**
 * Callers hold this abstract type; the instance they actually get comes from ViewDataBinding for
 * the layout id used below.
 */
public abstract class ViewMyUserPhotoItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, so each must exist in the layout; all six are assigned
   * once in the constructor.
   */
  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final ImageView ivItemEdit;

  @NonNull
  public final ImageView ivPhotoThumb;

  @NonNull
  public final TextView tvDatePosted;

  @NonNull
  public final TextView tvItemComment;

  @NonNull
  public final TextView tvLocation;

  /**
   * Holds the last item passed to setIt and stays null until then; getIt only reads it back.
   */
  @Bindable
  protected MyUserPhotoItem mIt;

  /**
   * The view arguments are positional, and most share a type, so two swapped ImageViews or
   * TextViews would compile but wire the wrong view.
   */
  protected ViewMyUserPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevronRight, ImageView ivItemEdit, ImageView ivPhotoThumb, TextView tvDatePosted,
      TextView tvItemComment, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronRight = chevronRight;
    this.ivItemEdit = ivItemEdit;
    this.ivPhotoThumb = ivPhotoThumb;
    this.tvDatePosted = tvDatePosted;
    this.tvItemComment = tvItemComment;
    this.tvLocation = tvLocation;
  }

  /**
   * Implementations store the item and schedule a rebind; passing null is allowed.
   */
  public abstract void setIt(@Nullable MyUserPhotoItem it);

  @Nullable
  public MyUserPhotoItem getIt() {
    return mIt;
  }

  @NonNull
  public static ViewMyUserPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyUserPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag behave as in LayoutInflater.inflate: the parent supplies layout
    // params, and the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ViewMyUserPhotoItemBinding>inflateInternal(inflater, R.layout.view_my_user_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyUserPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyUserPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewMyUserPhotoItemBinding>inflateInternal(inflater, R.layout.view_my_user_photo_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ViewMyUserPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyUserPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_my_user_photo_item.
    return (ViewMyUserPhotoItemBinding)bind(component, view, R.layout.view_my_user_photo_item);
  }
}
