/*
 * Declares the abstract binding for the bindable_image layout, exposing its single ImageView and a
 * bindable RebindableImage value. Static inflate and bind factories create instances. The forms
 * without a component argument delegate to the deprecated forms with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding with
 * R.layout.bindable_image.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

@SuppressWarnings("unused")
public abstract class BindableImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Value of the "it" variable, which is null until bound. getIt returns it unchanged.
   */
  @Bindable
  protected RebindableImage mIt;

  /**
   * Receives the ImageView that the subclass located with mapBindings.
   */
  protected BindableImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setIt(@Nullable RebindableImage it);

  @Nullable
  public RebindableImage getIt() {
    return mIt;
  }

  @NonNull
  public static BindableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, and root may be null.
    return ViewDataBinding.<BindableImageBinding>inflateInternal(inflater, R.layout.bindable_image, root, attachToRoot, component);
  }

  @NonNull
  public static BindableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<BindableImageBinding>inflateInternal(inflater, R.layout.bindable_image, null, false, component);
  }

  public static BindableImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindableImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated bindable_image layout.
    return (BindableImageBinding)bind(component, view, R.layout.bindable_image);
  }
}
