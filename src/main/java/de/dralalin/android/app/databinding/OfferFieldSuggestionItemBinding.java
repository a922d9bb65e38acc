/*
 * Base for the offer_field_suggestion_item data binding: it holds the separator and suggestion
 * text views plus a SearchSuggestionItem that a subclass applies through setItem. Every inflate
 * and bind overload funnels into ViewDataBinding, with either a caller-given component or
 * DataBindingUtil's default, so the data binding library picks the concrete binding class from the
 * layout ID.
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

public abstract class OfferFieldSuggestionItemBinding extends ViewDataBinding {
  @NonNull
  public final View itemSeparator;

  @NonNull
  public final TextView suggestionText;

  /**
   * Read by getItem; only subclasses write it, since setItem is abstract here.
   */
  @Bindable
  protected SearchSuggestionItem mItem;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected OfferFieldSuggestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View itemSeparator, @NonNull TextView suggestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSeparator = itemSeparator;
    this.suggestionText = suggestionText;
  }

  public abstract void setItem(@Nullable SearchSuggestionItem item);

  @Nullable
  public SearchSuggestionItem getItem() {
    return mItem;
  }

  @NonNull
  public static OfferFieldSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads not marked deprecated pass DataBindingUtil.getDefaultComponent() on the
    // caller's behalf.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferFieldSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OfferFieldSuggestionItemBinding>inflateInternal(inflater, R.layout.offer_field_suggestion_item, parent, attachToParent, component);
  }

  @NonNull
  public static OfferFieldSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferFieldSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferFieldSuggestionItemBinding>inflateInternal(inflater, R.layout.offer_field_suggestion_item, null, false, component);
  }

  public static OfferFieldSuggestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferFieldSuggestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from offer_field_suggestion_item, so that the library
    // returns this binding type.
    return (OfferFieldSuggestionItemBinding)bind(component, view, R.layout.offer_field_suggestion_item);
  }
}
