/*
 * Declares the binding type for the transaction-history list-item layout. Its ten views are public
 * final fields, assigned once by the constructor from the subclass's view mapping. The current
 * item is kept in mIt. The static inflate and bind methods return an instance of this type through
 * the data binding library, which supplies the concrete subclass that implements setIt.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation;

public abstract class ViewTransactionHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView calIcon;

  @NonNull
  public final ConstraintLayout clTransactionHistoryItem;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final View sep;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Holds the bound item. The concrete subclass writes it in setIt, and getIt reads it back
   * without any other work.
   */
  @Bindable
  protected TransactionsHistoryShortPresentation.TransactionHistoryItem mIt;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * are stored as they are, so their order must match the subclass's constructor call.
   */
  protected ViewTransactionHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ImageView calIcon,
      ConstraintLayout clTransactionHistoryItem, TextView dateTime,
      ConstraintLayout innerConstraint, TextView location, TextView name, View sep, TextView status,
      ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.calIcon = calIcon;
    this.clTransactionHistoryItem = clTransactionHistoryItem;
    this.dateTime = dateTime;
    this.innerConstraint = innerConstraint;
    this.location = location;
    this.name = name;
    this.sep = sep;
    this.status = status;
    this.statusIcon = statusIcon;
  }

  public abstract void setIt(
      @Nullable TransactionsHistoryShortPresentation.TransactionHistoryItem It);

  @Nullable
  public TransactionsHistoryShortPresentation.TransactionHistoryItem getIt() {
    return mIt;
  }

  @NonNull
  public static ViewTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_transaction_history_item and returns its binding. root and attachToRoot mean
    // the same as for LayoutInflater.inflate.
    return ViewDataBinding.<ViewTransactionHistoryItemBinding>inflateInternal(inflater, R.layout.view_transaction_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ViewTransactionHistoryItemBinding>inflateInternal(inflater, R.layout.view_transaction_history_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewTransactionHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransactionHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from view_transaction_history_item.
    return (ViewTransactionHistoryItemBinding)bind(component, view, R.layout.view_transaction_history_item);
  }
}
