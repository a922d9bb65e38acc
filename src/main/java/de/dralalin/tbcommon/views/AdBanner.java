/*
 * Shows an ad banner inside a caller-supplied container. The constructor expands the URL
 * placeholders, records the URLs, inflates a layout with a close button into the container, then
 * requests the banner data asynchronously and builds a WebView from the reply. createWebView turns
 * the reply into HTML, either the supplied markup patched by fixCustomHtml or a generated page
 * showing the image. It also installs a client that reveals the container when the page finishes
 * and sends link taps to an external browser. MinMaxHeightWebView clamps its measured height
 * between a minimum and limits taken from the image ratio and the rendered content. The close
 * button and restoreBanner/setRestoreBanner share two flags so that a banner the user hid can be
 * shown again.
 */
package de.dralalin.tbcommon.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.base.Joiner;
import com.google.common.collect.Collections2;

import de.dralalin.android.R;
import de.dralalin.client.model.BannerResponse;
import de.dralalin.client.request.BannerRequest;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.debug.LastBannerMemorizer;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetectingWebViewClient;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;

public class AdBanner extends AdBase {
    static final String TAG = AdBanner.class.getSimpleName();

    /**
     * Set by setRestoreBanner and cleared by restoreBanner once it has actually re-shown the area;
     * on its own it changes nothing.
     */
    private boolean restoreBanner = false;
    /**
     * Set only by the close button and never reset, so after one close every later
     * setRestoreBanner/restoreBanner pair shows the area again.
     */
    private boolean bannerWasHidden = false;
    /**
     * Stays null when the URL is empty, which turns restoreBanner into a no-op.
     */
    private ViewGroup bannerArea;

    public AdBanner(String url, boolean isHitlistbanner, final Context context, final ViewGroup bannerArea) {
        super(url, isHitlistbanner);
        // With no URL nothing is inflated or requested and bannerArea is left null.
        if (StringFormatTool.isEmpty(this.originalUrl)) {
            return;
        }
        // Safe to call before bannerArea is assigned, because this class's getSizeString reads no
        // view state, only the fixed 320 dp value.
        final String modifiedUrl = getModifiedUrl();
        (isHitlistbanner ? LastBannerMemorizer.Trefferliste : LastBannerMemorizer.Detailseite).setLast(this.originalUrl, modifiedUrl, context);
        this.bannerArea = bannerArea;

        bannerArea.setBackgroundColor(Color.WHITE);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false and then added explicitly, so the root's layout params
        // are resolved against bannerArea without attaching twice.
        final View v = inflater
                .inflate(R.layout.view_banner, bannerArea, false);
        bannerArea.addView(v);

        View btn_close = v.findViewById(R.id.btn_close);
        // Hides the whole container at once, marks it as hidden by the user for restoreBanner,
        // plays the collapse animation and records a tracking action naming the page type.
        btn_close.setOnClickListener(v1 -> {
            bannerArea.setVisibility(View.GONE);
            AdBanner.this.bannerWasHidden = true;
            final Animation animation = AnimationUtils.loadAnimation(
                    context, R.anim.collapse_to_bottom);
            bannerArea.startAnimation(animation);
            Wipe.action(isHitlistbanner ? "Trefferliste-Banner-ausgeblendet" : "Detailseite-Banner-ausgeblendet");
        });

        // The request goes to the authenticated form of the expanded URL; the same authUrl is
        // reused as the data source in error logs.
        final String authUrl = App.searchHelper.getTbClient().authUrl(modifiedUrl);
        new BannerRequest(App.searchHelper.getTbClient(), authUrl).executeAsync((bannerResponse, statusMessages) -> {
            // Stored before the null check so that httpsify, which serializes responseForLTED into
            // its log entries, sees the current reply, including a null one.
            this.responseForLTED = bannerResponse;
            if (bannerResponse == null) {
                Wipe.action(AdBanner.this.isHitlistbanner ? "Trefferliste ohne Banner: Bannerserver nicht identifiziert" : "Detailseite ohne Banner: Bannerserver nicht identifiziert");
                // The first status message is passed as the main item, and all messages are joined
                // with ", ", null entries becoming empty strings; the join is handed to Log.string
                // as a lambda.
                EarlyDetection.log(Nullsafe.firstOrNull(statusMessages), EDLevel.Error,
                        AdBanner.this.isHitlistbanner ? EDContext.Trefferliste : EDContext.Detailseite,
                        EDCategory.Interface, EDDatasource.of(authUrl, EDInterface.DirectoryWebService),
                        "Error loading ad URL {}", new Object[]{authUrl,
                                Log.string(() -> Joiner.on(", ").join(Collections2.transform(Nullsafe.iterable(statusMessages), sm -> sm == null ? "" : sm.getMessage())))
                        });
            } else {
                // createWebView returns false when the reply has neither HTML nor an image URL;
                // then no tracking action is recorded and the container keeps its current
                // visibility.
                boolean success = createWebView(context, bannerResponse, bannerArea, authUrl);
                if (success) {
                    Wipe.action(AdBanner.this.isHitlistbanner ? "Trefferliste: Banner" : "Detailseite: Banner");
                }
            }
        });
    }

