/*
 * Lists the navigation actions reachable from the inbox message detail screen, all of them shared
 * across the graph. Every method forwards its arguments unchanged to the static method of the same
 * name in NavTbDirections and returns that result, so action ids, argument keys and null checks
 * are all decided there. The class holds no state and cannot be instantiated. The NavDirections it
 * returns is passed to NavController.navigate, which reads the destination from getActionId and
 * the arguments from getArguments.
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

public class TBInboxMessageDetailFragmentDirections {
  /**
   * The private constructor makes this a purely static holder.
   */
  private TBInboxMessageDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToEmergency() {
    // Takes no arguments, so the NavDirections returned has only an action id to offer.
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(
      @NonNull QueryBuilder searchKey, int recordId) {
    // searchKey and recordId pass through in the same order. recordId is a primitive and always
    // carries a value, while any null check on searchKey happens inside NavTbDirections.
    return NavTbDirections.actionGlobalToDetails(searchKey, recordId);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder searchKey, int recordId) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(searchKey, recordId);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder searchKey, int recordId) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, recordId);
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
    return NavTbDirections.actionDeeplinkToHitlist(searchKey);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(
      @NonNull QueryBuilder searchKey, int recordId) {
    return NavTbDirections.actionDeeplinkToDetails(searchKey, recordId);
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
    // Opens this same message detail screen again with another message. The receiving screen reads
    // it back under the key "message" through TBInboxMessageDetailFragmentArgs, which throws when
    // it is missing or null.
    return NavTbDirections.actionInboxMessageDetail(message);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
      @NonNull FunnelStep funnelStep, @NonNull EEditMode editMode) {
    // Both arguments are marked non-null, but this method does not check them. It relies on the
    // delegate for that.
    return NavTbDirections.actionGlobalCreateReview(funnelStep, editMode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(
      int requestCode, @NonNull EEditMode editMode) {
    // requestCode is a plain int forwarded as is, and no range is imposed at this level.
    return NavTbDirections.actionGlobalPhotoUpload(requestCode, editMode);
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
      @NonNull String contentId, @Nullable String contentName, @NonNull String contentUri,
      @NonNull UserPlatformContentType contentType) {
    // contentName is the only nullable parameter. The annotations on the others are not enforced
    // in this method.
    return NavTbDirections.actionGlobalReportGolocal(contentId, contentName, contentUri, contentType);
  }

  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favId, int favRecId,
      @Nullable String name, @Nullable String comment, @Nullable String category, int children) {
    // The three strings may be null, while favId, favRecId and children are primitives and always
    // hold a value.
    return NavTbDirections.actionEditFavNote(favId, favRecId, name, comment, category, children);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(
      int favId) {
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

  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @NonNull String companyName, @NonNull String phoneNumber, @NonNull String companyStreet,
      @NonNull String companyZip, @NonNull String companyCity, @NonNull FunnelStep funnelStep,
      @NonNull String comment) {
    // The seven arguments keep their declared order. Six of them are Strings, so a mix-up in order
    // would compile and still deliver the wrong values.
    return NavTbDirections.actionGlobalToNativeBooking(companyName, phoneNumber, companyStreet, companyZip, companyCity, funnelStep, comment);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int dwid) {
    // dwid is forwarded unchanged, and no range is enforced here.
    return NavTbDirections.actionGlobalToTransactionHistory(dwid);
  }
}
