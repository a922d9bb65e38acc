/*
 * Holds preference keys, default values and nested settings constants shared across activities,
 * plus two static helpers. One helper reads the current location from the location provider
 * singleton, and the other adds a missing web scheme to a link.
 */
package de.dralalin.tbcommon.tools;

import android.location.Location;

import de.dralalin.tbcommon.location.LocationServiceProvider;
import de.cyrilin.app.commons.tools.StringFormatTool;

/**
 * This class is used to provide constants as well as globals to the Activities.
 */
public class GlobalValues {

	public static final String tbl = "TBL_PLACEHOLDER";

	public static final String HITITEMS_PER_PAGE_KEY = "hititems_per_page_key";
	public static final String LAST_LOC_LAT = "last_location_lat";
	public static final String LAST_LOC_LON = "last_location_lon";
	public static final String IGNORE_UPDATES_UP_TO_VERSION = "ignore_updates_up_to_version";

	public static final String LOCALTOPS_TRACKING_ALLOWED = "localtops_tracking_allowed";
	public static final String APPSFLYER_ALLOWED = "appsflyer";
	public static final String APPSFLYER_DEVKEY = "YOUR_APPSFLYER_DEV_KEY";
	public static final String APPSFLYER_DEBUGKEY = "YOUR_APPSFLYER_DEV_KEY";
	public static final String WIPE_ALLOWED = "wipeAllowed";
	public static final String WIPE_ID = "tb-android";

	public static final String PREFS_EXTERNAL_NAV_KEY = "external_nav";
	public static final String OWN_PHONE_NUMBER = "own_phone_number";

	public static final String PREFS_MAPTYPE_KEY = "current_selected_maptype";

	public static final int DEFAULT_RADIUS_CINEMA = 15;


	// placeholder key values
	public static final int[] tbk = new int[49];

	public enum AppName {
		oetb, tb
	};

	public static class AppSettings {

		/**
		 * the number of search-results in a list
		 */
		public static final int HITLIST_DEFAULT_COUNT = 20;

		/**
		 * the radius within the searches are made (in meters)
		 */
		public static final int RADIUS_SEARCH_METERS = 25000;

	}

	public static class ArgumentTag {
		public static final String FOLLOWUP_MESSAGE = "followup_message";
	}

	/**
	 * Returns null when no provider instance exists; otherwise returns whatever the provider
	 * reports as the current location.
	 */
	public static Location currentLoc() {
		LocationServiceProvider sprov = LocationServiceProvider.getInstance();
		if( sprov == null ){
			return null;
		}
		return sprov.getCurrentAndroidLocation();
	}

	public static String addProtocolPrefixIfMissing(boolean preferSSL, String url ){
		if( StringFormatTool.hasText(url) && !( url.startsWith("http:") || url.startsWith("https:") ) ){
			if( preferSSL ){
				url = String.format("https:%s%s", url.startsWith("//")? "" : "//", url);
			} else {
				url = String.format("http:%s%s", url.startsWith("//")? "" : "//", url);
			}
		}
		return url;
	}

}
