/*
 * Gives typed access to the fragment_transactions_history layout: seven non-null views and nested
 * bindings, plus the `toolbar` variable that subclasses bind through setToolbar. The static
 * inflate and bind methods all resolve to that one layout resource. Unless a component is passed,
 * they use DataBindingUtil's default component.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.ui.content.RebindableToolbar;

public abstract class FragmentTransactionsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentDetails;

  @NonNull
  public final FrameLayout contentList;

  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final LinearLayout transactionsHistoryArea;

  /**
   * The two included history layouts are exposed as their own bindings rather than as plain views.
   */
  @NonNull
  public final ViewTransactionHistoryDetailsBinding transactionsHistoryDetails;

  @NonNull
  public final ViewTransactionsHistoryFullBinding transactionsHistoryFull;

  @NonNull
  public final ViewFlipper vfContent;

  /**
   * Backing field for getToolbar; it stays null until a subclass's setToolbar assigns it.
   */
  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * The base class sizes its observer slots from _localFieldCount, so subclasses must pass the
   * number of observed fields they register.
   */
  protected FragmentTransactionsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentDetails, FrameLayout contentList,
      FrameLayout customizabletoolbar, LinearLayout transactionsHistoryArea,
      ViewTransactionHistoryDetailsBinding transactionsHistoryDetails,
      ViewTransactionsHistoryFullBinding transactionsHistoryFull, ViewFlipper vfContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetails = contentDetails;
    this.contentList = contentList;
    this.customizabletoolbar = customizabletoolbar;
    this.transactionsHistoryArea = transactionsHistoryArea;
    this.transactionsHistoryDetails = transactionsHistoryDetails;
    this.transactionsHistoryFull = transactionsHistoryFull;
    this.vfContent = vfContent;
  }

  public abstract void setToolbar(@Nullable RebindableToolbar Toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  /**
   * root supplies layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsHistoryBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.fragment_transactions_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsHistoryBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.fragment_transactions_history, null, false, component);
  }

  /**
   * Binds an already-inflated view tree of this layout instead of inflating a new one.
   */
  public static FragmentTransactionsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionsHistoryBinding)bind(component, view, de.dralalin.android.app.R.layout.fragment_transactions_history);
  }
}
