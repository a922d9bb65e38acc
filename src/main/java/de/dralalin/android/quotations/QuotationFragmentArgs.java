/*
 * Holds the four navigation arguments of QuotationFragment in one map keyed by argument name:
 * templateId, modeOneToOne, colorScheme and recUID. fromBundle and fromSavedStateHandle build an
 * instance and throw unless templateId, colorScheme and recUID are present. In both, a missing
 * modeOneToOne becomes false. toBundle and toSavedStateHandle write the stored entries back under
 * the same keys. The nested Builder starts either from an existing instance or from the three
 * required values, and build() copies its map into a new instance. equals and hashCode compare
 * instances by the presence and value of each of the four keys.
 */
package de.dralalin.android.quotations;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class QuotationFragmentArgs implements NavArgs {
  /**
   * Raw map of boxed values. Each getter casts the value stored under its key, so a key missing
   * from the map reads as null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private QuotationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QuotationFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so changes to the builder's map after build() do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuotationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuotationFragmentArgs __result = new QuotationFragmentArgs();
    // The class loader is set before any read so that the bundle can restore the colorScheme
    // value, whose type is defined in this app.
    bundle.setClassLoader(QuotationFragmentArgs.class.getClassLoader());
    // Only presence of the key is required. A key mapped to null passes, because getString returns
    // that null and no null check follows.
    if (bundle.containsKey("templateId")) {
      String templateId;
      templateId = bundle.getString("templateId");
      __result.arguments.put("templateId", templateId);
    } else {
      throw new IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue");
    }
    // modeOneToOne is the only optional argument; when it is absent, false is stored.
    if (bundle.containsKey("modeOneToOne")) {
      boolean modeOneToOne;
      modeOneToOne = bundle.getBoolean("modeOneToOne");
      __result.arguments.put("modeOneToOne", modeOneToOne);
    } else {
      __result.arguments.put("modeOneToOne", false);
    }
    if (bundle.containsKey("colorScheme")) {
      QuotationFragment.EColorScheme colorScheme;
      // The test looks at the type, not at the value, so for a given build it always takes the
      // same branch.
      if (Parcelable.class.isAssignableFrom(QuotationFragment.EColorScheme.class) || Serializable.class.isAssignableFrom(QuotationFragment.EColorScheme.class)) {
        colorScheme = (QuotationFragment.EColorScheme) bundle.get("colorScheme");
      } else {
        throw new UnsupportedOperationException(QuotationFragment.EColorScheme.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // colorScheme is the only argument whose value is checked for null. A present key holding
      // null is rejected here.
      if (colorScheme == null) {
        throw new IllegalArgumentException("Argument \"colorScheme\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("colorScheme", colorScheme);
    } else {
      throw new IllegalArgumentException("Required argument \"colorScheme\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("recUID")) {
      String recUID;
      recUID = bundle.getString("recUID");
      __result.arguments.put("recUID", recUID);
    } else {
      throw new IllegalArgumentException("Required argument \"recUID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QuotationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    QuotationFragmentArgs __result = new QuotationFragmentArgs();
    // Same key rules as fromBundle: templateId, colorScheme and recUID are required, and
    // modeOneToOne defaults to false.
    if (savedStateHandle.contains("templateId")) {
      String templateId;
      templateId = savedStateHandle.get("templateId");
      __result.arguments.put("templateId", templateId);
    } else {
      throw new IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("modeOneToOne")) {
      boolean modeOneToOne;
      modeOneToOne = savedStateHandle.get("modeOneToOne");
      __result.arguments.put("modeOneToOne", modeOneToOne);
    } else {
      __result.arguments.put("modeOneToOne", false);
    }
    if (savedStateHandle.contains("colorScheme")) {
      QuotationFragment.EColorScheme colorScheme;
      // The value is taken as stored, with no Parcelable or Serializable type check, unlike
      // fromBundle.
      colorScheme = savedStateHandle.get("colorScheme");
      if (colorScheme == null) {
        throw new IllegalArgumentException("Argument \"colorScheme\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("colorScheme", colorScheme);
    } else {
      throw new IllegalArgumentException("Required argument \"colorScheme\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("recUID")) {
      String recUID;
      recUID = savedStateHandle.get("recUID");
      __result.arguments.put("recUID", recUID);
    } else {
      throw new IllegalArgumentException("Required argument \"recUID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTemplateId() {
    return (String) arguments.get("templateId");
  }

  @SuppressWarnings("unchecked")
  public boolean getModeOneToOne() {
    // Unboxes the stored Boolean into a primitive.
    return (boolean) arguments.get("modeOneToOne");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public QuotationFragment.EColorScheme getColorScheme() {
    return (QuotationFragment.EColorScheme) arguments.get("colorScheme");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRecUID() {
    return (String) arguments.get("recUID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Keys absent from the map are left out of the bundle. The exception is modeOneToOne, which is
    // always written and is false when absent, so fromBundle on the result always finds that key.
    Bundle __result = new Bundle();
    if (arguments.containsKey("templateId")) {
      String templateId = (String) arguments.get("templateId");
      __result.putString("templateId", templateId);
    }
    if (arguments.containsKey("modeOneToOne")) {
      boolean modeOneToOne = (boolean) arguments.get("modeOneToOne");
      __result.putBoolean("modeOneToOne", modeOneToOne);
    } else {
      __result.putBoolean("modeOneToOne", false);
    }
    if (arguments.containsKey("colorScheme")) {
      QuotationFragment.EColorScheme colorScheme = (QuotationFragment.EColorScheme) arguments.get("colorScheme");
      // This branch is also taken when the value is null. Parcelable.class.cast(null) returns
      // null, so the bundle gets the key with a null value, which fromBundle would then reject.
      if (Parcelable.class.isAssignableFrom(QuotationFragment.EColorScheme.class) || colorScheme == null) {
        __result.putParcelable("colorScheme", (Parcelable) Parcelable.class.cast(colorScheme));
      } else if (Serializable.class.isAssignableFrom(QuotationFragment.EColorScheme.class)) {
        __result.putSerializable("colorScheme", (Serializable) Serializable.class.cast(colorScheme));
      } else {
        throw new UnsupportedOperationException(QuotationFragment.EColorScheme.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("recUID")) {
      String recUID = (String) arguments.get("recUID");
      __result.putString("recUID", recUID);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same key and default rules as toBundle, but writes into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("templateId")) {
      String templateId = (String) arguments.get("templateId");
      __result.set("templateId", templateId);
    }
    if (arguments.containsKey("modeOneToOne")) {
      boolean modeOneToOne = (boolean) arguments.get("modeOneToOne");
      __result.set("modeOneToOne", modeOneToOne);
    } else {
      __result.set("modeOneToOne", false);
    }
    if (arguments.containsKey("colorScheme")) {
      QuotationFragment.EColorScheme colorScheme = (QuotationFragment.EColorScheme) arguments.get("colorScheme");
      if (Parcelable.class.isAssignableFrom(QuotationFragment.EColorScheme.class) || colorScheme == null) {
        __result.set("colorScheme", (Parcelable) Parcelable.class.cast(colorScheme));
      } else if (Serializable.class.isAssignableFrom(QuotationFragment.EColorScheme.class)) {
        __result.set("colorScheme", (Serializable) Serializable.class.cast(colorScheme));
      } else {
        throw new UnsupportedOperationException(QuotationFragment.EColorScheme.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("recUID")) {
      String recUID = (String) arguments.get("recUID");
      __result.set("recUID", recUID);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Two instances are equal only if each key is present in both or in neither, and the values
    // agree. An instance without templateId therefore differs from one holding templateId as null.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QuotationFragmentArgs that = (QuotationFragmentArgs) object;
    if (arguments.containsKey("templateId") != that.arguments.containsKey("templateId")) {
      return false;
    }
    if (getTemplateId() != null ? !getTemplateId().equals(that.getTemplateId()) : that.getTemplateId() != null) {
      return false;
    }
    if (arguments.containsKey("modeOneToOne") != that.arguments.containsKey("modeOneToOne")) {
      return false;
    }
    // Compared as primitives after unboxing.
    if (getModeOneToOne() != that.getModeOneToOne()) {
      return false;
    }
    if (arguments.containsKey("colorScheme") != that.arguments.containsKey("colorScheme")) {
      return false;
    }
    if (getColorScheme() != null ? !getColorScheme().equals(that.getColorScheme()) : that.getColorScheme() != null) {
      return false;
    }
    if (arguments.containsKey("recUID") != that.arguments.containsKey("recUID")) {
      return false;
    }
    if (getRecUID() != null ? !getRecUID().equals(that.getRecUID()) : that.getRecUID() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four getter results in the order of equals, with 31 as multiplier. A null value
    // counts as 0 and false as 0, so templateId, colorScheme and recUID all null with modeOneToOne
    // false gives 1, 31, 961, 29791, then 923521.
    int result = 1;
    result = 31 * result + (getTemplateId() != null ? getTemplateId().hashCode() : 0);
    result = 31 * result + (getModeOneToOne() ? 1 : 0);
    result = 31 * result + (getColorScheme() != null ? getColorScheme().hashCode() : 0);
    result = 31 * result + (getRecUID() != null ? getRecUID().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so a missing key prints as null.
    return "QuotationFragmentArgs{"
        + "templateId=" + getTemplateId()
        + ", modeOneToOne=" + getModeOneToOne()
        + ", colorScheme=" + getColorScheme()
        + ", recUID=" + getRecUID()
        + "}";
  }

  /**
   * Mutable companion for building arguments. Setters overwrite the value for their key and return
   * the same builder so calls can be chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull QuotationFragmentArgs original) {
      // Copies the entries into the builder's own map, so later setter calls leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String templateId, @NonNull QuotationFragment.EColorScheme colorScheme, @NonNull String recUID) {
      // Only colorScheme is null-checked at run time. templateId and recUID are stored as given.
      this.arguments.put("templateId", templateId);
      if (colorScheme == null) {
        throw new IllegalArgumentException("Argument \"colorScheme\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("colorScheme", colorScheme);
      this.arguments.put("recUID", recUID);
    }

    @NonNull
    public QuotationFragmentArgs build() {
      // Each call copies the current map, so the builder can be reused and later set calls do not
      // change instances built earlier.
      QuotationFragmentArgs result = new QuotationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTemplateId(@NonNull String templateId) {
      this.arguments.put("templateId", templateId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setModeOneToOne(boolean modeOneToOne) {
      // Stored as a boxed Boolean, which the getters unbox again.
      this.arguments.put("modeOneToOne", modeOneToOne);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setColorScheme(@NonNull QuotationFragment.EColorScheme colorScheme) {
      // Same null rule as the three-argument constructor.
      if (colorScheme == null) {
        throw new IllegalArgumentException("Argument \"colorScheme\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("colorScheme", colorScheme);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRecUID(@NonNull String recUID) {
      // Not null-checked; the value is stored as given.
      this.arguments.put("recUID", recUID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTemplateId() {
      return (String) arguments.get("templateId");
    }

    @SuppressWarnings("unchecked")
    public boolean getModeOneToOne() {
      return (boolean) arguments.get("modeOneToOne");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public QuotationFragment.EColorScheme getColorScheme() {
      return (QuotationFragment.EColorScheme) arguments.get("colorScheme");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecUID() {
      return (String) arguments.get("recUID");
    }
  }
}
