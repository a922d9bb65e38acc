/*
 * Extends the SDK settings activity with an app layout and toolbar back button, and puts the SDK
 * settings fragment into content_frame. onCreate runs the superclass first, then sets window
 * flags, the content view and the back-button click handler. The companion's start launches the
 * activity from any context.
 */
package de.dralalin.android.app.cleverdialer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import de.dralalin.android.app.R
import de.evlavo.cdand.sdk.controller.CdSdkSettingsFragment
import de.evlavo.cdand.sdk.controller.activity.CdSdkSettingsActivity

class CdExtendedSettingsActivity : CdSdkSettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // let the window draw the status bar background itself instead of a translucent one
        val window = window

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // The layout must be set before findViewById, which would otherwise find no
        // toolbar_back_phone and fail on the non-null call.
        setContentView(R.layout.layout_cd_preferences)
        findViewById<View>(R.id.toolbar_back_phone)
                .setOnClickListener { onBackPressed() }
    }

    override fun addSettingsFragment() {
        // Places a new CdSdkSettingsFragment into content_frame from layout_cd_preferences.
        addSettingsFragment(R.id.content_frame, CdSdkSettingsFragment())
    }

    companion object {
        /**
         * Starts this activity in a new task.
         *
         * @param context
         */
        fun start(context: Context?) {
            // A null context returns early, so nothing is started.
            val intent = Intent(context ?: return, CdExtendedSettingsActivity::class.java)
            // A non-activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }
}
