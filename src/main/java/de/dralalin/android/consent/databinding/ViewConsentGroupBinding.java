/*
 * Declares typed references to the six views of a consent group layout, plus static entry points
 * that inflate R.layout.view_consent_group or attach to a view already inflated from it. The
 * inflate overloads with no component argument use DataBindingUtil's default component and then
 * call the deprecated overloads, which end in ViewDataBinding.inflateInternal. bind routes through
 * the module mapper, which builds ViewConsentGroupBindingImpl only after the root tag matches. The
 * fields are final and are filled once by the subclass constructor.
 */
package de.dralalin.android.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.consent.R;

/**
 * Binding for one consent group: title, switch, description and the collapsible item list.
 */
public abstract class ViewConsentGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreInfoOpen;

  @NonNull
  public final LinearLayout llConsentItems;

  @NonNull
  public final SwitchCompat swGroupSelected;

  @NonNull
  public final TextView tvConsentGroupDescription;

  @NonNull
  public final TextView tvConsentGroupTitle;

  @NonNull
  public final TextView tvMoreInfoTitle;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. It must pass the
   * views in this parameter order, which is alphabetical by field name and does not follow their
   * slots in the layout.
   */
  protected ViewConsentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreInfoOpen,
      LinearLayout llConsentItems,
      SwitchCompat swGroupSelected,
      TextView tvConsentGroupDescription,
      TextView tvConsentGroupTitle,
      TextView tvMoreInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreInfoOpen = ivMoreInfoOpen;
    this.llConsentItems = llConsentItems;
    this.swGroupSelected = swGroupSelected;
    this.tvConsentGroupDescription = tvConsentGroupDescription;
    this.tvConsentGroupTitle = tvConsentGroupTitle;
    this.tvMoreInfoTitle = tvMoreInfoTitle;
  }

  /**
   * root only provides layout params unless attachToRoot is true, in which case the inflated view
   * is added to it.
   */
  @NonNull
  public static ViewConsentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConsentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConsentGroupBinding>inflateInternal(inflater, R.layout.view_consent_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the root element are not resolved against a
   * container.
   */
  @NonNull
  public static ViewConsentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConsentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConsentGroupBinding>inflateInternal(inflater, R.layout.view_consent_group, null, false, component);
  }

  /**
   * A view whose tag belongs to another layout makes the mapper throw before the cast is reached.
   */
  public static ViewConsentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConsentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewConsentGroupBinding)bind(component, view, R.layout.view_consent_group);
  }
}
