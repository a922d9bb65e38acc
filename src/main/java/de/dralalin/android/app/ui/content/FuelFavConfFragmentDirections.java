/*
 * Exposes the global navigation directions for the fuel favorite configuration screen as static
 * factories. Each is a one-line call to the NavTbDirections method of the same name, with the same
 * arguments in the same order. The class keeps no fields and its constructor is private, so there
 * is nothing to initialize and calls can happen in any order. Return types follow NavTbDirections:
 * a bare NavDirections for several argument-free destinations and a NavTbDirections nested type
 * for the rest, which callers keep without casting.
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
 * Every method here returns exactly what NavTbDirections returns; nothing is cached, validated or
 * adjusted along the way.
 */
public class FuelFavConfFragmentDirections {
  /**
   * Private, so no instance can be created outside this class.
   */
  private FuelFavConfFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToEmergency() {
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  /**
   * hitIndex goes through without a bounds check, so any int, including a negative one, reaches
   * NavTbDirections unchanged.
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

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder qb, int hitIndex) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper( qb,  hitIndex);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(@NonNull QueryBuilder qb) {
    return NavTbDirections.actionGlobalToHitlist( qb);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder qb) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper( qb);
  }

  /**
   * Takes only the query builder, like actionGlobalToHitlist, but invokes a different
   * NavTbDirections factory and so returns a different type.
   */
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
   * The message object is handed on by reference and is neither copied nor inspected here.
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

  /**
   * entId and eMode are forwarded as given; the int id is not checked for zero or negative values.
   */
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
   * id, name and apiKey are all Strings, so arguments swapped among them at a call site still
   * compile and are passed on unnoticed.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(
      @NonNull String id, @NonNull String name, @NonNull String apiKey,
      @NonNull UserPlatformContentType contentType) {
    return NavTbDirections.actionGlobalReportGolocal( id,  name,  apiKey,  contentType);
  }

  /**
   * favId, eventType and bcolor are plain ints passed by position; keep call sites in this exact
   * order, since mixing them up is not detected.
   */
  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favId, int eventType,
      @NonNull String id, @NonNull String name, @NonNull String apiKey, int bcolor) {
    return NavTbDirections.actionEditFavNote( favId,  eventType,  id,  name,  apiKey,  bcolor);
  }

  /**
   * Takes a single int favId, with the same name and type as the required argument read by
   * FuelFavConfFragmentArgs, and forwards it unchanged.
   */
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

  /**
   * The weather entry is passed on by reference, without a copy or a null check in this method.
   */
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
   * Forwards seven inputs in declaration order. Six of them share the String type, so their order
   * at the call site must match this signature.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @NonNull String demontphn, @NonNull String flprod, @NonNull String docfuel,
      @NonNull String docpaymeth, @NonNull String docdate, @NonNull FunnelStep phoneFunnel,
      @NonNull String phoneFunnelSource) {
    return NavTbDirections.actionGlobalToNativeBooking( demontphn,  flprod,  docfuel,  docpaymeth,  docdate,  phoneFunnel,  phoneFunnelSource);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int historyId) {
    // historyId reaches NavTbDirections exactly as passed, with no range check on the int.
    return NavTbDirections.actionGlobalToTransactionHistory( historyId);
  }
}
