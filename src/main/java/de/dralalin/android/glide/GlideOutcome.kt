/*
 * Packs the arguments of a Glide request callback into one value, and adapts three callback
 * interfaces into Glide RequestListeners. onResourceReady yields a successful outcome with no
 * exception, and onLoadFailed yields a failed outcome carrying the GlideException. GlideSuccess
 * forwards only ready results, GlideFailure only failures, and GlideAny both. Every listener
 * method returns false, so Glide still performs its own handling of the target. The uri property
 * is derived from the model lazily, on first access.
 */
package de.dralalin.android.glide

import android.net.Uri
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import android.graphics.drawable.Drawable
import java.io.File
import java.net.URI
import java.net.URL
import java.util.regex.Pattern

class GlideOutcome(
        // not a data class: no equals or hashCode
        val successful: Boolean,
        val exception: GlideException?,
        val model: Any?,
        val target: Target<Drawable>?,
        val isFirstResource: Boolean
) {

    //implied URI of model
    val uri: Uri by lazy {
        // A File becomes a file Uri. An Int is looked up as a resource name through the
        // ViewTarget's view. Without such a view, the template renders null, giving
        // "resource:null".
        when (model) {
            is Uri -> model
            is URI -> Uri.parse("$model")
            is URL -> Uri.parse("$model")
            is File -> Uri.fromFile(model)
            is Int -> Uri.parse("resource:${(target as? ViewTarget<*, *>)?.view?.resources?.getResourceName(model)}")
            else   -> "$model".let {
                if (urlLike.matcher(it).find()) Uri.parse(it) else Uri.fromFile(File(it))
            }
        }

    }

    val isSuccessful: Boolean
        get() = successful

    /**
     * Works out the cause from the stored exception, which is null for successful outcomes.
     */
    fun because(): Throwable? = KGlide.causeOrSelf(exception)

    interface GlideAny {
        fun onOutcome(any: GlideOutcome)

        class Listener(val sfi: GlideAny) : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                         dataSource: DataSource, isFirstResource: Boolean) = let {
                sfi.onOutcome(GlideOutcome(true, null, model, target, isFirstResource))
                // Returning false leaves the resource to be delivered to the target as usual.
                false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                      isFirstResource: Boolean) = let {
                sfi.onOutcome(GlideOutcome(false, e, model, target, isFirstResource))
                false
            }
        }
    }

    interface GlideSuccess {
        fun onOutcome(success: GlideOutcome)

        class Listener(val sfi: GlideSuccess) : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                         dataSource: DataSource, isFirstResource: Boolean) = let {
                sfi.onOutcome(GlideOutcome(true, null, model, target, isFirstResource))
                false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                      isFirstResource: Boolean) = false
        }
    }

    interface GlideFailure {
        fun onOutcome(failed: GlideOutcome)

        class Listener(val sfi: GlideFailure) : RequestListener<Drawable> {
            // Ready results are ignored and left to Glide.
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                         dataSource: DataSource, isFirstResource: Boolean) = false

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                      isFirstResource: Boolean) = let {
                sfi.onOutcome(GlideOutcome(false, e, model, target, isFirstResource))
                false
            }
        }
    }

    companion object {
        /**
         * Anchored at the start of the string, so only a leading scheme of four or five letters
         * counts.
         */
        private val urlLike = Pattern.compile("""^[a-zA-Z]{4,5}:""")
    }
}
