/*
 * Declares the binding for a layout holding one RecyclerView, inlineRv, bound to a
 * RebindableInlineHitlist variable; a subclass implements setIt. The factory methods inflate
 * db_dw_inlinehitlist or bind an already inflated view. They use DataBindingUtil's default
 * component unless one is passed to the deprecated overloads.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableInlineHitlist;

@SuppressWarnings({"unchecked","this-escape"})
public abstract class DbDwInlinehitlistBinding extends ViewDataBinding {

  // The recycler view comes from the subclass constructor and is exposed for direct access. getIt
  // returns the list last stored by setIt.
  @NonNull
  public final RecyclerView inlineRv;
  @Bindable
  protected RebindableInlineHitlist mIt;
  protected DbDwInlinehitlistBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView inlineRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inlineRv = inlineRv;
  }

  public abstract void setIt(@Nullable RebindableInlineHitlist value);

  @Nullable
  public RebindableInlineHitlist getIt() {
    return mIt;
  }

  // With attachToRoot false, root still supplies layout parameters while the caller adds the view
  // itself.
  @NonNull
  public static DbDwInlinehitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwInlinehitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbDwInlinehitlistBinding>inflateInternal(inflater, R.layout.db_dw_inlinehitlist, root, attachToRoot, component);
  }

  // Inflates with no parent and without attaching.
  @NonNull
  public static DbDwInlinehitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwInlinehitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DbDwInlinehitlistBinding>inflateInternal(inflater, R.layout.db_dw_inlinehitlist, null, false, component);
  }

  // The view must come from db_dw_inlinehitlist; the cast assumes the binding found is of this
  // layout's type.
  @NonNull
  public static DbDwInlinehitlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwInlinehitlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (DbDwInlinehitlistBinding)bind(component, view, R.layout.db_dw_inlinehitlist);
  }
}
