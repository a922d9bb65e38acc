/*
 * Copies each picture the user selected, given as content Uris, into its own temporary file and
 * registers that file's path with the UploadJob. It then prepares the copy for upload on a
 * background thread. For each picture the EXIF orientation is read, the image is downscaled when
 * UserPlatformMediator.calculateImageSizeForUpload returns a target size, and it is rotated
 * upright when needed. Any changed bitmap is re-encoded as JPEG at quality 70 over the temporary
 * file. Because the re-encoding drops EXIF, the earlier tags, plus defaults for date, make and
 * model, are saved into the new file with the orientation set to normal. A picture that cannot be
 * copied is skipped, and the loop moves on to the next.
 */
package de.dralalin.android.app.ui.userplatform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.media.ExifInterface
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.ParcelFileDescriptor
import com.google.api.client.util.IOUtils
import de.dralalin.android.utils.tools.ImageHelper
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale

/**
 * The Uris are read through the context's ContentResolver; if the weakly held context has been
 * collected by the time the task runs, nothing is processed.
 */
class ProcessPicturesSelected(ctx: Context, puris: List<Uri>, job: UploadJob, private val listener: IAsyncTaskListener<Void>) : AsyncTask<Void?, Void?, Unit>() {

    private val wrContext = WeakReference(ctx)
    private val uploadJob: UploadJob = job
    /**
     * Public and mutable, so the list can be replaced before execution; the loop takes the list
     * held when it starts.
     */
    var uris: List<Uri> = puris

    override fun onPreExecute() {
        super.onPreExecute()
        listener.onTaskStart()
    }

