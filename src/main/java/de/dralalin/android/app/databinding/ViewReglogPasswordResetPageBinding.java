/*
 * Declares the view references and the model slot for the password reset page, together with
 * static inflate and bind factories that all resolve to the view_reglog_password_reset_page
 * layout. A subclass supplies setUidataRegLog and the binding logic. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.userplatform.RegisterLoginUIData;

public abstract class ViewReglogPasswordResetPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRegister;

  @NonNull
  public final TextInputEditText forgotpasswordUsename;

  @NonNull
  public final TextInputLayout layoutForgotpasswordUsename;

  @NonNull
  public final TextView passwordForgotTitle;

  @NonNull
  public final TextView reglogForgotpasswordButton;

  @NonNull
  public final TextView tvDisclaimer;

  /**
   * Set by the subclass's setUidataRegLog and returned by getUidataRegLog; it stays null until a
   * model is set.
   */
  @Bindable
  protected RegisterLoginUIData mUidataRegLog;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots to reserve; each
   * view argument is stored as given in its public field.
   */
  protected ViewReglogPasswordResetPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRegister, TextInputEditText forgotpasswordUsename,
      TextInputLayout layoutForgotpasswordUsename, TextView passwordForgotTitle,
      TextView reglogForgotpasswordButton, TextView tvDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRegister = clRegister;
    this.forgotpasswordUsename = forgotpasswordUsename;
    this.layoutForgotpasswordUsename = layoutForgotpasswordUsename;
    this.passwordForgotTitle = passwordForgotTitle;
    this.reglogForgotpasswordButton = reglogForgotpasswordButton;
    this.tvDisclaimer = tvDisclaimer;
  }

  public abstract void setUidataRegLog(@Nullable RegisterLoginUIData uidataRegLog);

  @Nullable
  public RegisterLoginUIData getUidataRegLog() {
    return mUidataRegLog;
  }

  @NonNull
  public static ViewReglogPasswordResetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReglogPasswordResetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<ViewReglogPasswordResetPageBinding>inflateInternal(inflater, R.layout.view_reglog_password_reset_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReglogPasswordResetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReglogPasswordResetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ViewReglogPasswordResetPageBinding>inflateInternal(inflater, R.layout.view_reglog_password_reset_page, null, false, component);
  }

  public static ViewReglogPasswordResetPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReglogPasswordResetPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the cast holds only if the view
    // came from view_reglog_password_reset_page.
    return (ViewReglogPasswordResetPageBinding)bind(component, view, R.layout.view_reglog_password_reset_page);
  }
}
