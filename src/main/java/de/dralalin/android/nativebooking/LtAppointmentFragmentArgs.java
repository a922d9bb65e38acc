/*
 * Holds the eight arguments of the appointment fragment in one private map and converts them
 * between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle read
 * each key in a fixed order. They throw IllegalArgumentException when any key other than
 * drawableId is missing, and store -1 when drawableId is absent. toBundle and toSavedStateHandle
 * write the map back out and always include drawableId. The nested Builder starts from an existing
 * instance or from the seven required values, and build copies its map into a new instance, so no
 * instance can be changed afterwards. equals, hashCode and toString all read values through the
 * getters.
 */
package de.dralalin.android.nativebooking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import de.cyrilin.localtops.client.model.FunnelStep;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Both constructors are private, so instances come only from fromBundle, fromSavedStateHandle and
 * Builder.build, and none of them offers a public way to change the map later.
 */
public class LtAppointmentFragmentArgs implements NavArgs {
    /**
     * Raw map, so every getter casts. A key that is present holds the type its getter expects, but
     * a key that is absent makes the getter return null, or -1 for drawableId.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map that the two static readers then fill key by key.
     */
    private LtAppointmentFragmentArgs() {
    }

    private LtAppointmentFragmentArgs(HashMap argumentsMap) {
        // Copies the entries instead of keeping the given map, so setter calls made on a Builder
        // after build do not reach the instance it already returned.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LtAppointmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LtAppointmentFragmentArgs __result = new LtAppointmentFragmentArgs();
        // Sets the class loader before any value is read, so that the Bundle can unmarshal the
        // FunnelStep value using this app's classes.
        bundle.setClassLoader(LtAppointmentFragmentArgs.class.getClassLoader());
        // Keys are checked in declaration order, so the first missing required key decides the
        // exception message. A present String key whose value is null is stored as null, because
        // only funnelStartStep gets a null check.
        if (bundle.containsKey("companyId")) {
            String companyId;
            companyId = bundle.getString("companyId");
            __result.arguments.put("companyId", companyId);
        } else {
            throw new IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("provider")) {
            String provider;
            provider = bundle.getString("provider");
            __result.arguments.put("provider", provider);
        } else {
            throw new IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("publisher")) {
            String publisher;
            publisher = bundle.getString("publisher");
            __result.arguments.put("publisher", publisher);
        } else {
            throw new IllegalArgumentException("Required argument \"publisher\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fallbackUrl")) {
            String fallbackUrl;
            fallbackUrl = bundle.getString("fallbackUrl");
            __result.arguments.put("fallbackUrl", fallbackUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"fallbackUrl\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("buttonText")) {
            String buttonText;
            buttonText = bundle.getString("buttonText");
            __result.arguments.put("buttonText", buttonText);
        } else {
            throw new IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue");
        }
        // drawableId is the only optional argument: when it is absent the map still gets -1, so
        // every instance read from a Bundle holds this key.
        if (bundle.containsKey("drawableId")) {
            int drawableId;
            drawableId = bundle.getInt("drawableId");
            __result.arguments.put("drawableId", drawableId);
        } else {
            __result.arguments.put("drawableId", -1);
        }
        if (bundle.containsKey("funnelStartStep")) {
            FunnelStep funnelStartStep;
            // The test looks at the class, not the value, so it gives the same answer on every
            // call. If FunnelStep implemented neither interface, every read would fail with
            // UnsupportedOperationException, even when the key is present.
            if (Parcelable.class.isAssignableFrom(FunnelStep.class) || Serializable.class.isAssignableFrom(FunnelStep.class)) {
                funnelStartStep = (FunnelStep) bundle.get("funnelStartStep");
            } else {
                throw new UnsupportedOperationException(FunnelStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Unlike the String keys, a present key holding null is rejected here.
            if (funnelStartStep == null) {
                throw new IllegalArgumentException("Argument \"funnelStartStep\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("funnelStartStep", funnelStartStep);
        } else {
            throw new IllegalArgumentException("Required argument \"funnelStartStep\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("record")) {
            String record;
            record = bundle.getString("record");
            __result.arguments.put("record", record);
        } else {
            throw new IllegalArgumentException("Required argument \"record\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LtAppointmentFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        // Uses the same key order, the same required keys and the same -1 default as fromBundle,
        // but reads through SavedStateHandle.get. There is no class loader step and no Parcelable
        // or Serializable check for FunnelStep.
        LtAppointmentFragmentArgs __result = new LtAppointmentFragmentArgs();
        if (savedStateHandle.contains("companyId")) {
            String companyId;
            companyId = savedStateHandle.get("companyId");
            __result.arguments.put("companyId", companyId);
        } else {
            throw new IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("provider")) {
            String provider;
            provider = savedStateHandle.get("provider");
            __result.arguments.put("provider", provider);
        } else {
            throw new IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("publisher")) {
            String publisher;
            publisher = savedStateHandle.get("publisher");
            __result.arguments.put("publisher", publisher);
        } else {
            throw new IllegalArgumentException("Required argument \"publisher\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("fallbackUrl")) {
            String fallbackUrl;
            fallbackUrl = savedStateHandle.get("fallbackUrl");
            __result.arguments.put("fallbackUrl", fallbackUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"fallbackUrl\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("buttonText")) {
            String buttonText;
            buttonText = savedStateHandle.get("buttonText");
            __result.arguments.put("buttonText", buttonText);
        } else {
            throw new IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("drawableId")) {
            int drawableId;
            // The explicit Integer type argument makes get return an Integer, which is then
            // unboxed into the int local before it is stored.
            drawableId = savedStateHandle.<Integer>get("drawableId");
            __result.arguments.put("drawableId", drawableId);
        } else {
            __result.arguments.put("drawableId", -1);
        }
        if (savedStateHandle.contains("funnelStartStep")) {
            FunnelStep funnelStartStep;
            funnelStartStep = savedStateHandle.get("funnelStartStep");
            // The same null rejection as in fromBundle, so both readers refuse a present but null
            // funnelStartStep.
            if (funnelStartStep == null) {
                throw new IllegalArgumentException("Argument \"funnelStartStep\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("funnelStartStep", funnelStartStep);
        } else {
            throw new IllegalArgumentException("Required argument \"funnelStartStep\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("record")) {
            String record;
            record = savedStateHandle.get("record");
            __result.arguments.put("record", record);
        } else {
            throw new IllegalArgumentException("Required argument \"record\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCompanyId() {
        return (String) arguments.get("companyId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProvider() {
        return (String) arguments.get("provider");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPublisher() {
        return (String) arguments.get("publisher");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFallbackUrl() {
        return (String) arguments.get("fallbackUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getButtonText() {
        return (String) arguments.get("buttonText");
    }

    @SuppressWarnings("unchecked")
    public int getDrawableId() {
        // Casting the Object to int unboxes it, so an absent drawableId returns the default -1
        // instead.
        Object drawableId = arguments.get("drawableId");
        return drawableId != null ? (int) drawableId : -1;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FunnelStep getFunnelStartStep() {
        return (FunnelStep) arguments.get("funnelStartStep");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecord() {
        return (String) arguments.get("record");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Every instance from the public factories holds the seven required keys, so those tests
        // always pass here. Only drawableId can be missing, after the seven-value Builder
        // constructor, and it is then written as -1.
        Bundle __result = new Bundle();
        if (arguments.containsKey("companyId")) {
            String companyId = (String) arguments.get("companyId");
            __result.putString("companyId", companyId);
        }
        if (arguments.containsKey("provider")) {
            String provider = (String) arguments.get("provider");
            __result.putString("provider", provider);
        }
        if (arguments.containsKey("publisher")) {
            String publisher = (String) arguments.get("publisher");
            __result.putString("publisher", publisher);
        }
        if (arguments.containsKey("fallbackUrl")) {
            String fallbackUrl = (String) arguments.get("fallbackUrl");
            __result.putString("fallbackUrl", fallbackUrl);
        }
        if (arguments.containsKey("buttonText")) {
            String buttonText = (String) arguments.get("buttonText");
            __result.putString("buttonText", buttonText);
        }
        if (arguments.containsKey("drawableId")) {
            int drawableId = (int) arguments.get("drawableId");
            __result.putInt("drawableId", drawableId);
        } else {
            __result.putInt("drawableId", -1);
        }
        if (arguments.containsKey("funnelStartStep")) {
            FunnelStep funnelStartStep = (FunnelStep) arguments.get("funnelStartStep");
            // putParcelable is used when FunnelStep is Parcelable or the value is null, since
            // Class.cast returns null for a null argument. Otherwise putSerializable is used, and
            // a type implementing neither interface throws.
            if (Parcelable.class.isAssignableFrom(FunnelStep.class) || funnelStartStep == null) {
                __result.putParcelable("funnelStartStep", Parcelable.class.cast(funnelStartStep));
            } else if (Serializable.class.isAssignableFrom(FunnelStep.class)) {
                __result.putSerializable("funnelStartStep", Serializable.class.cast(funnelStartStep));
            } else {
                throw new UnsupportedOperationException(FunnelStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("record")) {
            String record = (String) arguments.get("record");
            __result.putString("record", record);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Follows toBundle key by key, including the -1 default. An instance without a drawableId
        // key therefore comes back from fromSavedStateHandle holding -1 under that key. equals
        // compares key presence, so it treats that result as different from the original.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("companyId")) {
            String companyId = (String) arguments.get("companyId");
            __result.set("companyId", companyId);
        }
        if (arguments.containsKey("provider")) {
            String provider = (String) arguments.get("provider");
            __result.set("provider", provider);
        }
        if (arguments.containsKey("publisher")) {
            String publisher = (String) arguments.get("publisher");
            __result.set("publisher", publisher);
        }
        if (arguments.containsKey("fallbackUrl")) {
            String fallbackUrl = (String) arguments.get("fallbackUrl");
            __result.set("fallbackUrl", fallbackUrl);
        }
        if (arguments.containsKey("buttonText")) {
            String buttonText = (String) arguments.get("buttonText");
            __result.set("buttonText", buttonText);
        }
        if (arguments.containsKey("drawableId")) {
            int drawableId = (int) arguments.get("drawableId");
            __result.set("drawableId", drawableId);
        } else {
            __result.set("drawableId", -1);
        }
        if (arguments.containsKey("funnelStartStep")) {
            FunnelStep funnelStartStep = (FunnelStep) arguments.get("funnelStartStep");
            // The branch picks the same cast order as toBundle. Both branches pass the same value
            // to set, and the last branch throws when FunnelStep implements neither interface.
            if (Parcelable.class.isAssignableFrom(FunnelStep.class) || funnelStartStep == null) {
                __result.set("funnelStartStep", Parcelable.class.cast(funnelStartStep));
            } else if (Serializable.class.isAssignableFrom(FunnelStep.class)) {
                __result.set("funnelStartStep", Serializable.class.cast(funnelStartStep));
            } else {
                throw new UnsupportedOperationException(FunnelStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("record")) {
            String record = (String) arguments.get("record");
            __result.set("record", record);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        // For each key, presence is compared first and then the value through its getter. So a key
        // missing on one side and a key holding null on the other are unequal, even though both
        // getters return null.
        if (this == object) {
            return true;
        }
        // Requires an exact class match instead of using instanceof.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LtAppointmentFragmentArgs that = (LtAppointmentFragmentArgs) object;
        if (arguments.containsKey("companyId") != that.arguments.containsKey("companyId")) {
            return false;
        }
        if (getCompanyId() != null ? !getCompanyId().equals(that.getCompanyId()) : that.getCompanyId() != null) {
            return false;
        }
        if (arguments.containsKey("provider") != that.arguments.containsKey("provider")) {
            return false;
        }
        if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
            return false;
        }
        if (arguments.containsKey("publisher") != that.arguments.containsKey("publisher")) {
            return false;
        }
        if (getPublisher() != null ? !getPublisher().equals(that.getPublisher()) : that.getPublisher() != null) {
            return false;
        }
        if (arguments.containsKey("fallbackUrl") != that.arguments.containsKey("fallbackUrl")) {
            return false;
        }
        if (getFallbackUrl() != null ? !getFallbackUrl().equals(that.getFallbackUrl()) : that.getFallbackUrl() != null) {
            return false;
        }
        if (arguments.containsKey("buttonText") != that.arguments.containsKey("buttonText")) {
            return false;
        }
        if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
            return false;
        }
        if (arguments.containsKey("drawableId") != that.arguments.containsKey("drawableId")) {
            return false;
        }
        // getDrawableId returns -1 if a map lacks the key, but the presence check above has
        // already returned false in the cases where only one of them lacks it.
        if (getDrawableId() != that.getDrawableId()) {
            return false;
        }
        if (arguments.containsKey("funnelStartStep") != that.arguments.containsKey("funnelStartStep")) {
            return false;
        }
        if (getFunnelStartStep() != null ? !getFunnelStartStep().equals(that.getFunnelStartStep()) : that.getFunnelStartStep() != null) {
            return false;
        }
        if (arguments.containsKey("record") != that.arguments.containsKey("record")) {
            return false;
        }
        if (getRecord() != null ? !getRecord().equals(that.getRecord()) : that.getRecord() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the getter values in declaration order, with null
        // counted as 0. Example: with all five Strings null and drawableId -1, the first five
        // steps leave 31^5 = 28629151. The drawableId step then gives 887503681 - 1 = 887503680.
        // The last two multiplications by 31 overflow and wrap as int arithmetic. Key presence is
        // not hashed, so instances that equals separates only by presence can share a hash.
        int result = 1;
        result = 31 * result + (getCompanyId() != null ? getCompanyId().hashCode() : 0);
        result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
        result = 31 * result + (getPublisher() != null ? getPublisher().hashCode() : 0);
        result = 31 * result + (getFallbackUrl() != null ? getFallbackUrl().hashCode() : 0);
        result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
        result = 31 * result + getDrawableId();
        result = 31 * result + (getFunnelStartStep() != null ? getFunnelStartStep().hashCode() : 0);
        result = 31 * result + (getRecord() != null ? getRecord().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Absent values print as null, while an absent drawableId prints as -1 because of the
        // getter's fallback.
        return "LtAppointmentFragmentArgs{"
                + "companyId=" + getCompanyId()
                + ", provider=" + getProvider()
                + ", publisher=" + getPublisher()
                + ", fallbackUrl=" + getFallbackUrl()
                + ", buttonText=" + getButtonText()
                + ", drawableId=" + getDrawableId()
                + ", funnelStartStep=" + getFunnelStartStep()
                + ", record=" + getRecord()
                + "}";
    }

    /**
     * Collects values in its own map and hands a copy to each instance it builds.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(LtAppointmentFragmentArgs original) {
            // Copies the original's entries, including drawableId when the original holds it, so
            // setters called here leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        /**
         * drawableId is not set here, so build() yields an instance without the key, and its
         * getDrawableId then returns -1 until setDrawableId is called. Only funnelStartStep is checked
         * for null; the Strings are stored as given.
         */
        public Builder(@NonNull String companyId, @NonNull String provider, @NonNull String publisher,
                @NonNull String fallbackUrl, @NonNull String buttonText, @NonNull FunnelStep funnelStartStep,
                @NonNull String record) {
            this.arguments.put("companyId", companyId);
            this.arguments.put("provider", provider);
            this.arguments.put("publisher", publisher);
            this.arguments.put("fallbackUrl", fallbackUrl);
            this.arguments.put("buttonText", buttonText);
            if (funnelStartStep == null) {
                throw new IllegalArgumentException("Argument \"funnelStartStep\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("funnelStartStep", funnelStartStep);
            this.arguments.put("record", record);
        }

        @NonNull
        public LtAppointmentFragmentArgs build() {
            // Because the private constructor copies the map, build can be called again after
            // further setter calls to get a second, independent instance.
            LtAppointmentFragmentArgs result = new LtAppointmentFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCompanyId(@NonNull String companyId) {
            this.arguments.put("companyId", companyId);
            return this;
        }

        @NonNull
        public Builder setProvider(@NonNull String provider) {
            this.arguments.put("provider", provider);
            return this;
        }

        @NonNull
        public Builder setPublisher(@NonNull String publisher) {
            this.arguments.put("publisher", publisher);
            return this;
        }

        @NonNull
        public Builder setFallbackUrl(@NonNull String fallbackUrl) {
            this.arguments.put("fallbackUrl", fallbackUrl);
            return this;
        }

        @NonNull
        public Builder setButtonText(@NonNull String buttonText) {
            this.arguments.put("buttonText", buttonText);
            return this;
        }

        @NonNull
        public Builder setDrawableId(int drawableId) {
            // Storing the key makes toBundle and toSavedStateHandle write this value instead of
            // the default. Passing -1 gives the same getter result as the default, but equals
            // still sees the key as present.
            this.arguments.put("drawableId", drawableId);
            return this;
        }

        @NonNull
        public Builder setFunnelStartStep(@NonNull FunnelStep funnelStartStep) {
            // Rejects null immediately, the same check as the seven-value constructor; the String
            // setters store whatever they are given.
            if (funnelStartStep == null) {
                throw new IllegalArgumentException("Argument \"funnelStartStep\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("funnelStartStep", funnelStartStep);
            return this;
        }

        @NonNull
        public Builder setRecord(@NonNull String record) {
            this.arguments.put("record", record);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCompanyId() {
            return (String) arguments.get("companyId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getProvider() {
            return (String) arguments.get("provider");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPublisher() {
            return (String) arguments.get("publisher");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFallbackUrl() {
            return (String) arguments.get("fallbackUrl");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getButtonText() {
            return (String) arguments.get("buttonText");
        }

        @SuppressWarnings("unchecked")
        public int getDrawableId() {
            // Unlike the outer getDrawableId, this has no -1 fallback: unboxing a missing key
            // throws NullPointerException. So call it only after setDrawableId, or on a builder
            // copied from an instance that holds drawableId.
            return (int) arguments.get("drawableId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FunnelStep getFunnelStartStep() {
            return (FunnelStep) arguments.get("funnelStartStep");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRecord() {
            return (String) arguments.get("record");
        }
    }
}
