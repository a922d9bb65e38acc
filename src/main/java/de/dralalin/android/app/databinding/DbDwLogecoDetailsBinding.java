/*
 * Declares the abstract binding for the logeco details screen layout. It exposes its scroll
 * container, text views and line container as public final fields, and holds two bindable
 * variables: the item and a Rebindable.BindingArgs value. Static factories either inflate that
 * layout or attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, so all paths end in
 * ViewDataBinding's inflateInternal or bind with the same layout resource. Both setters are
 * abstract and are implemented by the concrete subclass.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwLogecoItem;

public abstract class DbDwLogecoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout dbMainBoxLines;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView scrollDetails;

  @Bindable
  protected DwLogecoItem mIt;

  /**
   * In the shown subclass, the setter stores this value without requesting a rebind, so changing
   * it alone does not refresh any view.
   */
  @Bindable
  protected Rebindable.BindingArgs mBindingArgs;

  /**
   * The view references arrive already resolved from the layout, with the scroll view as the root.
   * _localFieldCount sizes the base class's observed-field slots.
   */
  protected DbDwLogecoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, LinearLayout dbMainBoxLines, TextView description, TextView name,
      NestedScrollView scrollDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.dbMainBoxLines = dbMainBoxLines;
    this.description = description;
    this.name = name;
    this.scrollDetails = scrollDetails;
  }

  /**
   * Implementations must store the item and request a rebind; assigning mIt directly would not
   * refresh the views.
   */
  public abstract void setIt(@Nullable DwLogecoItem it);

  @Nullable
  public DwLogecoItem getIt() {
    return mIt;
  }

  public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

  @Nullable
  public Rebindable.BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  @NonNull
  public static DbDwLogecoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DbDwLogecoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated screen is added to that parent as
    // well as returned.
    return ViewDataBinding.<DbDwLogecoDetailsBinding>inflateInternal(inflater, R.layout.db_dw_logeco_details, root, attachToRoot, component);
  }

  @NonNull
  public static DbDwLogecoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DbDwLogecoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree stays detached until the
    // caller adds it.
    return ViewDataBinding.<DbDwLogecoDetailsBinding>inflateInternal(inflater, R.layout.db_dw_logeco_details, null, false, component);
  }

  @NonNull
  public static DbDwLogecoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DbDwLogecoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast holds because the lookup is keyed
    // by this layout resource.
    return (DbDwLogecoDetailsBinding)bind(component, view, R.layout.db_dw_logeco_details);
  }
}
