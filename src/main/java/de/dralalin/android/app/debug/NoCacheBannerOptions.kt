/*
 * Adds a single entry to an options menu, titled in German as a banner without cache, and binds it
 * to NoCacheBannerToggle.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.app.debug.confschema.MenuBase

object NoCacheBannerOptions : (MenuBase.CdbOptionsParent<ConfSchemaState, Context>) -> Unit {
    override fun invoke(pb: MenuBase.CdbOptionsParent<ConfSchemaState, Context>) {
        pb.option("Banner ohne cache", NoCacheBannerToggle)
    }
}
