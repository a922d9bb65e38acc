/*
 * Holds the five navigation arguments of the review-create screen and converts them between a
 * Bundle, a SavedStateHandle and typed getters. All values live in one raw HashMap keyed by
 * argument name. fromBundle and fromSavedStateHandle fill every key or throw, applying these
 * rules: funnelSource and editMode are required and non-null, searchKey and existingReview default
 * to null, and indexInSearch defaults to -1. Builder assembles the same map by hand, starting from
 * the two required values, and build copies it into a new instance. toBundle and
 * toSavedStateHandle write the map back out, so a value read by fromBundle survives a round trip
 * unchanged.
 */
package de.dralalin.android.app.ui.userplatform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import de.dralalin.android.app.data.structure.QueryBuilder;
import de.dralalin.android.userplatform.EEditMode;
import de.cyrilin.localtops.client.model.FunnelStep;
import de.mellalor.goupclient.model.ReviewResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ReviewCreateFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * This starts with an empty map and is used only by the two factory methods, which then put
     * all five keys before returning.
     */
    @SuppressWarnings("unchecked")
    private ReviewCreateFragmentArgs() {
    }

    /**
     * putAll copies the builder's entries into this instance's own map. Later Builder setter calls
     * therefore do not change an args object already built, though the argument objects themselves
     * are shared references.
     */
    @SuppressWarnings("unchecked")
    private ReviewCreateFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ReviewCreateFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReviewCreateFragmentArgs __result = new ReviewCreateFragmentArgs();
        // The class loader must be set before the first read so the Bundle can unmarshal
        // Parcelable or Serializable values whose classes belong to the app. Without it, such
        // reads can fail to find the class.
        bundle.setClassLoader(ReviewCreateFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchKey")) {
            // The check is on the declared class, not the stored value, so it gives the same
            // answer on every call. Any enum passes, because every Java enum implements
            // Serializable, which is why the message mentions Enum.
            if (Parcelable.class.isAssignableFrom(QueryBuilder.class)
                    || Serializable.class.isAssignableFrom(QueryBuilder.class)) {
                QueryBuilder searchKey = (QueryBuilder) bundle.get("searchKey");
                __result.arguments.put("searchKey", searchKey);
            } else {
                throw new UnsupportedOperationException(
                        QueryBuilder.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent searchKey is stored as an explicit null so the key is always present after
            // fromBundle.
            __result.arguments.put("searchKey", null);
        }
        // funnelSource is required: a missing key or a null value throws IllegalArgumentException.
        // It is checked before editMode, so a bundle lacking both reports only funnelSource.
        if (bundle.containsKey("funnelSource")) {
            if (Parcelable.class.isAssignableFrom(FunnelStep.class)
                    || Serializable.class.isAssignableFrom(FunnelStep.class)) {
                FunnelStep funnelSource = (FunnelStep) bundle.get("funnelSource");
                if (funnelSource == null) {
                    throw new IllegalArgumentException(
                            "Argument \"funnelSource\" is marked as non-null but was passed a null"
                                    + " value.");
                }
                __result.arguments.put("funnelSource", funnelSource);
            } else {
                throw new UnsupportedOperationException(
                        FunnelStep.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"funnelSource\" is missing and does not have an"
                            + " android:defaultValue");
        }
        if (bundle.containsKey("indexInSearch")) {
            int indexInSearch = bundle.getInt("indexInSearch");
            __result.arguments.put("indexInSearch", indexInSearch);
        } else {
            // For example, a bundle without "indexInSearch" yields getIndexInSearch() == -1. The
            // same default is written back by toBundle.
            __result.arguments.put("indexInSearch", -1);
        }
        if (bundle.containsKey("existingReview")) {
            if (Parcelable.class.isAssignableFrom(ReviewResponse.class)
                    || Serializable.class.isAssignableFrom(ReviewResponse.class)) {
                ReviewResponse existingReview = (ReviewResponse) bundle.get("existingReview");
                __result.arguments.put("existingReview", existingReview);
            } else {
                throw new UnsupportedOperationException(
                        ReviewResponse.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // existingReview is optional in the same way as searchKey: an absent key becomes an
            // explicit null entry.
            __result.arguments.put("existingReview", null);
        }
        // editMode follows the same rules as funnelSource: the key must be present and its value
        // non-null.
        if (bundle.containsKey("editMode")) {
            if (Parcelable.class.isAssignableFrom(EEditMode.class)
                    || Serializable.class.isAssignableFrom(EEditMode.class)) {
                EEditMode editMode = (EEditMode) bundle.get("editMode");
                if (editMode == null) {
                    throw new IllegalArgumentException(
                            "Argument \"editMode\" is marked as non-null but was passed a null"
                                    + " value.");
                }
                __result.arguments.put("editMode", editMode);
            } else {
                throw new UnsupportedOperationException(
                        EEditMode.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"editMode\" is missing and does not have an"
                            + " android:defaultValue");
        }
        return __result;
    }

    /**
     * This applies the same defaults and required-argument rules as fromBundle. Values are cast
     * directly, with no Parcelable or Serializable check, so a stored value of the wrong type
     * fails with ClassCastException at the cast instead of UnsupportedOperationException.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static ReviewCreateFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ReviewCreateFragmentArgs __result = new ReviewCreateFragmentArgs();
        if (savedStateHandle.contains("searchKey")) {
            QueryBuilder searchKey = (QueryBuilder) savedStateHandle.get("searchKey");
            __result.arguments.put("searchKey", searchKey);
        } else {
            __result.arguments.put("searchKey", null);
        }
        if (savedStateHandle.contains("funnelSource")) {
            FunnelStep funnelSource = (FunnelStep) savedStateHandle.get("funnelSource");
            if (funnelSource == null) {
                throw new IllegalArgumentException(
                        "Argument \"funnelSource\" is marked as non-null but was passed a null"
                                + " value.");
            }
            __result.arguments.put("funnelSource", funnelSource);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"funnelSource\" is missing and does not have an"
                            + " android:defaultValue");
        }
        if (savedStateHandle.contains("indexInSearch")) {
            // The explicit Integer type argument makes get return Integer, which is then
            // auto-unboxed into the int.
            int indexInSearch = savedStateHandle.<Integer>get("indexInSearch");
            __result.arguments.put("indexInSearch", indexInSearch);
        } else {
            __result.arguments.put("indexInSearch", -1);
        }
        if (savedStateHandle.contains("existingReview")) {
            ReviewResponse existingReview = (ReviewResponse) savedStateHandle.get("existingReview");
            __result.arguments.put("existingReview", existingReview);
        } else {
            __result.arguments.put("existingReview", null);
        }
        if (savedStateHandle.contains("editMode")) {
            EEditMode editMode = (EEditMode) savedStateHandle.get("editMode");
            if (editMode == null) {
                throw new IllegalArgumentException(
                        "Argument \"editMode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("editMode", editMode);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"editMode\" is missing and does not have an"
                            + " android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
    @Nullable
    public ReviewResponse getExistingReview() {
        return (ReviewResponse) arguments.get("existingReview");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EEditMode getEditMode() {
        return (EEditMode) arguments.get("editMode");
    }

    /**
     * Each present key is written back with the put method chosen by the declared class:
     * putParcelable if the class implements Parcelable, otherwise putSerializable. A null value
     * always takes the putParcelable path, because Parcelable.class.cast(null) returns null for
     * any type.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("searchKey")) {
            QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
            // Example: if QueryBuilder were only Serializable, a null searchKey takes the first
            // branch and becomes putParcelable("searchKey", null), while a non-null one takes the
            // putSerializable branch.
            if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
                __result.putParcelable("searchKey", Parcelable.class.cast(searchKey));
            } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
                __result.putSerializable("searchKey", Serializable.class.cast(searchKey));
            } else {
                throw new UnsupportedOperationException(
                        QueryBuilder.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing searchKey is still written as a null entry, so reading the bundle back
            // with fromBundle gives searchKey null through the containsKey branch.
            __result.putSerializable("searchKey", null);
        }
        // funnelSource and editMode have no else branch. If the map lacked them, the bundle would
        // lack those keys and fromBundle would throw on it. Both constructors that leave the map
        // non-empty always store them.
        if (arguments.containsKey("funnelSource")) {
            FunnelStep funnelSource = (FunnelStep) arguments.get("funnelSource");
            if (Parcelable.class.isAssignableFrom(FunnelStep.class) || funnelSource == null) {
                __result.putParcelable("funnelSource", Parcelable.class.cast(funnelSource));
            } else if (Serializable.class.isAssignableFrom(FunnelStep.class)) {
                __result.putSerializable("funnelSource", Serializable.class.cast(funnelSource));
            } else {
                throw new UnsupportedOperationException(
                        FunnelStep.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("indexInSearch")) {
            int indexInSearch = (int) arguments.get("indexInSearch");
            __result.putInt("indexInSearch", indexInSearch);
        } else {
            // The -1 written here matches the default fromBundle applies, so a missing index reads
            // back the same either way.
            __result.putInt("indexInSearch", -1);
        }
        if (arguments.containsKey("existingReview")) {
            ReviewResponse existingReview = (ReviewResponse) arguments.get("existingReview");
            if (Parcelable.class.isAssignableFrom(ReviewResponse.class)
                    || existingReview == null) {
                __result.putParcelable("existingReview", Parcelable.class.cast(existingReview));
            } else if (Serializable.class.isAssignableFrom(ReviewResponse.class)) {
                __result.putSerializable("existingReview", Serializable.class.cast(existingReview));
            } else {
                throw new UnsupportedOperationException(
                        ReviewResponse.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("existingReview", null);
        }
        if (arguments.containsKey("editMode")) {
            EEditMode editMode = (EEditMode) arguments.get("editMode");
            if (Parcelable.class.isAssignableFrom(EEditMode.class) || editMode == null) {
                __result.putParcelable("editMode", Parcelable.class.cast(editMode));
            } else if (Serializable.class.isAssignableFrom(EEditMode.class)) {
                __result.putSerializable("editMode", Serializable.class.cast(editMode));
            } else {
                throw new UnsupportedOperationException(
                        EEditMode.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * This mirrors toBundle key for key, but stores each value with set on a new SavedStateHandle.
     * The cast only selects the static type the value is viewed as; the same object is stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("searchKey")) {
            QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
            if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
                __result.set("searchKey", Parcelable.class.cast(searchKey));
            } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
                __result.set("searchKey", Serializable.class.cast(searchKey));
            } else {
                throw new UnsupportedOperationException(
                        QueryBuilder.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("searchKey", null);
        }
        if (arguments.containsKey("funnelSource")) {
            FunnelStep funnelSource = (FunnelStep) arguments.get("funnelSource");
            if (Parcelable.class.isAssignableFrom(FunnelStep.class) || funnelSource == null) {
                __result.set("funnelSource", Parcelable.class.cast(funnelSource));
            } else if (Serializable.class.isAssignableFrom(FunnelStep.class)) {
                __result.set("funnelSource", Serializable.class.cast(funnelSource));
            } else {
                throw new UnsupportedOperationException(
                        FunnelStep.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("indexInSearch")) {
            int indexInSearch = (int) arguments.get("indexInSearch");
            __result.set("indexInSearch", indexInSearch);
        } else {
            // A missing index again becomes -1, matching fromSavedStateHandle's default.
            __result.set("indexInSearch", -1);
        }
        if (arguments.containsKey("existingReview")) {
            ReviewResponse existingReview = (ReviewResponse) arguments.get("existingReview");
            if (Parcelable.class.isAssignableFrom(ReviewResponse.class)
                    || existingReview == null) {
                __result.set("existingReview", Parcelable.class.cast(existingReview));
            } else if (Serializable.class.isAssignableFrom(ReviewResponse.class)) {
                __result.set("existingReview", Serializable.class.cast(existingReview));
            } else {
                throw new UnsupportedOperationException(
                        ReviewResponse.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("existingReview", null);
        }
        if (arguments.containsKey("editMode")) {
            EEditMode editMode = (EEditMode) arguments.get("editMode");
            if (Parcelable.class.isAssignableFrom(EEditMode.class) || editMode == null) {
                __result.set("editMode", Parcelable.class.cast(editMode));
            } else if (Serializable.class.isAssignableFrom(EEditMode.class)) {
                __result.set("editMode", Serializable.class.cast(editMode));
            } else {
                throw new UnsupportedOperationException(
                        EEditMode.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * For each of the five arguments in fixed order, this first compares key presence and then the
     * value. An args object with no searchKey key therefore differs from one mapping searchKey to
     * null, even though getSearchKey returns null for both.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReviewCreateFragmentArgs that = (ReviewCreateFragmentArgs) object;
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
        // indexInSearch is compared as a primitive int, not through equals.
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
        return true;
    }

    /**
     * Combines the five getter values in the same order as equals, multiplying by 31 at each step,
     * with null counting as 0. Example: if every object field hashed to 0 and indexInSearch were
     * -1, the result goes 1, 31, 961, 29790, 923490, 28628190. Key presence is not hashed, which
     * is consistent with equals, since objects it calls equal also have equal values.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
        result = 31 * result + (getFunnelSource() != null ? getFunnelSource().hashCode() : 0);
        result = 31 * result + getIndexInSearch();
        result = 31 * result + (getExistingReview() != null ? getExistingReview().hashCode() : 0);
        result = 31 * result + (getEditMode() != null ? getEditMode().hashCode() : 0);
        return result;
    }

    /**
     * All five values come through the getters, and a null one prints as "null".
     */
    @Override
    public String toString() {
        return "ReviewCreateFragmentArgs{"
                + "searchKey=" + getSearchKey()
                + ", funnelSource=" + getFunnelSource()
                + ", indexInSearch=" + getIndexInSearch()
                + ", existingReview=" + getExistingReview()
                + ", editMode=" + getEditMode()
                + "}";
    }

    /**
     * The Builder holds its own mutable map. Its constructors guarantee that the two required keys
     * are present before any build call.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ReviewCreateFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull FunnelStep funnelSource, @NonNull EEditMode editMode) {
            if (funnelSource == null) {
                throw new IllegalArgumentException(
                        "Argument \"funnelSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("funnelSource", funnelSource);
            if (editMode == null) {
                throw new IllegalArgumentException(
                        "Argument \"editMode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("editMode", editMode);
        }

        @NonNull
        public ReviewCreateFragmentArgs build() {
            ReviewCreateFragmentArgs result = new ReviewCreateFragmentArgs(arguments);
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
        public Builder setFunnelSource(@NonNull FunnelStep funnelSource) {
            if (funnelSource == null) {
                throw new IllegalArgumentException(
                        "Argument \"funnelSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("funnelSource", funnelSource);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIndexInSearch(int indexInSearch) {
            // Any int is accepted, including negatives, with no range check. -1 is the value the
            // factories use when the argument is absent.
            this.arguments.put("indexInSearch", indexInSearch);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setExistingReview(@Nullable ReviewResponse existingReview) {
            this.arguments.put("existingReview", existingReview);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setEditMode(@NonNull EEditMode editMode) {
            // A null here throws before the map changes, so the previous editMode stays in place.
            if (editMode == null) {
                throw new IllegalArgumentException(
                        "Argument \"editMode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("editMode", editMode);
            return this;
        }

        /**
         * The Builder getters read the map as it stands, so they reflect every setter call made so
         * far.
         */
        @SuppressWarnings("unchecked")
        @Nullable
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
        @Nullable
        public ReviewResponse getExistingReview() {
            return (ReviewResponse) arguments.get("existingReview");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EEditMode getEditMode() {
            return (EEditMode) arguments.get("editMode");
        }
    }
}
