/*
 * Builds the navigation actions that the reverse-search screen can start. ActionReverseToDbHitlist
 * is the only action defined here. It keeps a required searchKey and an optional peerSearch in a
 * map, and getArguments turns that map into a Bundle when the action is used. Every other static
 * method passes its arguments unchanged to NavTbDirections and returns what it gets back, so those
 * actions behave exactly as defined there. The class holds no state, and its private constructor
 * means it is only used through its static methods.
 */
package de.dralalin.android.app.ui.content;

import android.os.Bundle;
import android.os.Parcelable;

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

public class TBReverseSearchFragmentDirections {
  /**
   * Private so the class cannot be instantiated; callers use only the static factories.
   */
  private TBReverseSearchFragmentDirections() {
  }

  /**
   * A null searchKey throws IllegalArgumentException in the action's constructor. peerSearch
   * starts unset and can be added with setPeerSearch on the returned object before navigating.
   */
  @NonNull
  public static ActionReverseToDbHitlist actionReverseToDbHitlist(@NonNull QueryBuilder searchKey) {
    return new ActionReverseToDbHitlist(searchKey);
  }

  /**
   * This method and every static method after it up to actionGlobalToTransactionHistory forward
   * their arguments to NavTbDirections untouched. Any null checks, defaults or action ids come
   * from there, so a change to a global action in NavTbDirections changes what these return.
   */
  @NonNull
  public static NavDirections actionToEmergency() {
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(
      @NonNull QueryBuilder q, int position) {
    return NavTbDirections.actionGlobalToDetails(q, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist
      actionGlobalToDetailsLikeFromHitlist(@NonNull QueryBuilder q, int position) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(q, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper
      actionGlobalToDetailsNoDeeper(@NonNull QueryBuilder q, int position) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(q, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(
      @NonNull QueryBuilder q) {
    return NavTbDirections.actionGlobalToHitlist(q);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToHitlistAllowDeeper
      actionGlobalToHitlistAllowDeeper(@NonNull QueryBuilder q) {
    return NavTbDirections.actionGlobalToHitlistAllowDeeper(q);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToHitlist actionDeeplinkToHitlist(
      @NonNull QueryBuilder q) {
    return NavTbDirections.actionDeeplinkToHitlist(q);
  }

  @NonNull
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(
      @NonNull QueryBuilder q, int position) {
    return NavTbDirections.actionDeeplinkToDetails(q, position);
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
      @NonNull FunnelStep requestedStep, @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalCreateReview(requestedStep, mode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int position,
      @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalPhotoUpload(position, mode);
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
      @NonNull String nameOrAddress, @NonNull String currentLat, @NonNull String currentLng,
      @NonNull UserPlatformContentType contentType) {
    return NavTbDirections.actionGlobalReportGolocal(nameOrAddress, currentLat, currentLng, contentType);
  }

  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int position, int listId,
      @NonNull String listName, @NonNull String isil, @NonNull String curb, int open) {
    return NavTbDirections.actionEditFavNote(position, listId, listName, isil, curb, open);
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

  /**
   * locationData may be null here. TBWeatherForecastFragmentArgs.fromBundle throws on a null or
   * missing locationData, so a screen that reads its arguments through that class needs a non-null
   * value.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(
      @Nullable WeatherCacheEntry locationData) {
    return NavTbDirections.actionGlobalToWeatherForecast(locationData);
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
   * Of the seven booking arguments, only step is declared non-null; the rest may be passed as
   * null.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @Nullable String sourceHost, @Nullable String function, @Nullable String sourceType,
      @Nullable String sourceId, @Nullable String selectedWeekday, @NonNull FunnelStep step,
      @Nullable String step1Kind) {
    return NavTbDirections.actionGlobalToNativeBooking(sourceHost, function, sourceType, sourceId, selectedWeekday, step, step1Kind);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int favSelectedId) {
    return NavTbDirections.actionGlobalToTransactionHistory(favSelectedId);
  }

  /**
   * Arguments are stored in a raw HashMap keyed by argument name. getArguments uses the same names
   * as Bundle keys, and the action id is fixed in getActionId.
   */
  public static class ActionReverseToDbHitlist implements NavDirections {
    /**
     * Whether a key is present matters, not just its value. equals compares presence, and
     * getArguments treats an absent peerSearch differently from one set to null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reachable only through actionReverseToDbHitlist, so every instance starts with a non-null
     * searchKey in the map.
     */
    private ActionReverseToDbHitlist(@NonNull QueryBuilder searchKey) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what rejects
      // null.
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    /**
     * Replaces the stored searchKey and returns this for chaining. It applies the same null rule
     * as the constructor, so searchKey can never become null.
     */
    @NonNull
    public ActionReverseToDbHitlist setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionReverseToDbHitlist setPeerSearch(@Nullable QueryBuilder peerSearch) {
      this.arguments.put("peerSearch", peerSearch);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made after one call do not change a
      // Bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        // Parcelable takes priority over Serializable, and a null value always goes through
        // putParcelable because no type is needed to store null. For example, if QueryBuilder were
        // only Serializable, a non-null key would go to putSerializable. If QueryBuilder
        // implements neither interface, the exception is thrown here rather than when the action
        // is created.
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __result.putParcelable("searchKey", Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __result.putSerializable("searchKey", Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("peerSearch")) {
        QueryBuilder peerSearch = (QueryBuilder) arguments.get("peerSearch");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || peerSearch == null) {
          __result.putParcelable("peerSearch", Parcelable.class.cast(peerSearch));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __result.putSerializable("peerSearch", Serializable.class.cast(peerSearch));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When peerSearch was never set, the key is still written with a null value, so the
        // destination always finds a peerSearch key.
        __result.putSerializable("peerSearch", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
      // Never null for a constructed action, because the constructor and setSearchKey both reject
      // null.
      return (QueryBuilder) arguments.get("searchKey");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public QueryBuilder getPeerSearch() {
      // Returns null both when peerSearch was never set and when it was set to null; HashMap.get
      // does not tell these apart.
      return (QueryBuilder) arguments.get("peerSearch");
    }

    @Override
    public boolean equals(Object object) {
      // Checks, in order: identity, exact class, presence and value of searchKey, presence and
      // value of peerSearch, then action id. An action with peerSearch unset is not equal to one
      // with peerSearch set to null, even though both getters return null.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReverseToDbHitlist that = (ActionReverseToDbHitlist) object;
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
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // With hashes h1 and h2 for the two values, the result is 29791 + 961*h1 + 31*h2 + actionId.
      // With both values null it is 29791 + actionId. Key presence is ignored, which keeps the
      // hash consistent with equals, since equal actions always hash the same.
      int result = 1;
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + (getPeerSearch() != null ? getPeerSearch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset peerSearch prints as null, the same as one set to null.
      return "ActionReverseToDbHitlist(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", peerSearch=" + getPeerSearch()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id that the navigator uses to look up this action in the navigation graph.
      return R.id.action_reverse_to_db_hitlist;
    }
  }
}
