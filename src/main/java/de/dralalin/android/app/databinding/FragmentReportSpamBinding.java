/*
 * Declares the typed data-binding view for the fragment_report_spam layout: fifteen views of the
 * report form, including one custom spinner, a progress bar and a view flipper, are passed once to
 * the constructor and kept in final fields. One nullable bindable toolbar variable sits alongside
 * them, and subclasses supply its setter. Static inflate overloads build the layout and static
 * bind overloads attach to an existing view; those without a component take the default binding
 * component and forward to the deprecated variants that accept one.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class FragmentReportSpamBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReport;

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
  public final View sepWho;

  @NonNull
  public final View sepWhy;

  @NonNull
  public final CustomSpinner spReportWho;

  @NonNull
  public final ScrollView svReport;

  @NonNull
  public final TextView tvAfterReportPhotos;

  @NonNull
  public final TextView tvReportInfo;

  @NonNull
  public final TextView tvThankYou;

  /**
   * Compared with the golocal report binding, this layout adds this progress bar and has one
   * spinner, with no spReportWhy, sep2 or disclaimer text.
   */
  @NonNull
  public final ProgressBar userDataProgress;

  @NonNull
  public final ViewFlipper vfPages;

  /**
   * Null until setToolbar runs; getToolbar returns this field unchanged.
   */
  @Bindable
  @Nullable
  protected RebindableToolbar mToolbar;

  /**
   * Subclasses must pass views in exactly this order; same-typed neighbours such as etEmail and
   * etReport, or sepWho and sepWhy, would swap without a compile error.
   */
  protected FragmentReportSpamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReport, FrameLayout customizabletoolbarReportPhoto, EditText etEmail,
      EditText etReport, LinearLayout llDataEntry, View reportEmailDecoration, View sepWho,
      View sepWhy, CustomSpinner spReportWho, ScrollView svReport, TextView tvAfterReportPhotos,
      TextView tvReportInfo, TextView tvThankYou, ProgressBar userDataProgress,
      ViewFlipper vfPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.customizabletoolbarReportPhoto = customizabletoolbarReportPhoto;
    this.etEmail = etEmail;
    this.etReport = etReport;
    this.llDataEntry = llDataEntry;
    this.reportEmailDecoration = reportEmailDecoration;
    this.sepWho = sepWho;
    this.sepWhy = sepWhy;
    this.spReportWho = spReportWho;
    this.svReport = svReport;
    this.tvAfterReportPhotos = tvAfterReportPhotos;
    this.tvReportInfo = tvReportInfo;
    this.tvThankYou = tvThankYou;
    this.userDataProgress = userDataProgress;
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
  public static FragmentReportSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation of fragment_report_spam to ViewDataBinding with the given component;
    // root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<FragmentReportSpamBinding>inflateInternal(inflater, R.layout.fragment_report_spam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportSpamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so no parent's layout params apply during inflation and the view comes
    // back unattached.
    return ViewDataBinding.<FragmentReportSpamBinding>inflateInternal(inflater, R.layout.fragment_report_spam, null, false, component);
  }

  public static FragmentReportSpamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportSpamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_report_spam.
    return (FragmentReportSpamBinding)bind(component, view, R.layout.fragment_report_spam);
  }
}
