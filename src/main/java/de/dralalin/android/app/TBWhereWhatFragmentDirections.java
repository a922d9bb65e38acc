/*
 * Builds the navigation actions that can be fired from the where-what screen: one action of its
 * own, ActionWhereWhatToDbhitlist, plus static methods that each forward their arguments unchanged
 * to NavTbDirections and return its result. The own action keeps its arguments in a map keyed by
 * argument name. The setters write into that map, the getters read it, and getArguments turns it
 * into a Bundle that the navigation library pairs with getActionId. Callers get the action from
 * actionWhereWhatToDbhitlist, may chain setPeerSearch or setSearchKey, and then hand it to
 * navigation.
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

public class TBWhereWhatFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factory methods and is never
   * instantiated.
   */
  private TBWhereWhatFragmentDirections() {
  }

  /**
   * Sole factory for the screen's own action. The constructor rejects a null searchKey with
   * IllegalArgumentException, and peerSearch stays unset until setPeerSearch is called.
   */
  @NonNull
  public static ActionWhereWhatToDbhitlist actionWhereWhatToDbhitlist(
      @NonNull QueryBuilder searchKey) {
    return new ActionWhereWhatToDbhitlist(searchKey);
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
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(@NonNull QueryBuilder searchKey,
      int position) {
    return NavTbDirections.actionGlobalToDetails(searchKey, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder searchKey, int position) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(searchKey, position);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder searchKey, int position) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, position);
  }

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
      int position) {
    return NavTbDirections.actionDeeplinkToDetails(searchKey, position);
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
  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(@NonNull DwMessage message) {
    return NavTbDirections.actionInboxMessageDetail(message);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(@NonNull FunnelStep funnelstep,
      @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalCreateReview(funnelstep, mode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int subId, @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalPhotoUpload(subId, mode);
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
   * All four values are nullable and are forwarded as given, so a null in any of them reaches
   * NavTbDirections unchanged.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(@Nullable String id,
      @Nullable String pfId, @Nullable String date, @Nullable UserPlatformContentType pf) {
    return NavTbDirections.actionGlobalReportGolocal(id, pfId, date, pf);
  }

  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favId, int hitPosition,
      @Nullable String title, @Nullable String note, @Nullable String category, int colorIndex) {
    return NavTbDirections.actionEditFavNote(favId, hitPosition, title, note, category, colorIndex);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int id) {
    return NavTbDirections.actionGlobalFuelFavConfig(id);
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
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(@Nullable String id,
      @Nullable String category, @Nullable String token, @Nullable String phone,
      @Nullable String search, @Nullable FunnelStep funnelStep, @Nullable String businessName) {
    return NavTbDirections.actionGlobalToNativeBooking(id, category, token, phone, search, funnelStep, businessName);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(int id) {
    return NavTbDirections.actionGlobalToTransactionHistory(id);
  }

  /**
   * Navigation action carrying a required searchKey and an optional peerSearch. Instances are
   * mutable: the setters change the argument map and return this for chaining.
   */
  public static class ActionWhereWhatToDbhitlist implements NavDirections {
    /**
     * Raw map from argument name to QueryBuilder. Whether a key is present, and not only its
     * value, matters to getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the only way in is actionWhereWhatToDbhitlist. Storing searchKey here means that
     * key is present in every instance from the start.
     */
    private ActionWhereWhatToDbhitlist(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    /**
     * Replaces the stored searchKey and refuses null the same way the constructor does, so
     * getSearchKey never returns null.
     */
    @NonNull
    public ActionWhereWhatToDbhitlist setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    /**
     * Unlike searchKey, null is accepted and stored as an explicit entry, which makes containsKey
     * true for peerSearch afterwards.
     */
    @NonNull
    public ActionWhereWhatToDbhitlist setPeerSearch(@Nullable QueryBuilder peerSearch) {
      this.arguments.put("peerSearch", peerSearch);
      return this;
    }

    /**
     * Converts the map into a Bundle. Each present value goes in as a Parcelable if QueryBuilder
     * implements Parcelable, otherwise as a Serializable if it implements Serializable; failing
     * both, the call throws UnsupportedOperationException. The test is made on the QueryBuilder
     * class and not on the runtime object, so every call takes the same branch.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        // A null value takes this branch even when QueryBuilder is not Parcelable, because casting
        // null succeeds and the Bundle then stores a null entry.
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
        // When peerSearch was never set, a null entry is still written, so the receiver always
        // finds the key. For example, an action built with only a searchKey yields a Bundle
        // holding searchKey and a peerSearch that maps to null.
        __result.putSerializable("peerSearch", null);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    /**
     * Returns null both when peerSearch was never set and when it was set to null; only equals
     * tells these two cases apart.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public QueryBuilder getPeerSearch() {
      return (QueryBuilder) arguments.get("peerSearch");
    }

    /**
     * A fixed id from the app's resource ids that is the same for every instance, so the id
     * comparison in equals never fails for two objects of this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_where_what_to_dbhitlist;
    }

    /**
     * Two actions are equal when both argument keys are present in the same way and their values
     * are equal. So an action whose peerSearch was set to null is not equal to one whose
     * peerSearch was never set, even though getArguments gives both the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWhereWhatToDbhitlist that = (ActionWhereWhatToDbhitlist) object;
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

    /**
     * Combines the two values and the action id with the factor 31 and ignores whether a key is
     * present, so equal objects always get equal hashes. For example, if searchKey hashes to 0 and
     * peerSearch is null, the steps give 31, then 961, then 29791 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + (getPeerSearch() != null ? getPeerSearch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads through the getters, so an unset peerSearch prints as null, exactly like one that was
     * set to null.
     */
    @Override
    public String toString() {
      return "ActionWhereWhatToDbhitlist(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", peerSearch=" + getPeerSearch()
          + "}";
    }
  }
}
