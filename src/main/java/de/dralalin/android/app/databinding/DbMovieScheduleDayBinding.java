/*
 * Binding type for the db_movie_schedule_day layout, carrying one bindable
 * DwMovieItem.ScheduleDayRebindable. The static inflate and bind overloads create or attach the
 * binding. Those without a component pass DataBindingUtil.getDefaultComponent() along, and every
 * path ends in ViewDataBinding with the db_movie_schedule_day layout id. The subclass supplies
 * setIt, and getIt reads back mIt.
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

public abstract class DbMovieScheduleDayBinding extends ViewDataBinding {
  /**
   * Holds the day currently bound. It is null until setIt runs, and getIt returns it as stored.
   */
  @Bindable
  protected DwMovieItem.ScheduleDayRebindable mIt;

  protected DbMovieScheduleDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIt(@Nullable DwMovieItem.ScheduleDayRebindable it);

  @Nullable
  public DwMovieItem.ScheduleDayRebindable getIt() {
    return mIt;
  }

  @NonNull
  public static DbMovieScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbMovieScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbMovieScheduleDayBinding>inflateInternal(inflater, R.layout.db_movie_schedule_day, root, attachToRoot, component);
  }

  @NonNull
  public static DbMovieScheduleDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbMovieScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent, so the caller attaches the root where needed.
    return ViewDataBinding.<DbMovieScheduleDayBinding>inflateInternal(inflater, R.layout.db_movie_schedule_day, null, false, component);
  }

  public static DbMovieScheduleDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbMovieScheduleDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view's layout for the cast to this type to hold.
    return (DbMovieScheduleDayBinding)bind(component, view, R.layout.db_movie_schedule_day);
  }
}
