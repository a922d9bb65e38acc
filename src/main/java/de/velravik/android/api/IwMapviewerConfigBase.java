/*
 * Holds the general map viewer settings in nullable boxed fields, with enum-valued settings stored
 * as ints that the getters turn back into enums through getByInt. Values come from field defaults,
 * layout style attributes, a parcel, a copy of another config or the current state of a Mapviewer.
 * applyConfiguration is the entry point: it runs the overridable applyConfigurationOnApiThread
 * through ApiCallHelper, and subclasses override that hook, call super first and then push their
 * own settings. writeToParcel and the Parcel constructor fix a field order that subclasses extend
 * by appending after it.
 */
package de.velravik.android.api;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.util.AttributeSet;

import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.MapPerspective;
import de.velravik.android.api.enums.MapType;

import java.util.concurrent.Callable;

public class IwMapviewerConfigBase {
    /**
     * Defaults kept by the no-argument constructor and by any setting that a later parse or read
     * does not overwrite.
     */
    private Integer perspective = MapPerspective.PERSPECTIVE_3D.getIntVal();
    private Boolean showVehicleIcon = false;
    private Integer mapType = MapType.VECTOR.getIntVal();
    private Boolean isRouteGuidanceEnabled = new Boolean(true);
    private Boolean isLocationTrackingEnabled = false;
    private Boolean isRotationEnabled = false;
    private String colorProfile = "";

    public IwMapviewerConfigBase() {
    }

    public IwMapviewerConfigBase(final Context context, final AttributeSet attrs) {
        if (attrs != null) {
            // parseStyleAttributes is virtual, so an override in a subclass runs here, before that
            // subclass's field initializers and constructor body.
            parseStyleAttributes(context, attrs);
        }
    }

