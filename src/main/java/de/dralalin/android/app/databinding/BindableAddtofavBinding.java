/*
 * Holds the views of the bindable_addtofav layout and the AddToFav.AddToFavState they show. The
 * static inflate and bind methods create a binding for that layout or attach one to a view that
 * already exists. Each overload without a component falls back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass wires in the views and implements
 * setIt, so callers set the state through setIt and read it back with getIt.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.AddToFav;

/**
 * Binding for bindable_addtofav: the add-to-favourites row with its star, texts, note and
 * configure areas, bound to one AddToFav.AddToFavState.
 */
public abstract class BindableAddtofavBinding extends ViewDataBinding {
  @NonNull
  public final View extraLine;

  @NonNull
  public final ImageView favChevron;

  @NonNull
  public final TextView favConfigure;

  @NonNull
  public final View favConfigureArea;

  @NonNull
  public final ImageView favConfigureIcon;

  @NonNull
  public final TextView favMaintext;

  @NonNull
  public final LinearLayout favNoteArea;

  @NonNull
  public final ImageView favStar;

  @NonNull
  public final TextView favSubtext;

  @NonNull
  public final View favToggleArea;

  /**
   * Backing field of the it property, written by the subclass's setIt. It stays null until setIt
   * is first called.
   */
  @Bindable
  protected AddToFav.AddToFavState mIt;

  /**
   * The subclass passes in views it has already located, in this parameter order. _localFieldCount
   * goes to ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected BindableAddtofavBinding(Object _bindingComponent, View _root, int _localFieldCount, View extraLine, ImageView favChevron, TextView favConfigure, View favConfigureArea, ImageView favConfigureIcon, TextView favMaintext, LinearLayout favNoteArea, ImageView favStar, TextView favSubtext, View favToggleArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraLine = extraLine;
    this.favChevron = favChevron;
    this.favConfigure = favConfigure;
    this.favConfigureArea = favConfigureArea;
    this.favConfigureIcon = favConfigureIcon;
    this.favMaintext = favMaintext;
    this.favNoteArea = favNoteArea;
    this.favStar = favStar;
    this.favSubtext = favSubtext;
    this.favToggleArea = favToggleArea;
  }

  /**
   * The Impl stores the state and schedules a rebind.
   */
  public abstract void setIt(@Nullable AddToFav.AddToFavState it);

  /**
   * Returns the last state passed to setIt, or null before any call. Reading it does not trigger a
   * rebind.
   */
  @Nullable
  public AddToFav.AddToFavState getIt() {
    return mIt;
  }

  /**
   * Inflates R.layout.bindable_addtofav into root and attaches it only when attachToRoot is true,
   * using the default binding component.
   */
  @NonNull
  public static BindableAddtofavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BindableAddtofavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableAddtofavBinding>inflateInternal(inflater, R.layout.bindable_addtofav, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static BindableAddtofavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BindableAddtofavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindableAddtofavBinding>inflateInternal(inflater, R.layout.bindable_addtofav, null, false, component);
  }

  /**
   * Binds a view already inflated from bindable_addtofav; a view from another layout does not yield this
   * type.
   */
  public static BindableAddtofavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BindableAddtofavBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindableAddtofavBinding)bind(component, view, R.layout.bindable_addtofav);
  }
}
