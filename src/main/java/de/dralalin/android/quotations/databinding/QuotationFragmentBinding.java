/*
 * Gives typed access to the views of the quotation_fragment layout. It has the same toolbar,
 * privacy section, separator and ViewFlipper as the activity layout, with a cancel button in a
 * LinearLayout and a continue ImageView in place of a toolbar title. The static inflate and bind
 * methods pass R.layout.quotation_fragment to ViewDataBinding to build the concrete subclass. The
 * overloads without a component supply the default binding component and forward to the deprecated
 * ones.
 */
package de.dralalin.android.quotations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.quotations.R;

public abstract class QuotationFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set exactly once by the constructor from the views found in
   * the inflated layout.
   */
  @NonNull
  public final View bottomSep;

  @NonNull
  public final LinearLayout buttonCancelQuotation;

  @NonNull
  public final ConstraintLayout clServicePrivacy;

  @NonNull
  public final ImageView menuStepContinue;

  @NonNull
  public final Toolbar quotationToolbar;

  @NonNull
  public final ImageView serviceLabelLogo;

  @NonNull
  public final TextView serviceLabelText;

  @NonNull
  public final TextView serviceMoreInfo;

  @NonNull
  public final TextView servicePrivacy;

  @NonNull
  public final TextView serviceTou;

  @NonNull
  public final ViewFlipper vfQuotationContainer;

  /**
   * Views are passed in alphabetical field order, so a subclass must keep this parameter order.
   * Swapping two views of the same type, such as serviceLabelText and serviceMoreInfo, would
   * compile but wire the wrong views.
   */
  protected QuotationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSep, LinearLayout buttonCancelQuotation, ConstraintLayout clServicePrivacy,
      ImageView menuStepContinue, Toolbar quotationToolbar, ImageView serviceLabelLogo,
      TextView serviceLabelText, TextView serviceMoreInfo, TextView servicePrivacy,
      TextView serviceTou, ViewFlipper vfQuotationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSep = bottomSep;
    this.buttonCancelQuotation = buttonCancelQuotation;
    this.clServicePrivacy = clServicePrivacy;
    this.menuStepContinue = menuStepContinue;
    this.quotationToolbar = quotationToolbar;
    this.serviceLabelLogo = serviceLabelLogo;
    this.serviceLabelText = serviceLabelText;
    this.serviceMoreInfo = serviceMoreInfo;
    this.servicePrivacy = servicePrivacy;
    this.serviceTou = serviceTou;
    this.vfQuotationContainer = vfQuotationContainer;
  }

  @NonNull
  public static QuotationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root is consulted for layout parameters, and the view is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates quotation_fragment through ViewDataBinding, which returns the binding built for
    // that layout.
    return ViewDataBinding.<QuotationFragmentBinding>inflateInternal(inflater, R.layout.quotation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuotationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<QuotationFragmentBinding>inflateInternal(inflater, R.layout.quotation_fragment, null, false, component);
  }

  public static QuotationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from quotation_fragment.
    return (QuotationFragmentBinding)bind(component, view, R.layout.quotation_fragment);
  }
}
