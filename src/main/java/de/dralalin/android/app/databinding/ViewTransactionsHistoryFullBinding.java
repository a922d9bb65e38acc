/*
 * Declares the typed binding for the full transactions-history layout: three views exposed as
 * final fields and one bindable presentation held in mIt. Callers get an instance through inflate
 * or bind, which resolve the layout resource through the data binding library, then hand it a
 * TransactionsHistoryFullPresentation through setIt. The concrete subclass decides how that value
 * reaches the views. getIt returns the last value passed to setIt, possibly null.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.TransactionsHistoryFullPresentation;

public abstract class ViewTransactionsHistoryFullBinding extends ViewDataBinding {
  @NonNull
  public final TextView transactionsHistoryHeadline;

  @NonNull
  public final LinearLayout transactionsHistoryList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Stays null until setIt is first called; the subclass binds null as a presentation with no
   * items and a null item list.
   */
  @Bindable
  protected TransactionsHistoryFullPresentation mIt;

  /**
   * The subclass passes the views already looked up, in headline, list, empty-text order;
   * _localFieldCount is the number of watched observable fields, zero in the subclass.
   */
  protected ViewTransactionsHistoryFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView transactionsHistoryHeadline,
      LinearLayout transactionsHistoryList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionsHistoryHeadline = transactionsHistoryHeadline;
    this.transactionsHistoryList = transactionsHistoryList;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setIt(@Nullable TransactionsHistoryFullPresentation it);

  @Nullable
  public TransactionsHistoryFullPresentation getIt() {
    return mIt;
  }

  @NonNull
  public static ViewTransactionsHistoryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component so callers need none of their own; the
    // four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTransactionsHistoryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_transactions_history_full and builds the matching
    // binding; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ViewTransactionsHistoryFullBinding>inflateInternal(inflater, R.layout.view_transactions_history_full, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransactionsHistoryFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTransactionsHistoryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is attached nowhere; the caller must add it
    // to a parent.
    return ViewDataBinding.<ViewTransactionsHistoryFullBinding>inflateInternal(inflater, R.layout.view_transactions_history_full, null, false, component);
  }

  @NonNull
  public static ViewTransactionsHistoryFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTransactionsHistoryFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from view_transactions_history_full.
    return (ViewTransactionsHistoryFullBinding)bind(component, view, R.layout.view_transactions_history_full);
  }
}
