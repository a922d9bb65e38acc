/*
 * Builds the navigation actions that a details screen can fire, each as a NavDirections object
 * holding a destination action id and a Bundle of arguments. Three actions have their own nested
 * classes here, and the remaining static factories only forward to NavTbDirections and return what
 * it builds, so callers can reach global actions through this one type. Each nested class keeps
 * its arguments in a map keyed by the Bundle key and fills it through its constructor and chained
 * setters. It converts the map to a Bundle only when getArguments is called, writing defaults for
 * keys that were never set. equals, hashCode and toString read the same map through the getters.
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
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;

import java.io.Serializable;
import java.util.HashMap;

public class DbDetailsFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories and is never instantiated.
   */
  private DbDetailsFragmentDirections() {
  }

  /**
   * searchKey must be non-null: the ActionDetailsToHitlist constructor throws
   * IllegalArgumentException on null. peerSearch can be added afterwards on the returned object.
   */
  @NonNull
  public static ActionDetailsToHitlist actionDetailsToHitlist(@NonNull QueryBuilder searchKey) {
    return new ActionDetailsToHitlist(searchKey);
  }

  /**
   * Takes no required arguments. searchKey, indexInSearch and latLon are all optional and are set
   * through the returned object's setters.
   */
  @NonNull
  public static ActionDetailsToMap actionDetailsToMap() {
    return new ActionDetailsToMap();
  }

  /**
   * Both arguments are required here. targetInDS, scrollToRatings and fromFav stay unset until
   * their setters are called, and getArguments then writes null, false and false for them.
   */
  @NonNull
  public static ActionDbDetailsToDetails actionDbDetailsToDetails(
      @NonNull QueryBuilder searchKey, int indexInSearch) {
    return new ActionDbDetailsToDetails(searchKey, indexInSearch);
  }

  /**
   * From here on, every factory forwards its arguments unchanged to the NavTbDirections method of
   * the same name and returns its result, so these actions behave exactly as when called on
   * NavTbDirections.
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
      @NonNull QueryBuilder searchKey, int indexInSearch) {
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
      @NonNull QueryBuilder searchKey, int indexInSearch) {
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
  public static NavTbDirections.ActionInboxMessageDetail actionInboxMessageDetail(
      @NonNull DwMessage message) {
    return NavTbDirections.actionInboxMessageDetail(message);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalCreateReview actionGlobalCreateReview(
      @NonNull FunnelStep selectedFunnel, @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalCreateReview(selectedFunnel, mode);
  }

  /**
   * rating is forwarded as given, with no range check of its own.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(
      int rating, @NonNull EEditMode mode) {
    return NavTbDirections.actionGlobalPhotoUpload(rating, mode);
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
   * The four values are passed through in this order without checks of their own, so the
   * NavTbDirections method decides what it accepts.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalReportGolocal actionGlobalReportGolocal(
      @NonNull String dwLocalTitle, @NonNull String dwLocalDescription,
      @NonNull String dwLocalUrl, @NonNull UserPlatformContentType popupType) {
    return NavTbDirections.actionGlobalReportGolocal(dwLocalTitle, dwLocalDescription, dwLocalUrl, popupType);
  }

  /**
   * originalKey, title and note may be null. The three ints are passed through with no range
   * checks here.
   */
  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int category, int index,
      @Nullable String originalKey, @Nullable String title, @Nullable String note,
      int source) {
    return NavTbDirections.actionEditFavNote(category, index, originalKey, title, note, source);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int position) {
    return NavTbDirections.actionGlobalFuelFavConfig(position);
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
      @NonNull WeatherCacheEntry weather) {
    return NavTbDirections.actionGlobalToWeatherForecast(weather);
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
   * Seven arguments are forwarded in the same order. Swapping two of the String arguments still
   * compiles, so callers must keep this order themselves.
   */
  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @NonNull String dname, @NonNull String dfname, @NonNull String demail,
      @NonNull String dtel, @NonNull String reference, @NonNull FunnelStep funnelStep,
      @NonNull String appointmentId) {
    return NavTbDirections.actionGlobalToNativeBooking(dname, dfname, demail, dtel, reference, funnelStep, appointmentId);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int selfAuthId) {
    return NavTbDirections.actionGlobalToTransactionHistory(selfAuthId);
  }

  /**
   * Direction to the hitlist with a required searchKey and an optional peerSearch.
   */
  public static class ActionDetailsToHitlist implements NavDirections {
    /**
     * Raw map from Bundle key to boxed argument value. A key's presence records that the argument
     * was set, even when the stored value is null, and both getArguments and equals depend on
     * that.
     */
    private final HashMap arguments = new HashMap();

    private ActionDetailsToHitlist(@NonNull QueryBuilder searchKey) {
      // Rejects null at run time because the annotation alone doesn't stop it. This keeps
      // searchKey present and non-null from construction on.
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    @NonNull
    public ActionDetailsToHitlist setSearchKey(@NonNull QueryBuilder searchKey) {
      // Same check as in the constructor, so a chained call can't clear or null the required key.
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    /**
     * null is accepted and stored, so the key then counts as set with a null value. equals tells
     * this apart from never calling the setter.
     */
    @NonNull
    public ActionDetailsToHitlist setPeerSearch(@Nullable QueryBuilder peerSearch) {
      this.arguments.put("peerSearch", peerSearch);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes made by setters after one call show up
      // only in the next Bundle.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        // The Parcelable test is on the declared class, not the value, so it gives the same answer
        // for every instance. A null value always takes the putParcelable path, where casting null
        // yields null.
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", Serializable.class.cast(searchKey));
        } else {
          // Reached only if QueryBuilder is neither Parcelable nor Serializable. That is a
          // property of the type, so in that case every call with a non-null value throws.
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("peerSearch")) {
        QueryBuilder peerSearch = (QueryBuilder) arguments.get("peerSearch");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || peerSearch == null) {
          __outBundle.putParcelable("peerSearch", Parcelable.class.cast(peerSearch));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("peerSearch", Serializable.class.cast(peerSearch));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset peerSearch is written as an explicit null, so the key exists in the Bundle
        // either way.
        __outBundle.putSerializable("peerSearch", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
      // No default here: this reads the map directly, and the constructor always fills this key.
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

      ActionDetailsToHitlist that = (ActionDetailsToHitlist) object;
      // Presence is compared before value, so an unset key and a key set to null differ. For
      // example, an object after setPeerSearch(null) and one without that call have equal getters,
      // but equals returns false.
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
      // Starts at 1 and folds in each getter with the factor 31, counting null as 0. With a
      // searchKey hash of 5, no peerSearch and action id A, the result is 31*(31*(31*1+5)+0)+A =
      // 34596+A. Presence isn't hashed, which still gives equal objects equal hashes because
      // equals is stricter.
      int result = 1;
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + (getPeerSearch() != null ? getPeerSearch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints values through the getters, so an unset peerSearch shows as null, just like an
      // explicit null.
      return "ActionDetailsToHitlist(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", peerSearch=" + getPeerSearch()
          + "}";
    }

    @Override
    public int getActionId() {
      // Identifies this action among the navigation graph's resources. Navigation uses it together
      // with the Bundle from getArguments.
      return R.id.action_details_to_hitlist;
    }
  }

  /**
   * Direction to the map where every argument is optional; the constructor stores nothing.
   */
  public static class ActionDetailsToMap implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDetailsToMap() {
    }

    @NonNull
    public ActionDetailsToMap setSearchKey(@Nullable QueryBuilder searchKey) {
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    /**
     * The int is boxed into the map, and getArguments unboxes it again.
     */
    @NonNull
    public ActionDetailsToMap setIndexInSearch(int indexInSearch) {
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    @NonNull
    public ActionDetailsToMap setLatLon(@Nullable LatLon latLon) {
      this.arguments.put("latLon", latLon);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each absent key gets a default, so the Bundle always carries all three keys: searchKey and
      // latLon as null, and indexInSearch as -1.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("searchKey", null);
      }
      if (arguments.containsKey("indexInSearch")) {
        int indexInSearch = (int) arguments.get("indexInSearch");
        __outBundle.putInt("indexInSearch", indexInSearch);
      } else {
        // -1 marks that no index was set. For example, a direction built with only setLatLon
        // yields indexInSearch -1 in the Bundle, while searchKey is null.
        __outBundle.putInt("indexInSearch", -1);
      }
      if (arguments.containsKey("latLon")) {
        LatLon latLon = (LatLon) arguments.get("latLon");
        // Same class-level Parcelable-or-Serializable choice as for searchKey, applied to LatLon,
        // with null again taking the putParcelable path.
        if (Parcelable.class.isAssignableFrom(LatLon.class) || latLon == null) {
          __outBundle.putParcelable("latLon", Parcelable.class.cast(latLon));
        } else if (Serializable.class.isAssignableFrom(LatLon.class)) {
          __outBundle.putSerializable("latLon", Serializable.class.cast(latLon));
        } else {
          throw new UnsupportedOperationException(LatLon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("latLon", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    public int getIndexInSearch() {
      return (int) arguments.get("indexInSearch");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LatLon getLatLon() {
      return (LatLon) arguments.get("latLon");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionDetailsToMap that = (ActionDetailsToMap) object;
      if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
        return false;
      }
      if (getSearchKey() != null ? !getSearchKey().equals(that.getSearchKey()) : that.getSearchKey() != null) {
        return false;
      }
      // As in the hitlist action, a set key and an unset one never compare equal.
      // setIndexInSearch(-1) is not equal to leaving the index unset, even though both give the
      // same Bundle.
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
      // The index is added as it is, so negative values such as -1 enter the sum directly.
      result = 31 * result + getIndexInSearch();
      result = 31 * result + (getLatLon() != null ? getLatLon().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDetailsToMap(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", indexInSearch=" + getIndexInSearch()
          + ", latLon=" + getLatLon()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the map action, returned for every instance of this class.
      return R.id.action_details_to_map;
    }
  }

  /**
   * Direction to a details entry identified by a required searchKey and its position
   * indexInSearch, with three optional extras.
   */
  public static class ActionDbDetailsToDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both required keys are stored here, so getArguments always finds them and needs no defaults
     * for them.
     */
    private ActionDbDetailsToDetails(@NonNull QueryBuilder searchKey, int indexInSearch) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      this.arguments.put("indexInSearch", indexInSearch);
    }

    @NonNull
    public ActionDbDetailsToDetails setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionDbDetailsToDetails setIndexInSearch(int indexInSearch) {
      // No range check: any int, negative ones included, is stored and later put into the Bundle.
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    /**
     * null is stored as a set key. getArguments writes null either way, yet equals tells the two
     * cases apart.
     */
    @NonNull
    public ActionDbDetailsToDetails setTargetInDS(@Nullable String targetInDS) {
      this.arguments.put("targetInDS", targetInDS);
      return this;
    }

    @NonNull
    public ActionDbDetailsToDetails setScrollToRatings(boolean scrollToRatings) {
      this.arguments.put("scrollToRatings", scrollToRatings);
      return this;
    }

    @NonNull
    public ActionDbDetailsToDetails setFromFav(boolean fromFav) {
      this.arguments.put("fromFav", fromFav);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Required keys are copied only if present, which the constructor guarantees. Optional keys
      // fall back to null, false and false.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("indexInSearch")) {
        int indexInSearch = (int) arguments.get("indexInSearch");
        __outBundle.putInt("indexInSearch", indexInSearch);
      }
      if (arguments.containsKey("targetInDS")) {
        String targetInDS = (String) arguments.get("targetInDS");
        // putString accepts null, so a set null and the default produce the same Bundle entry.
        __outBundle.putString("targetInDS", targetInDS);
      } else {
        __outBundle.putString("targetInDS", null);
      }
      if (arguments.containsKey("scrollToRatings")) {
        // Unboxes the stored Boolean. The setter stores only primitive booleans, so the stored
        // value is never null.
        boolean scrollToRatings = (boolean) arguments.get("scrollToRatings");
        __outBundle.putBoolean("scrollToRatings", scrollToRatings);
      } else {
        __outBundle.putBoolean("scrollToRatings", false);
      }
      if (arguments.containsKey("fromFav")) {
        boolean fromFav = (boolean) arguments.get("fromFav");
        __outBundle.putBoolean("fromFav", fromFav);
      } else {
        __outBundle.putBoolean("fromFav", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    public int getIndexInSearch() {
      return (int) arguments.get("indexInSearch");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTargetInDS() {
      return (String) arguments.get("targetInDS");
    }

    @SuppressWarnings("unchecked")
    public boolean getScrollToRatings() {
      // Without setScrollToRatings this gives false, the default that getArguments writes.
      // equals, hashCode and toString read this getter as well.
      return arguments.containsKey("scrollToRatings") && (boolean) arguments.get("scrollToRatings");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromFav() {
      // Like getScrollToRatings: without setFromFav this gives false.
      return arguments.containsKey("fromFav") && (boolean) arguments.get("fromFav");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionDbDetailsToDetails that = (ActionDbDetailsToDetails) object;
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
      // Compared by presence first, so setScrollToRatings(false) differs from not calling it,
      // although getScrollToRatings gives false in both cases.
      if (arguments.containsKey("scrollToRatings") != that.arguments.containsKey("scrollToRatings")) {
        return false;
      }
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + getIndexInSearch();
      result = 31 * result + (getTargetInDS() != null ? getTargetInDS().hashCode() : 0);
      // The booleans enter as 1 or 0 and presence isn't hashed, so the two cases that equals
      // separates above share a hash, which equals and hashCode allow.
      result = 31 * result + (getScrollToRatings() ? 1 : 0);
      result = 31 * result + (getFromFav() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDbDetailsToDetails(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", indexInSearch=" + getIndexInSearch()
          + ", targetInDS=" + getTargetInDS()
          + ", scrollToRatings=" + getScrollToRatings()
          + ", fromFav=" + getFromFav()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the details action, used by navigation together with the Bundle from
      // getArguments.
      return R.id.action_db_details_to_details;
    }
  }
}