    public IwMapviewerConfigBase(final Parcel in) {
        // Reads in exactly the order writeToParcel writes: perspective, vehicle icon, location
        // tracking, rotation, color profile, map type, route guidance. Changing one side alone
        // shifts every later value, including the fields that subclasses append.
        this.perspective = (Integer) in.readValue(Integer.class.getClassLoader());
        this.showVehicleIcon = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isLocationTrackingEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isRotationEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.colorProfile = (String) in.readValue(String.class.getClassLoader());
        this.mapType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isRouteGuidanceEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public IwMapviewerConfigBase(final IwMapviewerConfigBase config) {
        this.perspective = config.perspective;
        this.showVehicleIcon = config.showVehicleIcon;
        this.isLocationTrackingEnabled = config.isLocationTrackingEnabled;
        this.isRotationEnabled = config.isRotationEnabled;
        this.colorProfile = config.getColorProfile();
        this.mapType = config.mapType;
        this.isRouteGuidanceEnabled = config.isRouteGuidanceEnabled;
    }

    public IwMapviewerConfigBase(final Mapviewer mapviewer) {
        if (null != mapviewer) {
            // Reads each setting from the viewer inside an ApiCallHelper call. A null viewer
            // leaves the field defaults in place.
            new ApiCallHelper<ApiError>(new Callable<ApiError>() {
                @Override
                public ApiError call() throws Exception {
                    IwMapviewerConfigBase.this.perspective = mapviewer.getPerspective().getIntVal();
                    IwMapviewerConfigBase.this.showVehicleIcon = mapviewer.isVehicleIconVisible();
                    IwMapviewerConfigBase.this.isLocationTrackingEnabled = mapviewer.isLocationTrackingEnabled();
                    IwMapviewerConfigBase.this.isRotationEnabled = mapviewer.isRotationEnabled();
                    IwMapviewerConfigBase.this.colorProfile = mapviewer.getColorProfile();
                    IwMapviewerConfigBase.this.mapType = mapviewer.getMapContent().getType().getIntVal();
                    IwMapviewerConfigBase.this.isRouteGuidanceEnabled = mapviewer.getRouteGuidanceMode();
                    return ApiError.OK;
                }
            }, true).execute(false);
        }
    }

    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.perspective);
        dest.writeValue(this.showVehicleIcon);
        dest.writeValue(this.isLocationTrackingEnabled);
        dest.writeValue(this.isRotationEnabled);
        dest.writeValue(this.colorProfile);
        dest.writeValue(this.mapType);
        dest.writeValue(this.isRouteGuidanceEnabled);
    }

    public int describeContents() {
        return 0;
    }

    public MapPerspective getPerspective() {
        return MapPerspective.getByInt(this.perspective);
    }

    public void setPerspective(final MapPerspective perspective) {
        this.perspective = perspective.getIntVal();
    }

    public void setShowVehicleIcon(final boolean vehicleIcon) {
        this.showVehicleIcon = vehicleIcon;
    }

    public Boolean getShowVehicleIcon() {
        return this.showVehicleIcon;
    }

    public MapType getMapType() {
        // A null map type, which a parcel or a copy can carry, falls back to VECTOR.
        if (null != this.mapType) {
            return MapType.getByInt(this.mapType);
        }
        return MapType.VECTOR;
    }

    public void setMapType(final MapType mapType) {
        this.mapType = mapType.getIntVal();
    }

    public void setRouteGuidanceEnabled(final boolean isEnabled) {
        this.isRouteGuidanceEnabled = isEnabled;
    }

    public Boolean isRouteGuidanceEnabled() {
        return this.isRouteGuidanceEnabled;
    }

    public void setIsLocationTrackingEnabled(final boolean isEnabled) {
        this.isLocationTrackingEnabled = isEnabled;
    }

    public Boolean getIsLocationTrackingEnabled() {
        return this.isLocationTrackingEnabled;
    }

    public void setIsRotationEnabled(final boolean isEnabled) {
        this.isRotationEnabled = isEnabled;
    }

    public Boolean getIsRotationEnabled() {
        return this.isRotationEnabled;
    }

    public void setColorProfile(final String colorProfile) {
        this.colorProfile = colorProfile;
    }

    public String getColorProfile() {
        return this.colorProfile;
    }

    /**
     * A null map makes this a no-op; otherwise the overridable hook runs through ApiCallHelper. It
     * is final, so subclasses change what gets applied by overriding
     * applyConfigurationOnApiThread.
     */
    public final void applyConfiguration(final Mapviewer map, final int iwId) {
        if (map == null) {
            return;
        }
        new ApiCallHelper<ApiError>(new Callable<ApiError>() {
            @Override
            public ApiError call() throws Exception {
                IwMapviewerConfigBase.this.applyConfigurationOnApiThread(map, iwId);
                return ApiError.OK;
            }
        }, true).execute(false);
    }

    protected void applyConfigurationOnApiThread(final Mapviewer map, final int iwId) {
        // Each setting is sent only when it is non-null, so a null field leaves the viewer's
        // current value untouched.
        if (null != this.perspective) {
            map.setPerspective(this.getPerspective());
        }

        if (null != this.showVehicleIcon) {
            map.showVehicleIcon(this.showVehicleIcon);
        }

        if (null != this.isLocationTrackingEnabled) {
            map.enableLocationTracking(this.isLocationTrackingEnabled, 30000);
        }

        // Rotation is applied only when ApiHelper has a sensor manager; without one the field is
        // ignored.
        if (null != this.isRotationEnabled && ApiHelper.Instance().getSensorManager() != null) {
            map.enableRotation(this.isRotationEnabled);
        }

        if (null != this.colorProfile) {
            map.setColorProfile(this.colorProfile);
        }

        if (null != this.mapType) {
            MapviewerExtensions.setMapContent(map, this.mapType);
        }

        if (null != this.isRouteGuidanceEnabled) {
            map.setRouteGuidanceMode(this.isRouteGuidanceEnabled);
        }
    }

    protected void parseStyleAttributes(final Context context, final AttributeSet attrs) {
        // Only perspective, location tracking, vehicle icon and color profile are read here. Map
        // type, rotation and route guidance keep their current values, and the typed array is
        // recycled in finally even if a read throws.
        final TypedArray typedArray = MapStyleableHelper.getTypedArray(context, attrs);

        try {
            // An absent attribute gives 0, which getPerspective later maps through
            // MapPerspective.getByInt.
            this.perspective = typedArray.getInteger(MapStyleableHelper.getPerspectiveId(), 0);
            this.isLocationTrackingEnabled = typedArray.getBoolean(MapStyleableHelper.getLocationTrackingId(), false);
            this.showVehicleIcon = typedArray.getBoolean(MapStyleableHelper.getShowVehicleIconId(), false);

            this.colorProfile = typedArray.getString(MapStyleableHelper.getColorProfileId());
            // A missing color profile is stored as an empty string rather than null, so it still
            // passes the null check in applyConfigurationOnApiThread and is sent to the viewer.
            if (this.colorProfile == null) {
                this.colorProfile = "";
            }
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public String toString() {
        // Prints six settings, each on its own tab-indented line; subclasses append their own
        // lines to this text.
        return new StringBuffer()
                .append("\tColorProfile: ").append(this.getColorProfile()).append("\n")
                .append("\tPerspective: ").append(this.getPerspective()).append("\n")
                .append("\tisLocationTrackingEnabled: ").append(this.getIsLocationTrackingEnabled()).append("\n")
                .append("\tmapType: ").append(this.getMapType()).append("\n")
                .append("\tisRotationEnabled: ").append(this.getIsRotationEnabled()).append("\n")
                .append("\t:doShowVehicleIcon ").append(this.getShowVehicleIcon()).append("\n")
                .toString();
    }
}
