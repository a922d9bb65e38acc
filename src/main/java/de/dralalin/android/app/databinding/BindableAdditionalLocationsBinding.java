/*
 * Base binding type for layout bindable_additional_locations. It exposes the RecyclerView and the
 * AdditionalLocations variable named it, and leaves setIt to the subclass. Every static factory
 * reaches ViewDataBinding.inflateInternal or bind with R.layout.bindable_additional_locations. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.AdditionalLocations;

/**
 * Binding for bindable_additional_locations: a headline and the list of a hit's further
 * locations, bound to one AdditionalLocations.
 */
public abstract class BindableAdditionalLocationsBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped views in the constructor; BindableAdditionalLocationsBindingImpl
   * gives it the subitem adapter.
   */
  @NonNull
  public final RecyclerView rvAdditionalLocations;

  /**
   * Written only through setIt; getIt returns it unchanged and may return null before setIt is
   * called or after setIt(null).
   */
  @Bindable
  protected AdditionalLocations mIt;

  protected BindableAdditionalLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAdditionalLocations) {
    // _localFieldCount sizes the observer slots; BindableAdditionalLocationsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAdditionalLocations = rvAdditionalLocations;
  }

  /**
   * The Impl stores the locations and schedules a rebind.
   */
  public abstract void setIt(@Nullable AdditionalLocations it);

  @Nullable
  public AdditionalLocations getIt() {
    // This is the stored reference itself; the binding keeps no copy of the AdditionalLocations.
    return mIt;
  }

  @NonNull
  public static BindableAdditionalLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none has been set, and the deprecated overload
    // accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BindableAdditionalLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters and the inflated view is
    // left unattached.
    return ViewDataBinding.<BindableAdditionalLocationsBinding>inflateInternal(inflater, R.layout.bindable_additional_locations, root, attachToRoot, component);
  }

  @NonNull
  public static BindableAdditionalLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BindableAdditionalLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the caller must attach the view itself.
    return ViewDataBinding.<BindableAdditionalLocationsBinding>inflateInternal(inflater, R.layout.bindable_additional_locations, null, false, component);
  }

  /**
   * Binds a view already inflated from bindable_additional_locations; a view from another layout does not yield this
   * type.
   */
  public static BindableAdditionalLocationsBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BindableAdditionalLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in selects this binding type.
    return (BindableAdditionalLocationsBinding)bind(component, view, R.layout.bindable_additional_locations);
  }
}
