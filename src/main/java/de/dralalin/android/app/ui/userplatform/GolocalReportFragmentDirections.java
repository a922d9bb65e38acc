/*
 * Exposes the navigation actions reachable from the report screen as static factory methods, each
 * of which forwards its arguments unchanged to the method of the same name on NavTbDirections and
 * returns that result. Nothing is stored and no argument is checked here, so any required or
 * non-null rule for an action is enforced, if at all, by NavTbDirections and its nested action
 * classes. Adding a global action to this screen means adding one more matching forwarder.
 */
package de.dralalin.android.app.ui.userplatform;

import androidx.navigation.NavDirections;

import de.dralalin.android.app.NavTbDirections;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

public class GolocalReportFragmentDirections {
  /**
   * Private so the class is only used through its static methods; it holds no instance state.
   */
  private GolocalReportFragmentDirections() {
  }

  /**
   * Methods declared to return plain NavDirections pass on an action without its own type, while
   * the others return the nested class that NavTbDirections declares for that action.
   */
  public static NavDirections actionToEmergency() {
    return NavTbDirections.actionToEmergency();
  }

  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  /**
   * searchKey and indexInSearch pass through as given; the three details methods take identical
   * arguments and differ only in which NavTbDirections action they select, so the method chosen,
   * not the arguments, decides the destination behaviour.
   */
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(QueryBuilder searchKey, int indexInSearch) {
    return NavTbDirections.actionGlobalToDetails(searchKey, indexInSearch);
  }

  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      QueryBuilder searchKey, int indexInSearch) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(searchKey, indexInSearch);
  }

  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      QueryBuilder searchKey, int indexInSearch) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, indexInSearch);
  }

  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(QueryBuilder searchKey) {
    return NavTbDirections.actionGlobalToHitlist(searchKey);
  }

  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      QueryBuilder searchKey) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(searchKey);
  }

  /**
   * The deeplink methods take the same arguments as the global hitlist and details methods but
   * resolve to separate NavTbDirections actions.
   */
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(QueryBuilder searchKey) {
    return NavTbDirections.actionDeeplinkToHitlist(searchKey);
  }

  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(QueryBuilder searchKey,
      int indexInSearch) {
    return NavTbDirections.actionDeeplinkToDetails(searchKey, indexInSearch);
  }

  public static NavDirections actionGlobalSettings() {
    return NavTbDirections.actionGlobalSettings();
  }

  public static NavDirections actionGlobalLegals() {
    return NavTbDirections.actionGlobalLegals();
  }

  public static NavDirections actionGlobalSupport() {
    return NavTbDirections.actionGlobalSupport();
  }

  public static NavTbDirections.ActionGlobalWebview actionGlobalWebview() {
    return NavTbDirections.actionGlobalWebview();
  }

  public static NavDirections actionGlobalDebug() {
    return NavTbDirections.actionGlobalDebug();
  }

  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(DwMessage message) {
    return NavTbDirections.actionInboxMessageDetail(message);
  }

  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(FunnelStep funnelStep,
      EEditMode editMode) {
    return NavTbDirections.actionGlobalCreateReview(funnelStep, editMode);
  }

  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int indexInSearch,
      EEditMode editMode) {
    return NavTbDirections.actionGlobalPhotoUpload(indexInSearch, editMode);
  }

  public static NavTbDirections.ActionGlobalMap actionGlobalMap() {
    return NavTbDirections.actionGlobalMap();
  }

  public static NavTbDirections.ActionGlobalToDetailMap actionGlobalToDetailMap() {
    return NavTbDirections.actionGlobalToDetailMap();
  }

  /**
   * Here rawAjavalueid is a String, whereas actionEditFavNote takes an int parameter of the same
   * name; they belong to different actions and are not interchangeable.
   */
  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(String locationServicesId,
      String eventid, String rawAjavalueid, UserPlatformContentType errorContentType) {
    return NavTbDirections.actionGlobalReportGolocal(locationServicesId, eventid, rawAjavalueid, errorContentType);
  }

  /**
   * Six values are forwarded by position, so the order favorite0lat, favorite0lon, favorite0loc,
   * locationServicesId, eventid, rawAjavalueid must match the NavTbDirections signature; adjacent
   * parameters share types (two ints, then three Strings), so a misordered call can still compile.
   */
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favorite0lat, int favorite0lon,
      String favorite0loc, String locationServicesId, String eventid,
      int rawAjavalueid) {
    return NavTbDirections.actionEditFavNote(favorite0lat, favorite0lon, favorite0loc, locationServicesId, eventid, rawAjavalueid);
  }

  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int srcLat) {
    return NavTbDirections.actionGlobalFuelFavConfig(srcLat);
  }

  public static NavDirections actionGlobalCdfaq() {
    return NavTbDirections.actionGlobalCdfaq();
  }

  public static NavTbDirections.ActionGlobalToMyplace actionGlobalToMyplace() {
    return NavTbDirections.actionGlobalToMyplace();
  }

  public static NavTbDirections.ActionGlobalToUpTeaser actionGlobalToUpTeaser() {
    return NavTbDirections.actionGlobalToUpTeaser();
  }

  public static NavTbDirections.ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(
      WeatherCacheEntry rawGsonEntry) {
    return NavTbDirections.actionGlobalToWeatherForecast(rawGsonEntry);
  }

  public static NavDirections actionGlobalToReverse() {
    return NavTbDirections.actionGlobalToReverse();
  }

  public static NavDirections actionGlobalToZip() {
    return NavTbDirections.actionGlobalToZip();
  }

  public static NavDirections actionGlobalToArea() {
    return NavTbDirections.actionGlobalToArea();
  }

  public static NavDirections actionGlobalToNestedStart() {
    return NavTbDirections.actionGlobalToNestedStart();
  }

  public static NavDirections actionGlobalToQuotation() {
    return NavTbDirections.actionGlobalToQuotation();
  }

  /**
   * Seven arguments go through in order, five of them consecutive Strings (word0, that,
   * arrivalDate, departureDate, term), so swapping two of them still compiles and only the call
   * order keeps them apart.
   */
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(String word0,
      String that, String arrivalDate, String departureDate, String term,
      FunnelStep funnelStep, String slug) {
    return NavTbDirections.actionGlobalToNativeBooking(word0, that, arrivalDate, departureDate, term, funnelStep, slug);
  }

  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int accountId) {
    return NavTbDirections.actionGlobalToTransactionHistory(accountId);
  }
}
