/*
 * Holds the one TextView of the db_phone_line layout and the bound Phone item for that row. The
 * static inflate and bind methods give ViewDataBinding that layout id so it builds the binding for
 * it. The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads that accept one. Subclasses implement setData to store the item and
 * schedule the view update.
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
import de.cyrilin.tb.client.model.Phone;

public abstract class DbPhoneLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView subitemTvPhone;

  @Bindable
  protected Phone mData;

  protected DbPhoneLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subitemTvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subitemTvPhone = subitemTvPhone;
  }

  public abstract void setData(@Nullable Phone data);

  @Nullable
  public Phone getData() {
    return mData;
  }

  @NonNull
  public static DbPhoneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbPhoneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbPhoneLineBinding>inflateInternal(inflater, R.layout.db_phone_line, root, attachToRoot, component);
  }

  @NonNull
  public static DbPhoneLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbPhoneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<DbPhoneLineBinding>inflateInternal(inflater, R.layout.db_phone_line, null, false, component);
  }

  @NonNull
  public static DbPhoneLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbPhoneLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from db_phone_line, since bind maps it with that layout id before the
    // cast.
    return (DbPhoneLineBinding)bind(component, view, R.layout.db_phone_line);
  }
}
