/*
 * Defines the typed binding for the emergency_entry layout, which shows one EmergencyItem. It
 * exposes a title TextView, a divider and three RecyclerViews named for numbers, mails and URLs,
 * and it holds the bound item in mEmergencyEntry. Callers inflate or bind the layout and then pass
 * the item through setEmergencyEntry. The subclass binds only the item's name to the TextView. The
 * RecyclerViews are public fields for callers to configure themselves.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.cyrilin.tb.client.model.EmergencyItem;

public abstract class EmergencyEntryBinding extends ViewDataBinding {
  /**
   * Located by its id, not through a binding tag, so its properties are never set by this binding.
   */
  @NonNull
  public final View divider;

  /**
   * Exposed so callers can attach their own adapter. Nothing in the binding fills it.
   */
  @NonNull
  public final RecyclerView rvEmergencyItemMails;

  @NonNull
  public final RecyclerView rvEmergencyItemNumbers;

  @NonNull
  public final RecyclerView rvEmergencyItemUrl;

  @NonNull
  public final TextView textView;

  /**
   * Read by getEmergencyEntry. The subclass setter writes it together with the dirty flag.
   */
  @Bindable
  protected EmergencyItem mEmergencyEntry;

  protected EmergencyEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView rvEmergencyItemMails, RecyclerView rvEmergencyItemNumbers,
      RecyclerView rvEmergencyItemUrl, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvEmergencyItemMails = rvEmergencyItemMails;
    this.rvEmergencyItemNumbers = rvEmergencyItemNumbers;
    this.rvEmergencyItemUrl = rvEmergencyItemUrl;
    this.textView = textView;
  }

  /**
   * Accepts null, which clears the title text on the next rebind.
   */
  public abstract void setEmergencyEntry(@Nullable EmergencyItem emergencyEntry);

  @Nullable
  public EmergencyItem getEmergencyEntry() {
    return mEmergencyEntry;
  }

  @NonNull
  public static EmergencyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmergencyEntryBinding>inflateInternal(inflater, R.layout.emergency_entry, root, attachToRoot, component);
  }

  @NonNull
  public static EmergencyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, with attachToRoot false.
    return ViewDataBinding.<EmergencyEntryBinding>inflateInternal(inflater, R.layout.emergency_entry, null, false, component);
  }

  public static EmergencyEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an emergency_entry layout. The cast narrows the library's
    // ViewDataBinding result.
    return (EmergencyEntryBinding)bind(component, view, R.layout.emergency_entry);
  }
}
