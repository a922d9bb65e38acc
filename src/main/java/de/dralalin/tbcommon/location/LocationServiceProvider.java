/*
 * Keeps one process-wide location provider that Android's LocationManager feeds with updates and
 * that passes results to long-lived listeners, a one-shot temporary listener and an internal
 * tracker. The private constructor, called only from init, seeds currentLocation from the last
 * known fix or from KeyValueStorage, then requests updates. Each update goes through
 * listener.onLocationChanged, which first sends the raw Location, and when the fix moved more than
 * 200 m from currentLocation it reverse-geocodes it via TbMap and sends a GeoLocationInfo.
 * listenToLocation arms a 5-second timeout that either reports a timeout or accepts the last
 * location, and LocationTracker wraps this into single-result start and cancel calls. The static
 * lifecycle methods onPause, onResume, onAppExit and disable detach or reattach the update
 * listener.
 */
package de.dralalin.tbcommon.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import de.dralalin.tbcommon.map.TbMap;
import de.dralalin.tbcommon.map.TbMapDataHelper;
import de.velravik.android.api.Waypoint;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.interfaces.SimpleListener;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;

import java.util.ArrayList;
import java.util.List;

public class LocationServiceProvider {
	
	/**
	 * Fallback map centre used when no device fix and no stored coordinate exist, and the seed in
	 * getCurrentLocation when currentLocation is null.
	 */
	public static final double MAP_DEFAULT_LAT = 50.111008;
	public static final double MAP_DEFAULT_LON = 8.682628;
	/**
	 * Keys for the last device location, written by saveDeviceLocation and read in the
	 * constructor; latitude, longitude and altitude are stored as double, accuracy as float.
	 */
	public static final String LAST_LOC_LAT = "last_location_lat";
	public static final String LAST_LOC_LON = "last_location_lon";
	public static final String LAST_LOC_ALT = "last_location_alt";
	public static final String LAST_LOC_ACC = "last_location_acc";
	/**
	 * Keys for a manually entered location, read by the constructor when LOCATION_USE_DEVICE is
	 * false.
	 */
	public static final String LAST_INPUT_LOC_LAT = "last_input_location_lat";
	public static final String LAST_INPUT_LOC_LON = "last_input_location_lon";
	/**
	 * Boolean key, true after saveDeviceLocation and false after UserDefinedLocation stores an
	 * input location; it picks which stored pair the constructor falls back to.
	 */
	public static final String LOCATION_USE_DEVICE = "location_device";
	
	
	/**
	 * Set by init and cleared by disable, onAppExit or a failed construction, so getInstance can
	 * return null.
	 */
	private static LocationServiceProvider instance;
	private final LocationTracker locationTracker = new LocationTracker();
	
	private LocationManager locManager = null;
	/**
	 * Minimum time in milliseconds between updates; the minimum distance passed alongside it is 0
	 * metres.
	 */
	private static final long LOCATION_UPDATE_4000 = 4000;
	private GeoLocationInfo currentLocation = null;
	private Location currentAndroidLocation = null;
	/**
	 * True once a position beyond the default is considered known: a last known fix, stored device
	 * coordinates or any update. notifyLocationTimeOut resets it after reporting.
	 */
	private boolean hasLastKnownLoc = false;
	/**
	 * Static so it outlives instance replacement; disable sets it and nothing in this class sets
	 * it back.
	 */
	private static boolean isDisabled = false;
	
	/**
	 * Created lazily; notified from the end of the list backwards, with null entries skipped.
	 */
	private List<OnLocationListener> mLocationListeners;
	/**
	 * One-shot listener set by listenToLocation; cleared once it receives a GeoLocationInfo or
	 * when removeListeners runs.
	 */
	private OnLocationListener tmpListener;
	
	public static final String TAG = LocationServiceProvider.class.getSimpleName();
    
	private static final int version = 1;
	/**
	 * Keeps its earlier value when a later call finds neither network nor GPS enabled.
	 */
	private String provider = null;
	
	/**
	 * Created on the thread that calls listenToLocation to post the timeout; the previous
	 * handler's pending timeout is removed before it is replaced.
	 */
	private Handler handler;
	
	/**
	 * Callbacks for one request: raw fixes via onLocation, geocoded results via onGeoLocationInfo,
	 * and on timeout either onAcceptLastGeoLocationInfo when a location was known or
	 * onLocationTimeOut when not.
	 */
	public static interface OnLocationListener {
		void onLocation(Location location);
		void onGeoLocationInfo(GeoLocationInfo geoLocationInfo);
		void onAcceptLastGeoLocationInfo(GeoLocationInfo geoLocationInfo);
		void onLocationTimeOut();
		void onLocationNotEnabled();
	}
	
