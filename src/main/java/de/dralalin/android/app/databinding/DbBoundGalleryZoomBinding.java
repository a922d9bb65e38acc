package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.GalleryModel;
import de.dralalin.android.app.ui.content.TouchDispatchingRecycler;

/**
 * Binding for the db_bound_gallery_zoom layout. It holds the zoom list recycler and takes one
 * GalleryZoomed variable.
 */
public abstract class DbBoundGalleryZoomBinding extends ViewDataBinding {
  @NonNull
  public final TouchDispatchingRecycler rvZoom;

  /**
   * Null until set. Without a value the implementation hides the navigation arrows and removes
   * their click listeners.
   */
  @Bindable
  protected GalleryModel.GalleryZoomed mIt;

  protected DbBoundGalleryZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchDispatchingRecycler rvZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvZoom = rvZoom;
  }

  /**
   * Implemented by the subclass, which marks the value dirty and rebinds.
   */
  public abstract void setIt(@Nullable GalleryModel.GalleryZoomed it);

  @Nullable
  public GalleryModel.GalleryZoomed getIt() {
    return mIt;
  }

  @NonNull
  public static DbBoundGalleryZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a different binding component.
   */
  @Deprecated
  @NonNull
  public static DbBoundGalleryZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the binding type returned.
    return ViewDataBinding.<DbBoundGalleryZoomBinding>inflateInternal(inflater, R.layout.db_bound_gallery_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static DbBoundGalleryZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a different binding component.
   */
  @Deprecated
  @NonNull
  public static DbBoundGalleryZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<DbBoundGalleryZoomBinding>inflateInternal(inflater, R.layout.db_bound_gallery_zoom, null, false, component);
  }

  @NonNull
  public static DbBoundGalleryZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a different binding component.
   */
  @Deprecated
  @NonNull
  public static DbBoundGalleryZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from db_bound_gallery_zoom for this cast to hold.
    return (DbBoundGalleryZoomBinding)bind(component, view, R.layout.db_bound_gallery_zoom);
  }
}
