/*
 * Lists the navigation actions that the weather forecast screen can start. It defines no action of
 * its own: each static method passes its arguments unchanged to NavTbDirections and returns that
 * result. The method set matches the forwarding methods in TBReverseSearchFragmentDirections, so
 * the two classes reach the same global destinations through the same underlying definitions. The
 * class holds no state and cannot be instantiated.
 */
package de.dralalin.android.app.ui.content;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.NavTbDirections;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

public class TBWeatherForecastFragmentDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private TBWeatherForecastFragmentDirections() {
  }

  /**
   * Like every method in this class, this returns whatever NavTbDirections builds, so action ids
   * and argument checks are defined there and not here.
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
   * q and position are handed over as given; this class does no range or null check on them.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(
      @NonNull QueryBuilder q, int position) {
    return NavTbDirections.actionGlobalToDetails(q, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist
      actionGlobalToDetailsLikeFromHitlist(@NonNull QueryBuilder q, int position) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(q, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper
      actionGlobalToDetailsNoDeeper(@NonNull QueryBuilder q, int position) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(q, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(
      @NonNull QueryBuilder q) {
    return NavTbDirections.actionGlobalToHitlist(q);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper
      actionGlobalToHitlistAllowDeeper(@NonNull QueryBuilder q) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(q);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(
      @NonNull QueryBuilder q) {
    return NavTbDirections.actionDeeplinkToHitlist(q);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(
      @NonNull QueryBuilder q, int position) {
    return NavTbDirections.actionDeeplinkToDetails(q, position);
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
   * The message is passed through without any checks in this class.
   */
  @NonNull
  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(
      @NonNull DwMessage message) {
    return NavTbDirections.actionInboxMessageDetail(message);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
      @NonNull FunnelStep requestedStep, @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalCreateReview(requestedStep, mode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int position,
      @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalPhotoUpload(position, mode);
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
      @NonNull String nameOrAddress, @NonNull String currentLat, @NonNull String currentLng,
      @NonNull UserPlatformContentType contentType) {
    return NavTbDirections.actionGlobalReportGolocal(nameOrAddress, currentLat, currentLng, contentType);
  }

  /**
   * All six values go straight to NavTbDirections; position, listId and open are plain ints with
   * no range check here.
   */
  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int position, int listId,
      @NonNull String listName, @NonNull String isil, @NonNull String curb, int open) {
    return NavTbDirections.actionEditFavNote(position, listId, listName, isil, curb, open);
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

  /**
   * locationData may be null here. TBWeatherForecastFragmentArgs.fromBundle throws on a null or
   * missing locationData, so a screen that reads its arguments through that class needs a non-null
   * value.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(
      @Nullable WeatherCacheEntry locationData) {
    return NavTbDirections.actionGlobalToWeatherForecast(locationData);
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
   * Only step is declared non-null; the other six booking values may be null and are passed on as
   * they are.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @Nullable String sourceHost, @Nullable String function, @Nullable String sourceType,
      @Nullable String sourceId, @Nullable String selectedWeekday, @NonNull FunnelStep step,
      @Nullable String step1Kind) {
    return NavTbDirections.actionGlobalToNativeBooking(sourceHost, function, sourceType, sourceId, selectedWeekday, step, step1Kind);
  }

  /**
   * favSelectedId is forwarded as is, with no range check in this class.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int favSelectedId) {
    return NavTbDirections.actionGlobalToTransactionHistory(favSelectedId);
  }
}
