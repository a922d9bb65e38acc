/*
 * Reads text from app assets or file paths into one string, and deletes files. Each line read gets
 * a line break appended, so a non-empty result always ends with one. A null name returns null; an
 * IOException while reading is logged and also gives null.
 */
package de.dralalin.android.map

import android.content.Context

import de.dralalin.android.utils.tools.logdebug

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

object FileUtils {
    fun getAssetText(context: Context, filename: String?): String? {
        filename ?: return null
        // Opening the asset or file happens before the try, so an IOException from opening reaches
        // the caller instead of becoming null.
        return BufferedReader(InputStreamReader(context.assets.open(filename))).use { reader ->
            try {
                buildString {
                    reader.forEachLine { line ->
                        appendLine(line)
                    }
                }
            } catch (e: IOException) {
                logdebug(e) { "trying to read $filename" }
                null
            }
        }
    }

    fun getFileContent(filename: String?): String? {
        filename ?: return null
        return BufferedReader(InputStreamReader(FileInputStream(File(filename)))).use { reader ->
            try {
                buildString {
                    reader.forEachLine { line ->
                        appendLine(line)
                    }
                }
            } catch (e: IOException) {
                logdebug(e) { "trying to read $filename" }
                null
            }
        }
    }

    /**
     * Deletes in place, with no rename first.
     */
    fun deleteFile(filename: String): Boolean = File(filename).delete()

    fun deleteFile(file: File?): Boolean {
        return when {
            file == null -> false
            !file.exists() -> false
            else -> {
                // The file is first renamed to its path plus the current millisecond time, then
                // that copy is deleted. If the rename fails, the renamed file does not exist and
                // delete returns false.
                val cacheFile = File(file.absolutePath + System.currentTimeMillis())
                file.renameTo(cacheFile)
                cacheFile.delete()
            }
        }
    }
}
