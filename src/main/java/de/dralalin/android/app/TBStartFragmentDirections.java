/*
 * Builds the navigation requests the start screen can issue, each as a NavDirections object that
 * pairs an action id with a Bundle of arguments. Static factory methods cover three kinds of
 * request. Some wrap a bare action id in ActionOnlyNavDirections. Two build the nested
 * ActionStartToDbhitlist and ActionStartToWhereWhat, which collect optional arguments through
 * chained setters and write them into a Bundle only when getArguments is called. The rest hand
 * their arguments unchanged to NavTbDirections and return its result.
 */
package de.dralalin.android.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

import java.io.Serializable;
import java.util.HashMap;

public class TBStartFragmentDirections {
  /**
   * The private constructor means the class is never instantiated; every request comes from a
   * static method.
   */
  private TBStartFragmentDirections() {
  }

  @NonNull
  public static ActionStartToDbhitlist actionStartToDbhitlist(@NonNull QueryBuilder searchKey) {
    // The constructor throws IllegalArgumentException on a null searchKey, so this factory never
    // returns an object without one.
    return new ActionStartToDbhitlist(searchKey);
  }

  @NonNull
  public static ActionStartToWhereWhat actionStartToWhereWhat() {
    // The object starts with no arguments; callers may chain setCaller before navigating.
    return new ActionStartToWhereWhat();
  }

  @NonNull
  public static NavDirections actionStartToReverse() {
    // ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so the
    // destination receives no values from this screen.
    return new ActionOnlyNavDirections(R.id.action_start_to_reverse);
  }

  @NonNull
  public static NavDirections actionStartToMapSearch() {
    return new ActionOnlyNavDirections(R.id.action_start_to_map_search);
  }

  @NonNull
  public static NavDirections actionStartToZip() {
    return new ActionOnlyNavDirections(R.id.action_start_to_zip);
  }

  @NonNull
  public static NavDirections actionStartToAreacode() {
    return new ActionOnlyNavDirections(R.id.action_start_to_areacode);
  }

