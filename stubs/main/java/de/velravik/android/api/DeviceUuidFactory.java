/*
 * Stand-in for the map engine's missing class de.velravik.android.api.DeviceUuidFactory
 * (the engine's own class is not available). Only the members the code calls.
 * It makes no device id and no IMEI: both are empty, so no hardware key for the
 * engine's licence comes from here.
 */
package de.velravik.android.api;

import android.content.Context;

public class DeviceUuidFactory {
	private static final DeviceUuidFactory INSTANCE = new DeviceUuidFactory();

	public static DeviceUuidFactory getInstance(Context context) {
		return INSTANCE;
	}

	public String getDeviceIdString() {
		return "";
	}

	public String getIMEI() {
		return "";
	}
}
