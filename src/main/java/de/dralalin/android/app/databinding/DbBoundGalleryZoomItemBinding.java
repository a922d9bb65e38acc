/*
 * Gives typed access to the views of one zoomed gallery item from the layout
 * db_bound_gallery_zoom_item and holds the GalleryZoomedItem they show. An inflate overload
 * creates the views from that layout, and bind attaches to views already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the variant that takes one. The eight view references are fixed in the constructor, while the
 * model is assigned later through the abstract setIt.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.GalleryModel;

public abstract class DbBoundGalleryZoomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dbBoundImageImageview;

  @NonNull
  public final LinearLayout horizontalDetailDetail;

  @NonNull
  public final TextView horizontalDetailReportLink;

  @NonNull
  public final TextView horizontalDetailSource;

  @NonNull
  public final TextView horizontalDetailText;

  @NonNull
  public final TextView horizontalDetailUser;

  @NonNull
  public final LinearLayout llUserDetails;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Current model, returned by getIt; marked Bindable so change notifications can refer to it.
   */
  @Bindable
  protected GalleryModel.GalleryZoomedItem mIt;

  /**
   * Each view argument is stored unchanged; _localFieldCount sizes the superclass's tracking of
   * observable fields.
   */
  protected DbBoundGalleryZoomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dbBoundImageImageview, LinearLayout horizontalDetailDetail,
      TextView horizontalDetailReportLink, TextView horizontalDetailSource,
      TextView horizontalDetailText, TextView horizontalDetailUser, LinearLayout llUserDetails,
      FrameLayout webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbBoundImageImageview = dbBoundImageImageview;
    this.horizontalDetailDetail = horizontalDetailDetail;
    this.horizontalDetailReportLink = horizontalDetailReportLink;
    this.horizontalDetailSource = horizontalDetailSource;
    this.horizontalDetailText = horizontalDetailText;
    this.horizontalDetailUser = horizontalDetailUser;
    this.llUserDetails = llUserDetails;
    this.webviewContainer = webviewContainer;
  }

  /**
   * The concrete subclass stores the model and schedules the views to be updated from it.
   */
  public abstract void setIt(@Nullable GalleryModel.GalleryZoomedItem it);

  @Nullable
  public GalleryModel.GalleryZoomedItem getIt() {
    // Null until setIt has been called with a model.
    return mIt;
  }

  @NonNull
  public static DbBoundGalleryZoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so DataBindingUtil.setDefaultComponent applies to instances
    // inflated this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a different binding component.
   */
  @Deprecated
  @NonNull
  public static DbBoundGalleryZoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the views are created without a parent regardless of
    // attachToRoot.
    return ViewDataBinding.<DbBoundGalleryZoomItemBinding>inflateInternal(inflater, R.layout.db_bound_gallery_zoom_item, root, attachToRoot, component);
  }

  @NonNull
  public static DbBoundGalleryZoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a different binding component.
   */
  @Deprecated
  @NonNull
  public static DbBoundGalleryZoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<DbBoundGalleryZoomItemBinding>inflateInternal(inflater, R.layout.db_bound_gallery_zoom_item, null, false, component);
  }

  @NonNull
  public static DbBoundGalleryZoomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a different binding component.
   */
  @Deprecated
  @NonNull
  public static DbBoundGalleryZoomItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from db_bound_gallery_zoom_item.
    return (DbBoundGalleryZoomItemBinding)bind(component, view, R.layout.db_bound_gallery_zoom_item);
  }
}
