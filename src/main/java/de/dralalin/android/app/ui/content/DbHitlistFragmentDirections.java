/*
 * Builds the navigation actions that leave the database hitlist screen. Three nested action types
 * keep their arguments in a private map, which a constructor and chainable setters fill. The map
 * becomes a Bundle only when getArguments is called, and each type reports a fixed action id from
 * R.id. The remaining static factories pass their arguments unchanged to NavTbDirections, so
 * callers reach the shared global actions through this class as well. Required non-null arguments
 * are checked when they are set, not when the navigation runs.
 */
package de.dralalin.android.app.ui.content;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.NavTbDirections;
import de.dralalin.android.app.R;
import de.dralalin.android.app.data.searches.LatLon;
import de.dralalin.android.app.data.structure.PlaceOptions;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

import java.io.Serializable;
import java.util.HashMap;

public class DbHitlistFragmentDirections {
  /**
   * The class holds only static factories, and the private constructor keeps it from being
   * instantiated.
   */
  private DbHitlistFragmentDirections() {
  }

  /**
   * searchKey is required: the action's constructor rejects null with IllegalArgumentException
   * before any navigation can start.
   */
  @NonNull
  public static ActionDbHitlistToHitlist actionDbHitlistToHitlist(@NonNull
      QueryBuilder searchKey) {
    return new ActionDbHitlistToHitlist(searchKey);
  }

  /**
   * Starts with no arguments; getArguments later fills defaults for anything left unset, namely a
   * null searchKey, a null latLon and index -1.
   */
  @NonNull
  public static ActionHitlistToMap actionHitlistToMap() {
    return new ActionHitlistToMap();
  }

  /**
   * Needs a non-null searchKey just as actionDbHitlistToHitlist does; regionList can be added
   * afterwards with setRegionList.
   */
  @NonNull
  public static ActionHitlistToPlaceOptions actionHitlistToPlaceOptions(
      @NonNull QueryBuilder searchKey) {
    return new ActionHitlistToPlaceOptions(searchKey);
  }

  /**
   * From here to the last factory, each method passes its arguments unchanged to NavTbDirections
   * and returns that result, so argument checks and defaults are the ones that class applies.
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
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(@Nullable QueryBuilder searchKey,
      @Nullable int indexInSearch) {
    return NavTbDirections.actionGlobalToDetails(searchKey, indexInSearch);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @Nullable QueryBuilder searchKey, @Nullable int indexInSearch) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(searchKey, indexInSearch);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @Nullable QueryBuilder searchKey, @Nullable int indexInSearch) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, indexInSearch);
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
  public static NavTbDirections.ActionDeeplinkToDetails actionDeeplinkToDetails(@Nullable QueryBuilder searchKey,
      @Nullable int indexInSearch) {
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
  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(@Nullable DwMessage message) {
    return NavTbDirections.actionInboxMessageDetail(message);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
      @Nullable FunnelStep reviewTarget, @Nullable EEditMode editMode) {
    return NavTbDirections.actionGlobalCreateReview(reviewTarget, editMode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(@Nullable int targetId,
      @Nullable EEditMode editMode) {
    return NavTbDirections.actionGlobalPhotoUpload(targetId, editMode);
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
  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(@Nullable String googlePlaceId,
      @Nullable String googleName, @Nullable String googleAddress,
      @Nullable UserPlatformContentType contentType) {
    return NavTbDirections.actionGlobalReportGolocal(googlePlaceId, googleName, googleAddress, contentType);
  }

  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(@Nullable int favId, @Nullable int favNoteId,
      @Nullable String favNoteName, @Nullable String note, @Nullable String noteMediaUri,
      @Nullable int mediaType) {
    return NavTbDirections.actionEditFavNote(favId, favNoteId, favNoteName, note, noteMediaUri, mediaType);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(@Nullable int targetId) {
    return NavTbDirections.actionGlobalFuelFavConfig(targetId);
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
      @Nullable WeatherCacheEntry wce) {
    return NavTbDirections.actionGlobalToWeatherForecast(wce);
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
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(@Nullable String bookId,
      @Nullable String bookLid, @Nullable @NonNull String bookStart,
      @Nullable @NonNull String bookEnd, @Nullable @NonNull String bookCounter,
      @Nullable FunnelStep funnelStep, @Nullable String niceHrName) {
    return NavTbDirections.actionGlobalToNativeBooking(bookId, bookLid, bookStart, bookEnd, bookCounter, funnelStep, niceHrName);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      @Nullable int transactionId) {
    return NavTbDirections.actionGlobalToTransactionHistory(transactionId);
  }

  /**
   * Carries a required searchKey and an optional peerSearch. Values are stored under their bundle
   * key names, and equals looks at whether a key is present, not only at its value.
   */
  public static class ActionDbHitlistToHitlist implements NavDirections {
    /**
     * Raw map from argument name to value. A key that was never set is absent, which is not the
     * same state as a key set to null.
     */
    private final HashMap arguments = new HashMap();

