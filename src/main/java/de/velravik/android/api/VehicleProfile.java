package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.VehicleSubType;
import de.velravik.android.api.enums.VehicleType;

import java.util.concurrent.Callable;

/**
 * Class : VehicleProfile <p> <div class="iwapi">Vehicle profiles can be used to adjust the
 * simulation more closely to reality, e.g. using dimension, weight or fuel consumption data
 * taken from a real car.</div>
 *
 **/
public final class VehicleProfile extends Handle {
    static {
        // Loads the native library before any native method of this class can be called.
        System.loadLibrary("msm");
    }

    /**
     * Property : VehicleProfile.ActiveProfile <p> <div class="iwapi">The MapStudio API
     * comes with a set of predefined vehicle profiles, including data on maximum speed,
     * maximum speed by street type, emission values and prohibited roads. You can use them as
     * templates by creating a copy of the desired default vehicle profile. In order to change
     * any features and attributes of the profile it first has to be set as the active profile
     * by calling IVehicleProfile.SetAsActiveProfile().</div>
     *
     * * <div class="sourcelink">See native method: {@link VehicleProfile#getActiveProfile()}
     * </div>
     *
     * @return the active vehicle profile
     */
    public native static VehicleProfile getActiveProfile();

    /**
     * Property : VehicleProfile.ProfileName <p> <div class="iwapi">Returns the vehicle
     * profile's name.</div>
     *
     * * <div class="sourcelink">See native method: {@link VehicleProfile#getProfileName()}
     * </div>
     *
     * @return the profile's name
     */
    public native String getProfileName();

    /**
     * Function : VehicleProfile.GetVehicleProfileIteratorByName <p> <div class="iwapi">Returns
     * an iterator for all vehicle profiles matching the given vehicle profile name,
     * containing all preset attributes. You should use predefined templates and customize
     * them to create more vehicle profiles, especially if most attributes stay the same. Use
     * the power of the API through the attributes of a vehicle profiles to adjust the routing
     * algorithms to individual needs.</div>
     *
     * * <div class="sourcelink">See native method: {@link VehicleProfile#getVehicleProfileIteratorByName(String)}
     * </div>
     *
     * @param name the vehicle profile's name
     * @return an iterator which contains a list of vehicle profiles
     */
    public native static Iterable<VehicleProfile> getVehicleProfileIteratorByName(String name);

    /**
     * Function : VehicleProfile.GetVehicleProfileIterator <p> <div class="iwapi">Returns an
     * iterator for all vehicle profiles, containing all preset attributes. You should use
     * predefined templates and customize them to create more vehicle profiles, especially if
     * most attributes stay the same. Use the power of the API through the attributes of a
     * vehicle profiles to adjust the routing algorithms to individual needs.</div>
     *
     * * <div class="sourcelink">See native method: {@link VehicleProfile#getVehicleProfileIterator()}
     * </div>
     *
     * @return an iterator which contains a list of vehicle profiles
     */
    public native static Iterable<VehicleProfile> getVehicleProfileIterator();

    /**
     * Property : VehicleProfile.VehicleSubType <p> <div class="iwapi">The vehicle sub-type.
     * </div>
     *
     * * <div class="sourcelink">See native method: {@link VehicleProfile#getVehicleSubType()}
     * </div>
     */
    public native VehicleSubType getVehicleSubType();

    /**
     * Property : VehicleProfile.VehicleType <p> <div class="iwapi">The vehicle type.
     * </div>
     *
     * * <div class="sourcelink">See native method: {@link VehicleProfile#getVehicleType()}
     * </div>
     */
    public native VehicleType getVehicleType();

    /**
     * Function : VehicleProfile.SetAsActiveProfile <p> <div class="iwapi">Sets the vehicle
     * profile as the active profile to be used for routing.</div>
     *
     * * <div class="sourcelink">See native method: {@link VehicleProfile#setAsActiveProfile()}
     * </div>
     *
     */
    public ApiError setAsActiveProfile() {
        // Stays null only if neither branch assigns a result.
        ApiError err = null;
        ApiHelper helper = ApiHelper.Instance();
        final boolean isApiThread = helper.isCurrentThreadApiThread();

        // On the API thread the native call runs directly; other threads hand it to ApiCallHelper.
        // The other native methods of this class do not use this dispatch.
        if (isApiThread) {
            err = setAsActiveProfileNative();
        } else {
            err = new ApiCallHelper<ApiError>(
                    new Callable<ApiError>() {
                        @Override
                        public ApiError call() throws Exception {
                            return setAsActiveProfileNative();
                        }
            }).execute();
        }
        return err;
    }

    /**
     * Per the class docs, a profile must be active before its attributes can be changed.
     */
    private native ApiError setAsActiveProfileNative();

    /**
     * Wraps a handle that already exists on the native side.
     */
    private VehicleProfile(int nativeHandle){
        super(nativeHandle);
    }
    /**
     * Task.getResult looks up a declared constructor taking Integer by reflection, so this boxed
     * variant must keep this signature.
     */
    private VehicleProfile(Integer nativeHandle) {
        super(nativeHandle);
    }

    /**
     * Lets a VehicleProfile travel through a Parcel; CREATOR relies on the protected Parcel
     * constructor below.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public VehicleProfile createFromParcel(Parcel source) {
            return new VehicleProfile(source);
        }

        @Override
        public VehicleProfile[] newArray(int size) {
            return new VehicleProfile[size];
        }
    };

    protected VehicleProfile(Parcel source) {
        super(source);
    }
}
