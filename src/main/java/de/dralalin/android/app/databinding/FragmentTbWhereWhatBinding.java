/*
 * Holds the views and two bindable variables of the where/what search layout as final fields on a
 * ViewDataBinding subclass, together with static factories that inflate that layout or attach to a
 * view that is already inflated. Callers get an instance through inflate or bind, which the data
 * binding library resolves to a concrete subclass that passes the located views into the protected
 * constructor. A toolbar and a WhereWhatViewModel are then handed in through the abstract setters.
 * The getters only return what the last setter stored, so they read null until a setter has run.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableToolbar;
import de.dralalin.android.app.ui.content.WhereWhatViewModel;

/**
 * Every final view field is assigned once in the constructor and never reassigned, so a view
 * reference stays the same for the lifetime of the binding.
 */
public abstract class FragmentTbWhereWhatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout areaLastSearches;

  @NonNull
  public final ConstraintLayout areaSearch;

  @NonNull
  public final RelativeLayout areaSuggestions;

  @NonNull
  public final ConstraintLayout areaWhat;

  @NonNull
  public final ConstraintLayout areaWhatWhere;

  @NonNull
  public final ConstraintLayout areaWhere;

  @NonNull
  public final FrameLayout backtoolbar;

  @NonNull
  public final EditText etSearchWhat;

  @NonNull
  public final EditText etSearchWhere;

  @NonNull
  public final ImageView ivClearWhat;

  @NonNull
  public final ImageView ivClearWhere;

  @NonNull
  public final ImageView ivLocateOrClearWhere;

  @NonNull
  public final RecyclerView lastSearchesContainer;

  @NonNull
  public final RecyclerView suggestionsContainer;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView txtLastSearch;

  @NonNull
  public final TextView txtSuggestions;

  /**
   * Kept protected so the concrete subclass can read the current toolbar and view model while it
   * updates the views; both stay null until their setter runs.
   */
  @Bindable
  protected RebindableToolbar mToolbar;

  @Bindable
  protected WhereWhatViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for change
   * callbacks; the remaining arguments are views the subclass has already located and cast, and
   * they are stored as given.
   */
  protected FragmentTbWhereWhatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout areaLastSearches, ConstraintLayout areaSearch,
      RelativeLayout areaSuggestions, ConstraintLayout areaWhat, ConstraintLayout areaWhatWhere,
      ConstraintLayout areaWhere, FrameLayout backtoolbar, EditText etSearchWhat,
      EditText etSearchWhere, ImageView ivClearWhat, ImageView ivClearWhere,
      ImageView ivLocateOrClearWhere, RecyclerView lastSearchesContainer,
      RecyclerView suggestionsContainer, TextView tvFind, TextView txtLastSearch,
      TextView txtSuggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLastSearches = areaLastSearches;
    this.areaSearch = areaSearch;
    this.areaSuggestions = areaSuggestions;
    this.areaWhat = areaWhat;
    this.areaWhatWhere = areaWhatWhere;
    this.areaWhere = areaWhere;
    this.backtoolbar = backtoolbar;
    this.etSearchWhat = etSearchWhat;
    this.etSearchWhere = etSearchWhere;
    this.ivClearWhat = ivClearWhat;
    this.ivClearWhere = ivClearWhere;
    this.ivLocateOrClearWhere = ivLocateOrClearWhere;
    this.lastSearchesContainer = lastSearchesContainer;
    this.suggestionsContainer = suggestionsContainer;
    this.tvFind = tvFind;
    this.txtLastSearch = txtLastSearch;
    this.txtSuggestions = txtSuggestions;
  }

  /**
   * Left abstract so the subclass can store the toolbar and also record that it changed;
   * getToolbar only reads the stored field.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  /**
   * Same split as for the toolbar: the subclass stores the view model and records the change, and
   * getVm reads back the stored field.
   */
  public abstract void setVm(@Nullable WhereWhatViewModel vm);

  @Nullable
  public WhereWhatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTbWhereWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbWhereWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_tb_where_what and binds it; when attachToRoot is true the
    // new view is added to root, otherwise root only lends layout parameters.
    return ViewDataBinding.<FragmentTbWhereWhatBinding>inflateInternal(inflater, R.layout.fragment_tb_where_what, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbWhereWhatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbWhereWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that is neither attached nor given parent
    // layout parameters.
    return ViewDataBinding.<FragmentTbWhereWhatBinding>inflateInternal(inflater, R.layout.fragment_tb_where_what, null, false, component);
  }

  public static FragmentTbWhereWhatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTbWhereWhatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_tb_where_what, because the base bind
    // picks the binding class by that layout id.
    return (FragmentTbWhereWhatBinding)bind(component, view, R.layout.fragment_tb_where_what);
  }
}
