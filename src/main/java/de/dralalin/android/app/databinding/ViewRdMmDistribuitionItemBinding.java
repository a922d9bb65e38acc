package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.ui.userplatform.RatingSections;

/**
 * Binding for one distribution row of an MM rating section, bound through the single variable
 * "it".
 */
public abstract class ViewRdMmDistribuitionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftStarFull;

  @NonNull
  public final LinearLayout ratingDetailsAnimatable;

  @NonNull
  public final TextView tvLeftMmStarScore;

  /**
   * Setting this field does not rebind the view; go through setIt so the dirty flags are raised.
   */
  @Bindable
  protected RatingSections.SectionMM.Distribution mIt;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * taken from the layout's slot for that id.
   */
  protected ViewRdMmDistribuitionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeftStarFull, LinearLayout ratingDetailsAnimatable,
      TextView tvLeftMmStarScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftStarFull = ivLeftStarFull;
    this.ratingDetailsAnimatable = ratingDetailsAnimatable;
    this.tvLeftMmStarScore = tvLeftMmStarScore;
  }

  /**
   * Subclasses must store the value, mark it dirty and request a rebind; getIt only reads back the
   * stored field.
   */
  public abstract void setIt(@Nullable RatingSections.SectionMM.Distribution it);

  @Nullable
  public RatingSections.SectionMM.Distribution getIt() {
    return mIt;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot true the inflated root is
   * added to root.
   */
  @NonNull
  public static ViewRdMmDistribuitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.setDefaultComponent or make sure that the executePendingBindings of the bindings
   * to inflate with the below binding component is called from
   * DataBindingComponent#onDataBind(androidx.databinding.ViewDataBinding, android.view.View[]) so
   * that the prepareDataBinding is called on this binding.
   */
  @NonNull
  @Deprecated
  public static ViewRdMmDistribuitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewRdMmDistribuitionItemBinding)inflateInternal(inflater, de.dralalin.android.app.R.layout.view_rd_mm_distribuition_item, root, attachToRoot, component));
  }

  @NonNull
  public static ViewRdMmDistribuitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.setDefaultComponent or make sure that the executePendingBindings of the bindings
   * to inflate with the below binding component is called from
   * DataBindingComponent#onDataBind(androidx.databinding.ViewDataBinding, android.view.View[]) so
   * that the prepareDataBinding is called on this binding.
   */
  @NonNull
  @Deprecated
  public static ViewRdMmDistribuitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a parent are not applied and the caller
    // must attach the root.
    return ((ViewRdMmDistribuitionItemBinding)inflateInternal(inflater, de.dralalin.android.app.R.layout.view_rd_mm_distribuition_item, null, false, component));
  }

  /**
   * The view must be the root of a view_rd_mm_distribuition_item layout, otherwise the cast fails.
   */
  public static ViewRdMmDistribuitionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.setDefaultComponent or make sure that the executePendingBindings of the bindings
   * to inflate with the below binding component is called from
   * DataBindingComponent#onDataBind(androidx.databinding.ViewDataBinding, android.view.View[]) so
   * that the prepareDataBinding is called on this binding.
   */
  @Deprecated
  public static ViewRdMmDistribuitionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRdMmDistribuitionItemBinding)bind(component, view, de.dralalin.android.app.R.layout.view_rd_mm_distribuition_item);
  }
}
