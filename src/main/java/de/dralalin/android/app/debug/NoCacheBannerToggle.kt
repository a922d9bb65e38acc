/*
 * A toggle action that sets adWebviewCacheDisable to true on the ConfSchemaState it receives.
 */
package de.dralalin.android.app.debug

import android.content.Context

object NoCacheBannerToggle : (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(enable: Boolean, s: ConfSchemaState, c: Context) {
        s.adWebviewCacheDisable = true
    }
}
