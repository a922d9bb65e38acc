/*
 * Abstract binding base for the side-block layout. It holds the name and score text views and the
 * bindable CriteriaSide, and it offers static inflate and bind factories that return the concrete
 * binding through the data binding library. Subclasses implement setSide, which stores the value
 * and schedules a rebind.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.userplatform.RatingProviderPresentation;

public abstract class ViewRdMmSideblockBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBackgroundQ;

  @NonNull
  public final TextView tvScoreQ;

  /**
   * Written only through the subclass's setSide. It may be null, and getSide returns it unchanged.
   */
  @Bindable
  protected RatingProviderPresentation.CriteriaSide mSide;

  protected ViewRdMmSideblockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBackgroundQ, TextView tvScoreQ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBackgroundQ = tvBackgroundQ;
    this.tvScoreQ = tvScoreQ;
  }

  public abstract void setSide(@Nullable RatingProviderPresentation.CriteriaSide side);

  @Nullable
  public RatingProviderPresentation.CriteriaSide getSide() {
    return mSide;
  }

  @NonNull
  public static ViewRdMmSideblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument fall back to the library's default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRdMmSideblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_rd_mm_sideblock and returns the binding class that the library
    // maps to that layout id.
    return ViewDataBinding.<ViewRdMmSideblockBinding>inflateInternal(inflater, R.layout.view_rd_mm_sideblock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRdMmSideblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRdMmSideblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root is not attached, and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ViewRdMmSideblockBinding>inflateInternal(inflater, R.layout.view_rd_mm_sideblock, null, false, component);
  }

  @NonNull
  public static ViewRdMmSideblockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRdMmSideblockBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated. The view is expected to be the root of
    // view_rd_mm_sideblock.
    return (ViewRdMmSideblockBinding)bind(component, view, R.layout.view_rd_mm_sideblock);
  }
}
