package de.dralalin.android.map

import android.content.Context
import android.content.res.AssetManager
import com.google.common.io.ByteStreams
import de.cyrilin.app.androidlog.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Singleton created once by init(Context). The constructor copies the bundled POI assets, so the
 * static path getters are only usable after init.
 */
class IWMapStorage private constructor(context: Context) {
	private val iconPath: String = getStoragePath(context) + "/res/poi_icons/"
	private val currentPosIcon = "current_poi.png"
	private val mapIcon = "map_icon.png"
	private val mapIconBig = "map_icon_big.png"

	init {
		copyPois(context)
	}

	companion object {
		private const val TAG = "MapStorage"
		private var instance: IWMapStorage? = null

		fun init(context: Context) {
			// Later calls are no-ops, so the context passed first is the one whose files directory
			// is used.
			if (instance == null) instance = IWMapStorage(context)
		}

		fun getStoragePathForUpdate(context: Context): String {
			// Unlike getStoragePath, this always builds a path ending in a separator under msmAPI,
			// and creates the directory as a side effect.
			val mapStoragePath = "${context.filesDir.canonicalPath}${File.separator}msmAPI${File.separator}"
			val dir = File(mapStoragePath)

			if (!dir.exists()) dir.mkdirs()
			return mapStoragePath
		}

		val iconPath: String
			get() = instance!!.iconPath

		/**
		 * Returns null before init instead of throwing, unlike iconPath and bigPoi, which fail on
		 * the null instance.
		 */
		val currentPosPath: String?
			get() = if (instance == null) null else instance!!.iconPath +
					instance!!.currentPosIcon

		/** @return string representing the path of an image representing a single poi
		 */
		val topicPoi: String
			@Throws(IllegalStateException::class, IllegalArgumentException::class, NullPointerException::class)
			get() = if ((instance == null) || (instance!!.iconPath == null)) {
				if (instance == null) {
					throw IllegalStateException("MapStorage: MapStorage is not initialized")
				}

				if (instance!!.iconPath == null) {
					throw IllegalArgumentException("MapStorage: Variable instance.iconPath is null")
				}

				throw NullPointerException("MapStorage: An important variable is null")
			} else {
				instance!!.iconPath + instance!!.mapIcon
			}

		val bigPoi: String
			get() = instance!!.iconPath + instance!!.mapIconBig

		/**
		 * Get the storage path, i.e. the app's files directory.
		 * @param context     The app context.
		 * @return A path string.
		 */
		private fun getStoragePath(context: Context): String {
			val root = context.filesDir

			if (root == null) {
				Log.error(TAG, "no folder for MapStorage found")
				// Callers then build relative paths such as "/res/poi_icons/" from the empty
				// string.
				return ""
			}

			if (!root.exists()) root.mkdirs()

			return root.toString()
		}

		/*
	 * File names matching this pattern have a special meaning:
	 *
	 * If the file is in the output folder, then it will be removed.
	 *
	 * The excluded file can be renamed using the following scheme:
	 * a filename without suffix or extension is simply a name.
	 * 	filename.exclude -> filename
	 * if the filename contains an extension, then the exclude part is simply removed.
	 * 	filename.exclude.png -> filename.png
	 */
		private val excludeNamePattern = Pattern.compile("(.*)(\\.exclude)(\\..*)?", Pattern.CASE_INSENSITIVE)

		@Throws(IOException::class)
		private fun overwrite(assets: AssetManager, inPath: String, outPath: File, excludeNameMatcher: Matcher) {
			// list() returning null ends this level quietly; an unreadable folder is not reported
			// as an error.
			val files = assets.list(inPath) ?: return

			for (file in files) {
				// The matcher is reused for every name via reset, so it must not be shared across
				// threads.
				if (excludeNameMatcher.reset(file).matches()) {
					// Deletes the target named without ".exclude", e.g. "a.exclude.png" removes
					// "a.png" and "a.exclude" removes "a".
					File(outPath, excludeNameMatcher.replaceAll("$1$3")).delete()
					continue
				}

				overwriteFile(assets, outPath, inPath, file, excludeNameMatcher)
			}
		}

		@Throws(IOException::class)
		private fun overwriteFile(assets: AssetManager, outPath: File, inPath: String,
								  file: String, excludeNameMatcher: Matcher) {
			val outFile = File(outPath, file)
			val path = "$inPath/$file"
			var input: InputStream? = null

			try {
				// Opening an asset directory throws, which is how a directory is told apart from a
				// file here.
				input = BufferedInputStream(assets.open(path))
			} catch (e: IOException) {
				// it is a directory!
				overwrite(assets, path, outFile, excludeNamePattern.matcher(""))
			}

			if (input != null) {
				if (!outPath.exists()) {
					outPath.mkdirs()
				}

				// An existing file is removed first, so assets always replace what is in the files
				// directory.
				if (outFile.exists()) {
					outFile.delete()
				}

				val output = BufferedOutputStream(FileOutputStream(outFile))
				ByteStreams.copy(input, output)
				output.close()
				input.close()
			}
		}
	}

	private fun copyPois(context: Context) {
		val storagePath = getStoragePath(context)

		try {
			val iconDir = File(iconPath)
			// delete() only succeeds on an empty directory, so old icons may remain; mkdirs then
			// ensures the folder exists.
			if (iconDir.exists()) iconDir.delete()
			iconDir.mkdirs()

			val assets = context.assets
			try {
				// The overlay tree is copied into the files directory root, not into iconPath.
				overwrite(assets, "velravikOverlay", File(storagePath), excludeNamePattern.matcher(""))
			} catch (e: IOException) {
				Log.error(TAG, "failed velravik assets postprocessing", e)
			}
		} catch (e: Throwable) {
			Log.error(TAG, "failed hard velravik assets postprocessing", e)
		}
	}
}
