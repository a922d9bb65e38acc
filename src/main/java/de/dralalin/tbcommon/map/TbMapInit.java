/*
 * Brings the map API up, extracting the bundled map data first when needed. The constructor fixes
 * the data directory and compares the stored data version with CURRENT_MSM_VER. init then either
 * extracts in the background and initializes the API afterwards on the UI thread, or initializes
 * directly and falls back to extraction if that throws. The API reports back through
 * onApiInitialized or onApiInitError, which pass true or false to the listener given to init.
 */
package de.dralalin.tbcommon.map;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import de.dralalin.android.R;
import de.velravik.android.api.Api;
import de.velravik.android.api.ApiHelper;
import de.velravik.android.api.ApiInitListener;
import de.velravik.android.api.ApiListener;
import de.velravik.android.api.MapContent;
import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.GeneralCallbackType;
import de.cyrilin.app.commons.interfaces.SimpleListener;
import de.cyrilin.app.commons.tools.ToastTool;

import java.io.File;

/**
 * map initializer
 * - stores current map data version (field CURRENT_MSM_VER) to SP
 * - if previously saved map data version (SP LAST_MSM_VER) is different from current (updated) version 
 * 	 map data will be uninitialized and rebuilt
 */
public class TbMapInit implements ApiInitListener {
	public static final String CURRENT_MSM_VER = "8_3_0";
	
	private static final String PNR = "41";
	private static final String VNR = "0";
	
	
	/**
	 * True while the stored version differs from CURRENT_MSM_VER, including when no version was
	 * stored. It also decides whether extraction wipes the data directory first.
	 */
	private boolean removePreviousResources = false;
	private String dataDir;
	private SharedPreferences sp = null;
	private SimpleListener<Boolean> initListener =  null;
	
	
	public TbMapInit(Context context) {
		// Gives "<files dir>/msmAPI/", which ends in the separator so the paths in apiInit can be
		// appended directly.
		dataDir = String.format("%s%smsmAPI%s", context.getFilesDir().getAbsolutePath(), File.separator, File.separator);
		sp = PreferenceManager.getDefaultSharedPreferences(context);
		
		// check if we had another extracted msm data
		removePreviousResources = !CURRENT_MSM_VER.equals(sp.getString("LAST_MSM_VER", ""));
		
		Log.d("Map", "MapInit: remove prev res = " + removePreviousResources);
	}
	
	
	/**
	 * Must be called before the API reports back, since both init callbacks use the listener
	 * stored here.
	 */
	public void init(Activity context, SimpleListener<Boolean> listener) {

		initListener = listener;
		
		if (removePreviousResources) {
			startResourceUpdate(context);
		} else {
			// If initialization throws, re-extraction runs without a wipe, because
			// removePreviousResources is false on this branch.
			try {
				apiInit(context);
			} catch (RuntimeException re) {
				// fall back to re-extracting the map resources
				startResourceUpdate(context);
			}
		}
	}
	

	private void startResourceUpdate(final Activity context) {
		
		SdCardUpdater.startDataResourceUpdate(context.getAssets(), dataDir, removePreviousResources, new SdCardUpdater.IOnDataExtracted() {
			   @Override
				public void onDataExtractionFinished(final boolean result) {
					// Extraction reports on its worker thread, so the result is handled on the UI
					// thread.
					context.runOnUiThread(new Runnable() {
						public void run() {
							if (result) {
								// Clearing the flag and storing the version means the next start
								// skips extraction.
								removePreviousResources = false;
								sp.edit().putString("LAST_MSM_VER", CURRENT_MSM_VER).apply();
								
								// The API is uninitialized before being initialized again over the
								// newly extracted data.
								ApiHelper.Instance().uninitialize();
								
								apiInit(context);						
							} else {
								// On failure only a toast is shown, and the init listener is not
								// called on this path.
								ToastTool.showToast(R.string.msg_map_data_not_initialized, context);
							}
						}
					});
				}
			});
	}
			
	
	private void apiInit(Context context) {

		de.cyrilin.app.androidlog.Log.info("TIME_INIT", "apiInit");

		String data = dataDir + "data";
		String res = dataDir + "res/";

		String mapServicesPath = dataDir + "mapservices.xml";
		String fonts = dataDir;

		String tempPath = dataDir + "temp";
		String userPath = dataDir + "user";

		// create temp and user dirs, make sure they exist
		new File(tempPath).mkdirs();
		new File(userPath).mkdirs();

		// setup paths
		ApiHelper.Instance().initPaths(fonts,data, res, userPath, tempPath, mapServicesPath );
		Api.setServerValue("VNR", VNR);
		Api.setServerValue("PNR", PNR);


		de.cyrilin.app.androidlog.Log.info("TIME_INIT", "apiInit initialize");
		
		ApiHelper.Instance().addApiListener(new ApiListener() {
			@Override
			public void mapContent(Iterable<MapContent> contents) {
				de.cyrilin.app.androidlog.Log.debug("Map", "mapContent() " + contents);
			}
			
			@Override
			public int general(GeneralCallbackType type, String message, double value) {
				return 0;
			}
		});
		
		// The initialization result arrives later through this object's ApiInitListener methods.
		ApiHelper.Instance().initialize(context, this);
	}

	

	@Override
	public void onApiInitError(ApiError error, String description) {
		de.cyrilin.app.androidlog.Log.error("TIME_INIT", error.name() + "\n" + description);

		initListener.onReturnData(false);
	}

	@Override
	public void onApiInitialized() {
		de.cyrilin.app.androidlog.Log.info("TIME_INIT", "onApiInitialized");

		initListener.onReturnData(true);
	}

	@Override
	public void onApiUninitialized() {
		de.cyrilin.app.androidlog.Log.info("TIME_INIT", "onApiUninitialized");	
	}

}
