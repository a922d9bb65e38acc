/*
 * Checks the requested runtime permissions against the activity and answers at once when all are
 * granted or when nothing can be asked. Otherwise it asks only for the missing ones through a
 * one-off launcher on the activity's result registry, and the answer goes back through the same
 * callback. The View overload first finds the activity by unwrapping the view's context.
 */
package de.dralalin.android.app.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.view.View

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs an action once runtime permissions are granted, asking the user for the missing ones.
 */
object PermissionSupport {
    /**
     * Gives every request its own registry key so that overlapping requests do not replace each
     * other's launchers. Because the counter is atomic, the keys stay unique across threads.
     */
    private val requestCounter = AtomicInteger()

    /**
     * [callback] gets whether all [permissions] are granted and, when not, a text naming the
     * permissions ([permissionNames], string resources) that are missing. Without an activity
     * nothing can be asked, and the callback reports the permissions as not granted.
     */
    fun doWithPermissions(
        activity: Activity?,
        permissions: Set<String>,
        permissionNames: List<Int>,
        callback: (granted: Boolean, message: (() -> String)?) -> Unit
    ) {
        if (activity == null) {
            callback(false) { "no activity to ask for $permissions" }
            return
        }
        // Only permissions that are still missing are requested and later checked, so permissions
        // granted earlier cannot turn the result negative.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(true, null)
            return
        }
        // Kept as a lambda, so getString runs only if the callback reads the text. It lists every
        // missing permission and every given name, not only the names of the missing permissions.
        val message = { "missing ${missing.joinToString()} (${permissionNames.joinToString { activity.getString(it) }})" }
        // Only a ComponentActivity offers activityResultRegistry, so any other activity gets a
        // not-granted answer without a prompt.
        if (activity !is ComponentActivity) {
            callback(false, message)
            return
        }
        // Registered without a lifecycle owner, so asking works at any time; the launcher is
        // unregistered again once the answer is in.
        val key = "PermissionSupport#" + requestCounter.incrementAndGet()
        // Declared before registering so that the result callback can reach its own launcher and
        // unregister it.
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // A permission that is absent from the result map counts as denied. For example, a
            // cancelled request gives an empty map, so granted is false.
            val granted = missing.all { result[it] == true }
            callback(granted, if (granted) null else message)
        }
        launcher.launch(missing.toTypedArray())
    }

    fun doWithPermissions(
        view: View,
        permissions: Set<String>,
        permissionNames: List<Int>,
        callback: (granted: Boolean, message: (() -> String)?) -> Unit
    ) = doWithPermissions(findActivity(view.context), permissions, permissionNames, callback)

    /**
     * Follows the ContextWrapper chain down to the first Activity. A chain without one gives null,
     * which the main overload reports as not granted.
     */
    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
