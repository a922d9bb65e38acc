/*
 * Asks a camera app to take a photo and write it into a Uri the caller supplies, and reports only
 * whether the capture succeeded. createIntent also gives that Uri's read and write permission to
 * every activity that can handle the capture intent. parseResult turns the result code into a
 * Boolean.
 */
package de.dralalin.android.app.ui.userplatform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class TBTakePictureContract : ActivityResultContract<Uri, Boolean>() {

    override fun createIntent(context: Context, inputUri: Uri): Intent {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, inputUri as Parcelable)
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, inputUri as Parcelable)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        }

        // Each package that can handle the intent is given read and write access to inputUri
        // directly; an empty list grants nothing.
        val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(packageName, inputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // The image itself is not returned: on true the caller reads it from the Uri it passed in,
        // and a cancel or failure gives false.
        return (resultCode == Activity.RESULT_OK)
    }

    override fun getSynchronousResult(context: Context, input: Uri): SynchronousResult<Boolean>? {
        // Returning null means there is never a shortcut result, so the camera is always launched.
        return null
    }

}
