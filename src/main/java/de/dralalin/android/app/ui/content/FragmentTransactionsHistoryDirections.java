/*
 * Offers static factories for the navigation directions reachable from the transaction history
 * screen. Each one passes its arguments unchanged, in the same order, to the NavTbDirections
 * method of the same name and returns that result as is. The class has no fields and cannot be
 * instantiated, so it holds no state and its methods can be called in any order. Factories without
 * arguments return either a plain NavDirections or a NavTbDirections nested type. Those taking
 * arguments always return a nested type, so the caller keeps the specific type without a cast.
 */
package de.dralalin.android.app.ui.content;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.NavTbDirections;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

/**
 * Holds only static methods, each a single delegation, so what a destination receives is decided
 * by the values passed in and by NavTbDirections, not by any logic here.
 */
public class FragmentTransactionsHistoryDirections {
  /**
   * Private, so no instance can be created outside this class.
   */
  private FragmentTransactionsHistoryDirections() {
  }

  /**
   * Takes no input and returns the general NavDirections interface, which exposes no
   * destination-specific members to the caller.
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
   * Passes the query builder and hit index through untouched; the index is not range-checked here,
   * so a negative or too-large value reaches NavTbDirections as given.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(@NonNull QueryBuilder qb,
      int hitIndex) {
    return NavTbDirections.actionGlobalToDetails( qb,  hitIndex);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder qb, int hitIndex) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist( qb,  hitIndex);
  }

  /**
   * Takes the same two inputs as actionGlobalToDetails; only the NavTbDirections factory called,
   * and so the returned type, differs.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder qb, int hitIndex) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper( qb,  hitIndex);
  }

  /**
   * Takes only the query builder, with no hit index.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(@NonNull QueryBuilder qb) {
    return NavTbDirections.actionGlobalToHitlist( qb);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder qb) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper( qb);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(@NonNull QueryBuilder qb) {
    return NavTbDirections.actionDeeplinkToHitlist( qb);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(@NonNull QueryBuilder qb,
      int hitIndex) {
    return NavTbDirections.actionDeeplinkToDetails( qb,  hitIndex);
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
   * The message object is forwarded by reference; this method neither copies nor checks it.
   */
  @NonNull
  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(
      @NonNull DwMessage dwMessage) {
    return NavTbDirections.actionInboxMessageDetail( dwMessage);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
      @NonNull FunnelStep phoneFunnel, @NonNull EEditMode eMode) {
    return NavTbDirections.actionGlobalCreateReview( phoneFunnel,  eMode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int entId,
      @NonNull EEditMode eMode) {
    return NavTbDirections.actionGlobalPhotoUpload( entId,  eMode);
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
   * Forwards the inputs in the order id, name, apiKey, contentType. Three of these parameters are
   * Strings, so swapping two of them at a call site still compiles and goes on unnoticed.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(
      @NonNull String id, @NonNull String name, @NonNull String apiKey,
      @NonNull UserPlatformContentType contentType) {
    return NavTbDirections.actionGlobalReportGolocal( id,  name,  apiKey,  contentType);
  }

  /**
   * Mixes three int and three String parameters passed by position; favId, eventType and bcolor
   * must be given in this exact order, since the compiler cannot tell them apart.
   */
  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favId, int eventType,
      @NonNull String id, @NonNull String name, @NonNull String apiKey, int bcolor) {
    return NavTbDirections.actionEditFavNote( favId,  eventType,  id,  name,  apiKey,  bcolor);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int favId) {
    return NavTbDirections.actionGlobalFuelFavConfig( favId);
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
    return NavTbDirections.actionGlobalToWeatherForecast( weatherCacheEntry);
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
   * Seven inputs, six of them Strings, are forwarded in declaration order. The compiler cannot
   * catch two Strings swapped at a call site, so keep the argument order aligned with this
   * signature.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @NonNull String demontphn, @NonNull String flprod, @NonNull String docfuel,
      @NonNull String docpaymeth, @NonNull String docdate, @NonNull FunnelStep phoneFunnel,
      @NonNull String phoneFunnelSource) {
    return NavTbDirections.actionGlobalToNativeBooking( demontphn,  flprod,  docfuel,  docpaymeth,  docdate,  phoneFunnel,  phoneFunnelSource);
  }

  /**
   * The history id is an int passed through as is; zero or negative values are not rejected here.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int historyId) {
    return NavTbDirections.actionGlobalToTransactionHistory( historyId);
  }
}
