/*
 * Gives the web-view screen's navigation actions as static methods that each pass their arguments
 * unchanged to the same-named NavTbDirections method and return its result. The class holds no
 * state and cannot be instantiated, so every destination and argument handling is decided in
 * NavTbDirections, and changing an action there changes it here too. Each method that returns
 * plain NavDirections takes no arguments. The others keep the specific action type NavTbDirections
 * returns.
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

public class TBWebViewFragmentDirections {
  /**
   * Private constructor keeps the class a pure holder of static methods.
   */
  private TBWebViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToEmergency() {
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    // Returns the NavTbDirections action type, not plain NavDirections, so callers keep that
    // type's own methods before navigating.
    return NavTbDirections.toWhereWhat();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(
      @NonNull QueryBuilder query, int position) {
    // query and position are forwarded as given; the annotations mark query as required and
    // position is a plain int.
    return NavTbDirections.actionGlobalToDetails(query, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder query, int position) {
    // Same signature as the other two detail actions; the three differ only in which
    // NavTbDirections action they forward to.
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(query, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder query, int position) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(query, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(
      @NonNull QueryBuilder query) {
    // The hitlist and deeplink hitlist actions all take only the query and differ solely in their
    // target action.
    return NavTbDirections.actionGlobalToHitlist(query);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder query) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(query);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(
      @NonNull QueryBuilder query) {
    return NavTbDirections.actionDeeplinkToHitlist(query);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(
      @NonNull QueryBuilder query, int position) {
    return NavTbDirections.actionDeeplinkToDetails(query, position);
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
      @Nullable FunnelStep step, @NonNull EEditMode editmode) {
    // step may be null while editmode must not be, per the annotations; both are forwarded
    // untouched.
    return NavTbDirections.actionGlobalCreateReview(step, editmode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int id,
      @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalPhotoUpload(id, editMode);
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
      @Nullable String contentName, @Nullable String contentId, @Nullable String lat,
      @NonNull UserPlatformContentType entityType) {
    // The three nullable strings and the required entityType are passed positionally. The strings
    // share one type, so reordering them on either side would still compile while mixing up their
    // values.
    return NavTbDirections.actionGlobalReportGolocal(contentName, contentId, lat, entityType);
  }

  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favoritesId, int favType,
      @NonNull String viewid, @Nullable String personaltext, @NonNull String headline,
      int position) {
    // Arguments are positional: two ints, then three Strings, then an int. Swapping same-typed
    // parameters here or in NavTbDirections would still compile.
    return NavTbDirections.actionEditFavNote(favoritesId, favType, viewid, personaltext, headline, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int position) {
    return NavTbDirections.actionGlobalFuelFavConfig(position);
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
      @NonNull WeatherCacheEntry cacheEntry) {
    return NavTbDirections.actionGlobalToWeatherForecast(cacheEntry);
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

  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @Nullable String provider, @Nullable String detailurl, @Nullable String bookingid,
      @Nullable String smprefnummer, @Nullable String poiName, @Nullable FunnelStep step,
      @Nullable String bLat) {
    // All seven parameters are nullable and passed in order. Six of them are Strings, so any order
    // change must be made in both places together.
    return NavTbDirections.actionGlobalToNativeBooking(provider, detailurl, bookingid, smprefnummer, poiName, step, bLat);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int addToBackstack) {
    // addToBackstack is an int here and is passed through without conversion.
    return NavTbDirections.actionGlobalToTransactionHistory(addToBackstack);
  }
}
