/*
 * Abstract base for the view_transaction_history_details layout, exposing its views as public
 * final fields plus one bindable TransactionHistoryItem variable. A concrete subclass implements
 * setIt and the binding logic. The static inflate and bind factories pass either the default
 * binding component or a given one to ViewDataBinding, which builds the views and the subclass
 * instance from the layout id.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.ui.content.TransactionsHistoryShortPresentation.TransactionHistoryItem;

public abstract class ViewTransactionHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBus;

  @NonNull
  public final FrameLayout actionDet;

  @NonNull
  public final FrameLayout actionMap;

  @NonNull
  public final FrameLayout actionNav;

  @NonNull
  public final FrameLayout actionPhone;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView calIcon;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ConstraintLayout clTransactionHistoryItem;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView headline;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llTransactionHistoryItem;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final View sep1;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Holds the item currently shown; getIt returns it, and only the subclass's setIt assigns it.
   */
  @Bindable
  protected TransactionHistoryItem mIt;

  /**
   * The views arrive already looked up, and _localFieldCount tells the superclass how many
   * observed-object slots the subclass reserves.
   */
  protected ViewTransactionHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actionBus, FrameLayout actionDet, FrameLayout actionMap,
      FrameLayout actionNav, FrameLayout actionPhone, ImageView arrow2, ImageView calIcon,
      TextView cancel, ImageView cancelIcon, ConstraintLayout clTransactionHistoryItem,
      TextView dateTime, TextView headline, LinearLayout llActions,
      LinearLayout llTransactionHistoryItem, TextView location, TextView name, View sep1,
      TextView status, ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBus = actionBus;
    this.actionDet = actionDet;
    this.actionMap = actionMap;
    this.actionNav = actionNav;
    this.actionPhone = actionPhone;
    this.arrow2 = arrow2;
    this.calIcon = calIcon;
    this.cancel = cancel;
    this.cancelIcon = cancelIcon;
    this.clTransactionHistoryItem = clTransactionHistoryItem;
    this.dateTime = dateTime;
    this.headline = headline;
    this.llActions = llActions;
    this.llTransactionHistoryItem = llTransactionHistoryItem;
    this.location = location;
    this.name = name;
    this.sep1 = sep1;
    this.status = status;
    this.statusIcon = statusIcon;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind of the dependent
   * views.
   */
  public abstract void setIt(@Nullable TransactionHistoryItem it);

  @Nullable
  public TransactionHistoryItem getIt() {
    return mIt;
  }

  @NonNull
  public static ViewTransactionHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTransactionHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransactionHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachment
    // follows attachToParent.
    return ViewDataBinding.<ViewTransactionHistoryDetailsBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.view_transaction_history_details, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewTransactionHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ViewTransactionHistoryDetailsBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.view_transaction_history_details, null, false, component);
  }

  @NonNull
  public static ViewTransactionHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransactionHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view tree built from this layout and casts the result to this type.
    return (ViewTransactionHistoryDetailsBinding)bind(component, view, de.dralalin.android.app.R.layout.view_transaction_history_details);
  }
}
