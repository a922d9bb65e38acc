/*
 * Declares the data binding for the legals layout: seven views fixed at construction and one
 * bindable toolbar variable. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with fragment_tb_legals, and the non-deprecated ones use
 * DataBindingUtil.getDefaultComponent(). getToolbar reads mToolbar, which only the subclass's
 * setToolbar should write, so that a rebind follows each change.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableToolbar;

/**
 * Abstract binding for fragment_tb_legals: the toolbar frame and the entries of the legal pages.
 * Only the toolbar variable changes after construction.
 */
public abstract class FragmentTbLegalsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTransaction;

  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final TextView infoImprint;

  @NonNull
  public final TextView infoNetiquette;

  @NonNull
  public final TextView infoPrivacy;

  @NonNull
  public final TextView infoSocialLogin;

  @NonNull
  public final TextView infoTermsofuse;

  @Bindable
  @Nullable
  protected RebindableToolbar mToolbar;

  /**
   * The views arrive in this parameter order, not in the layout's slot order. The subclass's casts
   * decide which slot lands in which field.
   */
  protected FragmentTbLegalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTransaction, FrameLayout customizabletoolbar, TextView infoImprint,
      TextView infoNetiquette, TextView infoPrivacy, TextView infoSocialLogin,
      TextView infoTermsofuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTransaction = clTransaction;
    this.customizabletoolbar = customizabletoolbar;
    this.infoImprint = infoImprint;
    this.infoNetiquette = infoNetiquette;
    this.infoPrivacy = infoPrivacy;
    this.infoSocialLogin = infoSocialLogin;
    this.infoTermsofuse = infoTermsofuse;
  }

  /**
   * Must update mToolbar, since getToolbar reads nothing else, and must request a rebind so the
   * toolbar frame is refreshed.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static FragmentTbLegalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The deprecated four-argument form remains for callers
    // that pass their own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTbLegalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTbLegalsBinding>inflateInternal(inflater, R.layout.fragment_tb_legals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbLegalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTbLegalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and the caller must
    // attach it.
    return ViewDataBinding.<FragmentTbLegalsBinding>inflateInternal(inflater, R.layout.fragment_tb_legals, null, false, component);
  }

  public static FragmentTbLegalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTbLegalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if view was inflated from a layout that belongs to
    // another binding type.
    return (FragmentTbLegalsBinding)bind(component, view, R.layout.fragment_tb_legals);
  }
}
