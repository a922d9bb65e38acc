/*
 * Saved view state that carries a map viewer config, the map center and the viewing height through
 * Android state saving. The center Position is split into two nullable Doubles so that writeValue
 * can write them, and it is rebuilt on read. The parcel holds the superclass state, then the
 * config fields, X, Y and the height, in that order. The private Parcel constructor reads them
 * back in the same order and always builds the config as IwMapviewerConfigWithPoi.
 */
package de.velravik.android.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class IwMapviewerConfigSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<IwMapviewerConfigSavedState> CREATOR = new Parcelable.Creator<IwMapviewerConfigSavedState>() {
        public IwMapviewerConfigSavedState createFromParcel(Parcel in) {
            return new IwMapviewerConfigSavedState(in);
        }

        public IwMapviewerConfigSavedState[] newArray(int size) {
            return new IwMapviewerConfigSavedState[size];
        }
    };
    private IwMapviewerConfig config = null;
    private Double mapCenterCoordX = null;
    private Double mapCenterCoordY = null;
    private Double viewingHeight = null;

    private IwMapviewerConfigSavedState(Parcel in) {
        super(in);
        // Consumes exactly the config fields that config.writeToParcel wrote, so the coordinates
        // that follow line up.
        this.config = new IwMapviewerConfigWithPoi(in);
        this.mapCenterCoordX = (Double) in.readValue(Double.class.getClassLoader());
        this.mapCenterCoordY = (Double) in.readValue(Double.class.getClassLoader());
        this.viewingHeight = (Double) in.readValue(Double.class.getClassLoader());
    }

    public IwMapviewerConfigSavedState(Parcelable superState, final IwMapviewerConfig config, final Position mapCenterCoord, final Double viewingHeight) {
        super(superState);
        this.config = config;

        // A null center leaves both coordinates null; viewingHeight may be null as well.
        if (mapCenterCoord != null) {
            this.mapCenterCoordX = mapCenterCoord.getXCoord();
            this.mapCenterCoordY = mapCenterCoord.getYCoord();
        }

        this.viewingHeight = viewingHeight;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        this.config.writeToParcel(out, flags);
        out.writeValue(this.mapCenterCoordX);
        out.writeValue(this.mapCenterCoordY);
        out.writeValue(this.viewingHeight);
    }

    public IwMapviewerConfig getConfig() {
        return this.config;
    }

    public Position getMapCenterCoord() {
        // Returns a new Position only when both coordinates were stored, otherwise null.
        if (mapCenterCoordX != null && mapCenterCoordY != null) {
            return new Position(mapCenterCoordX, mapCenterCoordY);
        }

        return null;
    }

    public Double getViewingHeight() {
        return this.viewingHeight;
    }
}
