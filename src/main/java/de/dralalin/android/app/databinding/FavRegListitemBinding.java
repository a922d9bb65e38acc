/*
 * Declares the binding for the fav_reg_listitem layout: public handles to its five views, bindable
 * name and binding-argument fields with getters, and factories that inflate or bind the layout.
 * Setting the two fields is left to the generated subclass, which also decides how a change
 * reaches the views.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public abstract class FavRegListitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView text;

  /**
   * Written only by the subclass setters. The getters return whatever was set last, including
   * null.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected Rebindable.BindingArgs mBindingArgs;

  /**
   * The subclass supplies each view from its mapped binding array. The local field count tells the
   * base how many observable fields it may track.
   */
  protected FavRegListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, TextView header, RelativeLayout itemContainer, View separator,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.header = header;
    this.itemContainer = itemContainer;
    this.separator = separator;
    this.text = text;
  }

  /**
   * Implementations must store the value and schedule a rebind so that the text view shows it.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

  @Nullable
  public Rebindable.BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  /**
   * With attachToRoot true, the inflated row is added to root. Otherwise root is used only for
   * layout parameters.
   */
  @NonNull
  public static FavRegListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavRegListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavRegListitemBinding>inflateInternal(inflater, R.layout.fav_reg_listitem, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the row is inflated detached and must be added by the caller.
   */
  @NonNull
  public static FavRegListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavRegListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavRegListitemBinding>inflateInternal(inflater, R.layout.fav_reg_listitem, null, false, component);
  }

  /**
   * Binds an already-inflated view. The view is expected to come from the fav_reg_listitem layout,
   * whose id is passed to the lookup.
   */
  @NonNull
  public static FavRegListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavRegListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavRegListitemBinding)bind(component, view, R.layout.fav_reg_listitem);
  }
}
