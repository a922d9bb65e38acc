/*
 * Abstract data-binding holder for the logeco_nested_toplist layout. It keeps the two mapped views
 * and the two bindable variables, and a subclass supplies the setters and the binding logic. Every
 * static inflate and bind factory goes through ViewDataBinding and passes the default binding
 * component unless a component is given.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwLogecoItem;

public abstract class LogecoNestedToplistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView headline;

  @Bindable
  protected DwLogecoItem.StringSourceWithSubitems mIt;

  @Bindable
  protected Rebindable.BindingArgs mBindingArgs;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The two views come
   * from the subclass's mapped bindings array.
   */
  protected LogecoNestedToplistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView headline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headline = headline;
  }

  public abstract void setIt(@Nullable DwLogecoItem.StringSourceWithSubitems it);

  @Nullable
  public DwLogecoItem.StringSourceWithSubitems getIt() {
    return mIt;
  }

  public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

  @Nullable
  public Rebindable.BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: with false, root only supplies layout
   * parameters and the new view stays detached.
   */
  @NonNull
  public static LogecoNestedToplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogecoNestedToplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogecoNestedToplistBinding>inflateInternal(inflater, R.layout.logeco_nested_toplist, root, attachToRoot, component);
  }

  @NonNull
  public static LogecoNestedToplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogecoNestedToplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so no parent supplies its root layout parameters.
    return ViewDataBinding.<LogecoNestedToplistBinding>inflateInternal(inflater, R.layout.logeco_nested_toplist, null, false, component);
  }

  @NonNull
  public static LogecoNestedToplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogecoNestedToplistBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout. The cast assumes the view
    // really came from logeco_nested_toplist.
    return (LogecoNestedToplistBinding)bind(component, view, R.layout.logeco_nested_toplist);
  }
}
