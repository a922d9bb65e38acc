package de.dralalin.android.map

import android.content.res.AssetManager
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipInputStream

/**
 * Extracts the map data archive shipped in assets into a target directory.
 */
object SdCardUpdater {

	/**
	 * This method is used to extract the data resources into the target
	 * directory.
	 *
	 * @return true if successful otherwise false.
	 */
	private fun doDataResourceUpdate(am: AssetManager, targetDir: String, removePrevious: Boolean): Boolean {
		// Remove old directory and create new one
		if (removePrevious) {
			val dirHandle = File(targetDir)
			deleteRecursive(dirHandle)
			dirHandle.mkdirs()
		}

		// Delete the old routing types files.
		// Fall back to the target directory itself, if the res/ folder does not exist.
		var prefix = targetDir
		val newPrefix = "${targetDir}res/data/mapset/data/routing_geocoder"
		// Newer layouts keep data under res/; the prefix switches only if that folder already
		// exists.
		if (File(newPrefix).isDirectory) prefix += "res/"

		FileUtils.deleteFile(prefix + "data/mapset/data/routing_geocoder/types_fast.txt")
		FileUtils.deleteFile(prefix + "data/mapset/data/routing_geocoder/types_slow.txt")
		FileUtils.deleteFile(prefix + "data/mapset/data/routing_geocoder/types_pedestrian.txt")
		FileUtils.deleteFile(prefix + "data/mapset/data/routing_geocoder/types_womo.txt")
		FileUtils.deleteFile(prefix + "data/mapset/data/routing_geocoder/types_caravan.txt")
		FileUtils.deleteFile(prefix + "data/mapset/data/routing_geocoder/types_bike.txt")
		FileUtils.deleteFile(prefix + "data/mapset/data/routing_geocoder/types_truck.txt")

		try {
			// The archive name is fixed to data_8_3_9.zip, which must be present in assets.
			val resourceName = String.format("data_%s.zip", IWMapInfos.CURRENT_MSM_VER)
			val inStream = am.open(resourceName)

			val zis = ZipInputStream(inStream)
			val bytesIn = ByteArray(1024)
			var ze: ZipEntry? = zis.nextEntry

			while (ze != null) {
				val destinationDir = File(prefix)
				val destFile = File(prefix, ze.name)
				val destDirPath = destinationDir.canonicalPath
				val destFilePath = destFile.canonicalPath

				// Rejects entries whose canonical path escapes the prefix directory, such as
				// "../x".
				if (!destFilePath.startsWith(destDirPath + File.separator)) {
					throw ZipException("Entry is outside of the target dir: ${ze.name}")
				}

				// Files are written relative to targetDir, while the check above uses prefix;
				// these differ once res/ exists.
				val outFile = targetDir + ze.name

				if (ze.isDirectory) {
					createDirectory(outFile)
				} else if (ze.size != 0L) {
					// The archive does not necessarily contain entries for the parent directories:
					var subPath = outFile.substring(0, outFile.lastIndexOf("/"))
					createDirectory(subPath)

					val fos = FileOutputStream(outFile)
					val bos = BufferedOutputStream(fos)
					var read = zis.read(bytesIn)

					while (read != -1) {
						bos.write(bytesIn, 0, read)
						read = zis.read(bytesIn)
					}

					zis.closeEntry()
					bos.close()
					fos.close()
				}

				ze = zis.nextEntry
			}
		} catch (e: IOException) {
			// Only IOException is caught, and ZipException is one; other exceptions end the thread
			// without a callback.
			e.printStackTrace()
			return false
		}

		return true
	}

	private fun createDirectory(dir: String) {
		var dirFile = File(dir)

		if (!dirFile.exists()) dirFile.mkdirs()
	}

	private fun deleteRecursive(fileOrDirectory: File) {
		if (fileOrDirectory.isDirectory) {
			fileOrDirectory.listFiles()?.forEach {
				deleteRecursive(it)
			}
		}

		fileOrDirectory.delete()
	}

	fun startDataResourceUpdate(am: AssetManager, targetDir: String, removePrevious: Boolean,
								finishedListener: IOnDataExtracted) {
		// start a thread to do the extraction in background
		Thread {
			val success = doDataResourceUpdate(am, targetDir, removePrevious)
			// The callback runs on the worker thread, not on the caller's thread.
			finishedListener.onDataExtractionFinished(success)
		}.start()
	}

	fun interface IOnDataExtracted {
		fun onDataExtractionFinished(success: Boolean)
	}
}
