/*
 * Abstract data-binding class for fragment_db_details. It exposes four views of that layout as
 * public fields and three bindable variables: an AdwHitlistModel result, a RebindableToolbar and a
 * Rebindable overlay. Each variable has an abstract setter and a plain getter over its protected m
 * field, and the subclass decides what a setter does to the views. Static inflate and bind
 * overloads resolve the layout id and return the runtime's concrete binding as this type.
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

import de.dralalin.android.app.R;

public abstract class FragmentDbDetailsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.FrameLayout customizabletoolbar;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabDetailsContact;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootFragmentDetails;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTbHitlist;
  // variables
  @Bindable
  protected de.dralalin.android.app.data.structure.AdwHitlistModel mResult;
  @Bindable
  protected de.dralalin.android.app.ui.content.RebindableToolbar mToolbar;
  @Bindable
  protected Rebindable mRecycleroverlay;
  /**
   * The subclass has already found the four views in its mapBindings array; they are kept in final
   * fields so callers can reach them without findViewById.
   */
  protected FragmentDbDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout customizabletoolbar,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabDetailsContact,
      androidx.constraintlayout.widget.ConstraintLayout rootFragmentDetails,
      androidx.recyclerview.widget.RecyclerView rvTbHitlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizabletoolbar = customizabletoolbar;
    this.fabDetailsContact = fabDetailsContact;
    this.rootFragmentDetails = rootFragmentDetails;
    this.rvTbHitlist = rvTbHitlist;
  }
  public abstract void setResult(@Nullable de.dralalin.android.app.data.structure.AdwHitlistModel Result);
  @Nullable
  public de.dralalin.android.app.data.structure.AdwHitlistModel getResult() {
    return mResult;
  }
  /**
   * In the implementation this marks the toolbar dirty and schedules a rebind.
   */
  public abstract void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar);
  @Nullable
  public de.dralalin.android.app.ui.content.RebindableToolbar getToolbar() {
    return mToolbar;
  }
  /**
   * In the implementation this marks the overlay dirty and schedules a rebind; the overlay is
   * bound into an inner frame, not into one of these public views.
   */
  public abstract void setRecycleroverlay(@Nullable Rebindable Recycleroverlay);
  @Nullable
  public Rebindable getRecycleroverlay() {
    return mRecycleroverlay;
  }
  @NonNull
  public static FragmentDbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to DataBindingUtil.getDefaultComponent(); the deprecated overload below takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_db_details, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentDbDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached.
    return ViewDataBinding.<FragmentDbDetailsBinding>inflateInternal(inflater, R.layout.fragment_db_details, null, false, component);
  }
  @NonNull
  public static FragmentDbDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDbDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_db_details, using the given component.
    return (FragmentDbDetailsBinding)bind(component, view, R.layout.fragment_db_details);
  }
}
