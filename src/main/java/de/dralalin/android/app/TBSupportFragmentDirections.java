/*
 * Provides the support screen's navigation requests as static factory methods. Each one hands its
 * parameters unchanged to the same-named method in NavTbDirections and returns that method's
 * object, so this screen offers the same set of shared destinations as NavTbDirections. The class
 * stores no state and adds no checks, defaults or arguments of its own. Its private constructor
 * means it is only used through these static methods.
 */
package de.dralalin.android.app;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

public class TBSupportFragmentDirections {
  private TBSupportFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToEmergency() {
    // The plain NavDirections return type exposes only the action id and the Bundle, with no
    // setters to chain.
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    // No parameters are taken here; any arguments for this request must be set on the returned
    // object.
    return NavTbDirections.toWhereWhat();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(
      @NonNull QueryBuilder searchKey, int hitNumber) {
    // searchKey and hitNumber are forwarded as received; @NonNull is only an annotation, so any
    // null rejection has to come from the delegate.
    return NavTbDirections.actionGlobalToDetails(searchKey, hitNumber);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder searchKey, int hitNumber) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(searchKey, hitNumber);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder searchKey, int hitNumber) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, hitNumber);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(
      @NonNull QueryBuilder searchKey) {
    return NavTbDirections.actionGlobalToHitlist(searchKey);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder searchKey) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(searchKey);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(
      @NonNull QueryBuilder searchKey) {
    // The deeplink variants take the same searchKey type as the global hitlist actions, so one
    // QueryBuilder can be passed to any of them.
    return NavTbDirections.actionDeeplinkToHitlist(searchKey);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(
      @NonNull QueryBuilder searchKey, int hitNumber) {
    return NavTbDirections.actionDeeplinkToDetails(searchKey, hitNumber);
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
      @NonNull DwMessage Message) {
    return NavTbDirections.actionInboxMessageDetail(Message);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
      @NonNull FunnelStep funnelStep, @NonNull EEditMode editMode) {
    // Both parameters are forwarded in their given order; this layer does not relate the funnel
    // step to the edit mode.
    return NavTbDirections.actionGlobalCreateReview(funnelStep, editMode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int funnelId,
      @NonNull EEditMode editMode) {
    // funnelId is a plain int, forwarded without any range check.
    return NavTbDirections.actionGlobalPhotoUpload(funnelId, editMode);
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
      @NonNull String name, @NonNull String street, @NonNull String city,
      @NonNull UserPlatformContentType type) {
    return NavTbDirections.actionGlobalReportGolocal(name, street, city, type);
  }

  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int id, int listtype,
      @NonNull String name, @NonNull String street, @NonNull String memo, int columns) {
    // The argument order must match the delegate's; the three ints id, listtype and columns sit
    // apart, and a swap among them still compiles.
    return NavTbDirections.actionEditFavNote(id, listtype, name, street, memo, columns);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int rowId) {
    return NavTbDirections.actionGlobalFuelFavConfig(rowId);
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
      @NonNull WeatherCacheEntry WeatherCacheEntry) {
    // The parameter name repeats its type name, WeatherCacheEntry, so inside this method that name
    // refers to the parameter.
    return NavTbDirections.actionGlobalToWeatherForecast(WeatherCacheEntry);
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
      @NonNull String token, @NonNull String category, @NonNull String entryId,
      @NonNull String funnelVariant, @NonNull String funnelType, @NonNull FunnelStep funnelStep,
      @NonNull String title) {
    // Seven values go through in one fixed order; five are Strings, so mixing up two of them still
    // compiles.
    return NavTbDirections.actionGlobalToNativeBooking(token, category, entryId, funnelVariant, funnelType, funnelStep, title);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      @StringRes int title) {
    // title is a string resource id, passed on as the int itself rather than resolved text.
    return NavTbDirections.actionGlobalToTransactionHistory(title);
  }
}
