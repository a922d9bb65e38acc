/*
 * Provides static factories for the navigation actions reachable from one screen, each returned as
 * a NavDirections object that pairs a fixed action id with an argument Bundle. Only
 * ActionZipToDbHitlist is built locally: it carries one QueryBuilder under the key "searchKey" and
 * turns it into a Bundle on demand in getArguments. Every other factory forwards its arguments
 * unchanged to the matching NavTbDirections method and returns whatever that method builds. None
 * of these methods keeps state between calls.
 */
package de.dralalin.android.app.ui.content;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.NavTbDirections;
import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

import java.io.Serializable;
import java.util.HashMap;

public class TBZipSearchFragmentDirections {
  /**
   * Private constructor: the class is used only through its static factories, so no instance is
   * ever needed.
   */
  private TBZipSearchFragmentDirections() {
  }

  @NonNull
  public static ActionZipToDbHitlist actionZipToDbHitlist(@NonNull QueryBuilder searchKey) {
    // The null check lives in the constructor, so a null searchKey throws IllegalArgumentException
    // here; the @NonNull annotation alone is not checked at run time.
    return new ActionZipToDbHitlist(searchKey);
  }

  @NonNull
  public static NavDirections actionToEmergency() {
    // Forwards to NavTbDirections, so this screen can reach the shared actions through its own
    // class; the action id and arguments are whatever NavTbDirections puts in the returned object.
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(
      @NonNull QueryBuilder builder, int listENTid) {
    // No check is made here; builder and listENTid are passed through unchanged and in the same
    // order.
    return NavTbDirections.actionGlobalToDetails(builder, listENTid);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder builder, int listENTid) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(builder, listENTid);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder builder, int listENTid) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(builder, listENTid);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(
      @NonNull QueryBuilder builder) {
    return NavTbDirections.actionGlobalToHitlist(builder);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder builder) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(builder);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(
      @NonNull QueryBuilder builder) {
    return NavTbDirections.actionDeeplinkToHitlist(builder);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(
      @NonNull QueryBuilder builder, int listENTid) {
    return NavTbDirections.actionDeeplinkToDetails(builder, listENTid);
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
      @NonNull DwMessage dwMessage) {
    // dwMessage is passed through unchanged; this method adds no null check of its own.
    return NavTbDirections.actionInboxMessageDetail(dwMessage);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
      @NonNull FunnelStep funnelStep, @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalCreateReview(funnelStep, editMode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int eTid,
      @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalPhotoUpload(eTid, editMode);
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
      @NonNull String itemTrackingDetails, @NonNull String sourceName,
      @NonNull String reportItemId, @NonNull UserPlatformContentType reportItemContentType) {
    // All four values are passed by position and the first three are Strings, so swapping two of
    // them still compiles and silently sends the wrong values.
    return NavTbDirections.actionGlobalReportGolocal(itemTrackingDetails, sourceName, reportItemId, reportItemContentType);
  }

  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favId, int favFolderId,
      @NonNull String title, @NonNull String note, @NonNull String tags, int calcColor) {
    // favId, favFolderId and calcColor are all ints, and title, note and tags are all Strings, so
    // a swapped pair compiles without error; keep the order the same as the callee's.
    return NavTbDirections.actionEditFavNote(favId, favFolderId, title, note, tags, calcColor);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int favId) {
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
      @NonNull WeatherCacheEntry queryEntry) {
    return NavTbDirections.actionGlobalToWeatherForecast(queryEntry);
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
      @NonNull String bookingDefintionId, @NonNull String token, @Nullable String customerName,
      @Nullable String customerEmail, @Nullable String customerPhone,
      @NonNull FunnelStep funnelStep, @NonNull String sellerName) {
    // customerName, customerEmail and customerPhone may be null; the other four arguments are
    // declared @NonNull, and all seven are forwarded in the order given.
    return NavTbDirections.actionGlobalToNativeBooking(bookingDefintionId, token, customerName, customerEmail, customerPhone, funnelStep, sellerName);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int earmarkFav) {
    return NavTbDirections.actionGlobalToTransactionHistory(earmarkFav);
  }

  /**
   * Action toward the hitlist destination with one required argument. setSearchKey changes the
   * instance, so equals and hashCode change when the key is replaced.
   */
  public static class ActionZipToDbHitlist implements NavDirections {
    /**
     * Raw map from argument name to value; every read casts, so the key string "searchKey" must be
     * spelled the same in each method.
     */
    private final HashMap arguments = new HashMap();

    private ActionZipToDbHitlist(@NonNull QueryBuilder searchKey) {
      // Explicit check, because the @NonNull annotation does not stop a null at run time.
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    @NonNull
    public ActionZipToDbHitlist setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      // put replaces the earlier key, and returning this lets calls be chained.
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true after construction, because the constructor stores the key and nothing removes
      // it.
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        // Storage follows the declared type: Parcelable goes through putParcelable, otherwise
        // Serializable goes through putSerializable. The null arm is not reached, because both the
        // constructor and the setter reject null.
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          // Thrown only when the Bundle is built, not at construction, so a QueryBuilder that is
          // neither Parcelable nor Serializable fails the first time the arguments are read.
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
      // Never null, because every path that stores the key rejects null first.
      return (QueryBuilder) arguments.get("searchKey");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionZipToDbHitlist that = (ActionZipToDbHitlist) object;
      // Presence is compared before the value, so a missing key and a key mapped to null do not
      // count as equal.
      if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
        return false;
      }
      // Null-safe comparison that falls through to QueryBuilder.equals when a key is present.
      if (getSearchKey() != null ? !getSearchKey().equals(that.getSearchKey()) : that.getSearchKey() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts from 1 and folds in each part times 31: with a key whose hash is h, the result is
      // 31*(31+h) + actionId.
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionZipToDbHitlist(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Constant resource id shared by every instance, so equality and hashing rest only on
      // searchKey.
      return R.id.action_zip_to_db_hitlist;
    }
  }
}
