/*
 * Declares the typed handle for the logeco_nested_deeperlist_repeated layout. It exposes the
 * content container and the separator view, and holds the two bindable variables it and
 * bindingArgs, which a concrete subclass turns into view updates. Callers get an instance from the
 * static inflate or bind factories and then assign the variables through the abstract setters. The
 * getters only return the stored fields. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id, so the runtime supplies the matching implementation.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwLogecoItem;

public abstract class LogecoNestedDeeperlistRepeatedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View separatorLine;

  /**
   * Item whose values fill the content container; only the subclass setter writes it, and that
   * setter also marks it dirty.
   */
  @Bindable
  protected DwLogecoItem.LogecoNestedDeeperlistRepeated mIt;

  /**
   * Per-row arguments that decide the separator's visibility in the subclass.
   */
  @Bindable
  protected Rebindable.BindingArgs mBindingArgs;

  /**
   * The views arrive already located by the subclass, so these final fields are set once here and
   * never reassigned.
   */
  protected LogecoNestedDeeperlistRepeatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, View separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.separatorLine = separatorLine;
  }

  public abstract void setIt(@Nullable DwLogecoItem.LogecoNestedDeeperlistRepeated it);

  @Nullable
  public DwLogecoItem.LogecoNestedDeeperlistRepeated getIt() {
    return mIt;
  }

  public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

  @Nullable
  public Rebindable.BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  @NonNull
  public static LogecoNestedDeeperlistRepeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply the app-wide default component, so the caller never
    // passes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogecoNestedDeeperlistRepeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated hierarchy is added to root as well as being bound.
    return ViewDataBinding.<LogecoNestedDeeperlistRepeatedBinding>inflateInternal(inflater, R.layout.logeco_nested_deeperlist_repeated, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LogecoNestedDeeperlistRepeatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogecoNestedDeeperlistRepeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is inflated with a null root and is not attached; the caller
    // must add the returned root view itself.
    return ViewDataBinding.<LogecoNestedDeeperlistRepeatedBinding>inflateInternal(inflater, R.layout.logeco_nested_deeperlist_repeated, null, false, bindingComponent);
  }

  public static LogecoNestedDeeperlistRepeatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogecoNestedDeeperlistRepeatedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Maps a view that is already inflated from this layout, then casts the library's general
    // result to this type.
    return (LogecoNestedDeeperlistRepeatedBinding)bind(bindingComponent, view, R.layout.logeco_nested_deeperlist_repeated);
  }
}
