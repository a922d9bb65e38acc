/*
 * Declares the typed data-binding view for the fragment_report_golocal layout: seventeen views of
 * the report form, among them two custom spinners, text inputs, separators and a view flipper, are
 * passed once to the constructor and kept in final fields. One nullable bindable toolbar variable
 * sits alongside them, and subclasses supply its setter. Static inflate overloads build the layout
 * and static bind overloads attach to an existing view; the overloads without a component take the
 * default binding component and forward to the deprecated ones that accept it explicitly.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.CustomSpinner;
import de.dralalin.android.app.ui.content.RebindableToolbar;

public abstract class FragmentReportGolocalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReport;

  /**
   * Its contents come from the toolbar variable through the implementing binding rather than from
   * code here.
   */
  @NonNull
  public final FrameLayout customizabletoolbarReportPhoto;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etReport;

  @NonNull
  public final LinearLayout llDataEntry;

  @NonNull
  public final View reportEmailDecoration;

  @NonNull
  public final View sep2;

  @NonNull
  public final View sepWho;

  @NonNull
  public final View sepWhy;

  /**
   * Typed as the app's CustomSpinner, so callers reach its own methods without a cast; spReportWhy
   * below has the same type.
   */
  @NonNull
  public final CustomSpinner spReportWho;

  @NonNull
  public final CustomSpinner spReportWhy;

  @NonNull
  public final ScrollView svReport;

  @NonNull
  public final TextView tvAfterReportPhotos;

  @NonNull
  public final TextView tvReportDisclaimer;

  @NonNull
  public final TextView tvReportInfo;

  @NonNull
  public final TextView tvThankYou;

  /**
   * Exposed as a ViewFlipper, so callers switch its child views directly.
   */
  @NonNull
  public final ViewFlipper vfPages;

  /**
   * Holds the last value passed to setToolbar; null until then.
   */
  @Bindable
  @Nullable
  protected RebindableToolbar mToolbar;

  /**
   * Subclasses must pass views in exactly this order; same-typed neighbours such as etEmail and
   * etReport, or spReportWho and spReportWhy, would swap without any compile error.
   */
  protected FragmentReportGolocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReport, FrameLayout customizabletoolbarReportPhoto, EditText etEmail,
      EditText etReport, LinearLayout llDataEntry, View reportEmailDecoration, View sep2,
      View sepWho, View sepWhy, CustomSpinner spReportWho, CustomSpinner spReportWhy,
      ScrollView svReport, TextView tvAfterReportPhotos, TextView tvReportDisclaimer,
      TextView tvReportInfo, TextView tvThankYou, ViewFlipper vfPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.customizabletoolbarReportPhoto = customizabletoolbarReportPhoto;
    this.etEmail = etEmail;
    this.etReport = etReport;
    this.llDataEntry = llDataEntry;
    this.reportEmailDecoration = reportEmailDecoration;
    this.sep2 = sep2;
    this.sepWho = sepWho;
    this.sepWhy = sepWhy;
    this.spReportWho = spReportWho;
    this.spReportWhy = spReportWhy;
    this.svReport = svReport;
    this.tvAfterReportPhotos = tvAfterReportPhotos;
    this.tvReportDisclaimer = tvReportDisclaimer;
    this.tvReportInfo = tvReportInfo;
    this.tvThankYou = tvThankYou;
    this.vfPages = vfPages;
  }

  /**
   * Implementations store the value in mToolbar, the only field getToolbar reads.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static FragmentReportGolocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportGolocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_report_golocal through ViewDataBinding with the given component; root and
    // attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<FragmentReportGolocalBinding>inflateInternal(inflater, R.layout.fragment_report_golocal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportGolocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportGolocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the view returns unattached.
    return ViewDataBinding.<FragmentReportGolocalBinding>inflateInternal(inflater, R.layout.fragment_report_golocal, null, false, component);
  }

  public static FragmentReportGolocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportGolocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_report_golocal.
    return (FragmentReportGolocalBinding)bind(component, view, R.layout.fragment_report_golocal);
  }
}
