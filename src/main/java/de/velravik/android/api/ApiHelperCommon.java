/*
 * Base helper that holds the API's file paths, device data, location and sensor managers and the
 * worker thread, and fans out API and licence callbacks to its registered listeners. Listener
 * lists are only read or changed while holding listenerMutex. Setup runs initPaths, then a
 * subclass's doApiInit, then onApiInitFinished. That last step checks the licence: when the
 * licence is valid it marks the API initialized; when it is not, getLicense requests one online
 * and, on success, reInit posts a full uninit and init cycle that keeps the thread. uninitialize
 * tears everything down on the API thread.
 */
package de.velravik.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.GeneralCallbackType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class ApiHelperCommon implements LicenceListener, ApiListener {

	protected List<ApiListener> apiListenerList = new ArrayList<ApiListener>();
	protected IwApiThread apiThread = null;
	protected String apiAppPath;
	protected String apiDataPath;
	protected String apiMapservicexml;
	protected String apiOsUserDataPath;
	protected String apiResourcePath;
	protected String apiTempPath;
	protected String deviceId = "";
	protected String imei = "";
	protected IwLocationManager locationManager;
	protected IwSensorManager sensorManager;
	protected List<ApiInitListener> initListenerList = new ArrayList<ApiInitListener>();
	protected List<ApiLicenseListener> licenseListenerList = new ArrayList<ApiLicenseListener>();

	protected Object listenerMutex = new Object();

	protected String packageName = "";

	DisplayInfo displayInfo = null;

	/**
	 * Normalizes a directory path to end with a slash, for example "a/b" becomes "a/b/" while
	 * "a/b/" is kept; null is returned unchanged.
	 */
	static protected String checkAndAddSlash(String s) {
		if (s != null && !s.endsWith("/")) {
			return s + "/";
		}

		return s;
	}

	private boolean isApiInitialized = false;

	private String soundPath = null;

	protected abstract ApiError doApiInit();

	/**
	 * Checks that all paths are set and that the directories exist.
	 * 
	 * @return false if a path is not set, true if all directories exist
	 */
	protected boolean checkApiFolders() {
		// A missing path gives false, but an existing path that is not a directory throws;
		// apiMapservicexml must be set but is never checked on disk.
		if (apiAppPath == null || apiDataPath == null
				|| apiOsUserDataPath == null || apiResourcePath == null
				|| apiTempPath == null || apiMapservicexml == null) {
			return false;
		}
		File f = new File(apiAppPath);

		if (!f.isDirectory()) {
			throw new RuntimeException(
					"missing directory app path ( " + apiAppPath + "). see ApiHelper.initPaths");
		}

		f = new File(apiDataPath);

		if (!f.isDirectory()) {
			throw new RuntimeException(
					"missing directory data path ( " + apiDataPath + "). see ApiHelper.initPaths");
		}
		
		f = new File(apiOsUserDataPath);

		if (!f.isDirectory()) {
			throw new RuntimeException(
					"missing directory os user data path (" + apiOsUserDataPath + "). see ApiHelper.initPaths");
		}
		
		f = new File(apiResourcePath);

		if (!f.isDirectory()) {
			throw new RuntimeException(
					"missing directory resource path (" + apiResourcePath + "). see ApiHelper.initPaths");
		}
		
		f = new File(apiTempPath);

		if (!f.isDirectory()) {
			throw new RuntimeException(
					"missing directory temp path (" + apiTempPath	+ "). see ApiHelper.initPaths");
		}

		return true;
	}

	protected void getLicense() {
		// The listener is registered before the online request starts, so its completion cannot be
		// missed.
		Licence.registerTaskListener(new TaskListener() {

			@Override
			public void taskFinished(BaseTask task) {
				ApiError returnValue = null;
				returnValue = task.getReturnValue();
				// A failed licence fetch goes only to licence listeners; init listeners hear
				// nothing.
				if (returnValue != ApiError.OK) {
					synchronized (listenerMutex) {
						for (ApiLicenseListener l : licenseListenerList) {
							l.onApiLicenseError(returnValue);
						}
					}
				}
				else {
					// On success the re-init is posted to the main looper rather than run on the
					// thread that reports the finished task.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							reInit();
						}
					});
				}
			}

			@Override
			public void taskProgress(BaseTask task) {
				
			}
		});
		synchronized (listenerMutex) {
			for (ApiLicenseListener l : licenseListenerList) {
				l.onApiLicenseWaiting();
			}
		}

		Licence.requireLicenceOnline();
	}

	protected void setApiInitialized(boolean isInitialized) {
		this.isApiInitialized = isInitialized;
	}

	protected void startApiThread() {
		// A thread is created only once; a later call just starts it if it is not running.
		if (apiThread == null) {
			apiThread = new IwApiThread();
		}
		if (!apiThread.isAlive()) {
			apiThread.start();
		}
	}

	protected void stopApiThread() {
		if (this.apiThread != null) {
			this.apiThread.finish();
			// Clearing the reference makes the next startApiThread build a new thread.
			this.apiThread = null;
		}
	}

	/**
	 * Caches device id, IMEI, package name and display data so the getters below can return them
	 * without a Context.
	 */
	protected void storeContextInfosForNativeAPI(Context context) {
		// Storing deviceID and package name
		DeviceUuidFactory duf = DeviceUuidFactory.getInstance(context);
		this.deviceId = duf.getDeviceIdString();
		this.imei = duf.getIMEI();
		this.packageName = context.getPackageName();

		this.displayInfo = new DisplayInfo(context);
	}

	protected void uninitLocationAndSensorManager() {
		// The cast is needed because uninit is called through IwLocationManagerBase, not through
		// IwLocationManager.
		if (this.locationManager != null) {
			((IwLocationManagerBase)this.locationManager).uninit();
		}

		if (this.sensorManager != null) {
			this.sensorManager.uninit();
		}
	}

	/**
	 * Uninitializes the native api layer. Unless reinit is set, the location
	 * and sensor managers are uninitialized, the init listeners are notified
	 * and removed, and the api thread is stopped.
	 */
	protected synchronized void uninitialize(final boolean reinit) {
		Log.d("ApiHelper", "uninitialize");

		// The flag is cleared at once, before the native shutdown runs, so isApiInitialized reads
		// false while the teardown is still queued.
		this.setApiInitialized(false);

		// A reinit keeps the location and sensor managers, the init listeners and the API thread;
		// only the native layer is reset.
		if (!reinit) {
			uninitLocationAndSensorManager();
		}

		// Without an API thread the native uninitialize is skipped entirely.
		if (apiThread != null) {
			// Execute Api.uninitialize() on the Api thread.
			ApiCallHelper<ApiError> call = new ApiCallHelper<ApiError>(
					new Callable<ApiError>() {
						public ApiError call() throws Exception {
							if (!reinit) {
								synchronized (listenerMutex) {
									for (ApiInitListener l : initListenerList) {
										l.onApiUninitialized();
									}
								
									// Listeners are told first and then dropped, so a full
									// uninitialize needs them to register again before the next
									// init.
									initListenerList.clear();
								}
							}

							Api.uninitialize();

							if (!reinit) {
								// The thread is stopped from inside its own task, after
								// Api.uninitialize has run on it.
								stopApiThread();
							}

							return null;
						}
					}, true);
			call.execute(false);
		}
	}

	public void addApiListener(ApiListener listener) {
		synchronized (listenerMutex) {
			// Adding a listener that is already registered does nothing, so each listener is
			// called at most once per event.
			if (!apiListenerList.contains(listener))
				apiListenerList.add(listener);
		}
	}

	public void addInitListener(ApiInitListener listener) {
		synchronized (listenerMutex) {
			if (!initListenerList.contains(listener))
				initListenerList.add(listener);
		}
	}

	public void addLicenseListener(ApiLicenseListener listener) {
		synchronized (listenerMutex) {
			if (!licenseListenerList.contains(listener))
				licenseListenerList.add(listener);
		}
	}

	@Override
	public int general(GeneralCallbackType callbackType, String key, double value) {
		// Each listener's return value is ignored and the result is always 0.
		synchronized (listenerMutex) {
			for (ApiListener l : apiListenerList) {
				l.general(callbackType, key, value);
			}
		}
		return 0;
	}

	/**
	 * Returns the application path.
	 */
	public final String getApplicationPath() {
		return apiAppPath;
	}

	/**
	 * Returns the unique id for the device.
	 */
	public final String getDeviceId() {
		return deviceId;
	}

	public final String getDeviceId(Context context) {
		// Fills the id lazily when storeContextInfosForNativeAPI has not run yet.
		if (deviceId.isEmpty()) {
			deviceId = DeviceUuidFactory.getInstance(context).getDeviceIdString();
		}

		return deviceId;
	}

	public DisplayInfo getDisplayInfo() {
		return displayInfo;
	}

	/**
	 * Returns the IMEI number of the device.
	 */
	public final String getIMEI() {
		return this.imei;
	}

	/**
	 * Returns the currently used LocationManager
	 */
	public IwLocationManager getLocationManager() {
		return locationManager;
	}

	public final String getMapDataPath() {
		return this.apiDataPath;
	}

	public final String getPackageName() {
		return this.packageName;
	}

	public final String getResourcePath() {
		return this.apiResourcePath;
	}

	/**
	 * Returns the currently used SensorManager
	 */
	public IwSensorManager getSensorManager() {
		return sensorManager;
	}

	public String getSoundPath() {
		return this.soundPath;
	}

	public final String getTempPath() {
		return this.apiTempPath;
	}

	public final String getUserDataPath() {
		return this.apiOsUserDataPath;
	}

	public void initPaths(final String path, final String datapath, final String resourcespath, final String userdatapath, final String temppath, final String mapservicexml) {
		Log.d("ApiHelper", "initPaths");
		// The app path is kept as given, without a trailing slash, while the other directories are
		// slash-terminated.
		apiAppPath = path;
		apiDataPath = datapath;
		apiDataPath = checkAndAddSlash(datapath);
		apiResourcePath = resourcespath;
		apiResourcePath = checkAndAddSlash(resourcespath);
		apiOsUserDataPath = userdatapath;
		apiOsUserDataPath = checkAndAddSlash(apiOsUserDataPath);
		// Only the user and temp directories are created here; a null user or temp path makes the
		// File constructor throw NullPointerException.
		File f = new File(apiOsUserDataPath);
		f.mkdirs();
		apiTempPath = temppath;
		apiTempPath = checkAndAddSlash(apiTempPath);
		f = new File(apiTempPath);
		f.mkdirs();
		
		apiMapservicexml = mapservicexml;
		// Only the app, user and temp paths are passed to the native layer here.
		NativeHelper.setSystemPaths(apiAppPath, apiOsUserDataPath, apiTempPath);
	}

	public void initPaths(String path) {
		Log.d("ApiHelper", "initPaths " + path);

		// Looks for a data folder first as "data" and then as "mapdata", falling back to "data" if
		// neither exists. For example, if "/sdcard/app" only has a "mapdata" folder, the result is
		// "/sdcard/app/mapdata/".
		String tmpData = path + "/data/";
		String tmpRes = path + "/res/";

		if (!new File(tmpData).isDirectory()) {
			tmpData = path + "/mapdata/";
			if (!new File(tmpData).isDirectory()) {
				tmpData = path + "/data/";
			}
		}

		// The resource folder is chosen the same way, trying "res" and then "resources".
		if (!new File(tmpRes).isDirectory()) {
			tmpRes = path + "/resources/";
			if (!new File(tmpRes).isDirectory()) {
				tmpRes = path + "/res/";
			}
		}

		initPaths(path, tmpData, tmpRes, path + "/user/", path + "/temp/", path + "/mapservices.xml");
	}

	/**
	 * Initializes the paths below the given base path, using the given map
	 * data path.
	 * 
	 * @see ApiHelper#initPaths(String, String, String, String, String, String)
	 */
	public void initPaths(String path, String dataPath) {
		Log.d("ApiHelper", "initPaths " + path);

		// The same "res" then "resources" search is used, while dataPath is taken as given and
		// only gets its trailing slash added.
		String tmpRes = path + "/res/";

		if (!new File(tmpRes).isDirectory()) {
			tmpRes = path + "/resources/";
			if (!new File(tmpRes).isDirectory()) {
				tmpRes = path + "/res/";
			}
		}

		initPaths(path, dataPath, tmpRes, path + "/user/", path + "/temp/", path + "/mapservices.xml");
	}

	public final boolean isApiInitialized() {
		return this.isApiInitialized;
	}

	public boolean isApiThreadAlive() {
		if (apiThread != null) {
			return apiThread.isAlive();
		}

		return false;
	}

	public boolean isCurrentThreadApiThread() {
		// Returns false when there is no thread or it has ended; otherwise the thread itself
		// decides.
		if (isApiThreadAlive()) {
			return apiThread.isValidThread();
		}
		return false;
	}

	@Override
	public void licenceChanged() {
		synchronized (listenerMutex) {
			for (ApiLicenseListener l : licenseListenerList) {
				l.onApiLicenseChanged();
			}
		}

	}

	@Override
	public void licenceIsInvalid(ApiError error) {
		synchronized (listenerMutex) {
			for (ApiLicenseListener l : licenseListenerList) {
				l.onApiLicenseError(error);
			}
		}
	}

	@Override
	public void mapContent(Iterable<MapContent> contents) {
		synchronized (listenerMutex) {
			for (ApiListener l : apiListenerList) {
				l.mapContent(contents);
			}
		}
	}

	public void onApiInitFinished(ApiError err, String errorMsg) {
		// A failed init leaves the flag false and reports the error and message to every init
		// listener.
		if (err != ApiError.OK) {
			setApiInitialized(false);

			synchronized (listenerMutex) {
				for (ApiInitListener l : initListenerList) {
					l.onApiInitError(err, errorMsg);
				}
			}
		} else {
			// A successful native init still counts only once the licence checks out.
			ApiError isValid = Licence.checkLicence();

			if (isValid != ApiError.OK) {
				// Network access is switched on before getLicense, whose online request leads back
				// here through reInit.
				Api.enableNetworkConnections(true);
				setApiInitialized(false);
				getLicense();
			} else {
				setApiInitialized(true);

				// The native traffic attribute hook is set before init listeners hear that the API
				// is ready.
				NativeHelper.setTrafficAttributeFunction();

				synchronized (listenerMutex) {
					for (ApiInitListener l : initListenerList) {
						l.onApiInitialized();
					}
				}
			}
		}
	}

	public boolean queueApiCall(ApiTask task) {
		// With no API thread the task is dropped and false is returned; the caller must check
		// this.
		if (apiThread != null) {
			apiThread.queueEvent(task);
			return true;
		}

		return false;
	}

	public boolean queueApiCall(Runnable r) {
		// The runnable is wrapped in an ApiTask with no listener, so no completion is reported.
		return queueApiCall(new ApiTask(r));
	}

	public boolean queueApiCallHighPriority(Runnable r) {
		return queueApiCallHighPriority(new ApiTask(r));
	}

	public boolean queueApiCallHighPriority(ApiTask task) {
		if (apiThread != null) {
			apiThread.queueHighPriorityEvent(task);
			return true;
		}

		return false;
	}

	public boolean queueApiCallLowPriority(ApiTask task) {
		if (apiThread != null) {
			apiThread.queueLowPriorityEvent(task);
			return true;
		}

		return false;
	}

	public boolean queueApiCallLowPriority(Runnable r) {
		return queueApiCallLowPriority(new ApiTask(r));
	}

	public void removeApiListener(ApiListener listener) {
		synchronized (listenerMutex) {
			// Removing a listener that is not registered is a no-op.
			if (apiListenerList.contains(listener))
				apiListenerList.remove(listener);
		}
	}

	public void removeInitListener(ApiInitListener listener) {
		synchronized (listenerMutex) {
			if (initListenerList.contains(listener))
				initListenerList.remove(listener);
		}
	}

	public void removeLicenseListener(ApiLicenseListener listener) {
		synchronized (listenerMutex) {
			if (licenseListenerList.contains(listener))
				licenseListenerList.remove(listener);
		}
	}

	/**
	 * Custom LocationManger that replaces the current LocationManager.
	 * The previous one is uninitialized.
	 * 
	 * @param manager
	 * The LocationManager wrapper for the Api.
	 */
	public void setLocationManager(IwLocationManager manager) {
		// The old manager is uninitialized even if the same instance is passed in again.
		if (this.locationManager != null) {
			((IwLocationManagerBase)this.locationManager).uninit();
		}
		this.locationManager = manager;
	}

	/**
	 * Custom SensorManager that replaces the current SensorManager.
	 * The previous one is uninitialized.
	 * 
	 * @param sensorManager
	 * The SensorManager wrapper for the Api.
	 */
	public void setSensorManager(IwSensorManager sensorManager) {
		if (this.sensorManager != null) {
			this.sensorManager.uninit();
		}
		this.sensorManager = sensorManager;
	}

	public void setSoundPath(String p) {
		this.soundPath = p;
	}

	public void uninitialize() {
		this.uninitialize(false);
	}
	
	private void reInit() {
		// Uninitializing with reinit keeps the API thread and listeners alive so the new init can
		// run on that thread.
		uninitialize(true);

		ApiCallHelper<ApiError> apiInit = new ApiCallHelper<ApiError>(
			new Callable<ApiError>() {
				@Override
				public ApiError call() throws Exception {
					// The init result and the native error text go to onApiInitFinished, so an
					// invalid licence can start another getLicense round.
					ApiError ret = doApiInit();
					onApiInitFinished(ret, Api.getLastErrorDescription());
					return ret;
				}
			}, false);

		apiInit.execute(false);
	}
}
