/*
 * Supplies the navigation actions offered by the area-code search screen. One of them, the move to
 * the hitlist carrying a QueryBuilder, is defined here; every other static method passes its
 * arguments unchanged to the method of the same name in NavTbDirections. NavController.navigate
 * takes the returned NavDirections and reads getActionId for the destination and getArguments for
 * the Bundle. The nested action class keeps its one argument in a private map keyed by the
 * argument name, and bundling, equality, hashing and toString all read from that map.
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

/**
 * Holds static factories only, and the private constructor blocks instances.
 */
public class TBAreaCodeSearchFragmentDirections {
  private TBAreaCodeSearchFragmentDirections() {
  }

  @NonNull
  public static ActionAreacodeToDbHitlist actionAreacodeToDbHitlist(@NonNull QueryBuilder searchKey) {
    // This is the only action built in this class rather than delegated. Its constructor throws
    // IllegalArgumentException on a null searchKey, so a null passed from Java fails here and not
    // later during navigation.
    return new ActionAreacodeToDbHitlist(searchKey);
  }

  @NonNull
  public static NavDirections actionToEmergency() {
    // From here down, each factory forwards to NavTbDirections with the same arguments in the same
    // order. The action id and any argument checks for these shared actions are therefore decided
    // there, not in this class.
    return NavTbDirections.actionToEmergency();
  }

  @NonNull
  public static NavTbDirections.ToWhereWhat toWhereWhat() {
    return NavTbDirections.toWhereWhat();
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetails actionGlobalToDetails(
      @NonNull QueryBuilder searchKey, int recordId) {
    // searchKey and recordId pass through untouched, and recordId, being an int, can never be
    // null.
    return NavTbDirections.actionGlobalToDetails(searchKey, recordId);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsLikeFromHitlist actionGlobalToDetailsLikeFromHitlist(
      @NonNull QueryBuilder searchKey, int recordId) {
    return NavTbDirections.actionGlobalToDetailsLikeFromHitlist(searchKey, recordId);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToDetailsNoDeeper actionGlobalToDetailsNoDeeper(
      @NonNull QueryBuilder searchKey, int recordId) {
    return NavTbDirections.actionGlobalToDetailsNoDeeper(searchKey, recordId);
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
      @NonNull QueryBuilder searchKey, int recordId) {
    return NavTbDirections.actionDeeplinkToDetails(searchKey, recordId);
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
      @NonNull FunnelStep funnelStep, @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalCreateReview(funnelStep, editMode);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalPhotoUpload actionGlobalPhotoUpload(
      int requestCode, @NonNull EEditMode editMode) {
    return NavTbDirections.actionGlobalPhotoUpload(requestCode, editMode);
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
      @NonNull String contentId, @Nullable String contentName, @NonNull String contentUri,
      @NonNull UserPlatformContentType contentType) {
    // contentName is the only nullable parameter here. The annotations are not enforced in this
    // method, so any null check on the others belongs to NavTbDirections.
    return NavTbDirections.actionGlobalReportGolocal(contentId, contentName, contentUri, contentType);
  }

  @NonNull
  public static NavTbDirections.ActionEditFavNote actionEditFavNote(int favId, int favRecId,
      @Nullable String name, @Nullable String comment, @Nullable String category, int children) {
    // The three strings may be null, while favId, favRecId and children are primitives and always
    // carry a value.
    return NavTbDirections.actionEditFavNote(favId, favRecId, name, comment, category, children);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalFuelFavConfig actionGlobalFuelFavConfig(
      int favId) {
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

  @NonNull
  public static NavTbDirections.ActionGlobalToNativeBooking actionGlobalToNativeBooking(
      @NonNull String companyName, @NonNull String phoneNumber, @NonNull String companyStreet,
      @NonNull String companyZip, @NonNull String companyCity, @NonNull FunnelStep funnelStep,
      @NonNull String comment) {
    // The seven arguments are forwarded in declared order. Since six of them are Strings, swapping
    // two here would still compile and would silently mislabel the data.
    return NavTbDirections.actionGlobalToNativeBooking(companyName, phoneNumber, companyStreet, companyZip, companyCity, funnelStep, comment);
  }

  @NonNull
  public static NavTbDirections.ActionGlobalToTransactionHistory actionGlobalToTransactionHistory(
      int dwid) {
    return NavTbDirections.actionGlobalToTransactionHistory(dwid);
  }

  /**
   * Pairs a fixed action id from getActionId with a mutable argument map. setSearchKey replaces
   * the single argument in place and returns this, so calls can be chained before navigating.
   */
  public static class ActionAreacodeToDbHitlist implements NavDirections {
    /**
     * Maps argument name to value. The private constructor always stores "searchKey" and the
     * setter only overwrites it, so every instance holds exactly that one entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionAreacodeToDbHitlist(@NonNull QueryBuilder searchKey) {
      // This runtime guard is needed because @NonNull is only an annotation and does not stop a
      // Java caller from passing null.
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    @NonNull
    public ActionAreacodeToDbHitlist setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      // put replaces the earlier value under the same key, so repeated calls keep a single entry.
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Chooses the Bundle encoding from the declared class. A Parcelable type goes through
      // putParcelable, otherwise a Serializable type goes through putSerializable. A null value
      // also takes the Parcelable branch, since Bundle.putParcelable accepts null.
      if (arguments.containsKey("searchKey")) {
        QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
        if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
          __result.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
        } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
          __result.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
        } else {
          // Reached only when QueryBuilder implements neither interface, and it then fails when
          // the arguments are built at navigation time, not at compile time.
          throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
      // The cast cannot fail for instances made here, because the constructor and setter store
      // only QueryBuilder under this key.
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
      ActionAreacodeToDbHitlist that = (ActionAreacodeToDbHitlist) object;
      // Compares key presence first, then searchKey by equals, then the action id. Two actions
      // with different but equal QueryBuilder objects therefore count as equal.
      if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
        return false;
      }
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
      // Combines the same two fields that equals checks. With a searchKey hash h the result is 31
      // * (31 + h) + actionId, that is 961 + 31h + actionId, and with a null key h is taken as 0.
      result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    public String toString() {
      // Shows the numeric action id and the searchKey's own toString, which helps to tell actions
      // apart in logs.
      return "ActionAreacodeToDbHitlist(actionId=" + getActionId() + "){"
          + "searchKey=" + getSearchKey()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // A resource id from R naming the graph action. It also feeds equals, hashCode and toString,
      // so two actions whose ids differ are never equal.
      return R.id.action_areacode_to_db_hitlist;
    }
  }
}
