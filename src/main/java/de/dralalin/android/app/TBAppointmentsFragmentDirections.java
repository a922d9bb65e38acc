/*
 * Offers the navigation actions available from the appointments screen. Every factory here passes
 * its arguments unchanged to the same-named method in NavTbDirections and returns its result.
 * Unlike other screens, this screen adds no action of its own, so all behaviour, validation and
 * argument packing happens in NavTbDirections.
 */
package de.dralalin.android.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

/**
 * Has only static factories; the private constructor stops instantiation.
 */
public class TBAppointmentsFragmentDirections {
  private TBAppointmentsFragmentDirections() {
  }

  /**
   * Returns the shared emergency action without building anything locally. The same holds for
   * every argument-less factory below.
   */
  @NonNull
  public static NavDirections actionToEmergency() {
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  /**
   * The querybuilder may be null here, while the other detail and hitlist factories mark it
   * non-null. Whether a null is acceptable is decided by NavTbDirections.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(
      @Nullable QueryBuilder querybuilder, int listPos) {
    return NavTbDirections.actionGlobalToDetails(querybuilder, listPos);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder querybuilder, int listPos) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(querybuilder, listPos);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder querybuilder, int listPos) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(querybuilder, listPos);
  }

  /**
   * The hitlist factories differ only in which NavTbDirections method they call, so pick the
   * method that matches the intended graph action.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(@NonNull QueryBuilder qb) {
    return NavTbDirections.actionGlobalToHitlist(qb);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder qb) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(qb);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(
      @NonNull QueryBuilder qb) {
    return NavTbDirections.actionDeeplinkToHitlist(qb);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(
      @NonNull QueryBuilder qb, int listPos) {
    return NavTbDirections.actionDeeplinkToDetails(qb, listPos);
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

  @NonNull
  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(
      @NonNull DwMessage message) {
    return NavTbDirections.actionInboxMessageDetail(message);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
      @NonNull FunnelStep funnel, @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalCreateReview(funnel, mode);
  }

  /**
   * backendId is forwarded as given, with no range check in this class.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int backendId,
      @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalPhotoUpload(backendId, mode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalMap actionGlobalMap() {
    return NavTbDirections.actionGlobalMap();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailMap actionGlobalToDetailMap() {
    return NavTbDirections.actionGlobalToDetailMap();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(
      @NonNull String entryId, @NonNull String location, @NonNull String title,
      @NonNull UserPlatformContentType type) {
    return NavTbDirections.actionGlobalReportGolocal(entryId, location, title, type);
  }

  /**
   * stationName, note and conf may be null. favId, banner and fuel are forwarded without checks.
   */
  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favId, int banner,
      @Nullable String stationName, @Nullable String note, @Nullable String conf, int fuel) {
    return NavTbDirections.actionEditFavNote(favId, banner, stationName, note, conf, fuel);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int favId) {
    return NavTbDirections.actionGlobalFuelFavConfig(favId);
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

  @NonNull
  public static NavTbDirections.ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(
      @NonNull WeatherCacheEntry weatherCacheEntry) {
    return NavTbDirections.actionGlobalToWeatherForecast(weatherCacheEntry);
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
   * The seven arguments are forwarded in the same order as declared. Five of them are Strings, so
   * a swapped pair would compile and pass wrong values unnoticed.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(@NonNull String title,
      @NonNull String from, @NonNull String to, @NonNull String pickup, @NonNull String wheelchair,
      @NonNull FunnelStep funnel, @NonNull String gwId) {
    return NavTbDirections.actionGlobalToNativeBooking(title, from, to, pickup, wheelchair, funnel, gwId);
  }

  /**
   * errCode is passed through unchanged, and any meaning given to its values lies with the
   * receiving action.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int errCode) {
    return NavTbDirections.actionGlobalToTransactionHistory(errCode);
  }
}
