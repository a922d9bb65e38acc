/*
 * Loads a scroll-reveal ad for the hit list into a caller-supplied container and reports through a
 * callback whether content was shown. addToView must be called first: it assigns the container,
 * which getSizeString reads when the placeholders are expanded. It then requests the banner
 * asynchronously, substitutes a built-in test reply when the configuration asks for it, and builds
 * a WebView through createWebView. handleClick reuses the stored responseForLTED to open the click
 * URL outside the app. MinMaxHeightWebView only forces a relayout once its page has content.
 */
package de.dralalin.tbcommon.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;

import de.dralalin.client.model.BannerResponse;
import de.dralalin.client.request.BannerRequest;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.dralalin.tbcommon.debug.LastBannerMemorizer;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetectingWebViewClient;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.interfaces.SimpleListener;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;

public class AdScrollReveal extends AdBase {
    static final String TAG = AdScrollReveal.class.getSimpleName();
    /**
     * Must be set before getSizeString runs; addToView assigns it as its first step.
     */
    private ViewGroup bannerAreaMain;
    /**
     * The value handed to the callback, reassigned on every completed request.
     */
    private boolean bannerHasContent = false;

    public AdScrollReveal(String url) {
        // The hit-list flag is fixed to true, so all logging uses the Trefferliste context.
        super(url, true);
    }

    /**
     * The container's width and height in pixels joined by "x", for example "1080x400"; a
     * container not yet laid out gives "0x0".
     */
    @Override
    protected String getSizeString() { return this.bannerAreaMain.getWidth() + "x" + this.bannerAreaMain.getHeight(); }

    public void addToView(final Context context, final ViewGroup bannerAreaMain, SimpleListener<Boolean> callback) {
        this.bannerAreaMain = bannerAreaMain;
        // With an empty URL the method returns without ever calling the callback.
        if (StringFormatTool.isEmpty(this.originalUrl)) {
            return;
        }
        String modifiedUrl = getModifiedUrl();
        LastBannerMemorizer.ScrollReveal.setLast(this.originalUrl, modifiedUrl, context);
        final String authUrl = App.searchHelper.getTbClient().authUrl(modifiedUrl);
        new BannerRequest(App.searchHelper.getTbClient(), authUrl).executeAsync((bannerResponse, statusMessages) -> {
            // A null reply, or one with neither HTML nor image URL, counts as empty; only then,
            // and only in the configured test mode, a fixed test reply replaces it.
            if ((bannerResponse == null || Strings.isNullOrEmpty(bannerResponse.customHtml) && Strings.isNullOrEmpty(bannerResponse.imageUrl))) {
                if (ConfigurationsIntegration.read(context).isScrollRevealTest()) {
                    bannerResponse = new BannerResponse();
                    bannerResponse.imageUrl="https://www.ads.example/images/slider/banner.jpg";
                    bannerResponse.clickThroughUrl = "http://agency.example/";
                    // Built like the image page in createWebView, but both URLs pass through
                    // httpsify and the link carries a visible label.
                    bannerResponse.customHtml = "<html><head><meta charset=\"utf-8\"/><title></title><style type=\"text/css\">html {" +
                            "width: 100% ;" +
                            "height: 100% ;" +
                            "}" +
                            "body {" +
                            "width: 100% ;" +
                            "height: 100% ;" +
                            "font-family:Arial,Helvetica,sans-serif;" +
                            "background-color:transparent;" +
                            "margin:0;" +
                            "padding:0;" +
                            "font-size:small;" +
                            "text-align:center;" +
                            "}" +
                            "a {" +
                            "background-size: contain; " +
                            "background-position: 50% 50% ; " +
                            "background-repeat: no-repeat; " +
                            "display: block;" +
                            " width: 100% ;" +
                            " height: 100% ;" +
                            "}" +
                            "</style>" +
                            "</head><body><a href=\"" + httpsify(bannerResponse.clickThroughUrl) + "\"" + "style=\"background-image: url(" + httpsify(bannerResponse.imageUrl) + ")\">ScrollReveal Testmodus</a></body></html>";

                }
            }
            // Stored before logging and rendering so that httpsify log entries and handleClick see
            // this reply.
            this.responseForLTED = bannerResponse;
            if (bannerResponse == null) {
                EarlyDetection.log(Nullsafe.firstOrNull(statusMessages), EDLevel.Error, EDContext.Trefferliste, EDCategory.Interface,
                        EDDatasource.of(authUrl, EDInterface.DirectoryWebService), "Error loading scroll reveal ad URL {}", new Object[]{authUrl,
                                Log.string(() -> Joiner.on(", ").join(Collections2.transform(Nullsafe.iterable(statusMessages), sm -> sm == null ? "" : sm.getMessage())))
                        });
                // A non-null reply without content skips this error log; createWebView then
                // returns false, which is reported the same way.
                bannerHasContent = false;
            } else {
                boolean success = createWebView(context, bannerResponse, this.bannerAreaMain);
                if (success) {
                    Wipe.action(" Trefferliste: SRA-Banner");
                    bannerHasContent = true;
                } else {
                    bannerHasContent = false;
                }
            }
            // Runs for every completed request, with false for a missing reply or a page that
            // could not be built.
            if (callback != null) callback.onReturnData(bannerHasContent);
        });
    }

