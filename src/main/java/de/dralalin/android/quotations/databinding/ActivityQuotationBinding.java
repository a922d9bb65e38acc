/*
 * Gives typed access to the views of the activity_quotation layout: a toolbar with its title, a
 * privacy and terms section with a logo and texts, a separator and a ViewFlipper container. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding subclass. The overloads without a component fill in the default binding component and
 * forward to their deprecated counterparts.
 */
package de.dralalin.android.quotations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.quotations.R;

public abstract class ActivityQuotationBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor from views the subclass
   * found in the inflated layout, so it never changes for the life of the binding.
   */
  @NonNull
  public final View bottomSep;

  @NonNull
  public final ConstraintLayout clServicePrivacy;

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
  public final TextView toolbarTitle;

  @NonNull
  public final ViewFlipper vfQuotationContainer;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must pass them in
   * exactly this parameter order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSep, ConstraintLayout clServicePrivacy, Toolbar quotationToolbar,
      ImageView serviceLabelLogo, TextView serviceLabelText, TextView serviceMoreInfo,
      TextView servicePrivacy, TextView serviceTou, TextView toolbarTitle,
      ViewFlipper vfQuotationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSep = bottomSep;
    this.clServicePrivacy = clServicePrivacy;
    this.quotationToolbar = quotationToolbar;
    this.serviceLabelLogo = serviceLabelLogo;
    this.serviceLabelText = serviceLabelText;
    this.serviceMoreInfo = serviceMoreInfo;
    this.servicePrivacy = servicePrivacy;
    this.serviceTou = serviceTou;
    this.toolbarTitle = toolbarTitle;
    this.vfQuotationContainer = vfQuotationContainer;
  }

  @NonNull
  public static ActivityQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_quotation and creates the binding for it with the
    // given component.
    return ViewDataBinding.<ActivityQuotationBinding>inflateInternal(inflater, R.layout.activity_quotation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view has no parent and
    // gets no layout parameters from one.
    return ViewDataBinding.<ActivityQuotationBinding>inflateInternal(inflater, R.layout.activity_quotation, null, false, component);
  }

  public static ActivityQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from activity_quotation.
    return (ActivityQuotationBinding)bind(component, view, R.layout.activity_quotation);
  }
}