  @NonNull
  public static NavDirections actionToEmergency() {
    // From here down, each method passes its parameters straight to NavTbDirections and returns
    // what that returns; no checks or defaults are applied at this level.
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(
      @NonNull QueryBuilder searchKey, int hitNumber) {
    // hitNumber is passed on as given, with no range check here.
    return NavTbDirections.actionGlobalToDetails(searchKey, hitNumber);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder searchKey, int hitNumber) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(searchKey, hitNumber);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder searchKey, int hitNumber) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, hitNumber);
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
      @NonNull QueryBuilder searchKey, int hitNumber) {
    return NavTbDirections.actionDeeplinkToDetails(searchKey, hitNumber);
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
      @NonNull DwMessage Message) {
    return NavTbDirections.actionInboxMessageDetail(Message);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
      @NonNull FunnelStep funnelStep, @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalCreateReview(funnelStep, editMode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(int funnelId,
      @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalPhotoUpload(funnelId, editMode);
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
      @NonNull String name, @NonNull String street, @NonNull String city,
      @NonNull UserPlatformContentType type) {
    return NavTbDirections.actionGlobalReportGolocal(name, street, city, type);
  }

  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int id, int listtype,
      @NonNull String name, @NonNull String street, @NonNull String memo, int columns) {
    // The six values keep the order of NavTbDirections.actionEditFavNote; the three ints sit in
    // different positions, so a swapped int still compiles.
    return NavTbDirections.actionEditFavNote(id, listtype, name, street, memo, columns);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int rowId) {
    return NavTbDirections.actionGlobalFuelFavConfig(rowId);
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
      @NonNull WeatherCacheEntry WeatherCacheEntry) {
    return NavTbDirections.actionGlobalToWeatherForecast(WeatherCacheEntry);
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
      @NonNull String token, @NonNull String category, @NonNull String entryId,
      @NonNull String funnelVariant, @NonNull String funnelType, @NonNull FunnelStep funnelStep,
      @NonNull String title) {
    return NavTbDirections.actionGlobalToNativeBooking(token, category, entryId, funnelVariant, funnelType, funnelStep, title);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      @StringRes int title) {
    // title is a string resource id, not display text.
    return NavTbDirections.actionGlobalToTransactionHistory(title);
  }

  /**
   * Navigation request that needs a searchKey and can also carry a peerSearch; both are held in
   * the map until getArguments writes them into a Bundle.
   */
  public static class ActionStartToDbhitlist implements NavDirections {
    /**
     * A key is in this map only after its value was put, even a null one; getArguments and equals
     * both test key presence, not just the value.
     */
    private final HashMap arguments = new HashMap();

    private ActionStartToDbhitlist(@NonNull QueryBuilder searchKey) {
      // The @NonNull annotation alone does not stop null at runtime, so the constructor checks
      // explicitly and fails fast.
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    @NonNull
    public ActionStartToDbhitlist setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      // Calling the setter again replaces the earlier value, since HashMap.put overwrites the
      // entry.
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionStartToDbhitlist setPeerSearch(@Nullable QueryBuilder peerSearch) {
      // Null is accepted and stored, so after this call the key counts as present even when the
      // value is null.
      this.arguments.put("peerSearch", peerSearch);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setters called after one call show up in the next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        // The branch is chosen by QueryBuilder's class, not by the instance; a null value takes
        // the putParcelable path because null needs no conversion.
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __result.putParcelable("searchKey", Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __result.putSerializable("searchKey", Serializable.class.cast(searchKey));
        } else {
          // Reached only if QueryBuilder implements neither Parcelable nor Serializable, in which
          // case every call with a non-null searchKey fails here.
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
        // When peerSearch was never set the key is still written, with a null value, so the
        // receiving side always finds a peerSearch entry.
        __result.putSerializable("peerSearch", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_start_to_dbhitlist;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
      // Reads the map directly; the constructor guarantees an entry, though a later setter can
      // replace it.
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public QueryBuilder getPeerSearch() {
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
      ActionStartToDbhitlist that = (ActionStartToDbhitlist) object;
      // Presence is compared before value, so one object with searchKey set and another without
      // are unequal even if the other's value would also read as null.
      if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
        return false;
      }
      if (getSearchKey() != null ? !getSearchKey().equals(that.getSearchKey()) : that.getSearchKey() != null) {
        return false;
      }
      // An explicit setPeerSearch(null) and a never-set peerSearch give the same getPeerSearch()
      // result, yet this check makes the two objects unequal.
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
      int result = 1;
      // Standard 31-based combination; with both keys null the result is 31 × (31 × 31) + actionId
      // = 29791 + actionId. Int arithmetic wraps silently on overflow.
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + (getPeerSearch() != null ? getPeerSearch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Used only for display; it prints the values through the getters, so an unset peerSearch
      // shows as null.
      return "ActionStartToDbhitlist(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", peerSearch=" + getPeerSearch()
          + "}";
    }
  }

  /**
   * Navigation request with one optional string argument, caller, which is filled with a default
   * when the Bundle is built.
   */
  public static class ActionStartToWhereWhat implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionStartToWhereWhat() {
    }

    @NonNull
    public ActionStartToWhereWhat setCaller(@NonNull String caller) {
      // Later calls overwrite the earlier caller, as the map keeps one entry per key.
      this.arguments.put("caller", caller);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("caller")) {
        String caller = (String) arguments.get("caller");
        __result.putString("caller", caller);
      } else {
        // Without setCaller the destination still receives a caller key, holding an empty string.
        __result.putString("caller", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_start_to_where_what;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCaller() {
      return (String) arguments.get("caller");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStartToWhereWhat that = (ActionStartToWhereWhat) object;
      // Key presence is compared first, so a set caller and an unset one never compare equal.
      if (arguments.containsKey("caller") != that.arguments.containsKey("caller")) {
        return false;
      }
      if (getCaller() != null ? !getCaller().equals(that.getCaller()) : that.getCaller() != null) {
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
      // With no caller the hash is 31 × 31 + actionId = 961 + actionId; a set caller adds 31 × its
      // hashCode.
      result = 31 * result + (getCaller() != null ? getCaller().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStartToWhereWhat(actionId=" + getActionId() + "){"
          + "caller=" + getCaller()
          + "}";
    }
  }
}
