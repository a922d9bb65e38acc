/*
 * Declares the typed handle for the logeco_nested_keyval layout. It publicly exposes only the
 * separator view, and holds a key/value item and binding args as bindable variables. The subclass
 * implements the setters and turns the variables into text and visibility, while the getters
 * return the fields. Every static inflate and bind variant resolves through ViewDataBinding with
 * this layout's id.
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
import de.dralalin.android.app.ui.content.DwLogecoItem;

public abstract class LogecoNestedKeyvalBinding extends ViewDataBinding {
  @NonNull
  public final View separatorLine;

  /**
   * Key/value item; the subclass setter stores it and marks it dirty.
   */
  @Bindable
  protected DwLogecoItem.LogecoKeyval mIt;

  /**
   * Row arguments; the subclass reads isLast from them only when separators are not suppressed.
   */
  @Bindable
  protected Rebindable.BindingArgs mBindingArgs;

  /**
   * Only the separator is passed up; the subclass keeps the text views private.
   */
  protected LogecoNestedKeyvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorLine = separatorLine;
  }

  public abstract void setIt(@Nullable DwLogecoItem.LogecoKeyval it);

  @Nullable
  public DwLogecoItem.LogecoKeyval getIt() {
    return mIt;
  }

  public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

  @Nullable
  public Rebindable.BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  @NonNull
  public static LogecoNestedKeyvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogecoNestedKeyvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LogecoNestedKeyvalBinding>inflateInternal(inflater, R.layout.logeco_nested_keyval, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LogecoNestedKeyvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogecoNestedKeyvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null root and no attaching; the caller adds the returned root view.
    return ViewDataBinding.<LogecoNestedKeyvalBinding>inflateInternal(inflater, R.layout.logeco_nested_keyval, null, false, bindingComponent);
  }

  public static LogecoNestedKeyvalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogecoNestedKeyvalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the general bind result for a view of this layout to this type.
    return (LogecoNestedKeyvalBinding)bind(bindingComponent, view, R.layout.logeco_nested_keyval);
  }
}