    @Override
    protected String getSizeString() {return String.valueOf(DeviceInfo.dpToPx(320));}

    /**
     * Re-shows the container only when setRestoreBanner was called and the close button has been
     * used; if setRestoreBanner is called without a prior close, the flag stays set, so a later
     * close followed by restoreBanner will show the area again.
     */
    public void restoreBanner() {
        if (this.bannerArea != null && this.restoreBanner) {
            if (this.bannerWasHidden) {
                this.bannerArea.setVisibility(View.VISIBLE);
                this.restoreBanner = false;
            }
        }
    }

    public void setRestoreBanner() {
        this.restoreBanner = true;
    }


    /**
     * Builds the banner page from the reply, adds the WebView inside area_banner, and returns
     * whether content was loaded. It returns false only when the reply has neither custom HTML nor
     * an image URL.
     */
    private boolean createWebView(final Context context, final BannerResponse bannerResponse, final ViewGroup bannerArea, String authUrl) {
        final String customHtml = bannerResponse.customHtml;
        final String imageUrl = bannerResponse.imageUrl;
        final boolean hasCustomHtml = StringFormatTool.hasText(customHtml);
        final boolean hasImageUrl = StringFormatTool.hasText(imageUrl);
        if (!hasCustomHtml && !hasImageUrl) {
            return false;
        }
        final String html;

        // The minimum height is the pixel value of 50 dp. The maximum is the container's current
        // height, which is 0 if the container has not been laid out yet; onMeasure then falls back
        // to the minimum.
        int fallbackWidth = DeviceInfo.dpToPx(50);
        int fallbackHeight = bannerArea.getHeight();
        int imageWidth = bannerResponse.imageWidth;
        int imageHeight = bannerResponse.imageHeight;
        ViewGroup areaBanner = bannerArea.findViewById(R.id.area_banner);
        // 0 means no ratio is known; a 320x50 image gives 50/320 = 0.15625, so the height becomes
        // width times 0.15625.
        double heightFromWidthFactorOrNull = 0;
        if (imageWidth > 0 && imageHeight > 0) {
            heightFromWidthFactorOrNull = imageHeight / (double)imageWidth;
        }
        final MinMaxHeightWebView webview = new MinMaxHeightWebView(context, fallbackWidth, fallbackHeight, heightFromWidthFactorOrNull);

        // The view tracker fires once the reply is known to have content, before the page has
        // loaded.
        fireAndForgetHttp(bannerResponse.viewtracker);
        if (hasCustomHtml) {
            webview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            html = fixCustomHtml(customHtml);
        } else {
            // Image banners get a fixed layout height, the reply's image height converted by
            // dpToPx.
            int dpHeight = DeviceInfo.dpToPx(bannerResponse.imageHeight);
            webview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpHeight));
            // The generated page stretches a div over the body, shows the image as a contained,
            // top-centred background and wraps it in a link to clickThroughUrl, so a tap reaches
            // shouldOverrideUrlLoading.
            html = "<html><head><style> body,html{height:100%;padding:0;margin:0;}" +
                    "div{background-image: url(\"" + httpsify(imageUrl) + "\");" +
                    " background-color: #aabbcc;" +
                    " background-size: contain;" +
                    " background-repeat: no-repeat; " +
                    "background-position: center top;" +
                    "height:100%;width=100%;}</style></head>" +
                    "<body ><a href=\"" + bannerResponse.clickThroughUrl + "\"><div></div></a></body></html>";
        }
        // Both branches produce non-empty markup, so this holds whenever execution reaches it.
        final boolean hasContent = StringFormatTool.hasText(html);
        if (hasContent) {
            areaBanner.addView(webview);
            // JavaScript is switched on before the load starts, so scripts in supplied markup run
            // from the first load.
            webview.getSettings().setJavaScriptEnabled(true);
            webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
        // Handles the loaded page: it reveals the container when loading ends and turns every
        // navigation into an external browser launch plus click tracking.
        WebViewClient webViewClient = new EarlyDetectingWebViewClient(AdBanner.TAG) {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                int newHeight = webview.getContentHeight();
                Log.debug(AdBanner.class.getSimpleName(), "webview page finished height", new Object[]{newHeight});
                // This runs regardless of bannerWasHidden, so a container closed before its page
                // finished loading becomes visible again here.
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
                Wipe.action(AdBanner.this.isHitlistbanner ? "Trefferliste-Banner-geklickt" : "Detailseite-Banner-geklickt");
                return true;
            }

            // Overridden without a super call, so the parent client's per-resource handling does
            // not run.
            @Override
            public void onLoadResource(final WebView view, final String url) {
                //Called by WebView for each resource (iframes, images, etc.)
            }
        };
        webview.setWebViewClient(webViewClient);
        return hasContent;
    }

    /**
     * Ensures the markup carries a zero-margin, full-height body style. Markup not starting with
     * the exact lower-case "<html" is wrapped in a full document. Otherwise the style head is
     * inserted only where "<html>" is followed, optionally after an empty head, by "<body".
     */
    private static String fixCustomHtml(String customHtml) {
        if (!customHtml.startsWith("<html")) {
            return "<html><head><style> body,html{height:100%;padding:0;margin:0;}</style></head><body>" +
                    customHtml + "</body></html>";
        } else {
            // Example: "<html><head></head><body>x" becomes
            // "<html><head><style>…</style></head><body>x". "<html lang=…>" or a non-empty head
            // does not match, so that markup is returned unchanged.
            return customHtml.replaceAll("(<html>)(?:\\s*<head\\s*>\\s*</head>)?(\\s*<body)", "$1<head><style> body,html{height:100%;padding:0;margin:0;}</style></head>$2");
        }
    }

    /**
     * WebView whose measured height is clamped: at most maxHeight and, when known, the height from
     * the width ratio or from the rendered content, but never below minHeight.
     */
    public class MinMaxHeightWebView extends WebView {

        private final int minHeight;
        private final double heightFromWidthFactorOrNull;
        private int maxHeight;
        /**
         * -1 until the pre-draw listener has seen non-zero content; it is only used when positive.
         */
        private int heightFromContent = -1;

        public MinMaxHeightWebView(Context context, int minHeight, int maxHeight, double heightFromWidthFactorOrNull) {
            super(context);
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
            this.setVerticalScrollBarEnabled(false);
            this.setHorizontalScrollBarEnabled(false);
            this.setBackgroundColor(Color.WHITE);
            this.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            this.heightFromWidthFactorOrNull = heightFromWidthFactorOrNull;
            // Only when no ratio is known does the view fall back to content height. The listener
            // checks before each draw; once content height is non-zero it stores it, unregisters
            // itself and asks for a new measure pass. Returning true lets every draw go ahead.
            if (heightFromWidthFactorOrNull <= 0) {
                final ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        int newHeight = DeviceInfo.dpToPx(getContentHeight());
                        if (newHeight != 0) {
                            MinMaxHeightWebView.this.heightFromContent = newHeight;
                            getViewTreeObserver().removeOnPreDrawListener(this);
                            requestLayout();
                        }
                        return true;
                    }
                };
                getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
            }
        }

        /**
         * Example: width 1080 with ratio 0.15625 gives heightFromWidth 168. With maxHeight 400 the
         * limit becomes 168, heightFromContent -1 is ignored, and with minHeight 150 the result is
         * 168.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightFromWidth = (int) (heightFromWidthFactorOrNull * widthSize);

            int effectiveMaxHeight = maxHeight;
            if (heightFromWidth > 0) {
                effectiveMaxHeight = Math.min(effectiveMaxHeight, heightFromWidth);
            }
            if (this.heightFromContent > 0) {
                effectiveMaxHeight = Math.min(effectiveMaxHeight, heightFromContent);
            }

            // minHeight wins over every limit: a maxHeight of 0 from a container not yet laid out
            // gives a limit of 0, so the height becomes minHeight.
            int height = Math.max(effectiveMaxHeight, minHeight);
            // The width stays as the superclass measured it; only the height is replaced.
            this.setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}
