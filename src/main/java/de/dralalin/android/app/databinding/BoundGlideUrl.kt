/*
 * Provides the thumbUrl attribute for any ImageView in a layout. @JvmStatic makes it a static
 * method, which is how generated Java bindings such as the affiliate item call it.
 */
package de.dralalin.android.app.databinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import de.dralalin.android.app.ui.content.EdViewHelper
import de.dralalin.android.glide.KGlide
import de.cyrilin.localtops.client.model.Conspicuity

/**
 * Binding adapter that loads an image URL into an ImageView with Glide.
 */
object BoundGlideUrl {

    @BindingAdapter("thumbUrl")
    @JvmStatic
    fun adapterBindThumbUrl(imageView: ImageView, url: String?) {
        // A blank URL clears a pending load so a recycled view does not show the previous image.
        if (url.isNullOrBlank()) {
            KGlide.clear(imageView)
            imageView.setImageDrawable(null)
        } else {
            // A non-blank URL goes to KGlide together with the view's context from EdViewHelper
            // and the DIRECTORY_WEB_SERVICE interface value.
            KGlide.intoviewAndLted(
                imageView, url, EdViewHelper.contextForView(imageView),
                Conspicuity.InterfaceEnum.DIRECTORY_WEB_SERVICE
            )
        }
    }
}
