/*
 * Holds the views of the zip search layout as final fields on a ViewDataBinding subclass, together
 * with two bindable variables (it, of type TBZipSearchFragment.ZipSearchDataBinding, and toolbar)
 * and static factories that inflate fragment_tb_zip_search or bind to a view that already exists.
 * The inflate and bind paths go through the data binding library, which builds the concrete
 * subclass and passes the located views into the protected constructor. The variable setters are
 * abstract, and each getter returns only what the last setter stored, so it reads null before any
 * setter has run.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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
import de.dralalin.android.app.ui.content.TBZipSearchFragment;

/**
 * Every view field is final and set once in the constructor, including layout-only views such as
 * guidelineButtons and scrollAreacode, so callers can reach them directly from the binding.
 */
public abstract class FragmentTbZipSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout areaAreacode;

  @NonNull
  public final ConstraintLayout areaCityResults;

  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final TextInputEditText etCityZipInput;

  @NonNull
  public final AppCompatEditText etHnrInput;

  @NonNull
  public final AppCompatEditText etStreetInput;

  @NonNull
  public final Guideline guidelineButtons;

  @NonNull
  public final RecyclerView lastSearchesContainer;

  @NonNull
  public final TextInputLayout layoutCityZip;

  @NonNull
  public final TextInputLayout layoutHnrZip;

  @NonNull
  public final TextInputLayout layoutStreetZip;

  @NonNull
  public final LinearLayout rootFragmentHitlistAreaPostcode;

  @NonNull
  public final ScrollView scrollAreacode;

  @NonNull
  public final TextView tvFindZip;

  @NonNull
  public final TextView tvZipHeader2;

  @NonNull
  public final TextView txtCityResults;

  /**
   * Kept protected so the concrete subclass can read the current values while it updates the
   * views; both stay null until setIt or setToolbar runs.
   */
  @Bindable
  protected TBZipSearchFragment.ZipSearchDataBinding mIt;

  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * _localFieldCount goes to the base class to size its table of observable registrations; the
   * views arrive already cast and are stored in the order given.
   */
  protected FragmentTbZipSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout areaAreacode, ConstraintLayout areaCityResults,
      FrameLayout customizabletoolbar, TextInputEditText etCityZipInput,
      AppCompatEditText etHnrInput, AppCompatEditText etStreetInput, Guideline guidelineButtons,
      RecyclerView lastSearchesContainer, TextInputLayout layoutCityZip,
      TextInputLayout layoutHnrZip, TextInputLayout layoutStreetZip,
      LinearLayout rootFragmentHitlistAreaPostcode, ScrollView scrollAreacode, TextView tvFindZip,
      TextView tvZipHeader2, TextView txtCityResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaAreacode = areaAreacode;
    this.areaCityResults = areaCityResults;
    this.customizabletoolbar = customizabletoolbar;
    this.etCityZipInput = etCityZipInput;
    this.etHnrInput = etHnrInput;
    this.etStreetInput = etStreetInput;
    this.guidelineButtons = guidelineButtons;
    this.lastSearchesContainer = lastSearchesContainer;
    this.layoutCityZip = layoutCityZip;
    this.layoutHnrZip = layoutHnrZip;
    this.layoutStreetZip = layoutStreetZip;
    this.rootFragmentHitlistAreaPostcode = rootFragmentHitlistAreaPostcode;
    this.scrollAreacode = scrollAreacode;
    this.tvFindZip = tvFindZip;
    this.tvZipHeader2 = tvZipHeader2;
    this.txtCityResults = txtCityResults;
  }

  /**
   * Implemented by the concrete subclass; this class only exposes the stored value through getIt.
   */
  public abstract void setIt(@Nullable TBZipSearchFragment.ZipSearchDataBinding it);

  @Nullable
  public TBZipSearchFragment.ZipSearchDataBinding getIt() {
    return mIt;
  }

  /**
   * Implemented by the concrete subclass as well; getToolbar only reads back the stored field.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static FragmentTbZipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbZipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned view is not
    // attached to it.
    return ViewDataBinding.<FragmentTbZipSearchBinding>inflateInternal(inflater, R.layout.fragment_tb_zip_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbZipSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as above but without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbZipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives an unattached view without parent layout
    // parameters.
    return ViewDataBinding.<FragmentTbZipSearchBinding>inflateInternal(inflater, R.layout.fragment_tb_zip_search, null, false, component);
  }

  public static FragmentTbZipSearchBinding bind(@NonNull View view) {
    // Delegates with the default component, so the binding is looked up for an already inflated
    // view and not created from scratch.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTbZipSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_tb_zip_search, because the base bind
    // picks the binding class by that layout id.
    return (FragmentTbZipSearchBinding)bind(component, view, R.layout.fragment_tb_zip_search);
  }
}
