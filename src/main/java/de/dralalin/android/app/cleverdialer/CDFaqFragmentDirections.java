/*
 * Supplies the navigation actions available from the screen that uses these directions and
 * declares none of its own. Every static method forwards its arguments unchanged to the same-named
 * method of NavTbDirections and returns that result. No state is kept, so calls can come in any
 * order and any number of times, and the returned objects are whatever NavTbDirections builds.
 */
package de.dralalin.android.app.cleverdialer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.NavTbDirections;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

public class CDFaqFragmentDirections {
  /**
   * Private so the class is only a holder of static methods and cannot be instantiated.
   */
  private CDFaqFragmentDirections() {
  }

  /**
   * Declared as plain NavDirections, so callers get no argument setters through this type. The
   * specific action types returned by other methods here are nested in NavTbDirections.
   */
  @NonNull
  public static NavDirections actionToEmergency() {
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(@NonNull QueryBuilder searchKey,
      int position) {
    return NavTbDirections.actionGlobalToDetails(searchKey, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder searchKey, int position) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(searchKey, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder searchKey, int position) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(@NonNull QueryBuilder searchKey) {
    return NavTbDirections.actionGlobalToHitlist(searchKey);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder searchKey) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(searchKey);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(@NonNull QueryBuilder searchKey) {
    return NavTbDirections.actionDeeplinkToHitlist(searchKey);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(@NonNull QueryBuilder searchKey,
      int position) {
    return NavTbDirections.actionDeeplinkToDetails(searchKey, position);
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
   * message goes through as given, and like the other wrappers this method adds no validation of
   * its own.
   */
  @NonNull
  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(@NonNull DwMessage message) {
    return NavTbDirections.actionInboxMessageDetail(message);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(@NonNull FunnelStep funnelstep,
      @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalCreateReview(funnelstep, mode);
  }

  /**
   * subId is a primitive int and mode an edit-mode value, and both are passed through in the order
   * declared.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int subId, @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalPhotoUpload(subId, mode);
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
   * Each of the four values may be null and is forwarded as is.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(@Nullable String id,
      @Nullable String pfId, @Nullable String date, @Nullable UserPlatformContentType pf) {
    return NavTbDirections.actionGlobalReportGolocal(id, pfId, date, pf);
  }

  /**
   * The ints and nullable strings are forwarded by position, so a call site that swaps favId and
   * hitPosition, or title and note, still compiles.
   */
  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favId, int hitPosition,
      @Nullable String title, @Nullable String note, @Nullable String category, int colorIndex) {
    return NavTbDirections.actionEditFavNote(favId, hitPosition, title, note, category, colorIndex);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int id) {
    return NavTbDirections.actionGlobalFuelFavConfig(id);
  }

  /**
   * Returns the plain NavDirections type, like the other argument-less global actions declared
   * that way here.
   */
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
   * weatherCacheEntry is handed on as the same reference the caller passed.
   */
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
   * Seven nullable values are forwarded by position. Six of them are Strings, so passing them out
   * of order is not caught by the compiler.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(@Nullable String id,
      @Nullable String category, @Nullable String token, @Nullable String phone,
      @Nullable String search, @Nullable FunnelStep funnelStep, @Nullable String businessName) {
    return NavTbDirections.actionGlobalToNativeBooking(id, category, token, phone, search, funnelStep, businessName);
  }

  /**
   * The id is a primitive int, so it cannot be null and goes to NavTbDirections as is.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(int id) {
    return NavTbDirections.actionGlobalToTransactionHistory(id);
  }
}
