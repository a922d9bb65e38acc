/*
 * Exposes the views of the bindable_overflow layout as final fields: a nested content frame, a
 * tint view, a toggle image, a bottom barrier and three bottom padding views. It holds the bound
 * OverflowRebindable in mIt for a subclass to apply through setIt. The static inflate and bind
 * factories all use R.layout.bindable_overflow. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. Callers obtain the
 * binding first, then call setIt.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

public abstract class BindableOverflowBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final View bottomPaddingStandinNonoverflowing;

  @NonNull
  public final View bottomPaddingStandinOverflowingClosed;

  @NonNull
  public final View bottomPaddingStandinOverflowingOpened;

  @NonNull
  public final FrameLayout nested;

  @NonNull
  public final View overflowTint;

  @NonNull
  public final ImageView toggleTrigger;

  @Bindable
  protected OverflowRebindable mIt;

  /**
   * Each view arrives already found in the inflated hierarchy and is stored once in a final field;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BindableOverflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, View bottomPaddingStandinNonoverflowing,
      View bottomPaddingStandinOverflowingClosed, View bottomPaddingStandinOverflowingOpened,
      FrameLayout nested, View overflowTint, ImageView toggleTrigger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.bottomPaddingStandinNonoverflowing = bottomPaddingStandinNonoverflowing;
    this.bottomPaddingStandinOverflowingClosed = bottomPaddingStandinOverflowingClosed;
    this.bottomPaddingStandinOverflowingOpened = bottomPaddingStandinOverflowingOpened;
    this.nested = nested;
    this.overflowTint = overflowTint;
    this.toggleTrigger = toggleTrigger;
  }

  public abstract void setIt(@Nullable OverflowRebindable It);

  @Nullable
  public OverflowRebindable getIt() {
    return mIt;
  }

  @NonNull
  public static BindableOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableOverflowBinding>inflateInternal(inflater, R.layout.bindable_overflow, root, attachToRoot, component);
  }

  @NonNull
  public static BindableOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<BindableOverflowBinding>inflateInternal(inflater, R.layout.bindable_overflow, null, false, component);
  }

  public static BindableOverflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindableOverflowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for bindable_overflow is cast to this type; bind(view) reaches here
    // with the default component.
    return (BindableOverflowBinding)bind(component, view, R.layout.bindable_overflow);
  }
}
