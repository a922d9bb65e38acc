/*
 * Supplies a random device UUID stored in the private SharedPreferences file "device_id".
 * getInstance returns a lazily created singleton. The first getDeviceId call loads the stored UUID
 * or creates one, writes it back with commit(), and caches the string, so later calls return it
 * without reading preferences and ignore their Context.
 */
package de.melrorex.tracking.mobile.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

final class DeviceUuidProvider {

	protected static final String PREFS_FILE = "device_id";

	protected static final String PREFS_DEVICE_ID = "device_id";

	private volatile String deviceId;

	private final Object lock = new Object();
	
	static DeviceUuidProvider getInstance() {
		return Holder.INSTANCE;
	}
	
	String getDeviceId(Context context) {
		// Get made already?
		synchronized (lock) {
			if (deviceId != null) {
				return deviceId;
			}
			UUID uuid = loadOrCreateUuid(context);
			deviceId = uuid.toString();
			return deviceId;
		}
	}
	
	private UUID loadOrCreateUuid(Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE,
				Context.MODE_PRIVATE);
		// Try to read id if already made
		String id = prefs.getString(PREFS_DEVICE_ID, null);
		UUID uuid = null;
		if (id != null) {
			uuid = UUID.fromString(id);
		}
		// Otherwise generate one
		if (uuid == null) {
			uuid = UUID.randomUUID();
		}
		// Store id
		prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit();
		return uuid;
	}
	
	private static class Holder {
		private static final DeviceUuidProvider INSTANCE =
				new DeviceUuidProvider();
	}
}
