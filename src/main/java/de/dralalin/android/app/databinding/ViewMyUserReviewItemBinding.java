/*
 * Declares the views of the review list item and the factories that create or attach a binding for
 * it. The layout view_my_user_review_item supplies six views, held as final fields, and the bound
 * MyUserReviewItem, held in mIt. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload. That overload hands the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. setIt is abstract, so a
 * subclass decides how a new item reaches the views.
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
import de.dralalin.android.app.ui.content.MyUserReviewItem;

public abstract class ViewMyUserReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final ImageView ivItemEdit;

  @NonNull
  public final ImageView ivReviewStars;

  @NonNull
  public final TextView tvDatePosted;

  @NonNull
  public final TextView tvItemComment;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected MyUserReviewItem mIt;

  /**
   * The subclass has already looked up the views. _localFieldCount is the number of observable
   * slots the base class reserves for listening to changes inside the bound data.
   */
  protected ViewMyUserReviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevronRight, ImageView ivItemEdit, ImageView ivReviewStars,
      TextView tvDatePosted, TextView tvItemComment, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronRight = chevronRight;
    this.ivItemEdit = ivItemEdit;
    this.ivReviewStars = ivReviewStars;
    this.tvDatePosted = tvDatePosted;
    this.tvItemComment = tvItemComment;
    this.tvLocation = tvLocation;
  }

  /**
   * Null is accepted. An implementation must store the value in mIt and schedule a rebind, or the
   * views keep showing the previous item.
   */
  public abstract void setIt(@Nullable MyUserReviewItem it);

  @Nullable
  public MyUserReviewItem getIt() {
    return mIt;
  }

  @NonNull
  public static ViewMyUserReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, and is deprecated.
   * Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewMyUserReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, LayoutInflater uses root only to build
    // layout params for the new view and does not add the view to it.
    return ViewDataBinding.<ViewMyUserReviewItemBinding>inflateInternal(inflater, R.layout.view_my_user_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyUserReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, and is deprecated.
   * Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewMyUserReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root means the layout_ attributes on the layout's root element are not
    // applied until a parent assigns layout params.
    return ViewDataBinding.<ViewMyUserReviewItemBinding>inflateInternal(inflater, R.layout.view_my_user_review_item, null, false, component);
  }

  @NonNull
  public static ViewMyUserReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, and is deprecated.
   * Use DataBindingUtil#bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewMyUserReviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_my_user_review_item, or the lookup cannot produce this
    // binding type and the cast has nothing valid to work on.
    return (ViewMyUserReviewItemBinding)bind(component, view, R.layout.view_my_user_review_item);
  }
}
