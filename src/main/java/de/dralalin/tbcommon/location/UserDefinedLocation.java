/*
 * Holds a static choice between the device location and a location entered by the user, and
 * answers which one applies. The input location starts as the provider's initial location through
 * init and is replaced by setUseUserInput(GeoLocationInfo) or handleGeoResult.
 * getUserdefinedLocation returns the provider's current location in DEVICE mode and falls back to
 * the input location when no provider exists.
 */
package de.dralalin.tbcommon.location;

import android.content.Context;

import de.velravik.android.api.Waypoint;
import de.cyrilin.app.commons.interfaces.SimpleListener;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;

public class UserDefinedLocation {
	
	public enum LocationType{
		DEVICE,USER_INPUT
	}
	
	/**
	 * Placeholder at 0, 0 with an empty address until init runs.
	 */
	private static GeoLocationInfo userInputLocation = new GeoLocationInfo(0, 0, "");
	private static LocationType currentLocationType = LocationType.DEVICE;
	
	public static void init(GeoLocationInfo locationInfo){
		userInputLocation = locationInfo;
	}
	
	public static void setUseDeviceLoc(){
		currentLocationType = LocationType.DEVICE;
	}
	
	public static synchronized void setUseUserInput(final Context context,final double lat,final double lon,final SimpleListener<GeoLocationInfo> listener){
		currentLocationType = LocationType.USER_INPUT;
	}
	
	/**
	 * Builds the input location from a geocoding result: short city text plus a detailed address
	 * from city, ZIP, street and house number. A null waypoint keeps only the coordinates, and the
	 * listener gets the new object either way.
	 */
	protected synchronized static void handleGeoResult(Waypoint data,double lat,double lon,SimpleListener<GeoLocationInfo> listener){
		String cityPart = "";
		if(data != null) {
			cityPart = LocationServiceProvider.getCityPartText(data);
		}
			
		userInputLocation = new GeoLocationInfo(lat, lon, cityPart);
		if(data != null){
			String cityPartFormatted = StringFormatTool.getAddressString(data.getCity(), data.getZIP(), data.getStreet(), data.getHouseNo());
			userInputLocation.setDetailedAddress(cityPartFormatted);	
		}
		
		if(listener != null){
			listener.onReturnData(userInputLocation);
		}
	}
	
	public static synchronized GeoLocationInfo getUserdefinedLocation(){
		switch (currentLocationType) {
		case DEVICE:
			LocationServiceProvider instance = LocationServiceProvider.getInstance();
			if(instance != null){
				return instance.getCurrentLocation();
			}
			// no provider available: fall back to the user input location
		case USER_INPUT:
		default:
			return userInputLocation;
		}
	}
	
	public static GeoLocationInfo getUserInputLocation(){
		return userInputLocation;
	}
	
	/**
	 * Returns to device mode but keeps the last input location.
	 */
	public static void onAppExit(){
		currentLocationType = LocationType.DEVICE;
	}
	
	public static void setUseUserInput(GeoLocationInfo updatedLoc) {
		currentLocationType = LocationType.USER_INPUT;
		userInputLocation = updatedLoc;
	}
	
	/**
	 * Stores the input coordinates and marks the device location as unused, so the provider's
	 * constructor restores these next time.
	 */
	private static void saveUserInputLocation(Context context,double lat,double lon){
		
		KeyValueStorage.saveKeyValue(context, LocationServiceProvider.LAST_INPUT_LOC_LAT, lat);
		KeyValueStorage.saveKeyValue(context, LocationServiceProvider.LAST_INPUT_LOC_LON, lon);
		KeyValueStorage.saveKeyValue(context, LocationServiceProvider.LOCATION_USE_DEVICE, false);
	}
	
	
}
