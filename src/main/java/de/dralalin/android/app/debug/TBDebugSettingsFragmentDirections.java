/*
 * Static holder of navigation actions in which each method delegates, with its arguments
 * unchanged, to the matching factory in NavTbDirections and returns what that factory returns. No
 * argument is checked or defaulted here. The private constructor keeps the class from being
 * instantiated.
 */
package de.dralalin.android.app.debug;

import androidx.navigation.NavDirections;

import de.dralalin.android.app.NavTbDirections;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

public class TBDebugSettingsFragmentDirections {
  private TBDebugSettingsFragmentDirections() {
  }

  /**
   * Actions without arguments come back as plain NavDirections; the others return their own
   * NavTbDirections type.
   */
  public static NavDirections actionToEmergency() {
    return NavTbDirections.actionToEmergency();
  }

  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  /**
   * The details actions below share this signature and differ only in which NavTbDirections action
   * they return.
   */
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(QueryBuilder query, int position) {
    return NavTbDirections.actionGlobalToDetails(query, position);
  }

  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      QueryBuilder query, int position) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(query, position);
  }

  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      QueryBuilder query, int position) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(query, position);
  }

  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(QueryBuilder query) {
    return NavTbDirections.actionGlobalToHitlist(query);
  }

  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      QueryBuilder query) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(query);
  }

  /**
   * Same arguments as the global hitlist action, but a separate action from NavTbDirections.
   */
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(QueryBuilder query) {
    return NavTbDirections.actionDeeplinkToHitlist(query);
  }

  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(QueryBuilder query,
      int position) {
    return NavTbDirections.actionDeeplinkToDetails(query, position);
  }

  public static NavDirections actionGlobalSettings() {
    return NavTbDirections.actionGlobalSettings();
  }

  public static NavDirections actionGlobalLegals() {
    return NavTbDirections.actionGlobalLegals();
  }

  public static NavDirections actionGlobalSupport() {
    return NavTbDirections.actionGlobalSupport();
  }

  public static NavTbDirections.ActionGlobalWebview actionGlobalWebview() {
    return NavTbDirections.actionGlobalWebview();
  }

  public static NavDirections actionGlobalDebug() {
    return NavTbDirections.actionGlobalDebug();
  }

  /**
   * The message object is passed on to NavTbDirections as is.
   */
  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(DwMessage message) {
    return NavTbDirections.actionInboxMessageDetail(message);
  }

  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(FunnelStep step,
      EEditMode editMode) {
    return NavTbDirections.actionGlobalCreateReview(step, editMode);
  }

  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int remainingPhotos,
      EEditMode editMode) {
    return NavTbDirections.actionGlobalPhotoUpload(remainingPhotos, editMode);
  }

  public static NavTbDirections.ActionGlobalMap actionGlobalMap() {
    return NavTbDirections.actionGlobalMap();
  }

  public static NavTbDirections.ActionGlobalToDetailMap actionGlobalToDetailMap() {
    return NavTbDirections.actionGlobalToDetailMap();
  }

  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(String subject,
      String body, String contact, UserPlatformContentType ct) {
    return NavTbDirections.actionGlobalReportGolocal(subject, body, contact, ct);
  }

  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int position, int id, String title,
      String content, String category, int fuelFavourites) {
    return NavTbDirections.actionEditFavNote(position, id, title, content, category, fuelFavourites);
  }

  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int fuelFavId) {
    // The favourite id is forwarded without lookup or validation.
    return NavTbDirections.actionGlobalFuelFavConfig(fuelFavId);
  }

  public static NavDirections actionGlobalCdfaq() {
    return NavTbDirections.actionGlobalCdfaq();
  }

  public static NavTbDirections.ActionGlobalToMyplace actionGlobalToMyplace() {
    return NavTbDirections.actionGlobalToMyplace();
  }

  public static NavTbDirections.ActionGlobalToUpTeaser actionGlobalToUpTeaser() {
    return NavTbDirections.actionGlobalToUpTeaser();
  }

  public static NavTbDirections.ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(WeatherCacheEntry cacheEntry) {
    // The weather entry is passed on to NavTbDirections as is.
    return NavTbDirections.actionGlobalToWeatherForecast(cacheEntry);
  }

  public static NavDirections actionGlobalToReverse() {
    return NavTbDirections.actionGlobalToReverse();
  }

  public static NavDirections actionGlobalToZip() {
    return NavTbDirections.actionGlobalToZip();
  }

  public static NavDirections actionGlobalToArea() {
    return NavTbDirections.actionGlobalToArea();
  }

  public static NavDirections actionGlobalToNestedStart() {
    return NavTbDirections.actionGlobalToNestedStart();
  }

  public static NavDirections actionGlobalToQuotation() {
    return NavTbDirections.actionGlobalToQuotation();
  }

  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      String transaction, String startDate, String endDate,
      String firstName, String lastName, FunnelStep step,
      String comment) {
    return NavTbDirections.actionGlobalToNativeBooking(transaction, startDate, endDate, firstName, lastName, step, comment);
  }

  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(int transactionId) {
    // The transaction id is forwarded without any check.
    return NavTbDirections.actionGlobalToTransactionHistory(transactionId);
  }
}
