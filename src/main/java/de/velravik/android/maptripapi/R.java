package de.velravik.android.maptripapi;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int carIconLookAheadRatio2d = 2130968727;
        public static final int carIconLookAheadRatio3dLandscape = 2130968728;
        public static final int carIconLookAheadRatio3dPortrait = 2130968729;
        public static final int coiZoom = 2130968808;
        public static final int colorProfile = 2130968857;
        public static final int enableLocationTracking = 2130968999;
        public static final int iwId = 2130969197;
        public static final int minZoomHeight = 2130969392;
        public static final int perspective = 2130969478;
        public static final int realityView = 2130969532;
        public static final int showVehicleIcon = 2130969607;
        public static final int signPosts = 2130969620;
        public static final int speedDependendZoom = 2130969633;
        public static final int useTextureView = 2130969882;
        public static final int vehicleIconBaseName = 2130969886;
        public static final int vehicleIconSizeCM = 2130969887;
        public static final int visiblePoiCategoryNames = 2130969896;
        public static final int visiblePoiSourceNames = 2130969897;

        private attr() {
        }
    }

    public static final class id {
        public static final int perspective_2d_driving_direction = 2131363018;
        public static final int perspective_2d_northward = 2131363019;
        public static final int perspective_3d = 2131363020;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951710;

        private string() {
        }
    }

    public static final class styleable {
        public static final int IwMapView_carIconLookAheadRatio2d = 0;
        public static final int IwMapView_carIconLookAheadRatio3dLandscape = 1;
        public static final int IwMapView_carIconLookAheadRatio3dPortrait = 2;
        public static final int IwMapView_coiZoom = 3;
        public static final int IwMapView_colorProfile = 4;
        public static final int IwMapView_enableLocationTracking = 5;
        public static final int IwMapView_iwId = 6;
        public static final int IwMapView_perspective = 7;
        public static final int IwMapView_realityView = 8;
        public static final int IwMapView_showVehicleIcon = 9;
        public static final int IwMapView_signPosts = 10;
        public static final int IwMapView_speedDependendZoom = 11;
        public static final int IwMapView_useTextureView = 12;
        public static final int IwMapView_vehicleIconBaseName = 13;
        public static final int IwMapView_vehicleIconSizeCM = 14;
        public static final int IwMapView_visiblePoiCategoryNames = 15;
        public static final int IwMapView_visiblePoiSourceNames = 16;
        public static final int[] IwMapFragment = new int[0];
        public static final int[] IwMapView = {R.attr.carIconLookAheadRatio2d, R.attr.carIconLookAheadRatio3dLandscape, R.attr.carIconLookAheadRatio3dPortrait, R.attr.coiZoom, R.attr.colorProfile, R.attr.enableLocationTracking, R.attr.iwId, R.attr.perspective, R.attr.realityView, R.attr.showVehicleIcon, R.attr.signPosts, R.attr.speedDependendZoom, R.attr.useTextureView, R.attr.vehicleIconBaseName, R.attr.vehicleIconSizeCM, R.attr.visiblePoiCategoryNames, R.attr.visiblePoiSourceNames};

        private styleable() {
        }
    }
}
