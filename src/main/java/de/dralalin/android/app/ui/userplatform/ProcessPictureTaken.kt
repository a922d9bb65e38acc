/*
 * Normalizes a freshly taken photo in place on a background thread. It reads the file's EXIF tags
 * and orientation, downscales the image when UserPlatformMediator.calculateImageSizeForUpload
 * returns a target size, and rotates the pixels upright when the orientation calls for it. Any
 * changed bitmap is re-encoded as JPEG at quality 70 into a sibling .tmp file, which then replaces
 * the original. The re-encoded JPEG carries no EXIF, so the tags read earlier are written back,
 * with defaults filled in for date, make and model and the orientation set to normal. The listener
 * is told on the UI thread when the work starts and ends.
 */
package de.dralalin.android.app.ui.userplatform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.os.AsyncTask
import android.os.Build
import de.dralalin.android.utils.tools.ImageHelper
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale

/**
 * Takes the path of an image file that is modified in place; the context is only held through a
 * weak reference.
 */
class ProcessPictureTaken(private val imageFileName: String, ctx: Context, private val listener: IAsyncTaskListener<Void>) : AsyncTask<Void?, Void?, Unit>() {

    private val wrContext= WeakReference(ctx)

    override fun onPreExecute() {
        super.onPreExecute()
        listener.onTaskStart()
    }

    override fun doInBackground(vararg objects: Void?) {
        val exiftags= mutableMapOf<String,String>()
        var orientation:Int
        //orientation written back to exif; rotated images are stored upright
        var exifOrientation = 0
        var ei:ExifInterface?=null

        //read exif information and rotation from exif
        try {
            ei = ExifInterface(imageFileName)
            exiftags.putAll(ImageHelper.readExifData(ei))
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

            // Maps the EXIF orientation to degrees. For example ORIENTATION_ROTATE_90 gives
            // orientation 90 and exifOrientation ORIENTATION_NORMAL, because the pixels will be
            // turned upright. ORIENTATION_NORMAL and every other value, flipped ones included,
            // give 0 degrees and keep their own EXIF value.
            when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> {
                    exifOrientation = orientation
                    orientation = 0
                    Log.debug(CATEGORY, "ORIENTATION_NORMAL")
                }
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    exifOrientation = ExifInterface.ORIENTATION_NORMAL
                    orientation = 90
                    Log.debug(CATEGORY, "ORIENTATION_ROTATE_90")
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    exifOrientation = ExifInterface.ORIENTATION_NORMAL
                    orientation = 180
                    Log.debug(CATEGORY, "ORIENTATION_ROTATE_180")
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    exifOrientation = ExifInterface.ORIENTATION_NORMAL
                    orientation = 270
                    Log.debug(CATEGORY, "ORIENTATION_ROTATE_270")
                }
                else -> {
                    exifOrientation = orientation
                    orientation = 0
                    Log.debug(CATEGORY, "ORIENTATION_UNDEFINED")
                }
            }

        } catch (e: IOException) {
            // If the tags cannot be read, the image is treated as unrotated, and exifOrientation 0
            // is ORIENTATION_UNDEFINED.
            e.printStackTrace()
            exifOrientation=0
            orientation=0
        }

        //get image dimensions ans scale
        val circPoint = ImageHelper.getImageDimensions(imageFileName)
        // A null target size means no scaling; bmp then stays null unless rotation needs it.
        val scaledTo = UserPlatformMediator.calculateImageSizeForUpload(circPoint.x, circPoint.y)

        var bmp:Bitmap?=null
        if(scaledTo!=null){
            bmp=ImageHelper.getScaledImage(imageFileName, circPoint, scaledTo)
        }
        //rotate image?
        if (orientation > 0) {
            if (bmp == null) {
                // The full-size image is decoded only when rotation is needed and no scaled bitmap
                // exists; a failed decode leaves bmp null and the file unchanged.
                bmp = BitmapFactory.decodeFile(imageFileName)
            }
            if (bmp != null) {
                bmp = ImageHelper.rotateImageIfRequired(orientation, bmp!!)
            }
        }

        //scaled and/or rotated image is written back to the file as JPEG
        if(bmp!=null) {
            val baos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.JPEG,70,baos)
            var fos:FileOutputStream?=null
            // Writing to a separate file first means a failed write never truncates the original;
            // the rename then puts the new image at the original path.
            val tmpFile = File("$imageFileName.tmp")
            try {
                tmpFile.delete()
                tmpFile.createNewFile()
                fos = FileOutputStream(tmpFile, false)
                fos.write(baos.toByteArray())
                fos.close()
                // Cleared so the finally block does not close the stream a second time.
                fos = null
                if (!tmpFile.renameTo(File(imageFileName))) {
                    throw IOException("rename failed")
                }
            }catch(io:IOException){
                io.printStackTrace()
                tmpFile.delete()
                // the original file and its EXIF data are left untouched
                ei = null
            }finally{
                if(fos!=null){
                    try {
                        fos.close()
                    } catch (io: IOException) {
                        io.printStackTrace()
                    }
                }
            }
            // Frees the bitmap's pixel memory as soon as the JPEG bytes exist.
            bmp.recycle()
        }


        //exiftags
        if(ei!=null) {
            // Reached when the tags were read and, if the image was rewritten, the rename
            // succeeded.
            var s: String?

            //DateTime defaults to the current time
            s = exiftags["DateTime"]
            if (!StringFormatTool.hasText(s)) {
                // Formatted as day.month.year hour:minute:second, with two-digit fields and a
                // four-digit year.
                s = String.format(
                    Locale.GERMANY, "%1\$td.%1\$tm.%1\$tY %1\$tH:%1\$tM:%1\$tS",
                    Calendar.getInstance()
                )
                exiftags["DateTime"] = s
            }

            //make defaults to the device manufacturer
            s = exiftags["Make"]
            if(!StringFormatTool.hasText(s)){
                s=Build.MANUFACTURER
                exiftags["Make"]=s
            }

            //model
            s = exiftags["Model"]
            if(!StringFormatTool.hasText(s)){
                s=Build.MODEL
                exiftags["Model"]=s
            }

            s = exiftags["GPSLatitude"]
            StringFormatTool.hasText(s)
            // Every tag read earlier is copied back, since Bitmap.compress writes a JPEG without
            // EXIF.
            for(me in exiftags.entries){
                ei.setAttribute(me.key, me.value)
            }

            //save orientation
            ei.setAttribute(ExifInterface.TAG_ORIENTATION, exifOrientation.toString())
            try {
                // ei was opened on imageFileName, so saving writes the tags into the file now at
                // that path, which after a successful rename is the re-encoded JPEG.
                ei.saveAttributes()
            } catch (io: IOException) {
                io.printStackTrace()
            }
        }

    }

    override fun onPostExecute(result:Unit) {
        super.onPostExecute(result)
        // Runs on the UI thread after doInBackground returns; caught errors are only printed, so
        // the listener receives no failure signal.
        listener.onTaskEnd()
    }

    companion object {
        private val CATEGORY = "Upload"
    }
}
