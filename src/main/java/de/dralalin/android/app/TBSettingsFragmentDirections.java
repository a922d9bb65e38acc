/*
 * Provides the navigation actions for the settings screen. One of them is its own argument-less
 * action to the notification settings, created locally from an action id. Every other method
 * forwards to the static factory of the same name in NavTbDirections and returns its result
 * unchanged. Nothing is stored between calls, so the methods can be used in any order. Parameters
 * are neither checked nor converted here, so nullability and value rules are left to
 * NavTbDirections and the destinations.
 */
package de.dralalin.android.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

/**
 * A static-only holder. Its forwarders keep the shared actions reachable under the settings
 * screen's own class name, alongside the one action specific to settings.
 */
public class TBSettingsFragmentDirections {
  /**
   * Blocks instantiation, since there is no instance state to hold.
   */
  private TBSettingsFragmentDirections() {
  }

  /**
   * The only method whose action id belongs to this class. It is built locally instead of being
   * requested from NavTbDirections.
   */
  @NonNull
  public static NavDirections actionToNotificationsettings() {
    // Wrapping the id in ActionOnlyNavDirections gives an empty argument Bundle, so the
    // notification settings destination gets nothing from this action. Each call creates a new
    // object.
    return new ActionOnlyNavDirections(R.id.action_to_notificationsettings);
  }

  @NonNull
  public static NavDirections actionToEmergency() {
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  /**
   * The QueryBuilder and the int are passed in the same order NavTbDirections declares them.
   * Swapping them would not compile, since their types differ.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(@NonNull QueryBuilder queryBuilder,
      int params) {
    return NavTbDirections.actionGlobalToDetails(queryBuilder, params);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder queryBuilder, int params) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(queryBuilder, params);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder queryBuilder, int params) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(queryBuilder, params);
  }

  /**
   * Only the QueryBuilder is needed for hitlist actions. The details actions additionally take an
   * int.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(@NonNull QueryBuilder queryBuilder) {
    return NavTbDirections.actionGlobalToHitlist(queryBuilder);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder queryBuilder) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(queryBuilder);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(@NonNull QueryBuilder queryBuilder) {
    return NavTbDirections.actionDeeplinkToHitlist(queryBuilder);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(@NonNull QueryBuilder queryBuilder,
      int params) {
    return NavTbDirections.actionDeeplinkToDetails(queryBuilder, params);
  }

  @NonNull
  public static NavDirections actionGlobalSettings() {
    return NavTbDirections.actionGlobalSettings();
  }

  @NonNull
  public static NavDirections actionGlobalLegals() {
    return NavTbDirections.actionGlobalLegals();
  }

  @NonNull
  public static NavDirections actionGlobalSupport() {
    return NavTbDirections.actionGlobalSupport();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalWebview actionGlobalWebview() {
    return NavTbDirections.actionGlobalWebview();
  }

  @NonNull
  public static NavDirections actionGlobalDebug() {
    return NavTbDirections.actionGlobalDebug();
  }

  /**
   * message is annotated non-null, but this method does not check it and passes it on directly.
   */
  @NonNull
  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(@NonNull DwMessage message) {
    return NavTbDirections.actionInboxMessageDetail(message);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(@NonNull FunnelStep funnelStep,
      @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalCreateReview(funnelStep, editMode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int entryId,
      @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalPhotoUpload(entryId, editMode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalMap actionGlobalMap() {
    return NavTbDirections.actionGlobalMap();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailMap actionGlobalToDetailMap() {
    return NavTbDirections.actionGlobalToDetailMap();
  }

  /**
   * The three address-like strings are nullable and forwarded unchanged. type is required to be
   * non-null.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(@Nullable String title,
      @Nullable String street, @Nullable String zip, @NonNull UserPlatformContentType type) {
    return NavTbDirections.actionGlobalReportGolocal(title, street, zip, type);
  }

  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favId, int folderId, @NonNull String title,
      @NonNull String note, @Nullable String categoryTitle, int categoryId) {
    return NavTbDirections.actionEditFavNote(favId, folderId, title, note, categoryTitle, categoryId);
  }

  /**
   * editMode is an int here, whereas the review and photo-upload actions use EEditMode. The two
   * kinds of value cannot be mixed without conversion.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int editMode) {
    return NavTbDirections.actionGlobalFuelFavConfig(editMode);
  }

  @NonNull
  public static NavDirections actionGlobalCdfaq() {
    return NavTbDirections.actionGlobalCdfaq();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToMyplace actionGlobalToMyplace() {
    return NavTbDirections.actionGlobalToMyplace();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToUpTeaser actionGlobalToUpTeaser() {
    return NavTbDirections.actionGlobalToUpTeaser();
  }

  /**
   * The WeatherCacheEntry is handed over as the same reference.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(
      @NonNull WeatherCacheEntry entry) {
    return NavTbDirections.actionGlobalToWeatherForecast(entry);
  }

  @NonNull
  public static NavDirections actionGlobalToReverse() {
    return NavTbDirections.actionGlobalToReverse();
  }

  @NonNull
  public static NavDirections actionGlobalToZip() {
    return NavTbDirections.actionGlobalToZip();
  }

  @NonNull
  public static NavDirections actionGlobalToArea() {
    return NavTbDirections.actionGlobalToArea();
  }

  @NonNull
  public static NavDirections actionGlobalToNestedStart() {
    return NavTbDirections.actionGlobalToNestedStart();
  }

  @NonNull
  public static NavDirections actionGlobalToQuotation() {
    return NavTbDirections.actionGlobalToQuotation();
  }

  /**
   * All seven arguments go through by position. Because five are Strings and four of those may be
   * null, a mix-up in order would still compile.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @NonNull String bookingSessionId, @Nullable String offerGuid, @Nullable String csrId,
      @Nullable String offerId, @NonNull String contactId,
      @NonNull FunnelStep funnelStep, @Nullable String webCheckoutBaseUrl) {
    return NavTbDirections.actionGlobalToNativeBooking(bookingSessionId, offerGuid, csrId, offerId, contactId, funnelStep, webCheckoutBaseUrl);
  }

  /**
   * entryId is forwarded with no check of its sign or range.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(int entryId) {
    return NavTbDirections.actionGlobalToTransactionHistory(entryId);
  }
}
