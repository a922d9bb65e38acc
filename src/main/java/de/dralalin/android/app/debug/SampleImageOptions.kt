/*
 * Adds two sample-image options to an options menu, one JPG and one SVG, each bound to its own
 * option object; the labels name the format and source.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.dralalin.android.app.debug.confschema.MenuBase

object SampleImageOptions: (MenuBase.CdbOptionsParent<ConfSchemaState, Context>) -> Unit {
    override fun invoke(gb: MenuBase.CdbOptionsParent<ConfSchemaState, Context>) {
        gb.option("Apotheke als JPG (cockpit)", ApothekeJpgOption)
        gb.option("Restaurant als SVG (wirhabengeöffnet)", RestaurantSvgOption)
    }
}
