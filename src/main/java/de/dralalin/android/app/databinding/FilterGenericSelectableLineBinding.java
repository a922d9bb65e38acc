/*
 * Declares the binding for the selectable filter row layout. It keeps references to the checkbox,
 * count text, name text and separator views, and stores the row object and the binding arguments
 * for a subclass to bind. All inflate and bind factories resolve to
 * R.layout.filter_generic_selectable_line, and those without a component argument pass
 * DataBindingUtil's default component. The setters are abstract so the concrete class can mark its
 * own dirty bits and schedule a rebind; the getters only return the stored fields.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.filter.GenericFilters;

public abstract class FilterGenericSelectableLineBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final View separatorLine;

  /**
   * Written only by the subclass's setIt. It may be null, and the bind then shows empty texts and
   * no listener.
   */
  @Bindable
  protected GenericFilters.SelectableLine mIt;

  /**
   * Carries per-row information from the list side, of which the subclass reads isFirst.
   */
  @Bindable
  protected Rebindable.BindingArgs mBindingArgs;

  /**
   * The subclass passes in views it has already pulled out of the mapped slots. _localFieldCount
   * is the number of observable fields the binding watches, which the subclass gives as 0.
   */
  protected FilterGenericSelectableLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelected, TextView filterCount, TextView filterName,
      View separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.filterCount = filterCount;
    this.filterName = filterName;
    this.separatorLine = separatorLine;
  }

  public abstract void setIt(@Nullable GenericFilters.SelectableLine it);

  @Nullable
  public GenericFilters.SelectableLine getIt() {
    return mIt;
  }

  public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

  @Nullable
  public Rebindable.BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static FilterGenericSelectableLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. inflateInternal inflates the layout and returns the
   * binding attached to the new view.
   */
  @NonNull
  @Deprecated
  public static FilterGenericSelectableLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterGenericSelectableLineBinding>inflateInternal(inflater, R.layout.filter_generic_selectable_line, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static FilterGenericSelectableLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterGenericSelectableLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterGenericSelectableLineBinding>inflateInternal(inflater, R.layout.filter_generic_selectable_line, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a recycled row. It returns the binding
   * for that view instead of inflating a new one.
   */
  @NonNull
  public static FilterGenericSelectableLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterGenericSelectableLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FilterGenericSelectableLineBinding)bind(component, view, R.layout.filter_generic_selectable_line);
  }
}
