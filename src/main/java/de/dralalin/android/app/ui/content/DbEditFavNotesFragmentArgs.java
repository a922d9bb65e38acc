/*
 * Holds the six navigation arguments for the fav-notes edit screen in one untyped map keyed by
 * argument name, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read every key and throw IllegalArgumentException when one is missing or
 * when recordId or niceId is null. The Builder fills the same map from typed values. The typed
 * getters cast entries back out of the map, and toBundle, toSavedStateHandle, equals, hashCode and
 * toString all read through that map, so each key string must match between the code that writes
 * it and the code that reads it.
 */
package de.dralalin.android.app.ui.content;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DbEditFavNotesFragmentArgs implements NavArgs {
	/**
	 * The keys are favid, publisher, recordId, niceId, remark and title_id; ints are stored boxed
	 * as Integer and strings as String. Every instance produced by the factory methods or
	 * Builder.build carries all six keys, and only remark may map to null.
	 */
	private final HashMap arguments = new HashMap();

	/**
	 * Used only by the two factory methods, which then fill the map key by key.
	 */
	private DbEditFavNotesFragmentArgs() {}

	@SuppressWarnings("unchecked")
	private DbEditFavNotesFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static DbEditFavNotesFragmentArgs fromBundle(@NonNull Bundle bundle) {
		DbEditFavNotesFragmentArgs __result = new DbEditFavNotesFragmentArgs();
		// Sets the bundle's class loader to this class's loader before any value is read, so
		// unmarshalling uses that loader.
		bundle.setClassLoader(DbEditFavNotesFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("favid")) {
			int favid;
			// Bundle.getInt returns 0 rather than failing when the key holds a non-int value, so a
			// key of the wrong type passes this check and is stored as 0.
			favid = bundle.getInt("favid");
			__result.arguments.put("favid", favid);
		} else {
			throw new IllegalArgumentException("Required argument \"favid\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("publisher")) {
			int publisher;
			publisher = bundle.getInt("publisher");
			__result.arguments.put("publisher", publisher);
		} else {
			throw new IllegalArgumentException("Required argument \"publisher\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("recordId")) {
			String recordId;
			// getString returns null when the key maps to null or to a non-String value, and this
			// non-null argument rejects both cases.
			recordId = bundle.getString("recordId");
			if (recordId == null) {
				throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("recordId", recordId);
		} else {
			throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("niceId")) {
			String niceId;
			niceId = bundle.getString("niceId");
			if (niceId == null) {
				throw new IllegalArgumentException("Argument \"niceId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("niceId", niceId);
		} else {
			throw new IllegalArgumentException("Required argument \"niceId\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("remark")) {
			String remark;
			// Unlike recordId and niceId, remark must be present as a key but may be null; a null
			// value is stored as is.
			remark = bundle.getString("remark");
			__result.arguments.put("remark", remark);
		} else {
			throw new IllegalArgumentException("Required argument \"remark\" is missing and does not have an android:defaultValue");
		}
		// The bundle key is title_id while the getter and the Builder use titleId; the map keeps
		// the bundle spelling.
		if (bundle.containsKey("title_id")) {
			int titleId;
			titleId = bundle.getInt("title_id");
			__result.arguments.put("title_id", titleId);
		} else {
			throw new IllegalArgumentException("Required argument \"title_id\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static DbEditFavNotesFragmentArgs fromSavedStateHandle(
		@NonNull SavedStateHandle savedStateHandle) {
		DbEditFavNotesFragmentArgs __result = new DbEditFavNotesFragmentArgs();
		if (savedStateHandle.contains("favid")) {
			int favid;
			// SavedStateHandle.get is generic, so assigning its result to an int unboxes it: a
			// null entry throws NullPointerException and a non-Integer entry throws
			// ClassCastException, instead of the IllegalArgumentException used for missing keys.
			favid = savedStateHandle.get("favid");
			__result.arguments.put("favid", favid);
		} else {
			throw new IllegalArgumentException("Required argument \"favid\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("publisher")) {
			int publisher;
			publisher = savedStateHandle.get("publisher");
			__result.arguments.put("publisher", publisher);
		} else {
			throw new IllegalArgumentException("Required argument \"publisher\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("recordId")) {
			String recordId;
			recordId = savedStateHandle.get("recordId");
			if (recordId == null) {
				throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("recordId", recordId);
		} else {
			throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("niceId")) {
			String niceId;
			niceId = savedStateHandle.get("niceId");
			if (niceId == null) {
				throw new IllegalArgumentException("Argument \"niceId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("niceId", niceId);
		} else {
			throw new IllegalArgumentException("Required argument \"niceId\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("remark")) {
			String remark;
			remark = savedStateHandle.get("remark");
			__result.arguments.put("remark", remark);
		} else {
			throw new IllegalArgumentException("Required argument \"remark\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("title_id")) {
			int titleId;
			titleId = savedStateHandle.get("title_id");
			__result.arguments.put("title_id", titleId);
		} else {
			throw new IllegalArgumentException("Required argument \"title_id\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public int getFavid() {
		// Unboxes the stored Integer and relies on favid always being present; a missing entry
		// would unbox null and throw NullPointerException.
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
	@Nullable
	public String getRemark() {
		// Returns null when remark was stored as null, so callers must handle that case, unlike
		// for recordId and niceId.
		return (String) arguments.get("remark");
	}

	@SuppressWarnings("unchecked")
	public int getTitleId() {
		return (int) arguments.get("title_id");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		// Each key is written only if present, and all six always are, so the Bundle holds exactly
		// the keys fromBundle requires; fromBundle(toBundle()) therefore yields an equal instance,
		// with a null remark included.
		Bundle __result = new Bundle();
		if (arguments.containsKey("favid")) {
			int favid = (int) arguments.get("favid");
			__result.putInt("favid", favid);
		}
		if (arguments.containsKey("publisher")) {
			int publisher = (int) arguments.get("publisher");
			__result.putInt("publisher", publisher);
		}
		if (arguments.containsKey("recordId")) {
			String recordId = (String) arguments.get("recordId");
			__result.putString("recordId", recordId);
		}
		if (arguments.containsKey("niceId")) {
			String niceId = (String) arguments.get("niceId");
			__result.putString("niceId", niceId);
		}
		if (arguments.containsKey("remark")) {
			String remark = (String) arguments.get("remark");
			__result.putString("remark", remark);
		}
		if (arguments.containsKey("title_id")) {
			int titleId = (int) arguments.get("title_id");
			__result.putInt("title_id", titleId);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		// Mirrors toBundle for a fresh SavedStateHandle and writes ints as boxed Integer, so
		// fromSavedStateHandle can unbox them again.
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("favid")) {
			int favid = (int) arguments.get("favid");
			__result.set("favid", favid);
		}
		if (arguments.containsKey("publisher")) {
			int publisher = (int) arguments.get("publisher");
			__result.set("publisher", publisher);
		}
		if (arguments.containsKey("recordId")) {
			String recordId = (String) arguments.get("recordId");
			__result.set("recordId", recordId);
		}
		if (arguments.containsKey("niceId")) {
			String niceId = (String) arguments.get("niceId");
			__result.set("niceId", niceId);
		}
		if (arguments.containsKey("remark")) {
			String remark = (String) arguments.get("remark");
			__result.set("remark", remark);
		}
		if (arguments.containsKey("title_id")) {
			int titleId = (int) arguments.get("title_id");
			__result.set("title_id", titleId);
		}
		return __result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// Uses exact class equality rather than instanceof, so an instance of a subclass is never
		// equal to an instance of this class.
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		DbEditFavNotesFragmentArgs that = (DbEditFavNotesFragmentArgs) object;
		// For each argument, the presence of the key must agree first and then its value; ints
		// compare with != and strings with equals, with two nulls treated as equal.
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
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Folds the six values with the multiply-by-31 scheme, counting nulls as 0. For favid 2
		// and publisher 3, the first steps give 31*1+2 = 33 and then 31*33+3 = 1026. It uses the
		// same fields as equals, so equal instances hash alike.
		result = 31 * result + getFavid();
		result = 31 * result + getPublisher();
		result = 31 * result + (getRecordId() != null ? getRecordId().hashCode() : 0);
		result = 31 * result + (getNiceId() != null ? getNiceId().hashCode() : 0);
		result = 31 * result + (getRemark() != null ? getRemark().hashCode() : 0);
		result = 31 * result + getTitleId();
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public String toString() {
		// A null remark prints as the text null through string concatenation; the label says
		// titleId although the key is title_id.
		return "DbEditFavNotesFragmentArgs{"
			+ "favid=" + getFavid()
			+ ", publisher=" + getPublisher()
			+ ", recordId=" + getRecordId()
			+ ", niceId=" + getNiceId()
			+ ", remark=" + getRemark()
			+ ", titleId=" + getTitleId()
			+ "}";
	}

	/**
	 * Builds an instance from typed values; build copies the map it fills, so one Builder can
	 * produce several independent instances.
	 */
	public static final class Builder {
		private final HashMap arguments = new HashMap();

		/**
		 * Takes all six values up front, so a built instance always has every key; only remark may
		 * be null.
		 */
		public Builder(int favid, int publisher, @NonNull String recordId, @NonNull String niceId,
			@Nullable String remark, int titleId) {
			this.arguments.put("favid", favid);
			this.arguments.put("publisher", publisher);
			// These non-null checks mirror those in fromBundle, so the Builder cannot create a
			// state that fromBundle would reject.
			if (recordId == null) {
				throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("recordId", recordId);
			if (niceId == null) {
				throw new IllegalArgumentException("Argument \"niceId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("niceId", niceId);
			this.arguments.put("remark", remark);
			this.arguments.put("title_id", titleId);
		}

		@SuppressWarnings("unchecked")
		public Builder(@NonNull DbEditFavNotesFragmentArgs original) {
			// Copies the other instance's map, so setters on this Builder leave the original
			// unchanged.
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public DbEditFavNotesFragmentArgs build() {
			DbEditFavNotesFragmentArgs result = new DbEditFavNotesFragmentArgs(arguments);
			return result;
		}

		@NonNull
		public Builder setFavid(int favid) {
			this.arguments.put("favid", favid);
			return this;
		}

		@NonNull
		public Builder setPublisher(int publisher) {
			this.arguments.put("publisher", publisher);
			return this;
		}

		@NonNull
		public Builder setRecordId(@NonNull String recordId) {
			if (recordId == null) {
				throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("recordId", recordId);
			return this;
		}

		@NonNull
		public Builder setNiceId(@NonNull String niceId) {
			if (niceId == null) {
				throw new IllegalArgumentException("Argument \"niceId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("niceId", niceId);
			return this;
		}

		@NonNull
		public Builder setRemark(@Nullable String remark) {
			// There is no null check here, which matches the nullable remark accepted by
			// fromBundle.
			this.arguments.put("remark", remark);
			return this;
		}

		@NonNull
		public Builder setTitleId(int titleId) {
			// Writes under title_id, the same key that fromBundle reads and toBundle writes.
			this.arguments.put("title_id", titleId);
			return this;
		}

		@SuppressWarnings("unchecked")
		public int getFavid() {
			// Reads the Builder's current map, so the value reflects the latest setter call made
			// before build.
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
		@Nullable
		public String getRemark() {
			return (String) arguments.get("remark");
		}

		@SuppressWarnings("unchecked")
		public int getTitleId() {
			return (int) arguments.get("title_id");
		}
	}
}
