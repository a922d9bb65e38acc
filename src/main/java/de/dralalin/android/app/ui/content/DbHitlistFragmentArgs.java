/*
 * Holds the two navigation arguments of the hitlist fragment, a required QueryBuilder searchKey
 * and an optional peerSearch, in a raw HashMap keyed by argument name. Instances come from
 * fromBundle, fromSavedStateHandle or the nested Builder. They turn back into a Bundle or
 * SavedStateHandle through toBundle and toSavedStateHandle. Every path that creates an instance
 * stores a non-null searchKey. peerSearch may be null, or absent from the map when built without
 * setPeerSearch.
 */
package de.dralalin.android.app.ui.content;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import de.dralalin.android.app.data.structure.QueryBuilder;

import java.io.Serializable;
import java.util.HashMap;

public class DbHitlistFragmentArgs implements NavArgs {
  @SuppressWarnings("CanBeFinal")
  private final HashMap arguments = new HashMap();

  private DbHitlistFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DbHitlistFragmentArgs(@SuppressWarnings("rawtypes") HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DbHitlistFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DbHitlistFragmentArgs __result = new DbHitlistFragmentArgs();
    // Sets the class loader so that bundle.get can restore QueryBuilder values using the app's
    // classes.
    bundle.setClassLoader(DbHitlistFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchKey")) {
      // Tests the QueryBuilder type, not the stored value, so it throws only if the class
      // implements neither Parcelable nor Serializable, whatever the bundle holds.
      if (!(Parcelable.class.isAssignableFrom(QueryBuilder.class) ||
          Serializable.class.isAssignableFrom(QueryBuilder.class))) {
        throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast throws ClassCastException if the key holds a value of another type.
      QueryBuilder searchKey = (QueryBuilder) bundle.get("searchKey");
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchKey", searchKey);
    } else {
      throw new IllegalArgumentException("Required argument \"searchKey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("peerSearch")) {
      if (!(Parcelable.class.isAssignableFrom(QueryBuilder.class) ||
          Serializable.class.isAssignableFrom(QueryBuilder.class))) {
        throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // No null check here: a bundle carrying peerSearch with a null value yields null, the same
      // result as an absent key.
      QueryBuilder peerSearch = (QueryBuilder) bundle.get("peerSearch");
      __result.arguments.put("peerSearch", peerSearch);
    } else {
      __result.arguments.put("peerSearch", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DbHitlistFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    DbHitlistFragmentArgs __result = new DbHitlistFragmentArgs();
    if (savedStateHandle.contains("searchKey")) {
      QueryBuilder searchKey = (QueryBuilder) savedStateHandle.get("searchKey");
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchKey", searchKey);
    } else {
      throw new IllegalArgumentException("Required argument \"searchKey\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("peerSearch")) {
      QueryBuilder peerSearch = (QueryBuilder) savedStateHandle.get("peerSearch");
      __result.arguments.put("peerSearch", peerSearch);
    } else {
      __result.arguments.put("peerSearch", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public QueryBuilder getSearchKey() {
    return (QueryBuilder) arguments.get("searchKey");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public QueryBuilder getPeerSearch() {
    return (QueryBuilder) arguments.get("peerSearch");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
      // Without a peerSearch entry the bundle still gets the key with null, so fromBundle on the
      // result stores peerSearch as a present null entry.
      __result.putSerializable("peerSearch", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
    }
    if (arguments.containsKey("peerSearch")) {
      QueryBuilder peerSearch = (QueryBuilder) arguments.get("peerSearch");
      if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || peerSearch == null) {
        __result.set("peerSearch", (Parcelable) Parcelable.class.cast(peerSearch));
      } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
        __result.set("peerSearch", (Serializable) Serializable.class.cast(peerSearch));
      } else {
        throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("peerSearch", null);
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
    DbHitlistFragmentArgs that = (DbHitlistFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two values with the 31 multiplier, counting null as 0. With peerSearch null the
    // result is 31 * (31 + searchKey.hashCode()), wrapping on int overflow.
    int result = 1;
    result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
    result = 31 * result + (getPeerSearch() != null ? getPeerSearch().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DbHitlistFragmentArgs{"
        + "searchKey=" + getSearchKey()
        + ", peerSearch=" + getPeerSearch()
        + "}";
  }

  /**
   * Collects arguments before build. The searchKey constructor starts a fresh map, while the
   * copying constructor starts from an existing instance, including whatever peerSearch entry it
   * has.
   */
  public static final class Builder {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
    }

    public Builder(@NonNull DbHitlistFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DbHitlistFragmentArgs build() {
      DbHitlistFragmentArgs result = new DbHitlistFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSearchKey(@NonNull QueryBuilder searchKey) {
      if (searchKey == null) {
        throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKey", searchKey);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPeerSearch(@Nullable QueryBuilder peerSearch) {
      this.arguments.put("peerSearch", peerSearch);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public QueryBuilder getPeerSearch() {
      return (QueryBuilder) arguments.get("peerSearch");
    }
  }
}
