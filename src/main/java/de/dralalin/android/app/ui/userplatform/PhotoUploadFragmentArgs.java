/*
 * Carries the four arguments of the photo upload screen in one map keyed by argument name, and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * apply the same rules: searchKey and existingUpload are optional and default to null, while
 * indexInSearch and editMode must be present and editMode must not be null, otherwise
 * IllegalArgumentException is thrown. The nested Builder starts from the two required values or
 * from an existing instance, and build copies its map into a new instance, so an instance does not
 * change once built. toBundle and toSavedStateHandle write the map back under the same keys, and
 * equals, hashCode and toString read it through the getters.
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
import de.mellalor.goupclient.model.ImageResponse;

import java.io.Serializable;
import java.util.HashMap;

public class PhotoUploadFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; a key present with a null value differs from an absent
   * key, which equals checks separately and which decides whether toBundle writes editMode at all.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PhotoUploadFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so a Builder used again after build
   * cannot alter an instance it already produced.
   */
  @SuppressWarnings("unchecked")
  private PhotoUploadFragmentArgs(HashMap argumentsMap) {

    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key in turn and fails on the first required one that is missing; for example a
   * Bundle holding only indexInSearch=2 gets searchKey and existingUpload stored as null and then
   * throws because editMode is absent.
   */
  @SuppressWarnings("unchecked")
  public static PhotoUploadFragmentArgs fromBundle(Bundle bundle) {
    PhotoUploadFragmentArgs __result = new PhotoUploadFragmentArgs();
    // Setting this class's loader on the Bundle lets it unparcel app types such as QueryBuilder;
    // without it, reading a parcelled app class can fail to find the class.
    bundle.setClassLoader(PhotoUploadFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchKey")) {
      // Both sides of this test are class constants, so the branch taken is the same on every
      // call; the else branch matters only if QueryBuilder implements neither interface.
      if (Parcelable.class.isAssignableFrom(QueryBuilder.class)
          || Serializable.class.isAssignableFrom(QueryBuilder.class)) {
        QueryBuilder searchKey = (QueryBuilder) bundle.get("searchKey");
        __result.arguments.put("searchKey", searchKey);
      } else {
        throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent searchKey is stored as an explicit null, so after fromBundle the key is present
      // in the map either way.
      __result.arguments.put("searchKey", null);
    }
    if (bundle.containsKey("indexInSearch")) {
      // getInt is reached only after containsKey, so the Bundle default of 0 for a missing int is
      // never used; a missing key throws below instead.
      int indexInSearch = bundle.getInt("indexInSearch");
      __result.arguments.put("indexInSearch", indexInSearch);
    } else {
      throw new IllegalArgumentException("Required argument \"indexInSearch\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("existingUpload")) {
      if (Parcelable.class.isAssignableFrom(ImageResponse.class)
          || Serializable.class.isAssignableFrom(ImageResponse.class)) {
        ImageResponse existingUpload = (ImageResponse) bundle.get("existingUpload");
        __result.arguments.put("existingUpload", existingUpload);
      } else {
        throw new UnsupportedOperationException(ImageResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("existingUpload", null);
    }
    if (bundle.containsKey("editMode")) {
      if (Parcelable.class.isAssignableFrom(EEditMode.class)
          || Serializable.class.isAssignableFrom(EEditMode.class)) {
        EEditMode editMode = (EEditMode) bundle.get("editMode");
        // A key present with a null value is rejected just like a missing key, so getEditMode
        // returns non-null on any instance read from a Bundle.
        if (editMode == null) {
          throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("editMode", editMode);
      } else {
        throw new UnsupportedOperationException(EEditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"editMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same rules as fromBundle, but without the Parcelable or Serializable test, since the handle
   * returns stored objects that are cast directly.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static PhotoUploadFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PhotoUploadFragmentArgs __result = new PhotoUploadFragmentArgs();
    if (savedStateHandle.contains("searchKey")) {
      QueryBuilder searchKey = (QueryBuilder) savedStateHandle.get("searchKey");
      __result.arguments.put("searchKey", searchKey);
    } else {
      __result.arguments.put("searchKey", null);
    }
    if (savedStateHandle.contains("indexInSearch")) {
      // The Object from the handle is unboxed to int; a stored null here throws
      // NullPointerException rather than the IllegalArgumentException below.
      int indexInSearch = savedStateHandle.get("indexInSearch");
      __result.arguments.put("indexInSearch", indexInSearch);
    } else {
      throw new IllegalArgumentException("Required argument \"indexInSearch\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("existingUpload")) {
      ImageResponse existingUpload = (ImageResponse) savedStateHandle.get("existingUpload");
      __result.arguments.put("existingUpload", existingUpload);
    } else {
      __result.arguments.put("existingUpload", null);
    }
    if (savedStateHandle.contains("editMode")) {
      EEditMode editMode = (EEditMode) savedStateHandle.get("editMode");
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("editMode", editMode);
    } else {
      throw new IllegalArgumentException("Required argument \"editMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public QueryBuilder getSearchKey() {
    return (QueryBuilder) arguments.get("searchKey");
  }

  /**
   * Unboxes the stored Integer, so on a map lacking indexInSearch this throws
   * NullPointerException; fromBundle, fromSavedStateHandle and the two-argument Builder
   * constructor each require the value.
   */
  @SuppressWarnings("unchecked")
  public int getIndexInSearch() {
    return (int) arguments.get("indexInSearch");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ImageResponse getExistingUpload() {
    return (ImageResponse) arguments.get("existingUpload");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public EEditMode getEditMode() {
    return (EEditMode) arguments.get("editMode");
  }

  /**
   * Writes every key present in the map; for example an instance from Builder(3, mode) yields a
   * Bundle with indexInSearch=3, editMode, and null searchKey and existingUpload entries, and
   * fromBundle on it stores those two as explicit nulls, so equals reports it different from the
   * Builder-made original whose map lacked those keys.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("searchKey")) {
      QueryBuilder searchKey = (QueryBuilder) arguments.get("searchKey");
      // A null value takes the putParcelable path whatever the type, since casting null never
      // fails; a non-null value goes to putParcelable or putSerializable depending on which
      // interface QueryBuilder implements.
      if (Parcelable.class.isAssignableFrom(QueryBuilder.class) || searchKey == null) {
        __result.putParcelable("searchKey", Parcelable.class.cast(searchKey));
      } else if (Serializable.class.isAssignableFrom(QueryBuilder.class)) {
        __result.putSerializable("searchKey", Serializable.class.cast(searchKey));
      } else {
        throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent optional key is written as a null entry rather than left out, so a Bundle from
      // here always contains searchKey and existingUpload.
      __result.putSerializable("searchKey", null);
    }
    // indexInSearch and editMode are written only when present and get no null fallback, unlike
    // the two optional keys.
    if (arguments.containsKey("indexInSearch")) {
      int indexInSearch = (int) arguments.get("indexInSearch");
      __result.putInt("indexInSearch", indexInSearch);
    }
    if (arguments.containsKey("existingUpload")) {
      ImageResponse existingUpload = (ImageResponse) arguments.get("existingUpload");
      if (Parcelable.class.isAssignableFrom(ImageResponse.class) || existingUpload == null) {
        __result.putParcelable("existingUpload", Parcelable.class.cast(existingUpload));
      } else if (Serializable.class.isAssignableFrom(ImageResponse.class)) {
        __result.putSerializable("existingUpload", Serializable.class.cast(existingUpload));
      } else {
        throw new UnsupportedOperationException(ImageResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("existingUpload", null);
    }
    if (arguments.containsKey("editMode")) {
      EEditMode editMode = (EEditMode) arguments.get("editMode");
      if (Parcelable.class.isAssignableFrom(EEditMode.class) || editMode == null) {
        __result.putParcelable("editMode", Parcelable.class.cast(editMode));
      } else if (Serializable.class.isAssignableFrom(EEditMode.class)) {
        __result.putSerializable("editMode", Serializable.class.cast(editMode));
      } else {
        throw new UnsupportedOperationException(EEditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, storing into a new SavedStateHandle whose entries
   * fromSavedStateHandle reads back under the same names.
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
        throw new UnsupportedOperationException(QueryBuilder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("searchKey", null);
    }
    if (arguments.containsKey("indexInSearch")) {
      int indexInSearch = (int) arguments.get("indexInSearch");
      __result.set("indexInSearch", indexInSearch);
    }
    if (arguments.containsKey("existingUpload")) {
      ImageResponse existingUpload = (ImageResponse) arguments.get("existingUpload");
      if (Parcelable.class.isAssignableFrom(ImageResponse.class) || existingUpload == null) {
        __result.set("existingUpload", Parcelable.class.cast(existingUpload));
      } else if (Serializable.class.isAssignableFrom(ImageResponse.class)) {
        __result.set("existingUpload", Serializable.class.cast(existingUpload));
      } else {
        throw new UnsupportedOperationException(ImageResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("existingUpload", null);
    }
    if (arguments.containsKey("editMode")) {
      EEditMode editMode = (EEditMode) arguments.get("editMode");
      if (Parcelable.class.isAssignableFrom(EEditMode.class) || editMode == null) {
        __result.set("editMode", Parcelable.class.cast(editMode));
      } else if (Serializable.class.isAssignableFrom(EEditMode.class)) {
        __result.set("editMode", Serializable.class.cast(editMode));
      } else {
        throw new UnsupportedOperationException(EEditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares, per key, both whether the key is present and its value, so a missing key and a key
   * holding null count as different even though both getters return null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PhotoUploadFragmentArgs that = (PhotoUploadFragmentArgs)object;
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
    return true;
  }

  /**
   * Combines the four values by multiplying by 31 and adding, ignoring key presence; equal
   * instances have equal values, so their hashes match. With searchKey and existingUpload null and
   * indexInSearch=3 it goes 1, 31, 964, 29884, then 926404 plus editMode's hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSearchKey() != null ? getSearchKey().hashCode() : 0);
    result = 31 * result + getIndexInSearch();
    result = 31 * result + (getExistingUpload() != null ? getExistingUpload().hashCode() : 0);
    result = 31 * result + (getEditMode() != null ? getEditMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoUploadFragmentArgs{"
        + "searchKey=" + getSearchKey()
        + ", indexInSearch=" + getIndexInSearch()
        + ", existingUpload=" + getExistingUpload()
        + ", editMode=" + getEditMode()
        + "}";
  }

  /**
   * Accumulates values in its own map, which build copies, so one Builder can produce several
   * instances that each keep the values set at their build time.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, including keys held as explicit null, so an unchanged Builder
     * builds an instance equal to the original.
     */
    public Builder(@NonNull PhotoUploadFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the two required arguments up front, so a built instance has indexInSearch and a
     * non-null editMode; searchKey and existingUpload stay absent until their setters run.
     */
    @SuppressWarnings("unchecked")
    public Builder(int indexInSearch, @NonNull EEditMode editMode) {
      this.arguments.put("indexInSearch", indexInSearch);
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editMode", editMode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PhotoUploadFragmentArgs build() {
      PhotoUploadFragmentArgs result = new PhotoUploadFragmentArgs(arguments);
      return result;
    }

    /**
     * Passing null still adds the key with a null value, which equals then treats as different
     * from an instance that never had the key set.
     */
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
    public Builder setExistingUpload(@Nullable ImageResponse existingUpload) {
      this.arguments.put("existingUpload", existingUpload);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEditMode(@NonNull EEditMode editMode) {
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editMode", editMode);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public QueryBuilder getSearchKey() {
      return (QueryBuilder) arguments.get("searchKey");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getIndexInSearch() {
      return (int) arguments.get("indexInSearch");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public ImageResponse getExistingUpload() {
      return (ImageResponse) arguments.get("existingUpload");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public EEditMode getEditMode() {
      return (EEditMode) arguments.get("editMode");
    }
  }
}
