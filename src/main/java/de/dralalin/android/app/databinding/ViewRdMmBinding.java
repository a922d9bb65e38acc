/*
 * Abstract binding for the view_rd_mm layout. It holds final references to its views, including a
 * nested ViewRdMmNoTextBinding, plus a bindable RatingSections.SectionMM, and offers static
 * inflate and bind factories for that layout. Concrete subclasses supply setIt and hand the views
 * to the constructor in the declared order.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.userplatform.RatingSections;

public abstract class ViewRdMmBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout areaDisplayRatingDetails;

  @NonNull
  public final CheckBox cbDisplayRatingDetails;

  /**
   * A binding of an included layout rather than a view; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final ViewRdMmNoTextBinding clAreaMmNoText;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout ratingDetailsAnimatableContainer;

  @NonNull
  public final LinearLayout ratingDetailsAnimatableRoot;

  @NonNull
  public final View separatorMmEnd;

  @NonNull
  public final TextView tvDisplayRatingDetails;

  @NonNull
  public final TextView tvRatingSourceDetails;

  /**
   * Written by the subclass setIt; getIt returns it unchanged, and it is null until set.
   */
  @Bindable
  protected RatingSections.SectionMM mIt;

  /**
   * Each argument is stored into the matching final field, so the subclass must pass them in
   * exactly this order.
   */
  protected ViewRdMmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout areaDisplayRatingDetails, CheckBox cbDisplayRatingDetails,
      ViewRdMmNoTextBinding clAreaMmNoText, LinearLayout llHeader,
      LinearLayout ratingDetailsAnimatableContainer, LinearLayout ratingDetailsAnimatableRoot,
      View separatorMmEnd, TextView tvDisplayRatingDetails, TextView tvRatingSourceDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaDisplayRatingDetails = areaDisplayRatingDetails;
    this.cbDisplayRatingDetails = cbDisplayRatingDetails;
    this.clAreaMmNoText = clAreaMmNoText;
    this.llHeader = llHeader;
    this.ratingDetailsAnimatableContainer = ratingDetailsAnimatableContainer;
    this.ratingDetailsAnimatableRoot = ratingDetailsAnimatableRoot;
    this.separatorMmEnd = separatorMmEnd;
    this.tvDisplayRatingDetails = tvDisplayRatingDetails;
    this.tvRatingSourceDetails = tvRatingSourceDetails;
  }

  public abstract void setIt(@Nullable RatingSections.SectionMM It);

  @Nullable
  public RatingSections.SectionMM getIt() {
    return mIt;
  }

  @NonNull
  public static ViewRdMmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRdMmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_rd_mm into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<ViewRdMmBinding>inflateInternal(inflater, R.layout.view_rd_mm, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRdMmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRdMmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout params against.
    return ViewDataBinding.<ViewRdMmBinding>inflateInternal(inflater, R.layout.view_rd_mm, null, false, component);
  }

  public static ViewRdMmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRdMmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view_rd_mm on the given view and casts it, so the view must come
    // from that layout.
    return (ViewRdMmBinding)bind(component, view, R.layout.view_rd_mm);
  }
}
