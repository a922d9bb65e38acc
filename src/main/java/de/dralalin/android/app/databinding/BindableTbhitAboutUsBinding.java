/*
 * Holds the one exposed view of the bindable_tbhit_about_us layout, imgPrint, and the
 * AboutUsPresentation it shows; the other views stay private to the subclass. Static inflate and
 * bind methods create a binding for that layout or attach one to an existing view. When no
 * component is given they fall back to DataBindingUtil.getDefaultComponent(). The subclass
 * implements setIt.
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
import de.dralalin.android.app.ui.content.AboutUsPresentation;

/**
 * Binding for bindable_tbhit_about_us: profile text, keyword and label clouds and the first
 * print ad of a hit, bound to one AboutUsPresentation.
 */
public abstract class BindableTbhitAboutUsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. The subclass passes the view mapped at index 6.
   */
  @NonNull
  public final ImageView imgPrint;

  /**
   * Written by the subclass's setIt and read by getIt. It stays null until the first setIt.
   */
  @Bindable
  protected AboutUsPresentation mIt;

  /**
   * Only imgPrint is handed up; the subclass keeps its other bound views to itself.
   */
  protected BindableTbhitAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrint = imgPrint;
  }

  /**
   * The Impl stores the presentation and schedules a rebind.
   */
  public abstract void setIt(@Nullable AboutUsPresentation it);

  /**
   * Returns the stored presentation without triggering a rebind.
   */
  @Nullable
  public AboutUsPresentation getIt() {
    return mIt;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static BindableTbhitAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BindableTbhitAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableTbhitAboutUsBinding>inflateInternal(inflater, R.layout.bindable_tbhit_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static BindableTbhitAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BindableTbhitAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindableTbhitAboutUsBinding>inflateInternal(inflater, R.layout.bindable_tbhit_about_us, null, false, component);
  }

  /**
   * Binds a view already inflated from bindable_tbhit_about_us; a view from another layout does not yield this
   * type.
   */
  public static BindableTbhitAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BindableTbhitAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindableTbhitAboutUsBinding)bind(component, view, R.layout.bindable_tbhit_about_us);
  }
}
