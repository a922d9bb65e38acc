/*
 * Loads a banner ad for a URL in the background, turns the server response into HTML and shows it
 * in a WebView inside a container that stays collapsed until content appears. Reading state starts
 * the lazy innnerstate, which rewrites the URL with httpsify and modifyUrl and runs a
 * BannerRequest on the shared client. A usable response becomes a nested State that binds the
 * WebView. Its page-commit callback grows the container with startShowAnimation, and clicks are
 * opened outside the WebView. backgroundColor is read from the container in onBound and used in
 * the generated HTML, and hideClicked and clear collapse the container again.
 */
package de.dralalin.android.app.adBanner

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder

import de.dralalin.android.app.BuildConfig
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.BindableAdContainerBinding
import de.dralalin.android.app.databinding.BindableAdContentBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.earlydetection.EDDatasource
import de.dralalin.android.earlydetection.EarlyDetectingWebViewClient
import de.dralalin.android.earlydetection.EarlyDetection
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.KLog
import de.dralalin.android.utils.tools.KtUtils.Companion.trimmedOrNull
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.loginfo
import de.dralalin.android.utils.tools.logwarn
import de.dralalin.android.utils.tracking.Wipe
import de.dralalin.client.TbClient
import de.dralalin.client.model.BannerResponse
import de.dralalin.client.request.BannerRequest
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.model.Conspicuity

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import okhttp3.internal.toHexString

/**
 * Outer rebindable for the container; its content is whatever State innnerstate currently holds,
 * or nothing.
 */
