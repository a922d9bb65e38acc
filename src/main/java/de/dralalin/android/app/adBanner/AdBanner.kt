/*
 * Forwards each view click, together with this banner and its Retargeting, to the AdBannerClick
 * callback given at construction.
 */
package de.dralalin.android.app.adBanner

import android.view.View

import de.cyrilin.localtops.client.model.Retargeting

class AdBanner(var retargeting: Retargeting, private val listener: AdBannerClick) :
    View.OnClickListener {

    override fun onClick(view: View) {
        listener.onClick(view, this)
    }

    fun interface AdBannerClick {
        fun onClick(view: View?, adBanner: AdBanner)
    }
}
