/*
 * Builds every Glide request in a fixed order: the composed base options, the image view's
 * companion tag settings, the caller's customize lambda, the tag settings again, and then a
 * listener that logs failures to EarlyDetection. The base options live in one mutable function
 * held by the object, so an update affects every later request and none already started.
 * customizeOkhttp3 makes an OkHttp client do the network reads behind these requests.
 * UniversalSoftwareLayerSetter is a stateless listener that is shared through one instance.
 */
package de.dralalin.android.glide

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import de.dralalin.android.earlydetection.EDDatasource
import de.dralalin.android.earlydetection.EarlyDetection
import de.dralalin.android.glide.GlideCompanionTag.Companion.applyToReqBuilderAfterCustom
import de.dralalin.android.glide.GlideCompanionTag.Companion.applyToReqbuilderBeforeCustom
import de.dralalin.android.utils.tools.logdebug
import de.cyrilin.localtops.client.model.Conspicuity
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * Loads images with Glide into image views and reports failed loads to the early detection
 * (LTED).
 */
object KGlide {

    /** Applied to the options of every request before the caller's customization. */
    private var baseRequestOptions: (RequestOptions) -> RequestOptions = { it }

    /**
     * Each update wraps the function built so far, so updates run in the order they were
     * registered: after updating with A and then B, the options pass through A and then B. Nothing
     * removes an update, and registering the same one twice applies it twice.
     */
    fun updateBaseReqestOptions(update: (RequestOptions) -> RequestOptions) {
        val previous = baseRequestOptions
        baseRequestOptions = { update(previous(it)) }
    }

    /**
     * Lets Glide load http(s) URLs with an OkHttp 3 client configured by [configure].
     */
    fun customizeOkhttp3(registry: Registry, configure: (OkHttpClient.Builder) -> Unit) {
        // configure runs on the builder before build, so the client's settings are fixed once this
        // returns.
        val builder = OkHttpClient.Builder()
        configure(builder)
        // replace drops every loader registered so far for GlideUrl to InputStream, leaving the
        // OkHttp loader as the only one for that pair.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(builder.build()))
    }

    /**
     * Logs the wrapped cause when there is one, otherwise the exception itself; null gives null.
     */
    fun causeOrSelf(e: Throwable?): Throwable? = e?.cause ?: e

    fun clear(imageView: ImageView) {
        // Cancels any load still pending for the view and releases what it showed, so a recycled
        // view does not show an earlier image.
        Glide.with(imageView).clear(imageView)
    }

    /**
     * Loads [url] into [imageView]. A failed load is logged to the early detection for [context]
     * and [interfaceEnum]; with [hasText] the image is accompanied by text, so a failure is only a
     * warning. [tracking] names the content the image belongs to in that log.
     */
    fun intoviewAndLted(
        imageView: ImageView,
        url: String?,
        context: Conspicuity.ContextEnum,
        interfaceEnum: Conspicuity.InterfaceEnum,
        hasText: Boolean = false,
        tracking: Any? = null,
        customize: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it }
    ) {
        // The tag is applied before and after customize, so whatever the second step sets takes
        // effect on top of the caller's changes.
        val tag = GlideCompanionTag.getOrMake(imageView)
        Glide.with(imageView)
            .load(url)
            .apply(baseRequestOptions(RequestOptions()))
            .applyToReqbuilderBeforeCustom(tag)
            .let(customize)
            .applyToReqBuilderAfterCustom(tag)
            .addListener(LtedListener(url, context, interfaceEnum, hasText, tracking))
            .into(imageView)
    }

    /** [intoviewAndLted] without customization. */
    @JvmStatic
    fun intoviewAndLtedJ(
        imageView: ImageView,
        url: String?,
        context: Conspicuity.ContextEnum,
        interfaceEnum: Conspicuity.InterfaceEnum,
        hasText: Boolean,
        tracking: Any?
    ) = intoviewAndLted(imageView, url, context, interfaceEnum, hasText, tracking)

    /**
     * Holds copies of the request's values so a failure can be logged without reaching back to the
     * view.
     */
    private class LtedListener(
        val url: String?,
        val context: Conspicuity.ContextEnum,
        val interfaceEnum: Conspicuity.InterfaceEnum,
        val hasText: Boolean,
        val tracking: Any?
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // hasText true logs a WARNING and false an ERROR, always in the CONTENT category, with
            // the URL and interface as the data source.
            EarlyDetection.log(
                causeOrSelf(e), null,
                if (hasText) Conspicuity.LevelEnum.WARNING else Conspicuity.LevelEnum.ERROR,
                context, Conspicuity.CategoryEnum.CONTENT,
                EDDatasource.of(url, interfaceEnum),
                null,
                "image load failed for {}", tracking
            )
            // Returning false lets Glide go on to the target's own failure handling, such as an
            // error drawable.
            return false
        }

        // Success is never consumed, so the target receives the drawable as usual.
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false
    }

    /**
     * Pictures (SVG) are drawn in a software layer, all other drawables without a layer.
     */
    class UniversalSoftwareLayerSetter : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // Only ImageViewTarget exposes a view, so any other target is left alone.
            val view = (target as? ImageViewTarget<*>)?.view ?: return false
            val layerType = if (resource is PictureDrawable) View.LAYER_TYPE_SOFTWARE else View.LAYER_TYPE_NONE
            // The layer is changed only when it differs. For example, a view that last showed an
            // SVG is in software mode, and a bitmap loaded into it switches it back to none.
            if (view.layerType != layerType) {
                logdebug { "layer type $layerType for $model" }
                view.setLayerType(layerType, null)
            }
            return false
        }

        companion object {
            /**
             * Holds no state, so this single instance can be added to any number of requests.
             */
            val instance = UniversalSoftwareLayerSetter()
        }
    }
}
