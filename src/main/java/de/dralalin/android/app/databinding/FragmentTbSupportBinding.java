/*
 * Declares typed view handles for the fragment_tb_support layout, which is a form of EditText,
 * Spinner, TextView and Button views, and one bindable toolbar variable. Every static inflate and
 * bind overload ends in ViewDataBinding with R.layout.fragment_tb_support, and the library builds
 * the concrete subclass from that layout id. That subclass fills each view field through the
 * protected constructor and implements setToolbar. Callers get an instance from these factories,
 * not by constructing one, and then call setToolbar, which schedules a rebind.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableToolbar;

public abstract class FragmentTbSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button contactSupportButton;

  @NonNull
  public final TextView contactSupportInfo;

  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final View dividerInfo;

  @NonNull
  public final View dividerInput;

  @NonNull
  public final Spinner inputCategory;

  @NonNull
  public final TextView inputChannelTitle;

  @NonNull
  public final EditText inputMail;

  @NonNull
  public final TextView inputMailTitle;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final TextView inputMessageTitle;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView inputNameTitle;

  @NonNull
  public final EditText inputSubject;

  @NonNull
  public final TextView inputSubjectTitle;

  @NonNull
  public final TextView mandatoryError;

  @NonNull
  public final TextView mandatoryInfo;

  /**
   * Written by setToolbar in the concrete subclass and held here for getToolbar, which returns it
   * as stored; it is null until setToolbar is called.
   */
  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * Receives views the subclass has already picked out of its mapped binding array.
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight on to ViewDataBinding.
   */
  protected FragmentTbSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button contactSupportButton,
      TextView contactSupportInfo,
      FrameLayout customizabletoolbar, View dividerInfo,
      View dividerInput, Spinner inputCategory,
      TextView inputChannelTitle, EditText inputMail,
      TextView inputMailTitle, EditText inputMessage,
      TextView inputMessageTitle, EditText inputName,
      TextView inputNameTitle, EditText inputSubject,
      TextView inputSubjectTitle, TextView mandatoryError,
      TextView mandatoryInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupportButton = contactSupportButton;
    this.contactSupportInfo = contactSupportInfo;
    this.customizabletoolbar = customizabletoolbar;
    this.dividerInfo = dividerInfo;
    this.dividerInput = dividerInput;
    this.inputCategory = inputCategory;
    this.inputChannelTitle = inputChannelTitle;
    this.inputMail = inputMail;
    this.inputMailTitle = inputMailTitle;
    this.inputMessage = inputMessage;
    this.inputMessageTitle = inputMessageTitle;
    this.inputName = inputName;
    this.inputNameTitle = inputNameTitle;
    this.inputSubject = inputSubject;
    this.inputSubjectTitle = inputSubjectTitle;
    this.mandatoryError = mandatoryError;
    this.mandatoryInfo = mandatoryInfo;
  }

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  /**
   * Implementations store the toolbar, set a dirty bit and request a rebind, so the toolbar
   * container is updated by the later bind pass rather than inside this call.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated layout is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTbSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id through the data binding library and returns the
    // binding registered for it, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentTbSupportBinding>inflateInternal(inflater, R.layout.fragment_tb_support, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentTbSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTbSupportBinding>inflateInternal(inflater, R.layout.fragment_tb_support, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_tb_support root view in a binding, using the default
   * component.
   */
  @NonNull
  public static FragmentTbSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (FragmentTbSupportBinding)bind(component, view, R.layout.fragment_tb_support);
  }
}