    /**
     * Does nothing until a reply has been stored. Otherwise it opens clickThroughUrl in an
     * external browsable activity and fires the click tracker, but unlike a tap inside the WebView
     * it records no tracking action.
     */
    public void handleClick(Context context) {
        if (this.responseForLTED == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.responseForLTED.clickThroughUrl));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        context.startActivity(intent);
        fireAndForgetHttp(this.responseForLTED.clickThroughUrl);
    }

    /**
     * Builds the page, adds the WebView to the given container and returns whether content was
     * loaded. It returns false for a null reply or one with neither HTML nor image URL. In both
     * branches the WebView takes the container's current height.
     */
    private boolean createWebView(final Context context, final BannerResponse bannerResponse, final ViewGroup bannerArea) {
        if (bannerResponse == null) return false;
        final String customHtml = bannerResponse.customHtml;
        final String imageUrl = bannerResponse.imageUrl;
        final boolean hasCustomHtml = StringFormatTool.hasText(customHtml);
        final boolean hasImageUrl = StringFormatTool.hasText(imageUrl);
        if (!hasCustomHtml && !hasImageUrl) {
            return false;
        }
        final String html;

        final MinMaxHeightWebView webview = new MinMaxHeightWebView(context);

        fireAndForgetHttp(bannerResponse.viewtracker);
        // Supplied HTML is used unchanged, with no style patching.
        if (hasCustomHtml) {
            int height = this.bannerAreaMain.getHeight();
            webview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
            html = customHtml;
        } else {
            int height = this.bannerAreaMain.getHeight();
            webview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
            // The link is a full-size block with the image contained and centred as its
            // background, so a tap anywhere on the page follows clickThroughUrl.
            html = "<html><head><meta charset=\"utf-8\"/><title></title><style type=\"text/css\">html {" +
                    "width: 100% ;" +
                    "height: 100% ;" +
                    "}" +
                    "body {" +
                    "width: 100% ;" +
                    "height: 100% ;" +
                    "font-family:Arial,Helvetica,sans-serif;" +
                    "background-color:transparent;" +
                    "margin:0;" +
                    "padding:0;" +
                    "font-size:small;" +
                    "text-align:center;" +
                    "}" +
                    "a {" +
                    "background-size: contain; " +
                    "background-position: 50% 50% ; " +
                    "background-repeat: no-repeat; " +
                    "display: block;" +
                    " width: 100% ;" +
                    " height: 100% ;" +
                    "}" +
                    "</style>" +
                    "</head><body><a href=\"" + bannerResponse.clickThroughUrl + "\" style=\"background-image: url(" + httpsify(imageUrl) + ")\";></a></body></html>";
        }
        // Both branches produce non-empty markup, so the view is added whenever execution reaches
        // this point.
        final boolean hasContent = StringFormatTool.hasText(html);
        if (hasContent) {
            // Added directly to the container passed in, which addToView supplies as
            // bannerAreaMain.
            bannerArea.addView(webview);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
        WebViewClient webViewClient = new EarlyDetectingWebViewClient(AdScrollReveal.TAG) {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                int newHeight = webview.getContentHeight();
                Log.debug(AdScrollReveal.TAG, "webview page finished height", new Object[]{newHeight});
                // Loading the page is what makes the container visible.
                bannerArea.setVisibility(View.VISIBLE);
                super.onPageFinished(webview, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                context.startActivity(intent);
                fireAndForgetHttp(bannerResponse.clickThroughUrl);
                Wipe.action("Trefferliste-SRA-Banner-geklickt");
                return true;
            }

            // No super call, so the parent client's per-resource handling is skipped.
            @Override
            public void onLoadResource(final WebView view, final String url) {
                //Called by WebView for each resource (iframes, images, etc.)
            }
        };
        webview.setWebViewClient(webViewClient);
        return hasContent;
    }

    /**
     * Has no measurement override. The pre-draw listener waits until getContentHeight is non-zero,
     * then unregisters itself and requests a layout so the view is measured again with its
     * content. Returning true never cancels a draw.
     */
    public class MinMaxHeightWebView extends WebView {

        public MinMaxHeightWebView(Context context) {
            super(context);
            this.setVerticalScrollBarEnabled(false);
            this.setHorizontalScrollBarEnabled(false);
            this.setBackgroundColor(Color.WHITE);
            this.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            final ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int newHeight = DeviceInfo.dpToPx(getContentHeight());
                    if (newHeight != 0) {
                        getViewTreeObserver().removeOnPreDrawListener(this);
                        requestLayout();
                    }
                    return true;
                }
            };
            getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
        }
    }

}
