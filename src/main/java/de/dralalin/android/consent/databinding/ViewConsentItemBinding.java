/*
 * Declares typed references to the title and description of one consent item layout, plus the
 * static inflate and bind entry points for R.layout.view_consent_item. The overloads with no
 * component argument use DataBindingUtil's default component and then call the deprecated
 * overloads. Those overloads either inflate through ViewDataBinding.inflateInternal or bind
 * through the module mapper, which builds ViewConsentItemBindingImpl after the root tag check. The
 * subclass sets the two fields once.
 */
package de.dralalin.android.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.consent.R;

/**
 * Binding for one item of a consent group: a title and a description.
 */
public abstract class ViewConsentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConsentItemDescription;

  @NonNull
  public final TextView tvConsentItemTitle;

  /**
   * The subclass passes 0 for _localFieldCount. The description comes before the title here, so
   * callers must pass the views in that order even though the layout gives the title the lower
   * slot.
   */
  protected ViewConsentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConsentItemDescription,
      TextView tvConsentItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConsentItemDescription = tvConsentItemDescription;
    this.tvConsentItemTitle = tvConsentItemTitle;
  }

  /**
   * With attachToRoot false, root only provides layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ViewConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConsentItemBinding>inflateInternal(inflater, R.layout.view_consent_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the root element are not resolved against a
   * container.
   */
  @NonNull
  public static ViewConsentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConsentItemBinding>inflateInternal(inflater, R.layout.view_consent_item, null, false, component);
  }

  /**
   * A tag from another layout makes the mapper throw; any non-null result is a
   * ViewConsentItemBindingImpl.
   */
  public static ViewConsentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConsentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewConsentItemBinding)bind(component, view, R.layout.view_consent_item);
  }
}
