/*
 * Declares the typed binding for the view_last_action_item layout. Its public final fields hold
 * the layout's views and are set once by the constructor, and the bindable field mIt holds the
 * item whose data fills them. The no-component inflate and bind factories pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take a component, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.view_last_action_item. The subclass
 * implements setIt, which stores the item and asks for the views to be refreshed; getIt returns
 * whatever was last stored.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.MyLastActionItem;

public abstract class ViewLastActionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final Guideline guidelineIcon;

  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final ImageView lastActionDel;

  @NonNull
  public final LinearLayout llLastActionIcon;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvActionLabel;

  @NonNull
  public final TextView tvHeaderDate;

  @NonNull
  public final TextView tvItemComment;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final View view;

  /**
   * Item that feeds every bound view; it is written only by the subclass's setIt, read by getIt,
   * and may be null.
   */
  @Bindable
  protected MyLastActionItem mIt;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * the item's delete-mode field. Each view argument is stored unchanged in its matching final
   * field.
   */
  protected ViewLastActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevronRight, Guideline guidelineIcon, ImageView ivActionIcon,
      ImageView lastActionDel, LinearLayout llLastActionIcon, Barrier topBarrier, TextView tvAction1,
      TextView tvAction2, TextView tvActionLabel, TextView tvHeaderDate, TextView tvItemComment,
      TextView tvLocation, TextView tvStreet, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronRight = chevronRight;
    this.guidelineIcon = guidelineIcon;
    this.ivActionIcon = ivActionIcon;
    this.lastActionDel = lastActionDel;
    this.llLastActionIcon = llLastActionIcon;
    this.topBarrier = topBarrier;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvActionLabel = tvActionLabel;
    this.tvHeaderDate = tvHeaderDate;
    this.tvItemComment = tvItemComment;
    this.tvLocation = tvLocation;
    this.tvStreet = tvStreet;
    this.view = view;
  }

  /**
   * Stores the item and marks the bindings dirty, so the views change on the next rebind rather
   * than inside this call.
   */
  public abstract void setIt(@Nullable MyLastActionItem It);

  @Nullable
  public MyLastActionItem getIt() {
    return mIt;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated row is also added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ViewLastActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLastActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLastActionItemBinding>inflateInternal(inflater, R.layout.view_last_action_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ViewLastActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLastActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLastActionItemBinding>inflateInternal(inflater, R.layout.view_last_action_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from view_last_action_item and casts the result to this type.
   */
  public static ViewLastActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLastActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLastActionItemBinding)bind(component, view, R.layout.view_last_action_item);
  }
}
