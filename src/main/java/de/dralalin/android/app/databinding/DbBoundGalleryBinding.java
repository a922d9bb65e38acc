/*
 * Gives typed access to the views of the gallery layout db_bound_gallery and holds the
 * GalleryModel they show. An instance comes from an inflate overload, which creates the views from
 * the layout, or from bind, which attaches to views that already exist. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the variant that
 * takes one. The view fields are set once in the constructor and never change, while the model is
 * set later through setIt, whose body lives in a concrete subclass.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.EagerHorizontalRecycler;
import de.dralalin.android.app.ui.content.GalleryModel;

public abstract class DbBoundGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fotoupChevron;

  @NonNull
  public final ImageView fotoupLefticon;

  @NonNull
  public final TextView fotoupText;

  @NonNull
  public final TextView galleryHeadline;

  @NonNull
  public final ConstraintLayout galleryRoot;

  @NonNull
  public final ImageView panoramaChevron;

  @NonNull
  public final ImageView panoramaIcon;

  @NonNull
  public final TextView panoramaText;

  @NonNull
  public final View reminderSeparator;

  /**
   * Typed as the project's own EagerHorizontalRecycler, so callers reach its methods without a
   * cast.
   */
  @NonNull
  public final EagerHorizontalRecycler thumbs;

  /**
   * Current model, returned by getIt and assigned by the subclass's setIt; marked Bindable so
   * property change notifications can refer to it.
   */
  @Bindable
  protected GalleryModel mIt;

  /**
   * The superclass uses _localFieldCount to size its tracking of observable fields.
   */
  protected DbBoundGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fotoupChevron, ImageView fotoupLefticon, TextView fotoupText,
      TextView galleryHeadline, ConstraintLayout galleryRoot, ImageView panoramaChevron,
      ImageView panoramaIcon, TextView panoramaText, View reminderSeparator,
      EagerHorizontalRecycler thumbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fotoupChevron = fotoupChevron;
    this.fotoupLefticon = fotoupLefticon;
    this.fotoupText = fotoupText;
    this.galleryHeadline = galleryHeadline;
    this.galleryRoot = galleryRoot;
    this.panoramaChevron = panoramaChevron;
    this.panoramaIcon = panoramaIcon;
    this.panoramaText = panoramaText;
    this.reminderSeparator = reminderSeparator;
    this.thumbs = thumbs;
  }

  /**
   * Abstract so the concrete subclass can store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setIt(@Nullable GalleryModel it);

  @Nullable
  public GalleryModel getIt() {
    // Null until setIt has been called with a model.
    return mIt;
  }

  @NonNull
  public static DbBoundGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means DataBindingUtil.setDefaultComponent affects every
    // instance inflated through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a different binding component.
   */
  @Deprecated
  @NonNull
  public static DbBoundGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed, in which case attachToRoot has no parent to attach to and the views
    // are created unattached.
    return ViewDataBinding.<DbBoundGalleryBinding>inflateInternal(inflater, R.layout.db_bound_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static DbBoundGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a different binding component.
   */
  @Deprecated
  @NonNull
  public static DbBoundGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with no parent, so the layout's root gets no layout params
    // from a parent.
    return ViewDataBinding.<DbBoundGalleryBinding>inflateInternal(inflater, R.layout.db_bound_gallery, null, false, component);
  }

  @NonNull
  public static DbBoundGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a different binding component.
   */
  @Deprecated
  @NonNull
  public static DbBoundGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from db_bound_gallery.
    return (DbBoundGalleryBinding)bind(component, view, R.layout.db_bound_gallery);
  }
}
