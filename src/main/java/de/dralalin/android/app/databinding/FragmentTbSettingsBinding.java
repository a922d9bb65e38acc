/*
 * Declares the typed view holder for the fragment_tb_settings layout. Each public final field
 * keeps one view found in that layout, and the only bindable variable is a RebindableToolbar.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_tb_settings, and the result is cast to this type.
 * The variants without a component argument pass DataBindingUtil.getDefaultComponent(). getToolbar
 * reads the stored toolbar, while setToolbar is abstract so the subclass can record the change and
 * schedule a rebind.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.ButtonHeaderTextSelected;
import de.dralalin.android.app.ui.content.RebindableToolbar;

public abstract class FragmentTbSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBackgroundUploadSetting;

  @NonNull
  public final CheckBox cbDarkmodeSetting;

  @NonNull
  public final CheckBox cbZensusSetting;

  @NonNull
  public final RelativeLayout cdSettings;

  @NonNull
  public final RelativeLayout darkModeSetting;

  @NonNull
  public final RelativeLayout deleteSearchHistory;

  @NonNull
  public final ButtonHeaderTextSelected fuelType;

  @NonNull
  public final ButtonHeaderTextSelected hititemPerPage;

  @NonNull
  public final ButtonHeaderTextSelected mapSettings;

  @NonNull
  public final ButtonHeaderTextSelected navResetGroup;

  @NonNull
  public final ButtonHeaderTextSelected notifications;

  @NonNull
  public final ButtonHeaderTextSelected ownNumber;

  @NonNull
  public final ButtonHeaderTextSelected preferredLocation;

  @NonNull
  public final TextView tvBackgroundUploadSettingTitle;

  @NonNull
  public final TextView tvCdsettingsTest;

  @NonNull
  public final TextView tvDarkmodeSettingTitle;

  @NonNull
  public final TextView tvDeleteSearchHistory;

  @NonNull
  public final TextView tvTitleBackgroundServices;

  @NonNull
  public final TextView tvZensusSettingTitle;

  @NonNull
  public final RelativeLayout uploadSetting;

  @NonNull
  public final RelativeLayout zensusSetting;

  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * Parameters arrive in a fixed order and are copied one by one into the matching fields. Many
   * neighbours share a type, such as the seven ButtonHeaderTextSelected views, so a subclass
   * passing them out of order would still compile but would wire the wrong views.
   */
  protected FragmentTbSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBackgroundUploadSetting, CheckBox cbDarkmodeSetting, CheckBox cbZensusSetting,
      RelativeLayout cdSettings, RelativeLayout darkModeSetting, RelativeLayout deleteSearchHistory,
      ButtonHeaderTextSelected fuelType, ButtonHeaderTextSelected hititemPerPage,
      ButtonHeaderTextSelected mapSettings, ButtonHeaderTextSelected navResetGroup,
      ButtonHeaderTextSelected notifications, ButtonHeaderTextSelected ownNumber,
      ButtonHeaderTextSelected preferredLocation, TextView tvBackgroundUploadSettingTitle,
      TextView tvCdsettingsTest, TextView tvDarkmodeSettingTitle, TextView tvDeleteSearchHistory,
      TextView tvTitleBackgroundServices, TextView tvZensusSettingTitle,
      RelativeLayout uploadSetting, RelativeLayout zensusSetting) {
    // _localFieldCount tells the base class how many observable local fields to track, and the
    // subclass chooses that number.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBackgroundUploadSetting = cbBackgroundUploadSetting;
    this.cbDarkmodeSetting = cbDarkmodeSetting;
    this.cbZensusSetting = cbZensusSetting;
    this.cdSettings = cdSettings;
    this.darkModeSetting = darkModeSetting;
    this.deleteSearchHistory = deleteSearchHistory;
    this.fuelType = fuelType;
    this.hititemPerPage = hititemPerPage;
    this.mapSettings = mapSettings;
    this.navResetGroup = navResetGroup;
    this.notifications = notifications;
    this.ownNumber = ownNumber;
    this.preferredLocation = preferredLocation;
    this.tvBackgroundUploadSettingTitle = tvBackgroundUploadSettingTitle;
    this.tvCdsettingsTest = tvCdsettingsTest;
    this.tvDarkmodeSettingTitle = tvDarkmodeSettingTitle;
    this.tvDeleteSearchHistory = tvDeleteSearchHistory;
    this.tvTitleBackgroundServices = tvTitleBackgroundServices;
    this.tvZensusSettingTitle = tvZensusSettingTitle;
    this.uploadSetting = uploadSetting;
    this.zensusSetting = zensusSetting;
  }

  /**
   * Left abstract because storing the toolbar must also mark the binding dirty and request a
   * rebind, which the subclass does.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    // Returns whatever was last set, including null, with no copy.
    return mToolbar;
  }

  @NonNull
  public static FragmentTbSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, and uses the process-wide default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tb_settings under root and returns the binding
    // created for its root view.
    return ViewDataBinding.<FragmentTbSettingsBinding>inflateInternal(inflater, R.layout.fragment_tb_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false is what makes this variant parentless and unattached.
    return ViewDataBinding.<FragmentTbSettingsBinding>inflateInternal(inflater, R.layout.fragment_tb_settings, null, false, component);
  }

  @NonNull
  public static FragmentTbSettingsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_tb_settings. The binding is looked up by
    // that layout id.
    return (FragmentTbSettingsBinding)bind(component, view, R.layout.fragment_tb_settings);
  }
}
