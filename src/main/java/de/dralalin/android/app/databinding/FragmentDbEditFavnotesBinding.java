/*
 * Abstract data-binding class for fragment_db_edit_favnotes. It exposes the send Button, the
 * customizable toolbar FrameLayout and the note EditText as public fields, plus one bindable
 * RebindableToolbar. The setter is abstract, and the subclass writes the toolbar into
 * customizabletoolbar. Static overloads inflate or bind the layout through the ViewDataBinding
 * runtime, with the default component or an explicit one.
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

import de.dralalin.android.app.R;

public abstract class FragmentDbEditFavnotesBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnSend;
  @NonNull
  public final android.widget.FrameLayout customizabletoolbar;
  @NonNull
  public final android.widget.EditText etFavNote;
  // variables
  @Bindable
  protected de.dralalin.android.app.ui.content.RebindableToolbar mToolbar;
  /**
   * The subclass has already found these views in its mapBindings array; _localFieldCount is
   * passed through to ViewDataBinding unchanged.
   */
  protected FragmentDbEditFavnotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btnSend,
      android.widget.FrameLayout customizabletoolbar, android.widget.EditText etFavNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.customizabletoolbar = customizabletoolbar;
    this.etFavNote = etFavNote;
  }
  /**
   * The implementation marks the binding dirty and schedules a rebind; getToolbar returns the
   * stored value with no side effects.
   */
  public abstract void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar);
  @Nullable
  public de.dralalin.android.app.ui.content.RebindableToolbar getToolbar() {
    return mToolbar;
  }
  @NonNull
  public static FragmentDbEditFavnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDbEditFavnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_db_edit_favnotes, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentDbEditFavnotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDbEditFavnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached.
    return ViewDataBinding.<FragmentDbEditFavnotesBinding>inflateInternal(inflater, R.layout.fragment_db_edit_favnotes, null, false, component);
  }
  @NonNull
  public static FragmentDbEditFavnotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDbEditFavnotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_db_edit_favnotes, using the given
    // component.
    return (FragmentDbEditFavnotesBinding)bind(component, view, R.layout.fragment_db_edit_favnotes);
  }
}
