/*
 * Declares the views and bindable variables of the reverse-search screen and provides the static
 * entry points that create or attach a binding for the fragment_tb_reverse_search layout. Each
 * public final field holds one view supplied by a subclass constructor, so the references stay
 * fixed for the binding's life. The two variables, the screen data in mIt and the toolbar in
 * mToolbar, can be read here but only set through the abstract setters, which a subclass
 * implements to schedule a rebind. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in bind, both with this layout's id.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import de.dralalin.android.app.ui.content.TBReverseSearchFragment;

public abstract class FragmentTbReverseSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressHeader;

  @NonNull
  public final ConstraintLayout areaCityResults;

  @NonNull
  public final ConstraintLayout areaPhoneInput;

  @NonNull
  public final ConstraintLayout areaReverseSearch;

  /**
   * Frame that receives mToolbar during binding.
   */
  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final TextInputEditText etCityReverseInput;

  @NonNull
  public final AppCompatEditText etHnrInput;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final AppCompatEditText etStreetInput;

  @NonNull
  public final Guideline guidelineButtons1;

  @NonNull
  public final Guideline guidelineButtons2;

  /**
   * Its visibility is set from the phone input text during binding.
   */
  @NonNull
  public final ImageView ivClearPhoneInput;

  /**
   * Receives the cityResults adapter from mIt during binding.
   */
  @NonNull
  public final RecyclerView lastSearchesContainer;

  @NonNull
  public final TextInputLayout layoutCityReverse;

  @NonNull
  public final TextInputLayout layoutHnrReverse;

  @NonNull
  public final TextInputLayout layoutStreetReverse;

  @NonNull
  public final ScrollView scrollReverse;

  @NonNull
  public final TextView tvFindReverse;

  @NonNull
  public final TextView tvFindReverseAddress;

  @NonNull
  public final TextView tvReverseHeader2;

  @NonNull
  public final TextView txtCityResults;

  @NonNull
  public final View vSeparator;

  /**
   * Protected so a subclass can assign it inside its setter; it stays null until that setter is
   * called.
   */
  @Bindable
  protected TBReverseSearchFragment.ReverseSearchDataBinding mIt;

  /**
   * Same rule as mIt: it is null until setToolbar assigns it.
   */
  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to; the views are
   * stored exactly as passed, in parameter order.
   */
  protected FragmentTbReverseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressHeader, ConstraintLayout areaCityResults, ConstraintLayout areaPhoneInput,
      ConstraintLayout areaReverseSearch, FrameLayout customizabletoolbar,
      TextInputEditText etCityReverseInput, AppCompatEditText etHnrInput, EditText etPhoneInput,
      AppCompatEditText etStreetInput, Guideline guidelineButtons1, Guideline guidelineButtons2,
      ImageView ivClearPhoneInput, RecyclerView lastSearchesContainer,
      TextInputLayout layoutCityReverse, TextInputLayout layoutHnrReverse,
      TextInputLayout layoutStreetReverse, ScrollView scrollReverse, TextView tvFindReverse,
      TextView tvFindReverseAddress, TextView tvReverseHeader2, TextView txtCityResults,
      View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressHeader = addressHeader;
    this.areaCityResults = areaCityResults;
    this.areaPhoneInput = areaPhoneInput;
    this.areaReverseSearch = areaReverseSearch;
    this.customizabletoolbar = customizabletoolbar;
    this.etCityReverseInput = etCityReverseInput;
    this.etHnrInput = etHnrInput;
    this.etPhoneInput = etPhoneInput;
    this.etStreetInput = etStreetInput;
    this.guidelineButtons1 = guidelineButtons1;
    this.guidelineButtons2 = guidelineButtons2;
    this.ivClearPhoneInput = ivClearPhoneInput;
    this.lastSearchesContainer = lastSearchesContainer;
    this.layoutCityReverse = layoutCityReverse;
    this.layoutHnrReverse = layoutHnrReverse;
    this.layoutStreetReverse = layoutStreetReverse;
    this.scrollReverse = scrollReverse;
    this.tvFindReverse = tvFindReverse;
    this.tvFindReverseAddress = tvFindReverseAddress;
    this.tvReverseHeader2 = tvReverseHeader2;
    this.txtCityResults = txtCityResults;
    this.vSeparator = vSeparator;
  }

  /**
   * FragmentTbReverseSearchBindingImpl observes the passed object and marks every input for
   * rebinding, which a plain field write would skip.
   */
  public abstract void setIt(@Nullable TBReverseSearchFragment.ReverseSearchDataBinding it);

  @Nullable
  public TBReverseSearchFragment.ReverseSearchDataBinding getIt() {
    return mIt;
  }

  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static FragmentTbReverseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbReverseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is passed through uncast to inflateInternal.
    return ViewDataBinding.<FragmentTbReverseSearchBinding>inflateInternal(inflater, R.layout.fragment_tb_reverse_search, null, false, component);
  }

  @NonNull
  public static FragmentTbReverseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbReverseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTbReverseSearchBinding>inflateInternal(inflater, R.layout.fragment_tb_reverse_search, parent, attachToParent, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentTbReverseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTbReverseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding.bind and casts the result to
    // this type.
    return (FragmentTbReverseSearchBinding)bind(component, view, R.layout.fragment_tb_reverse_search);
  }
}
