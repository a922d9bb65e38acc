/*
 * Supplies static factory methods that produce navigation directions for the notification
 * preferences screen. All but one method forward their arguments unchanged to the static method of
 * the same name on NavTbDirections and return its result, so the typed direction objects and their
 * argument handling live there. actionToTbSettings alone builds its directions here, as an
 * ActionOnlyNavDirections that carries a single action id. The class keeps no state, so the
 * methods may be called in any order.
 */
package de.cyrilin.localtops.moduleNotificationPrefs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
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
import de.dralalin.android.app.NavTbDirections.ActionGlobalToNativeBooking;
import de.dralalin.android.app.NavTbDirections.ActionGlobalToTransactionHistory;
import de.dralalin.android.app.NavTbDirections.ActionGlobalToUpTeaser;
import de.dralalin.android.app.NavTbDirections.ActionGlobalToWeatherForecast;
import de.dralalin.android.app.NavTbDirections.ActionGlobalWebview;
import de.dralalin.android.app.NavTbDirections.ActionInboxMessageDetail;
import de.dralalin.android.app.NavTbDirections.ToWhereWhat;
import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

public class NotificationPrefsFragmentDirections {
  /**
   * The private constructor blocks instantiation; every member is static, so callers use the class
   * name directly.
   */
  private NotificationPrefsFragmentDirections() {
  }

  /**
   * Returns a new ActionOnlyNavDirections on each call, carrying only R.id.action_to_tb_settings
   * and no arguments, unlike the other methods, which hand back whatever NavTbDirections produces.
   */
  @NonNull
  public static NavDirections actionToTbSettings() {
    return new ActionOnlyNavDirections(R.id.action_to_tb_settings);
  }

  /**
   * Delegates with no arguments, so the shared action defined in NavTbDirections is reused from
   * this screen rather than redefined; any change to its destination has to be made there.
   */
  @NonNull
  public static NavDirections actionToEmergency() {
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  /**
   * Passes the query builder and timeoutMS through untouched; no range check on the timeout
   * happens here, so zero or negative values reach NavTbDirections as given.
   */
  @NonNull
  public static ActionGlobalToDetails actionGlobalToDetails(@NonNull QueryBuilder arg,
      int timeoutMS) {
    return NavTbDirections.actionGlobalToDetails(arg, timeoutMS);
  }

  @NonNull
  public static ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder arg, int timeoutMS) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(arg, timeoutMS);
  }

  @NonNull
  public static ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder arg, int timeoutMS) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(arg, timeoutMS);
  }

  /**
   * Unlike the details actions, the hitlist variants accept a null QueryBuilder and forward the
   * null as is.
   */
  @NonNull
  public static ActionGlobalToHitlist actionGlobalToHitlist(@Nullable QueryBuilder arg) {
    return NavTbDirections.actionGlobalToHitlist(arg);
  }

  @NonNull
  public static ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @Nullable QueryBuilder arg) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(arg);
  }

  @NonNull
  public static ActionDeeplinkToHitlist actionDeeplinkToHitlist(@Nullable QueryBuilder arg) {
    return NavTbDirections.actionDeeplinkToHitlist(arg);
  }

  @NonNull
  public static ActionDeeplinkToDetails actionDeeplinkToDetails(@NonNull QueryBuilder arg,
      int timeoutMS) {
    return NavTbDirections.actionDeeplinkToDetails(arg, timeoutMS);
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
  public static ActionGlobalWebview actionGlobalWebview() {
    return NavTbDirections.actionGlobalWebview();
  }

  @NonNull
  public static NavDirections actionGlobalDebug() {
    return NavTbDirections.actionGlobalDebug();
  }

  /**
   * A null message is allowed and is forwarded without any check.
   */
  @NonNull
  public static ActionInboxMessageDetail actionInboxMessageDetail(@Nullable DwMessage arg) {
    return NavTbDirections.actionInboxMessageDetail(arg);
  }

  /**
   * Both the funnel step and the edit mode may be null; the two values are forwarded in the order
   * they are received.
   */
  @NonNull
  public static ActionGlobalCreateReview actionGlobalCreateReview(@Nullable FunnelStep arg,
      @Nullable EEditMode mode) {
    return NavTbDirections.actionGlobalCreateReview(arg, mode);
  }

  /**
   * item is a plain int while mode may be null; both go through unchanged.
   */
  @NonNull
  public static ActionGlobalPhotoUpload actionGlobalPhotoUpload(int item, @Nullable EEditMode mode) {
    return NavTbDirections.actionGlobalPhotoUpload(item, mode);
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
   * All four values are nullable and are passed by position, so swapping detailId, firmenId and
   * niceId at a call site would still compile but send the wrong values.
   */
  @NonNull
  public static ActionGlobalReportGolocal actionGlobalReportGolocal(@Nullable String detailId,
      @Nullable String firmenId, @Nullable String niceId, @Nullable UserPlatformContentType type) {
    return NavTbDirections.actionGlobalReportGolocal(detailId, firmenId, niceId, type);
  }

  /**
   * Takes two int hashes around four values; the three strings must be non-null, and
   * queryStringHash and queryStringDetailHash are both int, so only their position tells them
   * apart.
   */
  @NonNull
  public static ActionEditFavNote actionEditFavNote(int queryStringHash, int favId,
      @NonNull String oldText, @NonNull String title, @NonNull String name,
      int queryStringDetailHash) {
    return NavTbDirections.actionEditFavNote(queryStringHash, favId, oldText, title, name, queryStringDetailHash);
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
  public static ActionGlobalToUpTeaser actionGlobalToUpTeaser() {
    return NavTbDirections.actionGlobalToUpTeaser();
  }

  /**
   * The weather entry is nullable and is forwarded as the single argument.
   */
  @NonNull
  public static ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(
      @Nullable WeatherCacheEntry item) {
    return NavTbDirections.actionGlobalToWeatherForecast(item);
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
   * Seven arguments are forwarded in declaration order; only categoryNameOverride and businessId
   * are marked non-null, and the other five may be null.
   */
  @NonNull
  public static ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @NonNull String categoryNameOverride, @Nullable String subcategoryName,
      @Nullable String defaultCategoryName, @Nullable String selectedCategory, @Nullable String mainNiceName,
      @Nullable FunnelStep side, @NonNull String businessId) {
    return NavTbDirections.actionGlobalToNativeBooking(categoryNameOverride, subcategoryName, defaultCategoryName, selectedCategory, mainNiceName, side, businessId);
  }

  /**
   * The int item is forwarded unchanged; its value is not validated at this level.
   */
  @NonNull
  public static ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(int item) {
    return NavTbDirections.actionGlobalToTransactionHistory(item);
  }
}
