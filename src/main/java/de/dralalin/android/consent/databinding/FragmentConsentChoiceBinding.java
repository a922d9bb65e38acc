/*
 * Declares the typed view references of the consent choice layout, plus static entry points that
 * either inflate the layout or attach to a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_consent_choice. bind goes through
 * the module mapper, which checks the root tag and builds FragmentConsentChoiceBindingImpl. The
 * fields are final and are set once, by the subclass constructor, from the views found in the
 * layout.
 */
package de.dralalin.android.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.consent.R;

/**
 * Binding for the consent dialog: the intro text, the list of consent groups and the two buttons.
 */
public abstract class FragmentConsentChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llConsentGroups;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvAcceptAll;

  @NonNull
  public final TextView tvContinueWithSelection;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0. The order of the view parameters is fixed by this signature, not by the layout, so callers
   * must pass the views in exactly this order.
   */
  protected FragmentConsentChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llConsentGroups,
      TextView tvIntro,
      TextView tvAcceptAll,
      TextView tvContinueWithSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llConsentGroups = llConsentGroups;
    this.tvIntro = tvIntro;
    this.tvAcceptAll = tvAcceptAll;
    this.tvContinueWithSelection = tvContinueWithSelection;
  }

  /**
   * DataBindingUtil's default component is used, and it may be null. With attachToRoot false, root
   * only provides layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentConsentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentChoiceBinding>inflateInternal(inflater, R.layout.fragment_consent_choice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentConsentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentChoiceBinding>inflateInternal(inflater, R.layout.fragment_consent_choice, null, false, component);
  }

  /**
   * When the view's tag does not belong to this layout, the mapper throws before the cast. A
   * non-null result is always FragmentConsentChoiceBindingImpl, because that is what the mapper
   * builds for this layout id.
   */
  public static FragmentConsentChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConsentChoiceBinding)bind(component, view, R.layout.fragment_consent_choice);
  }
}
