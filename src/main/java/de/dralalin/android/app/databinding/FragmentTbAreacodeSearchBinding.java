/*
 * Declares typed references to the views of the fragment_tb_areacode_search layout, with two
 * bindable variables, an AreaCodeSearchDataBinding named It and a RebindableToolbar, and static
 * factories that inflate or bind that layout. The constructor fills each final field once, from
 * the subclass that maps the layout. The getters read the protected fields directly, while writing
 * either variable goes through an abstract setter that the implementing class supplies. Overloads
 * without a component argument delegate to the ones that take one, passing the default component
 * from DataBindingUtil.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableToolbar;
import de.dralalin.android.app.ui.content.TBAreaCodeSearchFragment;

public abstract class FragmentTbAreacodeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout areaAreacode;

  @NonNull
  public final ConstraintLayout areaCityResults;

  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final TextInputEditText etCityAreaInput;

  /**
   * A Guideline only positions other children of a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineButtons;

  @NonNull
  public final RecyclerView lastSearchesContainer;

  @NonNull
  public final TextInputLayout layoutCityAreacode;

  @NonNull
  public final ScrollView scrollAreacode;

  @NonNull
  public final TextView tvAreaHeader2;

  @NonNull
  public final TextView tvFindAreacode;

  @NonNull
  public final TextView txtCityResults;

  /**
   * Bindable variable holding the fragment's AreaCodeSearchDataBinding; getIt returns it exactly
   * as stored.
   */
  @Bindable
  protected TBAreaCodeSearchFragment.AreaCodeSearchDataBinding mIt;

  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * Fields are assigned in the order declared here, so swapping two arguments of the same type,
   * such as the TextViews, would compile but bind the wrong views.
   */
  protected FragmentTbAreacodeSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout areaAreacode, ConstraintLayout areaCityResults,
      FrameLayout customizabletoolbar, TextInputEditText etCityAreaInput, Guideline guidelineButtons,
      RecyclerView lastSearchesContainer, TextInputLayout layoutCityAreacode,
      ScrollView scrollAreacode, TextView tvAreaHeader2, TextView tvFindAreacode,
      TextView txtCityResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaAreacode = areaAreacode;
    this.areaCityResults = areaCityResults;
    this.customizabletoolbar = customizabletoolbar;
    this.etCityAreaInput = etCityAreaInput;
    this.guidelineButtons = guidelineButtons;
    this.lastSearchesContainer = lastSearchesContainer;
    this.layoutCityAreacode = layoutCityAreacode;
    this.scrollAreacode = scrollAreacode;
    this.tvAreaHeader2 = tvAreaHeader2;
    this.tvFindAreacode = tvFindAreacode;
    this.txtCityResults = txtCityResults;
  }

  /**
   * Left abstract so the implementing class can store the value and schedule a rebind in the same
   * call.
   */
  public abstract void setIt(@Nullable TBAreaCodeSearchFragment.AreaCodeSearchDataBinding It);

  @Nullable
  public TBAreaCodeSearchFragment.AreaCodeSearchDataBinding getIt() {
    return mIt;
  }

  public abstract void setToolbar(@Nullable RebindableToolbar Toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static FragmentTbAreacodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTbAreacodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated by resource id; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tb_areacode_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbAreacodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTbAreacodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is not attached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tb_areacode_search, null, false, component);
  }

  public static FragmentTbAreacodeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTbAreacodeSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tb_areacode_search.
    return (FragmentTbAreacodeSearchBinding)bind(component, view, R.layout.fragment_tb_areacode_search);
  }
}
