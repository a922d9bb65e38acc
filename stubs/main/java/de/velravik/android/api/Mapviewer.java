/*
 * Stand-in for the map engine's missing class de.velravik.android.api.Mapviewer
 * (the engine's own class is not available). Only the members the code calls.
 * The engine renders the map; this stand-in draws nothing. It keeps the settings it is given
 * (center, viewing distance, frame, shown waypoints, visible POI sources and categories, map
 * content, display options) and answers from them. Positions are the engine's internal
 * coordinates; conversions between frame pixels and the map go through Projection, taking the
 * viewing distance as the width of the frame in metres.
 */
package de.velravik.android.api;

import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.DayNightMode;
import de.velravik.android.api.enums.MapPerspective;
import de.velravik.android.api.enums.ObliqueDirection;
import de.velravik.android.api.enums.Orientation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class Mapviewer {
	/** Metres per degree of latitude (and of longitude at the equator). */
	private static final double METRES_PER_DEGREE = 111320.0;

	private static DayNightMode dayNightMode = DayNightMode.DAY_MODE;

	private String name;
	private MapviewerListener listener;
	private Position centerPoint = new Position();
	private double viewingDistance = 0;
	private int frameWidth = 0;
	private int frameHeight = 0;
	private final Set<Waypoint> shownWaypoints = Collections.newSetFromMap(new IdentityHashMap<Waypoint, Boolean>());
	private final List<PoiSource> visiblePoiSources = new ArrayList<PoiSource>();
	private final List<PoiCategory> visiblePoiCategories = new ArrayList<PoiCategory>();
	private MapContent mapContent;
	private MapPerspective perspective = MapPerspective.PERSPECTIVE_3D;
	private ObliqueDirection obliqueViewDirection;
	private boolean vehicleIconVisible = false;
	private boolean locationTrackingEnabled = false;
	private boolean rotationEnabled = false;
	private String colorProfile = "";
	private boolean routeGuidanceMode = true;

	public static ApiError setDayNightMode(final DayNightMode mode) {
		dayNightMode = mode;
		return ApiError.OK;
	}

	public String getName() {
		return name;
	}

	public ApiError setName(final String name) {
		this.name = name;
		return ApiError.OK;
	}

	void registerMapviewerListener(final MapviewerListener listener) {
		this.listener = listener;
	}

	public synchronized void destroy() {
		listener = null;
		shownWaypoints.clear();
		visiblePoiSources.clear();
		visiblePoiCategories.clear();
	}

	/**
	 * Nothing is drawn.
	 */
	public void render() {
	}

	public ApiError setFrame(final int x, final int y, final int width, final int height, final Orientation orientation) {
		this.frameWidth = width;
		this.frameHeight = height;
		return ApiError.OK;
	}

	/**
	 * Nothing is rendered, so there is no render loop to signal or to wait for.
	 */
	public void setRenderLoopEvent() {
	}

	public void waitForRenderLoopEvent(final long timeoutMillis) {
	}

	public Position getCenterPoint() {
		return centerPoint;
	}

	public ApiError setCenterPoint(final Position center) {
		if (center == null) {
			return ApiError.WRONG_PARAM;
		}
		this.centerPoint = center;
		motionStopped();
		return ApiError.OK;
	}

	public double getViewingDistance() {
		return viewingDistance;
	}

	public ApiError setViewingDistance(final double distance, final boolean animated) {
		this.viewingDistance = distance;
		motionStopped();
		return ApiError.OK;
	}

	private void motionStopped() {
		final MapviewerListener l = listener;
		if (l != null) {
			l.mapMotionStop();
		}
	}

	/**
	 * Metres per frame pixel; 0 while the frame has no size.
	 */
	public double getGroundResolution() {
		return frameWidth > 0 ? viewingDistance / frameWidth : 0;
	}

	/**
	 * The map position under a frame pixel (x to the right, y downwards from the top left).
	 */
	public Position getGeoCoordFromFrameCoord(final Position frameCoord) {
		final double resolution = getGroundResolution();
		final double east = (frameCoord.getXCoord() - frameWidth / 2.0) * resolution;
		final double north = (frameHeight / 2.0 - frameCoord.getYCoord()) * resolution;
		final Position center = Projection.internalCoordinatesToWGS84(centerPoint);
		final double lat = center.getLatitude() + north / METRES_PER_DEGREE;
		final double lon = center.getLongitude()
				+ east / (METRES_PER_DEGREE * Math.cos(Math.toRadians(center.getLatitude())));
		return Projection.WGS84ToInternalCoordinates(Position.createWGS84Position(lat, lon));
	}

	/**
	 * The viewing distance at which the region between the two corners fills the frame.
	 */
	public double getViewingDistanceForRegion(final Position southWest, final Position northEast) {
		final Position sw = Projection.internalCoordinatesToWGS84(southWest);
		final Position ne = Projection.internalCoordinatesToWGS84(northEast);
		final double width = sw.sphericalDistanceTo(Position.createWGS84Position(sw.getLatitude(), ne.getLongitude()));
		final double height = sw.sphericalDistanceTo(Position.createWGS84Position(ne.getLatitude(), sw.getLongitude()));
		if (frameWidth > 0 && frameHeight > 0) {
			return Math.max(width, height * frameWidth / frameHeight);
		}
		return Math.max(width, height);
	}

	public synchronized ApiError showWaypoint(final Waypoint waypoint, final boolean show) {
		if (waypoint == null) {
			return ApiError.WRONG_PARAM;
		}
		if (show) {
			shownWaypoints.add(waypoint);
		} else {
			shownWaypoints.remove(waypoint);
		}
		return ApiError.OK;
	}

	public synchronized ApiError hideAllWaypoints() {
		shownWaypoints.clear();
		return ApiError.OK;
	}

	public synchronized boolean isPoiSourceVisible(final PoiSource poiSource) {
		return visiblePoiSources.contains(poiSource);
	}

	public synchronized ApiError showPoiSource(final PoiSource poiSource, final boolean show) {
		visiblePoiSources.remove(poiSource);
		if (show) {
			visiblePoiSources.add(poiSource);
		}
		return ApiError.OK;
	}

	public synchronized boolean isPoiCategoryVisible(final PoiCategory poiCategory) {
		return visiblePoiCategories.contains(poiCategory);
	}

	public synchronized ApiError showPoiCategory(final PoiCategory poiCategory, final boolean show) {
		visiblePoiCategories.remove(poiCategory);
		if (show) {
			visiblePoiCategories.add(poiCategory);
		}
		return ApiError.OK;
	}

	public MapContent getMapContent() {
		return mapContent;
	}

	public ApiError setMapContent(final MapContent mapContent) {
		this.mapContent = mapContent;
		return ApiError.OK;
	}

	public MapPerspective getPerspective() {
		return perspective;
	}

	public ApiError setPerspective(final MapPerspective perspective) {
		this.perspective = perspective;
		return ApiError.OK;
	}

	public ObliqueDirection getObliqueViewDirection() {
		return obliqueViewDirection;
	}

	public ApiError setObliqueViewDirection(final ObliqueDirection direction) {
		this.obliqueViewDirection = direction;
		return ApiError.OK;
	}

	public boolean isVehicleIconVisible() {
		return vehicleIconVisible;
	}

	public ApiError showVehicleIcon(final boolean show) {
		this.vehicleIconVisible = show;
		return ApiError.OK;
	}

	public boolean isLocationTrackingEnabled() {
		return locationTrackingEnabled;
	}

	public ApiError enableLocationTracking(final boolean enable, final int timeout) {
		this.locationTrackingEnabled = enable;
		return ApiError.OK;
	}

	public boolean isRotationEnabled() {
		return rotationEnabled;
	}

	public ApiError enableRotation(final boolean enable) {
		this.rotationEnabled = enable;
		return ApiError.OK;
	}

	public String getColorProfile() {
		return colorProfile;
	}

	public ApiError setColorProfile(final String colorProfile) {
		this.colorProfile = colorProfile;
		return ApiError.OK;
	}

	public boolean getRouteGuidanceMode() {
		return routeGuidanceMode;
	}

	public ApiError setRouteGuidanceMode(final boolean enable) {
		this.routeGuidanceMode = enable;
		return ApiError.OK;
	}
}
