/*
 * Gives typed access to the image and name views of the db_bound_affiliate_item layout and to its
 * one variable, an AffiliatesModel.AffiliateClickableItem kept in mIt. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout's id, and bind reaches
 * ViewDataBinding.bind with it, so callers receive the concrete subclass, which implements setIt.
 * getIt returns whatever that subclass last stored, or null before any item has been set.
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
import de.dralalin.android.app.ui.content.AffiliatesModel;

/**
 * Binding for db_bound_affiliate_item: one clickable affiliate with its image and name, bound
 * to one AffiliatesModel.AffiliateClickableItem.
 */
public abstract class DbBoundAffiliateItemBinding extends ViewDataBinding {
  /**
   * The subclass fills it from the item's imageUrl through BoundGlideUrl; being final, it is fixed
   * at construction.
   */
  @NonNull
  public final ImageView affiliateImage;

  /**
   * Shows the affiliate's name; the subclass sets it to null when the item or its Affiliate is
   * missing.
   */
  @NonNull
  public final TextView affiliateName;

  @Bindable
  protected AffiliatesModel.AffiliateClickableItem mIt;

  protected DbBoundAffiliateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView affiliateImage, TextView affiliateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affiliateImage = affiliateImage;
    this.affiliateName = affiliateName;
  }

  /**
   * The Impl stores the item and schedules a rebind.
   */
  public abstract void setIt(@Nullable AffiliatesModel.AffiliateClickableItem it);

  @Nullable
  public AffiliatesModel.AffiliateClickableItem getIt() {
    return mIt;
  }

  /**
   * Delegates with the default DataBindingComponent; attachToRoot decides whether the row is added
   * to root at once.
   */
  @NonNull
  public static DbBoundAffiliateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DbBoundAffiliateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbBoundAffiliateItemBinding>inflateInternal(inflater, R.layout.db_bound_affiliate_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static DbBoundAffiliateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DbBoundAffiliateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DbBoundAffiliateItemBinding>inflateInternal(inflater, R.layout.db_bound_affiliate_item, null, false, component);
  }

  /**
   * Binds a view already inflated from db_bound_affiliate_item; a view from another layout does not yield this
   * type.
   */
  public static DbBoundAffiliateItemBinding bind(@NonNull View view) {
    // One-argument form, using the default DataBindingComponent like the other convenience
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DbBoundAffiliateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DbBoundAffiliateItemBinding)bind(component, view, R.layout.db_bound_affiliate_item);
  }
}
