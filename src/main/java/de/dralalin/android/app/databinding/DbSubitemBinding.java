/*
 * Typed binding for the db_subitem layout: it exposes nine views as public final fields and one
 * bindable Hit. The subclass constructor passes the views already cast, and this class only stores
 * them. The static inflate and bind overloads all resolve to the db_subitem resource. The shorter
 * ones fill in DataBindingUtil.getDefaultComponent(), and the parent-less inflate uses a null
 * parent and attachToRoot false.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyrilin.tb.client.model.Hit;

public abstract class DbSubitemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvDistanceHitlist;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView subitemRvOnlines;

  @NonNull
  public final RecyclerView subitemRvPhones;

  @NonNull
  public final TextView subitemTvName;

  @NonNull
  public final TextView subitemTvStreet;

  @NonNull
  public final TextView subitemTvZipCity;

  @NonNull
  public final TextView tvDistance;

  /**
   * Hit currently bound; null is allowed, and then the subclass writes null, shown as empty text,
   * to the name and street TextViews.
   */
  @Bindable
  protected Hit mData;

  /**
   * Parameter order must match the subclass call, which passes bindings[7], [3], [8], [6], [5],
   * [1], [2], [4], [9]; swapping same-typed parameters such as the two RecyclerViews or the four
   * TextViews would still compile but attach the wrong views.
   */
  protected DbSubitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvDistanceHitlist, View divider, ImageView imageView2,
      RecyclerView subitemRvOnlines, RecyclerView subitemRvPhones, TextView subitemTvName,
      TextView subitemTvStreet, TextView subitemTvZipCity, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDistanceHitlist = cvDistanceHitlist;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.subitemRvOnlines = subitemRvOnlines;
    this.subitemRvPhones = subitemRvPhones;
    this.subitemTvName = subitemTvName;
    this.subitemTvStreet = subitemTvStreet;
    this.subitemTvZipCity = subitemTvZipCity;
    this.tvDistance = tvDistance;
  }

  public Hit getData() {
    return mData;
  }

  /**
   * The subclass implementation also sets a dirty bit and schedules a rebind, so the texts refresh
   * after a call.
   */
  public abstract void setData(Hit data);

  public static DbSubitemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbSubitemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.<DbSubitemBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_subitem, root, attachToRoot, _bindingComponent);
  }

  public static DbSubitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbSubitemBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    // With no parent, layout attributes on the layout root have no container to apply to until the
    // caller adds the view somewhere.
    return ViewDataBinding.<DbSubitemBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_subitem, null, false, _bindingComponent);
  }

  public static DbSubitemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbSubitemBinding bind(View view, Object _bindingComponent) {
    return (DbSubitemBinding)bind(_bindingComponent, view, de.dralalin.android.app.R.layout.db_subitem);
  }
}
