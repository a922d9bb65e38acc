/*
 * Abstract base for the data binding of R.layout.cat_search_button. It holds five views (a
 * ConstraintLayout, an ImageView and three TextViews) and the bindable CatSearchButton variable,
 * while a subclass implements setCatSearchButton and the actual view updates. The static inflate
 * and bind overloads route through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import de.dralalin.android.app.catSearch.CatSearchButton;

public abstract class CatSearchButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCsb;

  @NonNull
  public final ImageView csbImage;

  @NonNull
  public final TextView offersCount;

  @NonNull
  public final TextView oneOrTwoLines;

  @NonNull
  public final TextView twoLinesPlaceholder;

  @Bindable
  protected CatSearchButton mCatSearchButton;

  protected CatSearchButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCsb, ImageView csbImage, TextView offersCount, TextView oneOrTwoLines,
      TextView twoLinesPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCsb = clCsb;
    this.csbImage = csbImage;
    this.offersCount = offersCount;
    this.oneOrTwoLines = oneOrTwoLines;
    this.twoLinesPlaceholder = twoLinesPlaceholder;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating views
   * immediately.
   */
  public abstract void setCatSearchButton(@Nullable CatSearchButton catSearchButton);

  @Nullable
  public CatSearchButton getCatSearchButton() {
    return mCatSearchButton;
  }

  @NonNull
  public static CatSearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed so callers without a DataBindingComponent still get a
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatSearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so the returned object already has all five
    // views set.
    return ViewDataBinding.<CatSearchButtonBinding>inflateInternal(inflater, R.layout.cat_search_button, root, attachToRoot, component);
  }

  @NonNull
  public static CatSearchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatSearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the result is a detached hierarchy the caller must add
    // to a parent.
    return ViewDataBinding.<CatSearchButtonBinding>inflateInternal(inflater, R.layout.cat_search_button, null, false, component);
  }

  public static CatSearchButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static CatSearchButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.cat_search_button, since the
    // binding class is chosen from that layout id.
    return (CatSearchButtonBinding)bind(component, view, R.layout.cat_search_button);
  }
}
