/*
 * Declares the binding for a logo-or-category image layout: a FrameLayout holding a
 * ShapeableImageView and a TextView, all exposed as final fields. The bound
 * RebindableImageLogoOrCat is kept in mIt. Static inflate and bind factories resolve
 * R.layout.db_bound_image_logo_or_cat; the overloads without a component fetch DataBindingUtil's
 * default component and delegate. The concrete subclass supplies setIt.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import de.dralalin.android.app.R;

public abstract class DbBoundImageLogoOrCatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dbBoundImageFrame;

  @NonNull
  public final ShapeableImageView dbBoundImageImageview;

  @NonNull
  public final TextView dbBoundImageTextview;

  /**
   * Assigned only by the subclass's setIt; getIt returns it unchanged, and it is null before the
   * first set.
   */
  @Bindable
  protected RebindableImageLogoOrCat mIt;

  /**
   * The order frame, image, text fixes how the subclass must hand over the views it finds.
   */
  protected DbBoundImageLogoOrCatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dbBoundImageFrame, ShapeableImageView dbBoundImageImageview,
      TextView dbBoundImageTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbBoundImageFrame = dbBoundImageFrame;
    this.dbBoundImageImageview = dbBoundImageImageview;
    this.dbBoundImageTextview = dbBoundImageTextview;
  }

  public abstract void setIt(@Nullable RebindableImageLogoOrCat it);

  @Nullable
  public RebindableImageLogoOrCat getIt() {
    return mIt;
  }

  @NonNull
  public static DbBoundImageLogoOrCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbBoundImageLogoOrCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbBoundImageLogoOrCatBinding>inflateInternal(inflater, R.layout.db_bound_image_logo_or_cat, root, attachToRoot, component);
  }

  @NonNull
  public static DbBoundImageLogoOrCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbBoundImageLogoOrCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<DbBoundImageLogoOrCatBinding>inflateInternal(inflater, R.layout.db_bound_image_logo_or_cat, null, false, component);
  }

  public static DbBoundImageLogoOrCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbBoundImageLogoOrCatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the library returning
    // this binding type for that layout id.
    return (DbBoundImageLogoOrCatBinding)bind(component, view, R.layout.db_bound_image_logo_or_cat);
  }
}
