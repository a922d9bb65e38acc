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
import de.dralalin.android.app.fastSearch.FastSearchItem;

/**
 * Base binding for the fast search item layout.
 */
public abstract class FastSearchItemBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass; the shown
   * implementation passes 0.
   */
  protected FastSearchItemBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * gets the fastSearchItem ({@link androidx.databinding.Bindable}).
   */
  @Nullable
  public FastSearchItem getFastSearchItem() {
    return mFastSearchItem;
  }

  @NonNull
  public static FastSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent; call the four-argument form to supply a
    // specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FastSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fast_search_item; the concrete class returned depends on the layout
    // variant that is resolved for the current configuration.
    return ViewDataBinding.<FastSearchItemBinding>inflateInternal(inflater, R.layout.fast_search_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FastSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FastSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FastSearchItemBinding>inflateInternal(inflater, R.layout.fast_search_item, null, false, bindingComponent);
  }

  @NonNull
  public static FastSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#bind(View)}
   */
  @NonNull
  @Deprecated
  public static FastSearchItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from fast_search_item, because bind looks the binding up by that layout
    // id.
    return (FastSearchItemBinding)bind(bindingComponent, view, R.layout.fast_search_item);
  }

  /**
   * sets the fastSearchItem ({@link androidx.databinding.Bindable}).
   * @param fastSearchItem The new fastSearchItem.
   */
  public abstract void setFastSearchItem(@Nullable FastSearchItem fastSearchItem);

  /**
   * Subclasses assign this field in setFastSearchItem and read it in executeBindings.
   */
  @Bindable
  protected FastSearchItem mFastSearchItem;

}
