/*
 * Gives typed access to the last-step form of a quotation: six text inputs for name, address,
 * email and phone, each with its own delete icon, a gender radio group with three options, and a
 * submit button with cancel, contact, mandatory and legal texts. The binding also holds a
 * QuotationStepModel that the layout can bind against. getWrapper reads it, and each concrete
 * subclass decides through setWrapper how a new model is stored and when a rebind follows. The
 * static inflate and bind methods pass R.layout.view_quotation_last_step to ViewDataBinding. The
 * overloads without a component fill in the default component.
 */
package de.dralalin.android.quotations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.quotations.QuotationStepModel;
import de.dralalin.android.quotations.R;

public abstract class ViewQuotationLastStepBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once by the constructor from views located in the
   * inflated layout.
   */
  @NonNull
  public final Button btnSubmitQuotation;

  /**
   * Each delete icon sits beside the EditText with the same suffix, for example deleteZip beside
   * etQuotationZip.
   */
  @NonNull
  public final ImageView deleteCity;

  @NonNull
  public final ImageView deleteEmail;

  @NonNull
  public final ImageView deleteFirstName;

  @NonNull
  public final ImageView deletePhone;

  @NonNull
  public final ImageView deleteSurname;

  @NonNull
  public final ImageView deleteZip;

  @NonNull
  public final EditText etQuotationCity;

  @NonNull
  public final EditText etQuotationEmail;

  @NonNull
  public final EditText etQuotationFirstName;

  @NonNull
  public final EditText etQuotationPhone;

  @NonNull
  public final EditText etQuotationSurname;

  @NonNull
  public final EditText etQuotationZip;

  @NonNull
  public final ConstraintLayout parentQuotationLastStepInput;

  @NonNull
  public final RadioButton rbDivers;

  @NonNull
  public final RadioButton rbMr;

  @NonNull
  public final RadioButton rbMrs;

  /**
   * rgGender is the group that holds rbMr, rbMrs and rbDivers.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContactData;

  @NonNull
  public final TextView tvImpressumAgbs;

  @NonNull
  public final TextView tvMandatory;

  /**
   * The model bound into the layout; it is null until setWrapper is given one. It is protected so
   * the subclass's setWrapper can assign it.
   */
  @Bindable
  protected QuotationStepModel mWrapper;

  /**
   * Views come in alphabetical field order; because many share a type, passing them in a different
   * order would compile but attach, say, the city EditText to the email field.
   */
  protected ViewQuotationLastStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitQuotation, ImageView deleteCity, ImageView deleteEmail,
      ImageView deleteFirstName, ImageView deletePhone, ImageView deleteSurname,
      ImageView deleteZip, EditText etQuotationCity, EditText etQuotationEmail,
      EditText etQuotationFirstName, EditText etQuotationPhone, EditText etQuotationSurname,
      EditText etQuotationZip, ConstraintLayout parentQuotationLastStepInput, RadioButton rbDivers,
      RadioButton rbMr, RadioButton rbMrs, RadioGroup rgGender, TextView tvCancel,
      TextView tvContactData, TextView tvImpressumAgbs, TextView tvMandatory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitQuotation = btnSubmitQuotation;
    this.deleteCity = deleteCity;
    this.deleteEmail = deleteEmail;
    this.deleteFirstName = deleteFirstName;
    this.deletePhone = deletePhone;
    this.deleteSurname = deleteSurname;
    this.deleteZip = deleteZip;
    this.etQuotationCity = etQuotationCity;
    this.etQuotationEmail = etQuotationEmail;
    this.etQuotationFirstName = etQuotationFirstName;
    this.etQuotationPhone = etQuotationPhone;
    this.etQuotationSurname = etQuotationSurname;
    this.etQuotationZip = etQuotationZip;
    this.parentQuotationLastStepInput = parentQuotationLastStepInput;
    this.rbDivers = rbDivers;
    this.rbMr = rbMr;
    this.rbMrs = rbMrs;
    this.rgGender = rgGender;
    this.tvCancel = tvCancel;
    this.tvContactData = tvContactData;
    this.tvImpressumAgbs = tvImpressumAgbs;
    this.tvMandatory = tvMandatory;
  }

  /**
   * Subclasses implement how the model is stored and when the bound views are refreshed; null is
   * allowed.
   */
  public abstract void setWrapper(@Nullable QuotationStepModel wrapper);

  @Nullable
  public QuotationStepModel getWrapper() {
    return mWrapper;
  }

  @NonNull
  public static ViewQuotationLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. With attachToRoot true, the form is added to
    // root on inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuotationLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_quotation_last_step through ViewDataBinding, which creates the matching
    // concrete binding.
    return ViewDataBinding.<ViewQuotationLastStepBinding>inflateInternal(inflater, R.layout.view_quotation_last_step, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuotationLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuotationLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewQuotationLastStepBinding>inflateInternal(inflater, R.layout.view_quotation_last_step, null, false, component);
  }

  public static ViewQuotationLastStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuotationLastStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which is assumed to have been inflated from
    // view_quotation_last_step.
    return (ViewQuotationLastStepBinding)bind(component, view, R.layout.view_quotation_last_step);
  }
}