    override fun doInBackground(vararg params: Void?) {
        val context = wrContext.get()
        // With the context gone, no picture is processed, yet onPostExecute still reports the end
        // to the listener.
        if (context == null) {
            return
        }
        //work through images
        val cr = context.contentResolver
        for (uri in uris) {
            val exiftags= mutableMapOf<String,String>()
            var fis: FileInputStream
            var pfd: ParcelFileDescriptor? = null
            val tmpUploadFile:File
            val path:String

            //first step is to copy the picture into a tmp file
            try {
                // openFileDescriptor can return null; FileInputStream then throws
                // NullPointerException, which is caught below and skips this Uri.
                pfd = cr.openFileDescriptor(uri, "r")
                fis = FileInputStream(pfd?.fileDescriptor)
                tmpUploadFile = ImageHelper.createTmpImageFile(context)
                val tmpFos = FileOutputStream(tmpUploadFile)
                tmpFos.use { IOUtils.copy(fis, it) }
                path = tmpUploadFile.absolutePath
                // The path is added before any processing, so the job lists the copy even if the
                // later scaling, rotating or EXIF steps fail.
                uploadJob.addItemFilePath(path)
            } catch (npe: NullPointerException) {
                npe.printStackTrace()
                // continue still runs the finally block, so the descriptor is closed for skipped
                // Uris as well.
                continue
            } catch (io: IOException) {
                io.printStackTrace()
                continue
            } finally {
                try {
                    pfd?.close()
                } catch (io: IOException) {
                    io.printStackTrace()
                }
            }

            val circPoint: Point
            val scaledTo: Point?
            //rotation in degrees
            var rotateFlag = 0
            //orientation written back to exif; rotated images are stored upright
            var exifOrientation = 0
            var bmp: Bitmap? = null
            val orientation: Int
            var ei:ExifInterface?=null
            Log.debug(CATEGORY, "Processing path {} from Uri {}", path, uri)

            //Exif tags
            try {
                ei = ExifInterface(path)
                try {
                    exiftags.putAll(ImageHelper.readExifData(ei))
                    orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                    // Turns the EXIF value into rotateFlag degrees. For example
                    // ORIENTATION_ROTATE_270 gives 270 and exifOrientation ORIENTATION_NORMAL. Any
                    // other value, flipped ones included, means no rotation and keeps its own EXIF
                    // value.
                    when (orientation) {
                        ExifInterface.ORIENTATION_NORMAL -> {
                            Log.debug(CATEGORY, "ORIENTATION_NORMAL")
                            exifOrientation = orientation
                            rotateFlag = 0
                        }
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            rotateFlag = 90
                            exifOrientation = ExifInterface.ORIENTATION_NORMAL
                            Log.debug(CATEGORY, "ORIENTATION_ROTATE_90")
                        }
                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            rotateFlag = 180
                            exifOrientation = ExifInterface.ORIENTATION_NORMAL
                            Log.debug(CATEGORY, "ORIENTATION_ROTATE_180")
                        }
                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            rotateFlag = 270
                            exifOrientation = ExifInterface.ORIENTATION_NORMAL
                            Log.debug(CATEGORY, "ORIENTATION_ROTATE_270")
                        }
                        else -> {
                            rotateFlag = 0
                            exifOrientation = orientation
                            Log.debug(CATEGORY, "ORIENTATION_UNDEFINED")
                        }
                    }
                } catch (io: IOException) {
                    io.printStackTrace()
                    //we use defaults
                }
            } catch (io: IOException) {
                // If ExifInterface cannot open the copy, ei stays null, exiftags stays empty, and
                // rotateFlag and exifOrientation keep 0.
                io.printStackTrace()
            }

            //get image circumference and scale if necessary
            circPoint = ImageHelper.getImageDimensions(path)
            // Null means the size needs no change, and no scaled bitmap is made.
            scaledTo = UserPlatformMediator.calculateImageSizeForUpload(circPoint.x, circPoint.y)
            if (scaledTo != null) {
                bmp = ImageHelper.getScaledImage(path, circPoint, scaledTo)
            }

            //check orientation. If necessary rotate the picture
            if (rotateFlag > 0) {
                if (bmp == null) {
                    // The full-size image is decoded only when rotation is needed and no scaled
                    // bitmap exists.
                    bmp = BitmapFactory.decodeFile(path)
                }
                if (bmp != null) {
                    bmp = ImageHelper.rotateImageIfRequired(rotateFlag, bmp)
                }
            }

            //save rotated and/or scaled image to the tmp image
            if (bmp != null) {
                // When bmp is null, the copy stays byte-for-byte as read, so its original EXIF is
                // already intact and nothing in this block runs.
                val baos = ByteArrayOutputStream()
                bmp.compress(Bitmap.CompressFormat.JPEG, 70, baos)
                var fos: FileOutputStream? = null
                try {
                    // Opened without append, so the JPEG replaces the copy's content instead of
                    // being added after it.
                    fos = FileOutputStream(tmpUploadFile, false)
                    fos.write(baos.toByteArray())
                    //exif of the rewritten file; stays null if it cannot be read
                    ei = null
                    // Reads the EXIF of the newly written JPEG, which holds none of the original
                    // tags; if this throws, ei stays null and no tags are written.
                    ei = ExifInterface(tmpUploadFile.absolutePath)
                } catch (io: IOException) {
                    io.printStackTrace()
                } finally {
                    if (fos != null) {
                        try {
                            fos.close()
                        } catch (io: IOException) {
                            io.printStackTrace()
                        }
                    }
                }
                // Pixel memory is freed once the JPEG bytes have been produced.
                bmp.recycle()

                //save previous exif data
                var s: String?
                if (ei != null && exiftags != null) {
                    //DateTime defaults to the current time
                    s = exiftags["DateTime"]
                    if (!StringFormatTool.hasText(s)) {
                        // An empty DateTime gets the current time as day.month.year
                        // hour:minute:second, with two-digit fields and a four-digit year.
                        s = String.format(
                            Locale.GERMANY, "%1\$td.%1\$tm.%1\$tY %1\$tH:%1\$tM:%1\$tS",
                            Calendar.getInstance()
                        )
                        exiftags["DateTime"] = s
                    }

                    //make defaults to the device manufacturer
                    s = exiftags["Make"]
                    if (!StringFormatTool.hasText(s)) {
                        s = Build.MANUFACTURER
                        exiftags["Make"] = s
                    }

                    //model
                    s = exiftags["Model"]
                    if (!StringFormatTool.hasText(s)) {
                        s = Build.MODEL
                        exiftags["Model"] = s
                    }

                    s = exiftags["GPSLatitude"]
                    StringFormatTool.hasText(s)
                    // All tags read from the copy before re-encoding are set on the new file's
                    // ExifInterface.
                    for (me in exiftags.entries) {
                        ei.setAttribute(me.key, me.value)
                    }

                    //save orientation
                    ei.setAttribute(ExifInterface.TAG_ORIENTATION, exifOrientation.toString())
                    try {
                        // Writes the collected tags into tmpUploadFile; a failure is only printed,
                        // and processing continues with the next Uri.
                        ei.saveAttributes()
                    } catch (npe: NullPointerException) {
                        npe.printStackTrace()
                    } catch (io: IOException) {
                        io.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onPostExecute(result:Unit) {
        super.onPostExecute(result)
        // Runs on the UI thread once every Uri has been handled or skipped.
        listener.onTaskEnd()
    }

    companion object {
        private val CATEGORY = "Upload"
    }

}
