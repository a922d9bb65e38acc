/*
 * Binding type for the db_movie_schedule layout, whose one bindable variable is a
 * DwMovieItem.ScheduleRebindable. Static inflate and bind factories create the binding. The
 * component-free overloads use DataBindingUtil.getDefaultComponent(), and all of them hand the
 * layout id to ViewDataBinding, which returns the matching subclass. setIt is left to the
 * subclass, and getIt returns the stored value.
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

public abstract class DbMovieScheduleBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setter; it is null until the first call.
   */
  @Bindable
  protected DwMovieItem.ScheduleRebindable mIt;

  protected DbMovieScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIt(@Nullable DwMovieItem.ScheduleRebindable it);

  @Nullable
  public DwMovieItem.ScheduleRebindable getIt() {
    return mIt;
  }

  @NonNull
  public static DbMovieScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbMovieScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbMovieScheduleBinding>inflateInternal(inflater, R.layout.db_movie_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static DbMovieScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbMovieScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<DbMovieScheduleBinding>inflateInternal(inflater, R.layout.db_movie_schedule, null, false, component);
  }

  public static DbMovieScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbMovieScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from db_movie_schedule, since that layout's id is
    // what is passed.
    return (DbMovieScheduleBinding)bind(component, view, R.layout.db_movie_schedule);
  }
}
