package de.velravik.android.api;

import de.velravik.android.api.enums.ApiError;

import java.util.concurrent.Callable;

/**
 * Each setter runs its native call directly on the API thread and otherwise hands it to
 * ApiCallHelper, so native code is entered only through the API thread.
 */
public class Gps {
	static native ApiError enable(boolean enable);

	private static native void initGpsCallbacks();

	public static native boolean isUsingLogForSimulation();

	private static native ApiError setGPSSimulationSpeedNative(final double speed);

	private static native ApiError setOdometryNative(double meters, boolean relativeToLastCall, boolean setNewPosition);

	private static native ApiError setPositionNative(double latitude, double longitude, double altitude,
			double speedMetersPerSecond, double movementDirection, double horizontalAccuracy, long uptimeMillis);

	private static native ApiError useLogForSimulationNative(String fileName);

	/**
	 * Kept in a static field so the native callbacks registered by initGpsCallbacks have a
	 * listener to reach.
	 */
	private static GpsListener gpsListener;

	/**
	 * setGPSSimulationSpeed
	 *
	 * Sets the speed factor of the GPS simulation.
	 *
	 * @param speed
	 *            simulation speed factor
	 *
	 * @return ApiError
	 */
	public static ApiError setGPSSimulationSpeed(final double speed) {
		// Calling the native function directly from another thread would bypass the API thread, so
		// the branch must stay.
		if (ApiHelper.Instance().isCurrentThreadApiThread()) {
			return setGPSSimulationSpeedNative(speed);
		} else {
			return new ApiCallHelper<>(new Callable<ApiError>() {
				@Override
				public ApiError call() {
					return setGPSSimulationSpeedNative(speed);
				}
			}).execute();
		}
	}

	/**
	 * useLogForSimulation
	 *
	 * Selects a log file to be used for the simulation.
	 *
	 * @param filename
	 *            Full qualified filename of the selected Log.
	 *
	 * @return ApiError
	 */
	public static ApiError useLogForSimulation(final String filename) {
		if (ApiHelper.Instance().isCurrentThreadApiThread()) {
			return useLogForSimulationNative(filename);
		} else {
			ApiCallHelper<ApiError> s = new ApiCallHelper<>(new Callable<ApiError>() {
				@Override
				public ApiError call() throws Exception {
					return useLogForSimulationNative(filename);
				}
			});

			return s.execute();
		}
	}

	/**
	 * setPosition
	 *
	 * Passes a new position to the native navigation.
	 *
	 * @param latitude
	 * @param longitude
	 * @param altitude
	 * @param speedMetersPerSecond
	 * @param movementDirection
	 * @param horizontalAccuracy
	 * @param gpstime
	 *
	 * @return ApiError
	 */
	public static ApiError setPosition(final double latitude, final double longitude, final double altitude,
			final double speedMetersPerSecond, final double movementDirection, final double horizontalAccuracy,
			final long gpstime) {
		if (ApiHelper.Instance().isCurrentThreadApiThread()) {
			return setPositionNative(latitude, longitude, altitude, speedMetersPerSecond, movementDirection,
					horizontalAccuracy, gpstime);
		} else {
			Callable<ApiError> callable = new Callable<ApiError>() {
				@Override
				public ApiError call() {
					return setPositionNative(latitude, longitude, altitude, speedMetersPerSecond, movementDirection,
							horizontalAccuracy, gpstime);
				}
			};
			return new ApiCallHelper<>(callable).execute();
		}
	}

	/**
	 * setOdometry
	 *
	 * Passes a driven distance to the native navigation.
	 *
	 * @param meters
	 *            driven distance in meters
	 * @param relativeToLastCall
	 *            true if the distance is relative to the previous call
	 * @param setNewPosition
	 *            true to set a new position
	 *
	 * @return ApiError
	 */
	public static ApiError setOdometry(final double meters, final boolean relativeToLastCall,
			final boolean setNewPosition) {
		if (ApiHelper.Instance().isCurrentThreadApiThread()) {
			return setOdometryNative(meters, relativeToLastCall, setNewPosition);
		} else {
			return new ApiCallHelper<>(new Callable<ApiError>() {
				@Override
				public ApiError call() {
					return setOdometryNative(meters, relativeToLastCall, setNewPosition);
				}
			}).execute();
		}
	}

	static {
		// Loaded in the static initializer so every native method above is bound before its first
		// use.
		System.loadLibrary("msm");
	}

	/*
	 * Stores the listener and registers the native GPS callbacks.
	 */
	public static void registerGpsListener(GpsListener gpsListener) {
		// The listener is stored before the native callbacks are registered, so a callback that
		// arrives immediately already finds it.
		Gps.gpsListener = gpsListener;
		initGpsCallbacks();
	}

}
