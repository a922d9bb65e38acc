/*
 * Declares the typed handle for the logeco_nested_deeperlist_unnamed layout. It exposes the
 * content container and the separator view, and holds an unnamed deeper-list item and binding args
 * as bindable variables. The subclass implements the setters and the getters only return the
 * fields. The static inflate and bind factories all end in ViewDataBinding with this layout's id,
 * so the runtime picks the matching implementation.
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

public abstract class LogecoNestedDeeperlistUnnamedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View separatorLine;

  /**
   * Item whose values fill content; the subclass setter writes it and flags it dirty.
   */
  @Bindable
  protected DwLogecoItem.LogecoDeeperListUnnamed mIt;

  /**
   * Arguments whose present-if-last value sets the separator's visibility in the subclass.
   */
  @Bindable
  protected Rebindable.BindingArgs mBindingArgs;

  /**
   * The subclass passes in the views it has already located, so these fields are fixed from
   * construction on.
   */
  protected LogecoNestedDeeperlistUnnamedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, View separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.separatorLine = separatorLine;
  }

  public abstract void setIt(@Nullable DwLogecoItem.LogecoDeeperListUnnamed it);

  @Nullable
  public DwLogecoItem.LogecoDeeperListUnnamed getIt() {
    return mIt;
  }

  public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

  @Nullable
  public Rebindable.BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  @NonNull
  public static LogecoNestedDeeperlistUnnamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component, so callers need not
    // pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogecoNestedDeeperlistUnnamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflating with attachToRoot true also adds the hierarchy to root.
    return ViewDataBinding.<LogecoNestedDeeperlistUnnamedBinding>inflateInternal(inflater, R.layout.logeco_nested_deeperlist_unnamed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LogecoNestedDeeperlistUnnamedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogecoNestedDeeperlistUnnamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null root and no attaching, so the caller owns placing the returned root view.
    return ViewDataBinding.<LogecoNestedDeeperlistUnnamedBinding>inflateInternal(inflater, R.layout.logeco_nested_deeperlist_unnamed, null, false, bindingComponent);
  }

  public static LogecoNestedDeeperlistUnnamedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogecoNestedDeeperlistUnnamedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the general result to this type.
    return (LogecoNestedDeeperlistUnnamedBinding)bind(bindingComponent, view, R.layout.logeco_nested_deeperlist_unnamed);
  }
}
