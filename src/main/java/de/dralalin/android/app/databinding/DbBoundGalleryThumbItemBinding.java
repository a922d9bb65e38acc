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
import de.dralalin.android.app.ui.content.GalleryModel;

/**
 * Binding for the db_bound_gallery_thumb_item layout. It exposes the thumbnail image and its
 * overlay, and takes one GalleryThumbItem variable.
 */
public abstract class DbBoundGalleryThumbItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dbBoundImageImageview;

  @NonNull
  public final ImageView dbBoundImageOverlay;

  /**
   * Null until setIt is called. The bound views then fall back to the values computed for a
   * missing item.
   */
  @Bindable
  protected GalleryModel.GalleryThumbItem mIt;

  protected DbBoundGalleryThumbItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dbBoundImageImageview, ImageView dbBoundImageOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbBoundImageImageview = dbBoundImageImageview;
    this.dbBoundImageOverlay = dbBoundImageOverlay;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setIt(@Nullable GalleryModel.GalleryThumbItem it);

  @Nullable
  public GalleryModel.GalleryThumbItem getIt() {
    return mIt;
  }

  @NonNull
  public static DbBoundGalleryThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component at call time and delegates to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a different binding component.
   */
  @Deprecated
  @NonNull
  public static DbBoundGalleryThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties this class to db_bound_gallery_thumb_item; inflating any other layout id here would
    // break the result type.
    return ViewDataBinding.<DbBoundGalleryThumbItemBinding>inflateInternal(inflater, R.layout.db_bound_gallery_thumb_item, root, attachToRoot, component);
  }

  @NonNull
  public static DbBoundGalleryThumbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a different binding component.
   */
  @Deprecated
  @NonNull
  public static DbBoundGalleryThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view without a parent, so the caller must add it to a container.
    return ViewDataBinding.<DbBoundGalleryThumbItemBinding>inflateInternal(inflater, R.layout.db_bound_gallery_thumb_item, null, false, component);
  }

  @NonNull
  public static DbBoundGalleryThumbItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a different binding component.
   */
  @Deprecated
  @NonNull
  public static DbBoundGalleryThumbItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a root view of db_bound_gallery_thumb_item.
    return (DbBoundGalleryThumbItemBinding)bind(component, view, R.layout.db_bound_gallery_thumb_item);
  }
}
