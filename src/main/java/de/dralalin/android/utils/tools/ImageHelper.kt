/*
 * Gathers image and content-Uri helpers: it creates timestamped picture files, reads image bounds
 * cheaply, and decodes images at a power-of-two sample size. It rotates bitmaps and copies a fixed
 * set of EXIF tags into a map. It also resolves a Uri to a MIME type or a local path. The usual
 * order is to call getImageDimensions first and pass its result as dimenSource to getScaledImage.
 * getPath picks a strategy from the Uri's authority and scheme, then delegates content lookups to
 * getDataColumn. Nothing holds state except the two tag lists.
 */
package de.dralalin.android.utils.tools

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import java.io.File
import java.io.InputStream
import java.util.Locale

object ImageHelper {

    /**
     * First group of EXIF tag names that readExifData copies; a tag missing from the image is
     * simply left out of the result.
     */
    private val tags1 = arrayOf(
        "DateTime",
        "ExposureTime",
        "Flash",
        "FocalLength",
        "GPSAltitude",
        "GPSAltitudeRef",
        "GPSDateStamp",
        "GPSLatitude",
        "GPSLatitudeRef",
        "GPSLongitude",
        "GPSLongitudeRef",
        "GPSProcessingMethod",
        "GPSTimeStamp",
        "Make",
        "Model",
        "GPSLongitudeRef",
        "Orientation",
        "ImageLength",
        "ImageWidth"
    )

    /**
     * Second group of EXIF tag names, read after tags1 by readExifData.
     */
    private val tagsAPI24 = arrayOf(
        "ApertureValue",
        "Artist",
        "BitsPerSample",
        "BrightnessValue",
        "ColorSpace",
        "CFAPattern",
        "ComponentsConfiguration",
        "CompressedBitsPerPixel",
        "Compression",
        "Contrast",
        "FNumber",
        "ISOSpeedRatings",
        "DateTimeOriginal",
        "SubSecTimeDigitized",
        "SubSecTimeOriginal",
        "Copyright",
        "CustomRendered",
        "DeviceSettingDescription",
        "DigitalZoomRatio",
        "ExifVersion",
        "ExposureBiasValue",
        "ExposureIndex",
        "ExposureMode",
        "ExposureProgram",
        "FileSource",
        "FlashpixVersion"
    )

    @Throws(java.io.IOException::class)
    fun createTmpImageFile(ctx: Context): File {
        // Builds the name from the current time down to milliseconds, as IMG_ followed by year,
        // month and day, an underscore, then hour, minute, second and millisecond, and ending in
        // .jpg.
        val fname = String.format(
            Locale.GERMANY,
            "IMG_%1\$tY%1\$tm%1\$td_%1\$tH%1\$tM%1\$tS%1\$tL.jpg",
            java.util.Calendar.getInstance()
        )
        // getExternalFilesDir returns null when that storage is unavailable; this becomes an
        // IOException, so callers never get a File outside the app's picture directory.
        val baseDir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: throw java.io.IOException()
        baseDir.mkdirs()
        val file = File(baseDir, fname)
        // Deleting a same-named leftover lets createNewFile start from an empty file.
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        return file
    }

    /**
     * Rotates by the given number of degrees. For any non-zero value the input bitmap is recycled,
     * so the caller must use only the returned bitmap afterwards. For zero, the same instance
     * comes back untouched.
     */
    fun rotateImageIfRequired(rotation: Int, img: Bitmap): Bitmap {
        if (rotation != 0) {
            val matrix = android.graphics.Matrix()
            val orientation = rotation.toFloat()
            matrix.postRotate(orientation)
            val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
            img.recycle()
            return rotatedImg
        }
        return img
    }

