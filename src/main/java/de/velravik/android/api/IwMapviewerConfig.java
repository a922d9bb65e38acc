/*
 * Extends the base map viewer settings with an optional oblique viewing direction, kept as its
 * enum's int value and null when unset. A config can be built from defaults, from layout
 * attributes, from a parcel, from another config or from a live Mapviewer, and Android rebuilds it
 * from a parcel through CREATOR. writeToParcel and the Parcel constructor put the direction after
 * the base fields, so both must keep the same order. When the config is applied, the base settings
 * are pushed first and the direction only when it is set.
 */
package de.velravik.android.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import de.velravik.android.api.enums.ObliqueDirection;

public class IwMapviewerConfig extends IwMapviewerConfigBase implements Parcelable {
    public static final Parcelable.Creator<IwMapviewerConfig> CREATOR = new Parcelable.Creator<IwMapviewerConfig>() {
        @Override
        public IwMapviewerConfig createFromParcel(Parcel source) {
            return new IwMapviewerConfig(source);
        }

        @Override
        public IwMapviewerConfig[] newArray(int size) {
            return new IwMapviewerConfig[size];
        }
    };
    /**
     * Null means no direction was chosen, and applyConfigurationOnApiThread then leaves the
     * viewer's direction as it is.
     */
    private Integer obliqueViewingDirection = null;

    public IwMapviewerConfig() {
    }

    public IwMapviewerConfig(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.parseStyleAttributes(context, attrs);
    }

    public IwMapviewerConfig(final Parcel in) {
        super(in);
        // Read after all base fields, mirroring writeToParcel; readValue gives back a null that
        // writeValue wrote.
        this.obliqueViewingDirection = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public IwMapviewerConfig(final IwMapviewerConfig config) {
        super(config);
        this.obliqueViewingDirection = config.obliqueViewingDirection;
    }

    public IwMapviewerConfig(final Mapviewer mapviewer) {
        // The base constructor copies the viewer's general settings. The direction is taken only
        // when the viewer reports one; otherwise the field stays null.
        super(mapviewer);
        if (null != mapviewer) {
            final ObliqueDirection obliqueViewingDirection = mapviewer.getObliqueViewDirection();

            if (null != obliqueViewingDirection) {
                this.obliqueViewingDirection = obliqueViewingDirection.getIntVal();
            }
        }
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.obliqueViewingDirection);
    }

    @Override
    protected void applyConfigurationOnApiThread(final Mapviewer map, final int iwId) {
        super.applyConfigurationOnApiThread(map, iwId);

        if (null != this.obliqueViewingDirection) {
            // Runs after the base settings have been pushed, because super is called first.
            map.setObliqueViewDirection(ObliqueDirection.getByInt(this.obliqueViewingDirection));
        }
    }

    @Override
    protected void parseStyleAttributes(final Context context, final AttributeSet attrs) {
        super.parseStyleAttributes(context, attrs);
    }

    public ObliqueDirection getObliqueViewingDirection() {
        return ObliqueDirection.getByInt(this.obliqueViewingDirection);
    }

    public void setObliqueViewingDirection(final ObliqueDirection obliqueDirection) {
        this.obliqueViewingDirection = obliqueDirection.getIntVal();
    }
}
