/*
 * Holds the one TextView of the db_online_line layout and the bound Online item for that row. The
 * static inflate and bind methods give ViewDataBinding that layout id so it builds the binding for
 * it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads that take one. Subclasses implement setData to store the item and schedule
 * the view update.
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
import de.cyrilin.tb.client.model.Online;

public abstract class DbOnlineLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView subitemTvOnline;

  @Bindable
  protected Online mData;

  protected DbOnlineLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subitemTvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subitemTvOnline = subitemTvOnline;
  }

  public abstract void setData(@Nullable Online data);

  @Nullable
  public Online getData() {
    return mData;
  }

  @NonNull
  public static DbOnlineLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbOnlineLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbOnlineLineBinding>inflateInternal(inflater, R.layout.db_online_line, root, attachToRoot, component);
  }

  @NonNull
  public static DbOnlineLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbOnlineLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<DbOnlineLineBinding>inflateInternal(inflater, R.layout.db_online_line, null, false, component);
  }

  @NonNull
  public static DbOnlineLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbOnlineLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from db_online_line, since bind maps it with that layout id before the
    // cast.
    return (DbOnlineLineBinding)bind(component, view, R.layout.db_online_line);
  }
}
