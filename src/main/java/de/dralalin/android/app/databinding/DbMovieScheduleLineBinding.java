/*
 * Binding type for the db_movie_schedule_line layout. It exposes three TextViews for hall, time
 * and day, and holds two bindable values: a ScheduleLineRebindable and a Rebindable.BindingArgs.
 * The constructor receives the three views from a subclass and keeps them in final public fields.
 * Both setters are abstract, and the getters return the stored fields. The static inflate and bind
 * overloads all pass the db_movie_schedule_line layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwMovieItem;

public abstract class DbMovieScheduleLineBinding extends ViewDataBinding {
  /**
   * Final and never null once constructed; the subclass supplies it from its mapped views.
   */
  @NonNull
  public final TextView movieScheduleHall;

  @NonNull
  public final TextView movieScheduleWhen;

  @NonNull
  public final TextView movieScheduleWhenDay;

  /**
   * A second bindable beside mIt, set only through the abstract setBindingArgs and null until
   * then.
   */
  @Bindable
  protected Rebindable.BindingArgs mBindingArgs;

  /**
   * The line item itself, set through the abstract setIt and read back by getIt.
   */
  @Bindable
  protected DwMovieItem.ScheduleLineRebindable mIt;

  /**
   * The three views are stored after super runs, in the order hall, when, then when-day. A
   * subclass must pass them in that order.
   */
  protected DbMovieScheduleLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView movieScheduleHall, TextView movieScheduleWhen, TextView movieScheduleWhenDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieScheduleHall = movieScheduleHall;
    this.movieScheduleWhen = movieScheduleWhen;
    this.movieScheduleWhenDay = movieScheduleWhenDay;
  }

  public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

  @Nullable
  public Rebindable.BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  public abstract void setIt(@Nullable DwMovieItem.ScheduleLineRebindable it);

  @Nullable
  public DwMovieItem.ScheduleLineRebindable getIt() {
    return mIt;
  }

  @NonNull
  public static DbMovieScheduleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false returns it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbMovieScheduleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbMovieScheduleLineBinding>inflateInternal(inflater, R.layout.db_movie_schedule_line, root, attachToRoot, component);
  }

  @NonNull
  public static DbMovieScheduleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbMovieScheduleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent view, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<DbMovieScheduleLineBinding>inflateInternal(inflater, R.layout.db_movie_schedule_line, null, false, component);
  }

  public static DbMovieScheduleLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbMovieScheduleLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the db_movie_schedule_line id, so the cast to this type matches only views of that
    // layout.
    return (DbMovieScheduleLineBinding)bind(component, view, R.layout.db_movie_schedule_line);
  }
}
