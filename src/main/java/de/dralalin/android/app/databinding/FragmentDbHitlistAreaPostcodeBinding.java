/*
 * Declares the data-binding class for the fragment_db_hitlist_area_postcode layout. It exposes
 * four views as final fields and holds three bindable variables: result, toolbar and recycler
 * overlay. The getters only read the protected fields, while the setters are abstract, so a
 * subclass must store each value and schedule the view update. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this one layout resource. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.AdwHitlistModel;
import de.dralalin.android.app.ui.content.RebindableToolbar;

public abstract class FragmentDbHitlistAreaPostcodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final LinearLayout rootFragmentHitlistAreaPostcode;

  @NonNull
  public final RecyclerView rvTbHitlist;

  @NonNull
  public final TextView tvSearchInProgress;

  /**
   * Written only by the subclass setter; getResult returns whatever was last set, or null before
   * any set.
   */
  @Bindable
  protected AdwHitlistModel mResult;

  @Bindable
  protected RebindableToolbar mToolbar;

  @Bindable
  protected Rebindable mRecycleroverlay;

  /**
   * _localFieldCount tells the base class how many observable sources it tracks. The four views
   * arrive already located in the inflated tree.
   */
  protected FragmentDbHitlistAreaPostcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout customizabletoolbar,
      LinearLayout rootFragmentHitlistAreaPostcode, RecyclerView rvTbHitlist,
      TextView tvSearchInProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizabletoolbar = customizabletoolbar;
    this.rootFragmentHitlistAreaPostcode = rootFragmentHitlistAreaPostcode;
    this.rvTbHitlist = rvTbHitlist;
    this.tvSearchInProgress = tvSearchInProgress;
  }

  /**
   * An implementation has to assign mResult itself, because getResult reads the field and nothing
   * else.
   */
  public abstract void setResult(@Nullable AdwHitlistModel result);

  @Nullable
  public AdwHitlistModel getResult() {
    return mResult;
  }

  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  public abstract void setRecycleroverlay(@Nullable Rebindable recycleroverlay);

  @Nullable
  public Rebindable getRecycleroverlay() {
    return mRecycleroverlay;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root is only used as
   * the parent context for inflation.
   */
  @NonNull
  public static FragmentDbHitlistAreaPostcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbHitlistAreaPostcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDbHitlistAreaPostcodeBinding>inflateInternal(inflater, R.layout.fragment_db_hitlist_area_postcode, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  public static FragmentDbHitlistAreaPostcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbHitlistAreaPostcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDbHitlistAreaPostcodeBinding>inflateInternal(inflater, R.layout.fragment_db_hitlist_area_postcode, null, false, component);
  }

  /**
   * Wraps an already inflated view, and the cast relies on that view coming from
   * fragment_db_hitlist_area_postcode.
   */
  public static FragmentDbHitlistAreaPostcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDbHitlistAreaPostcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDbHitlistAreaPostcodeBinding)bind(component, view, R.layout.fragment_db_hitlist_area_postcode);
  }
}
