/*
 * Wraps the Android framework calls the tracker needs: permission checks, choosing and registering
 * location providers, the active network and the app's own PackageInfo. Permission checks branch
 * on the platform API level, and results for permissions granted at install time are cached in
 * static Boolean fields for the life of the process. The network helpers chain: isNetworkConnected
 * asks getActiveNetworkInfo, which first requires hasNetworkStatePermission, so without that
 * permission the device always reads as disconnected.
 */
package de.melrorex.tracking.mobile.android;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.os.Process;

/**
 * Android API checks
 */
final class AndroidUtil {

	/**
	 * Static Criteria shared by getBestFineProvider and getBestCoarseProvider; only the accuracy
	 * is set, and every other criterion keeps its default.
	 */
	private static final Criteria criteriaFineAccuracy = new Criteria();
	static {
		criteriaFineAccuracy.setAccuracy(Criteria.ACCURACY_FINE);
	}

	private static final Criteria criteriaCoarseAccuracy = new Criteria();
	static {
		criteriaCoarseAccuracy.setAccuracy(Criteria.ACCURACY_COARSE);
	}

	/**
	 * Per-process permission caches: null means not checked yet, and after the first check the
	 * Boolean is kept and never reset.
	 */
	private static Boolean networkStatePermitted = null;
	private static Boolean fineLocationPermitted = null;
	private static Boolean coarseLocationPermitted = null;

	/**
	 * False when the active network is null, which getActiveNetworkInfo also returns when
	 * ACCESS_NETWORK_STATE is not granted.
	 */
	static boolean isNetworkConnected(Context context) {
		final NetworkInfo active = getActiveNetworkInfo(context);
		return active != null && active.isConnected();
	}

	private AndroidUtil() {
	}

	/**
	 * Starts at -1, the same as PackageManager.PERMISSION_DENIED, so below API 4, where no check
	 * runs, the answer is false. API 23 and up asks the Context with this process's pid and uid;
	 * API 4 to 22 asks the PackageManager by package name.
	 */
	static boolean hasPermission(Context context, String permission) {
		int res = -1;
		if (Build.VERSION.SDK_INT >= 23) { // Android API 6
			// Marshmallow
			res = checkPermissionModern(context, permission);
		} else {
			if (Build.VERSION.SDK_INT >= 4) { // Android API 1.6?
				res = checkPermissionLegacy(context, permission);
			}
		}
		return res == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Returns -1 (denied) when the Context has no PackageManager.
	 */
	private static int checkPermissionLegacy(Context context, String permission) {
		final PackageManager pm = context.getPackageManager();
		if (pm != null) {
			return pm.checkPermission(permission, context.getPackageName());
		}
		return -1;
	}

	@TargetApi(Build.VERSION_CODES.M)
	private static int checkPermissionModern(Context context, String permission) {
		return context.checkPermission(permission, Process.myPid(),
				Process.myUid());
	}

	/**
	 * Whatever the API level, the value returned is the one from the first call in this process; a
	 * later grant or revocation does not change it.
	 */
	static boolean hasNetworkStatePermission(Context context) {
		if (Build.VERSION.SDK_INT >= 23) { // Android API 6
			// Result is not used, the cached value below is returned
			hasPermission(context,
					"android.permission.ACCESS_NETWORK_STATE");
		}
		// ACCESS_NETWORK_STATE permission is granted at install time
		if (networkStatePermitted == null) {
			networkStatePermitted = hasPermission(context,
					"android.permission.ACCESS_NETWORK_STATE");
		}
		return networkStatePermitted;
	}

	static boolean hasFineLocationPermission(Context context) {
		// Since marshmallow permission may be revoked by the user
		// => we have to check each time
		if (Build.VERSION.SDK_INT >= 23) { // Android API 6
			return hasPermission(context,
					"android.permission.ACCESS_FINE_LOCATION");
		} else {
			// ACCESS_FINE_LOCATION permission is granted at install time
			if (fineLocationPermitted == null) {
				fineLocationPermitted = hasPermission(context,
						"android.permission.ACCESS_FINE_LOCATION");
			}
			return fineLocationPermitted;
		}
	}

	static boolean hasCoarseLocationPermission(Context context) {
		// Since marshmallow permission may be revoked by the user
		// => we have to check each time
		if (Build.VERSION.SDK_INT >= 23) { // Android API 6
			return hasPermission(context,
					"android.permission.ACCESS_COARSE_LOCATION");
		} else {
			// ACCESS_COARSE_LOCATION permission is granted at install
			// time
			if (coarseLocationPermitted == null) {
				coarseLocationPermitted = hasPermission(context,
						"android.permission.ACCESS_COARSE_LOCATION");
			}
			return coarseLocationPermitted;
		}
	}

	/**
	 * Listener callbacks are delivered on the main looper, so they run on the UI thread whichever
	 * thread registers them. minTime and minDistance go straight to LocationManager. A missing
	 * location permission surfaces as the declared SecurityException, and without a
	 * LocationManager the call does nothing.
	 */
	static void requestLocationUpdates(String provider, Context context,
			LocationListener listener, long minTime, float minDistance)
			throws SecurityException {
		final LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager != null) {
			locationManager.requestLocationUpdates(provider, minTime,
					minDistance, listener, Looper.getMainLooper());
		}
	}

	/**
	 * A null listener or a missing LocationManager is ignored, so this may be called even if
	 * nothing was registered.
	 */
	@SuppressWarnings("all")
	static void removeLocationUpdates(Context context,
			LocationListener trackLocationListener) {
		final LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager != null && trackLocationListener != null) {
			locationManager.removeUpdates(trackLocationListener);
		}
	}

	/**
	 * enabledOnly is true, so only enabled providers are considered; returns null when there is no
	 * LocationManager.
	 */
	static String getBestFineProvider(Context context) {
		final LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager != null) {
			return locationManager.getBestProvider(criteriaFineAccuracy, true);
		}
		return null;
	}

	static String getBestCoarseProvider(Context context) {
		final LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager != null) {
			return locationManager.getBestProvider(criteriaCoarseAccuracy, true);
		}
		return null;
	}

	/**
	 * Null in three cases: the network-state permission is missing, there is no
	 * ConnectivityManager, or there is no active network.
	 */
	static NetworkInfo getActiveNetworkInfo(Context context) {
		if (AndroidUtil.hasNetworkStatePermission(context)) {
			final ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo active = cm.getActiveNetworkInfo();
				if (active != null) {
					return active;
				}
			}
		}
		return null;
	}

	/**
	 * Flags 0 requests no optional sections; returns null when the Context has no PackageManager
	 * or the lookup throws NameNotFoundException.
	 */
	static PackageInfo getPackageInfo(Context context) {
		PackageManager pm = context.getPackageManager();
		if (pm != null) {
			PackageInfo mInfo;
			try {
				mInfo = pm.getPackageInfo(context.getPackageName(), 0);
				return mInfo;
			} catch (PackageManager.NameNotFoundException e) {
				// Will never happen application package is obviously found
			}
		}
		return null;
	}

}
