/*
 * Holds the three navigation arguments of the map screen in one string-keyed map: a nullable
 * QueryBuilder under "searchKey", an int under "indexInSearch" whose default is -1, and a nullable
 * LatLon under "latLon". fromBundle and fromSavedStateHandle read these keys and fill absent ones
 * with null or -1. toBundle and toSavedStateHandle write them back under the same key strings, so
 * a key renamed in one method must be renamed in all four. The nested Builder collects values in
 * its own map and copies them into a new instance. equals, hashCode and toString work through the
 * typed getters.
 */
package de.dralalin.android.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import de.dralalin.android.app.data.searches.LatLon;
import de.dralalin.android.app.data.structure.QueryBuilder;

import java.io.Serializable;
import java.util.HashMap;

public class TBMapFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. Instances from the two static factories hold all
   * three keys; an instance built by Builder holds only the keys that were set on it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TBMapFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TBMapFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the builder's map, so later setter calls on the same
    // Builder do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TBMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TBMapFragmentArgs __result = new TBMapFragmentArgs();
    // Lets the Bundle unmarshal app classes such as QueryBuilder and LatLon with this class's
    // loader; without it, reading a parcelled value can fail to find the class.
    bundle.setClassLoader(TBMapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchKey")) {
      // The check is on the declared class, not on the stored value, so it either passes for every
      // call or throws whenever the key is present.
      if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || Serializable.class.isAssignableFrom(QueryBuilder.class)) {
        // A value of another type stored under this key makes the cast throw ClassCastException.
        QueryBuilder searchKey = (QueryBuilder)bundle.get("searchKey");
        __result.arguments.put("searchKey", searchKey);
      } else {
        throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is stored as an explicit null, so getSearchKey returns null and the key
      // still counts as present in equals.
      __result.arguments.put("searchKey", null);
    }
    if (bundle.containsKey("indexInSearch")) {
      int indexInSearch;
      // Bundle.getInt falls back to 0 if the stored value is not an int.
      indexInSearch = bundle.getInt("indexInSearch");
      __result.arguments.put("indexInSearch", indexInSearch);
    } else {
      // Missing index becomes -1, the same default that toBundle and toSavedStateHandle write.
      __result.arguments.put("indexInSearch", -1);
    }
    if (bundle.containsKey("latLon")) {
      if (Parcelable.class.isAssignableFrom(LatLon.class) || Serializable.class.isAssignableFrom(LatLon.class)) {
        LatLon latLon = (LatLon)bundle.get("latLon");
        __result.arguments.put("latLon", latLon);
      } else {
        throw new UnsupportedOperationException(LatLon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("latLon", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TBMapFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TBMapFragmentArgs __result = new TBMapFragmentArgs();
    if (savedStateHandle.contains("searchKey")) {
      QueryBuilder searchKey = savedStateHandle.get("searchKey");
      __result.arguments.put("searchKey", searchKey);
    } else {
      __result.arguments.put("searchKey", null);
    }
    if (savedStateHandle.contains("indexInSearch")) {
      int indexInSearch;
      // The value is unboxed to int, so a present key must hold a non-null Integer.
      indexInSearch = savedStateHandle.get("indexInSearch");
      __result.arguments.put("indexInSearch", indexInSearch);
    } else {
      __result.arguments.put("indexInSearch", -1);
    }
    if (savedStateHandle.contains("latLon")) {
      LatLon latLon = savedStateHandle.get("latLon");
      __result.arguments.put("latLon", latLon);
    } else {
      __result.arguments.put("latLon", null);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Nullable
  public QueryBuilder getSearchKey() {
    return (QueryBuilder) arguments.get("searchKey");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  public int getIndexInSearch() {
    // Casting the Object to int unboxes the stored Integer; this relies on the key being present
    // with a non-null value, which both factories guarantee.
    return (int) arguments.get("indexInSearch");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Nullable
  public LatLon getLatLon() {
    return (LatLon) arguments.get("latLon");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("searchKey")) {
      QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
      // A null value always takes this branch, even for a Serializable-only class;
      // Parcelable.class.cast(null) returns null, so the Bundle stores null under the key.
      if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
        __result.putParcelable("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
      } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
        __result.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
      } else {
        throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes the key even when it is absent, so fromBundle later finds it and reads null instead
      // of taking its own default branch.
      __result.putSerializable("searchKey", null);
    }
    if (arguments.containsKey("indexInSearch")) {
      int indexInSearch = (int) arguments.get("indexInSearch");
      __result.putInt("indexInSearch", indexInSearch);
    } else {
      // Keeps the -1 default, so a round trip through a Bundle gives the same index as fromBundle
      // would.
      __result.putInt("indexInSearch", -1);
    }
    if (arguments.containsKey("latLon")) {
      LatLon latLon = (LatLon) arguments.get("latLon");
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back unchanged.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("searchKey")) {
      QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
      if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
        __result.set("searchKey", (Parcelable) Parcelable.class.cast(searchKey));
      } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
        __result.set("searchKey", (Serializable) Serializable.class.cast(searchKey));
      } else {
        throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("searchKey", null);
    }
    if (arguments.containsKey("indexInSearch")) {
      int indexInSearch = (int) arguments.get("indexInSearch");
      __result.set("indexInSearch", indexInSearch);
    } else {
      __result.set("indexInSearch", -1);
    }
    if (arguments.containsKey("latLon")) {
      LatLon latLon = (LatLon) arguments.get("latLon");
      if (Parcelable.class.isAssignableFrom(LatLon.class) || latLon == null) {
        __result.set("latLon", (Parcelable) Parcelable.class.cast(latLon));
      } else if (Serializable.class.isAssignableFrom(LatLon.class)) {
        __result.set("latLon", (Serializable) Serializable.class.cast(latLon));
      } else {
        throw new UnsupportedOperationException(LatLon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("latLon", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TBMapFragmentArgs that = (TBMapFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier sum over the same three values equals compares. Example: null
    // key, index -1, null latLon gives 1, then 31, then 31*31-1 = 960, then 31*960 = 29760.
    result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
    result = 31 * result + getIndexInSearch();
    result = 31 * result + (getLatLon() != null ? getLatLon().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text from getter values, so absent and null arguments both print as null.
    return "TBMapFragmentArgs{"
        + "searchKey=" + getSearchKey()
        + ", indexInSearch=" + getIndexInSearch()
        + ", latLon=" + getLatLon()
        + "}";
  }

  /**
   * Starts from an empty map with no defaults; only arguments passed to a setter end up in the
   * built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TBMapFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TBMapFragmentArgs build() {
      // Each call builds a new instance from the current entries; the same builder can be changed
      // and built again.
      TBMapFragmentArgs result = new TBMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TBMapFragmentArgs.Builder setSearchKey(@Nullable QueryBuilder searchKey) {
      // Null is accepted and stored as an explicit value, which then counts as present in equals.
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TBMapFragmentArgs.Builder setIndexInSearch(int indexInSearch) {
      this.arguments.put("indexInSearch", indexInSearch);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TBMapFragmentArgs.Builder setLatLon(@Nullable LatLon latLon) {
      this.arguments.put("latLon", latLon);
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public int getIndexInSearch() {
      // Unboxes the stored value, so setIndexInSearch must have been called first, either on this
      // builder or on the instance it was copied from.
      return (int) arguments.get("indexInSearch");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public LatLon getLatLon() {
      return (LatLon) arguments.get("latLon");
    }
  }
}
