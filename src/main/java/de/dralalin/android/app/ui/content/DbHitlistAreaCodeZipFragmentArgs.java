/*
 * Carries one required QueryBuilder argument under the key searchKey and converts it to and from a
 * Bundle or a SavedStateHandle. Both factory methods and the Builder reject a missing key or a
 * null value, so every instance holds a non-null search key. Because the value is an object rather
 * than a primitive, conversion checks at run time whether QueryBuilder is Parcelable or
 * Serializable and picks the matching Bundle call.
 */
package de.dralalin.android.app.ui.content;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import de.dralalin.android.app.data.structure.QueryBuilder;

import java.io.Serializable;
import java.util.HashMap;

public class DbHitlistAreaCodeZipFragmentArgs implements NavArgs {
	/**
	 * Holds only the searchKey entry, which maps to a non-null QueryBuilder in every built
	 * instance.
	 */
	private final HashMap arguments = new HashMap();

	private DbHitlistAreaCodeZipFragmentArgs() {}

	@SuppressWarnings("unchecked")
	private DbHitlistAreaCodeZipFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static DbHitlistAreaCodeZipFragmentArgs fromBundle(@NonNull Bundle bundle) {
		DbHitlistAreaCodeZipFragmentArgs __result = new DbHitlistAreaCodeZipFragmentArgs();
		// Setting the class loader first lets the bundle unmarshal a Parcelable or Serializable
		// QueryBuilder with this class's loader.
		bundle.setClassLoader(DbHitlistAreaCodeZipFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("searchKey")) {
			// The check tests the QueryBuilder class, not the value, so it gives the same result
			// on every call; if the class implements neither interface, even a present key ends in
			// UnsupportedOperationException.
			if (Parcelable.class.isAssignableFrom(QueryBuilder.class)
				|| Serializable.class.isAssignableFrom(QueryBuilder.class)) {
				// Bundle.get returns Object and the cast trusts the stored type, so a value of
				// another class throws ClassCastException here.
				QueryBuilder searchKey = (QueryBuilder) bundle.get("searchKey");
				if (searchKey == null) {
					throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
				}
				__result.arguments.put("searchKey", searchKey);
			} else {
				throw new UnsupportedOperationException(QueryBuilder.class
					.getName()
					+ " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"searchKey\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static DbHitlistAreaCodeZipFragmentArgs fromSavedStateHandle(
		@NonNull SavedStateHandle savedStateHandle) {
		DbHitlistAreaCodeZipFragmentArgs __result = new DbHitlistAreaCodeZipFragmentArgs();
		if (savedStateHandle.contains("searchKey")) {
			QueryBuilder searchKey;
			// There is no Parcelable or Serializable check here because SavedStateHandle returns
			// the stored object; a value of another type fails with ClassCastException on this
			// assignment.
			searchKey = savedStateHandle.get("searchKey");
			if (searchKey == null) {
				throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("searchKey", searchKey);
		} else {
			throw new IllegalArgumentException("Required argument \"searchKey\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public QueryBuilder getSearchKey() {
		return (QueryBuilder) arguments.get("searchKey");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("searchKey")) {
			QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
			// Parcelable is tried first, so a QueryBuilder implementing both interfaces goes
			// through putParcelable; a null value also takes this branch, because casting null
			// always succeeds.
			if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
				__result.putParcelable("searchKey", Parcelable.class.cast(searchKey));
			} else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
				__result.putSerializable("searchKey", Serializable.class.cast(searchKey));
			} else {
				throw new UnsupportedOperationException(QueryBuilder.class
					.getName()
					+ " must implement Parcelable or Serializable or must be an Enum.");
			}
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
				// Uses the same branch order and null handling as toBundle.
				__result.set("searchKey", Parcelable.class.cast(searchKey));
			} else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
				__result.set("searchKey", Serializable.class.cast(searchKey));
			} else {
				throw new UnsupportedOperationException(QueryBuilder.class
					.getName()
					+ " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return __result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		DbHitlistAreaCodeZipFragmentArgs that = (DbHitlistAreaCodeZipFragmentArgs) object;
		if (arguments.containsKey("searchKey") != that.arguments.containsKey("searchKey")) {
			return false;
		}
		// Compares with QueryBuilder.equals, so two instances holding distinct but equal queries
		// are equal.
		if (getSearchKey() != null ? !getSearchKey().equals(that.getSearchKey()) : that.getSearchKey() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Gives 31*1 plus the query's hash, or 31 when the query is null, covering the single
		// field that equals compares.
		result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public String toString() {
		return "DbHitlistAreaCodeZipFragmentArgs{"
			+ "searchKey=" + getSearchKey()
			+ "}";
	}

	/**
	 * Starts either from a required non-null query or from a copy of an existing instance.
	 */
	public static final class Builder {
		private final HashMap arguments = new HashMap();

		public Builder(@NonNull QueryBuilder searchKey) {
			if (searchKey == null) {
				throw new IllegalArgumentException("Argument \"searchKey\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("searchKey", searchKey);
		}

		@SuppressWarnings("unchecked")
		public Builder(@NonNull DbHitlistAreaCodeZipFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public DbHitlistAreaCodeZipFragmentArgs build() {
			// The new instance copies the map, so a later setSearchKey on this Builder leaves it
			// unchanged.
			DbHitlistAreaCodeZipFragmentArgs result = new DbHitlistAreaCodeZipFragmentArgs(arguments);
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

		@SuppressWarnings("unchecked")
		@NonNull
		public QueryBuilder getSearchKey() {
			return (QueryBuilder) arguments.get("searchKey");
		}
	}
}
