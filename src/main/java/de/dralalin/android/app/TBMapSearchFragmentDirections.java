/*
 * Builds the navigation actions that leave the map search screen. ActionMapsearchToDetails is
 * built here and keeps its arguments in a private map. Every other static factory passes its
 * parameters unchanged to the factory of the same name in NavTbDirections and returns what that
 * gives back. A caller takes an action from a factory and may chain setters for the optional
 * arguments. Navigation then reads getActionId and getArguments from it. The private constructor
 * leaves the class as a holder of static methods only.
 */
package de.dralalin.android.app;

import android.os.Bundle;
import android.os.Parcelable;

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

public class TBMapSearchFragmentDirections {
  /**
   * Private, so no instance is ever created; callers use only the static factories.
   */
  private TBMapSearchFragmentDirections() {
  }

  /**
   * Only this factory builds an action of this file's own nested type. The private constructor
   * checks searchKey and throws IllegalArgumentException on null, so a bad call fails here rather
   * than at navigation time.
   */
  @NonNull
  public static ActionMapsearchToDetails actionMapsearchToDetails(
      @NonNull QueryBuilder searchKey, int indexInSearch) {
    return new ActionMapsearchToDetails(searchKey, indexInSearch);
  }

  /**
   * Factories typed as plain NavDirections return only what the interface offers, an action ID and
   * arguments, with no setters to chain.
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
   * This and the next two factories take the same searchKey and indexInSearch pair. They differ
   * only in which NavTbDirections factory, and so which action and result type, they reach.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(@NonNull QueryBuilder searchKey,
      int indexInSearch) {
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

  /**
   * The hitlist factories take only a searchKey, with no index.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToHitlist actionGlobalToHitlist(@NonNull QueryBuilder searchKey) {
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
  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(@NonNull DwMessage msg) {
    return NavTbDirections.actionInboxMessageDetail(msg);
  }

  /**
   * Both arguments may be null and are passed through without any check in this method.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(@Nullable FunnelStep funnelStep,
      @Nullable EEditMode editMode) {
    return NavTbDirections.actionGlobalCreateReview(funnelStep, editMode);
  }

  /**
   * localId is forwarded as given; no range is checked here.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int localId,
      @Nullable EEditMode editMode) {
    return NavTbDirections.actionGlobalPhotoUpload(localId, editMode);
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
   * All four parameters are marked non-null, but this method does not check them before
   * forwarding.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(@NonNull String diId,
      @NonNull String dicsId, @NonNull String entryName,
      @NonNull UserPlatformContentType contentType) {
    return NavTbDirections.actionGlobalReportGolocal(diId, dicsId, entryName, contentType);
  }

  /**
   * Forwards the six values in the same order they are received; routeLengthKm is passed as a
   * plain int with no range check here.
   */
  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int currentFavId, int currentFavType,
      @NonNull String currentTitle, @NonNull String currentNote, @NonNull String currentTags,
      int routeLengthKm) {
    return NavTbDirections.actionEditFavNote(currentFavId, currentFavType, currentTitle, currentNote, currentTags, routeLengthKm);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int localId) {
    return NavTbDirections.actionGlobalFuelFavConfig(localId);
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
      @NonNull WeatherCacheEntry forecast) {
    return NavTbDirections.actionGlobalToWeatherForecast(forecast);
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
   * funnelStepString is the only non-null parameter. The other six may be null and are forwarded
   * in the order received.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @NonNull String funnelStepString, @Nullable String demandNo, @Nullable String sessionId,
      @Nullable String userName, @Nullable String partnerProduct, @Nullable FunnelStep funnelStep,
      @Nullable String channel) {
    return NavTbDirections.actionGlobalToNativeBooking(funnelStepString, demandNo, sessionId, userName, partnerProduct, funnelStep, channel);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(int localId) {
    return NavTbDirections.actionGlobalToTransactionHistory(localId);
  }

  /**
   * Action to the detail screen. It has two required arguments set in the constructor and three
   * optional ones set by chained setters that return this. A key being present in the map marks
   * that its argument was set, and equals compares that presence as well as the value.
   */
  public static class ActionMapsearchToDetails implements NavDirections {
    /**
     * Maps argument name to boxed value. The constructor always puts searchKey and indexInSearch,
     * so getIndexInSearch can unbox without first checking for the key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMapsearchToDetails(@NonNull QueryBuilder searchKey, int indexInSearch) {
      // Checked at run time because the annotation alone does not stop a Java caller from passing
      // null.
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      // The int is boxed to Integer in the map and unboxed again by getIndexInSearch and
      // getArguments.
      this.arguments.put("indexInSearch", indexInSearch);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMapsearchToDetails setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value stored by the constructor; the key was already present, so equals sees
      // no change in presence.
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMapsearchToDetails setIndexInSearch(int indexInSearch) {
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMapsearchToDetails setTargetInDS(@Nullable String targetInDS) {
      // A null is still stored under the key. The argument then counts as set: equals treats it as
      // different from an action where this setter was never called, though both getTargetInDS
      // calls return null.
      this.arguments.put("targetInDS", targetInDS);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMapsearchToDetails setScrollToRatings(boolean scrollToRatings) {
      this.arguments.put("scrollToRatings", scrollToRatings);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMapsearchToDetails setFromFav(boolean fromFav) {
      this.arguments.put("fromFav", fromFav);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle from the map on each call, so changes made to the returned Bundle do
      // not reach this action.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) this.arguments.get("searchKey");
        // Uses putParcelable when QueryBuilder implements Parcelable, or when the value is null,
        // since a null casts to either type. Otherwise it uses putSerializable if QueryBuilder is
        // Serializable. Otherwise it throws UnsupportedOperationException. The test is on the
        // class, so the outcome is the same for every non-null value.
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The constructor stores this key, so this branch runs for every constructed action.
      if (this.arguments.containsKey("indexInSearch")) {
        int indexInSearch = (int) this.arguments.get("indexInSearch");
        __outBundle.putInt("indexInSearch", indexInSearch);
      }
      // Optional arguments are written even when unset, using defaults. An action with no setters
      // called yields targetInDS=null, scrollToRatings=false and fromFav=false, so the receiver
      // always finds all five keys.
      if (this.arguments.containsKey("targetInDS")) {
        String targetInDS = (String) this.arguments.get("targetInDS");
        __outBundle.putString("targetInDS", targetInDS);
      } else {
        __outBundle.putString("targetInDS", null);
      }
      if (this.arguments.containsKey("scrollToRatings")) {
        boolean scrollToRatings = (boolean) this.arguments.get("scrollToRatings");
        __outBundle.putBoolean("scrollToRatings", scrollToRatings);
      } else {
        __outBundle.putBoolean("scrollToRatings", false);
      }
      if (this.arguments.containsKey("fromFav")) {
        boolean fromFav = (boolean) this.arguments.get("fromFav");
        __outBundle.putBoolean("fromFav", fromFav);
      } else {
        __outBundle.putBoolean("fromFav", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
      // Cannot return null for a constructed action, because the constructor and setSearchKey both
      // reject null.
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    public int getIndexInSearch() {
      return (int) arguments.get("indexInSearch");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTargetInDS() {
      // Returns null both when the setter stored null and when it was never called.
      return (String) arguments.get("targetInDS");
    }

    /**
     * Returns false unless setScrollToRatings was called first, since the constructor does not
     * store this key. getFromFav behaves the same way.
     */
    @SuppressWarnings("unchecked")
    public boolean getScrollToRatings() {
      return arguments.containsKey("scrollToRatings") && (boolean) arguments.get("scrollToRatings");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromFav() {
      return arguments.containsKey("fromFav") && (boolean) arguments.get("fromFav");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal only when every argument matches in whether it was set and in its
      // value, and the action IDs match. For example, one action with setFromFav(false) and one
      // never given fromFav are unequal, though getFromFav returns false for both.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMapsearchToDetails that = (ActionMapsearchToDetails) object;
      if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
        return false;
      }
      if (getSearchKey() != null ? !getSearchKey().equals(that.getSearchKey()) : that.getSearchKey() != null) {
        return false;
      }
      if (arguments.containsKey("indexInSearch") != that.arguments.containsKey("indexInSearch")) {
        return false;
      }
      if (getIndexInSearch() != that.getIndexInSearch()) {
        return false;
      }
      if (arguments.containsKey("targetInDS") != that.arguments.containsKey("targetInDS")) {
        return false;
      }
      if (getTargetInDS() != null ? !getTargetInDS().equals(that.getTargetInDS()) : that.getTargetInDS() != null) {
        return false;
      }
      if (arguments.containsKey("scrollToRatings") != that.arguments.containsKey("scrollToRatings")) {
        return false;
      }
      // These getters return false for a flag that was never set, so comparing such actions
      // does not throw.
      if (getScrollToRatings() != that.getScrollToRatings()) {
        return false;
      }
      if (arguments.containsKey("fromFav") != that.arguments.containsKey("fromFav")) {
        return false;
      }
      if (getFromFav() != that.getFromFav()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the usual 31-multiplier pattern over every argument plus the action ID, so it stays
     * consistent with equals. An optional flag that was never set counts as false.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with searchKey hash h, index 2, no target, both flags false, and action ID
      // a: r = 31+h, then 31r+2, then three times 31r+0, then 31r+a.
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + getIndexInSearch();
      result = 31 * result + (getTargetInDS() != null ? getTargetInDS().hashCode() : 0);
      result = 31 * result + (getScrollToRatings() ? 1 : 0);
      result = 31 * result + (getFromFav() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset optional arguments print through the getters as their defaults: null for targetInDS
      // and false for the two flags.
      return "ActionMapsearchToDetails(actionId=" + getActionId() + "){" +
          "searchKey=" + getSearchKey() +
          ", indexInSearch=" + getIndexInSearch() +
          ", targetInDS=" + getTargetInDS() +
          ", scrollToRatings=" + getScrollToRatings() +
          ", fromFav=" + getFromFav() +
          "}";
    }

    @Override
    public int getActionId() {
      // The resource ID that navigation uses to find this action; equals and hashCode also include
      // it.
      return R.id.action_mapsearch_to_details;
    }
  }
}
