/*
 * Abstract binding for the place_options_teaser layout that holds a chevron image, a headline text
 * view and one bindable variable, it. The subclass implements setIt and binds the teaser's
 * headline, visibility and click handling. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.place_options_teaser. When no component is
 * passed, they use DataBindingUtil's default component.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.PlaceOptionsTeaser;

public abstract class PlaceOptionsTeaserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final TextView regionHeadline;

  /**
   * Set only through setIt in the subclass so the change triggers a rebind.
   */
  @Bindable
  protected PlaceOptionsTeaser mIt;

  /**
   * Both views are located by the subclass and passed in already resolved.
   */
  protected PlaceOptionsTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevronRight, TextView regionHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronRight = chevronRight;
    this.regionHeadline = regionHeadline;
  }

  /**
   * Implementations store the teaser in mIt and request a rebind; getIt returns that field.
   */
  public abstract void setIt(@Nullable PlaceOptionsTeaser it);

  @Nullable
  public PlaceOptionsTeaser getIt() {
    return mIt;
  }

  @NonNull
  public static PlaceOptionsTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceOptionsTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Nothing is attached unless attachToRoot is true; the parent otherwise only informs layout
    // parameters.
    return ViewDataBinding.<PlaceOptionsTeaserBinding>inflateInternal(inflater, R.layout.place_options_teaser, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceOptionsTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceOptionsTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<PlaceOptionsTeaserBinding>inflateInternal(inflater, R.layout.place_options_teaser, null, false, component);
  }

  public static PlaceOptionsTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceOptionsTeaserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from place_options_teaser.
    return (PlaceOptionsTeaserBinding)bind(component, view, R.layout.place_options_teaser);
  }
}