    private ActionDbHitlistToHitlist(@NonNull QueryBuilder searchKey) {
      // The @NonNull annotation does not stop Java callers from passing null, so the check runs at
      // runtime.
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    /**
     * Repeats the constructor's null check, so the map never holds null for searchKey; returns
     * this so calls can be chained.
     */
    @NonNull
    public ActionDbHitlistToHitlist setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    /**
     * null is accepted here and stored, which still marks peerSearch as present in the map.
     */
    @NonNull
    public ActionDbHitlistToHitlist setPeerSearch(@Nullable QueryBuilder peerSearch) {
      this.arguments.put("peerSearch", peerSearch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so putting or removing entries in it does not change
      // this action's map.
      Bundle __result = new Bundle();
      // No else branch is needed because the constructor always stores searchKey.
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        // The storage type is chosen by the declared class, not the runtime object. A Parcelable
        // class or a null value is stored with putParcelable, and otherwise a Serializable class
        // is stored with putSerializable. A class that is neither makes getArguments throw
        // UnsupportedOperationException when the navigation runs.
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __result.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __result.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("peerSearch")) {
        QueryBuilder peerSearch = (QueryBuilder) arguments.get("peerSearch");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || peerSearch == null) {
          __result.putParcelable("peerSearch", (Parcelable) Parcelable.class.cast(peerSearch));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __result.putSerializable("peerSearch", (Serializable) Serializable.class.cast(peerSearch));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset peerSearch still goes into the bundle as a null entry, so the destination
        // always finds the key.
        __result.putSerializable("peerSearch", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public QueryBuilder getSearchKey() {
      // The constructor and setSearchKey both reject null, so this returns a non-null value.
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public QueryBuilder getPeerSearch() {
      // Returns null both when peerSearch was never set and when it was set to null; only equals
      // tells these two cases apart.
      return (QueryBuilder) arguments.get("peerSearch");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDbHitlistToHitlist that = (ActionDbHitlistToHitlist) object;
      if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and otherwise QueryBuilder.equals decides.
      if (getSearchKey() != null ? !getSearchKey().equals(that.getSearchKey()) : that.getSearchKey() != null) {
        return false;
      }
      // Presence is compared before value. An action whose peerSearch was set to null is therefore
      // not equal to one where it was never set, even though their bundles hold the same entries.
      if (arguments.containsKey("peerSearch") != that.arguments.containsKey("peerSearch")) {
        return false;
      }
      if (getPeerSearch() != null ? !getPeerSearch().equals(that.getPeerSearch()) : that.getPeerSearch() != null) {
        return false;
      }
      // Both sides return the same constant, so this check cannot fail between two instances of
      // this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds searchKey, peerSearch and the action id with multiplier 31, counting null as 0. With
      // peerSearch null and a searchKey hash of h, the result is (31 + h) * 31 * 31 + actionId.
      // Presence is not hashed, so actions that differ only in unset versus null peerSearch share
      // a hash, which equals allows.
      int result = 1;
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + (getPeerSearch() != null ? getPeerSearch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows values but not whether a key was set, so a null peerSearch and an unset one
      // print the same.
      return "ActionDbHitlistToHitlist(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", peerSearch=" + getPeerSearch()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation graph resolves this action id to the destination, so changing the id
      // changes where the action leads.
      return R.id.action_db_hitlist_to_hitlist;
    }
  }

  /**
   * Direction to the map in which every argument is optional; getArguments supplies a default for
   * each one that was not set.
   */
  public static class ActionHitlistToMap implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHitlistToMap() {
    }

    @NonNull
    public ActionHitlistToMap setSearchKey(@Nullable QueryBuilder searchKey) {
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionHitlistToMap setIndexInSearch(@Nullable int indexInSearch) {
      // The int is boxed to Integer in the map and unboxed again by getIndexInSearch and
      // getArguments.
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    @NonNull
    public ActionHitlistToMap setLatLon(@Nullable LatLon latLon) {
      this.arguments.put("latLon", latLon);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __result.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __result.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset searchKey becomes an explicit null entry, unlike the hitlist actions, whose
        // constructors always set it.
        __result.putSerializable("searchKey", null);
      }
      if (arguments.containsKey("indexInSearch")) {
        // setIndexInSearch only stores int values, so the Integer read back here is not null.
        int indexInSearch = (int) arguments.get("indexInSearch");
        __result.putInt("indexInSearch", indexInSearch);
      } else {
        // -1 is the fallback when no index was set. For example, an action with nothing set
        // produces searchKey=null, indexInSearch=-1 and latLon=null.
        __result.putInt("indexInSearch", -1);
      }
      if (arguments.containsKey("latLon")) {
        LatLon latLon = (LatLon) arguments.get("latLon");
        // Same storage choice as for searchKey: a Parcelable LatLon or a null value goes in as a
        // parcelable, a Serializable one as serializable, and anything else throws.
        if (Parcelable.class.isAssignableFrom(LatLon.class) || latLon == null) {
          __result.putParcelable("latLon", (Parcelable) Parcelable.class.cast(latLon));
        } else if (Serializable.class.isAssignableFrom(LatLon.class)) {
          __result.putSerializable("latLon", (Serializable) Serializable.class.cast(latLon));
        } else {
          throw new UnsupportedOperationException(LatLon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("latLon", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    public int getIndexInSearch() {
      // Unlike getArguments, this getter has no -1 fallback. It must follow setIndexInSearch,
      // because the map returns null for a missing key and the unboxing then throws
      // NullPointerException. equals, hashCode and toString all call this getter, so they need the
      // same precondition.
      return (int) arguments.get("indexInSearch");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LatLon getLatLon() {
      return (LatLon) arguments.get("latLon");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHitlistToMap that = (ActionHitlistToMap) object;
      if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
        return false;
      }
      if (getSearchKey() != null ? !getSearchKey().equals(that.getSearchKey()) : that.getSearchKey() != null) {
        return false;
      }
      // Presence is checked first, so an index that was set differs from one that was never set,
      // even when getArguments would give the same number.
      if (arguments.containsKey("indexInSearch") != that.arguments.containsKey("indexInSearch")) {
        return false;
      }
      if (getIndexInSearch() != that.getIndexInSearch()) {
        return false;
      }
      if (arguments.containsKey("latLon") != that.arguments.containsKey("latLon")) {
        return false;
      }
      if (getLatLon() != null ? !getLatLon().equals(that.getLatLon()) : that.getLatLon() != null) {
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
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      // The index enters the hash directly as an int. For example, with searchKey and latLon null
      // and index 2, the steps give 31, then 963, then 29853 + actionId.
      result = 31 * result + getIndexInSearch();
      result = 31 * result + (getLatLon() != null ? getLatLon().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHitlistToMap(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", indexInSearch=" + getIndexInSearch()
          + ", latLon=" + getLatLon()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id tells the graph which map destination to open, so it must match the action defined
      // there.
      return R.id.action_hitlist_to_map;
    }
  }

  /**
   * Direction to the place-options screen with a required searchKey and an optional regionList,
   * built the same way as the hitlist action.
   */
  public static class ActionHitlistToPlaceOptions implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHitlistToPlaceOptions(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    @NonNull
    public ActionHitlistToPlaceOptions setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionHitlistToPlaceOptions setRegionList(@Nullable PlaceOptions regionList) {
      this.arguments.put("regionList", regionList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No else branch is needed here, because the constructor and setSearchKey keep searchKey
      // present and non-null.
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __result.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __result.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("regionList")) {
        PlaceOptions regionList = (PlaceOptions) arguments.get("regionList");
        // PlaceOptions uses the same storage choice: putParcelable if it implements Parcelable or
        // the value is null, putSerializable if it is Serializable, and
        // UnsupportedOperationException otherwise.
        if (Parcelable.class.isAssignableFrom(PlaceOptions.class) || regionList == null) {
          __result.putParcelable("regionList", (Parcelable) Parcelable.class.cast(regionList));
        } else if (Serializable.class.isAssignableFrom(PlaceOptions.class)) {
          __result.putSerializable("regionList", (Serializable) Serializable.class.cast(regionList));
        } else {
          throw new UnsupportedOperationException(PlaceOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset regionList still appears in the bundle as a null entry.
        __result.putSerializable("regionList", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PlaceOptions getRegionList() {
      return (PlaceOptions) arguments.get("regionList");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHitlistToPlaceOptions that = (ActionHitlistToPlaceOptions) object;
      if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
        return false;
      }
      if (getSearchKey() != null ? !getSearchKey().equals(that.getSearchKey()) : that.getSearchKey() != null) {
        return false;
      }
      // As with peerSearch, an explicitly null regionList and an unset one make two actions
      // unequal.
      if (arguments.containsKey("regionList") != that.arguments.containsKey("regionList")) {
        return false;
      }
      if (getRegionList() != null ? !getRegionList().equals(that.getRegionList()) : that.getRegionList() != null) {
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
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      // A null regionList adds 0, so its hash matches that of an unset regionList.
      result = 31 * result + (getRegionList() != null ? getRegionList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHitlistToPlaceOptions(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", regionList=" + getRegionList()
          + "}";
    }

    @Override
    public int getActionId() {
      // The graph maps this id to the place-options destination.
      return R.id.action_hitlist_to_place_options;
    }
  }
}
