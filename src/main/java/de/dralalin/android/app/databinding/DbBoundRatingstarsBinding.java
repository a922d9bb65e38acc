/*
 * Declares the typed binding for db_bound_ratingstars. It exposes an image view and a count text
 * view, plus one bindable variable: a RebindableRatingStars held in mSelf. Callers get an instance
 * from the inflate or bind factories and then supply the source object through setSelf, which the
 * concrete subclass implements to store it and schedule the view updates. The factories without a
 * component argument use DataBindingUtil.getDefaultComponent() and route to the deprecated
 * overloads that call ViewDataBinding.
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
import de.dralalin.android.app.ui.content.RebindableRatingStars;

public abstract class DbBoundRatingstarsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dbBoundRatingstarsFrame;

  @NonNull
  public final TextView ratingCount;

  @Bindable
  protected RebindableRatingStars mSelf;

  protected DbBoundRatingstarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dbBoundRatingstarsFrame, TextView ratingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbBoundRatingstarsFrame = dbBoundRatingstarsFrame;
    this.ratingCount = ratingCount;
  }

  /**
   * Null is allowed; the implementation then falls back to default values for every bound view.
   */
  public abstract void setSelf(@Nullable RebindableRatingStars Self);

  @Nullable
  public RebindableRatingStars getSelf() {
    // Returns the last value given to setSelf, or null if it was never called.
    return mSelf;
  }

  @NonNull
  public static DbBoundRatingstarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DbBoundRatingstarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return ViewDataBinding.<DbBoundRatingstarsBinding>inflateInternal(inflater, R.layout.db_bound_ratingstars, root, attachToRoot, component);
  }

  @NonNull
  public static DbBoundRatingstarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DbBoundRatingstarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached for the caller to add.
    return ViewDataBinding.<DbBoundRatingstarsBinding>inflateInternal(inflater, R.layout.db_bound_ratingstars, null, false, component);
  }

  public static DbBoundRatingstarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DbBoundRatingstarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from db_bound_ratingstars.
    return (DbBoundRatingstarsBinding)bind(component, view, R.layout.db_bound_ratingstars);
  }
}
