/*
 * Builds an image gallery for a detail screen: a strip of thumbnails and, on a click, a
 * full-screen dialog with a swipeable recycler of zoomed images or web pages. GalleryModel wraps
 * each GalleryItem in a thumb item and creates one shared GalleryZoomed. A thumb click sets that
 * model's index and shows it in a FabDialog tagged "galleryzoom". At inflation GalleryZoomed
 * creates a ZoomedViewCompanion, which owns a ZoomedState and turns flings, drags and button
 * clicks into setIndex calls that keep the state, the model index and the recycler position in
 * step. Each zoomed item carries either a plain image url or a WebviewRebindable, which loads the
 * page, sizes itself to the content and opens links in other activities.
 */
package de.dralalin.android.app.ui.content

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.R
import de.dralalin.android.app.R.layout
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.databinding.DbBoundGalleryBinding
import de.dralalin.android.app.databinding.DbBoundGalleryThumbItemBinding
import de.dralalin.android.app.databinding.DbBoundGalleryZoomBinding
import de.dralalin.android.app.databinding.DbBoundGalleryZoomItemBinding
import de.dralalin.android.app.databinding.DbBoundGalleryZoomWebviewBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.earlydetection.EarlyDetectingWebViewClient
import de.dralalin.android.userplatform.UserPlatformContentType
import de.dralalin.android.utils.tools.KtUtils.Companion.minmax
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logidcls
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.model.ActionEnum
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/*
 * GalleryModel is a self-inflating model representing a single image gallery contained in a detail screen
 * The thumbnails are shown as GalleryThumbItem, a click opens the full-screen GalleryZoomed
 */
