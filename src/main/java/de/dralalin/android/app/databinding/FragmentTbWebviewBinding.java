/*
 * Declares typed handles for the fragment_tb_webview layout, which are a toolbar FrameLayout, a
 * WebView, the RelativeLayout root and a plain View, plus a bindable toolbar. Every static inflate
 * and bind overload resolves to ViewDataBinding with this layout id. The library builds the
 * concrete subclass, which fills the fields and implements setToolbar.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableToolbar;

public abstract class FragmentTbWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backtoolbar;

  @NonNull
  public final WebView fragmentWebview;

  /**
   * This field is the layout's root view itself; the subclass passes slot 0 of its mapped array
   * here.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View shadow;

  /**
   * Set through setToolbar in the subclass; getToolbar returns null until then.
   */
  @Bindable
  protected RebindableToolbar mToolbar;

  protected FragmentTbWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backtoolbar,
      WebView fragmentWebview, RelativeLayout rootLayout,
      View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backtoolbar = backtoolbar;
    this.fragmentWebview = fragmentWebview;
    this.rootLayout = rootLayout;
    this.shadow = shadow;
  }

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  /**
   * Implementations set a toolbar dirty bit and request a rebind instead of changing the view
   * directly.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @NonNull
  public static FragmentTbWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTbWebviewBinding>inflateInternal(inflater, R.layout.fragment_tb_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so there are no container layout parameters and no attachment.
    return ViewDataBinding.<FragmentTbWebviewBinding>inflateInternal(inflater, R.layout.fragment_tb_webview, null, false, component);
  }

  @NonNull
  public static FragmentTbWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from this layout id.
    return (FragmentTbWebviewBinding)bind(component, view, R.layout.fragment_tb_webview);
  }
}
