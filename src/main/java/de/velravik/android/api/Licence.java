/*
 * Exposes licence state and control from the native "msm" library as static methods, and routes
 * licence and task events from native code to one registered listener of each kind. Most calls go
 * straight to native code. setDeviceName first checks whether it is already on the API thread and,
 * if not, hands the native call to ApiCallHelper so that it runs there. Each register method
 * stores its listener in a static field before asking native code to install its callbacks, so the
 * listener is in place when the callbacks are set up.
 */
package de.velravik.android.api;

import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.SpecialLicence;

import java.util.Date;
import java.util.concurrent.Callable;

public final class Licence {

	static {
		System.loadLibrary("msm");
	}

	/**
	 * Only one listener of each kind is held, so registering again replaces the previous one.
	 */
	private static LicenceListener licenceListener;
	private static TaskListener taskListener;

	public native static ApiError checkLicence();

	public native static boolean checkSpecialLicence(SpecialLicence feature);

	public native static Date getExpiryDate();

	public native static Iterable<LicenceFeature> getFeatures();

	public native static String getHardwareKey();

	public native static int getLastError();

	public native static String getOrderNumber();

	public native static Task<Void> requireLicenceOnline();

	/**
	 * Sets the device name used for the licence.
	 * 
	 * @param deviceName A valid device name.
	 */
	public static Task<Void> setDeviceName(final String deviceName) {
		Task<Void> task;
		// On the API thread the native call runs directly. From any other thread it is wrapped in
		// a Callable, and ApiCallHelper.execute returns the Task that call produced.
		if (ApiHelper.Instance().isCurrentThreadApiThread())
			task = setDeviceNameNative(deviceName);
		else
			task = new ApiCallHelper<Task<Void>>(new Callable<Task<Void>>() {
				@Override
				public Task<Void> call() throws Exception {
					return setDeviceNameNative(deviceName);
				}
			}).execute();
		return task;
	}

	/**
	 * Registers a listener for licence events.
	 * 
	 * @param listener
	 */
	public static void registerLicenceListener(LicenceListener listener) {
		licenceListener = listener;
		initLicenceCallbacks();
	}

	private static native void initLicenceCallbacks();

	/**
	 * Registers a listener for task events.
	 * 
	 * @param listener
	 */
	public static void registerTaskListener(TaskListener listener) {
		taskListener = listener;
		initTaskCallbacks();
	}

	private static native void initTaskCallbacks();

	private static native Task<Void> setDeviceNameNative(String deviceName);
}
