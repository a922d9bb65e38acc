/*
 * Builds the requests that move the app between screens of its navigation graph. Each static
 * factory returns either an ActionOnlyNavDirections holding just an action ID, or an instance of a
 * nested class that also holds that action's arguments in a private HashMap keyed by argument
 * name. A private constructor stores the required arguments, and chainable setters add or replace
 * optional ones. NavController.navigate reads getActionId and getArguments, and getArguments
 * copies the map into a fresh Bundle, writing defaults for some arguments that were never set.
 * equals, hashCode and toString read the same map, so two requests built with equal values for one
 * action compare equal.
 */
package de.dralalin.android.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.dralalin.android.app.data.searches.LatLon;
import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.app.data.weather.WeatherCacheEntry;
import de.dralalin.android.app.ui.content.DwMessage;
import de.dralalin.android.app.ui.notifications.PushNotification;
import de.dralalin.android.userplatform.EEditMode;
import de.dralalin.android.userplatform.UserPlatformContentType;
import de.cyrilin.localtops.client.model.FunnelStep;
import de.mellalor.goupclient.model.ImageResponse;
import de.mellalor.goupclient.model.ReviewResponse;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serves only as a namespace for the static factories below. The private constructor stops anyone
 * from creating an instance. Every factory returns a new object on each call, so a caller can keep
 * calling setters on the returned builder without affecting requests built by other callers.
 */
public class NavTbDirections {
  private NavTbDirections() {
  }

  /**
   * ActionOnlyNavDirections from the Navigation library carries the action ID and an empty
   * argument bundle. The destination reached through this factory therefore gets no values from
   * the call, and two such objects are equal whenever their action IDs match.
   */
  public static NavDirections actionToEmergency() {
    return new ActionOnlyNavDirections(R.id.action_to_emergency);
  }

  /**
   * Returns a builder whose map is empty. setCaller is optional; if it is never called,
   * getArguments still writes the caller key, with an empty string as its value.
   */
  public static ToWhereWhat toWhereWhat() {
    return new ToWhereWhat();
  }

  /**
   * Both required values go straight to the constructor. For a null searchKey it throws
   * IllegalArgumentException before the object is returned, so a caller never receives a request
   * that lacks its search key. The optional targetInDS, scrollToRatings and fromFav values are
   * added afterwards through setters on the returned object.
   */
  public static ActionGlobalToDetails actionGlobalToDetails(@NonNull QueryBuilder searchKey,
      int indexInSearch) {
    return new ActionGlobalToDetails(searchKey, indexInSearch);
  }

