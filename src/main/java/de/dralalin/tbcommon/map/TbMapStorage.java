/*
 * Puts POI icon files on local storage and exposes their paths. init creates one shared instance.
 * Its constructor fixes the icon directory under the app files directory and copies the
 * "velravikOverlay" asset tree there, overwriting existing files. The static getters read that
 * instance, so init must run first. During the copy, an asset whose name carries the exclude
 * marker is not copied, and the same name without the marker is deleted from the target.
 */
package de.dralalin.tbcommon.map;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.common.io.ByteStreams;

import de.cyrilin.app.androidlog.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TbMapStorage {
	private final static String TAG = "MapStorage";
	private static TbMapStorage instance;

	private final String currentPosIcon = "current_poi.png";
	private final String mapIcon = "map_icon.png";
	private final String mapIconBig = "map_icon_big.png";
	private final String iconPath;

	public static void init(Context context) {
		// Later calls keep the first instance, so the asset copy runs only on the first call.
		if (instance == null) {
			instance = new TbMapStorage(context);
		}
	}

	public static String getIconPath() {
		return instance.iconPath;
	}

	public static String getCurrentPosPath() {
		return instance.iconPath + instance.currentPosIcon;
	}

	public static String getTopicPoi() { return instance.iconPath + instance.mapIcon; }

	public static String getBigPoi() { return instance.iconPath + instance.mapIconBig; }

	/*Path to folder for MapStorage*/
	private static String getStoragePath(Context context) {
		File folder = context.getFilesDir();
		if(folder == null){
			Log.error(TAG, "no folder for MapStorage found");
			return "";
		}
		if(!folder.exists()){
			folder.mkdirs();
		}
		return folder.toString();
	}

	/*Init MapStorage Object*/
	private TbMapStorage(Context context) {
		// The icon directory lies under the path that copyPois fills from the "velravikOverlay"
		// assets.
		iconPath = getStoragePath(context) + "/res/poi_icons/";
		copyPois(context);
	}

	/*Copy asset folder contents to the target, overwriting files with the same name*/
	private static void overwrite(final AssetManager manager, final String assetPath, final File targetPath,
								  final Matcher exclude) throws IOException {
		// Lists one asset folder. Files and subfolders are told apart below by whether open
		// succeeds.
		final String[] assets = manager.list(assetPath);
		if (assets != null) {
			for (final String asset : assets) {
				if (exclude.reset(asset).matches()) {
					/* drop excluded assets from filesystem */
					new File(targetPath, exclude.replaceAll("$1$3")).delete();
					continue;
				}
				final File targetFile = new File(targetPath, asset);
				final String assetSubPath = assetPath + "/" + asset;
				InputStream i = null;
				try {
					i = new BufferedInputStream(manager.open(assetSubPath));
				} catch (final IOException ioe) {
					/* happens when asset is directory */
				}
				if (i == null) {
					/* recurse downwards */
					overwrite(manager, assetSubPath, targetFile, excludeNamePattern.matcher(""));
				} else {
					/* verify that target directory exists */
					if (!targetPath.exists()) {
						targetPath.mkdirs();
					}
					/* overwrite target file */
					if (targetFile.exists()) {
						targetFile.delete();
					}
					final OutputStream o = new BufferedOutputStream(new FileOutputStream(targetFile));
					ByteStreams.copy(i, o);
					o.close();
					i.close();
				}
			}
		}
	}

	/*Start overwrite with right assets folder*/
	private void copyPois(Context context) {
		String dataPath = getStoragePath(context);
		try {
			File iconFolder = new File(iconPath);
			if (iconFolder.exists()) {iconFolder.delete();}
			iconFolder.mkdirs();

			final AssetManager manager = context.getAssets();
			try {
				// Copying starts at the files directory root, so the tree under "velravikOverlay"
				// is mirrored relative to it.
				overwrite(manager, "velravikOverlay", new File(dataPath), excludeNamePattern.matcher(""));
			} catch (final IOException ioe) {
				Log.error(TAG, "failed velravik assets postprocessing", ioe);
			}
		} catch (final Throwable throwable) {
			// Any other Throwable is logged here as well, so a failed copy does not stop
			// construction.
			Log.error(TAG, "failed hard velravik assets postprocessing", throwable);
		}
	}

	/**
	 * Matches names containing ".exclude" in any case, optionally followed by an extension. Group
	 * 1 is the base name and group 3 the extension. Being static, it is set before init can build
	 * the instance.
	 */
	private static final Pattern excludeNamePattern = Pattern.compile("(.*)(\\.exclude)(\\..*)?", Pattern.CASE_INSENSITIVE);

}
