/*
 * Wraps the navigation_drawer layout, whose root must be a ScrollView, and gives typed access to
 * 24 of its child views. The inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent themselves, and then call bind. bind looks up every required child by ID in
 * a fixed order and builds the binding only when all are present. The first missing view ends the
 * search and is reported by resource name in a NullPointerException. Because only bind calls the
 * private constructor, every public field of a built binding is non-null.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.dralalin.android.app.R;

public final class NavigationDrawerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout appointmentFootnoteContainer;

  @NonNull
  public final ImageButton closeMenu;

  @NonNull
  public final MaterialButton consent;

  @NonNull
  public final MaterialButton contactSupport;

  /**
   * The debug-named views below are required like the others: bind fails on a layout that lacks
   * any one of them.
   */
  @NonNull
  public final TextView debugSettings;

  @NonNull
  public final LinearLayout dynamicMenu;

  @NonNull
  public final LinearLayout dynamicMenuContainer;

  @NonNull
  public final TextView infoBuild;

  @NonNull
  public final TextView infoDebugAgofDaltalix;

  @NonNull
  public final TextView infoDebugCleverdialer;

  @NonNull
  public final LinearLayout infoDebugContainer;

  @NonNull
  public final TextView infoDebugDetailedVersion;

  @NonNull
  public final TextView infoDebugLocaltops;

  @NonNull
  public final TextView infoDebugMaplib;

  @NonNull
  public final TextView infoDebugWipe;

  @NonNull
  public final TextView infoDebugWwa;

  @NonNull
  public final LinearLayout layoutDebugMode;

  @NonNull
  public final MaterialButton legals;

  /**
   * Typed as plain View, so this ID and line_permissions may sit on a view of any class, while
   * narrowly typed fields such as MaterialButton fail with a ClassCastException in bind if their
   * view is of another class.
   */
  @NonNull
  public final View lineConsent;

  @NonNull
  public final View linePermissions;

  @NonNull
  public final MaterialButton permissions;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final MaterialButton settings;

  @NonNull
  public final MaterialButton shareApp;

  /**
   * Private, so bind is the only way to create a binding, and bind passes only views it has
   * checked for null.
   */
  private NavigationDrawerBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout appointmentFootnoteContainer, @NonNull ImageButton closeMenu,
      @NonNull MaterialButton consent, @NonNull MaterialButton contactSupport,
      @NonNull TextView debugSettings, @NonNull LinearLayout dynamicMenu,
      @NonNull LinearLayout dynamicMenuContainer, @NonNull TextView infoBuild,
      @NonNull TextView infoDebugAgofDaltalix, @NonNull TextView infoDebugCleverdialer,
      @NonNull LinearLayout infoDebugContainer, @NonNull TextView infoDebugDetailedVersion,
      @NonNull TextView infoDebugLocaltops, @NonNull TextView infoDebugMaplib,
      @NonNull TextView infoDebugWipe, @NonNull TextView infoDebugWwa,
      @NonNull LinearLayout layoutDebugMode, @NonNull MaterialButton legals,
      @NonNull View lineConsent, @NonNull View linePermissions,
      @NonNull MaterialButton permissions, @NonNull TextView rateApp,
      @NonNull MaterialButton settings, @NonNull MaterialButton shareApp) {
    this.rootView = rootView;
    this.appointmentFootnoteContainer = appointmentFootnoteContainer;
    this.closeMenu = closeMenu;
    this.consent = consent;
    this.contactSupport = contactSupport;
    this.debugSettings = debugSettings;
    this.dynamicMenu = dynamicMenu;
    this.dynamicMenuContainer = dynamicMenuContainer;
    this.infoBuild = infoBuild;
    this.infoDebugAgofDaltalix = infoDebugAgofDaltalix;
    this.infoDebugCleverdialer = infoDebugCleverdialer;
    this.infoDebugContainer = infoDebugContainer;
    this.infoDebugDetailedVersion = infoDebugDetailedVersion;
    this.infoDebugLocaltops = infoDebugLocaltops;
    this.infoDebugMaplib = infoDebugMaplib;
    this.infoDebugWipe = infoDebugWipe;
    this.infoDebugWwa = infoDebugWwa;
    this.layoutDebugMode = layoutDebugMode;
    this.legals = legals;
    this.lineConsent = lineConsent;
    this.linePermissions = linePermissions;
    this.permissions = permissions;
    this.rateApp = rateApp;
    this.settings = settings;
    this.shareApp = shareApp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are dropped, because
   * they can only be resolved against a parent.
   */
  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root itself rather than the
    // parent; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.navigation_drawer, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each null result breaks out of this labeled block, skipping the constructor call and falling
    // through to the error path below.
    missingId: {
      id = R.id.appointment_footnote_container;
      // Lookups run in this order and stop at the first miss; example: if consent is absent, the
      // first two views have already been found, but the exception names only consent.
      LinearLayout appointmentFootnoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFootnoteContainer == null) {
        break missingId;
      }

      id = R.id.close_menu;
      ImageButton closeMenu = ViewBindings.findChildViewById(rootView, id);
      if (closeMenu == null) {
        break missingId;
      }

      id = R.id.consent;
      MaterialButton consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      id = R.id.contact_support;
      MaterialButton contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.debug_settings;
      TextView debugSettings = ViewBindings.findChildViewById(rootView, id);
      if (debugSettings == null) {
        break missingId;
      }

      id = R.id.dynamic_menu;
      LinearLayout dynamicMenu = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMenu == null) {
        break missingId;
      }

      id = R.id.dynamic_menu_container;
      LinearLayout dynamicMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMenuContainer == null) {
        break missingId;
      }

      id = R.id.info_build;
      TextView infoBuild = ViewBindings.findChildViewById(rootView, id);
      if (infoBuild == null) {
        break missingId;
      }

      id = R.id.info_debug_agof_daltalix;
      TextView infoDebugAgofDaltalix = ViewBindings.findChildViewById(rootView, id);
      if (infoDebugAgofDaltalix == null) {
        break missingId;
      }

      id = R.id.info_debug_cleverdialer;
      TextView infoDebugCleverdialer = ViewBindings.findChildViewById(rootView, id);
      if (infoDebugCleverdialer == null) {
        break missingId;
      }

      id = R.id.info_debug_container;
      LinearLayout infoDebugContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoDebugContainer == null) {
        break missingId;
      }

      id = R.id.info_debug_detailed_version;
      TextView infoDebugDetailedVersion = ViewBindings.findChildViewById(rootView, id);
      if (infoDebugDetailedVersion == null) {
        break missingId;
      }

      id = R.id.info_debug_localtops;
      TextView infoDebugLocaltops = ViewBindings.findChildViewById(rootView, id);
      if (infoDebugLocaltops == null) {
        break missingId;
      }

      id = R.id.info_debug_maplib;
      TextView infoDebugMaplib = ViewBindings.findChildViewById(rootView, id);
      if (infoDebugMaplib == null) {
        break missingId;
      }

      id = R.id.info_debug_wipe;
      TextView infoDebugWipe = ViewBindings.findChildViewById(rootView, id);
      if (infoDebugWipe == null) {
        break missingId;
      }

      id = R.id.info_debug_wwa;
      TextView infoDebugWwa = ViewBindings.findChildViewById(rootView, id);
      if (infoDebugWwa == null) {
        break missingId;
      }

      id = R.id.layout_debug_mode;
      LinearLayout layoutDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDebugMode == null) {
        break missingId;
      }

      id = R.id.legals;
      MaterialButton legals = ViewBindings.findChildViewById(rootView, id);
      if (legals == null) {
        break missingId;
      }

      id = R.id.line_consent;
      View lineConsent = ViewBindings.findChildViewById(rootView, id);
      if (lineConsent == null) {
        break missingId;
      }

      id = R.id.line_permissions;
      View linePermissions = ViewBindings.findChildViewById(rootView, id);
      if (linePermissions == null) {
        break missingId;
      }

      id = R.id.permissions;
      MaterialButton permissions = ViewBindings.findChildViewById(rootView, id);
      if (permissions == null) {
        break missingId;
      }

      id = R.id.rate_app;
      TextView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.settings;
      MaterialButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.share_app;
      MaterialButton shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a ScrollView, and
      // it happens only after all child lookups have succeeded.
      return new NavigationDrawerBinding((ScrollView) rootView, appointmentFootnoteContainer,
          closeMenu, consent, contactSupport, debugSettings, dynamicMenu, dynamicMenuContainer,
          infoBuild, infoDebugAgofDaltalix, infoDebugCleverdialer, infoDebugContainer,
          infoDebugDetailedVersion, infoDebugLocaltops, infoDebugMaplib, infoDebugWipe, infoDebugWwa,
          layoutDebugMode, legals, lineConsent, linePermissions, permissions, rateApp, settings,
          shareApp);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, and itself throws
    // Resources.NotFoundException if these resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind must be ready for a NullPointerException, not a dedicated exception type,
    // when the layout lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
