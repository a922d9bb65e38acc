/*
 * Gives this screen a navigation entry point for every action it may take. Every method is a
 * static pass-through: it forwards its arguments unchanged and in the same order to the factory of
 * the same name on NavTbDirections, then returns that result. All argument checks and destination
 * choices therefore happen in NavTbDirections, and nothing is stored here between calls.
 */
package de.dralalin.android.app.ui.userplatform;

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

/**
 * Holds no fields, so any number of callers can use it at the same time without sharing state.
 */
public class PhotoUploadFragmentDirections {
  /**
   * The private constructor blocks instances; every member is static and meant to be called on the
   * class itself.
   */
  private PhotoUploadFragmentDirections() {
  }

  /**
   * Methods declared as plain NavDirections give callers no argument setters through this
   * signature, unlike the ones that return a nested NavTbDirections type.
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
   * The three detail variants below take the same pair of parameters and differ only in which
   * NavTbDirections factory they call. userNumberPosition is forwarded with no range check, so any
   * int, negative ones included, reaches NavTbDirections.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(@NonNull QueryBuilder _data,
      int userNumberPosition) {
    return NavTbDirections.actionGlobalToDetails(_data, userNumberPosition);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder _data, int userNumberPosition) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(_data, userNumberPosition);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder _data, int userNumberPosition) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(_data, userNumberPosition);
  }

  /**
   * The hitlist and deeplink variants pass the QueryBuilder through as the same object. Nothing is
   * copied or checked here.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(@NonNull QueryBuilder _data) {
    return NavTbDirections.actionGlobalToHitlist(_data);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder _data) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(_data);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(@NonNull QueryBuilder _data) {
    return NavTbDirections.actionDeeplinkToHitlist(_data);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(@NonNull QueryBuilder _data,
      int userNumberPosition) {
    return NavTbDirections.actionDeeplinkToDetails(_data, userNumberPosition);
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
      @NonNull DwMessage _data) {
    return NavTbDirections.actionInboxMessageDetail(_data);
  }

  /**
   * The same EEditMode parameter also feeds the photo upload action below. Each call passes it on
   * exactly as given.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(@NonNull FunnelStep _data,
      @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalCreateReview(_data, editMode);
  }

  /**
   * returnUrlId is a plain int, so zero or a negative value is forwarded without any check.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int returnUrlId,
      @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalPhotoUpload(returnUrlId, editMode);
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
   * These four parameters have the same names and types as the four required values that
   * ReportSpamFragmentArgs reads back. Keeping the two lists in step avoids a missing-argument
   * failure on the receiving side.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(
      @NonNull String itemTrackingDetails, @NonNull String sourceName,
      @NonNull String reportItemId, @NonNull UserPlatformContentType reportItemContentType) {
    return NavTbDirections.actionGlobalReportGolocal(itemTrackingDetails, sourceName, reportItemId, reportItemContentType);
  }

  /**
   * Two ints lead and one int trails, so swapping num and id, or passing one of them as color,
   * still compiles and is forwarded as given. Keep the argument order exactly as shown.
   */
  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int num, int id, @NonNull String title,
      @NonNull String comment, @NonNull String tags, int color) {
    return NavTbDirections.actionEditFavNote(num, id, title, comment, tags, color);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int id) {
    return NavTbDirections.actionGlobalFuelFavConfig(id);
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
   * The WeatherCacheEntry is handed on as the same object, not a copy taken here.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(
      @NonNull WeatherCacheEntry weatherCache) {
    return NavTbDirections.actionGlobalToWeatherForecast(weatherCache);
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
   * The annotations mark firstname, lastname, phone and mail as optional, while referrerid,
   * funnelStep and preferredDatetime are required. This method checks none of them and leaves any
   * enforcement to NavTbDirections.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @NonNull String referrerid, @Nullable String firstname, @Nullable String lastname,
      @Nullable String phone, @Nullable String mail, @NonNull FunnelStep funnelStep,
      @NonNull String preferredDatetime) {
    return NavTbDirections.actionGlobalToNativeBooking(referrerid, firstname, lastname, phone, mail, funnelStep, preferredDatetime);
  }

  /**
   * selectedTab is forwarded without bounds checking, so a value outside the tabs the target shows
   * is passed on as is.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int selectedTab) {
    return NavTbDirections.actionGlobalToTransactionHistory(selectedTab);
  }
}
