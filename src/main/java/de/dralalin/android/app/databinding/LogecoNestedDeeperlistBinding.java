/*
 * Abstract data binding for the nested deeper-list layout. It exposes the content LinearLayout and
 * separatorLine and holds two bindables: the item "it" of type
 * DwLogecoItem.StringSourceWithSubitems and Rebindable.BindingArgs. The subclass implements both
 * setters and maps them onto views. The static inflate and bind overloads resolve to
 * inflateInternal or bind with the logeco_nested_deeperlist layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class LogecoNestedDeeperlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View separatorLine;

  /**
   * Holds the item whose name and values the subclass displays. It is null until setIt is called.
   */
  @Bindable
  protected DwLogecoItem.StringSourceWithSubitems mIt;

  /**
   * Holds the arguments that supply the separator's visibility. While it is null, the subclass
   * leaves the separator visible.
   */
  @Bindable
  protected Rebindable.BindingArgs mBindingArgs;

  /**
   * Subclasses pass the view references in the order content, separatorLine.
   */
  protected LogecoNestedDeeperlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, View separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.separatorLine = separatorLine;
  }

  public abstract void setIt(@Nullable DwLogecoItem.StringSourceWithSubitems It);

  @Nullable
  public DwLogecoItem.StringSourceWithSubitems getIt() {
    return mIt;
  }

  /**
   * The subclass stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

  @Nullable
  public Rebindable.BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  @NonNull
  public static LogecoNestedDeeperlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot on, so the root view is added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogecoNestedDeeperlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogecoNestedDeeperlistBinding>inflateInternal(inflater, R.layout.logeco_nested_deeperlist, root, attachToRoot, component);
  }

  @NonNull
  public static LogecoNestedDeeperlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogecoNestedDeeperlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LogecoNestedDeeperlistBinding>inflateInternal(inflater, R.layout.logeco_nested_deeperlist, null, false, component);
  }

  @NonNull
  public static LogecoNestedDeeperlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogecoNestedDeeperlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the logeco_nested_deeperlist layout for the returned binding to
    // match its views.
    return (LogecoNestedDeeperlistBinding)bind(component, view, R.layout.logeco_nested_deeperlist);
  }
}
