/*
 * Declares the typed binding for the short transactions-history layout, which adds a
 * more-transactions button, its text and an arrow image to the headline, list and empty text.
 * Seven views are exposed as final fields, and one TransactionsHistoryShortPresentation is held in
 * mIt for the subclass to push into them. The static inflate and bind overloads resolve
 * view_transactions_history_short through the data binding library. The shorter overloads
 * substitute DataBindingUtil's default component and delegate to the deprecated ones that take an
 * explicit component.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation;

public abstract class ViewTransactionsHistoryShortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView btnMoreText;

  @NonNull
  public final RelativeLayout btnMoreTransactions;

  @NonNull
  public final LinearLayout transactionsHistoryArea;

  @NonNull
  public final TextView transactionsHistoryHeadline;

  @NonNull
  public final LinearLayout transactionsHistoryList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Set only through the subclass's setIt and null until then; the subclass binds null as hasItems
   * and hasMore false with no click listener.
   */
  @Bindable
  protected TransactionsHistoryShortPresentation mIt;

  /**
   * The subclass passes views out of its mapping array in this parameter order;
   * transactionsHistoryArea is the layout root.
   */
  protected ViewTransactionsHistoryShortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView btnMoreText, RelativeLayout btnMoreTransactions,
      LinearLayout transactionsHistoryArea, TextView transactionsHistoryHeadline,
      LinearLayout transactionsHistoryList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnMoreText = btnMoreText;
    this.btnMoreTransactions = btnMoreTransactions;
    this.transactionsHistoryArea = transactionsHistoryArea;
    this.transactionsHistoryHeadline = transactionsHistoryHeadline;
    this.transactionsHistoryList = transactionsHistoryList;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setIt(@Nullable TransactionsHistoryShortPresentation it);

  @Nullable
  public TransactionsHistoryShortPresentation getIt() {
    return mIt;
  }

  @NonNull
  public static ViewTransactionsHistoryShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so typical callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTransactionsHistoryShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the
    // returned root view.
    return ViewDataBinding.<ViewTransactionsHistoryShortBinding>inflateInternal(inflater, R.layout.view_transactions_history_short, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransactionsHistoryShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTransactionsHistoryShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewTransactionsHistoryShortBinding>inflateInternal(inflater, R.layout.view_transactions_history_short, null, false, component);
  }

  @NonNull
  public static ViewTransactionsHistoryShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTransactionsHistoryShortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from view_transactions_history_short.
    return (ViewTransactionsHistoryShortBinding)bind(component, view, R.layout.view_transactions_history_short);
  }
}
