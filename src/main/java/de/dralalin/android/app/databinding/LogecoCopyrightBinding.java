package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public abstract class LogecoCopyrightBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView openingExtraText;

  /**
   * Written only by the subclass's setIt. getIt returns the last value set, which is null until
   * setIt is called.
   */
  @Bindable
  protected String mIt;

  /**
   * _localFieldCount is the number of observation slots the subclass uses. The subclass passes 0
   * because it observes nothing.
   */
  protected LogecoCopyrightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyright, TextView openingExtraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyright = copyright;
    this.openingExtraText = openingExtraText;
  }

  public abstract void setIt(@Nullable String It);

  @Nullable
  public String getIt() {
    return mIt;
  }

  @NonNull
  public static LogecoCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. The binding is returned in
    // either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogecoCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogecoCopyrightBinding>inflateInternal(inflater, R.layout.logeco_copyright, root, attachToRoot, component);
  }

  @NonNull
  public static LogecoCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogecoCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<LogecoCopyrightBinding>inflateInternal(inflater, R.layout.logeco_copyright, null, false, component);
  }

  @NonNull
  public static LogecoCopyrightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogecoCopyrightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the logeco_copyright layout for the returned binding to match its
    // views.
    return (LogecoCopyrightBinding)bind(component, view, R.layout.logeco_copyright);
  }
}
