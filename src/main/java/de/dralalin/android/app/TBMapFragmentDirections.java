/*
 * Exposes the navigation actions reachable from the map screen as static methods. Each method
 * forwards its arguments unchanged and in the same order to the same-named factory on
 * NavTbDirections, and returns that factory's result. No state is kept, so the methods can be
 * called in any order and any number of times.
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

public class TBMapFragmentDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private TBMapFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToEmergency() {
    // Returns the plain NavDirections type. Later methods return a nested NavTbDirections type
    // instead, and callers that need that type's own members must keep the specific return type.
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(@NonNull QueryBuilder searchKey,
      int indexInSearch) {
    // Passes the same searchKey and indexInSearch pair that TBMapFragmentArgs carries. The
    // @NonNull on searchKey is an annotation only; this method performs no null check of its own.
    return NavTbDirections.actionGlobalToDetails(searchKey, indexInSearch);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder searchKey, int indexInSearch) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(searchKey, indexInSearch);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder searchKey, int indexInSearch) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, indexInSearch);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(@NonNull QueryBuilder searchKey) {
    // Takes only the search key, with no index, unlike the detail actions above.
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
      int indexInSearch) {
    return NavTbDirections.actionDeeplinkToDetails(searchKey, indexInSearch);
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
  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(@NonNull DwMessage message) {
    // The message object is handed on as is; this class neither copies nor validates it.
    return NavTbDirections.actionInboxMessageDetail(message);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(@Nullable FunnelStep mStep,
      @NonNull EEditMode bMode) {
    // mStep may be null here, while the edit mode must be given.
    return NavTbDirections.actionGlobalCreateReview(mStep, bMode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int iRessourceID,
      @NonNull EEditMode mMode) {
    // The int resource id is forwarded first and the edit mode second, matching the callee's
    // parameter order.
    return NavTbDirections.actionGlobalPhotoUpload(iRessourceID, mMode);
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
  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(@NonNull String strTitle,
      @NonNull String strDesc, @NonNull String strUrl, @NonNull UserPlatformContentType type) {
    // All four arguments are forwarded by position. The first three are Strings, so swapping
    // title, description or URL would still compile and pass the wrong values.
    return NavTbDirections.actionGlobalReportGolocal(strTitle, strDesc, strUrl, type);
  }

  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int iFavId, int iEntryType,
      @NonNull String note, @NonNull String name, @NonNull String tag, int iPosition) {
    // Six positional arguments, three ints and three Strings. Same-typed arguments passed in the
    // wrong order would go through without any error.
    return NavTbDirections.actionEditFavNote(iFavId, iEntryType, note, name, tag, iPosition);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int iFavId) {
    return NavTbDirections.actionGlobalFuelFavConfig(iFavId);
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
      @NonNull WeatherCacheEntry content) {
    // The cache entry is passed on as the content of the forecast action without any check.
    return NavTbDirections.actionGlobalToWeatherForecast(content);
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
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(@NonNull String iProductID,
      @NonNull String iQuoteID, @NonNull String iQuoteTypeID, @NonNull String iProductGroups,
      @Nullable String iTopsBookingID, @NonNull FunnelStep sCurrentStep, @Nullable String dlinkToken) {
    // Seven positional arguments, including four non-null Strings. The booking id and the link
    // token may be null, and sCurrentStep must not be. Callers must keep this exact order, since
    // most of the parameters share the String type.
    return NavTbDirections.actionGlobalToNativeBooking(iProductID, iQuoteID, iQuoteTypeID, iProductGroups,
        iTopsBookingID, sCurrentStep, dlinkToken);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(int bookingId) {
    // Forwards only the int booking id.
    return NavTbDirections.actionGlobalToTransactionHistory(bookingId);
  }
}
