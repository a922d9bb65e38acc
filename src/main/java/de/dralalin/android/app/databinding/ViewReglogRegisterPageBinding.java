/*
 * Declares the view references and the model slot for the register page, along with static inflate
 * and bind factories for the view_reglog_register_page layout. The binding logic lives in a
 * subclass that implements setUidataRegLog. The non-deprecated factories pass DataBindingUtil's
 * default component to the overloads that take one.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.userplatform.RegisterLoginUIData;

public abstract class ViewReglogRegisterPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRegister;

  @NonNull
  public final TextInputLayout layoutRegEmail;

  @NonNull
  public final TextInputEditText regEmail;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final TextView reglogRegisterButton;

  @NonNull
  public final Guideline sep1;

  /**
   * Set through the subclass's setUidataRegLog and read with getUidataRegLog; it stays null until
   * a model is set.
   */
  @Bindable
  protected RegisterLoginUIData mUidataRegLog;

  /**
   * Stores each view argument in its public field; _localFieldCount goes to ViewDataBinding as the
   * number of observable slots to reserve.
   */
  protected ViewReglogRegisterPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRegister, TextInputLayout layoutRegEmail, TextInputEditText regEmail,
      TextView registerTitle, TextView reglogRegisterButton, Guideline sep1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRegister = clRegister;
    this.layoutRegEmail = layoutRegEmail;
    this.regEmail = regEmail;
    this.registerTitle = registerTitle;
    this.reglogRegisterButton = reglogRegisterButton;
    this.sep1 = sep1;
  }

  public abstract void setUidataRegLog(@Nullable RegisterLoginUIData uidataRegLog);

  @Nullable
  public RegisterLoginUIData getUidataRegLog() {
    return mUidataRegLog;
  }

  @NonNull
  public static ViewReglogRegisterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReglogRegisterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding for it.
    return ViewDataBinding.<ViewReglogRegisterPageBinding>inflateInternal(inflater, R.layout.view_reglog_register_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReglogRegisterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReglogRegisterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ViewReglogRegisterPageBinding>inflateInternal(inflater, R.layout.view_reglog_register_page, null, false, component);
  }

  public static ViewReglogRegisterPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReglogRegisterPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view inflated from
    // view_reglog_register_page.
    return (ViewReglogRegisterPageBinding)bind(component, view, R.layout.view_reglog_register_page);
  }
}
