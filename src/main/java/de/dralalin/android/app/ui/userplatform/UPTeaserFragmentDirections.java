/*
 * Provides static navigation factories for the teaser screen. Each one delegates to the same-named
 * method of NavTbDirections and returns its result without changes. The method list and signatures
 * match ReviewCreateFragmentDirections entry for entry, so both classes must follow any change to
 * NavTbDirections, or callers stop compiling. No state is kept and calls can come in any order;
 * the caller receives a NavDirections or a NavTbDirections nested type to hand to
 * NavController.navigate.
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

@SuppressWarnings("all")
public class UPTeaserFragmentDirections {
  /**
   * The private constructor blocks instantiation, because every member here is static.
   */
  private UPTeaserFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToEmergency() {
    // Actions without arguments return either the plain NavDirections interface or a
    // NavTbDirections nested type. The nested type keeps that type's own setters available to the
    // caller.
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(@NonNull QueryBuilder q,
      int itemPos) {
    // The query and item position go through in the order received. q is marked @NonNull, but this
    // method does not check it.
    return NavTbDirections.actionGlobalToDetails(q,itemPos);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder q, int itemPos) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(q,itemPos);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder q, int itemPos) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(q,itemPos);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(
      @NonNull QueryBuilder q) {
    return NavTbDirections.actionGlobalToHitlist(q);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder q) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(q);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(
      @NonNull QueryBuilder q) {
    return NavTbDirections.actionDeeplinkToHitlist(q);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(
      @NonNull QueryBuilder q, int itemPos) {
    return NavTbDirections.actionDeeplinkToDetails(q,itemPos);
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
      @NonNull DwMessage msg) {
    return NavTbDirections.actionInboxMessageDetail(msg);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
      @Nullable FunnelStep prevStep, @NonNull EEditMode editMode) {
    // prevStep may be null according to its annotation, while editMode is annotated @NonNull.
    // Neither is validated or defaulted at this point.
    return NavTbDirections.actionGlobalCreateReview(prevStep,editMode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int reviewId,
      @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalPhotoUpload(reviewId,editMode);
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
      @NonNull String golocalId, @NonNull String ex, @NonNull String hash,
      @NonNull UserPlatformContentType type) {
    // The three adjacent String parameters share one type, so reordering them would compile
    // silently. Their order must stay aligned with NavTbDirections.
    return NavTbDirections.actionGlobalReportGolocal(golocalId,ex,hash,type);
  }

  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int suid, int rowid,
      @NonNull String name, @NonNull String imgUrl, @NonNull String website, int itemPos) {
    // suid, rowid and itemPos are all int, and name, imgUrl and website are all String. The
    // positional order is therefore the only thing keeping each value bound to the right argument.
    return NavTbDirections.actionEditFavNote(suid,rowid,name,imgUrl,website,itemPos);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int suid) {
    return NavTbDirections.actionGlobalFuelFavConfig(suid);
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

  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @Nullable String customerId, @Nullable String productId, @Nullable String title,
      @NonNull String containerId, @NonNull String spaceId,
      @Nullable FunnelStep initialFunnelStep, @Nullable String initialFunnelStepSelectedId) {
    // Seven values are forwarded by position. containerId and spaceId are annotated @NonNull, and
    // the remaining five may be null according to their annotations. Because five of the values
    // are Strings next to one another, this order must match NavTbDirections.
    return NavTbDirections.actionGlobalToNativeBooking(customerId,productId,title,containerId,spaceId,initialFunnelStep,initialFunnelStepSelectedId);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int suid) {
    // suid is passed on as a plain int, and this class applies no range check to it.
    return NavTbDirections.actionGlobalToTransactionHistory(suid);
  }
}
