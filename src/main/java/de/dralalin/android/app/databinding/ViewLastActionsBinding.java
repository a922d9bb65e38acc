/*
 * Declares the typed binding for the view_last_actions layout. It holds the list area, the delete
 * and delete-all buttons, the delete header, the no-entries text and the tracking texts as public
 * final fields set once by the constructor, plus a bindable MyLastActionsView field mIt. The
 * no-component inflate and bind factories pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take a component, which use R.layout.view_last_actions.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.MyLastActionsView;

public abstract class ViewLastActionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaLastActions;

  @NonNull
  public final ImageButton lastActionsDeleteAllBtn;

  @NonNull
  public final ImageButton lastActionsDeleteBtn;

  @NonNull
  public final RelativeLayout lastActionsDeleteHeader;

  @NonNull
  public final TextView noEntries;

  @NonNull
  public final TextView tvTrackingOff;

  @NonNull
  public final TextView tvTurnTrackingOn;

  /**
   * View model for the list; a subclass's setIt writes it and getIt reads it, and it may be null.
   */
  @Bindable
  protected MyLastActionsView mIt;

  /**
   * _localFieldCount tells the base class how many observed fields to track. Each view argument is
   * stored unchanged in its matching final field.
   */
  protected ViewLastActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaLastActions, ImageButton lastActionsDeleteAllBtn,
      ImageButton lastActionsDeleteBtn, RelativeLayout lastActionsDeleteHeader, TextView noEntries,
      TextView tvTrackingOff, TextView tvTurnTrackingOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLastActions = areaLastActions;
    this.lastActionsDeleteAllBtn = lastActionsDeleteAllBtn;
    this.lastActionsDeleteBtn = lastActionsDeleteBtn;
    this.lastActionsDeleteHeader = lastActionsDeleteHeader;
    this.noEntries = noEntries;
    this.tvTrackingOff = tvTrackingOff;
    this.tvTurnTrackingOn = tvTurnTrackingOn;
  }

  /**
   * A subclass implements this to store the view model and request that the views be updated.
   */
  public abstract void setIt(@Nullable MyLastActionsView It);

  @Nullable
  public MyLastActionsView getIt() {
    return mIt;
  }

  @NonNull
  public static ViewLastActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLastActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is also added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewLastActionsBinding>inflateInternal(inflater, R.layout.view_last_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLastActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLastActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view.
    return ViewDataBinding.<ViewLastActionsBinding>inflateInternal(inflater, R.layout.view_last_actions, null, false, component);
  }

  public static ViewLastActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLastActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from view_last_actions and casts the result to this type.
    return (ViewLastActionsBinding)bind(component, view, R.layout.view_last_actions);
  }
}
