/*
 * Declares the typed binding for the star-rating filter row layout. It keeps the row's checkbox,
 * rating image and separator line as public final fields, plus two bindable values: a RatingLine
 * and a Rebindable.BindingArgs. Every inflate and bind overload ends in the same layout id, and
 * the shorter overloads only add DataBindingUtil.getDefaultComponent(). Setting either value is
 * left to the concrete subclass, which also schedules the view refresh. The getters only read the
 * stored fields.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.filter.DirectoryFilters;

public abstract class FilterDirectoryChecklineStarsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final View separatorLine;

  /**
   * Written by setIt in the subclass, which also marks it dirty. Assigning the field directly
   * would not refresh the views.
   */
  @Bindable
  protected DirectoryFilters.RatingLine mIt;

  /**
   * Per-row arguments. The subclass reads only their goneIfFirst value, and uses it for the
   * separator's visibility.
   */
  @Bindable
  protected Rebindable.BindingArgs mBindingArgs;

  /**
   * Receives views the subclass has already located in the inflated tree. _localFieldCount is the
   * number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FilterDirectoryChecklineStarsBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, CheckBox cbSelected, ImageView ivRating,
      View separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.ivRating = ivRating;
    this.separatorLine = separatorLine;
  }

  public abstract void setIt(@Nullable DirectoryFilters.RatingLine it);

  @Nullable
  public DirectoryFilters.RatingLine getIt() {
    return mIt;
  }

  public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

  @Nullable
  public Rebindable.BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  @NonNull
  public static FilterDirectoryChecklineStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDirectoryChecklineStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.filter_directory_checkline_stars and returns its binding. With
    // attachToRoot false, root only supplies layout parameters and the row is not added to it.
    return (FilterDirectoryChecklineStarsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_directory_checkline_stars, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDirectoryChecklineStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDirectoryChecklineStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FilterDirectoryChecklineStarsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_directory_checkline_stars, null, false, component);
  }

  @NonNull
  public static FilterDirectoryChecklineStarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDirectoryChecklineStarsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (FilterDirectoryChecklineStarsBinding)bind(component, view, R.layout.filter_directory_checkline_stars);
  }
}
