/*
 * Gives typed access to the view_quotation_step layout: eight final references to its question
 * texts, four text inputs, choice list and root container, plus the bindable QuotationStepModel
 * they display. Callers get an instance from one of the static inflate or bind factories, all of
 * which pass R.layout.view_quotation_step to ViewDataBinding. They then hand it a model through
 * setWrapper, which ViewQuotationStepBindingImpl implements.
 */
package de.dralalin.android.quotations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.quotations.QuotationStepModel;
import de.dralalin.android.quotations.R;

public abstract class ViewQuotationStepBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuotationDatePicker;

  @NonNull
  public final EditText etQuotationDateSpanPicker;

  @NonNull
  public final EditText etQuotationInputMultiLine;

  @NonNull
  public final EditText etQuotationInputSingleLine;

  @NonNull
  public final ListView lvQuotationListInput;

  @NonNull
  public final LinearLayout parentQuotationInput;

  @NonNull
  public final TextView tvQuotationQuestion;

  @NonNull
  public final TextView tvQuotationQuestionSubline;

  /**
   * Model currently shown by the layout; null until setWrapper runs, and in the shown subclass
   * written only by setWrapper, so each change also marks the bindings dirty.
   */
  @Bindable
  protected QuotationStepModel mWrapper;

  /**
   * _localFieldCount sizes the table of observer slots the subclass can register;
   * ViewQuotationStepBindingImpl passes 5, one per observable visibility field of the model. The
   * view arguments are stored as-is in the public final fields.
   */
  protected ViewQuotationStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQuotationDatePicker, EditText etQuotationDateSpanPicker,
      EditText etQuotationInputMultiLine, EditText etQuotationInputSingleLine,
      ListView lvQuotationListInput, LinearLayout parentQuotationInput,
      TextView tvQuotationQuestion, TextView tvQuotationQuestionSubline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuotationDatePicker = etQuotationDatePicker;
    this.etQuotationDateSpanPicker = etQuotationDateSpanPicker;
    this.etQuotationInputMultiLine = etQuotationInputMultiLine;
    this.etQuotationInputSingleLine = etQuotationInputSingleLine;
    this.lvQuotationListInput = lvQuotationListInput;
    this.parentQuotationInput = parentQuotationInput;
    this.tvQuotationQuestion = tvQuotationQuestion;
    this.tvQuotationQuestionSubline = tvQuotationQuestionSubline;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted, and the views then
   * show empty texts and hidden inputs.
   */
  public abstract void setWrapper(@Nullable QuotationStepModel wrapper);

  @Nullable
  public QuotationStepModel getWrapper() {
    return mWrapper;
  }

  /**
   * Uses the component registered on DataBindingUtil as the default, which is null when none was
   * set.
   */
  @NonNull
  public static ViewQuotationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuotationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null no parent layout
    // params are applied.
    return ViewDataBinding.<ViewQuotationStepBinding>inflateInternal(inflater, R.layout.view_quotation_step, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuotationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuotationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ViewQuotationStepBinding>inflateInternal(inflater, R.layout.view_quotation_step, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_quotation_step instead of inflating a new one.
   */
  @NonNull
  public static ViewQuotationStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuotationStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for this layout; the result is narrowed
    // to this type.
    return (ViewQuotationStepBinding)bind(component, view, R.layout.view_quotation_step);
  }
}
