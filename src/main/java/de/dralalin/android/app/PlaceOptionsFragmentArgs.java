/*
 * Carries two navigation arguments for a fragment, a required non-null QueryBuilder under
 * "searchKey" and an optional PlaceOptions under "regionList", in one untyped HashMap keyed by
 * those names. Instances come from fromBundle, fromSavedStateHandle or Builder.build; the two
 * factories throw if searchKey is missing or null, and store regionList as null when absent.
 * toBundle and toSavedStateHandle write the values back under the same keys. Builder.build copies
 * the Builder's entries into the new instance, so later setter calls do not change instances
 * already built.
 */
package de.dralalin.android.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import de.dralalin.android.app.data.structure.PlaceOptions;
import de.dralalin.android.app.data.structure.QueryBuilder;

import java.io.Serializable;
import java.util.HashMap;

public class PlaceOptionsFragmentArgs implements NavArgs {
  /**
   * Whether a key is present is tracked apart from its value: equals compares key presence as well
   * as values, and toBundle writes searchKey only when its key is present.
   */
  private final HashMap arguments = new HashMap();

  private PlaceOptionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlaceOptionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlaceOptionsFragmentArgs fromBundle(Bundle bundle) {
    PlaceOptionsFragmentArgs __result = new PlaceOptionsFragmentArgs();
    // The class loader is set before any get so that the stored QueryBuilder and PlaceOptions
    // objects can be unparceled with this app's classes.
    bundle.setClassLoader(PlaceOptionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchKey")) {
      if (!Parcelable.class.isAssignableFrom(QueryBuilder.class) &&
          !Serializable.class.isAssignableFrom(QueryBuilder.class)) {
        throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns the stored object untyped, so a value of another type under this key
      // fails here with ClassCastException.
      QueryBuilder searchKey = (QueryBuilder) bundle.get("searchKey");
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchKey", searchKey);
    } else {
      throw new IllegalArgumentException("Required argument \"searchKey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("regionList")) {
      if (!Parcelable.class.isAssignableFrom(PlaceOptions.class) &&
          !Serializable.class.isAssignableFrom(PlaceOptions.class)) {
        throw new UnsupportedOperationException(PlaceOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PlaceOptions regionList = (PlaceOptions) bundle.get("regionList");
      __result.arguments.put("regionList", regionList);
    } else {
      // An absent regionList is stored as an explicit null entry, so every instance from
      // fromBundle has the key and toBundle later takes its present branch.
      __result.arguments.put("regionList", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PlaceOptionsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PlaceOptionsFragmentArgs __result = new PlaceOptionsFragmentArgs();
    // Applies the same presence and null rules as fromBundle, without the class loader step or the
    // serializability checks.
    if (savedStateHandle.contains("searchKey")) {
      QueryBuilder searchKey = (QueryBuilder) savedStateHandle.get("searchKey");
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchKey", searchKey);
    } else {
      throw new IllegalArgumentException("Required argument \"searchKey\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("regionList")) {
      PlaceOptions regionList = (PlaceOptions) savedStateHandle.get("regionList");
      __result.arguments.put("regionList", regionList);
    } else {
      __result.arguments.put("regionList", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public QueryBuilder getSearchKey() {
    // Returns null only if the map lacks searchKey, which neither factory nor either Builder
    // constructor allows.
    return (QueryBuilder) arguments.get("searchKey");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PlaceOptions getRegionList() {
    return (PlaceOptions) arguments.get("regionList");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("searchKey")) {
      QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
      // A null value also takes this branch, since Parcelable.class.cast(null) returns null and
      // putParcelable stores it; a non-null value goes to putParcelable when QueryBuilder
      // implements Parcelable, otherwise to putSerializable.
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
      if (Parcelable.class.isAssignableFrom(PlaceOptions.class) || regionList == null) {
        __result.putParcelable("regionList", (Parcelable) Parcelable.class.cast(regionList));
      } else if (Serializable.class.isAssignableFrom(PlaceOptions.class)) {
        __result.putSerializable("regionList", (Serializable) Serializable.class.cast(regionList));
      } else {
        throw new UnsupportedOperationException(PlaceOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent regionList is still written as a null entry, so the receiving side finds the key
      // and fromBundle reads null in both cases.
      __result.putSerializable("regionList", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("searchKey")) {
      QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
      // Uses the same null and Parcelable-versus-Serializable choice as toBundle, storing through
      // SavedStateHandle.set.
      if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
        __result.set("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
      } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
        __result.set("searchKey", (Serializable) Serializable.class.cast(searchKey));
      } else {
        throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("regionList")) {
      PlaceOptions regionList = (PlaceOptions) arguments.get("regionList");
      if (Parcelable.class.isAssignableFrom(PlaceOptions.class) || regionList == null) {
        __result.set("regionList", (Parcelable) Parcelable.class.cast(regionList));
      } else if (Serializable.class.isAssignableFrom(PlaceOptions.class)) {
        __result.set("regionList", (Serializable) Serializable.class.cast(regionList));
      } else {
        throw new UnsupportedOperationException(PlaceOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // As in toBundle, an absent regionList is written as an explicit null.
      __result.set("regionList", null);
    }
    return __result;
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
    PlaceOptionsFragmentArgs that = (PlaceOptionsFragmentArgs) object;
    // Two instances are equal only when they agree on which keys are present and on the values
    // under those keys.
    if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
      return false;
    }
    if (getSearchKey() != null ? !getSearchKey().equals(that.getSearchKey()) : that.getSearchKey() != null) {
      return false;
    }
    if (arguments.containsKey("regionList") != that.arguments.containsKey("regionList")) {
      return false;
    }
    if (getRegionList() != null ? !getRegionList().equals(that.getRegionList()) : that.getRegionList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses values only, not key presence: an instance without a regionList key and one holding
    // null for it both contribute 0 here.
    result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
    result = 31 * result + (getRegionList() != null ? getRegionList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // An absent key prints as null, the same as a stored null.
    return "PlaceOptionsFragmentArgs{"
        + "searchKey=" + getSearchKey()
        + ", regionList=" + getRegionList()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's entries, so setters on this Builder leave the
     * original unchanged.
     */
    public Builder(PlaceOptionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    @NonNull
    public PlaceOptionsFragmentArgs build() {
      PlaceOptionsFragmentArgs result = new PlaceOptionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    public Builder setRegionList(@Nullable PlaceOptions regionList) {
      // Null is stored as an explicit entry, whereas never calling this setter on a Builder made
      // from a QueryBuilder leaves the key absent.
      this.arguments.put("regionList", regionList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PlaceOptions getRegionList() {
      return (PlaceOptions) arguments.get("regionList");
    }
  }
}
