/*
 * Declares the binding contract for the it2m_custom_dialog_view layout. It exposes the title,
 * message, positive and negative button TextViews and a LinearLayout custom area, plus one
 * bindable It2mAlertDialogData variable. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the data-binding
 * library picks the concrete subclass that does the binding. Callers supply dialog data through
 * the abstract setter and read it back through the getter.
 */
package de.dralalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.R;
import de.dralalin.android.utils.dialogs.It2mAlertDialogData;

public abstract class It2mCustomDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customArea;

  @NonNull
  public final TextView it2mDialogButtonPositive;

  @NonNull
  public final TextView it2mDialogButtongNegative;

  @NonNull
  public final TextView it2mDialogMessage;

  @NonNull
  public final TextView it2mDialogTitle;

  @Bindable
  protected It2mAlertDialogData mIt2mAlterDialogData;

  protected It2mCustomDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customArea, TextView it2mDialogButtonPositive,
      TextView it2mDialogButtongNegative, TextView it2mDialogMessage, TextView it2mDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customArea = customArea;
    this.it2mDialogButtonPositive = it2mDialogButtonPositive;
    this.it2mDialogButtongNegative = it2mDialogButtongNegative;
    this.it2mDialogMessage = it2mDialogMessage;
    this.it2mDialogTitle = it2mDialogTitle;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted and clears the bound
   * texts.
   */
  public abstract void setIt2mAlterDialogData(@Nullable It2mAlertDialogData it2mAlterDialogData);

  @Nullable
  public It2mAlertDialogData getIt2mAlterDialogData() {
    return mIt2mAlterDialogData;
  }

  @NonNull
  public static It2mCustomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static It2mCustomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding. attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<It2mCustomDialogViewBinding>inflateInternal(inflater, R.layout.it2m_custom_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static It2mCustomDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static It2mCustomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<It2mCustomDialogViewBinding>inflateInternal(inflater, R.layout.it2m_custom_dialog_view, null, false, component);
  }

  @NonNull
  public static It2mCustomDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static It2mCustomDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast only succeeds if the view came from
    // it2m_custom_dialog_view.
    return (It2mCustomDialogViewBinding)bind(component, view, R.layout.it2m_custom_dialog_view);
  }
}
