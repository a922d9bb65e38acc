/*
 * Holds the arguments of a details screen in a string-keyed map and converts them between a
 * Bundle, a SavedStateHandle and typed getters. searchKey (a QueryBuilder) and indexInSearch are
 * required: both factory methods throw IllegalArgumentException if either key is absent, and they
 * also reject a null searchKey. When absent from the source, targetInDS defaults to null and
 * scrollToRatings and fromFav default to false. Instances are created only by fromBundle,
 * fromSavedStateHandle or Builder.build, and an instance has no setters, so a changed copy is made
 * through Builder(original). toBundle and toSavedStateHandle write back under the same keys the
 * factories read.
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

public class DbDetailsFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names. ints and booleans are stored boxed, so each getter casts and
     * unboxes. The map is raw, which is why the methods suppress unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map, which the static factories then fill key by key.
     */
    private DbDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private DbDetailsFragmentArgs(@NonNull HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DbDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DbDetailsFragmentArgs __result = new DbDetailsFragmentArgs();
        // Sets the app's class loader on the bundle so that reading the QueryBuilder stored under
        // searchKey can find that class; without it, unparcelling a custom class may fail.
        bundle.setClassLoader(DbDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchKey")) {
            // This type check runs before the value is read. If QueryBuilder were neither
            // Parcelable nor Serializable, a bundle could not hold it, so the method throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(QueryBuilder.class) &&
                    !Serializable.class.isAssignableFrom(QueryBuilder.class)) {
                throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            QueryBuilder searchKey;
            // bundle.get returns the stored object whichever way it was put. If a different type
            // sits under this key, the cast throws ClassCastException.
            searchKey = (QueryBuilder)bundle.get("searchKey");
            if (searchKey != null) {
                __result.arguments.put("searchKey", searchKey);
            } else {
                throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"searchKey\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("indexInSearch")) {
            int indexInSearch;
            // The key is checked first because getInt returns 0 for a missing key (or a value that
            // is not an int), and that 0 could not be told apart from a real index of 0.
            indexInSearch = bundle.getInt("indexInSearch");
            __result.arguments.put("indexInSearch", indexInSearch);
        } else {
            throw new IllegalArgumentException("Required argument \"indexInSearch\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("targetInDS")) {
            String targetInDS;
            targetInDS = bundle.getString("targetInDS");
            __result.arguments.put("targetInDS", targetInDS);
        } else {
            // An explicit null entry is stored so that containsKey("targetInDS") is true
            // afterwards, which equals compares between instances.
            __result.arguments.put("targetInDS", null);
        }
        if (bundle.containsKey("scrollToRatings")) {
            boolean scrollToRatings;
            scrollToRatings = bundle.getBoolean("scrollToRatings");
            __result.arguments.put("scrollToRatings", scrollToRatings);
        } else {
            // Storing the default false instead of leaving the key out keeps getScrollToRatings
            // from unboxing a null. fromFav below follows the same rule.
            __result.arguments.put("scrollToRatings", false);
        }
        if (bundle.containsKey("fromFav")) {
            boolean fromFav;
            fromFav = bundle.getBoolean("fromFav");
            __result.arguments.put("fromFav", fromFav);
        } else {
            __result.arguments.put("fromFav", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DbDetailsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Applies the same required and default rules as fromBundle, reading from a
        // SavedStateHandle, but without the class-loader step and without the
        // Parcelable/Serializable check.
        DbDetailsFragmentArgs __result = new DbDetailsFragmentArgs();
        if (savedStateHandle.contains("searchKey")) {
            QueryBuilder searchKey;
            searchKey = (QueryBuilder)savedStateHandle.get("searchKey");
            if (searchKey != null) {
                __result.arguments.put("searchKey", searchKey);
            } else {
                throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"searchKey\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("indexInSearch")) {
            int indexInSearch;
            // SavedStateHandle.get is generic, so assigning its result to an int unboxes the
            // stored Integer.
            indexInSearch = savedStateHandle.get("indexInSearch");
            __result.arguments.put("indexInSearch", indexInSearch);
        } else {
            throw new IllegalArgumentException("Required argument \"indexInSearch\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("targetInDS")) {
            String targetInDS;
            targetInDS = savedStateHandle.get("targetInDS");
            __result.arguments.put("targetInDS", targetInDS);
        } else {
            __result.arguments.put("targetInDS", null);
        }
        if (savedStateHandle.contains("scrollToRatings")) {
            boolean scrollToRatings;
            scrollToRatings = savedStateHandle.get("scrollToRatings");
            __result.arguments.put("scrollToRatings", scrollToRatings);
        } else {
            __result.arguments.put("scrollToRatings", false);
        }
        if (savedStateHandle.contains("fromFav")) {
            boolean fromFav;
            fromFav = savedStateHandle.get("fromFav");
            __result.arguments.put("fromFav", fromFav);
        } else {
            __result.arguments.put("fromFav", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QueryBuilder getSearchKey() {
        // Never null for instances from either factory or from Builder(searchKey, index), since
        // all of these reject a null searchKey.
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
        return (boolean) arguments.get("scrollToRatings");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromFav() {
        return (boolean) arguments.get("fromFav");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // A fresh Bundle is built on every call, so changing it afterwards leaves this object
        // untouched.
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("searchKey")) {
            QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
            // Uses putParcelable when QueryBuilder implements Parcelable and otherwise
            // putSerializable if it is Serializable. A null value also takes the Parcelable
            // branch, because casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
                __outBundle.putParcelable("searchKey", (Parcelable.class.cast(searchKey)));
            } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
                __outBundle.putSerializable("searchKey", (Serializable) Serializable.class.cast(searchKey));
            } else {
                throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // indexInSearch is written only when present and gets no default. The three optional keys
        // below are always written, with null or false when absent.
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
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle step by step, writing the same keys and defaults into a new
        // SavedStateHandle.
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("searchKey")) {
            QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
            if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
                __outSavedStateHandle.set("searchKey", (Parcelable.class.cast(searchKey)));
            } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
                __outSavedStateHandle.set("searchKey", (Serializable) Serializable.class.cast(searchKey));
            } else {
                throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("indexInSearch")) {
            int indexInSearch = (int) arguments.get("indexInSearch");
            __outSavedStateHandle.set("indexInSearch", indexInSearch);
        }
        if (arguments.containsKey("targetInDS")) {
            String targetInDS = (String) arguments.get("targetInDS");
            __outSavedStateHandle.set("targetInDS", targetInDS);
        } else {
            __outSavedStateHandle.set("targetInDS", null);
        }
        if (arguments.containsKey("scrollToRatings")) {
            boolean scrollToRatings = (boolean) arguments.get("scrollToRatings");
            __outSavedStateHandle.set("scrollToRatings", scrollToRatings);
        } else {
            __outSavedStateHandle.set("scrollToRatings", false);
        }
        if (arguments.containsKey("fromFav")) {
            boolean fromFav = (boolean) arguments.get("fromFav");
            __outSavedStateHandle.set("fromFav", fromFav);
        } else {
            __outSavedStateHandle.set("fromFav", false);
        }
        return __outSavedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        // Equality goes key by key: each key must be present in both or absent in both, and the
        // values must match. QueryBuilder and targetInDS are compared with equals, ints and
        // booleans by value.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DbDetailsFragmentArgs that = (DbDetailsFragmentArgs) object;
        if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
            return false;
        }
        // Null-safe comparison: two null search keys count as equal, while null against non-null
        // does not.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five fields in fixed order with multiplier 31, so instances that equals
        // treats as equal get the same hash. Example: searchKey hash 5, index 2, targetInDS null,
        // scrollToRatings true, fromFav false gives 1, then 36, 1118, 34658, 1074399 and finally
        // 33306369.
        int result = 1;
        result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
        result = 31 * result + getIndexInSearch();
        result = 31 * result + (getTargetInDS() != null ? getTargetInDS().hashCode() : 0);
        result = 31 * result + (getScrollToRatings() ? 1 : 0);
        result = 31 * result + (getFromFav() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all five values in declaration order through the getters.
        return "DbDetailsFragmentArgs{"
                + "searchKey=" + getSearchKey()
                + ", indexInSearch=" + getIndexInSearch()
                + ", targetInDS=" + getTargetInDS()
                + ", scrollToRatings=" + getScrollToRatings()
                + ", fromFav=" + getFromFav()
                + "}";
    }

    /**
     * Mutable counterpart used to create or change args: set values on its own map, then call
     * build(), which copies that map into a new DbDetailsFragmentArgs.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Sets only the two required keys. The optional keys stay absent until their setters run,
         * although toBundle and toSavedStateHandle still write null or false for them.
         */
        public Builder(@NonNull QueryBuilder searchKey, int indexInSearch) {
            if (searchKey == null) {
                throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchKey", searchKey);
            this.arguments.put("indexInSearch", indexInSearch);
        }

        public Builder(@NonNull DbDetailsFragmentArgs original) {
            // Copies every key of original, defaults included, so build() with no setter calls
            // yields args equal to original.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public DbDetailsFragmentArgs build() {
            // The private constructor copies this map, so the Builder can go on being changed and
            // reused after build().
            DbDetailsFragmentArgs result = new DbDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSearchKey(@NonNull QueryBuilder searchKey) {
            // Checked at runtime because callers are not forced by the compiler to respect
            // @NonNull, and a null searchKey would break the non-null getter.
            if (searchKey == null) {
                throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchKey", searchKey);
            return this;
        }

        @NonNull
        public Builder setIndexInSearch(int indexInSearch) {
            // No range check: any int, negative values included, is stored as given.
            this.arguments.put("indexInSearch", indexInSearch);
            return this;
        }

        @NonNull
        public Builder setTargetInDS(@Nullable String targetInDS) {
            // null is accepted here and matches the default that the factories use when the key is
            // absent.
            this.arguments.put("targetInDS", targetInDS);
            return this;
        }

        @NonNull
        public Builder setScrollToRatings(boolean scrollToRatings) {
            this.arguments.put("scrollToRatings", scrollToRatings);
            return this;
        }

        @NonNull
        public Builder setFromFav(boolean fromFav) {
            this.arguments.put("fromFav", fromFav);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public QueryBuilder getSearchKey() {
            // The Builder's getters read its current map, so they reflect every setter called so
            // far.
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
            return (boolean) arguments.get("scrollToRatings");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromFav() {
            return (boolean) arguments.get("fromFav");
        }
    }
}
