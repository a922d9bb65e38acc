package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.app.ui.content.MyInbox;

/**
 * The type Listitem inbox message binding.
 */
public abstract class ListitemInboxMessageBinding extends ViewDataBinding {
  /**
   * The Message body.
   */
  @NonNull
  public final TextView messageBody;

  /**
   * The Message delete btn.
   */
  @NonNull
  public final ImageView messageDeleteBtn;

  /**
   * The Message header.
   */
  @NonNull
  public final TextView messageHeader;

  /**
   * The Message read mark.
   */
  @NonNull
  public final ImageView messageReadMark;

  /**
   * The M inbox.
   */
  @Bindable
  protected MyInbox mInbox;

  /**
   * The M it.
   */
  @Bindable
  protected DwMessage mIt;

  /**
   * Instantiates a new Listitem inbox message binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param messageBody the message body
   * @param messageDeleteBtn the message delete btn
   * @param messageHeader the message header
   * @param messageReadMark the message read mark
   */
  protected ListitemInboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageBody, ImageView messageDeleteBtn, TextView messageHeader,
      ImageView messageReadMark) {
    // Takes the four message views located by the generated implementation and passes the root and
    // observed field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBody = messageBody;
    this.messageDeleteBtn = messageDeleteBtn;
    this.messageHeader = messageHeader;
    this.messageReadMark = messageReadMark;
  }

  /**
   * Gets inbox.
   *
   * @return the inbox
   */
  @Nullable
  public MyInbox getInbox() {
    // Returns the inbox last set, or null before setInbox is called.
    return mInbox;
  }

  /**
   * Sets inbox.
   *
   * @param inbox the inbox
   */
  public abstract void setInbox(@Nullable MyInbox inbox);

  /**
   * Gets it.
   *
   * @return the it
   */
  @Nullable
  public DwMessage getIt() {
    // Returns the message last set, or null before setIt is called.
    return mIt;
  }

  /**
   * Sets it.
   *
   * @param it the it
   */
  public abstract void setIt(@Nullable DwMessage it);

  /**
   * Inflate listitem inbox message binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the listitem inbox message binding
   */
  @NonNull
  public static ListitemInboxMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the common case where no custom component is
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate listitem inbox message binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the listitem inbox message binding
   */
  @Deprecated
  @NonNull
  public static ListitemInboxMessageBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // Creates the binding for listitem_inbox_message and adds the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ListitemInboxMessageBinding>inflateInternal(
        inflater, R.layout.listitem_inbox_message, root, attachToRoot, component);
  }

  /**
   * Inflate listitem inbox message binding.
   *
   * @param inflater the inflater
   * @return the listitem inbox message binding
   */
  @NonNull
  public static ListitemInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no container layout params
    // here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate listitem inbox message binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the listitem inbox message binding
   */
  @Deprecated
  @NonNull
  public static ListitemInboxMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated message row stays detached.
    return ViewDataBinding.<ListitemInboxMessageBinding>inflateInternal(
        inflater, R.layout.listitem_inbox_message, null, false, component);
  }

  /**
   * Bind listitem inbox message binding.
   *
   * @param view the view
   * @return the listitem inbox message binding
   */
  @NonNull
  public static ListitemInboxMessageBinding bind(@NonNull View view) {
    // Binds an existing view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind listitem inbox message binding.
   *
   * @param view the view
   * @param component the component
   * @return the listitem inbox message binding
   */
  @Deprecated
  @NonNull
  public static ListitemInboxMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from listitem_inbox_message; the cast assumes the binding created
    // for that layout.
    return (ListitemInboxMessageBinding)bind(component, view, R.layout.listitem_inbox_message);
  }
}
