package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwAppointmentSearchResultItem;

/** The type Listitem appointment search binding. */
public abstract class ListitemAppointmentSearchBinding extends ViewDataBinding {
  /** The Additional area hitlist. */
  @NonNull
  public final ConstraintLayout additionalAreaHitlist;

  /** The Address part. */
  @NonNull
  public final Barrier addressPart;

  /** The Appointment button. */
  @NonNull
  public final ImageView appointmentButton;

  /** The Appointment search service. */
  @NonNull
  public final TextView appointmentSearchService;

  /** The Appointment search timestamp. */
  @NonNull
  public final TextView appointmentSearchTimestamp;

  /** The Before name. */
  @NonNull
  public final Barrier beforeName;

  /** The Cv appointment. */
  @NonNull
  public final CardView cvAppointment;

  /** The Divider. */
  @NonNull
  public final View divider;

  /** The Fl img hititem logo. */
  @NonNull
  public final FrameLayout flImgHititemLogo;

  /** The Img hititem logo. */
  @NonNull
  public final ImageView imgHititemLogo;

  /** The Img hititem logo text. */
  @NonNull
  public final TextView imgHititemLogoText;

  /** The Iv hitlist stars. */
  @NonNull
  public final ImageView ivHitlistStars;

  /** The Listitem appointment search top. */
  @NonNull
  public final RelativeLayout listitemAppointmentSearchTop;

  /** The Middle. */
  @NonNull
  public final Barrier middle;

  /** The Tv arrange appointment. */
  @NonNull
  public final TextView tvArrangeAppointment;

  /** The Tv distance. */
  @NonNull
  public final TextView tvDistance;

  /** The Tv name. */
  @NonNull
  public final TextView tvName;

  /** The Tv zip city. */
  @NonNull
  public final TextView tvZipCity;

  /** The M it. */
  @Bindable protected DwAppointmentSearchResultItem mIt;

  /**
   * Instantiates a new Listitem appointment search binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param additionalAreaHitlist the additional area hitlist
   * @param addressPart the address part
   * @param appointmentButton the appointment button
   * @param appointmentSearchService the appointment search service
   * @param appointmentSearchTimestamp the appointment search timestamp
   * @param beforeName the before name
   * @param cvAppointment the cv appointment
   * @param divider the divider
   * @param flImgHititemLogo the fl img hititem logo
   * @param imgHititemLogo the img hititem logo
   * @param imgHititemLogoText the img hititem logo text
   * @param ivHitlistStars the iv hitlist stars
   * @param listitemAppointmentSearchTop the listitem appointment search top
   * @param middle the middle
   * @param tvArrangeAppointment the tv arrange appointment
   * @param tvDistance the tv distance
   * @param tvName the tv name
   * @param tvZipCity the tv zip city
   */
  protected ListitemAppointmentSearchBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ConstraintLayout additionalAreaHitlist,
      Barrier addressPart,
      ImageView appointmentButton,
      TextView appointmentSearchService,
      TextView appointmentSearchTimestamp,
      Barrier beforeName,
      CardView cvAppointment,
      View divider,
      FrameLayout flImgHititemLogo,
      ImageView imgHititemLogo,
      TextView imgHititemLogoText,
      ImageView ivHitlistStars,
      RelativeLayout listitemAppointmentSearchTop,
      Barrier middle,
      TextView tvArrangeAppointment,
      TextView tvDistance,
      TextView tvName,
      TextView tvZipCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalAreaHitlist = additionalAreaHitlist;
    this.addressPart = addressPart;
    this.appointmentButton = appointmentButton;
    this.appointmentSearchService = appointmentSearchService;
    this.appointmentSearchTimestamp = appointmentSearchTimestamp;
    this.beforeName = beforeName;
    this.cvAppointment = cvAppointment;
    this.divider = divider;
    this.flImgHititemLogo = flImgHititemLogo;
    this.imgHititemLogo = imgHititemLogo;
    this.imgHititemLogoText = imgHititemLogoText;
    this.ivHitlistStars = ivHitlistStars;
    this.listitemAppointmentSearchTop = listitemAppointmentSearchTop;
    this.middle = middle;
    this.tvArrangeAppointment = tvArrangeAppointment;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvZipCity = tvZipCity;
  }

  /**
   * Sets it.
   *
   * @param it the search result item
   */
  public abstract void setIt(@Nullable DwAppointmentSearchResultItem it);

  /**
   * Gets it.
   *
   * @return the search result item
   */
  @Nullable
  public DwAppointmentSearchResultItem getIt() {
    // Returns the item last passed to setIt, or null before any item is set.
    return mIt;
  }

  /**
   * Inflate listitem appointment search binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the listitem appointment search binding
   */
  @NonNull
  public static ListitemAppointmentSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers that need no custom adapters
    // can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate listitem appointment search binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the listitem appointment search binding
   */
  @Deprecated
  @NonNull
  public static ListitemAppointmentSearchBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates listitem_appointment_search and creates the matching generated
    // binding; with attachToRoot true the view is added to root.
    return ViewDataBinding.<ListitemAppointmentSearchBinding>inflateInternal(
        inflater, R.layout.listitem_appointment_search, root, attachToRoot, component);
  }

  /**
   * Inflate listitem appointment search binding.
   *
   * @param inflater the inflater
   * @return the listitem appointment search binding
   */
  @NonNull
  public static ListitemAppointmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate listitem appointment search binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the listitem appointment search binding
   */
  @Deprecated
  @NonNull
  public static ListitemAppointmentSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the inflated row is never attached here.
    return ViewDataBinding.<ListitemAppointmentSearchBinding>inflateInternal(
        inflater, R.layout.listitem_appointment_search, null, false, component);
  }

  /**
   * Bind listitem appointment search binding.
   *
   * @param view the view
   * @return the listitem appointment search binding
   */
  @NonNull
  public static ListitemAppointmentSearchBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind listitem appointment search binding.
   *
   * @param view the view
   * @param component the component
   * @return the listitem appointment search binding
   */
  @Deprecated
  @NonNull
  public static ListitemAppointmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from listitem_appointment_search; the cast assumes the binding created
    // for that layout.
    return (ListitemAppointmentSearchBinding)bind(component, view, R.layout.listitem_appointment_search);
  }
}
