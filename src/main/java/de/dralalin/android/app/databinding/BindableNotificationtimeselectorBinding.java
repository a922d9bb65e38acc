/*
 * Binds the notification-time selector layout to a FuelFavNotificationTimeDialog.UiState: it
 * exposes the two TimePicker views and holds the state that drives them. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * bindable_notificationtimeselector layout id, so the object returned is the generated subclass
 * that implements setIt. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.FuelFavNotificationTimeDialog;

public abstract class BindableNotificationtimeselectorBinding extends ViewDataBinding {
  @NonNull
  public final TimePicker fromTimePicker;

  @NonNull
  public final TimePicker toTimePicker;

  /**
   * Written by setIt in the subclass, which also sets a dirty bit and requests a rebind; assigning
   * the field directly leaves the views as they are.
   */
  @Bindable
  protected FuelFavNotificationTimeDialog.UiState mIt;

  protected BindableNotificationtimeselectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimePicker fromTimePicker, TimePicker toTimePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromTimePicker = fromTimePicker;
    this.toTimePicker = toTimePicker;
  }

  /**
   * Abstract so that the generated subclass can flag the change and schedule a rebind along with
   * storing the value.
   */
  public abstract void setIt(@Nullable FuelFavNotificationTimeDialog.UiState it);

  @Nullable
  public FuelFavNotificationTimeDialog.UiState getIt() {
    return mIt;
  }

  @NonNull
  public static BindableNotificationtimeselectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableNotificationtimeselectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to a container itself.
    return ViewDataBinding.<BindableNotificationtimeselectorBinding>inflateInternal(inflater, R.layout.bindable_notificationtimeselector, null, false, component);
  }

  @NonNull
  public static BindableNotificationtimeselectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableNotificationtimeselectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BindableNotificationtimeselectorBinding>inflateInternal(inflater, R.layout.bindable_notificationtimeselector, root, attachToRoot, component);
  }

  @NonNull
  public static BindableNotificationtimeselectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableNotificationtimeselectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that is already inflated; the cast holds only if that view came from this
    // same layout.
    return (BindableNotificationtimeselectorBinding)bind(component, view, R.layout.bindable_notificationtimeselector);
  }
}
