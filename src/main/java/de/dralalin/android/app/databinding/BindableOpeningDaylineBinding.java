/*
 * Binds the opening-day row layout to an OpeningsDetails.Day: it exposes the day label and the
 * first-line and second-line TextViews and holds the Day shown in them. Every static factory
 * resolves through ViewDataBinding with the bindable_opening_dayline layout id and returns the
 * generated subclass that implements setIt. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import de.dralalin.android.app.ui.content.OpeningsDetails;

public abstract class BindableOpeningDaylineBinding extends ViewDataBinding {
  @NonNull
  public final TextView openlineDay;

  @NonNull
  public final TextView openlineFirst;

  @NonNull
  public final TextView openlineSecond;

  /**
   * Written by setIt in the subclass together with a dirty bit; setting the field directly leaves
   * the views unchanged.
   */
  @Bindable
  protected OpeningsDetails.Day mIt;

  protected BindableOpeningDaylineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView openlineDay, TextView openlineFirst, TextView openlineSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openlineDay = openlineDay;
    this.openlineFirst = openlineFirst;
    this.openlineSecond = openlineSecond;
  }

  /**
   * Abstract so that the generated subclass can flag the change and request a rebind while storing
   * the value.
   */
  public abstract void setIt(@Nullable OpeningsDetails.Day it);

  @Nullable
  public OpeningsDetails.Day getIt() {
    return mIt;
  }

  @NonNull
  public static BindableOpeningDaylineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableOpeningDaylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container.
    return ViewDataBinding.<BindableOpeningDaylineBinding>inflateInternal(inflater, R.layout.bindable_opening_dayline, null, false, component);
  }

  @NonNull
  public static BindableOpeningDaylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableOpeningDaylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableOpeningDaylineBinding>inflateInternal(inflater, R.layout.bindable_opening_dayline, root, attachToRoot, component);
  }

  @NonNull
  public static BindableOpeningDaylineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableOpeningDaylineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bindable_opening_dayline.
    return (BindableOpeningDaylineBinding)bind(component, view, R.layout.bindable_opening_dayline);
  }
}
