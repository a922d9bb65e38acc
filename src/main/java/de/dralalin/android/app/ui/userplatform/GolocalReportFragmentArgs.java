/*
 * Holds the four arguments of the report screen (itemTrackingDetails, sourceName, reportItemId,
 * reportItemContentType) in a map keyed by name, and converts them to and from a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read the keys in a fixed order and throw
 * IllegalArgumentException at the first one that is missing or null, so an instance they return
 * holds all four values, none null. toBundle and toSavedStateHandle write the values back under
 * the same keys, so a round trip gives back equal arguments. The Builder applies the same non-null
 * checks when creating an instance or editing a copy. The key strings must match across every
 * method for these conversions to agree.
 */
package de.dralalin.android.app.ui.userplatform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import de.dralalin.android.userplatform.UserPlatformContentType;

import java.io.Serializable;
import java.util.HashMap;

public class GolocalReportFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every getter casts on the way out.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from* factories, which fill all four keys themselves before returning.
   */
  private GolocalReportFragmentArgs() {
  }

  private GolocalReportFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later puts on the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GolocalReportFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GolocalReportFragmentArgs __result = new GolocalReportFragmentArgs();
    // Sets the app's class loader so that bundle.get can unmarshal a Parcelable or Serializable
    // UserPlatformContentType; without it, reading a custom class from the Bundle can fail.
    bundle.setClassLoader(GolocalReportFragmentArgs.class.getClassLoader());
    // Each argument is required: an absent key gives the "missing" exception, and a key present
    // with null gives the "non-null" one. Checks run in order, so a bundle missing both sourceName
    // and reportItemId reports only sourceName.
    if (bundle.containsKey("itemTrackingDetails")) {
      String itemTrackingDetails;
      // Bundle.getString also returns null when the key holds a value of another type, so such a
      // value ends in the non-null exception below.
      itemTrackingDetails = bundle.getString("itemTrackingDetails");
      if (itemTrackingDetails == null) {
        throw new IllegalArgumentException("Argument \"itemTrackingDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("itemTrackingDetails", itemTrackingDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"itemTrackingDetails\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sourceName")) {
      String sourceName;
      sourceName = bundle.getString("sourceName");
      if (sourceName == null) {
        throw new IllegalArgumentException("Argument \"sourceName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceName", sourceName);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reportItemId")) {
      String reportItemId;
      reportItemId = bundle.getString("reportItemId");
      if (reportItemId == null) {
        throw new IllegalArgumentException("Argument \"reportItemId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reportItemId", reportItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"reportItemId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reportItemContentType")) {
      // Checks the declared type before reading, throwing if UserPlatformContentType is neither
      // Parcelable nor Serializable; an enum passes, because Java enums are Serializable.
      if (!Parcelable.class.isAssignableFrom(UserPlatformContentType.class) && !Serializable.class.isAssignableFrom(UserPlatformContentType.class)) {
        throw new UnsupportedOperationException(UserPlatformContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UserPlatformContentType reportItemContentType;
      // bundle.get returns Object, so a value of another type under this key throws
      // ClassCastException here rather than reaching the null check.
      reportItemContentType = (UserPlatformContentType) bundle.get("reportItemContentType");
      if (reportItemContentType == null) {
        throw new IllegalArgumentException("Argument \"reportItemContentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reportItemContentType", reportItemContentType);
    } else {
      throw new IllegalArgumentException("Required argument \"reportItemContentType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GolocalReportFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GolocalReportFragmentArgs __result = new GolocalReportFragmentArgs();
    if (savedStateHandle.contains("itemTrackingDetails")) {
      String itemTrackingDetails;
      // The typed read casts on assignment, so a non-String value under this key throws
      // ClassCastException instead of the IllegalArgumentException below.
      itemTrackingDetails = savedStateHandle.get("itemTrackingDetails");
      if (itemTrackingDetails == null) {
        throw new IllegalArgumentException("Argument \"itemTrackingDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("itemTrackingDetails", itemTrackingDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"itemTrackingDetails\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("sourceName")) {
      String sourceName;
      sourceName = savedStateHandle.get("sourceName");
      if (sourceName == null) {
        throw new IllegalArgumentException("Argument \"sourceName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceName", sourceName);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("reportItemId")) {
      String reportItemId;
      reportItemId = savedStateHandle.get("reportItemId");
      if (reportItemId == null) {
        throw new IllegalArgumentException("Argument \"reportItemId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reportItemId", reportItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"reportItemId\" is missing and does not have an android:defaultValue");
    }
    // This path reads the object straight from the handle with no Parcelable or Serializable
    // check, unlike fromBundle.
    if (savedStateHandle.contains("reportItemContentType")) {
      UserPlatformContentType reportItemContentType;
      reportItemContentType = savedStateHandle.get("reportItemContentType");
      if (reportItemContentType == null) {
        throw new IllegalArgumentException("Argument \"reportItemContentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reportItemContentType", reportItemContentType);
    } else {
      throw new IllegalArgumentException("Required argument \"reportItemContentType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getItemTrackingDetails() {
    // Never null for an instance from the shown factories or Builder, because each of them rejects
    // null before storing.
    return (String) arguments.get("itemTrackingDetails");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSourceName() {
    return (String) arguments.get("sourceName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getReportItemId() {
    return (String) arguments.get("reportItemId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UserPlatformContentType getReportItemContentType() {
    return (UserPlatformContentType) arguments.get("reportItemContentType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Always present for instances built through the shown paths; the String is written as it is.
    if (arguments.containsKey("itemTrackingDetails")) {
      String itemTrackingDetails = (String) arguments.get("itemTrackingDetails");
      __outBundle.putString("itemTrackingDetails", itemTrackingDetails);
    }
    if (arguments.containsKey("sourceName")) {
      String sourceName = (String) arguments.get("sourceName");
      __outBundle.putString("sourceName", sourceName);
    }
    if (arguments.containsKey("reportItemId")) {
      String reportItemId = (String) arguments.get("reportItemId");
      __outBundle.putString("reportItemId", reportItemId);
    }
    if (arguments.containsKey("reportItemContentType")) {
      UserPlatformContentType reportItemContentType = (UserPlatformContentType) arguments.get("reportItemContentType");
      // Picks putParcelable when the declared type implements Parcelable and putSerializable
      // otherwise, so an enum takes the Serializable branch. The null arm is not reached, because
      // nulls are rejected before storing.
      if (Parcelable.class.isAssignableFrom(UserPlatformContentType.class) || reportItemContentType == null) {
        __outBundle.putParcelable("reportItemContentType", (Parcelable) Parcelable.class.cast(reportItemContentType));
      } else if (Serializable.class.isAssignableFrom(UserPlatformContentType.class)) {
        __outBundle.putSerializable("reportItemContentType", (Serializable) Serializable.class.cast(reportItemContentType));
      } else {
        throw new UnsupportedOperationException(UserPlatformContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A fresh handle on each call, so writing to it never changes the handle these arguments may
    // have come from.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("itemTrackingDetails")) {
      String itemTrackingDetails = (String) arguments.get("itemTrackingDetails");
      __outSavedStateHandle.set("itemTrackingDetails", itemTrackingDetails);
    }
    if (arguments.containsKey("sourceName")) {
      String sourceName = (String) arguments.get("sourceName");
      __outSavedStateHandle.set("sourceName", sourceName);
    }
    if (arguments.containsKey("reportItemId")) {
      String reportItemId = (String) arguments.get("reportItemId");
      __outSavedStateHandle.set("reportItemId", reportItemId);
    }
    if (arguments.containsKey("reportItemContentType")) {
      UserPlatformContentType reportItemContentType = (UserPlatformContentType) arguments.get("reportItemContentType");
      // Same type choice as toBundle, so both outputs store the content type in the same form.
      if (Parcelable.class.isAssignableFrom(UserPlatformContentType.class) || reportItemContentType == null) {
        __outSavedStateHandle.set("reportItemContentType", (Parcelable) Parcelable.class.cast(reportItemContentType));
      } else if (Serializable.class.isAssignableFrom(UserPlatformContentType.class)) {
        __outSavedStateHandle.set("reportItemContentType", (Serializable) Serializable.class.cast(reportItemContentType));
      } else {
        throw new UnsupportedOperationException(UserPlatformContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GolocalReportFragmentArgs that = (GolocalReportFragmentArgs) object;
    // For each of the four arguments, presence and then value must match; the first difference
    // returns false.
    if (arguments.containsKey("itemTrackingDetails") != that.arguments.containsKey("itemTrackingDetails")) {
      return false;
    }
    if (getItemTrackingDetails() != null ? !getItemTrackingDetails().equals(that.getItemTrackingDetails()) : that.getItemTrackingDetails() != null) {
      return false;
    }
    if (arguments.containsKey("sourceName") != that.arguments.containsKey("sourceName")) {
      return false;
    }
    if (getSourceName() != null ? !getSourceName().equals(that.getSourceName()) : that.getSourceName() != null) {
      return false;
    }
    if (arguments.containsKey("reportItemId") != that.arguments.containsKey("reportItemId")) {
      return false;
    }
    if (getReportItemId() != null ? !getReportItemId().equals(that.getReportItemId()) : that.getReportItemId() != null) {
      return false;
    }
    if (arguments.containsKey("reportItemContentType") != that.arguments.containsKey("reportItemContentType")) {
      return false;
    }
    if (getReportItemContentType() != null ? !getReportItemContentType().equals(that.getReportItemContentType()) : that.getReportItemContentType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the four hashes in a fixed order, each step being result = 31*result + hash, with 0
    // for null. With all four null the steps give 31, 961, 29791 and then 923521.
    result = 31 * result + (getItemTrackingDetails() != null ? getItemTrackingDetails().hashCode() : 0);
    result = 31 * result + (getSourceName() != null ? getSourceName().hashCode() : 0);
    result = 31 * result + (getReportItemId() != null ? getReportItemId().hashCode() : 0);
    result = 31 * result + (getReportItemContentType() != null ? getReportItemContentType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints all four values, so the report ids and tracking details appear in any log that prints
    // this object.
    return "GolocalReportFragmentArgs{"
        + "itemTrackingDetails=" + getItemTrackingDetails()
        + ", sourceName=" + getSourceName()
        + ", reportItemId=" + getReportItemId()
        + ", reportItemContentType=" + getReportItemContentType()
        + "}";
  }

  /**
   * Mutable working copy of the arguments; build snapshots it into a new immutable instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(GolocalReportFragmentArgs original) {
      // Copies the original's entries, so later setters on this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String itemTrackingDetails, @NonNull String sourceName,
        @NonNull String reportItemId, @NonNull UserPlatformContentType reportItemContentType) {
      // Checks run in parameter order, and the first null throws before the remaining values are
      // stored.
      if (itemTrackingDetails == null) {
        throw new IllegalArgumentException("Argument \"itemTrackingDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemTrackingDetails", itemTrackingDetails);
      if (sourceName == null) {
        throw new IllegalArgumentException("Argument \"sourceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceName", sourceName);
      if (reportItemId == null) {
        throw new IllegalArgumentException("Argument \"reportItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportItemId", reportItemId);
      if (reportItemContentType == null) {
        throw new IllegalArgumentException("Argument \"reportItemContentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportItemContentType", reportItemContentType);
    }

    @NonNull
    public GolocalReportFragmentArgs build() {
      // The private constructor copies the map, so the Builder can be edited and built again
      // without changing instances it returned earlier.
      GolocalReportFragmentArgs result = new GolocalReportFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItemTrackingDetails(@NonNull String itemTrackingDetails) {
      // Same non-null rule as the factories, so build never yields an instance that holds a null
      // argument.
      if (itemTrackingDetails == null) {
        throw new IllegalArgumentException("Argument \"itemTrackingDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemTrackingDetails", itemTrackingDetails);
      return this;
    }

    @NonNull
    public Builder setSourceName(@NonNull String sourceName) {
      if (sourceName == null) {
        throw new IllegalArgumentException("Argument \"sourceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceName", sourceName);
      return this;
    }

    @NonNull
    public Builder setReportItemId(@NonNull String reportItemId) {
      if (reportItemId == null) {
        throw new IllegalArgumentException("Argument \"reportItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportItemId", reportItemId);
      return this;
    }

    @NonNull
    public Builder setReportItemContentType(@NonNull UserPlatformContentType reportItemContentType) {
      if (reportItemContentType == null) {
        throw new IllegalArgumentException("Argument \"reportItemContentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportItemContentType", reportItemContentType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getItemTrackingDetails() {
      // Reads the Builder's current map, so it reflects every setter call made since the Builder
      // was created.
      return (String) arguments.get("itemTrackingDetails");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSourceName() {
      return (String) arguments.get("sourceName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReportItemId() {
      return (String) arguments.get("reportItemId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserPlatformContentType getReportItemContentType() {
      // Never null, because both Builder constructors and every setter reject null before storing.
      return (UserPlatformContentType) arguments.get("reportItemContentType");
    }
  }
}
