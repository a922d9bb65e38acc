/*
 * Abstract binding for the search_suggestion_item layout that holds one text view and one bindable
 * SearchSuggestionItem. A subclass implements setItem and writes the item into the view. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.search_suggestion_item. When no component is passed, they use DataBindingUtil's default
 * component.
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
import de.dralalin.android.app.SearchSuggestionItem;

public abstract class SearchSuggestionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView suggestionText;

  /**
   * Set only through setItem so the change schedules a rebind.
   */
  @Bindable
  protected SearchSuggestionItem mItem;

  /**
   * The text view is located by the subclass and passed in already resolved.
   */
  protected SearchSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView suggestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionText = suggestionText;
  }

  /**
   * Implementations store the item in mItem and request a rebind; getItem returns that field.
   */
  public abstract void setItem(@Nullable SearchSuggestionItem item);

  @Nullable
  public SearchSuggestionItem getItem() {
    return mItem;
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<SearchSuggestionItemBinding>inflateInternal(inflater, R.layout.search_suggestion_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<SearchSuggestionItemBinding>inflateInternal(inflater, R.layout.search_suggestion_item, null, false, component);
  }

  public static SearchSuggestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSuggestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_suggestion_item.
    return (SearchSuggestionItemBinding)bind(component, view, R.layout.search_suggestion_item);
  }
}