    /**
     * Decodes only the header of the file, so no pixel memory is allocated. When the file cannot
     * be decoded, BitmapFactory reports -1 for both width and height.
     */
    fun getImageDimensions(imagePath: String?): android.graphics.Point {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, bounds)
        return android.graphics.Point(bounds.outWidth, bounds.outHeight)
    }

    /**
     * Stream variant of the header-only decode. It consumes bytes from the stream, so a caller
     * that later decodes pixels needs a fresh or reset stream.
     */
    fun getImageDimensions(imageIS: InputStream?): android.graphics.Point {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeStream(imageIS, null as android.graphics.Rect?, bounds)
        return android.graphics.Point(bounds.outWidth, bounds.outHeight)
    }

    /**
     * Decodes with an inSampleSize taken from the larger per-axis power-of-two ratio, so the
     * result is at least as large as the target on both axes. Example: source 4000x3000, target
     * 1000x1000 gives ratios 4 and 3, which round up to 4 and 4. Sample size 4 then yields about
     * 1000x750.
     */
    fun getScaledImage(imagePath: String?, dimenSource: android.graphics.Point, dimenTarget: android.graphics.Point): Bitmap {
        val scaleX = Math.round(dimenSource.x / dimenTarget.x.toFloat()).toFloat()
        val scaleY = Math.round(dimenSource.y / dimenTarget.y.toFloat()).toFloat()
        val scale = Math.max(getNearestPowerOf2(scaleX), getNearestPowerOf2(scaleY))
        val bitmapOptions = BitmapFactory.Options()
        bitmapOptions.inJustDecodeBounds = false
        bitmapOptions.inSampleSize = scale
        bitmapOptions.inPurgeable = true
        return BitmapFactory.decodeFile(imagePath, bitmapOptions)
    }

    /**
     * Same scaling as the path variant, but reads from a stream, which must be positioned at the
     * image start; the result is null when the stream cannot be decoded.
     */
    fun getScaledImage(imageIS: InputStream?, dimenSource: android.graphics.Point, dimenTarget: android.graphics.Point): Bitmap? {
        val scaleX = Math.round(dimenSource.x / dimenTarget.x.toFloat()).toFloat()
        val scaleY = Math.round(dimenSource.y / dimenTarget.y.toFloat()).toFloat()
        val scale = Math.max(getNearestPowerOf2(scaleX), getNearestPowerOf2(scaleY))
        val bitmapOptions = BitmapFactory.Options()
        bitmapOptions.inJustDecodeBounds = false
        bitmapOptions.inSampleSize = scale
        bitmapOptions.inPurgeable = true
        return BitmapFactory.decodeStream(imageIS, null as android.graphics.Rect?, bitmapOptions)
    }

    /**
     * Rounds up to the next power of two by taking the ceiling of log2. Examples: 3 gives 4, 4
     * gives 4 and 1 gives 1. Zero gives 0, and BitmapFactory treats sample sizes of 1 or less as
     * 1.
     */
    fun getNearestPowerOf2(value: Float): Int {
        val two = 2.0
        return Math.pow(two, Math.ceil(Math.log(value.toDouble()) / Math.log(two))).toInt()
    }

    fun getUriMimeType(cr: ContentResolver, uri: Uri): String? {
        // Content Uris ask the provider for the type. Any other scheme falls back to the
        // lowercased file extension of the Uri string, and the result is null when that extension
        // is unknown.
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            cr.getType(uri)
        } else {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            val mime = MimeTypeMap.getSingleton()
            mime.getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
        }
    }


    /**
     * Returns a new map holding only tags that have a value in this image, keyed by tag name.
     */
    fun readExifData(exif: ExifInterface): MutableMap<String, String> {
        val resultmap = mutableMapOf<String, String>()

        for (tag in tags1) {
            val value = exif.getAttribute(tag)
            value?.apply {
                resultmap[tag] = this
            }
        }
        for (tag in tagsAPI24) {
            val value = exif.getAttribute(tag)
            value?.apply {
                resultmap[tag] = this
            }
        }
        return resultmap
    }


    @Suppress("ReturnCount")
    fun getPath(context: Context, uri: Uri): String? {
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                // Document ids here look like "primary:DCIM/a.jpg"; the part after the colon is
                // appended to the external storage root, giving that root plus "/DCIM/a.jpg".
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex())
                val type = split.toTypedArray()[0]
                return if ("primary".equals(type, ignoreCase = true)) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split.toTypedArray()[1]
                } else {
                    // non-primary volumes, maybe partition or sd-card: no saved access
                    null
                }
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                // Ids of download documents that are not plain numbers cannot be mapped to the
                // public downloads table, so null is returned.
                val numericId = id.toLongOrNull() ?: return null
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), numericId
                )
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                // Media ids look like "image:42"; the prefix picks the MediaStore table and the
                // number after the colon is used as the _id selection argument.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex())
                val type = split.toTypedArray()[0]
                var contentUri: Uri? = null
                when (type) {
                    "image" -> {
                        contentUri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    }
                    "video" -> {
                        contentUri = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    }
                    "audio" -> {
                        contentUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                }
                return getDataColumn(context, contentUri, "_id=?", arrayOf(split.toTypedArray()[1]))
            } else if (isGoogleDriveDocument(uri)) {
                // For this authority the returned value is the provider's display name, not a
                // filesystem path.
                var cursor: Cursor? = null
                var filename: String? = null
                try {
                    cursor = context.contentResolver.query(
                        uri, null, null, null, null
                    )
                    if (cursor != null && cursor.moveToFirst()) {
                        filename = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        return filename
                    }
                    return null
                } finally {
                    cursor?.close()
                }
            }
            // Others? never heard from...
            return null
        }
        // Non-document content Uris are resolved through their _data column; file Uris already
        // carry the path.
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * Queries only the _data column and returns it from the first row. It returns null when the
     * cursor is null or empty, and the cursor is closed on every path.
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            //--- query column "_data"
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                //--- return query result
                val column_index = cursor.getColumnIndex(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    fun isGoogleDriveDocument(uri: Uri): Boolean {
        return "com.google.android.apps.docs.storage" == uri.authority
    }

    fun isDralaLinImageDocument(uri: Uri): Boolean {
        return "de.dralalin.tbcommon.fileprovider" == uri.authority
    }


}