	/**
	 * Told whether requestLocationUpdates found a provider to register with.
	 */
	public static interface ITrackingLocationState {
		void trackLocationOn();
		void trackLocationOff();
	}
	
	/**
	 * A SecurityException from getLastKnownLocation or requestLocationUpdates, for example with
	 * location permission missing, propagates to init, which clears the instance and rethrows.
	 */
	private LocationServiceProvider(Context context, ITrackingLocationState state ) throws SecurityException{
		locManager =  (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		try {
			currentAndroidLocation = getLastKnownLocation();
		} catch (SecurityException e) {
			currentAndroidLocation = null;
			throw e;
		}
		
		double lat = MAP_DEFAULT_LAT;
		double lon = MAP_DEFAULT_LON;
		
		if(currentAndroidLocation != null){
			lat = currentAndroidLocation.getLatitude();
			lon = currentAndroidLocation.getLongitude();
			hasLastKnownLoc = true;
		}
		
		// migrate coordinates stored as Float to Double
		try {
			float latFloat = KeyValueStorage.getFloat(LAST_LOC_LAT, context, 0);
			float lonFloat = KeyValueStorage.getFloat(LAST_LOC_LON, context, 0);
			// A float of 0 means nothing was stored; any other stored coordinate is rewritten as
			// double so getDouble can read it. Once the key holds a double, getFloat throws
			// ClassCastException and the migration is skipped.
			if(latFloat != 0 || lonFloat != 0) {
				KeyValueStorage.saveKeyValue(context, LAST_LOC_LAT, (double) latFloat);
				KeyValueStorage.saveKeyValue(context, LAST_LOC_LON, (double) lonFloat);
			}
		} catch (ClassCastException e) {
			Log.info("Location", "saved location already updated to double");
		}
		
		// Stored accuracy and altitude default to -1 and are used even when latitude and longitude
		// come from the live last known fix.
		float locAcc = KeyValueStorage.getFloat(LAST_LOC_ACC, context,  -1);
		double locAlt = KeyValueStorage.getDouble(LAST_LOC_ALT, context,  -1);
	
		// Fallback order: live last known fix, then stored device coordinates when
		// LOCATION_USE_DEVICE is true, else stored input coordinates, each read defaulting to the
		// map centre. Only the device branch marks the location as known.
		if(!hasLastKnownLoc){
			if (KeyValueStorage.getBoolean(LOCATION_USE_DEVICE, context)) {
				lat = KeyValueStorage.getDouble(LAST_LOC_LAT, context, lat);
				lon = KeyValueStorage.getDouble(LAST_LOC_LON, context, lon);
				
				hasLastKnownLoc = true;
			} else {
				lat = KeyValueStorage.getDouble(LAST_INPUT_LOC_LAT, context, lat);
				lon = KeyValueStorage.getDouble(LAST_INPUT_LOC_LON, context, lon);
				locAlt = -1;
				locAcc = -1;
			}
		}
		// The address starts empty, so the first getCurrentLocation call starts reverse geocoding;
		// the same object seeds UserDefinedLocation's input location.
		currentLocation = new GeoLocationInfo(lat, lon, "",locAcc,locAlt);
		UserDefinedLocation.init(currentLocation);
		
		Log.info("tbMap", "LocationServiceProvider Constructor called");
		
		requestLocationUpdates(state);
	}

	
	/**
	 * Builds "city - district"; the district is added only when a city has text, and a null
	 * waypoint or missing city gives "". Example: city A with district B gives "A - B", district B
	 * alone gives "".
	 */
	public static String getCityPartText(Waypoint wayPoint) {
		if(wayPoint == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		if(StringFormatTool.hasText(wayPoint.getCity())) {
			sb.append(wayPoint.getCity());
			if(StringFormatTool.hasText(wayPoint.getDistrict())) {
				sb.append(" - ");
				sb.append(wayPoint.getDistrict());
			}
		}
		return sb.toString();
	}
	
	public static void init(Context context, SimpleListener<Boolean> finishedListener) throws SecurityException{
		init(context, finishedListener, null, false);
	}
	
	/**
	 * Builds the instance on the first call or when reinit is true, first removing the old
	 * instance's update listener. Later calls without reinit only clear the tracker's cancelled
	 * flag so startLocating works again. On a SecurityException the instance stays null, the
	 * exception is rethrown and finishedListener is not called.
	 */
	public static synchronized  void init(Context context, SimpleListener<Boolean> finishedListener, ITrackingLocationState state, boolean reinit) throws SecurityException{
		if(instance == null || reinit) {
			if(instance != null){
				try {
					instance.disableLocationUpdates();
				} catch (SecurityException e) {
				}
			}
			try {
				instance = new LocationServiceProvider(context, state);
				if(finishedListener != null){
					finishedListener.onReturnData(true);
				}
			} catch (SecurityException e) {
				instance = null;
				throw e;
			}
		} else {
			instance.locationTracker.cancelled = false;
			if(finishedListener != null){
				finishedListener.onReturnData(true);
			}
		}
	}
	
	/**
	 * Drops the cached locations and the singleton and sets isDisabled, but unlike onAppExit does
	 * not clear listeners or reset the tracker.
	 */
	public static void disable() {
		isDisabled = true;
		if(instance != null){
			try {
				instance.disableLocationUpdates();
			} catch (SecurityException e) {
			}
			instance.currentAndroidLocation = null;
			instance.currentLocation = null;
		}
		instance = null;
	}
	
	public static boolean isDisabled() {
		return isDisabled;
	}
	
	/**
	 * Logs an error yet still returns null when init has not run or the instance was cleared.
	 */
	public static synchronized LocationServiceProvider getInstance(){
		if(instance == null){
			Log.error("location provider", "LocationServiceProvider.init() must be called on app start");
		}
		return instance;
	}
	
	/**
	 * Whole seconds since the epoch; integer division drops the milliseconds.
	 */
	public static long getTimestampSec() {
		return System.currentTimeMillis() / 1000;
	}
	
	/**
	 * Only removes the update listener; listeners and the cached location remain, so onResume can
	 * register again.
	 */
	public static synchronized void onPause(){
		if(instance != null){
			try {
				instance.disableLocationUpdates();
			} catch (SecurityException e) {
			}
		}
	}
	
	/**
	 * A SecurityException, as after revoked permission, is swallowed here as in the other
	 * lifecycle methods.
	 */
	public static synchronized void onResume(){
		if(instance != null){
			try {
				instance.enableLocationUpdates();
			} catch (SecurityException e) {
			}
		}
	}
	
	/**
	 * Order: cancel the pending timeout and reset the tracker, stop updates, drop listeners, then
	 * clear the singleton so the next init builds a new instance.
	 */
	public static synchronized void onAppExit(){
		if(instance != null){
			instance.locationTracker.onActivityDestory();
			
			try {
				instance.disableLocationUpdates();
			} catch (SecurityException e) {
			}
			instance.removeListeners();
			instance = null;
		}
	}
	
	/**
	 * Never returns null: a missing location becomes the map centre with accuracy and altitude 0.
	 * With an empty address, geocoding starts asynchronously and may later replace
	 * currentLocation, but this call returns the present object at once.
	 */
	public GeoLocationInfo getCurrentLocation(){
		Log.info("tbMap", "getCurrentLocation called");
		if(currentLocation == null){
			currentLocation = new GeoLocationInfo(MAP_DEFAULT_LAT,MAP_DEFAULT_LON,"",0,0);
		}
		if(!StringFormatTool.hasText(currentLocation.address)) {
			reverseGeoCoding(currentLocation.lat, currentLocation.lon, null);
		}
		return currentLocation;
	}
	
	public Location getCurrentAndroidLocation(){
		return currentAndroidLocation;
	}
	
	public boolean hasLastKnownLoc(){
		return hasLastKnownLoc;
	}
	
	/**
	 * Each call appends the listener even if it is already present and registers for updates
	 * again.
	 */
	public synchronized void addOnLocationListener(Context context,OnLocationListener locationListener, ITrackingLocationState state){
		if(mLocationListeners == null){
			mLocationListeners = new ArrayList<OnLocationListener>();
		}
		mLocationListeners.add(locationListener);
		requestLocationUpdates(state);
	}
	
	/**
	 * Removes only this provider's internal listener from the LocationManager.
	 */
	public void disableLocationUpdates() throws SecurityException{
		if(locManager != null){
			locManager.removeUpdates(listener);
		}
	}
	
	/**
	 * Passes no tracking state, so no ITrackingLocationState hears the outcome.
	 */
	private void enableLocationUpdates(){
		if(locManager != null){
			requestLocationUpdates(null);
		}
	}
	
	/**
	 * Prefers the network provider over GPS. If neither is enabled, a provider chosen earlier is
	 * requested again; state hears trackLocationOff only when none was ever chosen.
	 */
	public void requestLocationUpdates(ITrackingLocationState state) throws SecurityException{
		if (locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
		    provider = LocationManager.NETWORK_PROVIDER;
		} else if (locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
		    provider = LocationManager.GPS_PROVIDER;
		}
		if(provider != null){
			locManager.requestLocationUpdates(provider, LOCATION_UPDATE_4000, 0, listener);
			if(state != null){
				state.trackLocationOn();
			}
		} else if (state != null){
			state.trackLocationOff();
		}
	}
	
	/**
	 * Takes the newer of the network and GPS last fixes by time; with one missing it returns the
	 * other, and null when both are missing or locManager is null.
	 */
	public Location getLastKnownLocation() throws SecurityException{
		Location location = null;
		
		if(locManager != null){
			Location network_loc = locManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			Location gps_loc = locManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if(gps_loc != null
			&& network_loc != null){
				//exist both providers
				location = gps_loc.getTime() > network_loc.getTime() ? gps_loc : network_loc;
			} else if(gps_loc != null){
				location = gps_loc;
			} else {
				location = network_loc;
			}
		}
		
		return location;
	}
	
	
	/**
	 * Reports onLocationNotEnabled at once when device location is off. Otherwise it replaces the
	 * one-shot listener, so an earlier caller gets no answer, and restarts a 5000 ms timeout that
	 * a geocoded result cancels through notifyTmpListener.
	 */
	public void listenToLocation(Context context,OnLocationListener locationListener, ITrackingLocationState state){
		if(!DeviceInfo.isLocationProviderEnabled(context)){
			locationListener.onLocationNotEnabled();
			return;
		}
		setTmpListener(locationListener, context, state);
		
		if (handler != null){
			handler.removeCallbacks(timeOutRunnable);
		}
		
		// A new Handler binds to the calling thread's Looper, so this must run on a thread that
		// has one, such as the main thread.
		handler = new Handler();
		handler.postDelayed(timeOutRunnable, 5000);
		
	}
	
	/**
	 * If a location was known, currentLocation is accepted, otherwise a timeout is reported; the
	 * flag is then reset, so a second timeout with no update in between reports a timeout.
	 */
	protected synchronized void notifyLocationTimeOut(OnLocationListener oll) {
		if(oll != null){
			if(!hasLastKnownLoc){
				oll.onLocationTimeOut();
			}else{
				oll.onAcceptLastGeoLocationInfo(currentLocation);
			}
			hasLastKnownLoc = false;
		}
	}
	

	/**
	 * Runs on the handler's thread after 5000 ms and does nothing once a geocoded result has
	 * cleared the one-shot listener.
	 */
	private Runnable timeOutRunnable = new Runnable(){
		public void run(){
			if (tmpListener != null){
				notifyLocationTimeOut(tmpListener);
			}
		}
	};

	private final LocationListener listener = new LocationListener() {
		
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
			Log.info("Location","provider={}", provider);
			Log.info("Location","status={}", status);
		}
		
		@Override
		public void onProviderEnabled(String provider) {
		}
		
		@Override
		public void onProviderDisabled(String provider) {
		}
		
		@Override
		public void onLocationChanged(Location location) {
			// Raw fixes reach listeners before currentAndroidLocation is updated. A
			// GeoLocationInfo follows only beyond 200 m, so a fix 150 m from currentLocation sends
			// only onLocation and a one-shot listener then waits for its timeout.
			hasLastKnownLoc = true;
			notifyTmpListener(location);
			notifyLocationListeners(location);
			currentAndroidLocation = location;
			Log.debug(TAG, "LocationListener got location ", location);
			// Distance in metres from the last geocoded or seeded position; reverseGeoCoding
			// replaces currentLocation on success, so nearby fixes do not geocode again.
			double dist = TbMapDataHelper.getMetersFromGeo(location.getLatitude(), location.getLongitude(), currentLocation.lat, currentLocation.lon);
			if(dist > 200) {
				try {
					reverseGeoCoding(location.getLatitude(), location.getLongitude(), new SimpleListener<GeoLocationInfo>() {
						@Override
						public void onReturnData(GeoLocationInfo data) {
							notifyLocationListeners(data);
							notifyTmpListener(data);
						}
					});
				} catch (RuntimeException e) {
					Log.error(TAG, "could not reverse geocode current location, trying again on next location update: " + e.getMessage());
				}
			}
		}
	};

	/**
	 * Asynchronous: TbMap answers with a Waypoint that may be null. currentLocation is replaced
	 * only for a non-null result, with accuracy and altitude -1, while the callback gets a new
	 * GeoLocationInfo in both cases, with address "" for null.
	 */
	private void reverseGeoCoding(double lat, double lon, final SimpleListener<GeoLocationInfo> callback) {
		TbMap.startReverseGeoCoding(lat, lon, new SimpleListener<Waypoint>(){
			@Override
			public void onReturnData(Waypoint data) {
				if(data != null) {
					currentLocation = new GeoLocationInfo(lat, lon, getCityPartText(data));
				}
				if(callback != null) {
					callback.onReturnData(new GeoLocationInfo(lat, lon,getCityPartText(data)));
				}
			}
		});
	}
	
	/**
	 * Iterates by index from last to first and skips null entries; callbacks run while this
	 * provider's monitor is held.
	 */
	private synchronized void notifyLocationListeners(Location location) {
		if(mLocationListeners == null){
			return;
		}
		for(int i = mLocationListeners.size() - 1; i >= 0 ; i--){
			if(mLocationListeners.get(i) != null){
				mLocationListeners.get(i).onLocation(location);
			}
		}
	}
	
	private synchronized void notifyTmpListener(Location location) {
		if(tmpListener != null){
			tmpListener.onLocation(location);
		}
	}
	
	/**
	 * A geocoded result ends the one-shot request: the pending timeout is removed and tmpListener
	 * cleared, so later results reach only the long-lived listeners.
	 */
	private synchronized void notifyTmpListener(GeoLocationInfo info) {
		if(handler != null){
			handler.removeCallbacks(timeOutRunnable);
		}
		if(tmpListener != null){
			tmpListener.onGeoLocationInfo(info);
			tmpListener = null;
		}
	}
	
	private synchronized void notifyLocationListeners(GeoLocationInfo info) {
		if(mLocationListeners == null){
			return;
		}
		for(int i = mLocationListeners.size() - 1; i >= 0 ; i--){
			if(mLocationListeners.get(i) != null){
				mLocationListeners.get(i).onGeoLocationInfo(info);
			}
		}
	}
	
	/**
	 * List.remove drops only the first equal entry, so a listener added twice needs two calls.
	 */
	public synchronized void removeLocationListener(OnLocationListener listener){
		if(mLocationListeners != null){
			mLocationListeners.remove(listener);
		}
	}
	
	/**
	 * Also drops the one-shot listener; a still-posted timeout then finds tmpListener null and
	 * does nothing.
	 */
	public void removeListeners(){
		if(mLocationListeners != null){
			mLocationListeners.clear();
		}
		removeTmpListener();
	}
	
	private synchronized boolean removeTmpListener(){
		if(tmpListener != null){
			tmpListener = null;
			return true;
		}
		return false;
	}

	
	/**
	 * Sets the one-shot listener, then registers for updates again, which may throw
	 * SecurityException.
	 */
	private synchronized void setTmpListener(OnLocationListener listener, Context context, ITrackingLocationState state) throws SecurityException{
		this.tmpListener = listener;
		requestLocationUpdates(state);
	}
	
	/**
	 * Stores the fix under the device keys and marks the device location as the one the
	 * constructor restores next time.
	 */
	public static void saveDeviceLocation(Context context, Location location){
		KeyValueStorage.saveKeyValue(context, LAST_LOC_LAT, location.getLatitude());
		KeyValueStorage.saveKeyValue(context, LAST_LOC_LON, location.getLongitude());
		KeyValueStorage.saveKeyValue(context, LAST_LOC_ALT, location.getAltitude());
		KeyValueStorage.saveKeyValue(context, LAST_LOC_ACC, location.getAccuracy());
		KeyValueStorage.saveKeyValue(context, LOCATION_USE_DEVICE, true);
	}
	
	/**
	 * Same from a GeoLocationInfo; accuracy is stored as float, matching the getFloat read in the
	 * constructor.
	 */
	public static void saveDeviceLocation(Context context, GeoLocationInfo geoLocationInfo){
		KeyValueStorage.saveKeyValue(context, LAST_LOC_LAT, geoLocationInfo.lat);
		KeyValueStorage.saveKeyValue(context, LAST_LOC_LON, geoLocationInfo.lon);
		KeyValueStorage.saveKeyValue(context, LAST_LOC_ALT, geoLocationInfo.altitude);
		KeyValueStorage.saveKeyValue(context, LAST_LOC_ACC, geoLocationInfo.accurarcy);
		KeyValueStorage.saveKeyValue(context, LOCATION_USE_DEVICE, true);
	}
	
	public void cancelTrackingLocation(){
		locationTracker.cancelTracking();
	}
	
	/**
	 * The tracker calls listenToLocation on the static instance, not necessarily on this object.
	 */
	public void startLocating(Context context,LocationTrackerListener listener,ITrackingLocationState trackingLocationState) {
		locationTracker.startLocating(context, listener, trackingLocationState);
	}
	
	/**
	 * After onStartLocating, at most one final outcome follows per start: timeout, not enabled,
	 * cancelled, same location or new location.
	 */
	public static interface LocationTrackerListener {
		
		void onSameGeoLocationInfo(GeoLocationInfo geoLocationInfo);
		void onLocationTimeOut();
		void onLocationNotEnabled();
		void oncancelled();
		void onStartLocating(GeoLocationInfo lastInfo);
		void onLocation(GeoLocationInfo geoLocationInfo);
	}
    
    /**
     * Turns one request into a single result: cancelled stays true after the first outcome or
     * cancellation, so further startLocating calls report only oncancelled until init without
     * reinit, or onActivityDestory, clears it.
     */
    private class LocationTracker{
    	private boolean cancelled = false;
    	private LocationTrackerListener mListener;
    	
    	void startLocating(final Context context,LocationTrackerListener listener,ITrackingLocationState state){
    		if(cancelled){
    			listener.oncancelled();
    			return;
    		}
    		this.mListener = listener;
    		mListener.onStartLocating(currentLocation);
    		
    		instance.listenToLocation(context, new OnLocationListener(){
				
				// Position captured when the request starts, used to tell a new result from an
				// unchanged one.
				double lat = currentLocation.lat;
				double lon = currentLocation.lon;
				
    			@Override
    			public void onLocationTimeOut() {
    				
    				if(!cancelled){
    					cancelled = true;
    					if(mListener != null){
    						mListener.onLocationTimeOut();
    						mListener = null;
    					}
    				}
    				
    			}
    			
    			@Override
    			public void onLocationNotEnabled() {
    				
    				if(!cancelled){
    					cancelled = true;
    					if(mListener != null){
    						mListener.onLocationNotEnabled();
    						mListener = null;
    					}
    				}
    			}
    			
    			// Raw fixes are ignored; only geocoded or timeout results end tracking.
    			@Override
    			public void onLocation(Location location) {

    			}
    			
    			@Override
    			public void onGeoLocationInfo(GeoLocationInfo geoLocationInfo) {
    				if(!cancelled){
    					cancelled = true;
    					if(mListener != null){
    						// Latitude must match within 0.0000001 and longitude within 0.000001
    						// degrees. Example: equal latitude with longitude differing by
    						// 0.0000005 counts as the same location.
    						if((Math.abs(geoLocationInfo.lat - lat) < 0.0000001) && Math.abs(geoLocationInfo.lon - lon) < 0.000001){
        						mListener.onSameGeoLocationInfo(geoLocationInfo);
        					}else{
        						mListener.onLocation(geoLocationInfo);
        					}
    						mListener = null;
    					}
    				}
    			}
    			
    			@Override
    			public void onAcceptLastGeoLocationInfo(GeoLocationInfo geoLocationInfo) {
    				if(!cancelled){
    					cancelled = true;
    					if(mListener != null){
    						mListener.onSameGeoLocationInfo(geoLocationInfo);
    						mListener = null;
    					}
    				}
    			}
    		},state);
    	}
    	/**
    	 * Removes the pending timeout and reports oncancelled once. The provider's one-shot
    	 * listener stays set, but a later geocoded result is dropped because cancelled is true.
    	 */
    	public synchronized void cancelTracking(){
    		if (handler != null){
    			handler.removeCallbacks(timeOutRunnable);
    		}
    		if(!cancelled){
    			cancelled = true;
    			if(mListener != null) {
    				mListener.oncancelled();
    			}
    		}
    	}
    	/**
    	 * Prepares a fresh start after app exit: timeout removed, cancelled cleared and the result
    	 * listener dropped.
    	 */
    	public void onActivityDestory(){

    		if (handler != null){
    			handler.removeCallbacks(timeOutRunnable);
    		}
    		cancelled = false;
    		mListener = null;
    	}
    	
    }
}
