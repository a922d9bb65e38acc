/*
 * Exposes the views of the bindable_openings layout as final public fields and holds the bound
 * OpeningsDetails in mIt, leaving setIt to a subclass that pushes the value into those views.
 * Instances come from the static inflate and bind factories, which all use
 * R.layout.bindable_openings. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. Callers
 * obtain the binding first, then call setIt before the views show any opening data.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.OpeningsDetails;

public abstract class BindableOpeningsBinding extends ViewDataBinding {
  @NonNull
  public final TextView openingExtraText;

  @NonNull
  public final TextView openingStateText;

  @NonNull
  public final TextView openingsHeadline;

  @NonNull
  public final ImageView openingsStateIcon;

  @NonNull
  public final ConstraintLayout reminderArea;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final CheckBox switchReminder;

  @NonNull
  public final LinearLayout weekdays;

  @Bindable
  protected OpeningsDetails mIt;

  /**
   * Receives each view already located in the inflated hierarchy and stores it once in a final
   * field. _localFieldCount is handed to ViewDataBinding as the number of observable slots the
   * subclass registers.
   */
  protected BindableOpeningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView openingExtraText, TextView openingStateText, TextView openingsHeadline,
      ImageView openingsStateIcon, ConstraintLayout reminderArea, TextView reminderText,
      CheckBox switchReminder, LinearLayout weekdays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openingExtraText = openingExtraText;
    this.openingStateText = openingStateText;
    this.openingsHeadline = openingsHeadline;
    this.openingsStateIcon = openingsStateIcon;
    this.reminderArea = reminderArea;
    this.reminderText = reminderText;
    this.switchReminder = switchReminder;
    this.weekdays = weekdays;
  }

  public abstract void setIt(@Nullable OpeningsDetails It);

  @Nullable
  public OpeningsDetails getIt() {
    return mIt;
  }

  @NonNull
  public static BindableOpeningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableOpeningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableOpeningsBinding>inflateInternal(inflater, R.layout.bindable_openings, root, attachToRoot, component);
  }

  @NonNull
  public static BindableOpeningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableOpeningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<BindableOpeningsBinding>inflateInternal(inflater, R.layout.bindable_openings, null, false, component);
  }

  public static BindableOpeningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindableOpeningsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindableOpeningsBinding)bind(component, view, R.layout.bindable_openings);
  }
}
