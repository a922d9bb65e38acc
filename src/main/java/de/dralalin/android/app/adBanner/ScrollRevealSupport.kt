/*
 * Loads a scroll-reveal banner for a hit list and shows it in a WebView behind the list. attachSra
 * asks the banner server for a BannerResponse, wraps a usable one in a ScrollRevealSupport,
 * inserts a transparent click-handling decoration into the paged list, and publishes the instance
 * through a LiveData. Binding then builds the HTML to show and hides the height container until
 * the page has finished loading. onBound enables JavaScript, measures the content and fires the
 * view tracker. Tracking requests go out on throwaway threads, and ad URLs are rewritten to https
 * on Android 9 and later.
 */
package de.dralalin.android.app.adBanner

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import de.dralalin.android.app.BuildConfig
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.databinding.BindableScrollRevealAdContainerBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.earlydetection.EDDatasource
import de.dralalin.android.earlydetection.EarlyDetectingWebViewClient
import de.dralalin.android.earlydetection.EarlyDetection
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.KLog.Companion.logGson
import de.dralalin.android.utils.tools.KtUtils.Companion.trimmedOrNull
import de.dralalin.android.utils.tools.Nullsafe.firstOrNull
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.loginfo
import de.dralalin.android.utils.tools.logwarn
import de.dralalin.android.utils.tracking.Wipe
import de.dralalin.client.TbClient
import de.dralalin.client.model.BannerResponse
import de.dralalin.client.request.BannerRequest
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.tb.client.model.HitsAndRegions
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.math.max

/**
 * Holds one banner response plus the HTML and measured size derived from it; the private
 * constructor means instances come only from attachSra after a usable response arrived.
 */
