/*
 * Builds the navigation actions that can be taken from the place-options screen. One action, the
 * jump to the hitlist, has its own nested class here. Every other factory hands its arguments
 * unchanged to the matching NavTbDirections method, so this screen offers the same shared global
 * actions as other screens. The nested class keeps its arguments in a map keyed by argument name.
 * getArguments turns that map into a Bundle for the navigator, and getActionId names the graph
 * action to follow.
 */
package de.dralalin.android.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Has only static factories; the private constructor means it is never instantiated.
 */
public class PlaceOptionsFragmentDirections {
  private PlaceOptionsFragmentDirections() {
  }

  /**
   * The only action defined in this class. It takes the required searchKey; peerSearch stays unset
   * until setPeerSearch is called on the returned object.
   */
  @NonNull
  public static ActionPlaceOptionsFragmentToDbHitlistFragment actionPlaceOptionsFragmentToDbHitlistFragment(
      @NonNull QueryBuilder searchKey) {
    return new ActionPlaceOptionsFragmentToDbHitlistFragment(searchKey);
  }

  /**
   * This and every factory below return whatever the same-named NavTbDirections method builds, so
   * changing a shared action's arguments means changing both places.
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
   * Unlike the other detail factories, querybuilder is marked nullable here, and a null is passed
   * on unchanged.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(
      @Nullable QueryBuilder querybuilder, int listPos) {
    return NavTbDirections.actionGlobalToDetails(querybuilder, listPos);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder querybuilder, int listPos) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(querybuilder, listPos);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder querybuilder, int listPos) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(querybuilder, listPos);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(@NonNull QueryBuilder qb) {
    return NavTbDirections.actionGlobalToHitlist(qb);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder qb) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(qb);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(
      @NonNull QueryBuilder qb) {
    return NavTbDirections.actionDeeplinkToHitlist(qb);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(
      @NonNull QueryBuilder qb, int listPos) {
    return NavTbDirections.actionDeeplinkToDetails(qb, listPos);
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
    return NavTbDirections.actionInboxMessageDetail(message);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
      @NonNull FunnelStep funnel, @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalCreateReview(funnel, mode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int backendId,
      @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalPhotoUpload(backendId, mode);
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
      @NonNull String entryId, @NonNull String location, @NonNull String title,
      @NonNull UserPlatformContentType type) {
    return NavTbDirections.actionGlobalReportGolocal(entryId, location, title, type);
  }

  /**
   * Three of the string arguments may be null; the ints are forwarded without any range check in
   * this class.
   */
  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favId, int banner,
      @Nullable String stationName, @Nullable String note, @Nullable String conf, int fuel) {
    return NavTbDirections.actionEditFavNote(favId, banner, stationName, note, conf, fuel);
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

  /**
   * All seven arguments are forwarded positionally and five of them are Strings, so swapping two
   * Strings would still compile but would deliver wrong values.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(@NonNull String title,
      @NonNull String from, @NonNull String to, @NonNull String pickup, @NonNull String wheelchair,
      @NonNull FunnelStep funnel, @NonNull String gwId) {
    return NavTbDirections.actionGlobalToNativeBooking(title, from, to, pickup, wheelchair, funnel, gwId);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int errCode) {
    return NavTbDirections.actionGlobalToTransactionHistory(errCode);
  }

  /**
   * Holds the arguments for the hitlist jump and converts them into a Bundle on request. Equality
   * covers both the argument values and the action id.
   */
  public static class ActionPlaceOptionsFragmentToDbHitlistFragment implements NavDirections {
    /**
     * Whether a key is present matters, not just its value. A key mapped to null means the
     * argument was set explicitly, and equals treats that differently from a key that was never
     * put.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The annotation alone does not stop a null at runtime, so the constructor checks. This keeps
     * searchKey non-null for the object's whole life.
     */
    private ActionPlaceOptionsFragmentToDbHitlistFragment(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    /**
     * Uses the same null check as the constructor and returns this, so setter calls can be
     * chained.
     */
    @NonNull
    public ActionPlaceOptionsFragmentToDbHitlistFragment setSearchKey(
        @NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    /**
     * null is accepted and still records the key. getArguments then takes the present-key branch
     * and writes the null with putParcelable.
     */
    @NonNull
    public ActionPlaceOptionsFragmentToDbHitlistFragment setPeerSearch(
        @Nullable QueryBuilder peerSearch) {
      this.arguments.put("peerSearch", peerSearch);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so later setter calls are reflected in the next
      // call.
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) this.arguments.get("searchKey");
        // The value goes in as Parcelable if QueryBuilder implements Parcelable, or if the value
        // is null, because casting null to Parcelable always succeeds. For example,
        // setPeerSearch(null) leads to putParcelable("peerSearch", null) whatever QueryBuilder
        // implements.
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __result.putParcelable("searchKey", Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __result.putSerializable("searchKey", Serializable.class.cast(searchKey));
        } else {
          // The type check happens only when the Bundle is built, not when the argument is set. A
          // QueryBuilder that is neither Parcelable nor Serializable fails here, at navigation
          // time.
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("peerSearch")) {
        QueryBuilder peerSearch = (QueryBuilder) this.arguments.get("peerSearch");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || peerSearch == null) {
          __result.putParcelable("peerSearch", Parcelable.class.cast(peerSearch));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __result.putSerializable("peerSearch", Serializable.class.cast(peerSearch));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setPeerSearch was never called, the Bundle still gets a peerSearch entry holding
        // null. The receiving screen therefore always finds the key.
        __result.putSerializable("peerSearch", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The navigator uses this resource id to pick the graph action. Equal objects of this class
      // always share it.
      return R.id.action_place_options_fragment_to_db_hitlist_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
      // Never returns null, because both the constructor and setSearchKey refuse null.
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public QueryBuilder getPeerSearch() {
      // Returns null both when peerSearch was never set and when it was set to null. Use the
      // arguments map to tell these apart.
      return (QueryBuilder) arguments.get("peerSearch");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlaceOptionsFragmentToDbHitlistFragment that = (ActionPlaceOptionsFragmentToDbHitlistFragment) object;
      // A missing key and a key holding null count as different. An instance after
      // setPeerSearch(null) is therefore not equal to one where the setter was never called, even
      // though both getters return null.
      if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
        return false;
      }
      if (getSearchKey() != null ? !getSearchKey().equals(that.getSearchKey()) : that.getSearchKey() != null) {
        return false;
      }
      if (arguments.containsKey("peerSearch") != that.arguments.containsKey("peerSearch")) {
        return false;
      }
      if (getPeerSearch() != null ? !getPeerSearch().equals(that.getPeerSearch()) : that.getPeerSearch() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the two argument hashes and the action id with the usual factor of 31, using 0
      // for a null argument. Equal objects have equal values and ids, so their hashes agree.
      int result = 1;
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + (getPeerSearch() != null ? getPeerSearch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and both arguments, showing null for an unset or null peerSearch.
      return "ActionPlaceOptionsFragmentToDbHitlistFragment("
          + "actionId=" + getActionId()
          + "){"
          + "searchKey=" + getSearchKey()
          + ", peerSearch=" + getPeerSearch()
          + "}";
    }
  }
}
