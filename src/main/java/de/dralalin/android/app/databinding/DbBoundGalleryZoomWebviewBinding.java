/*
 * Declares the binding for the zoomed-gallery webview layout. It exposes the layout's webview and
 * loading indicator as final fields and holds the bound WebviewRebindable in mIt. Static inflate
 * and bind factories create it: the overloads without a component argument pass DataBindingUtil's
 * default component to the ones that take it. Those overloads inflate or bind
 * R.layout.db_bound_gallery_zoom_webview and return the concrete binding, while setIt is left to
 * the implementing class.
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
import de.dralalin.android.app.ui.content.GalleryModel;
import de.dralalin.android.app.ui.content.TouchLoggingWebview;

public abstract class DbBoundGalleryZoomWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TouchLoggingWebview boundWebview;

  @NonNull
  public final TextView loadingIndicator;

  /**
   * Read by getIt and assigned only through the subclass's setIt; it is null until that runs.
   */
  @Bindable
  protected GalleryModel.WebviewRebindable mIt;

  /**
   * The order of the view parameters fixes how the subclass must pass the views it finds in the
   * bindings array.
   */
  protected DbBoundGalleryZoomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchLoggingWebview boundWebview, TextView loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundWebview = boundWebview;
    this.loadingIndicator = loadingIndicator;
  }

  public abstract void setIt(@Nullable GalleryModel.WebviewRebindable it);

  @Nullable
  public GalleryModel.WebviewRebindable getIt() {
    return mIt;
  }

  @NonNull
  public static DbBoundGalleryZoomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbBoundGalleryZoomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is not added, a non-null
    // root still supplies the layout parameters.
    return ViewDataBinding.<DbBoundGalleryZoomWebviewBinding>inflateInternal(inflater, R.layout.db_bound_gallery_zoom_webview, root, attachToRoot, component);
  }

  @NonNull
  public static DbBoundGalleryZoomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbBoundGalleryZoomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DbBoundGalleryZoomWebviewBinding>inflateInternal(inflater, R.layout.db_bound_gallery_zoom_webview, null, false, component);
  }

  public static DbBoundGalleryZoomWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbBoundGalleryZoomWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this view and layout id, so the view must come from this
    // layout.
    return (DbBoundGalleryZoomWebviewBinding)bind(component, view, R.layout.db_bound_gallery_zoom_webview);
  }
}