class BannerLiveRebindable(
    originalUrl: String?,
    val isHitlistbanner: Boolean,
    val sizeString: String
) :
    Rebindable.SelfBinding.Ctor<BannerLiveRebindable, BindableAdContainerBinding>(
        BindableAdContainerBinding::inflate,
        BindableAdContainerBinding::setIt
    ) {

    /**
     * Exposes innnerstate as read-only LiveData, and the first read starts the banner request.
     */
    val state: LiveData<Rebindable<*, *>?>
        get() = innnerstate as LiveData<Rebindable<*, *>?>

    /**
     * Content rebindable created once a banner response has produced non-blank HTML; it keeps its
     * owner so it can collapse it or hide the banner.
     */
    class State(
        val bll: BannerLiveRebindable,
        val result: BannerResponse,
        val webViewContent: String,
        val originalUrl: String,
        val isHitlistbanner: Boolean,
        val sizeString: String
    ) :
        Rebindable.SelfBinding.Ctor<State, BindableAdContentBinding>(
            BindableAdContentBinding::inflate,
            BindableAdContentBinding::setIt
        ) {
        fun hideClicked(
            v: View
        ) {
            bll.hideClicked(v)
        }

        /**
         * Öffnet in einem eigenen Thread ausserhalb der Webview eine Verbindung zur URL.
         */
        protected fun fireAndForgetHttp(url: String ) {
            if (StringFormatTool.isEmpty(url)) {
                return
            }

            object : Thread() {
                override fun run() {
                    if (!StringFormatTool.hasText(url)) {
                        return
                    }

                    val urlConnection: HttpURLConnection
                    try {
                        // The URL goes through httpsify too, so on Android 9 and later an http:
                        // tracking URL is requested as https: and reported.
                        val newurl = URL(httpsify(url, isHitlistbanner, result))
                        urlConnection = newurl.openConnection() as HttpURLConnection
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                    // The response code is read so the request is sent; the body is not read.
                    // Exceptions only print a stack trace.
                    try {
                        urlConnection.responseCode
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    } finally {
                        urlConnection.disconnect()
                    }
                    loginfo { "Tracking fireAndForget-request sent: $url " }
                }
            }.start()

        }

        // Runs for every bind. Blank content collapses the surrounding container, and the WebView
        // client and settings are then configured again.
        override fun bind(
            binding: BindableAdContentBinding,
            content: State
        ) {
            super.bind(binding, content)
            if (content?.webViewContent.isNullOrBlank()) {
                bll.clear(binding.root)
            }

            with(binding) {

                adWebview.setVerticalScrollBarEnabled(false)
                adWebview.setHorizontalScrollBarEnabled(false)
                adWebview.getSettings().setJavaScriptEnabled(true)
                adWebview.setWebViewClient(object : EarlyDetectingWebViewClient("State") {

                    // The container only grows once the page is visible, so no empty area is shown
                    // while the HTML loads.
                    override fun onPageCommitVisible(view: WebView?, url: String?) {
                        super.onPageCommitVisible(view, url)
                        view?.let { startShowAnimation(it) }
                    }

                    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                        super.doUpdateVisitedHistory(view, url, isReload)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        view ?: return

                        // Reports a banner view for every finished page, prefixed by list or
                        // detail context.
                        Wipe.action(trackingPrefix(isHitlistbanner, ": Banner"))

                        super.onPageFinished(adWebview, url)
                    }

                    override fun onLoadResource(view: WebView?, url: String?) {
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest
                    ): Boolean {
                        return shouldOverrideUrlLoading(view, request.getUrl().toString())
                    }

                    // Every navigation the WebView reports is opened in an external viewer and
                    // click tracking is fired. Returning true stops the WebView from loading the
                    // target itself.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        logdebug { "shouldOverrideUrlLoading  $url" }
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        root.getContext().startActivity(i)
                        // A missing clickThroughUrl becomes an empty string, which
                        // fireAndForgetHttp ignores.
                        fireAndForgetHttp(raw.result.clickThroughUrl ?: "")
                        Wipe.action(trackingPrefix(isHitlistbanner, "-Banner-geklickt"))
                        return true
                    }

                })

                // An environment setting can switch the ad WebView to load without its cache.
                if (ConfSchemaState.environment.read(root.getContext()).adWebviewCacheDisable) {
                    adWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                }
            }
        }

        // Finds the nearest ancestor of the content that is tagged with a container binding and
        // animates that container's height up to the content's layout height.
        private fun startShowAnimation(stateRoot: View) {
            // nächstgelegenen Container oberhalb von stateRoot suchen
            var candidate: View? = stateRoot
            var containerBinding: BindableAdContainerBinding? = null
            while (candidate != null) {
                val binding = (candidate.getTag(R.id.rebindable_tag_bindingroot) as? Rebindable.TagOfBinding<*>)?.binding
                if (binding is BindableAdContainerBinding) {
                    containerBinding = binding
                    break
                }
                candidate = candidate.parent as? View
            }
            val container = containerBinding?.adContainerRoot ?: return
            with(container) {
                // MATCH_PARENT and WRAP_CONTENT are negative, so with those heights the check
                // below is false and nothing animates. A target of 0 also never animates, which
                // prevents a division by zero.
                val newHeight = stateRoot.layoutParams.height
                val currentHeight = height
                if (currentHeight < newHeight) {
                    val animation = ValueAnimator.ofInt(0, newHeight)
                    animation.setDuration(container.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                    animation.addUpdateListener { valueAnimator ->
                        val lp = layoutParams
                        lp.height = valueAnimator.animatedValue as Int
                        layoutParams = lp
                    }
                    // The animation resumes from the current height. For example, a container at
                    // 25 growing to 100 gives a fraction of 0.25, so playback starts a quarter of
                    // the way in.
                    val fraction =
                        currentHeight.toFloat() / newHeight
                    animation.setCurrentFraction(fraction)
                    animation.setCurrentPlayTime((animation.getDuration() * fraction).toLong())
                    animation.start()
                }
            }
        }
    }

    /**
     * Lazy, so the request starts only on first access. A null originalUrl gives a LiveData that
     * stays null.
     */
    val innnerstate: MutableLiveData<State?> by lazy {
        if (originalUrl == null) {
            MutableLiveData(null)
        } else {
            MutableLiveData<State?>(null).also { stateLd ->
                val oldUrl = originalUrl
                // httpsify gets null as the response, so an upgrade logged here carries no
                // response data.
                val url = httpsify(originalUrl, isHitlistbanner, null)
                val modifiedUrl = BannerLiveRebindable.modifyUrl(
                    url,
                    DeviceInfo.versionName.toString(),
                    sizeString
                )
                stateLd.value = null
                val request = BannerRequest(client, modifiedUrl)
                // A result whose HTML is blank sets the value to null, so the container stays
                // collapsed. A failed request leaves the value null and only reports and logs the
                // failure.
                request.executeAsync { result, errors ->
                    logdebug { "got \n   from $oldUrl\n   via $modifiedUrl\n   res: ${KLog.logGson(result)} ${KLog.logGson(errors)} " }
                    if (result != null) {
                        val ctn = webViewContentForResult(result).trimmedOrNull()
                        stateLd.value = if (ctn == null) null else
                            State(
                                this@BannerLiveRebindable,
                                result,
                                ctn,
                                oldUrl,
                                isHitlistbanner,
                                sizeString,
                            )

                    } else {
                        Wipe.action(trackingPrefix(isHitlistbanner, " ohne Banner: Bannerserver nicht identifiziert"))
                        logwarn { "failed to load banner $oldUrl via $modifiedUrl : $errors" }
                    }
                }
            }
        }
    }

    /**
     * Collapses the container, drops the content and reports the hide action. The state change
     * also unbinds the State content.
     */
    fun hideClicked(
        v: View
    ) {
        clear(v)
        innnerstate.value = null
        Wipe.action(trackingPrefix(isHitlistbanner, "-Banner-ausgeblendet"))
    }

    /**
     * CSS colour in the form #rrggbb taken from the container background and written into the
     * banner HTML.
     */
    var backgroundColor: String? = null

    /**
     * The container background must be a ColorDrawable, otherwise the cast throws. The ARGB int is
     * written as hex, left-padded and cut to six digits: 0xFFFFFFFF gives ffffffff and then
     * #ffffff, while 0xFF gives 000000ff and then #0000ff.
     */
    private fun findColor(binding: BindableAdContainerBinding) = ("000000" +
            // besser geht das irgendwie nicht?
            (binding.adContainerRoot.background as ColorDrawable).color.toHexString())
                .takeLast(6).let { "#$it" }

    override fun onBound(
        binding: BindableAdContainerBinding,
        viewCompanion: Any?,
        tracking: TrackingState.TrackingContext
    ) {
        // Without content the container height is set to 0, so an empty ad takes no space until
        // startShowAnimation grows it.
        if (state.value == null) {
            with(binding.adContainerRoot) {
                val lp = layoutParams
                lp.height = 0
                layoutParams = lp
            }
        }
        backgroundColor = findColor(binding)
        super.onBound(binding, viewCompanion, tracking)
    }

    /**
     * Custom HTML takes priority over an image URL, and null means there is nothing to show. The
     * custom-HTML branch requires backgroundColor to be non-null, which onBound sets.
     */
    fun webViewContentForResult(result: BannerResponse): String? {
        when {
            result.customHtml.isNullOrBlank().not() -> {

                return fixCustomHtml(result.customHtml, backgroundColor!!)
            }
            result.imageUrl.isNullOrBlank().not() -> {

                // The image URL goes through httpsify with the response attached, so a logged
                // upgrade includes the response as JSON.
                val imageUrl = httpsify(result.imageUrl!!, isHitlistbanner, result)

                return """
                            <html>
                                <head>
                                    <style>
                                        body,html{height:100%;padding:0;margin:0;background-color: $backgroundColor; }
                                        div{
                                            background-image: url("${imageUrl}"); 
                                            background-color: $backgroundColor; 
                                            background-size: contain; 
                                            background-repeat: no-repeat; 
                                            background-position: center top; 
                                            height:100%;
                                            width=100%;
                                        }
                                    </style>
                                </head>
                                <body>
                                    <a href="${result.clickThroughUrl ?: ""}">
                                        <div></div>
                                    </a>
                                </body>
                            </html>
                        """
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Walks up the view tree from v to the first view tagged with a container binding and sets
     * that container's height to 0. If no ancestor is tagged, nothing changes.
     */
    private fun clear(
        v: View?
    ) {
        var candidate = v

        while (candidate != null) {
            val binding = candidate.getTag(R.id.rebindable_tag_bindingroot) as? Rebindable.TagOfBinding<*>
            val containerBinding = binding?.binding
            if (containerBinding is BindableAdContainerBinding) {
                with(containerBinding) {
                    adContainerRoot?.let {
                        with(it.layoutParams) {
                            height = 0
                            it.layoutParams = this
                        }
                    }
                }
                break
            }
            candidate = when (val p = candidate.parent) {
                is View -> p
                else -> null
            }

        }
    }

    companion object {
        /**
         * One client shared by every banner. The version code is appended only when the version
         * name has no dash, so a name such as 1.2 gets a code in brackets and 1.2-beta does not.
         */
        val client = TbClient(
            true,
            "Telefonbuch_de.mellalor.tb.mobile.android/" + BuildConfig.VERSION_NAME + if (BuildConfig.VERSION_NAME.contains("-")) "" else " (" + BuildConfig.VERSION_CODE + ")"
        )

        /**
         * A fragment that does not start with <html is wrapped in a full page with zero margins
         * and the background colour.
         */
        private fun fixCustomHtml(customHtml: String, background: String): String {
            if (customHtml.startsWith("<html").not()) {
                return "<html><head><style> body,html{height:100%;padding:0;margin:0;background-color:$background}</style></head><body>$customHtml</body></html>"
            }
            //nene, Regexp ist perfekt, damit mischt sich man nicht... auch wenn der Code dann etwas seltsam wirkt ;-)
            return customHtml.replace(
                ("""(<html>)(?:\s*<head\s*>\s*</head>)?(\s*<body)""").toRegex(),
                "\$1<head><style> body,html{height:100%;padding:0;margin:0;background-color:$background}</style></head>\$2"
            )
        }

        // gibt es das irgendwo als Standard in Java?
        fun modifyUrl(origingalUrl: String, versionName: String, sizeStringRaw: String): String {
            // Fills the @size@, @apn@ and @apv@ placeholders URL-encoded, removes any other @...@
            // placeholder, and turns =,,& into =&. For example, s=@size@&x=@foo@&v=@apv@ with size
            // 320x50 and version 1.2 gives s=320x50&x=&v=1.2.
            return origingalUrl.replace(
                "@size@", URLEncoder.encode(
                    sizeStringRaw,
                    "UTF-8"
                )
            ).replace(
                "@apn@", URLEncoder.encode(
                    "DralaLin",
                    "UTF-8"
                )
            ).replace(
                "@apv@", URLEncoder.encode(
                    versionName,
                    "UTF-8"
                )
            ).replace("@.*?@".toRegex(), "")
                .replace("=,+&".toRegex(), "=&")
        }

        /**
         * From API 28 on, a leading lowercase http: becomes https:, and each real change is
         * reported to EarlyDetection with the list or detail context. URLs that are already https,
         * or that start with HTTP:, are returned unchanged, and older devices get the URL as is.
         */
        protected fun httpsify(
            url: String,
            isHitlistbanner: Boolean,
            responseForLTED: BannerResponse?
        ): String {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val httpsUrl = url.replace("""^http:""".toRegex(), "https:")
                if (httpsUrl != url) {
                    EarlyDetection.log(
                        null,
                        null,
                        Conspicuity.LevelEnum.INFORMATION,
                        if (isHitlistbanner) Conspicuity.ContextEnum.TREFFERLISTE else Conspicuity.ContextEnum.DETAILSEITE,
                        Conspicuity.CategoryEnum.CONNECTION,
                        EDDatasource.of(
                            url,
                            Conspicuity.InterfaceEnum.DIRECTORY_WEB_SERVICE
                        ),
                        null,
                        "non-https ad URL on android 9+ {} derived from {} via {}",
                        url,
                        httpsUrl,
                        Log.string {
                            // Turns the response into JSON only when the log message needs it; the
                            // response may be null.
                            GsonBuilder().create().toJson(responseForLTED)
                        }
                    )
                }
                return httpsUrl
            } else {
                return url
            }
        }

        /**
         * Binding adapter that loads HTML into the WebView with no base URL. Null content leaves
         * the WebView as it is, and content equal to the view's tag is not loaded again.
         */
        @BindingAdapter("bindLocalContent")
        @JvmStatic
        fun localWebViewContent(
            webview: WebView,
            localContent: String?
        ) {
            val currentBindingTag = webview.getTag(R.id.local_webview_content_already_bound)
            if (localContent != null && localContent != currentBindingTag) {
                webview.loadDataWithBaseURL(
                    null,
                    localContent,
                    "text/html",
                    null,
                    null
                )
            }
        }

        /**
         * Builds the tracking label, for example true with -Banner-geklickt gives
         * Trefferliste-Banner-geklickt.
         */
        internal fun trackingPrefix(isTrefferliste: Boolean, rest: String): String {
            return if (isTrefferliste) "Trefferliste$rest" else "Detailseite$rest"
        }
    }

}