class GalleryModel(
                   val items : List<GalleryItem>,
                   val headline : Int,
                   val onUploadFunction : View.OnClickListener? = null,
                   val onPanoramaFunction  : View.OnClickListener? = null,
                   val hititem : Any? = null,
) : Rebindable.SelfBinding.Ctor<GalleryModel, DbBoundGalleryBinding>(
    DbBoundGalleryBinding::inflate, DbBoundGalleryBinding::setIt) {

    // the "compact thumbnails view" items
    val thumbList = items.map { GalleryThumbItem(it) }

    // the full-screen zoom into the corresponding item
    val zoomed = GalleryZoomed(items, hititem = hititem)

    /**
     * Bound views can be recycled, so the thumb strip jumps back to the first thumbnail on each
     * bind instead of keeping an offset from earlier content.
     */
    override fun onBound(binding : DbBoundGalleryBinding, viewCompanion : Any?, tracking: TrackingState.TrackingContext) {
        super.onBound(binding, viewCompanion, tracking)
        binding.thumbs.scrollToPosition(0)
    }

    /**
     * Gives "[" + logidcls(this, 3) + "]" for log output; GalleryItem below adds "=" and its
     * thumbUrl inside the brackets.
     */
    override fun toString() : String {
        return StringBuilder()
            .append('[')
            .append(logidcls(this, 3))
            .append(']')
            .toString()
    }

    /*
    for gallery items, the thumbnails have own urls
    if present, overlay is drawn on top of the thumbnail

    if useBrowserToDisplay, a webview is used to show the full url,
    nevertheless the thumbnail url is still displayed in the compact gallery version
     - technical: this can also be used to display complete webpages!
     */
    class GalleryItem(
        val fullUrl : String,
        val thumbUrl : String,
        val useBrowserToDisplay : Boolean = false,
        @DrawableRes  val overlay : Int = 0,
        val username : String = "",
        val source : String = "",
        val text : String = "",
        val spamID : String = ""
    ) {

        override fun toString() : String {
            return StringBuilder().apply {
                append('[')
                append(logidcls(this@GalleryItem, 3))
                append('=')
                append(thumbUrl)
                append(']')
            }.toString()
        }

    }

    /*
    this is the compact item displayed within the recycler
    a click brings us to the zoomed variant
     */
    inner class GalleryThumbItem(
        val item: GalleryItem
    ) : SimpleBindableRecyclerAdapter.RecyclerRebindable.SelfBinding.Ctor<GalleryThumbItem, DbBoundGalleryThumbItemBinding>(
        layout.db_bound_gallery_thumb_item,
        DbBoundGalleryThumbItemBinding::inflate,
        DbBoundGalleryThumbItemBinding::setIt,
        { v, thumbItem ->
            hititem?.let {
                // The gallery start is tracked whenever a hit item was given, whatever its type;
                // the detail tracking below runs only for a DwTbItem.
                LocalTopsTodo.trackEagle(ActionEnum.GALLERYSTART, it)
            }
            if (hititem is DwTbItem) {
                val art = hititem
                 // The source is lowercased before the "golocal" check, so any casing matches.
                 // Such items get a fixed label, and every other source gets its own name in
                 // front, e.g. source "Foo" gives "Foo Bildergalerie mit Fotos".
                 var src = item.source.lowercase()
                 if (src.contains("golocal")) {
                     Wipe.detailAction(
                         art.actionTrackPrivate,
                         "Golocal Bildergalerie mit Fotos",
                         art.actionTrackId,
                         art.actionTrackItemNr,
                         art.actionTrackName,
                         art.actionTrackPremiumHititem
                     )
                 } else {
                     Wipe.detailAction(
                                     this@GalleryModel.hititem.actionTrackPrivate,
                                     item.source + " Bildergalerie mit Fotos",
                                     art.actionTrackId,
                                     art.actionTrackItemNr,
                                     art.actionTrackName,
                                     art.actionTrackPremiumHititem
                                 )
                   }
            }
            logdebug { "bdinging.thumbs GalleryThumbItem recycler click" }
            /**
             * thumbItem.item comes from the same list zoomed was built from, so indexOf finds its
             * position; GalleryItem does not override equals, so the match is by reference.
             * Setting zoomed.idx before showing the dialog makes GalleryZoomed.onBound open at the
             * clicked image.
             */
            zoomed.idx = zoomed.items.indexOf(thumbItem.item)
            /**
             * All thumbs of this model share one GalleryZoomed, so each click reuses it with a new
             * index. The "galleryzoom" tag is also what ZoomedViewCompanion.close looks up.
             */
            val dlg = FabDialog(null, zoomed)
            val mgr = v.findFragment<Fragment>().parentFragmentManager
            dlg.show(mgr, "galleryzoom")
        }
    ) {

        override fun onBound(binding : DbBoundGalleryThumbItemBinding, viewCompanion : Any?, tracking: TrackingState.TrackingContext) {
            super.onBound(binding, viewCompanion, tracking)
            // An overlay of 0 is the "no overlay" default of GalleryItem, so only a nonzero
            // drawable resource is resolved and drawn over the thumbnail.
            if (item.overlay != 0)
                binding.dbBoundImageOverlay.setImageDrawable(ContextCompat.getDrawable(binding.root.context, item.overlay) )
        }

    }

    /*
    full-screen zoom
    the companion holds the current state (which image) and
     binds to the containing GalleryZoomed. We use a state to decouple the view from the model
      we support multiple encodings: url or webview, but exactly one may be present in actual binding data
     */
    private class ZoomedViewCompanion(val binding : DbBoundGalleryZoomBinding) {

        /**
         * Falls back to 0 while no ZoomedState is attached; setIndex ignores every call until a
         * state exists.
         */
        private val index : Int get() = state?.idx ?: 0

        var state : ZoomedState? = null

        init {
            // the fling listener handles fast swipes as a step of at most one item
            binding.rvZoom.onFlingListener = object : RecyclerView.OnFlingListener() {
                override fun onFling(vx: Int, vy: Int): Boolean {
                    logdebug { "zoomfling onFling $vx $vy" }
                    // Mostly vertical flings return false so the recycler handles them itself.
                    // Otherwise the horizontal velocity is cut to -1, 0 or 1: vx = 2400 moves one
                    // item right, vx = -800 one item left, and returning true consumes the fling.
                    return if (abs(vx) < abs(vy)) {
                        false
                    } else {
                        setIndex(index + max((-1), min(1, vx)), false)
                        true
                    }
                }
            }
            with(binding.rvZoom) {
                // The cast assumes the zoom layout gives rvZoom a LinearLayoutManager; its
                // visible-position queries decide where a drag ends.
                val lm = this.layoutManager as LinearLayoutManager
                addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {

                        // Sum of the horizontal dx from onScrolled since the last idle state;
                        // positive values mean scrolling toward later positions.
                        var accumulatedDeltaX = 0
                        // Starting as IDLE means the very first state change counts as leaving
                        // IDLE, so indexAtStart is taken from the current index when a gesture
                        // begins.
                        var lastState = RecyclerView.SCROLL_STATE_IDLE
                        var indexAtStart = index

                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                logdebug { "zoomfling SCROLL_STATE_IDLE" }
                                // If an item is fully visible once scrolling settles, it becomes
                                // the index directly, and the drag-distance rules below do not
                                // apply.
                                var firstCompletelyVisible = lm.findFirstCompletelyVisibleItemPosition()
                                if (firstCompletelyVisible > -1) {
                                    // in case some view snaps in and changes its height
                                    setIndex(firstCompletelyVisible, false)
                                } else {
                                    // long, slow drag
                                    val rightHalf = lm.findFirstVisibleItemPosition()
                                    // The drag must cover at least a quarter of the recycler width
                                    // to switch images. With a width of 1080 px the threshold is
                                    // 270 px; a shorter drag scrolls back to the current index.
                                    val third = recyclerView.width / 4
                                    if (abs(accumulatedDeltaX) < third) {
                                        // push back
                                        recyclerView.smoothScrollToPosition(index)
                                    } else {
                                        // Example: indexAtStart 2, accumulatedDeltaX +400 and
                                        // first visible position 2 give target 3, delta 1 and idx
                                        // 3. If the first visible position were already 5, delta 4
                                        // is cut to 1 and idx is still 3, so one drag moves at
                                        // most one image either way.
                                        val idxTarget = if ((accumulatedDeltaX > 0)) (rightHalf + 1) else rightHalf
                                        val delta = max(-1, idxTarget - indexAtStart)
                                        val idx = indexAtStart + min(1, delta)
                                        // snap in
                                        setIndex(idx, false)
                                        // setIndex only scrolls when the index changed; this
                                        // second scroll also snaps the recycler back when the drag
                                        // ends at the index it started from.
                                        scrollToPosition(idx)
                                    }
                                }
                                // cleanup
                                accumulatedDeltaX = 0
                            } else if (lastState == RecyclerView.SCROLL_STATE_IDLE) {
                                // first scroll, runs within ramp-up
                                indexAtStart = index
                            }
                            // Recording each new state lets the branch above see the move out of
                            // IDLE, which is when indexAtStart is captured.
                            lastState = newState
                        }

                        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(rv, dx, dy)
                            accumulatedDeltaX += dx
                        }
                    }
                )
            }
        }

        /**
         * Used by the arrow buttons through navLeft; true asks for a smooth scroll, and setIndex
         * bounds the result, so stepping before the first image does nothing.
         */
        fun decIdx() {
            setIndex(index - 1, true)
        }

        /**
         * Counterpart of decIdx for navRight; stepping past the last image is bounded the same
         * way.
         */
        fun incIdx() {
            setIndex(index + 1, true)
        }

        /**
         * Finds the dialog by tag in the child fragment manager of the activity's nav host
         * fragment. This needs a TBMainActivity context and a dialog shown there under
         * "galleryzoom"; otherwise one of the casts fails.
         */
        fun close() {
            val it = binding.root.context
            val fm = (it as TBMainActivity).supportFragmentManager
            val fr = fm.findFragmentById(R.id.nav_host_fragment)
            val child = fr?.childFragmentManager?.findFragmentByTag("galleryzoom")
            (child as DialogFragment).dismiss()
        }

        /**
         * Nothing happens without a ZoomedState, and only a change of the bounded index has any
         * effect. The new index goes into both the state and the GalleryZoomed model, so hasLeft
         * and hasRight see it, and invalidateAll re-evaluates the binding expressions. inMode
         * picks a smooth scroll for button navigation over a jump for gestures and binding.
         */
        fun setIndex(to : Int, inMode : Boolean) {
            state?.let {
                with(it) {
                    // The upper bound is the last item, and the recycler is scrolled to the
                    // clamped value.
                    val idx = to.minmax(0, model.zoomedList.size - 1)
                    if (idx != this.idx) {
                        this.idx = idx
                        model.idx = idx
                        binding.invalidateAll()
                        if (inMode)
                            binding.rvZoom.smoothScrollToPosition(idx)
                        else
                            binding.rvZoom.scrollToPosition(idx)
                    }
                }
            }
        }

    }

    // current position within a zoomed gallery
    private class ZoomedState(
        zoomedItem: GalleryZoomedItem
        ) {
        /**
         * Keeps the gallery this state belongs to; GalleryZoomed.onBound compares it to tell
         * whether a reused companion still shows the same gallery.
         */
        val model = zoomedItem.zoomedGallery
        /**
         * Starts at the position of the item it was built from; onBound always passes the first
         * item, so it begins at 0.
         */
        var idx = zoomedItem.idxInZoomed
    }

    /*
    representing the full screen zoom view.
     a recycler holds one item per gallery image, which allows swiping between the images
     */
    class GalleryZoomed(
        val items: List<GalleryItem>,
        var idx: Int = 0,
        val hititem: Any? = null
    ) : SimpleBindableRecyclerAdapter.RecyclerRebindable.SelfBinding.Ctor<GalleryZoomed, DbBoundGalleryZoomBinding>(
        layout.db_bound_gallery_zoom,
        DbBoundGalleryZoomBinding::inflate,
        DbBoundGalleryZoomBinding::setIt
    ) {

        /**
         * Each zoomed item knows its position and its gallery and gets the hit item, which report
         * uses for its tracking string.
         */
        val zoomedList = items.mapIndexed { idx,value ->
            GalleryZoomedItem(
                idx,
                value,
                this,
                hititem
            )
        }

        override fun onInflated(binding : DbBoundGalleryZoomBinding) : Any? {
            // The lambda returns the bound_webview inside the child under the touch point, or null
            // for image items, and is handed to rvZoom as its touchEagerDescendandsFinder.
            binding.rvZoom.touchEagerDescendandsFinder = TouchDispatchingRecycler.EagerDescendandsFinder { rv, ev ->
                rv.findChildViewUnder(ev.x, ev.y)?.findViewById(R.id.bound_webview)
            }
            // onBound casts this returned companion back to ZoomedViewCompanion; navLeft, navRight
            // and closeZoom cast what Rebindable.findViewCompanion gives them to the same type.
            return ZoomedViewCompanion(binding)
        }

        override fun onBound(binding : DbBoundGalleryZoomBinding, viewCompanionAny : Any?, tracking: TrackingState.TrackingContext) {
            /*
            idx is usually set from the thumb index, the index changes only on own navigation within zoom, model = this/zoom gallery
             */
            super.onBound(binding, viewCompanionAny, tracking)
            (viewCompanionAny as? ZoomedViewCompanion)?.let {
                // The index goes through minmax with 0 and the list size, one above the last
                // position; setIndex then uses size - 1 as its own upper bound.
                val idx = idx.minmax(0, zoomedList.size)
                // A fresh state at index 0 is created only when the companion has none or belongs
                // to another gallery, so rebinding the same gallery keeps the current position.
                if (it.state?.model != this) {
                    it.state = ZoomedState(zoomedList[0])
                }
                // Because setIndex acts only on a change, binding a fresh state with idx 0 neither
                // scrolls nor invalidates. Any other idx is applied as a jump; opening thumb 3 of
                // 5 moves the state from 0 to 3.
                it.setIndex(idx, false)
            }
        }

        /**
         * With three images, idx 0 gives hasLeft false and hasRight true, and idx 2 gives hasLeft
         * true and hasRight false.
         */
        fun hasLeft() = (idx > 0)

        fun hasRight() = (idx + 1) < zoomedList.size

        /**
         * The companion is found from the clicked view; if none is found, the click does nothing.
         */
        fun navLeft(v : View) {
            (Rebindable.findViewCompanion(v) as ZoomedViewCompanion?)?.apply {
                decIdx()
            }
        }

        fun navRight(v : View) {
            (Rebindable.findViewCompanion(v) as ZoomedViewCompanion?)?.apply {
                incIdx()
            }
        }

        fun closeZoom(v : View) {
            (Rebindable.findViewCompanion(v) as ZoomedViewCompanion?)?.apply {
                close()
            }
        }

    }

    /*
    rebindable holding the url to be displayed in a webview
     */
    class WebviewRebindable(val url : String) : SimpleBindableRecyclerAdapter.RecyclerRebindable.SelfBinding.Ctor<WebviewRebindable, DbBoundGalleryZoomWebviewBinding>(layout.db_bound_gallery_zoom_webview, DbBoundGalleryZoomWebviewBinding::inflate, DbBoundGalleryZoomWebviewBinding::setIt) {

        /**
         * The web view starts GONE and becomes visible only once the first page commits; until
         * then onBound shows the loading indicator.
         */
        override fun onInflated(binding : DbBoundGalleryZoomWebviewBinding) : Any? {
            with (binding.boundWebview) {
                settings.defaultTextEncodingName = "utf-8"
                // JavaScript, automatic window opening and DOM storage are enabled so complete web
                // pages can run in the zoom view.
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.domStorageEnabled = true
                webChromeClient = object : WebChromeClient() {
                }
                val loadingIndicator = binding.loadingIndicator
                webViewClient = object : EarlyDetectingWebViewClient(WebviewRebindable::class.java.simpleName) {

                    override fun onPageCommitVisible(view : WebView?, url : String?) {
                        super.onPageCommitVisible(view, url)
                        view?.let {
                            logdebug { "webtouch: onPageCommitVisible contentHeight=" + it.contentHeight + " " }
                            with(binding.root) {
                                layoutParams = layoutParams.also {
                                    // contentHeight is in CSS pixels, so it is scaled by the
                                    // display density to get device pixels; 600 × 2.75 gives a
                                    // root height of 1650 px.
                                    it.height = (view.contentHeight * view.resources.displayMetrics.density).toInt()
                                }
                            }
                            // Only now is the indicator hidden and the page shown, replacing the
                            // INVISIBLE state set in onBound.
                            loadingIndicator.visibility = View.GONE
                            visibility = View.VISIBLE
                        }
                    }

                    @Suppress("DEPRECATION")
                    override fun shouldOverrideUrlLoading(view : WebView?, url : String) : Boolean {
                        // links are opened outside the app
                        with(Intent(Intent.ACTION_VIEW, Uri.parse(url))) {
                            view?.context?.startActivity(this)
                        }
                        // Returning true stops the web view from loading the link itself, so the
                        // displayed page stays as it is.
                        return true
                    }

                    // This variant opens the url in the request, like the older overload above
                    // opens the link url it is given.
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                        // links are opened outside the app
                        with(Intent(Intent.ACTION_VIEW, request.url)) {
                            view?.context?.startActivity(this)
                        }
                        return true
                    }

                }
                visibility = View.GONE
            }
            // The superclass result is returned unchanged as the companion.
            return super.onInflated(binding)
        }

        override fun onBound(binding : DbBoundGalleryZoomWebviewBinding, viewCompanionAny : Any?, tracking: TrackingState.TrackingContext) {
            super.onBound(binding, viewCompanionAny, tracking)

            with (binding.boundWebview) {
                // The page reloads only when the requested url differs from the loaded one, so
                // rebinding the same item keeps its page and its size.
                if (this@WebviewRebindable.url != getUrl()) {
                    // prepare the delayed appearance
                    binding.loadingIndicator.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the web view's place in the layout while
                    // the indicator is shown.
                    visibility = View.INVISIBLE
                    loadUrl(this@WebviewRebindable.url)
                    this@WebviewRebindable.logdebug { "webtouch: onBound resetting to match" }
                    // The root goes back to MATCH_PARENT while loading, so the height of a
                    // previous page does not stick; onPageCommitVisible later sets the height for
                    // the new content.
                    with(binding.root) { layoutParams = layoutParams.also { it.height = ViewGroup.LayoutParams.MATCH_PARENT }}

                }
            }
        }

    }

    /*
    the standard zoomed view for an image-encoded version of an original image
    webview based ones are implemented in the webview variant
     */
    class GalleryZoomedItem(
                            val idxInZoomed : Int,
                            val itemInThumbs : GalleryItem,
                            val zoomedGallery : GalleryZoomed,
                            val hi : Any?
    ) :
        SimpleBindableRecyclerAdapter.RecyclerRebindable.SelfBinding.Ctor<GalleryZoomedItem, DbBoundGalleryZoomItemBinding>(
            layout.db_bound_gallery_zoom_item,
            DbBoundGalleryZoomItemBinding::inflate,
            DbBoundGalleryZoomItemBinding::setIt
        ) {

        /**
         * Because both fields depend on useBrowserToDisplay, exactly one is non-null. A web item
         * gets a WebviewRebindable for fullUrl, and any other item exposes fullUrl as a plain
         * image url.
         */
        val webviewRebindable: WebviewRebindable? = if (itemInThumbs.useBrowserToDisplay) {
            WebviewRebindable(itemInThumbs.fullUrl)
        } else {
            null
        }

        val fullUrlImageWithoutWebview = if (!itemInThumbs.useBrowserToDisplay) itemInThumbs.fullUrl else null

        /**
         * Closes the FabDialog that contains the view, if one is found.
         */
        fun dismiss(view : View) {
            view.let {
                FabDialog.findFabDialog(it)?.dismiss()
            }
        }

        /**
         * The report goes ahead only when StringFormatTool.hasText accepts the spamID; otherwise
         * the call does nothing.
         */
        fun report(view : View) {
            if (StringFormatTool.hasText(itemInThumbs.spamID)) { // gallery bilder melden
                 // For a DwTbItem the fields are joined as
                 // actionTrackPrivate:actionTrackId:actionTrackItemNr:actionTrackName:actionTrackPremiumHititem;
                 // any other hit item gives an empty string.
                 val art = if ((this.hi is DwTbItem)) (  this.hi.actionTrackPrivate.toString() + ":" +
                         hi.actionTrackId + ":" +
                         hi.actionTrackItemNr + ":" +
                         hi.actionTrackName + ":" +
                         hi.actionTrackPremiumHititem ) else ""
                Wipe.action("Foto melden")

                // Navigation happens only when the view's context resolves to the main activity,
                // but the dialog is dismissed either way.
                TBMainActivity.contextToMainActivityOrNull(view.context)?.navigateToReport(
                        art, itemInThumbs.source, itemInThumbs.spamID, UserPlatformContentType.image)
                 dismiss(view)
            }
        }


    }
}