  /**
   * Takes the same two required values as actionGlobalToDetails and builds a class with the same
   * optional arguments and bundle defaults. Only the action ID differs, so the graph's definition
   * of that ID decides which destination is opened.
   */
  public static ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder searchKey, int indexInSearch) {
    return new ActionGlobalToDetailsLikeFromHitlist(searchKey, indexInSearch);
  }

  /**
   * Builds another details request with the same arguments and defaults as actionGlobalToDetails.
   * It differs only in the action ID it reports.
   */
  public static ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder searchKey, int indexInSearch) {
    return new ActionGlobalToDetailsNoDeeper(searchKey, indexInSearch);
  }

  /**
   * Needs only the search key. peerSearch is optional; if it is never set, getArguments writes a
   * null value under its key rather than leaving the key out.
   */
  public static ActionGlobalToHitlist actionGlobalToHitlist(@NonNull QueryBuilder searchKey) {
    return new ActionGlobalToHitlist(searchKey);
  }

  /**
   * Same argument set, null check and bundle defaults as actionGlobalToHitlist; only the action ID
   * differs.
   */
  public static ActionGlobalToHitlistAllowDeeper actionGlobalToHitlistAllowDeeper(
      @NonNull QueryBuilder searchKey) {
    return new ActionGlobalToHitlistAllowDeeper(searchKey);
  }

  /**
   * Builds a hitlist request with the same arguments as actionGlobalToHitlist, differing only in
   * its action ID.
   */
  public static ActionDeeplinkToHitlist actionDeeplinkToHitlist(@NonNull QueryBuilder searchKey) {
    return new ActionDeeplinkToHitlist(searchKey);
  }

  /**
   * Builds a details request with the same required and optional arguments as
   * actionGlobalToDetails, differing only in its action ID.
   */
  public static ActionDeeplinkToDetails actionDeeplinkToDetails(@NonNull QueryBuilder searchKey,
      int indexInSearch) {
    return new ActionDeeplinkToDetails(searchKey, indexInSearch);
  }

  /**
   * Like the other ActionOnlyNavDirections factories in this class (legals, support, debug, cdfaq,
   * and the reverse, zip, area, nested start and quotation actions), this passes no arguments.
   * Only the action ID tells the graph what to open.
   */
  public static NavDirections actionGlobalSettings() {
    return new ActionOnlyNavDirections(R.id.action_global_settings);
  }

  public static NavDirections actionGlobalLegals() {
    return new ActionOnlyNavDirections(R.id.action_global_legals);
  }

  public static NavDirections actionGlobalSupport() {
    return new ActionOnlyNavDirections(R.id.action_global_support);
  }

  /**
   * Has no required arguments, so every value comes from setters. When the bundle is built, any
   * value never set falls back to its default: an empty url, true for shouldtrack, and false for
   * the other three flags.
   */
  public static ActionGlobalWebview actionGlobalWebview() {
    return new ActionGlobalWebview();
  }

  public static NavDirections actionGlobalDebug() {
    return new ActionOnlyNavDirections(R.id.action_global_debug);
  }

  /**
   * The message is the only argument and it is required. A null message throws
   * IllegalArgumentException in the constructor.
   */
  public static ActionInboxMessageDetail actionInboxMessageDetail(@NonNull DwMessage message) {
    return new ActionInboxMessageDetail(message);
  }

  /**
   * Both values are required and are checked in parameter order, so if both are null the exception
   * names funnelSource. searchKey, indexInSearch and existingReview are optional and can be added
   * through setters.
   */
  public static ActionGlobalCreateReview actionGlobalCreateReview(@NonNull FunnelStep funnelSource,
      @NonNull EEditMode editMode) {
    return new ActionGlobalCreateReview(funnelSource, editMode);
  }

  /**
   * indexInSearch is a primitive and can't be null, so only editMode is checked. searchKey and
   * existingUpload are optional setters on the returned object.
   */
  public static ActionGlobalPhotoUpload actionGlobalPhotoUpload(int indexInSearch,
      @NonNull EEditMode editMode) {
    return new ActionGlobalPhotoUpload(indexInSearch, editMode);
  }

  /**
   * All three arguments of the map request are optional. If none is set, getArguments writes null
   * for searchKey and latLon and -1 for indexInSearch.
   */
  public static ActionGlobalMap actionGlobalMap() {
    return new ActionGlobalMap();
  }

  /**
   * Same optional arguments and defaults as actionGlobalMap, under a different action ID.
   */
  public static ActionGlobalToDetailMap actionGlobalToDetailMap() {
    return new ActionGlobalToDetailMap();
  }

  /**
   * All four values are required. They are checked in parameter order, so the
   * IllegalArgumentException names the first null argument.
   */
  public static ActionGlobalReportGolocal actionGlobalReportGolocal(
      @NonNull String itemTrackingDetails, @NonNull String sourceName,
      @NonNull String reportItemId, @NonNull UserPlatformContentType reportItemContentType) {
    return new ActionGlobalReportGolocal(itemTrackingDetails, sourceName, reportItemId, reportItemContentType);
  }

  /**
   * recordId and niceId must be non-null. remark may be null and is still stored. titleId is
   * stored under the key title_id, not titleId.
   */
  public static ActionEditFavNote actionEditFavNote(int favid, int publisher,
      @NonNull String recordId, @NonNull String niceId, String remark, int titleId) {
    return new ActionEditFavNote(favid, publisher, recordId, niceId, remark, titleId);
  }

  /**
   * favId is required. fuelTypesList is optional and defaults to an empty string in the bundle.
   */
  public static ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(int favId) {
    return new ActionGlobalFuelFavConfig(favId);
  }

  public static NavDirections actionGlobalCdfaq() {
    return new ActionOnlyNavDirections(R.id.action_global_cdfaq);
  }

  /**
   * Every argument of this request is optional. ActionGlobalToMyplace.getArguments shows the
   * defaults it writes when none is set.
   */
  public static ActionGlobalToMyplace actionGlobalToMyplace() {
    return new ActionGlobalToMyplace();
  }

  /**
   * The request has a single flag. It is optional and is written as false when never set.
   */
  public static ActionGlobalToUpTeaser actionGlobalToUpTeaser() {
    return new ActionGlobalToUpTeaser();
  }

  /**
   * The cached weather entry is required; a null throws IllegalArgumentException.
   */
  public static ActionGlobalToWeatherForecast actionGlobalToWeatherForecast(
      @NonNull WeatherCacheEntry locationData) {
    return new ActionGlobalToWeatherForecast(locationData);
  }

  public static NavDirections actionGlobalToReverse() {
    return new ActionOnlyNavDirections(R.id.action_global_to_reverse);
  }

  public static NavDirections actionGlobalToZip() {
    return new ActionOnlyNavDirections(R.id.action_global_to_zip);
  }

  public static NavDirections actionGlobalToArea() {
    return new ActionOnlyNavDirections(R.id.action_global_to_area);
  }

  public static NavDirections actionGlobalToNestedStart() {
    return new ActionOnlyNavDirections(R.id.action_global_to_nested_start);
  }

  public static NavDirections actionGlobalToQuotation() {
    return new ActionOnlyNavDirections(R.id.action_global_to_quotation);
  }

  /**
   * Six of the values are required and record is nullable. drawableId can be supplied only
   * afterwards, through setDrawableId; without it, both the bundle and getDrawableId give -1.
   */
  public static ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @NonNull String companyId, @NonNull String provider, @NonNull String publisher,
      @NonNull String fallbackUrl, @NonNull String buttonText, @NonNull FunnelStep funnelStartStep,
      String record) {
    return new ActionGlobalToNativeBooking(companyId, provider, publisher, fallbackUrl, buttonText, funnelStartStep, record);
  }

  /**
   * The transaction ID is a primitive, so it needs no null check and is always present in the map.
   */
  public static ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int transactionId) {
    return new ActionGlobalToTransactionHistory(transactionId);
  }

  /**
   * Request with one optional string argument. Instances come only from
   * NavTbDirections.toWhereWhat, because the constructor is private. The caller value stays in the
   * map until getArguments copies it into a bundle.
   */
  public static class ToWhereWhat implements NavDirections {
    /**
     * Raw HashMap shared by the setters, getters, equals, hashCode and getArguments. Values are
     * stored boxed and cast back to their declared types on every read. The reference is final but
     * the contents change with each setter call, so an instance can still change after it has been
     * handed to other code.
     */
    private final HashMap arguments = new HashMap();

    private ToWhereWhat() {
    }

    /**
     * Stores the value and returns this so setter calls can be chained. A second call overwrites
     * the first, because HashMap.put replaces the value of an existing key.
     */
    @NonNull
    public ToWhereWhat setCaller(@NonNull String caller) {
      this.arguments.put("caller", caller);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to the returned bundle
      // never reach this object's map, and calling getArguments twice gives two independent
      // bundles.
      Bundle __outBundle = new Bundle();
      // containsKey separates the set and never-set cases. If setCaller was never called, the
      // bundle still gets the caller key with an empty string, so the key is always present in the
      // bundle this method returns.
      if (arguments.containsKey("caller")) {
        String caller = (String) arguments.get("caller");
        __outBundle.putString("caller", caller);
      } else {
        __outBundle.putString("caller", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCaller() {
      return (String) arguments.get("caller");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      // Identity shortcut. The checks after it compare each argument in declaration order and then
      // the action ID.
      if (this == object) {
        return true;
      }
      // Uses getClass equality rather than instanceof, so objects of two different request classes
      // are never equal, even when they hold the same values.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToWhereWhat that = (ToWhereWhat) object;
      // Presence is compared before value. setCaller(null) on one request and no setCaller call on
      // another both read null through getCaller, but the presence check makes them unequal.
      if (arguments.containsKey("caller") != that.arguments.containsKey("caller")) {
        return false;
      }
      // Null-safe value comparison: two nulls match, a null and a non-null don't, and otherwise
      // String.equals decides.
      if (getCaller() != null ? !getCaller().equals(that.getCaller()) : that.getCaller() != null) {
        return false;
      }
      // The action ID is fixed per class, so after the getClass check this comparison always
      // passes. It keeps equals consistent with hashCode, which also mixes the ID in.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      // A 31-based fold starting from 1. With caller unset or null, the caller term is 0, giving
      // 31*1 + 0 = 31, then 31*31 + actionId = 961 + actionId. int arithmetic wraps silently on
      // overflow. Presence isn't hashed, so the two requests that equals separates only by
      // presence share a hash, which the hashCode contract allows.
      int result = 1;
      result = 31 * result + (getCaller() != null ? getCaller().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      // Debug text showing the action ID and the caller as read through getCaller, so an unset
      // caller prints as null rather than as the empty-string bundle default.
      return "ToWhereWhat(actionId=" + getActionId() + "){"
          + "caller=" + getCaller()
          + "}";
    }

    /**
     * Resource ID constant naming this action in the navigation graph. NavController looks this ID
     * up to find the destination.
     */
    @Override
    public int getActionId() {
      return R.id.to_where_what;
    }
  }

  /**
   * Details request with two required arguments, a search key object and an index, plus three
   * optional ones. The constructor makes sure searchKey and indexInSearch are in the map from the
   * start, which the unguarded casts in their getters rely on.
   */
  public static class ActionGlobalToDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToDetails(@NonNull QueryBuilder searchKey, int indexInSearch) {
      // @NonNull is only an annotation and is not enforced at runtime for Java callers. This
      // explicit check rejects a null with IllegalArgumentException at construction time.
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      // The int is autoboxed to Integer for the map and unboxed again in getArguments,
      // getIndexInSearch, equals and hashCode.
      this.arguments.put("indexInSearch", indexInSearch);
    }

    @NonNull
    public ActionGlobalToDetails setSearchKey(@NonNull QueryBuilder searchKey) {
      // Same null check as the constructor, so setSearchKey can replace the required value but
      // never clear it.
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionGlobalToDetails setIndexInSearch(int indexInSearch) {
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    /**
     * Accepts null. A null stored this way counts as present for equals, unlike never calling the
     * setter. Both cases produce a null string under targetInDS in the bundle.
     */
    @NonNull
    public ActionGlobalToDetails setTargetInDS(String targetInDS) {
      this.arguments.put("targetInDS", targetInDS);
      return this;
    }

    /**
     * Stored as a boxed Boolean. Calling it with false still marks the flag as present, which
     * changes the result of equals but changes neither hashCode nor the bundle.
     */
    @NonNull
    public ActionGlobalToDetails setScrollToRatings(boolean scrollToRatings) {
      this.arguments.put("scrollToRatings", scrollToRatings);
      return this;
    }

    @NonNull
    public ActionGlobalToDetails setFromFav(boolean fromFav) {
      this.arguments.put("fromFav", fromFav);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Copies every argument into a fresh Bundle. searchKey and indexInSearch are written only
      // when present, which the constructor guarantees. The three optional arguments are always
      // written, with null, false and false when unset, so the bundle holds all five keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        // The branch is chosen from the declared class QueryBuilder, not from the runtime object,
        // so all values of that type take the same branch. A null value also takes this branch:
        // Parcelable.class.cast(null) returns null, so putParcelable stores a null without any
        // cast failing.
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          // Taken only when QueryBuilder is not Parcelable but is Serializable. The cast can't
          // fail, because the class check above holds for every instance.
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          // Reached only if QueryBuilder implements neither interface. In that case every call to
          // getArguments throws UnsupportedOperationException, because searchKey is always present
          // in this class.
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("indexInSearch")) {
        // containsKey has proved the key exists, and only the int-taking constructor and setter
        // write it, so the unboxing cast always finds an Integer.
        int indexInSearch = (int) arguments.get("indexInSearch");
        __outBundle.putInt("indexInSearch", indexInSearch);
      }
      if (arguments.containsKey("targetInDS")) {
        String targetInDS = (String) arguments.get("targetInDS");
        __outBundle.putString("targetInDS", targetInDS);
      } else {
        // An unset targetInDS is written as an explicit null string, so the key is in the bundle
        // either way.
        __outBundle.putString("targetInDS", null);
      }
      if (arguments.containsKey("scrollToRatings")) {
        boolean scrollToRatings = (boolean) arguments.get("scrollToRatings");
        __outBundle.putBoolean("scrollToRatings", scrollToRatings);
      } else {
        // scrollToRatings defaults to false when it was never set.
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
      // Returns the stored object itself, not a copy. Changes made through this reference show up
      // in later getArguments calls and comparisons.
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    public int getIndexInSearch() {
      // The constructor always stores indexInSearch and the setter takes only an int, so this
      // unboxing never meets a null.
      return (int) arguments.get("indexInSearch");
    }

    @SuppressWarnings("unchecked")
    public String getTargetInDS() {
      return (String) arguments.get("targetInDS");
    }

    @SuppressWarnings("unchecked")
    public boolean getScrollToRatings() {
      // The containsKey guard makes an unset flag read as false, matching the default that
      // getArguments writes, instead of unboxing a missing value.
      return arguments.containsKey("scrollToRatings") && (boolean) arguments.get("scrollToRatings");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromFav() {
      // Same guard as getScrollToRatings, so an unset fromFav reads as false.
      return arguments.containsKey("fromFav") && (boolean) arguments.get("fromFav");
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
      ActionGlobalToDetails that = (ActionGlobalToDetails) object;
      // Each argument is compared twice: first whether both maps contain the key, then the value.
      // For example, setFromFav(false) on one request and no setFromFav call on another both read
      // false through getFromFav, yet the presence check makes them unequal.
      if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
        return false;
      }
      if (getSearchKey() != null ? !getSearchKey().equals(that.getSearchKey()) : that.getSearchKey() != null) {
        return false;
      }
      if (arguments.containsKey("indexInSearch") != that.arguments.containsKey("indexInSearch")) {
        return false;
      }
      // Plain int comparison, because both sides always hold an index set by the constructor.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Folds the five values and the action ID with multiplier 31. For a searchKey hash h, index
      // 3, targetInDS unset and both flags false, the steps are 31+h, then 31*(31+h)+3, then three
      // multiplications by 31 for the zero terms, then a final multiplication by 31 plus the
      // action ID, all in wrapping int arithmetic.
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + getIndexInSearch();
      result = 31 * result + (getTargetInDS() != null ? getTargetInDS().hashCode() : 0);
      result = 31 * result + (getScrollToRatings() ? 1 : 0);
      result = 31 * result + (getFromFav() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      // Reads through the getters, so unset flags print false and an unset targetInDS prints null.
      return "ActionGlobalToDetails(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", indexInSearch=" + getIndexInSearch()
          + ", targetInDS=" + getTargetInDS()
          + ", scrollToRatings=" + getScrollToRatings()
          + ", fromFav=" + getFromFav()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant per class. Every instance reports the same action whatever its arguments.
      return R.id.action_global_to_details;
    }
  }

  /**
   * Has the same five arguments, null checks and bundle defaults as ActionGlobalToDetails. The
   * class name and getActionId are the only differences. Because equals checks getClass, an
   * instance never equals an ActionGlobalToDetails that holds the same values.
   */
  public static class ActionGlobalToDetailsLikeFromHitlist implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToDetailsLikeFromHitlist(@NonNull QueryBuilder searchKey,
        int indexInSearch) {
      // Rejects a null searchKey before anything is stored; indexInSearch is then boxed into the
      // map right after it.
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      this.arguments.put("indexInSearch", indexInSearch);
    }

    @NonNull
    public ActionGlobalToDetailsLikeFromHitlist setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionGlobalToDetailsLikeFromHitlist setIndexInSearch(int indexInSearch) {
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    @NonNull
    public ActionGlobalToDetailsLikeFromHitlist setTargetInDS(String targetInDS) {
      this.arguments.put("targetInDS", targetInDS);
      return this;
    }

    @NonNull
    public ActionGlobalToDetailsLikeFromHitlist setScrollToRatings(boolean scrollToRatings) {
      this.arguments.put("scrollToRatings", scrollToRatings);
      return this;
    }

    @NonNull
    public ActionGlobalToDetailsLikeFromHitlist setFromFav(boolean fromFav) {
      this.arguments.put("fromFav", fromFav);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        // Same declared-type decision as the other details requests: Parcelable first, then
        // Serializable, and otherwise UnsupportedOperationException on every getArguments call.
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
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
        __outBundle.putString("targetInDS", targetInDS);
      } else {
        __outBundle.putString("targetInDS", null);
      }
      if (arguments.containsKey("scrollToRatings")) {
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
    public String getTargetInDS() {
      return (String) arguments.get("targetInDS");
    }

    @SuppressWarnings("unchecked")
    public boolean getScrollToRatings() {
      // An unset flag reads as false, so toString and hashCode work on a fresh request without the
      // flag ever being set.
      return arguments.containsKey("scrollToRatings") && (boolean) arguments.get("scrollToRatings");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromFav() {
      return arguments.containsKey("fromFav") && (boolean) arguments.get("fromFav");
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
      // The cast can't fail, because getClass equality was checked just above.
      ActionGlobalToDetailsLikeFromHitlist that = (ActionGlobalToDetailsLikeFromHitlist) object;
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Same fold as ActionGlobalToDetails. For equal arguments, the action ID term is the only
      // one that differs between the two classes' hashes.
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + getIndexInSearch();
      result = 31 * result + (getTargetInDS() != null ? getTargetInDS().hashCode() : 0);
      result = 31 * result + (getScrollToRatings() ? 1 : 0);
      result = 31 * result + (getFromFav() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalToDetailsLikeFromHitlist(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", indexInSearch=" + getIndexInSearch()
          + ", targetInDS=" + getTargetInDS()
          + ", scrollToRatings=" + getScrollToRatings()
          + ", fromFav=" + getFromFav()
          + "}";
    }

    @Override
    public int getActionId() {
      // Its own action ID, which is what separates this request from ActionGlobalToDetails when
      // NavController navigates with it.
      return R.id.action_global_to_details_like_from_hitlist;
    }
  }

  /**
   * A third details request with the same argument set and defaults. getActionId, the class name
   * and the toString text are all that set it apart.
   */
  public static class ActionGlobalToDetailsNoDeeper implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToDetailsNoDeeper(@NonNull QueryBuilder searchKey, int indexInSearch) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      this.arguments.put("indexInSearch", indexInSearch);
    }

    @NonNull
    public ActionGlobalToDetailsNoDeeper setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionGlobalToDetailsNoDeeper setIndexInSearch(int indexInSearch) {
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    @NonNull
    public ActionGlobalToDetailsNoDeeper setTargetInDS(String targetInDS) {
      this.arguments.put("targetInDS", targetInDS);
      return this;
    }

    @NonNull
    public ActionGlobalToDetailsNoDeeper setScrollToRatings(boolean scrollToRatings) {
      this.arguments.put("scrollToRatings", scrollToRatings);
      return this;
    }

    @NonNull
    public ActionGlobalToDetailsNoDeeper setFromFav(boolean fromFav) {
      this.arguments.put("fromFav", fromFav);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        // searchKey goes through the same Parcelable-or-Serializable choice, based on the
        // QueryBuilder class.
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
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
        __outBundle.putString("targetInDS", targetInDS);
      } else {
        __outBundle.putString("targetInDS", null);
      }
      if (arguments.containsKey("scrollToRatings")) {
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
    public String getTargetInDS() {
      return (String) arguments.get("targetInDS");
    }

    @SuppressWarnings("unchecked")
    public boolean getScrollToRatings() {
      // Guarded read: an unset flag yields false instead of reaching the boolean unboxing.
      return arguments.containsKey("scrollToRatings") && (boolean) arguments.get("scrollToRatings");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromFav() {
      return arguments.containsKey("fromFav") && (boolean) arguments.get("fromFav");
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
      // The cast can't fail after the class check. The comparisons below run in the order the
      // arguments are declared and stop at the first mismatch.
      ActionGlobalToDetailsNoDeeper that = (ActionGlobalToDetailsNoDeeper) object;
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + getIndexInSearch();
      result = 31 * result + (getTargetInDS() != null ? getTargetInDS().hashCode() : 0);
      result = 31 * result + (getScrollToRatings() ? 1 : 0);
      result = 31 * result + (getFromFav() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalToDetailsNoDeeper(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", indexInSearch=" + getIndexInSearch()
          + ", targetInDS=" + getTargetInDS()
          + ", scrollToRatings=" + getScrollToRatings()
          + ", fromFav=" + getFromFav()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action ID that identifies this details variant in the graph.
      return R.id.action_global_to_details_no_deeper;
    }
  }

  /**
   * Hitlist request with a required searchKey and an optional peerSearch. Both are QueryBuilder
   * values and both are written through the same Parcelable-or-Serializable choice.
   */
  public static class ActionGlobalToHitlist implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only searchKey is stored here, so a new request has exactly one map entry until
     * setPeerSearch is called.
     */
    private ActionGlobalToHitlist(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    @NonNull
    public ActionGlobalToHitlist setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    /**
     * No null check: peerSearch may be set to null. That counts as present for equals, but it
     * writes the same null bundle value as leaving peerSearch unset.
     */
    @NonNull
    public ActionGlobalToHitlist setPeerSearch(QueryBuilder peerSearch) {
      this.arguments.put("peerSearch", peerSearch);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // searchKey is present from construction, so this block always runs for this class.
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // peerSearch was set, possibly to null. A null value takes the Parcelable branch because of
      // the == null test and is stored as a null entry.
      if (arguments.containsKey("peerSearch")) {
        QueryBuilder peerSearch = (QueryBuilder) arguments.get("peerSearch");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || peerSearch == null) {
          __outBundle.putParcelable("peerSearch", (Parcelable) Parcelable.class.cast(peerSearch));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("peerSearch", (Serializable) Serializable.class.cast(peerSearch));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When peerSearch is unset, the key is still written, with a null value. Bundle stores a
        // null the same way whichever put method writes it, so a reader sees null for peerSearch
        // in both the set-to-null and unset cases.
        __outBundle.putSerializable("peerSearch", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    public QueryBuilder getPeerSearch() {
      // Returns null both when peerSearch was never set and when it was set to null. Only
      // containsKey on the map tells those two cases apart.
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
      ActionGlobalToHitlist that = (ActionGlobalToHitlist) object;
      // Presence of searchKey always matches between two instances, because every constructor call
      // stores it. Among this class's presence checks, only the one for peerSearch below can fail.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Example with a searchKey hash h and peerSearch unset: 31*1+h = 31+h, then 31*(31+h)+0,
      // then 31 times that plus the action ID.
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + (getPeerSearch() != null ? getPeerSearch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalToHitlist(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", peerSearch=" + getPeerSearch()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_hitlist;
    }
  }

  /**
   * Same two QueryBuilder arguments and serialization rules as ActionGlobalToHitlist, but it
   * reports its own action ID.
   */
  public static class ActionGlobalToHitlistAllowDeeper implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToHitlistAllowDeeper(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    @NonNull
    public ActionGlobalToHitlistAllowDeeper setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionGlobalToHitlistAllowDeeper setPeerSearch(QueryBuilder peerSearch) {
      this.arguments.put("peerSearch", peerSearch);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // peerSearch gets the same handling as in ActionGlobalToHitlist for the set, set-to-null and
      // unset cases.
      if (arguments.containsKey("peerSearch")) {
        QueryBuilder peerSearch = (QueryBuilder) arguments.get("peerSearch");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || peerSearch == null) {
          __outBundle.putParcelable("peerSearch", (Parcelable) Parcelable.class.cast(peerSearch));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("peerSearch", (Serializable) Serializable.class.cast(peerSearch));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset peerSearch still puts the key in the bundle, with a null value.
        __outBundle.putSerializable("peerSearch", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    public QueryBuilder getPeerSearch() {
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
      // The cast follows an exact class match, so an ActionGlobalToHitlist holding the same keys
      // never equals this request.
      ActionGlobalToHitlistAllowDeeper that = (ActionGlobalToHitlistAllowDeeper) object;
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + (getPeerSearch() != null ? getPeerSearch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalToHitlistAllowDeeper(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", peerSearch=" + getPeerSearch()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_hitlist_allowDeeper;
    }
  }

  /**
   * Hitlist request with the same argument set as ActionGlobalToHitlist under a separate action
   * ID. It is created through actionDeeplinkToHitlist.
   */
  public static class ActionDeeplinkToHitlist implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor rejects a null searchKey with IllegalArgumentException and then stores only
     * that key.
     */
    private ActionDeeplinkToHitlist(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    @NonNull
    public ActionDeeplinkToHitlist setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionDeeplinkToHitlist setPeerSearch(QueryBuilder peerSearch) {
      this.arguments.put("peerSearch", peerSearch);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Optional peerSearch; the == null test sends a stored null through putParcelable.
      if (arguments.containsKey("peerSearch")) {
        QueryBuilder peerSearch = (QueryBuilder) arguments.get("peerSearch");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || peerSearch == null) {
          __outBundle.putParcelable("peerSearch", (Parcelable) Parcelable.class.cast(peerSearch));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("peerSearch", (Serializable) Serializable.class.cast(peerSearch));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default for an unset peerSearch: an explicit null entry.
        __outBundle.putSerializable("peerSearch", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    public QueryBuilder getPeerSearch() {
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
      // Cast after the getClass check. Comparisons follow for searchKey, then peerSearch, then the
      // action ID.
      ActionDeeplinkToHitlist that = (ActionDeeplinkToHitlist) object;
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-based fold as the other hitlist requests: searchKey first, then peerSearch (0 when
      // null), then the action ID.
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + (getPeerSearch() != null ? getPeerSearch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionDeeplinkToHitlist(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", peerSearch=" + getPeerSearch()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_deeplink_to_hitlist;
    }
  }

  /**
   * Details request that mirrors ActionGlobalToDetails in arguments, defaults, equality and
   * hashing, but reports the deeplink action ID instead.
   */
  public static class ActionDeeplinkToDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDeeplinkToDetails(@NonNull QueryBuilder searchKey, int indexInSearch) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      // indexInSearch is stored right after searchKey, so both required keys are present once the
      // constructor returns.
      this.arguments.put("indexInSearch", indexInSearch);
    }

    @NonNull
    public ActionDeeplinkToDetails setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionDeeplinkToDetails setIndexInSearch(int indexInSearch) {
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    @NonNull
    public ActionDeeplinkToDetails setTargetInDS(String targetInDS) {
      this.arguments.put("targetInDS", targetInDS);
      return this;
    }

    @NonNull
    public ActionDeeplinkToDetails setScrollToRatings(boolean scrollToRatings) {
      this.arguments.put("scrollToRatings", scrollToRatings);
      return this;
    }

    @NonNull
    public ActionDeeplinkToDetails setFromFav(boolean fromFav) {
      this.arguments.put("fromFav", fromFav);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("indexInSearch")) {
        int indexInSearch = (int) arguments.get("indexInSearch");
        __outBundle.putInt("indexInSearch", indexInSearch);
      }
      // targetInDS goes in as a string, which is null when the value is unset or was set to null.
      if (arguments.containsKey("targetInDS")) {
        String targetInDS = (String) arguments.get("targetInDS");
        __outBundle.putString("targetInDS", targetInDS);
      } else {
        __outBundle.putString("targetInDS", null);
      }
      if (arguments.containsKey("scrollToRatings")) {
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
    public String getTargetInDS() {
      return (String) arguments.get("targetInDS");
    }

    @SuppressWarnings("unchecked")
    public boolean getScrollToRatings() {
      // An unset flag reads as false, matching the bundle default.
      return arguments.containsKey("scrollToRatings") && (boolean) arguments.get("scrollToRatings");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromFav() {
      return arguments.containsKey("fromFav") && (boolean) arguments.get("fromFav");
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
      // Exact-class cast. A request built by actionGlobalToDetails with equal values is not equal
      // to this one.
      ActionDeeplinkToDetails that = (ActionDeeplinkToDetails) object;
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Example for a searchKey hash h, index 0, no targetInDS and both flags false: 31+h, then
      // 31*(31+h)+0, then three more multiplications by 31 for the zero terms, and finally 31
      // times that plus the action ID.
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + getIndexInSearch();
      result = 31 * result + (getTargetInDS() != null ? getTargetInDS().hashCode() : 0);
      result = 31 * result + (getScrollToRatings() ? 1 : 0);
      result = 31 * result + (getFromFav() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionDeeplinkToDetails(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", indexInSearch=" + getIndexInSearch()
          + ", targetInDS=" + getTargetInDS()
          + ", scrollToRatings=" + getScrollToRatings()
          + ", fromFav=" + getFromFav()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_deeplink_to_details;
    }
  }

  /**
   * Web page request with five optional arguments and no required ones. The factory returns an
   * empty builder, and the values passed on come from setters or from the defaults in
   * getArguments.
   */
  public static class ActionGlobalWebview implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The map starts empty, so every key is absent until a setter runs.
     */
    private ActionGlobalWebview() {
    }

    @NonNull
    public ActionGlobalWebview setUrl(@NonNull String url) {
      // url is optional as a whole, but once set it must not be null. A null throws
      // IllegalArgumentException before the put, so any url set earlier stays in place.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    /**
     * Stores addShadow as a boxed Boolean; calling with false still marks it present.
     */
    @NonNull
    public ActionGlobalWebview setAddShadow(boolean addShadow) {
      this.arguments.put("addShadow", addShadow);
      return this;
    }

    @NonNull
    public ActionGlobalWebview setLinksInBrowser(boolean linksInBrowser) {
      this.arguments.put("linksInBrowser", linksInBrowser);
      return this;
    }

    /**
     * Sets shouldtrack. Its bundle default is true, unlike the other flags of this class.
     */
    @NonNull
    public ActionGlobalWebview setShouldtrack(boolean shouldtrack) {
      this.arguments.put("shouldtrack", shouldtrack);
      return this;
    }

    /**
     * Sets isTBOutgoing, which is written as false when unset.
     */
    @NonNull
    public ActionGlobalWebview setIsTBOutgoing(boolean isTBOutgoing) {
      this.arguments.put("isTBOutgoing", isTBOutgoing);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a bundle that always holds all five keys, each with either the stored value or its
      // default.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outBundle.putString("url", url);
      } else {
        // An unset url becomes an empty string, not null.
        __outBundle.putString("url", "");
      }
      if (arguments.containsKey("addShadow")) {
        boolean addShadow = (boolean) arguments.get("addShadow");
        __outBundle.putBoolean("addShadow", addShadow);
      } else {
        __outBundle.putBoolean("addShadow", false);
      }
      if (arguments.containsKey("linksInBrowser")) {
        boolean linksInBrowser = (boolean) arguments.get("linksInBrowser");
        __outBundle.putBoolean("linksInBrowser", linksInBrowser);
      } else {
        __outBundle.putBoolean("linksInBrowser", false);
      }
      if (arguments.containsKey("shouldtrack")) {
        boolean shouldtrack = (boolean) arguments.get("shouldtrack");
        __outBundle.putBoolean("shouldtrack", shouldtrack);
      } else {
        // The one default here that is true: a request that never calls setShouldtrack is written
        // with shouldtrack true.
        __outBundle.putBoolean("shouldtrack", true);
      }
      if (arguments.containsKey("isTBOutgoing")) {
        boolean isTBOutgoing = (boolean) arguments.get("isTBOutgoing");
        __outBundle.putBoolean("isTBOutgoing", isTBOutgoing);
      } else {
        __outBundle.putBoolean("isTBOutgoing", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddShadow() {
      return (boolean) arguments.get("addShadow");
    }

    @SuppressWarnings("unchecked")
    public boolean getLinksInBrowser() {
      return (boolean) arguments.get("linksInBrowser");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldtrack() {
      return (boolean) arguments.get("shouldtrack");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTBOutgoing() {
      return (boolean) arguments.get("isTBOutgoing");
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
      ActionGlobalWebview that = (ActionGlobalWebview) object;
      // Checks presence and then value for each of the five arguments in turn. A request with
      // setShouldtrack(true) and one without that call are unequal here, even though the bundle
      // would carry true for both.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("addShadow") != that.arguments.containsKey("addShadow")) {
        return false;
      }
      if (getAddShadow() != that.getAddShadow()) {
        return false;
      }
      if (arguments.containsKey("linksInBrowser") != that.arguments.containsKey("linksInBrowser")) {
        return false;
      }
      if (getLinksInBrowser() != that.getLinksInBrowser()) {
        return false;
      }
      if (arguments.containsKey("shouldtrack") != that.arguments.containsKey("shouldtrack")) {
        return false;
      }
      if (getShouldtrack() != that.getShouldtrack()) {
        return false;
      }
      if (arguments.containsKey("isTBOutgoing") != that.arguments.containsKey("isTBOutgoing")) {
        return false;
      }
      if (getIsTBOutgoing() != that.getIsTBOutgoing()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Example with setUrl never called and all four flags set to false: 31*1+0 = 31, then 961,
      // 29791, 923521 and 28629151 as each zero term is folded in, then 31*28629151 = 887503681
      // plus the action ID, wrapping around on int overflow.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getAddShadow() ? 1 : 0);
      result = 31 * result + (getLinksInBrowser() ? 1 : 0);
      result = 31 * result + (getShouldtrack() ? 1 : 0);
      result = 31 * result + (getIsTBOutgoing() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalWebview(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", addShadow=" + getAddShadow()
          + ", linksInBrowser=" + getLinksInBrowser()
          + ", shouldtrack=" + getShouldtrack()
          + ", isTBOutgoing=" + getIsTBOutgoing()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_webview;
    }
  }

  /**
   * Request with a single required DwMessage argument stored under the key message.
   */
  public static class ActionInboxMessageDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInboxMessageDetail(@NonNull DwMessage message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    @NonNull
    public ActionInboxMessageDetail setMessage(@NonNull DwMessage message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // message is always present after construction. It is written as Parcelable or Serializable
      // according to what the DwMessage class implements; otherwise every call throws
      // UnsupportedOperationException.
      if (arguments.containsKey("message")) {
        DwMessage message = (DwMessage) arguments.get("message");
        if (Parcelable.class.isAssignableFrom(DwMessage.class) || message == null) {
          __outBundle.putParcelable("message", (Parcelable) Parcelable.class.cast(message));
        } else if (Serializable.class.isAssignableFrom(DwMessage.class)) {
          __outBundle.putSerializable("message", (Serializable) Serializable.class.cast(message));
        } else {
          throw new UnsupportedOperationException(DwMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DwMessage getMessage() {
      // Returns the same object that was stored, so changes made to it after construction show up
      // in later getArguments calls.
      return (DwMessage) arguments.get("message");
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
      ActionInboxMessageDetail that = (ActionInboxMessageDetail) object;
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      // Compares with DwMessage.equals, so whether two requests are equal depends on how that
      // class defines equals.
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Hash is 31*1 plus the message hash, then 31 times that plus the action ID.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionInboxMessageDetail(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_inbox_message_detail;
    }
  }

  /**
   * Request with two required arguments, funnelSource and editMode, and three optional ones.
   * Unlike in the details requests, searchKey is optional here with a null bundle default, and
   * indexInSearch defaults to -1.
   */
  public static class ActionGlobalCreateReview implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * funnelSource is checked and stored before editMode is checked. A null editMode therefore
     * throws after the map already holds funnelSource, but the object is never returned, so no
     * caller can see it.
     */
    private ActionGlobalCreateReview(@NonNull FunnelStep funnelSource,
        @NonNull EEditMode editMode) {
      if (funnelSource == null) {
        throw new IllegalArgumentException("Argument \"funnelSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("funnelSource", funnelSource);
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editMode", editMode);
    }

    /**
     * No null check, because searchKey is optional here. setSearchKey(null) marks the key present
     * with a null value.
     */
    @NonNull
    public ActionGlobalCreateReview setSearchKey(QueryBuilder searchKey) {
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionGlobalCreateReview setFunnelSource(@NonNull FunnelStep funnelSource) {
      if (funnelSource == null) {
        throw new IllegalArgumentException("Argument \"funnelSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("funnelSource", funnelSource);
      return this;
    }

    @NonNull
    public ActionGlobalCreateReview setIndexInSearch(int indexInSearch) {
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    /**
     * Optional review to edit. Null is allowed, and in the bundle it gives the same null entry as
     * leaving the review unset.
     */
    @NonNull
    public ActionGlobalCreateReview setExistingReview(ReviewResponse existingReview) {
      this.arguments.put("existingReview", existingReview);
      return this;
    }

    @NonNull
    public ActionGlobalCreateReview setEditMode(@NonNull EEditMode editMode) {
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editMode", editMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // When present, searchKey is written through the usual declared-type choice.
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset searchKey is written as null, so the key exists in every bundle this class
        // produces.
        __outBundle.putSerializable("searchKey", null);
      }
      if (arguments.containsKey("funnelSource")) {
        FunnelStep funnelSource = (FunnelStep) arguments.get("funnelSource");
        // funnelSource uses the same choice, based on the FunnelStep class.
        if (Parcelable.class.isAssignableFrom(FunnelStep.class) || funnelSource == null) {
          __outBundle.putParcelable("funnelSource", (Parcelable) Parcelable.class.cast(funnelSource));
        } else if (Serializable.class.isAssignableFrom(FunnelStep.class)) {
          __outBundle.putSerializable("funnelSource", (Serializable) Serializable.class.cast(funnelSource));
        } else {
          throw new UnsupportedOperationException(FunnelStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("indexInSearch")) {
        int indexInSearch = (int) arguments.get("indexInSearch");
        __outBundle.putInt("indexInSearch", indexInSearch);
      } else {
        // -1 is written when indexInSearch was never set. A set value, including 0, passes through
        // unchanged.
        __outBundle.putInt("indexInSearch", -1);
      }
      if (arguments.containsKey("existingReview")) {
        ReviewResponse existingReview = (ReviewResponse) arguments.get("existingReview");
        if (Parcelable.class.isAssignableFrom(ReviewResponse.class) || existingReview == null) {
          __outBundle.putParcelable("existingReview", (Parcelable) Parcelable.class.cast(existingReview));
        } else if (Serializable.class.isAssignableFrom(ReviewResponse.class)) {
          __outBundle.putSerializable("existingReview", (Serializable) Serializable.class.cast(existingReview));
        } else {
          throw new UnsupportedOperationException(ReviewResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset existingReview also becomes an explicit null entry.
        __outBundle.putSerializable("existingReview", null);
      }
      if (arguments.containsKey("editMode")) {
        EEditMode editMode = (EEditMode) arguments.get("editMode");
        // editMode goes through the same check. An enum type ends up in the Serializable branch
        // unless it also implements Parcelable, since every Java enum is Serializable.
        if (Parcelable.class.isAssignableFrom(EEditMode.class) || editMode == null) {
          __outBundle.putParcelable("editMode", (Parcelable) Parcelable.class.cast(editMode));
        } else if (Serializable.class.isAssignableFrom(EEditMode.class)) {
          __outBundle.putSerializable("editMode", (Serializable) Serializable.class.cast(editMode));
        } else {
          throw new UnsupportedOperationException(EEditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FunnelStep getFunnelSource() {
      return (FunnelStep) arguments.get("funnelSource");
    }

    @SuppressWarnings("unchecked")
    public int getIndexInSearch() {
      return (int) arguments.get("indexInSearch");
    }

    @SuppressWarnings("unchecked")
    public ReviewResponse getExistingReview() {
      return (ReviewResponse) arguments.get("existingReview");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EEditMode getEditMode() {
      return (EEditMode) arguments.get("editMode");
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
      ActionGlobalCreateReview that = (ActionGlobalCreateReview) object;
      // Runs presence and value checks for searchKey, funnelSource, indexInSearch, existingReview
      // and editMode, and then compares the action ID.
      if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
        return false;
      }
      if (getSearchKey() != null ? !getSearchKey().equals(that.getSearchKey()) : that.getSearchKey() != null) {
        return false;
      }
      if (arguments.containsKey("funnelSource") != that.arguments.containsKey("funnelSource")) {
        return false;
      }
      if (getFunnelSource() != null ? !getFunnelSource().equals(that.getFunnelSource()) : that.getFunnelSource() != null) {
        return false;
      }
      if (arguments.containsKey("indexInSearch") != that.arguments.containsKey("indexInSearch")) {
        return false;
      }
      if (getIndexInSearch() != that.getIndexInSearch()) {
        return false;
      }
      if (arguments.containsKey("existingReview") != that.arguments.containsKey("existingReview")) {
        return false;
      }
      if (getExistingReview() != null ? !getExistingReview().equals(that.getExistingReview()) : that.getExistingReview() != null) {
        return false;
      }
      if (arguments.containsKey("editMode") != that.arguments.containsKey("editMode")) {
        return false;
      }
      if (getEditMode() != null ? !getEditMode().equals(that.getEditMode()) : that.getEditMode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Nullable object terms contribute 0 when null, and indexInSearch adds its raw value.
      // Example with searchKey and existingReview unset, funnelSource hash f, indexInSearch 2 and
      // editMode hash e: 31, then 31*31+f, then times 31 plus 2, then times 31 plus 0, then times
      // 31 plus e, then times 31 plus the action ID.
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + (getFunnelSource() != null ? getFunnelSource().hashCode() : 0);
      result = 31 * result + getIndexInSearch();
      result = 31 * result + (getExistingReview() != null ? getExistingReview().hashCode() : 0);
      result = 31 * result + (getEditMode() != null ? getEditMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalCreateReview(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", funnelSource=" + getFunnelSource()
          + ", indexInSearch=" + getIndexInSearch()
          + ", existingReview=" + getExistingReview()
          + ", editMode=" + getEditMode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_create_review;
    }
  }

  /**
   * Request with two required arguments, indexInSearch and editMode, and two optional ones,
   * searchKey and existingUpload. indexInSearch has no bundle default here because the constructor
   * always stores it.
   */
  public static class ActionGlobalPhotoUpload implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * indexInSearch is stored first and editMode is checked afterwards. A null editMode throws
     * IllegalArgumentException and the object is discarded.
     */
    private ActionGlobalPhotoUpload(int indexInSearch, @NonNull EEditMode editMode) {
      this.arguments.put("indexInSearch", indexInSearch);
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editMode", editMode);
    }

    /**
     * Optional and accepts null, which marks searchKey present with a null value.
     */
    @NonNull
    public ActionGlobalPhotoUpload setSearchKey(QueryBuilder searchKey) {
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionGlobalPhotoUpload setIndexInSearch(int indexInSearch) {
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    /**
     * Optional existing upload; null is allowed.
     */
    @NonNull
    public ActionGlobalPhotoUpload setExistingUpload(ImageResponse existingUpload) {
      this.arguments.put("existingUpload", existingUpload);
      return this;
    }

    @NonNull
    public ActionGlobalPhotoUpload setEditMode(@NonNull EEditMode editMode) {
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editMode", editMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset searchKey is written as an explicit null.
        __outBundle.putSerializable("searchKey", null);
      }
      // No else branch is needed: the constructor guarantees this key, so it is always written.
      if (arguments.containsKey("indexInSearch")) {
        int indexInSearch = (int) arguments.get("indexInSearch");
        __outBundle.putInt("indexInSearch", indexInSearch);
      }
      if (arguments.containsKey("existingUpload")) {
        ImageResponse existingUpload = (ImageResponse) arguments.get("existingUpload");
        // existingUpload uses the Parcelable-or-Serializable choice based on the ImageResponse
        // class.
        if (Parcelable.class.isAssignableFrom(ImageResponse.class) || existingUpload == null) {
          __outBundle.putParcelable("existingUpload", (Parcelable) Parcelable.class.cast(existingUpload));
        } else if (Serializable.class.isAssignableFrom(ImageResponse.class)) {
          __outBundle.putSerializable("existingUpload", (Serializable) Serializable.class.cast(existingUpload));
        } else {
          throw new UnsupportedOperationException(ImageResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset existingUpload also becomes an explicit null entry.
        __outBundle.putSerializable("existingUpload", null);
      }
      if (arguments.containsKey("editMode")) {
        EEditMode editMode = (EEditMode) arguments.get("editMode");
        if (Parcelable.class.isAssignableFrom(EEditMode.class) || editMode == null) {
          __outBundle.putParcelable("editMode", (Parcelable) Parcelable.class.cast(editMode));
        } else if (Serializable.class.isAssignableFrom(EEditMode.class)) {
          __outBundle.putSerializable("editMode", (Serializable) Serializable.class.cast(editMode));
        } else {
          throw new UnsupportedOperationException(EEditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    public int getIndexInSearch() {
      return (int) arguments.get("indexInSearch");
    }

    @SuppressWarnings("unchecked")
    public ImageResponse getExistingUpload() {
      return (ImageResponse) arguments.get("existingUpload");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EEditMode getEditMode() {
      return (EEditMode) arguments.get("editMode");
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
      ActionGlobalPhotoUpload that = (ActionGlobalPhotoUpload) object;
      // Compares arguments in declaration order (searchKey, indexInSearch, existingUpload,
      // editMode) and then the action ID.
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
      if (arguments.containsKey("existingUpload") != that.arguments.containsKey("existingUpload")) {
        return false;
      }
      if (getExistingUpload() != null ? !getExistingUpload().equals(that.getExistingUpload()) : that.getExistingUpload() != null) {
        return false;
      }
      if (arguments.containsKey("editMode") != that.arguments.containsKey("editMode")) {
        return false;
      }
      if (getEditMode() != null ? !getEditMode().equals(that.getEditMode()) : that.getEditMode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      // indexInSearch adds its raw int value. For example, with searchKey unset and index 4, the
      // fold reaches 31*31 + 4 = 965 before the existingUpload term.
      result = 31 * result + getIndexInSearch();
      result = 31 * result + (getExistingUpload() != null ? getExistingUpload().hashCode() : 0);
      result = 31 * result + (getEditMode() != null ? getEditMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalPhotoUpload(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", indexInSearch=" + getIndexInSearch()
          + ", existingUpload=" + getExistingUpload()
          + ", editMode=" + getEditMode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_photo_upload;
    }
  }

  /**
   * Map request with three optional arguments and no required ones. Any combination may be set,
   * and getArguments fills in the rest with null or -1.
   */
  public static class ActionGlobalMap implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalMap() {
    }

    /**
     * Accepts null. Setting searchKey to null differs from never setting it only in equals.
     */
    @NonNull
    public ActionGlobalMap setSearchKey(QueryBuilder searchKey) {
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionGlobalMap setIndexInSearch(int indexInSearch) {
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    /**
     * Optional coordinate object; null is allowed.
     */
    @NonNull
    public ActionGlobalMap setLatLon(LatLon latLon) {
      this.arguments.put("latLon", latLon);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // searchKey gets the same declared-type choice as elsewhere in this class.
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset searchKey gets an explicit null entry.
        __outBundle.putSerializable("searchKey", null);
      }
      if (arguments.containsKey("indexInSearch")) {
        int indexInSearch = (int) arguments.get("indexInSearch");
        __outBundle.putInt("indexInSearch", indexInSearch);
      } else {
        // An unset indexInSearch is written as -1.
        __outBundle.putInt("indexInSearch", -1);
      }
      if (arguments.containsKey("latLon")) {
        LatLon latLon = (LatLon) arguments.get("latLon");
        // latLon goes through the same choice, based on the LatLon class.
        if (Parcelable.class.isAssignableFrom(LatLon.class) || latLon == null) {
          __outBundle.putParcelable("latLon", (Parcelable) Parcelable.class.cast(latLon));
        } else if (Serializable.class.isAssignableFrom(LatLon.class)) {
          __outBundle.putSerializable("latLon", (Serializable) Serializable.class.cast(latLon));
        } else {
          throw new UnsupportedOperationException(LatLon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset latLon is written as null.
        __outBundle.putSerializable("latLon", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    public int getIndexInSearch() {
      return (int) arguments.get("indexInSearch");
    }

    @SuppressWarnings("unchecked")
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
      ActionGlobalMap that = (ActionGlobalMap) object;
      // Presence and value checks for searchKey, indexInSearch and latLon. A request with
      // setLatLon(null) is unequal to one with no latLon call.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Example with searchKey unset, indexInSearch 1 and latLon unset: 31, then 31*31+1 = 962,
      // then 962*31+0 = 29822, then 29822*31 = 924482 plus the action ID.
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + getIndexInSearch();
      result = 31 * result + (getLatLon() != null ? getLatLon().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalMap(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", indexInSearch=" + getIndexInSearch()
          + ", latLon=" + getLatLon()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_map;
    }
  }

  /**
   * Same three optional arguments and defaults as ActionGlobalMap, but it reports a different
   * action ID, so an instance of one class never equals an instance of the other.
   */
  public static class ActionGlobalToDetailMap implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToDetailMap() {
    }

    @NonNull
    public ActionGlobalToDetailMap setSearchKey(QueryBuilder searchKey) {
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public ActionGlobalToDetailMap setIndexInSearch(int indexInSearch) {
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    @NonNull
    public ActionGlobalToDetailMap setLatLon(LatLon latLon) {
      this.arguments.put("latLon", latLon);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // searchKey is handled the same way as in ActionGlobalMap.
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __outBundle.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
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
        // An unset indexInSearch is written as -1.
        __outBundle.putInt("indexInSearch", -1);
      }
      if (arguments.containsKey("latLon")) {
        LatLon latLon = (LatLon) arguments.get("latLon");
        if (Parcelable.class.isAssignableFrom(LatLon.class) || latLon == null) {
          __outBundle.putParcelable("latLon", (Parcelable) Parcelable.class.cast(latLon));
        } else if (Serializable.class.isAssignableFrom(LatLon.class)) {
          __outBundle.putSerializable("latLon", (Serializable) Serializable.class.cast(latLon));
        } else {
          throw new UnsupportedOperationException(LatLon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("latLon", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    public int getIndexInSearch() {
      return (int) arguments.get("indexInSearch");
    }

    @SuppressWarnings("unchecked")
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
      // Exact-class cast. Comparisons follow for the three arguments and then the action ID.
      ActionGlobalToDetailMap that = (ActionGlobalToDetailMap) object;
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + getIndexInSearch();
      result = 31 * result + (getLatLon() != null ? getLatLon().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalToDetailMap(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + ", indexInSearch=" + getIndexInSearch()
          + ", latLon=" + getLatLon()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action ID that separates this map request from ActionGlobalMap.
      return R.id.action_global_to_detail_map;
    }
  }

  /**
   * Request with four required arguments and no optional ones: three strings and a
   * UserPlatformContentType.
   */
  public static class ActionGlobalReportGolocal implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalReportGolocal(@NonNull String itemTrackingDetails,
        @NonNull String sourceName, @NonNull String reportItemId,
        @NonNull UserPlatformContentType reportItemContentType) {
      // Each argument is checked and then stored before the next one is checked, in parameter
      // order. The first null found is the one named in the IllegalArgumentException.
      if (itemTrackingDetails == null) {
        throw new IllegalArgumentException("Argument \"itemTrackingDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemTrackingDetails", itemTrackingDetails);
      if (sourceName == null) {
        throw new IllegalArgumentException("Argument \"sourceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceName", sourceName);
      if (reportItemId == null) {
        throw new IllegalArgumentException("Argument \"reportItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportItemId", reportItemId);
      if (reportItemContentType == null) {
        throw new IllegalArgumentException("Argument \"reportItemContentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportItemContentType", reportItemContentType);
    }

    /**
     * Has the same null check as the constructor, so the value can be replaced but never cleared.
     */
    @NonNull
    public ActionGlobalReportGolocal setItemTrackingDetails(
        @NonNull String itemTrackingDetails) {
      if (itemTrackingDetails == null) {
        throw new IllegalArgumentException("Argument \"itemTrackingDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemTrackingDetails", itemTrackingDetails);
      return this;
    }

    @NonNull
    public ActionGlobalReportGolocal setSourceName(@NonNull String sourceName) {
      if (sourceName == null) {
        throw new IllegalArgumentException("Argument \"sourceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceName", sourceName);
      return this;
    }

    @NonNull
    public ActionGlobalReportGolocal setReportItemId(@NonNull String reportItemId) {
      if (reportItemId == null) {
        throw new IllegalArgumentException("Argument \"reportItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportItemId", reportItemId);
      return this;
    }

    /**
     * Replaces the content type; a null is rejected as in the constructor.
     */
    @NonNull
    public ActionGlobalReportGolocal setReportItemContentType(
        @NonNull UserPlatformContentType reportItemContentType) {
      if (reportItemContentType == null) {
        throw new IllegalArgumentException("Argument \"reportItemContentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportItemContentType", reportItemContentType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The three strings are copied with putString and need no type choice. Each key exists from
      // construction, so every block runs.
      if (arguments.containsKey("itemTrackingDetails")) {
        String itemTrackingDetails = (String) arguments.get("itemTrackingDetails");
        __outBundle.putString("itemTrackingDetails", itemTrackingDetails);
      }
      if (arguments.containsKey("sourceName")) {
        String sourceName = (String) arguments.get("sourceName");
        __outBundle.putString("sourceName", sourceName);
      }
      if (arguments.containsKey("reportItemId")) {
        String reportItemId = (String) arguments.get("reportItemId");
        __outBundle.putString("reportItemId", reportItemId);
      }
      if (arguments.containsKey("reportItemContentType")) {
        UserPlatformContentType reportItemContentType = (UserPlatformContentType) arguments.get("reportItemContentType");
        // The content type is written as Parcelable or Serializable, depending on what
        // UserPlatformContentType implements. An enum would land in the Serializable branch.
        if (Parcelable.class.isAssignableFrom(UserPlatformContentType.class) || reportItemContentType == null) {
          __outBundle.putParcelable("reportItemContentType", (Parcelable) Parcelable.class.cast(reportItemContentType));
        } else if (Serializable.class.isAssignableFrom(UserPlatformContentType.class)) {
          __outBundle.putSerializable("reportItemContentType", (Serializable) Serializable.class.cast(reportItemContentType));
        } else {
          throw new UnsupportedOperationException(UserPlatformContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getItemTrackingDetails() {
      return (String) arguments.get("itemTrackingDetails");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSourceName() {
      return (String) arguments.get("sourceName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReportItemId() {
      return (String) arguments.get("reportItemId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserPlatformContentType getReportItemContentType() {
      return (UserPlatformContentType) arguments.get("reportItemContentType");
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
      ActionGlobalReportGolocal that = (ActionGlobalReportGolocal) object;
      // Presence checks always match for this class, because all four keys are set at
      // construction. The value checks decide the result.
      if (arguments.containsKey("itemTrackingDetails") != that.arguments.containsKey("itemTrackingDetails")) {
        return false;
      }
      if (getItemTrackingDetails() != null ? !getItemTrackingDetails().equals(that.getItemTrackingDetails()) : that.getItemTrackingDetails() != null) {
        return false;
      }
      if (arguments.containsKey("sourceName") != that.arguments.containsKey("sourceName")) {
        return false;
      }
      if (getSourceName() != null ? !getSourceName().equals(that.getSourceName()) : that.getSourceName() != null) {
        return false;
      }
      if (arguments.containsKey("reportItemId") != that.arguments.containsKey("reportItemId")) {
        return false;
      }
      if (getReportItemId() != null ? !getReportItemId().equals(that.getReportItemId()) : that.getReportItemId() != null) {
        return false;
      }
      if (arguments.containsKey("reportItemContentType") != that.arguments.containsKey("reportItemContentType")) {
        return false;
      }
      if (getReportItemContentType() != null ? !getReportItemContentType().equals(that.getReportItemContentType()) : that.getReportItemContentType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Example with string hashes a, b, c and type hash t: 31+a, then 31*(31+a)+b, then times 31
      // plus c, then times 31 plus t, and finally times 31 plus the action ID.
      result = 31 * result + (getItemTrackingDetails() != null ? getItemTrackingDetails().hashCode() : 0);
      result = 31 * result + (getSourceName() != null ? getSourceName().hashCode() : 0);
      result = 31 * result + (getReportItemId() != null ? getReportItemId().hashCode() : 0);
      result = 31 * result + (getReportItemContentType() != null ? getReportItemContentType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalReportGolocal(actionId=" + getActionId() + "){"
          + "itemTrackingDetails=" + getItemTrackingDetails()
          + ", sourceName=" + getSourceName()
          + ", reportItemId=" + getReportItemId()
          + ", reportItemContentType=" + getReportItemContentType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_report_golocal;
    }
  }

  /**
   * Request whose six arguments are all set by the constructor: three ints, two required strings
   * and a nullable remark.
   */
  public static class ActionEditFavNote implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEditFavNote(int favid, int publisher, @NonNull String recordId,
        @NonNull String niceId, String remark, int titleId) {
      // The two ints go in before any null check. A null recordId or niceId throws after they were
      // stored, and the object is discarded.
      this.arguments.put("favid", favid);
      this.arguments.put("publisher", publisher);
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordId", recordId);
      if (niceId == null) {
        throw new IllegalArgumentException("Argument \"niceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("niceId", niceId);
      // remark is stored even when null, so the key is always present and the bundle gets a null
      // string.
      this.arguments.put("remark", remark);
      // The map and bundle key is title_id, while the parameter, setter and getter use titleId.
      // Every read in this class uses title_id, so anything reading the bundle must use that key
      // as well.
      this.arguments.put("title_id", titleId);
    }

    @NonNull
    public ActionEditFavNote setFavid(int favid) {
      this.arguments.put("favid", favid);
      return this;
    }

    @NonNull
    public ActionEditFavNote setPublisher(int publisher) {
      this.arguments.put("publisher", publisher);
      return this;
    }

    @NonNull
    public ActionEditFavNote setRecordId(@NonNull String recordId) {
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordId", recordId);
      return this;
    }

    @NonNull
    public ActionEditFavNote setNiceId(@NonNull String niceId) {
      if (niceId == null) {
        throw new IllegalArgumentException("Argument \"niceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("niceId", niceId);
      return this;
    }

    @NonNull
    public ActionEditFavNote setRemark(String remark) {
      this.arguments.put("remark", remark);
      return this;
    }

    /**
     * Writes under title_id, the same key the constructor used, so it replaces the constructor's
     * value.
     */
    @NonNull
    public ActionEditFavNote setTitleId(int titleId) {
      this.arguments.put("title_id", titleId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Every key was set by the constructor, so each block below runs and none needs a default.
      if (arguments.containsKey("favid")) {
        int favid = (int) arguments.get("favid");
        __outBundle.putInt("favid", favid);
      }
      if (arguments.containsKey("publisher")) {
        int publisher = (int) arguments.get("publisher");
        __outBundle.putInt("publisher", publisher);
      }
      if (arguments.containsKey("recordId")) {
        String recordId = (String) arguments.get("recordId");
        __outBundle.putString("recordId", recordId);
      }
      if (arguments.containsKey("niceId")) {
        String niceId = (String) arguments.get("niceId");
        __outBundle.putString("niceId", niceId);
      }
      // A null remark is written as a null string.
      if (arguments.containsKey("remark")) {
        String remark = (String) arguments.get("remark");
        __outBundle.putString("remark", remark);
      }
      if (arguments.containsKey("title_id")) {
        int titleId = (int) arguments.get("title_id");
        __outBundle.putInt("title_id", titleId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getFavid() {
      return (int) arguments.get("favid");
    }

    @SuppressWarnings("unchecked")
    public int getPublisher() {
      return (int) arguments.get("publisher");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecordId() {
      return (String) arguments.get("recordId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNiceId() {
      return (String) arguments.get("niceId");
    }

    @SuppressWarnings("unchecked")
    public String getRemark() {
      return (String) arguments.get("remark");
    }

    @SuppressWarnings("unchecked")
    public int getTitleId() {
      return (int) arguments.get("title_id");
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
      ActionEditFavNote that = (ActionEditFavNote) object;
      // Presence always matches here because the constructor sets every key. Each value check then
      // decides, and remark is compared null-safely.
      if (arguments.containsKey("favid") != that.arguments.containsKey("favid")) {
        return false;
      }
      if (getFavid() != that.getFavid()) {
        return false;
      }
      if (arguments.containsKey("publisher") != that.arguments.containsKey("publisher")) {
        return false;
      }
      if (getPublisher() != that.getPublisher()) {
        return false;
      }
      if (arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
        return false;
      }
      if (getRecordId() != null ? !getRecordId().equals(that.getRecordId()) : that.getRecordId() != null) {
        return false;
      }
      if (arguments.containsKey("niceId") != that.arguments.containsKey("niceId")) {
        return false;
      }
      if (getNiceId() != null ? !getNiceId().equals(that.getNiceId()) : that.getNiceId() != null) {
        return false;
      }
      if (arguments.containsKey("remark") != that.arguments.containsKey("remark")) {
        return false;
      }
      if (getRemark() != null ? !getRemark().equals(that.getRemark()) : that.getRemark() != null) {
        return false;
      }
      if (arguments.containsKey("title_id") != that.arguments.containsKey("title_id")) {
        return false;
      }
      if (getTitleId() != that.getTitleId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Example with favid 5 and publisher 2: 31*1+5 = 36, then 31*36+2 = 1118. The recordId,
      // niceId and remark hashes (0 for a null remark), titleId and the action ID are then folded
      // in the same way.
      result = 31 * result + getFavid();
      result = 31 * result + getPublisher();
      result = 31 * result + (getRecordId() != null ? getRecordId().hashCode() : 0);
      result = 31 * result + (getNiceId() != null ? getNiceId().hashCode() : 0);
      result = 31 * result + (getRemark() != null ? getRemark().hashCode() : 0);
      result = 31 * result + getTitleId();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionEditFavNote(actionId=" + getActionId() + "){"
          + "favid=" + getFavid()
          + ", publisher=" + getPublisher()
          + ", recordId=" + getRecordId()
          + ", niceId=" + getNiceId()
          + ", remark=" + getRemark()
          + ", titleId=" + getTitleId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_edit_fav_note;
    }
  }

  /**
   * Request with a required int favId and an optional string fuelTypesList.
   */
  public static class ActionGlobalFuelFavConfig implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalFuelFavConfig(int favId) {
      this.arguments.put("favId", favId);
    }

    @NonNull
    public ActionGlobalFuelFavConfig setFavId(int favId) {
      this.arguments.put("favId", favId);
      return this;
    }

    /**
     * Accepts null. A null list marks the key present and writes a null string, while an unset
     * list writes an empty string.
     */
    @NonNull
    public ActionGlobalFuelFavConfig setFuelTypesList(String fuelTypesList) {
      this.arguments.put("fuelTypesList", fuelTypesList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // favId is always present, because the constructor stores it.
      if (arguments.containsKey("favId")) {
        int favId = (int) arguments.get("favId");
        __outBundle.putInt("favId", favId);
      }
      if (arguments.containsKey("fuelTypesList")) {
        String fuelTypesList = (String) arguments.get("fuelTypesList");
        __outBundle.putString("fuelTypesList", fuelTypesList);
      } else {
        // An unset fuelTypesList becomes an empty string, not null.
        __outBundle.putString("fuelTypesList", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getFavId() {
      return (int) arguments.get("favId");
    }

    @SuppressWarnings("unchecked")
    public String getFuelTypesList() {
      return (String) arguments.get("fuelTypesList");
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
      ActionGlobalFuelFavConfig that = (ActionGlobalFuelFavConfig) object;
      // Presence of favId always matches. The fuelTypesList presence check is what separates a
      // null list from an unset one.
      if (arguments.containsKey("favId") != that.arguments.containsKey("favId")) {
        return false;
      }
      if (getFavId() != that.getFavId()) {
        return false;
      }
      if (arguments.containsKey("fuelTypesList") != that.arguments.containsKey("fuelTypesList")) {
        return false;
      }
      if (getFuelTypesList() != null ? !getFuelTypesList().equals(that.getFuelTypesList()) : that.getFuelTypesList() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Example with favId 7 and fuelTypesList unset: 31*1+7 = 38, then 38*31+0 = 1178, then
      // 1178*31 = 36518 plus the action ID.
      result = 31 * result + getFavId();
      result = 31 * result + (getFuelTypesList() != null ? getFuelTypesList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalFuelFavConfig(actionId=" + getActionId() + "){"
          + "favId=" + getFavId()
          + ", fuelTypesList=" + getFuelTypesList()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_fuel_fav_config;
    }
  }

  /**
   * Request with four optional arguments and no required ones. The defaults getArguments writes
   * are null, false, -1 and false.
   */
  public static class ActionGlobalToMyplace implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToMyplace() {
    }

    /**
     * Optional notification object; null is allowed.
     */
    @NonNull
    public ActionGlobalToMyplace setNotification(PushNotification notification) {
      this.arguments.put("notification", notification);
      return this;
    }

    @NonNull
    public ActionGlobalToMyplace setFromShortcut(boolean fromShortcut) {
      this.arguments.put("fromShortcut", fromShortcut);
      return this;
    }

    /**
     * Optional tab index; when it is never set, the bundle gets -1.
     */
    @NonNull
    public ActionGlobalToMyplace setJumpToTab(int jumpToTab) {
      this.arguments.put("jumpToTab", jumpToTab);
      return this;
    }

    /**
     * Optional flag, written as false when unset.
     */
    @NonNull
    public ActionGlobalToMyplace setJumpToLogin(boolean jumpToLogin) {
      this.arguments.put("jumpToLogin", jumpToLogin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("notification")) {
        PushNotification notification = (PushNotification) arguments.get("notification");
        // notification goes through the Parcelable-or-Serializable choice based on the
        // PushNotification class.
        if (Parcelable.class.isAssignableFrom(PushNotification.class) || notification == null) {
          __outBundle.putParcelable("notification", (Parcelable) Parcelable.class.cast(notification));
        } else if (Serializable.class.isAssignableFrom(PushNotification.class)) {
          __outBundle.putSerializable("notification", (Serializable) Serializable.class.cast(notification));
        } else {
          throw new UnsupportedOperationException(PushNotification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset notification becomes an explicit null entry.
        __outBundle.putSerializable("notification", null);
      }
      if (arguments.containsKey("fromShortcut")) {
        boolean fromShortcut = (boolean) arguments.get("fromShortcut");
        __outBundle.putBoolean("fromShortcut", fromShortcut);
      } else {
        // fromShortcut defaults to false.
        __outBundle.putBoolean("fromShortcut", false);
      }
      if (arguments.containsKey("jumpToTab")) {
        int jumpToTab = (int) arguments.get("jumpToTab");
        __outBundle.putInt("jumpToTab", jumpToTab);
      } else {
        // -1 is written when jumpToTab was never set. A value of 0 or more passes through as
        // given.
        __outBundle.putInt("jumpToTab", -1);
      }
      if (arguments.containsKey("jumpToLogin")) {
        boolean jumpToLogin = (boolean) arguments.get("jumpToLogin");
        __outBundle.putBoolean("jumpToLogin", jumpToLogin);
      } else {
        __outBundle.putBoolean("jumpToLogin", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public PushNotification getNotification() {
      return (PushNotification) arguments.get("notification");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromShortcut() {
      return (boolean) arguments.get("fromShortcut");
    }

    @SuppressWarnings("unchecked")
    public int getJumpToTab() {
      return (int) arguments.get("jumpToTab");
    }

    @SuppressWarnings("unchecked")
    public boolean getJumpToLogin() {
      return (boolean) arguments.get("jumpToLogin");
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
      ActionGlobalToMyplace that = (ActionGlobalToMyplace) object;
      // Checks presence and then value for notification, fromShortcut, jumpToTab and jumpToLogin,
      // and then the action ID.
      if (arguments.containsKey("notification") != that.arguments.containsKey("notification")) {
        return false;
      }
      if (getNotification() != null ? !getNotification().equals(that.getNotification()) : that.getNotification() != null) {
        return false;
      }
      if (arguments.containsKey("fromShortcut") != that.arguments.containsKey("fromShortcut")) {
        return false;
      }
      if (getFromShortcut() != that.getFromShortcut()) {
        return false;
      }
      if (arguments.containsKey("jumpToTab") != that.arguments.containsKey("jumpToTab")) {
        return false;
      }
      if (getJumpToTab() != that.getJumpToTab()) {
        return false;
      }
      if (arguments.containsKey("jumpToLogin") != that.arguments.containsKey("jumpToLogin")) {
        return false;
      }
      if (getJumpToLogin() != that.getJumpToLogin()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Example with notification unset, fromShortcut true, jumpToTab 2 and jumpToLogin false: 31,
      // then 31*31+1 = 962, then 962*31+2 = 29824, then 29824*31+0 = 924544, then 924544*31 plus
      // the action ID.
      result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
      result = 31 * result + (getFromShortcut() ? 1 : 0);
      result = 31 * result + getJumpToTab();
      result = 31 * result + (getJumpToLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalToMyplace(actionId=" + getActionId() + "){"
          + "notification=" + getNotification()
          + ", fromShortcut=" + getFromShortcut()
          + ", jumpToTab=" + getJumpToTab()
          + ", jumpToLogin=" + getJumpToLogin()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_myplace;
    }
  }

  /**
   * Request with one optional boolean argument, written as false when unset.
   */
  public static class ActionGlobalToUpTeaser implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToUpTeaser() {
    }

    /**
     * Stores the flag boxed. Setting it to false still marks it present, and equals tells that
     * apart from never calling this setter.
     */
    @NonNull
    public ActionGlobalToUpTeaser setShouldOpenMyContents(boolean shouldOpenMyContents) {
      this.arguments.put("shouldOpenMyContents", shouldOpenMyContents);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always written, with false as the default.
      if (arguments.containsKey("shouldOpenMyContents")) {
        boolean shouldOpenMyContents = (boolean) arguments.get("shouldOpenMyContents");
        __outBundle.putBoolean("shouldOpenMyContents", shouldOpenMyContents);
      } else {
        __outBundle.putBoolean("shouldOpenMyContents", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldOpenMyContents() {
      return (boolean) arguments.get("shouldOpenMyContents");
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
      ActionGlobalToUpTeaser that = (ActionGlobalToUpTeaser) object;
      // Checks presence first, then the value.
      if (arguments.containsKey("shouldOpenMyContents") != that.arguments.containsKey("shouldOpenMyContents")) {
        return false;
      }
      if (getShouldOpenMyContents() != that.getShouldOpenMyContents()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Example with the flag set to true: 31*1+1 = 32, then 32*31 = 992 plus the action ID.
      result = 31 * result + (getShouldOpenMyContents() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalToUpTeaser(actionId=" + getActionId() + "){"
          + "shouldOpenMyContents=" + getShouldOpenMyContents()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_up_teaser;
    }
  }

  /**
   * Request with one required WeatherCacheEntry argument under the key locationData.
   */
  public static class ActionGlobalToWeatherForecast implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToWeatherForecast(@NonNull WeatherCacheEntry locationData) {
      if (locationData == null) {
        throw new IllegalArgumentException("Argument \"locationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("locationData", locationData);
    }

    /**
     * Replaces locationData; a null is rejected as in the constructor.
     */
    @NonNull
    public ActionGlobalToWeatherForecast setLocationData(@NonNull WeatherCacheEntry locationData) {
      if (locationData == null) {
        throw new IllegalArgumentException("Argument \"locationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("locationData", locationData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("locationData")) {
        WeatherCacheEntry locationData = (WeatherCacheEntry) arguments.get("locationData");
        // Chooses Parcelable or Serializable from the WeatherCacheEntry class. If the class
        // implements neither, every getArguments call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(WeatherCacheEntry.class) || locationData == null) {
          __outBundle.putParcelable("locationData", (Parcelable) Parcelable.class.cast(locationData));
        } else if (Serializable.class.isAssignableFrom(WeatherCacheEntry.class)) {
          __outBundle.putSerializable("locationData", (Serializable) Serializable.class.cast(locationData));
        } else {
          throw new UnsupportedOperationException(WeatherCacheEntry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WeatherCacheEntry getLocationData() {
      return (WeatherCacheEntry) arguments.get("locationData");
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
      ActionGlobalToWeatherForecast that = (ActionGlobalToWeatherForecast) object;
      if (arguments.containsKey("locationData") != that.arguments.containsKey("locationData")) {
        return false;
      }
      // Compares with WeatherCacheEntry.equals, so whether two requests are equal follows that
      // class's definition.
      if (getLocationData() != null ? !getLocationData().equals(that.getLocationData()) : that.getLocationData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Hash is 31*1 plus the entry's hash, then 31 times that plus the action ID.
      result = 31 * result + (getLocationData() != null ? getLocationData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalToWeatherForecast(actionId=" + getActionId() + "){"
          + "locationData=" + getLocationData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_weather_forecast;
    }
  }

  /**
   * Request with five required strings, a required FunnelStep, a nullable record and an optional
   * drawableId. The constructor stores the strings and record as given, and funnelStartStep is the
   * argument it checks for null.
   */
  public static class ActionGlobalToNativeBooking implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToNativeBooking(@NonNull String companyId, @NonNull String provider,
        @NonNull String publisher, @NonNull String fallbackUrl, @NonNull String buttonText,
        @NonNull FunnelStep funnelStartStep, String record) {
      this.arguments.put("companyId", companyId);
      this.arguments.put("provider", provider);
      this.arguments.put("publisher", publisher);
      this.arguments.put("fallbackUrl", fallbackUrl);
      this.arguments.put("buttonText", buttonText);
      // The five strings are already in the map when this check runs. If it throws, the object and
      // those entries are discarded together.
      if (funnelStartStep == null) {
        throw new IllegalArgumentException("Argument \"funnelStartStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("funnelStartStep", funnelStartStep);
      // record is stored even when null, so its key is always present.
      this.arguments.put("record", record);
    }

    /**
     * Stores the new companyId and returns this. The other string setters of this class follow the
     * same store-and-return pattern.
     */
    @NonNull
    public ActionGlobalToNativeBooking setCompanyId(@NonNull String companyId) {
      this.arguments.put("companyId", companyId);
      return this;
    }

    @NonNull
    public ActionGlobalToNativeBooking setProvider(@NonNull String provider) {
      this.arguments.put("provider", provider);
      return this;
    }

    @NonNull
    public ActionGlobalToNativeBooking setPublisher(@NonNull String publisher) {
      this.arguments.put("publisher", publisher);
      return this;
    }

    @NonNull
    public ActionGlobalToNativeBooking setFallbackUrl(@NonNull String fallbackUrl) {
      this.arguments.put("fallbackUrl", fallbackUrl);
      return this;
    }

    @NonNull
    public ActionGlobalToNativeBooking setButtonText(@NonNull String buttonText) {
      this.arguments.put("buttonText", buttonText);
      return this;
    }

    /**
     * The only argument the constructor doesn't set. Without this call, both the bundle and
     * getDrawableId report -1.
     */
    @NonNull
    public ActionGlobalToNativeBooking setDrawableId(int drawableId) {
      this.arguments.put("drawableId", drawableId);
      return this;
    }

    /**
     * Same null check for funnelStartStep as in the constructor.
     */
    @NonNull
    public ActionGlobalToNativeBooking setFunnelStartStep(
        @NonNull FunnelStep funnelStartStep) {
      if (funnelStartStep == null) {
        throw new IllegalArgumentException("Argument \"funnelStartStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("funnelStartStep", funnelStartStep);
      return this;
    }

    @NonNull
    public ActionGlobalToNativeBooking setRecord(String record) {
      this.arguments.put("record", record);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The string arguments are copied with putString. Their keys exist from construction, so
      // each block runs.
      if (arguments.containsKey("companyId")) {
        String companyId = (String) arguments.get("companyId");
        __outBundle.putString("companyId", companyId);
      }
      if (arguments.containsKey("provider")) {
        String provider = (String) arguments.get("provider");
        __outBundle.putString("provider", provider);
      }
      if (arguments.containsKey("publisher")) {
        String publisher = (String) arguments.get("publisher");
        __outBundle.putString("publisher", publisher);
      }
      if (arguments.containsKey("fallbackUrl")) {
        String fallbackUrl = (String) arguments.get("fallbackUrl");
        __outBundle.putString("fallbackUrl", fallbackUrl);
      }
      if (arguments.containsKey("buttonText")) {
        String buttonText = (String) arguments.get("buttonText");
        __outBundle.putString("buttonText", buttonText);
      }
      if (arguments.containsKey("drawableId")) {
        int drawableId = (int) arguments.get("drawableId");
        __outBundle.putInt("drawableId", drawableId);
      } else {
        // -1 is written when drawableId was never set.
        __outBundle.putInt("drawableId", -1);
      }
      if (arguments.containsKey("funnelStartStep")) {
        FunnelStep funnelStartStep = (FunnelStep) arguments.get("funnelStartStep");
        if (Parcelable.class.isAssignableFrom(FunnelStep.class) || funnelStartStep == null) {
          // funnelStartStep uses the Parcelable-or-Serializable choice based on the FunnelStep
          // class.
          __outBundle.putParcelable("funnelStartStep", (Parcelable) Parcelable.class.cast(funnelStartStep));
        } else if (Serializable.class.isAssignableFrom(FunnelStep.class)) {
          __outBundle.putSerializable("funnelStartStep", (Serializable) Serializable.class.cast(funnelStartStep));
        } else {
          throw new UnsupportedOperationException(FunnelStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("record")) {
        // record is always present and may be written as a null string.
        String record = (String) arguments.get("record");
        __outBundle.putString("record", record);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCompanyId() {
      return (String) arguments.get("companyId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProvider() {
      return (String) arguments.get("provider");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPublisher() {
      return (String) arguments.get("publisher");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFallbackUrl() {
      return (String) arguments.get("fallbackUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getButtonText() {
      return (String) arguments.get("buttonText");
    }

    @SuppressWarnings("unchecked")
    public int getDrawableId() {
      // Reads the raw Object and falls back to -1 when it is null. That happens only when the key
      // is absent, since setDrawableId takes an int, so the result matches the bundle default.
      Object drawableId = arguments.get("drawableId");
      return drawableId != null ? (int) drawableId : -1;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FunnelStep getFunnelStartStep() {
      return (FunnelStep) arguments.get("funnelStartStep");
    }

    @SuppressWarnings("unchecked")
    public String getRecord() {
      return (String) arguments.get("record");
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
      ActionGlobalToNativeBooking that = (ActionGlobalToNativeBooking) object;
      if (arguments.containsKey("companyId") != that.arguments.containsKey("companyId")) {
        return false;
      }
      if (getCompanyId() != null ? !getCompanyId().equals(that.getCompanyId()) : that.getCompanyId() != null) {
        return false;
      }
      if (arguments.containsKey("provider") != that.arguments.containsKey("provider")) {
        return false;
      }
      if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
        return false;
      }
      if (arguments.containsKey("publisher") != that.arguments.containsKey("publisher")) {
        return false;
      }
      if (getPublisher() != null ? !getPublisher().equals(that.getPublisher()) : that.getPublisher() != null) {
        return false;
      }
      if (arguments.containsKey("fallbackUrl") != that.arguments.containsKey("fallbackUrl")) {
        return false;
      }
      if (getFallbackUrl() != null ? !getFallbackUrl().equals(that.getFallbackUrl()) : that.getFallbackUrl() != null) {
        return false;
      }
      if (arguments.containsKey("buttonText") != that.arguments.containsKey("buttonText")) {
        return false;
      }
      if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
        return false;
      }
      // A request with setDrawableId(-1) is unequal to one that never called the setter, even
      // though both read -1 through getDrawableId.
      if (arguments.containsKey("drawableId") != that.arguments.containsKey("drawableId")) {
        return false;
      }
      if (getDrawableId() != that.getDrawableId()) {
        return false;
      }
      if (arguments.containsKey("funnelStartStep") != that.arguments.containsKey("funnelStartStep")) {
        return false;
      }
      if (getFunnelStartStep() != null ? !getFunnelStartStep().equals(that.getFunnelStartStep()) : that.getFunnelStartStep() != null) {
        return false;
      }
      if (arguments.containsKey("record") != that.arguments.containsKey("record")) {
        return false;
      }
      if (getRecord() != null ? !getRecord().equals(that.getRecord()) : that.getRecord() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCompanyId() != null ? getCompanyId().hashCode() : 0);
      result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
      result = 31 * result + (getPublisher() != null ? getPublisher().hashCode() : 0);
      result = 31 * result + (getFallbackUrl() != null ? getFallbackUrl().hashCode() : 0);
      result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
      // drawableId contributes -1 when unset. The fold starts with 31+a for a companyId hash a,
      // and each later term is folded in as result*31 plus its value.
      result = 31 * result + getDrawableId();
      result = 31 * result + (getFunnelStartStep() != null ? getFunnelStartStep().hashCode() : 0);
      result = 31 * result + (getRecord() != null ? getRecord().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalToNativeBooking(actionId=" + getActionId() + "){"
          + "companyId=" + getCompanyId()
          + ", provider=" + getProvider()
          + ", publisher=" + getPublisher()
          + ", fallbackUrl=" + getFallbackUrl()
          + ", buttonText=" + getButtonText()
          + ", drawableId=" + getDrawableId()
          + ", funnelStartStep=" + getFunnelStartStep()
          + ", record=" + getRecord()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_native_booking;
    }
  }

  /**
   * Request with a single required int, transactionId.
   */
  public static class ActionGlobalToTransactionHistory implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToTransactionHistory(int transactionId) {
      this.arguments.put("transactionId", transactionId);
    }

    @NonNull
    public ActionGlobalToTransactionHistory setTransactionId(int transactionId) {
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // transactionId is always present after construction.
      if (arguments.containsKey("transactionId")) {
        int transactionId = (int) arguments.get("transactionId");
        __outBundle.putInt("transactionId", transactionId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getTransactionId() {
      return (int) arguments.get("transactionId");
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
      ActionGlobalToTransactionHistory that = (ActionGlobalToTransactionHistory) object;
      // Presence always matches, so the int comparison decides.
      if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
        return false;
      }
      if (getTransactionId() != that.getTransactionId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Example with transactionId 42: 31*1+42 = 73, then 73*31 = 2263 plus the action ID.
      result = 31 * result + getTransactionId();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      return "ActionGlobalToTransactionHistory(actionId=" + getActionId() + "){"
          + "transactionId=" + getTransactionId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_transaction_history;
    }
  }
}