class ScrollRevealSupport private constructor(val result: BannerResponse) : Rebindable.SelfBinding.Ctor<ScrollRevealSupport, BindableScrollRevealAdContainerBinding>(
BindableScrollRevealAdContainerBinding::inflate, BindableScrollRevealAdContainerBinding::setIt
) {
    /**
     * HTML handed to the WebView, set in bind; stays null when the response has neither custom
     * HTML nor an image URL.
     */
    var webViewContent: String? = null
    /**
     * Measured content size in pixels, written only through setContentHeightInPx.
     */
    private var contentHeightPx: Int = 0
    private var contentWidthPx: Int = 0
    /**
     * CSS colour string chosen in bind from the night-mode flag and also used as the image page
     * background.
     */
    var backgroundColor: String? = null

    override fun bind(binding: BindableScrollRevealAdContainerBinding, content: ScrollRevealSupport) {
        super.bind(binding, content)

        // Masks uiMode down to its night bits so other mode flags packed into the same int do not
        // affect the comparison.
        val nightmodeOn = binding.root.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        backgroundColor = if (nightmodeOn) "#000000" else "#efeff3"

        // Custom HTML wins over an image; an image gets a full-size, centred, contain-scaled page
        // wrapped in a link to the click-through URL, so a tap on it reaches
        // shouldOverrideUrlLoading.
        webViewContent = if (!result.customHtml.isNullOrBlank()) {
            fixCustomHtml(result.customHtml)
        } else if (!result.imageUrl.isNullOrBlank()) {
            """
            <html>
                <head>
                    <style>
                        body,html{height:100%;padding:0;margin:0;}
                        div{
                            background-image: url("${httpsify(result.imageUrl, true, result)}"); 
                            background-color: $backgroundColor; 
                            background-size: contain; 
                            background-repeat: no-repeat; 
                            background-position: center; 
                            height:100%;
                            width:100%;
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
        } else {
            null
        }

        // Kept hidden until onPageFinished so an empty container never shows before the page is
        // ready.
        binding.sraHeightContainer.visibility = View.GONE

        binding.sraWebview.webViewClient = object : EarlyDetectingWebViewClient("State") {
            override fun onPageFinished(view: WebView?, url: String?) {
                logdebug { "webview page finished height ${binding.sraWebview.contentHeight} for $url" }
                // Reveals the container and records the banner action on every finished page load.
                binding.sraHeightContainer.visibility = View.VISIBLE
                binding.sraHeightContainer.animate()?.translationY(1f)
                Wipe.action("Trefferliste: SRA-Banner")
                super.onPageFinished(binding.sraWebview, url)
            }

            // Left empty, so resource loads are not forwarded to the superclass client.
            override fun onLoadResource(view: WebView?, url: String?) {
            }

            // Every navigation, including a tap on the image link, opens in an external activity
            // via ACTION_VIEW and fires the click tracker; returning true keeps the WebView itself
            // on the banner page.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                logdebug { "shouldOverrideUrlLoading  $url" }
                val httpIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                view?.context?.startActivity(httpIntent)

                val result = raw.result
                fireAndForgetHttp(result.clicktracker?.let { URLDecoder.decode(it, "UTF-8") }, result)
                return true
            }

            // The request-based overload feeds the same string path, so both API variants behave
            // alike.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest) = shouldOverrideUrlLoading(view, request.url.toString())
        }
    }

    /**
     * Runs after binding: scrollbars are turned off and JavaScript enabled, then the size is
     * measured and the view tracker fired once per onBound call.
     */
    override fun onBound(binding: BindableScrollRevealAdContainerBinding, viewCompanion: Any?, tracking: TrackingState.TrackingContext) {
        super.onBound(binding, viewCompanion, tracking)
        logdebug { "onBound" }
        with(binding.sraWebview) {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.javaScriptEnabled = true
        }
        determineContentDimensions(binding)
        fireAndForgetHttp(result.viewtracker?.let { URLDecoder.decode(it, "UTF-8") }, result)
    }

    fun determineContentDimensions(binding: BindableScrollRevealAdContainerBinding) {
        logdebug { "determineContentHeight start" }

        // Known image dimensions are treated as dp and scaled by display density; for example 100
        // x 320 at density 2.75 gives 275 x 880 px, with no WebView measurement needed.
        if (!raw.result.imageUrl.isNullOrBlank() && raw.result.imageHeight > 0 && raw.result.imageWidth > 0) {
            logdebug { "determineContentHeight  content [W/H] image. ${raw.result.imageUrl} = [${raw.result.imageWidth}/${raw.result.imageHeight}]" }
            notifyContentDimensions(raw, (raw.result.imageHeight * binding.root.context.resources.displayMetrics.density).toInt(), (raw.result.imageWidth * binding.root.context.resources.displayMetrics.density).toInt(), binding)
        } else {
            logdebug { "determineContentHeight unknown dimensions for image. imageUrl=${raw.result.imageUrl},  webViewContent=${raw.webViewContent}" }
            // content height is only known once the webview has laid out; retry until it is
            binding.sraWebview.doOnPreDraw {
                val contentHeight = binding.sraWebview.contentHeight
                logdebug { "identified content [W/H] ${contentHeight} / ${binding.sraWebview.width}" }

                // doOnPreDraw fires once and then removes itself, so on a zero height the
                // recursive call is what registers a fresh listener for the next frame.
                if (contentHeight > 0) {
                    notifyContentDimensions(raw, contentHeight, binding.sraWebview.width, binding)
                } else {
                    determineContentDimensions(binding)
                }
            }

        }
    }

    /**
     * Stores the size on the given instance, then asks the height container to lay out again so it
     * can pick up the new values.
     */
    internal fun notifyContentDimensions(xmlResult: ScrollRevealSupport, contentHeight: Int, contentWidth: Int, binding: BindableScrollRevealAdContainerBinding) {
        logdebug { "notifyContentHeight height from $contentHeight with RequestLayout " }
        xmlResult.setContentHeightInPx(contentHeight, contentWidth, binding.root.context.resources.displayMetrics.density)
        binding.sraHeightContainer.requestLayout()
        logdebug { "State requested layout for ${binding.sraHeightContainer.layoutParams.height} " }
    }

    /**
     * Overwrites both dimensions on each call, so the latest measurement wins.
     */
    fun setContentHeightInPx(observedHeight: Int, observedWidth: Int, density: Float) {
        this@ScrollRevealSupport.contentWidthPx = observedWidth
        this@ScrollRevealSupport.contentHeightPx = observedHeight
        logdebug { "new contentHeightPx=$contentHeightPx contentWidthPx=$contentWidthPx" }
    }

    companion object {
        /**
         * Returns at once on null or blank; otherwise sends one request on a new thread and never
         * reports the outcome to the caller.
         */
        protected fun fireAndForgetHttp(url: String?, bannerResponse: BannerResponse) {
            if (url.isNullOrBlank()) {
                return
            }

            object : Thread() {
                override fun run() {
                    var useUrl: String = url
                    lateinit var con: HttpURLConnection
                    try {
                        useUrl = URLDecoder.decode(url, "UTF-8")
                        con = URL(httpsify(useUrl, true, bannerResponse)).openConnection() as HttpURLConnection
                        // Reading responseCode is what actually sends the request and waits for
                        // the status; the body is never read.
                        con.responseCode
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On any failure the stack trace is printed and the thread ends before the
                        // disconnect and the info log.
                        return
                    }
                    con.disconnect()
                    loginfo { "Tracking fireAndForget-request sent: $useUrl " }
                }
            }.start()
        }

        /**
         * Makes the page fill the WebView by adding zero-margin, full-height CSS for html and
         * body.
         */
        private fun fixCustomHtml(customHtml: String): String {
            // A fragment without a leading "<html" is wrapped in a complete document; for example
            // "<img src=a>" ends up inside html, a styled head and body.
            if (!customHtml.startsWith("<html")) {
                return "<html><head><style> body,html{height:100%;padding:0;margin:0;}</style></head><body>${customHtml}</body></html>"
            } else {
                // Only a literal "<html>" followed, after optional whitespace and an optional
                // empty head, by a body tag matches; the empty head is replaced by the styled one,
                // and documents with attributes on html or a non-empty head stay unchanged.
                return customHtml.replace("(<html>)(?:\\s*<head\\s*>\\s*</head>)?(\\s*<body)".toRegex(), "$1<head><style> body,html{height:100%;padding:0;margin:0;}</style></head>$2")
            }
        }

        fun modifyUrl(origingalUrl: String, versionName: String, sizeStringRaw: String): String {
            val sizeString = URLEncoder.encode(sizeStringRaw, "UTF-8")
            val encodedAppName = URLEncoder.encode("DralaLin", "UTF-8")
            val encodedAppVersion = URLEncoder.encode(if (versionName.length > 0) versionName else "7.0", "UTF-8")
            return origingalUrl.replace("@apn@", encodedAppName).replace("@apv@", encodedAppVersion).replace("@size@", sizeString).replace("@.*?@".toRegex(), "").replace("=,+&".toRegex(), "=&")
        }

        protected fun httpsify(url: String, isHitlistbanner: Boolean, responseForLTED: BannerResponse?): String {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val baseUrl = url.replace("^http:".toRegex(), "https:")
                if (baseUrl != url) {
                    EarlyDetection.log(
                        null, null, Conspicuity.LevelEnum.INFORMATION, if (isHitlistbanner) Conspicuity.ContextEnum.TREFFERLISTE else Conspicuity.ContextEnum.DETAILSEITE, Conspicuity.CategoryEnum.CONNECTION,
                        EDDatasource.of(url, Conspicuity.InterfaceEnum.DIRECTORY_WEB_SERVICE), null, "non-https ad URL on android 9+ {} derived from {} via {}", url, baseUrl, Log.string { GsonBuilder().create().toJson(responseForLTED) }
                    )
                }
                return baseUrl
            } else {
                return url
            }
        }


        /**
         * Shared client for banner requests; its agent string ends with the version name, plus the
         * version code in parentheses only when the name has no "-", so "7.1" with code 42 ends in
         * "7.1 (42)" while "7.1-rc" ends in "7.1-rc".
         */
        val client = TbClient(true, "Telefonbuch_de.mellalor.tb.mobile.android/" + BuildConfig.VERSION_NAME + if (BuildConfig.VERSION_NAME.contains("-")) "" else " (" + BuildConfig.VERSION_CODE + ")")

        /**
         * Returns false when nothing will be attempted and true as soon as the asynchronous
         * request is started, before any banner is known to exist.
         */
        fun attachSra(
            hitsAndRegions: HitsAndRegions?, backgroundLd: MutableLiveData<Rebindable<*, *>?>,
            idxLastVisibleItem: Int, pagedList: TransformedPagedList.DelegatingImpl<*, SimpleBindableRecyclerAdapter.RecyclerRebindable<*, *>>?
        ): Boolean {
            if (pagedList == null) {
                return false
            }
            val url = hitsAndRegions?.bannerInfo?.mobile?.scrollReveal
            if (url.isNullOrBlank()) {
                return false
            }

            val totalHits = (hitsAndRegions?.hitlist?.totalHitCount ?: 0)
            // Lists with four hits or fewer never get a banner.
            if (totalHits <= 4) {
                return false
            }
            // The banner slot is at least 4, or at least 8 once more than four items were visible,
            // but never past the last hit; e.g. 20 hits and last visible 3 gives 4, last visible 6
            // gives 8, and 6 hits with last visible 6 gives 5.
            val insertAtIndex = kotlin.math.min(totalHits - 1, max(idxLastVisibleItem, if (idxLastVisibleItem > 4) 8 else 4))
            // Number of blank rows appended after the hits; e.g. last visible 6 with 10 hits gives
            // 2, and a zero or negative result adds none.
            val fillerViewsRequired = (idxLastVisibleItem * 2) - totalHits
            val useUrl = modifyUrl(httpsify(url, true, null), DeviceInfo.versionName.toString(), "")
            BannerRequest(client, useUrl).executeAsync { response, ex ->
                logdebug { "got \n   from $url\n   via $useUrl\n   res: ${logGson(response)} ${logGson(ex)} " }
                if (response != null) {
                    // A response without a click-through URL, or with neither custom HTML nor an
                    // image, is dropped silently and nothing is inserted.
                    if (response.clickThroughUrl.isNullOrBlank()) {
                        return@executeAsync
                    }
                    if (response.customHtml.isNullOrBlank() && response.imageUrl.isNullOrBlank()) {
                        return@executeAsync
                    }
                    val xmlResult = ScrollRevealSupport(response)
                    // Removes an existing transparent decoration at the slot first, so attaching
                    // again does not stack two transparent rows.
                    pagedList.removeDecorationAtSrcidx(insertAtIndex) {
                        it != null && it.layoutId == Rebindable.forTransparent.layoutId
                    }
                    // The transparent row lets the banner behind the list show through; tapping it
                    // fires the click tracker and opens the click-through URL.
                    pagedList.addDecoration(insertAtIndex, true, SimpleBindableRecyclerAdapter.RecyclerRebindable.Delegating(Rebindable.forTransparent, { view, binding ->
                        if (response.clickThroughUrl.isNullOrBlank()) {
                            return@Delegating
                        }
                        fireAndForgetHttp(xmlResult.result.clicktracker, xmlResult.result)
                        Wipe.action("Trefferliste-SRA-Banner-geklickt")
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(xmlResult.result.clickThroughUrl))
                        view.context?.startActivity(browserIntent)

                    }))

                    if (fillerViewsRequired > 0) {
                        for (i in 0 until fillerViewsRequired) {
                            // Each filler goes in at index totalHits, after the last hit.
                            pagedList.addDecoration(totalHits, true, SimpleBindableRecyclerAdapter.RecyclerRebindable.Delegating(Rebindable.forBlankHititem, null))
                        }
                    }
                    // Publishing the instance last means observers see it only after the list
                    // decorations are in place.
                    backgroundLd.value = xmlResult
                } else {
                    // Without a response, the failure is logged and reported to EarlyDetection
                    // with all non-blank exception messages joined by commas.
                    logwarn { "failed to load banner $url via $useUrl : $ex" }
                    Wipe.action("Trefferliste ohne SRA: Bannerserver nicht identifiziert")
                    EarlyDetection.log(
                        ex.firstOrNull(),
                        null,
                        Conspicuity.LevelEnum.ERROR,
                        Conspicuity.ContextEnum.TREFFERLISTE,
                        Conspicuity.CategoryEnum.INTERFACE,
                        EDDatasource.of(useUrl, Conspicuity.InterfaceEnum.DIRECTORY_WEB_SERVICE),
                        null,
                        "Error loading SRA URL {}", useUrl, Log.string { ex.asSequence().map { it?.message.trimmedOrNull() }.filterNotNull().joinToString(", ") })
                }
            }
            return true
        }
    }
}
