/*
 * Carries three navigation arguments, a QueryBuilder search key, an int index and a LatLon, in one
 * HashMap keyed by the strings "searchKey", "indexInSearch" and "latLon". Instances come from
 * fromBundle or fromSavedStateHandle, which fill every key and use null, -1 and null when a key is
 * absent, or from the nested Builder, whose map holds only the keys its setters were given.
 * toBundle and toSavedStateHandle write the map back out under the same keys with the same
 * defaults, so a round trip through either format keeps the values. equals, hashCode and toString
 * read the values through the getters.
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

public class TBDetailMapFragmentArgs implements NavArgs {
    /**
     * Untyped map from argument key to boxed value; whether a key is present matters, because
     * equals compares key presence as well as values.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private TBDetailMapFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private TBDetailMapFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so later changes to the Builder's map
        // do not alter an object already built; the values themselves are shared references.
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TBDetailMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TBDetailMapFragmentArgs __result = new TBDetailMapFragmentArgs();
        // The Bundle must be able to load the app's own classes when it unmarshals the stored
        // QueryBuilder and LatLon, so this class's loader is installed before any get.
        bundle.setClassLoader(TBDetailMapFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchKey")) {
            QueryBuilder searchKey;
            // The check depends only on the declared type, not on the stored value: if
            // QueryBuilder implemented neither interface, every call that finds the key would
            // throw, whatever was stored.
            if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || Serializable.class.isAssignableFrom(QueryBuilder.class)) {
                searchKey = (QueryBuilder) bundle.get("searchKey");
            } else {
                throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("searchKey", searchKey);
        } else {
            // An absent key is recorded as an explicit null entry, so the result always holds all
            // three keys.
            __result.arguments.put("searchKey", null);
        }
        if (bundle.containsKey("indexInSearch")) {
            int indexInSearch;
            indexInSearch = bundle.getInt("indexInSearch");
            __result.arguments.put("indexInSearch", indexInSearch);
        } else {
            // -1 is the default index; an empty Bundle, for example, yields getIndexInSearch() ==
            // -1.
            __result.arguments.put("indexInSearch", -1);
        }
        if (bundle.containsKey("latLon")) {
            LatLon latLon;
            if (Parcelable.class.isAssignableFrom(LatLon.class) || Serializable.class.isAssignableFrom(LatLon.class)) {
                latLon = (LatLon) bundle.get("latLon");
            } else {
                throw new UnsupportedOperationException(LatLon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("latLon", latLon);
        } else {
            __result.arguments.put("latLon", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TBDetailMapFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        TBDetailMapFragmentArgs __result = new TBDetailMapFragmentArgs();
        if (savedStateHandle.contains("searchKey")) {
            QueryBuilder searchKey;
            // SavedStateHandle.get is generic, so the assignment alone fixes the type; unlike
            // fromBundle, no Parcelable or Serializable check is made.
            searchKey = savedStateHandle.get("searchKey");
            __result.arguments.put("searchKey", searchKey);
        } else {
            __result.arguments.put("searchKey", null);
        }
        if (savedStateHandle.contains("indexInSearch")) {
            int indexInSearch;
            indexInSearch = savedStateHandle.get("indexInSearch");
            __result.arguments.put("indexInSearch", indexInSearch);
        } else {
            __result.arguments.put("indexInSearch", -1);
        }
        if (savedStateHandle.contains("latLon")) {
            LatLon latLon;
            latLon = savedStateHandle.get("latLon");
            __result.arguments.put("latLon", latLon);
        } else {
            __result.arguments.put("latLon", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public QueryBuilder getSearchKey() {
        // Returns null both when the key is absent and when null was stored; the cast throws only
        // if some other type sits under the key.
        return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings("unchecked")
    public int getIndexInSearch() {
        // The cast unboxes, so a non-null Integer must sit under this key; both factory methods
        // store one, taken from the input or defaulted to -1.
        return (int) arguments.get("indexInSearch");
    }

    @SuppressWarnings("unchecked")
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
            // Null takes the Parcelable path whatever the declared type; a non-null value goes to
            // putParcelable when QueryBuilder is Parcelable, otherwise to putSerializable, and the
            // throw is reached only if QueryBuilder is neither.
            if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
                __result.putParcelable("searchKey", Parcelable.class.cast(searchKey));
            } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
                __result.putSerializable("searchKey", Serializable.class.cast(searchKey));
            } else {
                throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is still written, as null, so fromBundle finds the key and reads back
            // null.
            __result.putSerializable("searchKey", null);
        }
        if (arguments.containsKey("indexInSearch")) {
            int indexInSearch = (int) arguments.get("indexInSearch");
            __result.putInt("indexInSearch", indexInSearch);
        } else {
            // Mirrors the -1 default of the factories, so an object without the index still
            // produces a Bundle that decodes to -1.
            __result.putInt("indexInSearch", -1);
        }
        if (arguments.containsKey("latLon")) {
            LatLon latLon = (LatLon) arguments.get("latLon");
            if (Parcelable.class.isAssignableFrom(LatLon.class) || latLon == null) {
                __result.putParcelable("latLon", Parcelable.class.cast(latLon));
            } else if (Serializable.class.isAssignableFrom(LatLon.class)) {
                __result.putSerializable("latLon", Serializable.class.cast(latLon));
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
        // Same key set, branch order and defaults as toBundle; the casts only pick the static type
        // passed to set, and the stored object is the same one.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("searchKey")) {
            QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
            if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
                __result.set("searchKey", Parcelable.class.cast(searchKey));
            } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
                __result.set("searchKey", Serializable.class.cast(searchKey));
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
                __result.set("latLon", Parcelable.class.cast(latLon));
            } else if (Serializable.class.isAssignableFrom(LatLon.class)) {
                __result.set("latLon", Serializable.class.cast(latLon));
            } else {
                throw new UnsupportedOperationException(LatLon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("latLon", null);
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
        TBDetailMapFragmentArgs that = (TBDetailMapFragmentArgs) object;
        // Key presence is compared first: an instance from fromBundle holds an explicit null for
        // latLon, while one built without setLatLon has no such key, so the two are unequal
        // although both getters return null.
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
        // Combines the three values with multiplier 31, nulls counting as 0; for example a null
        // searchKey, index 3 and a null latLon give 31, then 964, then 29884.
        result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
        result = 31 * result + getIndexInSearch();
        result = 31 * result + (getLatLon() != null ? getLatLon().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TBDetailMapFragmentArgs{"
                + "searchKey=" + getSearchKey()
                + ", indexInSearch=" + getIndexInSearch()
                + ", latLon=" + getLatLon()
                + "}";
    }

    /**
     * Mutable counterpart for assembling or altering arguments; each setter returns this for
     * chaining, and build() takes a snapshot of the map.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull TBDetailMapFragmentArgs original) {
            // Starts from every entry of an existing instance, so only the arguments that change
            // need a setter call.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public TBDetailMapFragmentArgs build() {
            // The constructor copies the map, so this Builder can still be changed and reused
            // after build without affecting the returned object.
            TBDetailMapFragmentArgs result = new TBDetailMapFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSearchKey(@Nullable QueryBuilder searchKey) {
            this.arguments.put("searchKey", searchKey);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIndexInSearch(int indexInSearch) {
            this.arguments.put("indexInSearch", indexInSearch);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setLatLon(@Nullable LatLon latLon) {
            this.arguments.put("latLon", latLon);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public QueryBuilder getSearchKey() {
            return (QueryBuilder) arguments.get("searchKey");
        }

        @SuppressWarnings("unchecked")
        public int getIndexInSearch() {
            // Unboxes the stored Integer; on a Builder made with the no-argument constructor the
            // key is absent until setIndexInSearch is called, so that setter must come first.
            return (int) arguments.get("indexInSearch");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public LatLon getLatLon() {
            return (LatLon) arguments.get("latLon");
        }
    }
}
