/*
 * Exposes the navigation actions reachable from the area-code/zip hitlist screen. Each static
 * factory forwards to the method of the same name in NavTbDirections, passes every argument
 * through unchanged and returns that result. The class holds no state and cannot be instantiated,
 * so callers use it only through these static methods. The returned directions object is what a
 * NavController navigates with.
 */
package de.dralalin.android.app.ui.content;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.NavTbDirections;
import de.dralalin.android.app.NavTbDirections.ActionDeeplinkToDetails;
import de.dralalin.android.app.NavTbDirections.ActionDeeplinkToHitlist;
import de.dralalin.android.app.NavTbDirections.ActionEditFavNote;
import de.dralalin.android.app.NavTbDirections.ActionGlobalCreateReview;
import de.dralalin.android.app.NavTbDirections.ActionGlobalFuelFavConfig;
import de.dralalin.android.app.NavTbDirections.ActionGlobalMap;
import de.dralalin.android.app.NavTbDirections.ActionGlobalPhotoUpload;
import de.dralalin.android.app.NavTbDirections.ActionGlobalReportGolocal;
import de.dralalin.android.app.NavTbDirections.ActionGlobalToDetailMap;
import de.dralalin.android.app.NavTbDirections.ActionGlobalToDetails;
import de.dralalin.android.app.NavTbDirections.ActionGlobalToDetailsLikeFromHitlist;
import de.dralalin.android.app.NavTbDirections.ActionGlobalToDetailsNoDeeper;
import de.dralalin.android.app.NavTbDirections.ActionGlobalToHitlist;
import de.dralalin.android.app.NavTbDirections.ActionGlobalToHitlistAllowDeeper;
import de.dralalin.android.app.NavTbDirections.ActionGlobalToMyplace;
import de.dralalin.android.app.NavTbDirections.ActionGlobalToTransactionHistory;
import de.dralalin.android.app.NavTbDirections.ActionGlobalWebview;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

public class DbHitlistAreaCodeZipFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private DbHitlistAreaCodeZipFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToEmergency() {
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  @NonNull
  public static ActionGlobalToDetails actionGlobalToDetails(@NonNull QueryBuilder searchKey,
      int index) {
    return NavTbDirections.actionGlobalToDetails(searchKey, index);
  }

  /**
   * Same inputs as actionGlobalToDetails but delegates to a different action, so the caller picks
   * the variant by method name alone.
   */
  @NonNull
  public static ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder searchKey, int index) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(searchKey, index);
  }

  /**
   * Third details variant with the identical searchKey and index signature; choosing among the
   * three only changes which NavTbDirections factory is called.
   */
  @NonNull
  public static ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder searchKey, int index) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, index);
  }

  /**
   * Takes only the query, without a position; the AllowDeeper and deeplink hitlist methods below
   * share this single-argument shape.
   */
  @NonNull
  public static ActionGlobalToHitlist actionGlobalToHitlist(@NonNull QueryBuilder searchKey) {
    return NavTbDirections.actionGlobalToHitlist(searchKey);
  }

  @NonNull
  public static ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder searchKey) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(searchKey);
  }

  @NonNull
  public static ActionDeeplinkToHitlist actionDeeplinkToHitlist(@NonNull QueryBuilder searchKey) {
    return NavTbDirections.actionDeeplinkToHitlist(searchKey);
  }

  /**
   * Deeplink counterpart of the details actions, again forwarding searchKey and index as given.
   */
  @NonNull
  public static ActionDeeplinkToDetails actionDeeplinkToDetails(@NonNull QueryBuilder searchKey,
      int index) {
    return NavTbDirections.actionDeeplinkToDetails(searchKey, index);
  }

  /**
   * Settings, legals, support, debug and the other parameterless NavDirections methods return
   * whatever NavTbDirections builds, with nothing added by this class.
   */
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
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavTbDirections.actionGlobalWebview();
  }

  @NonNull
  public static NavDirections actionGlobalDebug() {
    return NavTbDirections.actionGlobalDebug();
  }

  /**
   * Forwards the message object as is; any validation of its content happens outside this class.
   */
  @NonNull
  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(
      @NonNull DwMessage messageData) {
    return NavTbDirections.actionInboxMessageDetail(messageData);
  }

  /**
   * Combines a funnel step with an edit mode, handed on in the same order.
   */
  @NonNull
  public static ActionGlobalCreateReview actionGlobalCreateReview(
      @NonNull FunnelStep funnelStepData, @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalCreateReview(funnelStepData, editMode);
  }

  /**
   * Photo upload is keyed by an int review id plus the same EEditMode type used for review
   * creation.
   */
  @NonNull
  public static ActionGlobalPhotoUpload actionGlobalPhotoUpload(int reviewId,
      @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalPhotoUpload(reviewId, editMode);
  }

  @NonNull
  public static ActionGlobalMap actionGlobalMap() {
    return NavTbDirections.actionGlobalMap();
  }

  @NonNull
  public static ActionGlobalToDetailMap actionGlobalToDetailMap() {
    return NavTbDirections.actionGlobalToDetailMap();
  }

  /**
   * The three Strings are passed positionally, so swapping id, itemName or itemId at a call site
   * still compiles but sends the wrong values.
   */
  @NonNull
  public static ActionGlobalReportGolocal actionGlobalReportGolocal(@NonNull String id,
      @NonNull String itemName, @NonNull String itemId,
      @NonNull UserPlatformContentType contentType) {
    return NavTbDirections.actionGlobalReportGolocal(id, itemName, itemId, contentType);
  }

  /**
   * Six positional arguments, two of them Strings already formatted for date and time; the int ids
   * and the text are forwarded in the declared order.
   */
  @NonNull
  public static ActionEditFavNote actionEditFavNote(int favId, int ratingId,
      @NonNull String ratingText, @NonNull String dateFormatted, @NonNull String timeFormatted,
      int priceId) {
    return NavTbDirections.actionEditFavNote(favId, ratingId, ratingText, dateFormatted, timeFormatted, priceId);
  }

  @NonNull
  public static ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int favId) {
    return NavTbDirections.actionGlobalFuelFavConfig(favId);
  }

  @NonNull
  public static NavDirections actionGlobalCdfaq() {
    return NavTbDirections.actionGlobalCdfaq();
  }

  @NonNull
  public static ActionGlobalToMyplace actionGlobalToMyplace() {
    return NavTbDirections.actionGlobalToMyplace();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToUpTeaser actionGlobalToUpTeaser() {
    return NavTbDirections.actionGlobalToUpTeaser();
  }

  /**
   * Forwards a whole cached weather entry rather than separate values.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(
      @NonNull WeatherCacheEntry weatherData) {
    return NavTbDirections.actionGlobalToWeatherForecast(weatherData);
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
   * Seven arguments, six of them Strings; as with the report action, the call site's order must
   * match the parameter list because the types cannot catch a mix-up.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @NonNull String token, @NonNull String clientId, @NonNull String coupon,
      @NonNull String dbLastTime, @NonNull String bookingReference,
      @NonNull FunnelStep funnelData, @NonNull String bookingById) {
    return NavTbDirections.actionGlobalToNativeBooking(token, clientId, coupon, dbLastTime, bookingReference, funnelData, bookingById);
  }

  /**
   * The single int is the api version handed to the transaction history action; any value is
   * accepted here.
   */
  @NonNull
  public static ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int userOwnBookingsApiVersion) {
    return NavTbDirections.actionGlobalToTransactionHistory(userOwnBookingsApiVersion);
  }
}
