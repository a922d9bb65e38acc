/*
 * Adds lists of visible POI source names and POI category names to the map viewer config and
 * pushes them to a Mapviewer through MapviewerExtensions. The lists come from '|'-separated style
 * attributes, from a parcel, or from the viewer's current visible sources merged with an earlier
 * config. Applying runs the inherited settings and then the POI part, or the POI part alone
 * through applyPoiConfiguration; both paths end in applyPoiConfigurationHelper. Only the source
 * list is appended to the parcel after the inherited fields.
 */
package de.velravik.android.api;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import de.velravik.android.api.enums.ApiError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

class IwMapviewerConfigWithPoi extends IwMapviewerConfig implements Parcelable {
    public static final Parcelable.Creator<IwMapviewerConfigWithPoi> CREATOR = new Parcelable.Creator<IwMapviewerConfigWithPoi>() {
        @Override
        public IwMapviewerConfigWithPoi createFromParcel(final Parcel source) {
            return new IwMapviewerConfigWithPoi(source);
        }

        @Override
        public IwMapviewerConfigWithPoi[] newArray(final int size) {
            return new IwMapviewerConfigWithPoi[size];
        }
    };
    private List<String> visiblePoiSourcesNames = new ArrayList<String>();
    private List<String> visiblePoiCategoryNames = new ArrayList<String>();

    public IwMapviewerConfigWithPoi() {
    }

    public IwMapviewerConfigWithPoi(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            // This parse is what leaves the POI lists filled. The parses made from the superclass
            // constructors run before this class's field initializers, which then reset both lists
            // to empty.
            parseStyleAttributes(context, attrs);
        }
    }

    public IwMapviewerConfigWithPoi(final Parcel in) {
        // Reads the inherited fields, then the single string list that writeList wrote in
        // writeToParcel; the category names keep their empty default.
        super(in);
        ArrayList<String> poiSourceNames = new ArrayList<String>();
        in.readList(poiSourceNames, String.class.getClassLoader());
        this.visiblePoiSourcesNames = poiSourceNames;
    }

    public IwMapviewerConfigWithPoi(final Mapviewer mapviewer, final IwMapviewerConfigBase oldConfig) {
        super(mapviewer);
        if (null != mapviewer) {
            // Starts from the viewer's visible source names and adds those of oldConfig when it is
            // of this class. Duplicates are then removed through a HashSet, so the order is
            // whatever HashSet iteration gives: a viewer with [a, b] and an old config with [b, c]
            // give a, b and c in no set order.
            new ApiCallHelper<ApiError>(new Callable<ApiError>() {
                @Override
                public ApiError call() throws Exception {
                    IwMapviewerConfigWithPoi.this.visiblePoiSourcesNames = MapviewerExtensions.getVisiblePoiSourceNames(mapviewer);
                    if (oldConfig != null && oldConfig instanceof IwMapviewerConfigWithPoi) {

                        IwMapviewerConfigWithPoi.this.visiblePoiSourcesNames.addAll(((IwMapviewerConfigWithPoi) oldConfig).getVisiblePoiSourcesNames());
                    }
                    Set<String> removeDoubleEntries = new HashSet<String>();
                    removeDoubleEntries.addAll(visiblePoiSourcesNames);
                    visiblePoiSourcesNames.clear();
                    visiblePoiSourcesNames.addAll(removeDoubleEntries);
                    return ApiError.OK;
                }
            }, true).execute(false);
        }
    }

    @Override
    protected void parseStyleAttributes(final Context context, final AttributeSet attrs) {
        super.parseStyleAttributes(context, attrs);

        final TypedArray typedArray = MapStyleableHelper.getTypedArray(context, attrs);

        try {
            // The source list is rebuilt from scratch on each parse.
            this.visiblePoiSourcesNames = new ArrayList<String>();
            final String visiblePoiSourceNames = typedArray.getString(MapStyleableHelper.getVisiblePoiSourceNamesId());
            if (visiblePoiSourceNames != null) {
                // split takes a regex, which is why the '|' is escaped. The attribute "x|y" gives
                // [x, y], and the two fixed names below are then appended.
                this.visiblePoiSourcesNames.addAll(Arrays.asList(visiblePoiSourceNames.split("\\|")));
            }
            this.visiblePoiSourcesNames.add("general_pois");
            this.visiblePoiSourcesNames.add("mmRecordingEvents");

            final String visiblePoiCategoryNames = typedArray.getString(MapStyleableHelper.getVisiblePoiCategoryNamesId());
            // Category names are replaced only when the attribute is present; otherwise the
            // previous list stays.
            if (visiblePoiCategoryNames != null) {
                this.setVisiblePoiCategoryNames(new ArrayList<String>(Arrays.asList(visiblePoiCategoryNames.split("\\|"))));
            }
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Applies the whole configuration {@link IwMapviewerConfigWithPoi} to {@link Mapviewer}.
     */
    @Override
    public void applyConfigurationOnApiThread(final Mapviewer map, final int iwId) {
        super.applyConfigurationOnApiThread(map, iwId);
        applyPoiConfigurationHelper(map, iwId);
    }

    /**
     * Same null-map no-op and ApiCallHelper wrapping as applyConfiguration, but it applies only
     * the POI sources and categories.
     */
    public final void applyPoiConfiguration(final Mapviewer map, final int iwId) {
        if (map == null) {
            return;
        }
        new ApiCallHelper<ApiError>(new Callable<ApiError>() {
            @Override
            public ApiError call() throws Exception {
                applyPoiConfigurationHelper(map, iwId);
                return ApiError.OK;
            }
        }, true).execute(false);
    }

    public List<String> getVisiblePoiSourcesNames() {
        return this.visiblePoiSourcesNames;
    }

    public void setVisiblePoiSourcesNames(List<String> visiblePoiSourceNames) {
        this.visiblePoiSourcesNames = visiblePoiSourceNames;
    }

    @Override
    public String toString() {
        return new StringBuffer(super.toString())
                .append("\t:visiblePoiCategories ").append(this.getVisiblePoiCategoryNames()).append("\n")
                .append("\t:visiblePoiSources ").append(this.getVisiblePoiSourcesNames()).append("\n")
                .toString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);

        // Written after all inherited fields, matching the read in the Parcel constructor.
        dest.writeList(this.visiblePoiSourcesNames);
    }

    List<String> getVisiblePoiCategoryNames() {
        return this.visiblePoiCategoryNames;
    }

    private void setVisiblePoiCategoryNames(final List<String> visiblePoiCategoryNames) {
        this.visiblePoiCategoryNames = visiblePoiCategoryNames;
    }

    private void applyPoiConfigurationHelper(final Mapviewer map, final int iwId) {
        // A null list is skipped and leaves that part of the viewer unchanged.
        if (null != this.visiblePoiSourcesNames) {
            MapviewerExtensions.showPoiSources(map, this.visiblePoiSourcesNames);
        }

        if (null != this.visiblePoiCategoryNames) {
            // For iwId 7 this adds "WayPoint_7" to the stored category list itself, and the
            // contains check stops repeated applies from adding it a second time.
            final String wayPointCategory = "WayPoint_" + iwId;
            if (!this.visiblePoiCategoryNames.contains(wayPointCategory)) {
                this.visiblePoiCategoryNames.add(wayPointCategory);
            }

            MapviewerExtensions.showPoiCategories(map, this.visiblePoiCategoryNames);
        }
    }
}
